/*
 * Base class for script-facing objects that expose named Invocable functions. A subclass supplies
 * its own functions through buildFunctions, and functions() merges them with three built-ins, once
 * and under the instance lock. The setValue built-in stores a string, getState reports the name
 * and that value, and getFunction finds any entry of the merged map by name. Because functions()
 * is private, getFunction is how callers reach every other function.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class FunctionHost {
    private final String name;
    private String value;
    private Map<String, Invocable> functions;

    FunctionHost(String name) {
        this.name = name;
    }

    /**
     * Called on the first getFunction lookup. Its map is copied, not kept. If it throws, functions
     * stays null, so the next lookup calls it again.
     */
    abstract Map<String, Invocable> buildFunctions();

    // Collected on first use, not in the constructor: a subclass's functions may not be buildable.
    private synchronized Map<String, Invocable> functions() {
        if (functions == null) {
            Map<String, Invocable> all = new HashMap<>(buildFunctions());
            // These entries are put after the subclass's entries are copied, so a subclass
            // function with the same key is replaced by the built-in.
            all.put("setValue", new SetValue(this));
            all.put("getFunction", new GetFunction(this));
            all.put("getState", new GetState(this));
            functions = all;
        }
        return functions;
    }

    final void setValue(String value) {
        this.value = value;
    }

    final List<String> getState() {
        // Returns a fixed-size two-element list. The value is null until setValue has been called.
        return Arrays.asList(name, value);
    }

    interface Invocable {
        Object invoke(List<Object> args, EventListener listener);
    }

    static final class SetValue implements Invocable {
        private FunctionHost host;

        SetValue(FunctionHost functionHost) {
            this.host = functionHost;
        }

        @Override
        public final Object invoke(List<Object> list, EventListener eventListener) {
            // Returns the value just stored; for example, a first argument of "x" returns "x".
            this.host.setValue(ScriptApi.getArg(list, 0, String.class));
            return this.host.value;
        }
    }

    static final class GetFunction implements Invocable {
        private FunctionHost host;

        GetFunction(FunctionHost functionHost) {
            this.host = functionHost;
        }

        @Override
        public final Object invoke(List<Object> list, EventListener eventListener) {
            // An unknown name gives null. The first argument must be a String, or the cast throws
            // ClassCastException, and an empty list throws IndexOutOfBoundsException.
            return this.host.functions().get((String) list.get(0));
        }
    }

    static final class GetState implements Invocable {
        private FunctionHost host;

        GetState(FunctionHost functionHost) {
            this.host = functionHost;
        }

        @Override
        public final Object invoke(List<Object> list, EventListener eventListener) {
            return this.host.getState();
        }
    }
}

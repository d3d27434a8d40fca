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

    abstract Map<String, Invocable> buildFunctions();

    // Collected on first use, not in the constructor: a subclass's functions may not be buildable.
    private synchronized Map<String, Invocable> functions() {
        if (functions == null) {
            Map<String, Invocable> all = new HashMap<>(buildFunctions());
            all.put("setValue", new FunctionHost$1(this));
            all.put("getFunction", new FunctionHost$2(this));
            all.put("getState", new FunctionHost$5(this));
            functions = all;
        }
        return functions;
    }

    // The first argument as the given type; null when there is none.
    static <T> T access$4500(List<Object> args, Class<T> type) {
        return ScriptApi.getArg(args, 0, type);
    }

    static String access$5800(FunctionHost host) {
        return host.value;
    }

    static Invocable access$5300(FunctionHost host, String name) {
        return host.functions().get(name);
    }

    final void setValue(String value) {
        this.value = value;
    }

    final List<String> getState() {
        return Arrays.asList(name, value);
    }

    interface Invocable {
        Object invoke(List<Object> args, EventListener listener);
    }
}

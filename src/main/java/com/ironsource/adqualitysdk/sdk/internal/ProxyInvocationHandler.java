/*
 * Forwards a reflective call to the object it is given, using Method.invoke. Failures are reported
 * to ErrorLog under the host's tag, with a message built from localName and the method name.
 * Unless the handler is strict, the caller gets a default value back instead of the failure.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ProxyInvocationHandler implements InvocationHandler {
    private ListenerFactory factory;
    private String localName;
    private boolean strict;
    private ScriptHost host;

    ProxyInvocationHandler(ListenerFactory factory, String localName, boolean strict, ScriptHost host) {
        this.factory = factory;
        this.localName = localName;
        this.strict = strict;
        this.host = host;
    }

    // Calls the handler's method; a failure is reported, and rethrown when strict.
    @Override
    public final Object invoke(Object handler, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(handler, args);
        } catch (Exception exception) {
            // The target's own throwables arrive wrapped in InvocationTargetException, so the
            // cause is reported and rethrown rather than the wrapper. A non-Exception Throwable
            // raised by Method.invoke itself is not caught.
            Throwable cause = exception instanceof InvocationTargetException ? exception.getCause() : exception;
            ErrorLog.report(host.getTag(), localName + "." + method.getName() + " failed", cause);
            if (strict) {
                throw cause;
            }
            Class type = method.getReturnType();
            // Array.newInstance(type, 1) is filled with the type's zero value, so a boolean method
            // returns false and an int method returns 0. A void method or a reference type returns
            // null.
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
    }
}

package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ListenerFactory$9 implements InvocationHandler {
    private ListenerFactory val$factory;
    private String val$localName;
    private boolean val$strict;
    private ScriptHost val$host;

    ListenerFactory$9(ListenerFactory factory, String localName, boolean strict, ScriptHost host) {
        val$factory = factory;
        val$localName = localName;
        val$strict = strict;
        val$host = host;
    }

    // Calls the handler's method; a failure is reported, and rethrown when strict.
    @Override
    public final Object invoke(Object handler, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(handler, args);
        } catch (Exception exception) {
            Throwable cause = exception instanceof InvocationTargetException ? exception.getCause() : exception;
            ErrorLog.report(val$host.getTag(), val$localName + "." + method.getName() + " failed", cause);
            if (val$strict) {
                throw cause;
            }
            Class type = method.getReturnType();
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
    }
}

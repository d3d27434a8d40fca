// Stand-in for the ad-quality SDK's proxy helper (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

final class Proxies {
    private Proxies() {
    }

    // A proxy of type whose calls go to the invocation handler, with the handler object in the proxy's place.
    static Object newProxy(Class type, Object handler, InvocationHandler invocationHandler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> invocationHandler.invoke(handler, method, args));
    }

    static boolean isProxy(Object value) {
        return value != null && Proxy.isProxyClass(value.getClass());
    }
}

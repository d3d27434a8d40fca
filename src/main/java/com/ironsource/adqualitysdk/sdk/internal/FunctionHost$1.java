package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class FunctionHost$1 implements FunctionHost.Invocable {
    private FunctionHost val$host;

    FunctionHost$1(FunctionHost functionHost) {
        this.val$host = functionHost;
    }

    @Override
    public final Object invoke(List<Object> list, EventListener eventListener) {
        this.val$host.setValue((String) FunctionHost.access$4500(list, String.class));
        return FunctionHost.access$5800(this.val$host);
    }
}

package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class FunctionHost$5 implements FunctionHost.Invocable {
    private FunctionHost val$host;

    FunctionHost$5(FunctionHost functionHost) {
        this.val$host = functionHost;
    }

    @Override
    public final Object invoke(List<Object> list, EventListener eventListener) {
        return this.val$host.getState();
    }
}

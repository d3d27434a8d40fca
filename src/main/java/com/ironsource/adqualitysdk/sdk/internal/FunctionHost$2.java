package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class FunctionHost$2 implements FunctionHost.Invocable {
    private FunctionHost val$host;

    FunctionHost$2(FunctionHost functionHost) {
        this.val$host = functionHost;
    }

    @Override
    public final Object invoke(List<Object> list, EventListener eventListener) {
        return FunctionHost.access$5300(this.val$host, (String) list.get(0));
    }
}

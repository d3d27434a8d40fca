package com.ironsource.adqualitysdk.sdk.internal;

final class ReloadTrigger implements ValueProvider.Listener {
    private InitTask owner;

    ReloadTrigger(InitTask o) {
        owner = o;
    }

    public final void trigger() {
        SdkController.access$30200(owner.outer);
    }
}

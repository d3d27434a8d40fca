/*
 * Value provider listener whose trigger reloads the controller reached through the owning init
 * task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReloadTrigger implements ValueProvider.Listener {
    private InitTask owner;

    ReloadTrigger(InitTask owner) {
        this.owner = owner;
    }

    public final void trigger() {
        SdkController.reload(owner.outer);
    }
}

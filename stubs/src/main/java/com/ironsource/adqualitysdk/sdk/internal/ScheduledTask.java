// Stand-in for the ad-quality SDK's scheduled task base (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

abstract class ScheduledTask extends UiTask {
    public abstract void execute();
}

// Stand-in for the ad-quality SDK's config action (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

interface ConfigAction {
    void execute();
}

// Stand-in for the ad-quality SDK's probe switch (not part of this project): off unless set.
package com.ironsource.adqualitysdk.sdk.internal;

final class ProbeSwitch {
    static boolean enabled;

    static boolean isEnabled() {
        return enabled;
    }
}

// Stand-in for the mediation SDK's newer manual rewarded video listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoManualListener {
}

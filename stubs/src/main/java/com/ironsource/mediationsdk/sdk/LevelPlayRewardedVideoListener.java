// Stand-in for the mediation SDK's LevelPlay rewarded video listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
}

// Stand-in for the mediation SDK's LevelPlay interstitial listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
}

// Stand-in for the mediation SDK's newer interstitial listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
}

// Stand-in for the mediation SDK's interstitial listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
}

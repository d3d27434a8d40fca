// Stand-in for the mediation SDK's banner adapter listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
}

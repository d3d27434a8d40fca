// Stand-in for the mediation SDK's banner listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
}

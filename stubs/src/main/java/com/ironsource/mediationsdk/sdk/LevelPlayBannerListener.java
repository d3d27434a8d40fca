// Stand-in for the mediation SDK's newer banner listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
}

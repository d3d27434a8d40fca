// Stand-in for the mediation SDK's banner size (not part of this project).
package com.ironsource.mediationsdk;

public class ISBannerSize {
}

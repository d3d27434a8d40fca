// Stand-in for the mediation SDK's ad info (not part of this project).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}

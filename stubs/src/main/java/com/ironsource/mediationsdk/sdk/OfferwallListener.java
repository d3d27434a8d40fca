// Stand-in for the mediation SDK's offerwall listener (not part of this project).
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}

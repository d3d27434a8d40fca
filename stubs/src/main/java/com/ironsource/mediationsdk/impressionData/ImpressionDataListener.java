// Stand-in for the mediation SDK's impression data listener (not part of this project).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}

// Stand-in for the mediation SDK's network adapter base (not part of this project).
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}

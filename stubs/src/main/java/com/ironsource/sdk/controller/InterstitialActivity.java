// Stand-in for the mediation SDK's interstitial activity (not part of this project).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}

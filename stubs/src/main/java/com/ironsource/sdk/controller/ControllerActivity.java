// Stand-in for the mediation SDK's ad controller activity (not part of this project).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}

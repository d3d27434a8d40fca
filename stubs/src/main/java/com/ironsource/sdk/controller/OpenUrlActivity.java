// Stand-in for the mediation SDK's open-URL activity (not part of this project).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}

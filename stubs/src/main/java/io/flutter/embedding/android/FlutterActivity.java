// Stand-in for Flutter's activity (not served here): the screen that shows the Flutter module; it has no view here.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}

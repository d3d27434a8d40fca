package in.mellavo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import in.mellavo.common.payments.Payments;

/**
 * The start activity: sets the payments going.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Payments.setActivity(this);
        try {
            Payments.get();
        } catch (Exception e) {
            // Any Exception from Payments.get is logged under the tag "MainActivity", and creation
            // continues without payments; an Error is not caught.
            Log.e("MainActivity", "Payments not started: " + e);
        }
    }
}

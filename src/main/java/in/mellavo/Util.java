package in.mellavo;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Util {
    /**
     * True once the game's scripts are running.
     */
    public static boolean initJSComplete;

    public static long getCurrentTimestampMs() {
        return System.currentTimeMillis();
    }

    /**
     * Shows the message to the player as a toast, on the UI thread.
     */
    public static void showMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(Game.get().getContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}

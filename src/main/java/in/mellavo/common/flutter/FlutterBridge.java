package in.mellavo.common.flutter;

import android.content.Intent;

import in.mellavo.Game;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

/**
 * The way to the Flutter store module.
 */
public class FlutterBridge {
    private static final MethodChannel channel = new MethodChannel("in.mellavo/store");

    /**
     * Hands the JSON to the module; with show, the module's screen comes up.
     */
    public static void sendDataToFlutterModule(String json, boolean show) {
        channel.invokeMethod("sendData", json);
        if (show) {
            Intent intent = new Intent(Game.get().getContext(), FlutterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Game.get().getContext().startActivity(intent);
        }
    }
}

// Stand-in for Flutter's method channel (not served here): a named channel to the Flutter module's Dart code. With no
// Dart side here, each call is logged and its arguments kept, in order, as what reached the module.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
    /** Arguments of the calls that reached the module. */
    public static final List<Object> received = new ArrayList<Object>();
    private final String name;

    public MethodChannel(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        Log.i("MethodChannel", name + "/" + method + ": " + arguments);
        received.add(arguments);
    }
}

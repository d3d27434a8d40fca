// Stand-in for the game engine's script bridge (not served here): evaluates a script string in the game's scripts.
// With no script engine here, each script is logged and kept, in order, as what reached the game.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    /** Scripts handed to the game. */
    public static final List<String> evaluated = new ArrayList<String>();

    public static int evalString(String script) {
        Log.i("ScriptBridge", script);
        evaluated.add(script);
        return 0;
    }
}

package in.mellavo;

import android.content.Context;

/**
 * The app's context and the game's settings. Settings are stored in the "game" shared
 * preferences.
 */
public class Game {
    private static final String SETTINGS = "game";
    private static final Game game = new Game();
    private static Context context;

    public static boolean isContextSet() {
        return context != null;
    }

    public static void setContext(Context _context) {
        context = _context.getApplicationContext();
    }

    public static Game get() {
        return game;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 1 when the new purchase flow (the game is told of a purchase before it is consumed) is on,
     * 0 otherwise.
     */
    public int isNewPurchaseFlowEnabled() {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getInt("newPurchaseFlow", 0);
    }
}

/*
 * Holds a single User whose tracking id lives in the "game" shared preferences, the same file Game
 * reads its settings from.
 */
package in.mellavo.common;

import android.content.Context;
import android.content.SharedPreferences;

import in.mellavo.Game;

import java.util.UUID;

/**
 * The player.
 */
public class User {
    private static final User user = new User();

    public static User get() {
        return user;
    }

    /**
     * The player's tracking id: made once, then kept in the game's settings.
     */
    public String getTrackingRefId() {
        SharedPreferences settings = Game.get().getContext().getSharedPreferences("game", Context.MODE_PRIVATE);
        String refId = settings.getString("trackingRefId", null);
        if (refId == null) {
            refId = UUID.randomUUID().toString();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later calls in this process read the same id.
            settings.edit().putString("trackingRefId", refId).apply();
        }
        return refId;
    }
}

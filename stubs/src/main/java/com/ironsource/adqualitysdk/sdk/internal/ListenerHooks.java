// Stand-in for the ad-quality SDK's listener hooks (not part of this project): puts hooks on views and media players and reads a view's listeners back.
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;
import android.view.View;
import java.lang.reflect.Field;

/**
 * Installs hook objects as a media player's or view's listeners, each replacing any listener set
 * before, and reads a view's click or touch listener back by reflection on the platform View's
 * private listener-info field.
 */
final class ListenerHooks {
    private ListenerHooks() {
    }

    static void addCompletionListener(MediaPlayer player, CompletionHook.Listener listener) {
        player.setOnCompletionListener(new CompletionHook(listener));
    }

    static void addPreparedListener(MediaPlayer player, PreparedHook.Listener listener) {
        player.setOnPreparedListener(new PreparedHook(listener));
    }

    static void addSeekCompleteListener(MediaPlayer player, SeekCompleteHook.Listener listener) {
        player.setOnSeekCompleteListener(new SeekCompleteHook(listener));
    }

    static void addErrorListener(MediaPlayer player, ErrorHook.Listener listener) {
        player.setOnErrorListener(new ErrorHook(listener));
    }

    static void addClickListener(View view, ClickHook.Listener listener) {
        view.setOnClickListener(new ClickHook(listener));
    }

    static void addTouchListener(View view, TouchHook.Listener listener) {
        view.setOnTouchListener(new TouchHook(listener));
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) listenerInfo(view, "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) listenerInfo(view, "mOnTouchListener");
    }

    // Reads a field of the view's listener info; null when the view has none.
    private static Object listenerInfo(View view, String name) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return null;
            }
            Field field = listeners.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

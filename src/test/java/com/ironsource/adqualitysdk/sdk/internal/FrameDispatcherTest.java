/*
 * Robolectric test of the FrameDispatcher singleton with the choreographer paused, so frames come
 * only as the main looper's clock is stepped 20 ms at a time. Listeners added while the activity
 * is resumed get one call per frame. A removed listener and a paused activity get none. After
 * resume, including a quick pause and resume, calls come back at one per frame with no doubling.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public final class FrameDispatcherTest {
    // With the choreographer paused, each step of the clock delivers one frame.
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void listenersGetFramesWhileResumedUntilRemovedOrPaused() {
        ShadowChoreographer.setPaused(true);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        int[] counts = new int[2];
        FrameDispatcher dispatcher = FrameDispatcher.getInstance();
        dispatcher.registerLifecycle();
        dispatcher.addListener(() -> counts[0]++);
        FrameListener removed = () -> counts[1]++;
        dispatcher.addListener(removed);
        // The first frames let delivery start, so only the two listeners are compared here, not an
        // exact count.
        frames(5);
        assertEquals(counts[0], counts[1]);
        int before = counts[0];
        frames(3);
        assertEquals(before + 3, counts[0]);

        dispatcher.removeListener(removed);
        // One frame is let pass before taking the baseline, so only the steady state after removal
        // is asserted.
        frames(1);
        before = counts[1];
        frames(3);
        assertEquals(before, counts[1]);

        activity.pause();
        // Two frames pass before the baseline for the same reason after the pause.
        frames(2);
        before = counts[0];
        frames(3);
        assertEquals(before, counts[0]);

        // Resumed, then paused and resumed again before the next frame: one call a frame still.
        activity.resume();
        frames(1);
        before = counts[0];
        frames(3);
        assertEquals(before + 3, counts[0]);
        activity.pause();
        activity.resume();
        frames(1);
        before = counts[0];
        frames(3);
        assertEquals(before + 3, counts[0]);
    }
}

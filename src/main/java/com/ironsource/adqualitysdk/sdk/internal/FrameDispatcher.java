/*
 * Keeps a set of frame listeners and, while running, calls each listener's onFrame once per
 * display frame. It uses Choreographer on API 16 and up, and a 50 ms repost below that. Changes to
 * listeners and running, and the frame loop itself, all happen inside tasks given to
 * UiThreads.post. addListener or a resume starts the loop and a pause stops it; registerLifecycle
 * hooks in those activity callbacks once, and getInstance lazily builds the single shared
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {
    private static FrameDispatcher instance;
    /**
     * Touched only inside posted tasks; postFrameLoop iterates a copy, so adds and removes during
     * a frame do not disturb the iteration.
     */
    Set<FrameListener> listeners = new HashSet<>();
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set while a loop is live; every start path checks it first, so a second start is skipped
     * while it is set, and a pause clears it so the loop ends on its next pass.
     */
    boolean running;
    /**
     * Built by the first loop pass and reused by later ones; it is set to null when a pass finds
     * running false.
     */
    Choreographer.FrameCallback frameCallback;
    ActivityLifecycleCallbacks lifecycleCallbacks;

    private FrameDispatcher() {
    }

    /**
     * Removing the last listener leaves running set, so the loop keeps posting frame callbacks
     * with nothing to notify until a pause clears it.
     */
    public final void removeListener(final FrameListener frameListener) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                FrameDispatcher.this.listeners.remove(frameListener);
            }
        });
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance.
     */
    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    /**
     * Calling this again does nothing once lifecycleCallbacks is set, because the posted task
     * checks for null first.
     */
    public final synchronized void registerLifecycle() {
        UiThreads.post(new UiTask() {
            public final void execute() {
                if (FrameDispatcher.this.lifecycleCallbacks == null) {
                    FrameDispatcher.this.lifecycleCallbacks = new ActivityLifecycleCallbacks() {
                        public final void onActivityResumed(Activity activity) {
                            // posted twice, as a pause's stop is, so a pause and the resume after it take effect in order
                            UiThreads.post(new UiTask() {
                                public final void execute() {
                                    UiThreads.post(new UiTask() {
                                        public final void execute() {
                                            if (!FrameDispatcher.this.running && !FrameDispatcher.this.listeners.isEmpty()) {
                                                FrameDispatcher.this.running = true;
                                                FrameDispatcher.postFrameLoop(FrameDispatcher.this);
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        // A pause only clears running; the loop sees this on its next pass, sets
                        // frameCallback to null and posts nothing more.
                        public final void onActivityPaused(Activity activity) {
                            UiThreads.post(new UiTask() {
                                public final void execute() {
                                    UiThreads.post(new UiTask() {
                                        public final void execute() {
                                            FrameDispatcher.this.running = false;
                                        }
                                    });
                                }
                            });
                        }
                    };
                    // Registration and a first start check go through the main-thread handler, so
                    // a loop begins without waiting for a resume if listeners were added earlier.
                    FrameDispatcher.this.handler.post(new UiTask() {
                        public final void execute() {
                            LifecycleTracker.getInstance().register(FrameDispatcher.this.lifecycleCallbacks);
                            UiThreads.post(new UiTask() {
                                public final void execute() {
                                    if (!FrameDispatcher.this.running && !FrameDispatcher.this.listeners.isEmpty()) {
                                        FrameDispatcher.this.running = true;
                                        FrameDispatcher.postFrameLoop(FrameDispatcher.this);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    public final void addListener(final FrameListener frameListener) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                FrameDispatcher.this.listeners.add(frameListener);
                // Adding the first listener while stopped starts the loop; adding more while it
                // runs only grows the set.
                if (!FrameDispatcher.this.running && !FrameDispatcher.this.listeners.isEmpty()) {
                    FrameDispatcher.this.running = true;
                    FrameDispatcher.postFrameLoop(FrameDispatcher.this);
                }
            }
        });
    }

    // Notifies the listeners once per frame for as long as the dispatcher is running.
    static void postFrameLoop(final FrameDispatcher frameDispatcher) {
        UiThreads.post(new UiTask() {
            public final void execute() {
                if (frameDispatcher.running) {
                    // Each onFrame goes to the main-thread handler as its own task, so a listener
                    // removed after this copy was taken can still receive one more onFrame.
                    for (final FrameListener frameListener : new HashSet<>(frameDispatcher.listeners)) {
                        frameDispatcher.handler.post(new UiTask() {
                            public final void execute() {
                                frameListener.onFrame();
                            }
                        });
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (frameDispatcher.frameCallback == null) {
                            // The callback's run() restarts whichever task created it; every such
                            // task reads the same dispatcher's fields, so reusing the callback
                            // across restarts behaves the same.
                            frameDispatcher.frameCallback = new Choreographer.FrameCallback() {
                                @Override
                                public final void doFrame(long frameTimeNanos) {
                                    // runs this task again on the next frame
                                    run();
                                }
                            };
                        }
                        // a loop restarted before the stopped one saw its last frame finds the callback still posted
                        Choreographer.getInstance().removeFrameCallback(frameDispatcher.frameCallback);
                        Choreographer.getInstance().postFrameCallback(frameDispatcher.frameCallback);
                        return;
                    }
                    // Below API 16 the task reposts itself every 50 ms, about 20 passes a second.
                    UiThreads.postDelayed(this, 50L);
                    return;
                }
                frameDispatcher.frameCallback = null;
            }
        });
    }
}

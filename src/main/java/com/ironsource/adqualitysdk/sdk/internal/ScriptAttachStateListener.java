/*
 * Runs one script function when a view is attached to a window and another when it is detached.
 * Each script is called with the view's dispatcher and host, and its arguments are this listener
 * and the view, followed by scriptArgs. When onUiThread is set, the script is called at once on
 * the calling thread; otherwise the call is wrapped in CallScript and posted with UiThreads.post.
 * A failure while building the arguments, posting or calling directly is reported through ErrorLog
 * under the host's tag. Each callback also advances the static callCount and stateIndex, which all
 * instances share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class ScriptAttachStateListener implements View.OnAttachStateChangeListener {
    private static int callCount = 1;
    private static int stateIndex;
    private static long xorKey = -2803092286398077916L;
    private ListenerFactory factory;
    private ScriptFunction attachScript;
    private ScriptFunction detachScript;
    private List scriptArgs;
    private boolean onUiThread;
    final Dispatcher dispatcher;
    final ScriptHost host;

    ScriptAttachStateListener(ListenerFactory factory, ScriptFunction attachScript, ScriptFunction detachScript, List scriptArgs, boolean onUiThread, Dispatcher dispatcher, ScriptHost host) {
        this.factory = factory;
        this.attachScript = attachScript;
        this.detachScript = detachScript;
        this.scriptArgs = scriptArgs;
        this.onUiThread = onUiThread;
        this.dispatcher = dispatcher;
        this.host = host;
    }

    // Decodes a string by XOR-ing it with the key; the first four chars are the header.
    private static String decode(String value, int offset) {
        char[] chars = value != null ? value.toCharArray() : null;
        synchronized (XorCipher.lock) {
            char[] out = XorCipher.expand(xorKey, chars, offset);
            XorCipher.position = 4;
            // Works under XorCipher.lock because position and offset are static fields shared with
            // every other user of XorCipher. From index 4 on, each char is XORed with header char
            // index % 4 and with (index − 4) * xorKey cut to a char. For example, index 5 uses
            // header char 1 and offset 1.
            while (true) {
                int pos = XorCipher.position;
                if (pos >= out.length) {
                    return new String(out, 4, out.length - 4);
                }
                pos -= 4;
                XorCipher.offset = pos;
                int current = XorCipher.position;
                out[current] = (char) (int) (out[current] ^ out[current % 4] ^ XorCipher.offset * xorKey);
                XorCipher.position++;
            }
        }
    }

    /**
     * On success the work ends either at the post or at the direct call. Both try blocks store
     * what they catch in error and fall through to a single report.
     */
    private void runScript(ScriptFunction script, View view) {
        Throwable error;
        l1: {
            List list;
            l2: {
                try {
                    list = ListenerFactory.prependArgs(scriptArgs, new Object[]{this, view});
                    // A true onUiThread breaks out of l2, which leads to the direct call below.
                    // Otherwise the task is posted and the method returns.
                    if ((!onUiThread ? 0 : 1) != 0) {
                        break l2;
                    }
                    // Only a failure to post is caught here. A throwable raised later inside
                    // CallScript.execute is not reported by this method.
                    UiThreads.post(new CallScript(this, script, list));
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // The % 128 keeps both counters in 0..127; for example, a stateIndex of 10 gives
                // callCount 131 % 128 = 3.
                int step = stateIndex + 121;
                callCount = step % 128;
                int check = step % 2;
                return;
            }
            int step = callCount + 91;
            stateIndex = step % 128;
            int check = step % 2;
            try {
                script.call(dispatcher, host, list);
                return;
            } catch (Throwable caught) {
                error = caught;
            }
        }
        // Reached only after a Throwable was caught. The message is decode's result followed by
        // the script's name.
        ErrorLog.report(host.getTag(),
                new StringBuilder()
                .append(decode("",
                -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()).append(script.getName()).toString(), error);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int step = stateIndex + 57;
        callCount = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            runScript(attachScript, view);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            runScript(attachScript, view);
        }
        int nextStep = callCount + 117;
        stateIndex = nextStep % 128;
        int check = nextStep % 2;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The detach script runs on every call, whatever the counters hold.
        int step = stateIndex + 23;
        callCount = step % 128;
        int check = step % 2;
        runScript(detachScript, view);
        int nextStep = stateIndex + 107;
        callCount = nextStep % 128;
        int nextCheck = nextStep % 2;
    }

    /**
     * Carries the argument list built when the view event happened, so the posted call sees the
     * same view and listener. execute calls the script directly, with no error reporting of its
     * own.
     */
    static final class CallScript extends UiTask {
        private ScriptAttachStateListener outer;
        private ScriptFunction script;
        private List scriptArgs;

        CallScript(ScriptAttachStateListener outer, ScriptFunction script, List scriptArgs) {
            super();
            this.outer = outer;
            this.script = script;
            this.scriptArgs = scriptArgs;
        }

        public final void execute() {
            script.call(outer.dispatcher, outer.host, scriptArgs);
        }
    }
}

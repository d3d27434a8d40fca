/*
 * Completion listener for a media player hook that calls a script function. It passes this
 * listener, the hook and the player ahead of scriptArgs. The argument list is built once, then
 * either used at once when onUiThread is set or handed to a CallScript posted with UiThreads.post.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

import java.util.List;

final class ScriptCompletionListener implements CompletionHook.Listener {
    private ListenerFactory factory;
    private List scriptArgs;
    private boolean onUiThread;
    final ScriptFunction script;
    final Dispatcher dispatcher;
    final ScriptHost host;

    ScriptCompletionListener(ListenerFactory factory, List scriptArgs, boolean onUiThread, ScriptFunction script, Dispatcher dispatcher, ScriptHost host) {
        this.factory = factory;
        this.scriptArgs = scriptArgs;
        this.onUiThread = onUiThread;
        this.script = script;
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public final void onCompletion(CompletionHook hook, MediaPlayer player) {
        // The given objects come first; for example, scriptArgs ["a"] give [this, hook, player,
        // "a"].
        List list = ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, player});
        if (onUiThread) {
            script.call(dispatcher, host, list);
            return;
        }
        // Nothing is recorded until the posted task runs, so the script sees the list built here.
        UiThreads.post(new CallScript(this, list));
    }

    static final class CallScript extends UiTask {
        private ScriptCompletionListener outer;
        private List scriptArgs;

        CallScript(ScriptCompletionListener outer, List scriptArgs) {
            super();
            this.outer = outer;
            this.scriptArgs = scriptArgs;
        }

        public final void execute() {
            this.outer.script.call(this.outer.dispatcher, this.outer.host, this.scriptArgs);
        }
    }
}

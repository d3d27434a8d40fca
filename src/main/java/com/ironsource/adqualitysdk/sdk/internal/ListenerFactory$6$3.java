package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;

final class ListenerFactory$6$3 extends UiTask {
    private ListenerFactory$6 outer;
    private Context val$context;
    private Intent val$intent;

    ListenerFactory$6$3(ListenerFactory$6 outer, Context context, Intent intent) {
        super();
        this.outer = outer;
        val$context = context;
        val$intent = intent;
    }

    public final void execute() {
        ListenerFactory$6 receiver = outer;
        ListenerFactory$6.access$4000(receiver, receiver.val$script, receiver.val$dispatcher, receiver.val$host, receiver.val$scriptArgs, val$context, val$intent);
    }
}

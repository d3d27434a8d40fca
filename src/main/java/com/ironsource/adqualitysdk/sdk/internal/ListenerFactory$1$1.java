package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ListenerFactory$1$1 extends UiTask {
   private ListenerFactory$1 outer;
   private List val$scriptArgs;

   ListenerFactory$1$1(ListenerFactory$1 outer, List scriptArgs) {
      super();
      this.outer = outer;
      this.val$scriptArgs = scriptArgs;
   }

   public final void execute() {
      ListenerFactory$1 listener = this.outer;
      listener.val$script.call(listener.val$dispatcher, listener.val$host, this.val$scriptArgs);
   }
}

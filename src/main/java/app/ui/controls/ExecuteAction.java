/*
 * Deferred action whose behavior is chosen by kind. The two Object fields are cast to the types
 * that branch needs, so a mismatched pair throws ClassCastException on invoke.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage;
import us.zoom.proguard.uu6;
import session.Disposer;
import session.Session2;

public final class ExecuteAction
       implements Function0 {

   public final int kind;

   public final Object first;

   public final Object second;

   public ExecuteAction(int n, Object arg, Object arg2) {
      this.kind = n;
      this.first = arg;
      this.second = arg2;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            Session2 session = (Session2)this.first;
            Function0 onComplete = (Function0)this.second;
            // The session is disposed before onComplete runs, so the callback sees it already
            // disposed; an exception from dispose skips the callback.
            Disposer.dispose(session);
            onComplete.invoke();
            return Unit.INSTANCE;
         case 1:
         default:
            Function1 function1 = (Function1)this.first;
            uu6 item = (uu6)this.second;
            return Zm3DAvatarPage.O(function1, item);
      }
   }
}

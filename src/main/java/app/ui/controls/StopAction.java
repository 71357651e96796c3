package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import session.Disposer;
import session.Releasable;

public final class StopAction
       implements Function0 {

   public final Releasable session;

   public final Function0 onComplete;

   public StopAction(Releasable session, Function0 onComplete) {
      this.session = session;
      this.onComplete = onComplete;
   }

   @Override
   public final Object invoke() {
      // Disposal returns before onComplete runs. If dispose throws, onComplete is skipped.
      Disposer.dispose(this.session);
      this.onComplete.invoke();
      return Unit.a;
   }
}

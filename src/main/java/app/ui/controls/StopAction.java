/*
 * Callback that calls clear on a Releasable, then runs onComplete and returns Unit; if clear
 * throws, onComplete is skipped.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Releasable;

public final class StopAction
       implements Function0<Unit> {

   public final Releasable session;

   public final Function0 onComplete;

   public StopAction(Releasable session, Function0 onComplete) {
      this.session = session;
      this.onComplete = onComplete;
   }

   @Override
   public final Unit invoke() {
      this.session.clear();
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}

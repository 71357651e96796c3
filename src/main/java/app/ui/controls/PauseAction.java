/*
 * Callback that calls pause on a Releasable, then runs onComplete and returns Unit; if pause
 * throws, onComplete does not run.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Releasable;

public final class PauseAction
       implements Function0<Unit> {

   public final Releasable session;

   public final Function0 onComplete;

   public PauseAction(Releasable session, Function0 onComplete) {
      this.session = session;
      this.onComplete = onComplete;
   }

   @Override
   public final Unit invoke() {
      this.session.pause();
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}

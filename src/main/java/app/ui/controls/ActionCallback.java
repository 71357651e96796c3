/*
 * Zero-argument callback that runs one action first, then passes a stored argument to a second
 * function, and returns Unit.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback
       implements Function0<Unit> {

   public final Function0 first;

   public final Function1 onResult;

   public final Object argument;

   public ActionCallback(Object argument, Function0 first, Function1 onResult) {
      this.first = first;
      this.onResult = onResult;
      this.argument = argument;
   }

   @Override
   public final Unit invoke() {
      // first runs before onResult, so an exception thrown here means onResult is never called.
      this.first.invoke();
      this.onResult.invoke(this.argument);
      return Unit.INSTANCE;
   }
}

/*
 * Function0 that reads both MutableState values when invoked rather than when built, and passes
 * them in order to onSubmit. Each call therefore sees the current state.
 */
package forgotpassword;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitCredentialsCallable implements Function0 {
   public final Function2 onSubmit;
   public final MutableState firstState;
   public final MutableState secondState;

   public SubmitCredentialsCallable(Function2 onSubmit, MutableState firstState, MutableState secondState) {
      this.onSubmit = onSubmit;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke() {
      // Both states must hold a String or null; any other type makes the cast throw
      // ClassCastException.
      String firstValue = (String)this.firstState.getValue();
      String secondValue = (String)this.secondState.getValue();
      this.onSubmit.invoke(firstValue, secondValue);
      return Unit.INSTANCE;
   }
}

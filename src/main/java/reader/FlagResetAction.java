/*
 * A no-argument action chosen by kind. Kind 0 treats target as an Editor that is an ItemState and
 * sets its enabled flag to false. Any other kind passes target, as a Function0, to fa5.s and
 * returns its result.
 */
package reader;

import app.delegates.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Editor;

import us.zoom.proguard.fa5;

public final class FlagResetAction implements Function0 {
   public final int kind;
   public final Object target;

   public FlagResetAction(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      int i = this.kind;
      if (i == 0) {
         ((ItemState) ((Editor) this.target)).enabled.set(Boolean.FALSE);
         return Unit.INSTANCE;
      } else {
         return fa5.s((Function0) this.target);
      }
   }
}

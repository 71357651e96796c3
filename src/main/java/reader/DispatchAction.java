/*
 * A no-argument action with two behaviors chosen by kind, casting receiver and target to match.
 * Kind 0 clears an Editor and then invokes a follow-up function. Any other kind starts the given
 * Intent from a LauncherActivity and then calls finishAffinity on it.
 */
package reader;

import android.content.Intent;

import com.bratemex.aol.ui.splash.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Editor;

public final class DispatchAction implements Function0 {
   public final int kind;
   public final Object receiver;
   public final Object target;

   public DispatchAction(int kind, Object receiver, Object target) {
      this.kind = kind;
      this.receiver = receiver;
      this.target = target;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      if (this.kind == 0) {
         Editor editor = (Editor) this.receiver;
         Function0 function = (Function0) this.target;
         // The editor is cleared before the follow-up runs, so the follow-up sees it already
         // cleared.
         editor.clear();
         function.invoke();
         return Unit.INSTANCE;
      } else {
         LauncherActivity launcherActivity = (LauncherActivity) this.receiver;
         Intent intent = (Intent) this.target;
         launcherActivity.startActivity(intent);
         launcherActivity.finishAffinity();
         return Unit.INSTANCE;
      }
   }
}

/*
 * A no-argument action with three branches chosen by kind. Kind 0 sets the enabled flag of an
 * Editor that is an ItemState to true. Kind 1 returns yx8.i0 applied to target. Any other kind
 * starts DashboardActivity through the launcher's startActivityNewTask and returns Unit.
 */
package reader;

import app.delegates.ItemState;

import com.bratemex.aol.ui.dashboard.DashboardActivity;
import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Editor;

import us.zoom.proguard.yx8;

public final class LauncherNavigationAction implements Function0 {
   public final int kind;
   public final Object target;

   public LauncherNavigationAction(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      int i = this.kind;
      if (i == 0) {
         ((ItemState) ((Editor) this.target)).enabled.set(Boolean.TRUE);
         return Unit.INSTANCE;
      } else if (i == 1) {
         return yx8.i0((yx8) this.target);
      } else {
         LauncherActivity launcherActivity = (LauncherActivity) this.target;
         Set<String> set = LauncherActivity.notificationKeys;
         launcherActivity.startActivityNewTask(DashboardActivity.class);
         return Unit.INSTANCE;
      }
   }
}

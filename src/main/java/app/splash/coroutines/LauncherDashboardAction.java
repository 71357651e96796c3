/*
 * Function0 that, when invoked, asks the stored LauncherActivity to restart into DashboardActivity
 * through restartActivity, passes no extras bundle, and returns Unit. Each invoke repeats the
 * restart request.
 */
package app.splash.coroutines;

import com.bratemex.aol.ui.dashboard.DashboardActivity;
import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherDashboardAction implements Function0 {

    public final LauncherActivity activity;

    public LauncherDashboardAction(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Set<String> keys = LauncherActivity.notificationKeys;
        activity.restartActivity(DashboardActivity.class);
        return Unit.INSTANCE;
    }
}

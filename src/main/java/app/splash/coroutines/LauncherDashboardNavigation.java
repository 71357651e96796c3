/*
 * Function0 that, when invoked, calls restartWithBundle on the stored LauncherActivity with the
 * captured Bundle and DashboardActivity as the target, then returns Unit. The field holds a
 * reference to the Bundle, so changes made to that same Bundle before invoke are seen by the call.
 */
package app.splash.coroutines;

import android.os.Bundle;

import com.bratemex.aol.ui.dashboard.DashboardActivity;
import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherDashboardNavigation implements Function0 {

    public final LauncherActivity activity;
    public final Bundle extras;

    public LauncherDashboardNavigation(LauncherActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        Set<String> keys = LauncherActivity.notificationKeys;
        activity.restartWithBundle(extras, DashboardActivity.class);
        return Unit.INSTANCE;
    }
}

/*
 * Function0 that, when invoked, calls restartWithBundle on the stored LauncherActivity with the
 * captured Bundle and VideoDetailsActivity as the target, then returns Unit. The field holds a
 * reference to the Bundle, so changes made to that same Bundle before invoke are seen by the call.
 */
package app.splash.coroutines;

import android.os.Bundle;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherVideoNavigation implements Function0 {

    public final LauncherActivity activity;
    public final Bundle extras;

    public LauncherVideoNavigation(LauncherActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        Set<String> keys = LauncherActivity.notificationKeys;
        activity.restartWithBundle(extras, VideoDetailsActivity.class);
        return Unit.INSTANCE;
    }
}

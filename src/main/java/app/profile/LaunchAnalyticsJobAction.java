/*
 * Action that hands scope and a new LayoutRenderer to i_2.c each time it runs, then returns Unit.
 */
package app.profile;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import f10.i_2;
import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAnalyticsJobAction implements Function0 {
    public final o0_2 scope;
    public final FirebaseAnalytics analytics;
    public final ProfileItemFragment fragment;

    public LaunchAnalyticsJobAction(o0_2 scope, FirebaseAnalytics analytics, ProfileItemFragment fragment) {
        this.scope = scope;
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // A fresh LayoutRenderer gets the analytics and fragment plus a null last argument, so
        // separate calls never share one instance.
        i_2.c(scope, null, null, new LayoutRenderer(analytics, fragment, null), 3);
        return Unit.INSTANCE;
    }
}

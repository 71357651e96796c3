package app.profile;

import b2.m_2;
import b2.z2_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.ui.dashboard.profile.ProfileComposablesKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls profileContent again with the fragment, analytics, viewModel, value and position captured
 * at construction. Later changes to these are not seen by this instance.
 */
public final class ProfileItemWithAnalyticsContent implements Function2 {
    public final ProfileItemFragment fragment;
    public final FirebaseAnalytics analytics;
    public final ProfileViewModel viewModel;
    public final String value;
    public final int position;
    public final int changedFlags;


    public ProfileItemWithAnalyticsContent(ProfileItemFragment fragment, FirebaseAnalytics analytics, ProfileViewModel viewModel, String value, int position, int changedFlags) {
        this.fragment = fragment;
        this.analytics = analytics;
        this.viewModel = viewModel;
        this.value = value;
        this.position = position;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 c = (m_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is always set before z2_2.a, so changedFlags 6 becomes 7.
        int flags = z2_2.a(changedFlags | 1);
        ProfileComposablesKt.profileContent(fragment, analytics, viewModel, value, position, c, flags);
        return Unit.a;
    }
}

package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.ui.dashboard.profile.ProfileScreenKtKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ProfileItemFragmentContent again with the fragment, analytics, viewModel, value and position captured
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
        Composer c = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is always set before updateChangedFlags, so changedFlags 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProfileScreenKtKt.ProfileItemFragmentContent(fragment, analytics, viewModel, value, position, c, flags);
        return Unit.INSTANCE;
    }
}

package app.profile;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.ui.dashboard.profile.ProfileScreenKtKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ShowLogoutDialog again with the arguments captured at construction. The composer comes
 * from the first invoke argument; the second is only unboxed.
 */
public final class ProfileTabContent implements Function2 {
    public final Function0 onClick;
    public final Context context;
    public final FirebaseAnalytics analytics;
    public final ProfileViewModel viewModel;
    public final ProfileItemFragment fragment;
    public final int changedFlags;

    public ProfileTabContent(Function0 function0, Context context, FirebaseAnalytics firebaseAnalytics, ProfileViewModel profileViewModel, ProfileItemFragment profileItemFragment, int i) {
        this.onClick = function0;
        this.context = context;
        this.analytics = firebaseAnalytics;
        this.viewModel = profileViewModel;
        this.fragment = profileItemFragment;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changedFlags is always set before updateChangedFlags, so 0 and 1 both pass 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProfileScreenKtKt.ShowLogoutDialog(onClick, context, analytics, viewModel, fragment, composer, flags);
        return Unit.INSTANCE;
    }
}

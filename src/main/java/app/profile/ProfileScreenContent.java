package app.profile;

import android.content.Context;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.ProfileComposablesKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls showProfileSheet again with the captured action, context, viewModel and fragment.
 */
public final class ProfileScreenContent implements Function2 {
    public final Function0 action;
    public final Context context;
    public final ProfileViewModel viewModel;
    public final ProfileItemFragment fragment;
    public final int changedFlags;

    public ProfileScreenContent(Function0 action, Context context, ProfileViewModel viewModel, ProfileItemFragment fragment, int changedFlags) {
        this.action = action;
        this.context = context;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 c = (m_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before z2_2.a, so changedFlags 4 becomes 5. All other inputs are
        // fixed at construction, so changes need a new instance.
        int flags = z2_2.a(changedFlags | 1);
        ProfileComposablesKt.showProfileSheet(action, context, viewModel, fragment, c, flags);
        return Unit.a;
    }
}

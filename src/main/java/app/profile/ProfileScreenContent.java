package app.profile;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.ProfileScreenKtKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ShowProfileSheet again with the captured action, context, viewModel and fragment.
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
        Composer c = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before updateChangedFlags, so changedFlags 4 becomes 5. All other inputs are
        // fixed at construction, so changes need a new instance.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProfileScreenKtKt.ShowProfileSheet(action, context, viewModel, fragment, c, flags);
        return Unit.INSTANCE;
    }
}

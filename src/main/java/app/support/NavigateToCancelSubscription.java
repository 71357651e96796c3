/*
 * Click handler that moves the support fragment's navigation to the supportToCancelSubscription
 * destination.
 */
package app.support;

import androidx.navigation.fragment.NavHostFragment;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToCancelSubscription implements Function0<Unit> {
    public final SupportFragment fragment;

    public NavigateToCancelSubscription(SupportFragment supportFragment) {
        this.fragment = supportFragment;
    }

    @Override
    public final Unit invoke() {
        // Passes no arguments and no navigation options; findNavController throws
        // IllegalStateException if the fragment is not inside a navigation host.
        NavHostFragment.Companion.findNavController(this.fragment).navigate(R.id.supportToCancelSubscription, null, null);
        return Unit.INSTANCE;
    }
}

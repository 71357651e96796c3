/*
 * Kind 0 passes the profileItemFragmentToEditProfile id and two nulls to d on the object
 * NavHostFragment.a_2.a returns for the fragment, then returns Unit. Other kinds return s87.r for
 * target.
 */
package app.profile;

import androidx.navigation.fragment.NavHostFragment;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.s87;

public final class NavigateOrSubmitAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs a ProfileItemFragment and other kinds need an s87, checked only at invoke.
     */
    public NavigateOrSubmitAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                NavHostFragment.a_2.a((ProfileItemFragment) target).d(R.id.profileItemFragmentToEditProfile, null, null);
                return Unit.INSTANCE;
            default:
                return s87.r((s87) target);
        }
    }
}

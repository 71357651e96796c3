/*
 * Routes a one-argument callback to one of three handlers, chosen by the kind code given at
 * construction. It casts the stored target and the argument to the types that handler expects.
 * Kind 0 shows the fragment's no-events text. Kind 1 and any other code pass the argument to a
 * static helper of the target's class and return its result.
 */
package app.category;

import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.uc7;
import us.zoom.zmsg.ptapp.mgr.LaunchTimepointTracker;

public final class CategoryCallbackFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CategoryCallbackFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                String str = (String) obj;
                categoryFragment.getBinding().noEventsText.setVisibility(View.VISIBLE);
                // The text is read from the activity's resources on each call, so the fragment
                // must still be attached to an activity when this runs.
                categoryFragment.getBinding().noEventsText.setText(categoryFragment.requireActivity().getString(R.string.no_upcoming_live_events));
                return Unit.INSTANCE;
            case 1:
                return uc7.h((uc7) this.target, (Boolean) obj);
            // Any code other than 0 or 1 comes here, so a wrong code fails only when target is
            // cast.
            default:
                return LaunchTimepointTracker.d((LaunchTimepointTracker) this.target, (String) obj);
        }
    }
}

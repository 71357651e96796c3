/*
 * Feeds a two-page ViewPager2: position 0 gets an ActivePlanFragment and position 1 gets an
 * ActivePlanFragment2.
 */
package app.subscription.plans;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bratemex.aol.ui.dashboard.subscription.activePlan.ActivePlanFragment;
import com.bratemex.aol.ui.dashboard.subscription.activePlan.ActivePlanFragment2;

public final class PlanPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return switch (position) {
            case 0 -> new ActivePlanFragment();
            case 1 -> new ActivePlanFragment2();
            // Any other position falls back to ActivePlanFragment. Because getItemCount is fixed
            // at 2, the pager only asks for positions 0 and 1.
            default -> new ActivePlanFragment();
        };
    }

    public PlanPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}

/*
 * Builds a two-tab screen: a ViewPager takes its pages from the nested adapter, and the tab strip
 * is labelled with the adapter's page titles. The toolbar's search and notification icons are
 * hidden, and its navigation icon closes the screen.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.tabs.TabLayout;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment.ActiveSubscriptionFragment;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment.PlansAvailableFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * The subscription plans: the plans on offer and the user's active subscription.
 */
public class SubscriptionPlanActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.subscription_plan_tablayout)
    TabLayout mtabLayout;

    @BindView(R.id.viewpager_subsription_plan)
    ViewPager mviewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_plan);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout; before this call every one of them is null.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.subscription);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> finish());
        // Linking the tabs before the adapter is set still works: TabLayout rebuilds its tabs when
        // the pager gets an adapter, and takes each label from getPageTitle.
        mtabLayout.setupWithViewPager(mviewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFrag calls sets the page order: position 0 shows the plans on offer
        // and position 1 the active subscription.
        adapter.addFrag(new PlansAvailableFragment(), getString(R.string.plans_availbale));
        adapter.addFrag(new ActiveSubscriptionFragment(), getString(R.string.active_subscription));
        mviewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFrag appends to both, so index i in
     * each list belongs to the same page.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // Only the page on screen is moved to RESUMED; the neighbouring page that the pager
            // keeps alive stays STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}

/*
 * Shows a two-tab screen of gift subscription plans, with available plans in one tab and purchased
 * gifts in the other. onCreate inflates the layout, binds the views, hides the toolbar's search
 * and notification icons, and links the tab strip to a view pager whose adapter holds the two
 * fragments in tab order. Both the toolbar's navigation button and the back key open the dashboard
 * with a slide animation. The user-details callbacks take no action.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.plans.giftSubscriptionPlans.view.fragment.ActiveGiftSubscriptionFragment;
import com.velrino.aol.plans.giftSubscriptionPlans.view.fragment.GiftPlansAvailableFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftSubscriptionPlanActivity extends AppCompatActivity implements UserDetailsInterface {

    private static final String TAG = GiftSubscriptionPlanActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.giftsubscription_plan_tablayout)
    TabLayout mtabLayout;

    @BindView(R.id.viewpager_giftsubsription_plan)
    ViewPager mviewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_subscription_plan);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.gift_subs_plan);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> { callDashBoard(); });
        // The tab strip is linked before the adapter exists; it picks up the pager's adapter once
        // addTabs sets it, and takes its labels from getPageTitle.
        mtabLayout.setupWithViewPager(mviewPager);
        addTabs(mviewPager);
    }

    /**
     * The order of addFrag calls fixes the tab positions: available plans at position 0 and
     * purchased gifts at position 1.
     */
    private void addTabs(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new GiftPlansAvailableFragment(), getString(R.string.plans_availbale));
        adapter.addFrag(new ActiveGiftSubscriptionFragment(), getString(R.string.gift_purchased));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFrag appends to both so that one index
     * gives a page's fragment and its title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored at that index, so a position must lie below the number
            // of addFrag calls made.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Title lookups share the fragment indices, so position 1 yields the gift-purchased
            // label.
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The three UserDetailsInterface callbacks below do nothing in this activity.
     */
    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse) {

    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onBackPressed() {
        // The dashboard is started first, and super then finishes this activity, so back replaces
        // this screen with the dashboard.
        callDashBoard();
        super.onBackPressed();
    }

    /**
     * Opens a new dashboard with a left-to-right slide; it does not finish this activity itself,
     * so when called from the toolbar this screen stays underneath.
     */
    private void callDashBoard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}

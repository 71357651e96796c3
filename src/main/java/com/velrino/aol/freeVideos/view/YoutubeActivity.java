/*
 * Runs the free-videos home screen: a ViewPager with video, collections and channels tabs under a
 * toolbar whose search icon opens SearchVideosActivity. On creation it also runs
 * UserDetailsPresenter.userStatusCheck and logs out when that fails with a 401 or a token error.
 * The static channel id is shared with YouTubeFragment and the search screen, which read it each
 * time they request videos. Back, from the device or from the toolbar arrow, goes through one
 * double-press routine that leads to DashBoardActivity.
 */
package com.velrino.aol.freeVideos.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.freeVideos.channels.view.YoutubeChannelsFragment;
import com.velrino.aol.freeVideos.playlists.view.YoutubePlaylistFragment;
import com.velrino.aol.freeVideos.searchVideos.views.SearchVideosActivity;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class YoutubeActivity extends BaseActivity implements DisplaySnackBarInterface, UserDetailsInterface {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Public and static, so YouTubeFragment and SearchVideosActivity read it without a reference
     * to this activity. Assigning it changes the channel used by every request made after that.
     */
    public static String channel = "UC4qz5w2M-Xmju7WC9ynqRtw";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_serach)
    ImageView mSearch;


    private UserDetailsPresenter userDetailsPresenter;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        viewPager = findViewById(R.id.viewpager_youtube_activity);
        // The adapter must be set before setupWithViewPager, so the tabs are built from its page
        // titles.
        addTabs(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        mToolbarTitle.setText(getString(R.string.free_videos));
        mNotification.setVisibility(View.GONE);
        // The toolbar arrow uses the same double-press logic as the device back button.
        mToolbar.setNavigationOnClickListener(view -> backPressed());
        userDetailsPresenter = new UserDetailsPresenter(this, this);
        userDetailsPresenter.userStatusCheck();
        mSearch.setOnClickListener(view -> {
            // The search screen slides in from the right, the opposite direction to
            // callDashBoard's transition.
            startActivity(new Intent(YoutubeActivity.this, SearchVideosActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
    }

    private void addTabs(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new YouTubeFragment(), getString(R.string.video));
        adapter.addFrag(new YoutubePlaylistFragment(), getString(R.string.collections));
        adapter.addFrag(new YoutubeChannelsFragment(), getString(R.string.channels));

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse response) {
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        // A 401 status, or either token message compared ignoring case, logs the user out. The
        // status is checked first and short-circuits the string checks, and any other failure is
        // ignored.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid") || errorResponse.getError().equalsIgnoreCase("Authorization Token not found"))
            Utilites.callLogoutFromApp(this);

    }

    /**
     * Keeps fragments and titles in two parallel lists that addFrag always grows together, so one
     * position indexes the same page in both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in addTabs rather than creating a new one.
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
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    // A second back press within two seconds returns to the dashboard.
    private void backPressed() {
        if (doubleBackToExitPressedOnce) {
            // callDashBoard already finishes this activity, and super.onBackPressed then runs the
            // default back handling as well.
            callDashBoard();
            super.onBackPressed();
        } else {
            // The first press sets the flag and shows a hint. The Handler, on the main thread's
            // looper here, clears the flag after 2000 ms, so a second press at 1.5 s goes home
            // while one at 2.5 s counts as a first press again.
            this.doubleBackToExitPressedOnce = true;
            Utilites.showMessageInApp(YoutubeActivity.this, "Please click BACK again to go home");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    private void callDashBoard() {
        // Hides the keyboard, opens DashBoardActivity with a slide-from-left animation, then
        // finishes so this screen leaves the back stack.
        Utilites.hideKeyboard(this);
        startActivity(new Intent(YoutubeActivity.this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void displaySnackBar(boolean noInternetConnection) {
        // Inserts the connection snackbar into the view with id youtube_layout in this screen's
        // layout.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.youtube_layout, this, noInternetConnection);
    }
}

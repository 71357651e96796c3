/*
 * Shows five tabs, audio, audio albums, video, video albums and books, each a fragment listing
 * content the user has got with rewards, held by a swiping pager. onCreate binds the toolbar,
 * hides search and notification, and fills the nested adapter, whose titles the tab strip shows.
 */
package com.velrino.aol.activityRewards.view;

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
import com.velrino.aol.activityRewards.fragment.myContent.AudioActivityRewardsFragment;
import com.velrino.aol.activityRewards.fragment.myContent.AudioAlbumsActivityRewardsFragment;
import com.velrino.aol.activityRewards.fragment.myContent.BookActivityRewardsFragment;
import com.velrino.aol.activityRewards.fragment.myContent.VideoActivityRewardsFragment;
import com.velrino.aol.activityRewards.fragment.myContent.VideoAlbumsActivityRewardsFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * What the user has had with activity rewards, one tab a kind of content.
 */
public class MyContentRewardsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.hpoint_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_hpoint)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_tabs);
        // Must follow setContentView, since the bound fields are found in the layout it sets.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.my_content);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> finish());
        // Linked before the adapter is set; the tab strip follows the pager's adapter, so the tabs
        // appear once setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tab order, and the positions given to getItem and getPageTitle, follow the order of
        // these calls.
        adapter.addFrag(new AudioActivityRewardsFragment(), getString(R.string.tab_audio));
        adapter.addFrag(new AudioAlbumsActivityRewardsFragment(), getString(R.string.tab_audio_albums));
        adapter.addFrag(new VideoActivityRewardsFragment(), getString(R.string.tab_video));
        adapter.addFrag(new VideoAlbumsActivityRewardsFragment(), getString(R.string.tab_video_albums));
        adapter.addFrag(new BookActivityRewardsFragment(), getString(R.string.tab_books));
        viewPager.setAdapter(adapter);
    }

    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // Only the visible fragment is resumed; the other fragments the pager keeps stay
            // started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager holds no fragment for this position; after a
            // restore the kept fragments are reused instead of these new ones.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment, String title) {
            // Both lists are added to together, so one index gives a fragment and its title.
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}

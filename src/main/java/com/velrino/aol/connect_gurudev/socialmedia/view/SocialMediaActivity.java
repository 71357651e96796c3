/*
 * Shows a toolbar and a two-page pager with tabs. Page 0 is SocialTwitterFragment and every other
 * position is SocialMoreFragment. The search and notification icons of the shared toolbar layout
 * are hidden, and the toolbar's navigation button closes the screen. The TabLayout takes its tab
 * count and labels from the pager adapter.
 */
package com.velrino.aol.connect_gurudev.socialmedia.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.tabs.TabLayout;
import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.view.fragment.SocialMoreFragment;
import com.velrino.aol.connect_gurudev.socialmedia.view.fragment.SocialTwitterFragment;

/** Gurudev's social media: the Twitter page, and the tiles that open the other pages. */
public class SocialMediaActivity extends AppCompatActivity {
    /**
     * ButterKnife fills these fields in onCreate; they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        // Must come after setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.social_media);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> finish());
        ViewPager viewPager = findViewById(R.id.viewpager_social_media);
        // With this behaviour only the visible page reaches the resumed state; the others stay
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment yet for a position,
                // so a new instance each call is expected.
                return position == 0 ? new SocialTwitterFragment() : new SocialMoreFragment();
            }

            @Override
            public int getCount() {
                // Must agree with getItem and getPageTitle, which treat every position other than
                // 0 as the More page.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_twitter : R.string.tab_more);
            }
        });
        ((TabLayout) findViewById(R.id.social_media_tablayout)).setupWithViewPager(viewPager);
    }
}

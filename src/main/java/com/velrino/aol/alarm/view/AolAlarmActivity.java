/*
 * Sets up the alarm screen. The toolbar gets the alarm title and has its search and notification
 * icons hidden, and the back arrow closes the screen. A tab bar is joined to a pager that holds a
 * single reminders page. ButterKnife binds the views before any of them is used.
 */
package com.velrino.aol.alarm.view;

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
import com.google.android.material.tabs.TabLayout;
import com.velrino.aol.R;
import com.velrino.aol.alarm.reminders.RemindersFragment;

/** The dashboard's alarm screen: its reminders in a tab. */
public class AolAlarmActivity extends AppCompatActivity {
    @BindView(R.id.hpoint_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_hpoint)
    ViewPager viewPager;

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
        setContentView(R.layout.activity_content_tabs);
        // This must come after setContentView, because the bound fields are looked up in the
        // inflated layout and would be null before it.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.aol_alarm);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> finish());
        // The tab bar builds its tabs and titles from the pager's adapter, so it follows the
        // adapter that is set just below.
        tabLayout.setupWithViewPager(viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state. With one page, that is the reminders page.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only when it has no fragment yet for the position, so a
                // RemindersFragment is not built again on each swipe or rebind.
                return new RemindersFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.reminders);
            }
        });
    }
}

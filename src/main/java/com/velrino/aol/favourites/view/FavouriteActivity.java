/*
 * Builds a tabbed favourites screen. After ButterKnife binds the toolbar and pager views, it hides
 * the toolbar's search and notification icons. It then fills an adapter with five fragments and
 * their titles and hands the adapter to the pager, and the TabLayout takes its tabs from the
 * pager. The tabs appear in the order of the add calls.
 */
package com.velrino.aol.favourites.view;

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
import com.velrino.aol.favourites.fragment.AudioAlbumsFavouriteFragment;
import com.velrino.aol.favourites.fragment.AudioFavouriteFragment;
import com.velrino.aol.favourites.fragment.ReadFavouriteFragment;
import com.velrino.aol.favourites.fragment.VideoAlbumsFavouriteFragment;
import com.velrino.aol.favourites.fragment.VideoFavouriteFragment;
import java.util.ArrayList;
import java.util.List;

/** The user's favourites, one tab a kind of content. */
public class FavouriteActivity extends AppCompatActivity {
    @BindView(R.id.favourite_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_favourite)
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
        setContentView(R.layout.activity_favourite);
        // Binding must come after setContentView, because it looks up the ids in the inflated
        // layout; before this call every bound field is null.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.favourites);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // The navigation icon simply closes the screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        adapter.add(new AudioFavouriteFragment(), getString(R.string.tab_audio));
        adapter.add(new AudioAlbumsFavouriteFragment(), getString(R.string.tab_audio_albums));
        adapter.add(new VideoFavouriteFragment(), getString(R.string.tab_video));
        adapter.add(new VideoAlbumsFavouriteFragment(), getString(R.string.tab_video_albums));
        adapter.add(new ReadFavouriteFragment(), getString(R.string.tab_books));
        // All tabs are added before the adapter is set, because the pager reads getCount when the
        // adapter is attached.
        viewPager.setAdapter(adapter);
        // The tabs are created from getPageTitle, so each tab's text is the title that was passed
        // to add.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i in each belongs to the same
     * tab; add is the only method that grows them, so the lists stay the same length.
     */
    static class TabsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabsAdapter(FragmentManager manager) {
            // With this behavior, only the visible tab's fragment reaches the resumed state; the
            // others stop at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void add(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time it is asked for a position; the pager calls this
            // only when no fragment for that position is attached yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}

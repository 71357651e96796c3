/*
 * Shows downloaded content in three tabs (listen, watch and read) inside a ViewPager, with a
 * collapsible playback bottom sheet below them. onCreate binds the views, sets up the sheet, reads
 * the "request_type_book" extra and builds the tabs with the matching tab selected. onStart finds
 * the playback controls fragment, subscribes to EventBus and checks the user's status. A
 * book-deletion event tears down the pager's fragments and rebuilds the tabs. Item selection from
 * the listen tab goes to the media controller, and back presses go to the dashboard unless they
 * only collapse an expanded sheet.
 */
package com.velrino.aol.download.view;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.MusicBaseActivity;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
import com.velrino.aol.audio_section.ui.fragment.PlaybackControlsFragment;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.download.fragment.DownloadListenFragment;
import com.velrino.aol.download.fragment.DownloadReadFragment;
import com.velrino.aol.download.fragment.DownloadWatchFragment;
import com.velrino.aol.roomdb.ebook.book_download.DeleteBookModel;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.welcome_module.SplashScreenActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadActivity extends MusicBaseActivity implements DownloadListenFragment.MediaFragmentListener, MediaBrowserFragment.MediaFragmentListener, UserDetailsInterface {

    private static final String TAG = DownloadActivity.class.getSimpleName();
    /**
     * Bundle key for the listen fragment's media id; onSaveInstanceState writes it and
     * initializeFromParams reads it back when given a saved bundle.
     */
    private static final String SAVED_MEDIA_ID = "com.velrino.aol.MEDIA_ID";

    /**
     * Fragment controller for the Bottom Playback Controls.
     */
    private PlaybackControlsFragment mControlsFragment;
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;
    @BindView(R.id.container)
    FrameLayout fragmentContainer;
    /**
     * Behavior of layoutBottomSheet, created in initDownloadBottomSheet; canDismiss,
     * audioFullScreen and startFullScreenActivityIfNeeded all work through its state.
     */
    BottomSheetBehavior sheetBehavior2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_serach) ImageView mSearch;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DownloadListenFragment downloadListenFragment;
    private UserDetailsPresenter userDetailsPresenter;
    /**
     * Tab selector taken from the launching intent; addTabs replaces null with "DownloadAudio"
     * before mapping it to a tab index.
     */
    private String requestType = null;

    /**
     * Extras of a voice-search intent, held until onMediaControllerConnected sends the query and
     * clears this field.
     */
    private Bundle mVoiceSearchParams;
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // A null token is treated as no signed-in user, so the splash screen is started and this
        // activity finished.
        String token = (String) SharedPrefsHelper.getInstance().get("token");
        if (token == null) {
            Intent in = new Intent(this, SplashScreenActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
            finish();
        }
        setContentView(R.layout.activity_download);
        // Fills the @BindView fields, so it must run after setContentView and before
        // initDownloadBottomSheet, which reads layoutBottomSheet.
        ButterKnife.bind(this);
        initDownloadBottomSheet();
        viewPager = findViewById(R.id.viewpager_download);
        tabLayout = findViewById(R.id.download_tablayout);
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotification = findViewById(R.id.iv_notification);
        mSearch =findViewById(R.id.iv_serach);
        // The tabs get their titles from the adapter's getPageTitle once addTabs sets that
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        mToolbarTitle.setText(getString(R.string.text_download));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        userDetailsPresenter = new UserDetailsPresenter(this, this);
        Intent intent = getIntent();
        // the request type from the intent decides which tab is opened
        if (intent != null) {
            // Must be read before addTabs below, which uses requestType to choose the starting
            // tab.
            requestType = getIntent().getStringExtra("request_type_book");
        }
        addTabs(viewPager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    @Override
    public void onBackPressed() {
        // canDismiss returns false and collapses the sheet when it is expanded, so that press does
        // nothing else; otherwise the dashboard is opened and this activity leaves.
        if (canDismiss()) {
            callDashBoard();
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected boolean canDismiss() {
        boolean iCan=true;
        // With no behavior yet there is no sheet to collapse, so dismissal is allowed.
        if(sheetBehavior2==null){
            return iCan;
        }else if (sheetBehavior2.getState() == BottomSheetBehavior.STATE_EXPANDED){
            iCan=false;
        }

        // Collapsing here means the first back press only closes the full-screen player and a
        // second one leaves the screen.
        if (sheetBehavior2.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        return iCan;
    }

    /*add tab Title for Download page */
    private void addTabs(ViewPager viewPager) {
        // A new adapter is built on each call; the add order fixes the indices the switch below
        // relies on: 0 listen, 1 watch, 2 read.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Kept in a field because getBrowseFragment returns it; each addTabs call replaces it with
        // a fresh instance.
        downloadListenFragment = new DownloadListenFragment();
        viewPagerAdapter.addFrag(downloadListenFragment, getString(R.string.text_download_listen));
        viewPagerAdapter.addFrag(new DownloadWatchFragment(), getString(R.string.text_download_watch));
        viewPagerAdapter.addFrag(new DownloadReadFragment(), getString(R.string.text_download_read));
        viewPager.setAdapter(viewPagerAdapter);
        initializeFromParams(null, getIntent());
        // select the tab that matches the request type, audio by default
        if (requestType == null) {
            requestType = "DownloadAudio";
        }
        // For example "DownloadBook" selects tab 2; a value matching no case selects nothing and
        // the pager stays on its current page.
        switch (requestType) {
            case "DownloadAudio": {
                tabLayout.getTabAt(0).select();
                viewPagerAdapter.notifyDataSetChanged();
                break;
            }
            case "DownloadVideo": {
                tabLayout.getTabAt(1).select();
                viewPagerAdapter.notifyDataSetChanged();
                break;
            }
            case "DownloadBook": {
                tabLayout.getTabAt(2).select();
                viewPagerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /** Sets up the playback bottom sheet, collapsed at its peek height.
     */
    protected void initDownloadBottomSheet() {
        sheetBehavior2 = BottomSheetBehavior.from(layoutBottomSheet);
        // getDimension returns pixels as a float; the cast drops the fraction.
        sheetBehavior2.setPeekHeight((int) getResources().getDimension(R.dimen.dimen_80dp));
        sheetBehavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setBottomSheetCallBack();
    }

    private void setBottomSheetCallBack() {
        // The app bar is shown while dragging or collapsed and hidden when expanded; the mini
        // controls' pause button is hidden in the expanded state. mControlsFragment must already
        // be set by onStart when these callbacks run.
        sheetBehavior2.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        appbar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        appbar.setVisibility(View.VISIBLE);
                        mControlsFragment.setPauseVisibility(View.VISIBLE);
                        break;
                    }
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        appbar.setVisibility(View.GONE);
                        mControlsFragment.setPauseVisibility(View.GONE);
                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void audioFullScreen() {
        sheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Expands the playback bottom sheet if the intent contains the extra field
     * {@code com.velrino.aol.EXTRA_START_FULLSCREEN} set to true.
     *
     * @param intent The intent to check for extras.
     */
    @Override
    protected void startFullScreenActivityIfNeeded(Intent intent) {
        if (intent != null && intent.getBooleanExtra("com.velrino.aol.EXTRA_START_FULLSCREEN", false)) {
            sheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        // Either a 401 status or the error text "Token is invalid" (case ignored) logs the user
        // out; other failures are ignored.
        if (errorResponse.getStatusCode() == 401 || (errorResponse.getError().equalsIgnoreCase("Token is invalid"))) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * Opens the dashboard with a left-to-right slide and finishes this activity.
     */
    private void callDashBoard() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up through the platform fragment manager by the layout id; without it neither the
        // sheet callbacks nor hidePlaybackControls could work, so startup stops here.
        mControlsFragment = (PlaybackControlsFragment) getFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        if (mControlsFragment == null) {
            throw new IllegalStateException("Missing fragment with id 'controls'. Cannot continue.");
        }
        // Registered only between onStart and onStop, so deletion events arrive only while the
        // screen is started.
        EventBus.getDefault().register(this);
        // Its outcome arrives through onGetDetailsSuccess or onGetDetailsFailed.
        userDetailsPresenter.userStatusCheck();
        hidePlaybackControls();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDeleteBookEvent(DeleteBookModel deleteBookModel) {
        // Unregistering first means later DeleteBookModel events are not delivered until the next
        // onStart registers again.
        EventBus.getDefault().unregister(this);
        Tracer.debug(TAG, "onDeleteBookEvent called");
        removePagerFragments();
        addTabs(viewPager);
    }

    /**
     * FragmentPagerAdapter adds its pages under tags "android:switcher:<pagerId>:<position>" and
     * reattaches any fragment it finds by that tag, so these are removed before a new adapter is
     * set; otherwise the rebuilt tabs would show the old fragments.
     */
    private void removePagerFragments() {
        PagerAdapter oldAdapter = viewPager.getAdapter();
        // With no adapter the count is 0 and the transaction removes nothing.
        int count = oldAdapter == null ? 0 : oldAdapter.getCount();
        viewPager.setAdapter(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int position = 0; position < count; position++) {
            Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // commitNow makes the removal finish before addTabs installs the new adapter.
        transaction.commitNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics under TAG for both the screen name and class
        // override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Comes from the listen fragment; a null id is simply not saved.
        String mediaId = getMediaId();
        if (mediaId != null) {
            outState.putString(SAVED_MEDIA_ID, mediaId);
        }
        super.onSaveInstanceState(outState);
    }

    // Toggles playback of the current item, or plays/browses the selected one.
    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {
        String mediaId;
        Tracer.debug(TAG, "onMediaItemSelected, mediaId=" + item.getMediaId());
        PlaybackStateCompat stateCompat = (MediaControllerCompat.getMediaController(DownloadActivity.this)).getPlaybackState();
        if ((MediaControllerCompat.getMediaController(DownloadActivity.this)).getMetadata() != null)
            mediaId = (MediaControllerCompat.getMediaController(DownloadActivity.this)).getMetadata().getDescription().getMediaId();
        else
            mediaId = null;
        // Toggling applies only when something is loaded and the selected id contains the current
        // one; e.g. current "42" and selected "a|42" toggle, while selected "43" starts new
        // playback.
        if (stateCompat != null && mediaId != null && item.getMediaId().contains(mediaId)) {
            MediaControllerCompat.TransportControls transportControls = (MediaControllerCompat.getMediaController(DownloadActivity.this)).getTransportControls();
            // Playing or buffering pauses, paused or stopped resumes, any other state is only
            // logged.
            switch (stateCompat.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    transportControls.pause();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                    transportControls.play();
                    break;
                default:
                    Tracer.debug(TAG, "onClick with state " + stateCompat.getState());
            }
        } else {
            // A new playable item logs a selection event and an audio-start event, plays by media
            // id, then calls storeLatestValue.
            if (item.isPlayable()) {
                String sourceId = String.valueOf(item.getMediaId());
                String sourceTitle = String.valueOf(item.getDescription().getTitle());
                // The "access_type" extra becomes the category of the audio-start event.
                String category = item.getDescription().getExtras().getString("access_type");
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, getString(R.string.selected_content), sourceId, "playlist");
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.audio_started), sourceId, sourceTitle, "Audio", category);
                MediaControllerCompat.TransportControls transportControls = (MediaControllerCompat.getMediaController(DownloadActivity.this)).getTransportControls();
                transportControls.playFromMediaId(item.getMediaId(), null);
                storeLatestValue();
            } else if (item.isBrowsable()) {
                // Browsable items go to navigateToBrowser, which here logs the id and fetches the
                // fixed listen fragment.
                navigateToBrowser(item.getMediaId());
            } else {
                Tracer.warning(TAG, "Ignoring MediaItem that is neither browsable nor playable: mediaId=" + item.getMediaId());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tracer.debug(TAG, "onNewIntent, intent=" + intent);
        // A reused activity reprocesses the new intent and may expand the player straight away.
        initializeFromParams(null, intent);
        startFullScreenActivityIfNeeded(intent);
    }

    protected void initializeFromParams(Bundle savedInstanceState, Intent intent) {
        // Default browse id: "__BY_GENRE__album" when the current category type is meditate,
        // user_playlist, is_banner_image, album or listen, else "__BY_GENRE__"; e.g. "listen"
        // gives "__BY_GENRE__album".
        String mediaId = "__BY_GENRE__" + (((
                                (MusicCurrentTypeProvider.getInstance().getCategoryType().equals("meditate")
                                || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("user_playlist"))
                                || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("is_banner_image"))
                                || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("album")
                                || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("listen"))
                ? "album" : "");
        // For a voice-search launch the extras are kept for onMediaControllerConnected and any
        // saved id is not applied.
        if (intent.getAction() != null && intent.getAction().equals(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)) {
            mVoiceSearchParams = intent.getExtras();
            Tracer.debug(TAG, "Starting from voice search query=" + mVoiceSearchParams.getString(SearchManager.QUERY));
        } else {
            // A saved id, when present, overrides the default built above.
            if (savedInstanceState != null) {
                // If there is a saved media ID, use it
                mediaId = savedInstanceState.getString(SAVED_MEDIA_ID);
            }
        }
        navigateToBrowser(mediaId);
    }

    private void navigateToBrowser(String mediaId) {
        Tracer.debug(TAG, "navigateToBrowser, mediaId=" + mediaId);
        getBrowseFragment();
    }

    public String getMediaId() {
        DownloadListenFragment fragment = getBrowseFragment();
        if (fragment == null) {
            return null;
        }
        return fragment.getMediaId();
    }

    /**
     * Returns the listen fragment from the latest addTabs call; it is null before addTabs first
     * runs.
     */
    private DownloadListenFragment getBrowseFragment() {
        return downloadListenFragment;
    }

    @Override
    protected void onMediaControllerConnected() {

        if (mVoiceSearchParams != null) {
            // If there is a bootstrap parameter to start from a search query, we
            // send it to the media session and set it to null, so it won't play again
            // when the activity is stopped/started or recreated:
            String query = mVoiceSearchParams.getString(SearchManager.QUERY);
            (MediaControllerCompat.getMediaController(this)).getTransportControls().playFromSearch(query, mVoiceSearchParams);
            mVoiceSearchParams = null;
        }
        // Tells the listen fragment the controller is ready, after any pending voice search has
        // been sent.
        getBrowseFragment().onConnected();
    }

    @Override
    protected boolean isDownLoad() {
        // Answers the MusicBaseActivity hook with true for this screen.
        return true;
    }


    @Override
    public void setToolbarTitle(CharSequence title) {

    }

    /**
     * Holds the tab fragments and titles in two parallel lists indexed by position; getItem and
     * getPageTitle read the same index.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so they stay the same length and a page's title sits at
         * its fragment's index.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}

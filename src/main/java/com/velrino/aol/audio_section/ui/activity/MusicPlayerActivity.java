/*
 * Hosts the music browsing screen. On creation it reads the category id and title from the
 * launching intent and sends users with no usable stored token to the splash screen. It then shows
 * a MediaBrowserFragment whose media id depends on the category type held by the shared
 * MusicCurrentTypeProvider. Items chosen in that fragment either toggle playback of the loaded
 * item, start a playable item through the media controller and record analytics, or push a new
 * browser fragment for a browsable item. Voice search extras wait until the media controller
 * connects, and a Firebase dynamic link or the intent's data Uri can set a server id and title or
 * request audio media. A song reorder reported by the fragment swaps the toolbar icons for a save
 * action that submits the new order.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.CompletedMediaList;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.SwapValueCallBack;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.listen.AudioMedia;
import com.velrino.aol.dashboard.listen.AudioMediaResponse;
import com.velrino.aol.dashboard.listen.presenter.AudioMediaPresenter;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.playlist.new_Playlist.interfaces.ReorderSongView;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOderSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOrderSongResponse;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReoderSonglist;
import com.velrino.aol.playlist.new_Playlist.presenter.ReOrderSongPlaylistPresenter;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.welcome_module.SplashScreenActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity for the music player. It shows the media browser list and handles deep links into it.
 */
public class MusicPlayerActivity extends MusicBaseActivity
        implements MediaBrowserFragment.MediaFragmentListener, SwapValueCallBack, ReorderSongView, AudioMedia
{
    /**
     * Used both as the log tag and, in onResume, as the screen name and class name reported to
     * Firebase Analytics.
     */
    private static final String TAG = MusicPlayerActivity.class.getSimpleName();
    public static final String EXTRA_START_FULLSCREEN = "com.velrino.aol.EXTRA_START_FULLSCREEN";
    public static final String MORE_AUDIO_ITEM = "com.velrino.aol.MORE_ITEM";
    public static final String EXTRA_CURRENT_MEDIA_DESCRIPTION = "com.velrino.aol.CURRENT_MEDIA_DESCRIPTION";
    public static final String EXTRA_CURRENT_MEDIA_DESCRIPTION_LIST = "com.velrino.aol.CURRENT_MEDIA_DESCRIPTION_LIST";

    /**
     * Bundle key under which onSaveInstanceState stores the current fragment's media id and
     * initializeFromParams reads it back after recreation.
     */
    private static final String SAVED_MEDIA_ID = "com.velrino.aol.MEDIA_ID";
    /**
     * Tag for the single browser fragment in R.id.container; navigateToBrowser replaces the
     * fragment under this tag and getBrowseFragment finds it by the same tag.
     */
    private static final String FRAGMENT_TAG = "aol_list_container";

    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields are null until that call has
     * run.
     */
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Toolbar title taken from the "language" extra or a deep link's title; a null value at
     * creation selects the "meditate" category type, and the value "Radio" makes the final Back
     * open the dashboard.
     */
    private String mTitle;
    /**
     * Holds -1 when the launching intent has no "enquiryid" extra.
     */
    private int mCategoryId;
    /**
     * Voice search extras kept until onMediaControllerConnected replays the query, then cleared so
     * the search is played only once.
     */
    private Bundle mVoiceSearchParams;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ReOrderSongPlaylistPresenter reOrderSongPlaylistPresenter;
    private String userPlaylistId;
    private int orderDisplay;
    private int id;
    private AudioMediaPresenter audioMediaPresenter;
    private boolean isDeepLinking = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_player_music);
        ButterKnife.bind(this);
        initBottomSheet();

        Intent intent = getIntent();
        if (intent != null) {
            try {
                mCategoryId = intent.getIntExtra("enquiryid", -1);
            } catch (Exception e) {
                finish();
            }
            mTitle = intent.getStringExtra("language");
            mToolbarTitle.setText(mTitle);
            Log.i(TAG, "Playing music " + mTitle);
            // Setting the "meditate" type here matters because initializeFromParams, called below,
            // derives the starting media id from the category type.
            if (mTitle == null) {
                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
            }
            try {
                // A stored token equal to the text "null", or any exception while reading it (for
                // example a value that is not a String), sends the user to the splash screen and
                // finishes this activity.
                String token = (String) SharedPrefsHelper.getInstance().get("token");
                if (token.equalsIgnoreCase("null")) {
                    startActivity(new Intent(MusicPlayerActivity.this, SplashScreenActivity.class));
                    finish();
                }
            } catch (Exception e) {
                startActivity(new Intent(MusicPlayerActivity.this, SplashScreenActivity.class));
                finish();
            }

        }

        initializeFromParams(savedInstanceState, getIntent());
        // The toolbar's navigation button follows the same rules as the hardware Back button.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Only check if a full screen player is needed on the first time:
        if (savedInstanceState == null) {
            startFullScreenActivityIfNeeded(getIntent());
        }

        // The save action stays hidden until swapValue reports a reordered song.
        tvSave.setVisibility(View.GONE);
        mNotification.setOnClickListener(view -> goToNotifications());
        mSearch.setOnClickListener(view -> goToSearch());
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The "program_material" category hides both the notification and search icons.
        if ("program_material".equals(MusicCurrentTypeProvider.getInstance().getCategoryType())) {
            mNotification.setVisibility(View.GONE);
            mSearch.setVisibility(View.GONE);
        }
        reOrderSongPlaylistPresenter = new ReOrderSongPlaylistPresenter(this, this);
        audioMediaPresenter = new AudioMediaPresenter(this,this);
        // The lookup is asynchronous; listeners registered with this activity are removed when it
        // stops, so a late result is not delivered to a stopped screen.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        // Set on every successful lookup, including one that carries no link.
                        isDeepLinking = true;
                        if (deepLink != null) {
                            // A "type" of "media" (any letter case) fetches audio media for an
                            // integer id; any other type stores the id as a long server id with
                            // index type "playlist", so "?type=album&id=42" gives server id 42.
                            String type = deepLink.getQueryParameter("type");
                            String id = deepLink.getQueryParameter("id");
                            // Without a "type" parameter the link is ignored and the title stays
                            // as the intent set it.
                            if(type == null){
                                return;
                            }else {
                                try {
                                    if (type.equalsIgnoreCase("media")) {
                                        audioMediaPresenter.getAudioMedia(Integer.parseInt(id));
                                    } else {
                                        MusicCurrentTypeProvider.getInstance().setCatServerId(Long.parseLong(id));
                                        MusicCurrentTypeProvider.getInstance().setIndexType("playlist");
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // The link's title replaces the intent title even when the link
                                // has no "title" parameter, in which case the toolbar text becomes
                                // null.
                                mTitle = deepLink.getQueryParameter("title");
                                MusicCurrentTypeProvider.getInstance().setCategoryId(id);
                                mToolbarTitle.setText(mTitle);
                            }
                        } else {
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");
                            // Try to read deep link data
                            Intent intent = getIntent();
                            // Same parsing as the dynamic-link branch, applied to the Uri the
                            // activity was opened with.
                            Uri data = intent.getData();
                            if (data != null) {
                                String type = data.getQueryParameter("type");
                                String id = data.getQueryParameter("id");
                                if(type == null){
                                    return;
                                }else {
                                    try {
                                        if (type.equalsIgnoreCase("media")) {
                                            audioMediaPresenter.getAudioMedia(Integer.parseInt(id));
                                        } else {
                                            MusicCurrentTypeProvider.getInstance().setCatServerId(Long.parseLong(id));
                                            MusicCurrentTypeProvider.getInstance().setIndexType("playlist");
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Reached only when "type" is present, because a missing type
                                // returns above.
                                mTitle = data.getQueryParameter("title");
                                MusicCurrentTypeProvider.getInstance().setCategoryId(id);
                                mToolbarTitle.setText(mTitle);
                            } else {
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Tracer.debug(TAG, "getDynamicLink:onFailure");
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved when no browser fragment exists, so restoration then falls back to a
        // null media id.
        String mediaId = getMediaId();
        if (mediaId != null) {
            outState.putString(SAVED_MEDIA_ID, mediaId);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Called when the user selects an item from the MediaFragment (list of items). Selecting the item that is
     * currently loaded toggles play/pause, a playable item starts playing and a browsable item is opened.
     */
    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {
        // After a "more" selection, a CompletedMediaList with null values is posted on EventBus to
        // reset the music view before the new item is handled.
        if (MusicCurrentTypeProvider.getInstance().isMoreClicked()){
            //set music view to default
            EventBus.getDefault().post(new CompletedMediaList(null, null));
        }
        Log.i(TAG, "onMediaItemSelected, mediaId=" + item.getMediaId());

        // The controller's playback state and current metadata are used together to decide whether
        // the selected item is the one already loaded.
        PlaybackStateCompat stateObj = MediaControllerCompat.getMediaController(this).getPlaybackState();
        Log.i(TAG, "Media State is " + stateObj);

        String itemId = null;
        if (MediaControllerCompat.getMediaController(this).getMetadata() != null) {
            itemId = MediaControllerCompat.getMediaController(this).getMetadata().getDescription().getMediaId();
        }

        // The match uses contains, not equals, so a selected id that merely includes the loaded
        // media id is treated as the same item and only toggles playback.
        if (stateObj != null && itemId != null && item.getMediaId().contains(itemId)) {
            // this is the same item. Resume/pause it.
            MediaControllerCompat.TransportControls controls = MediaControllerCompat.getMediaController(this).getTransportControls();
            int state = stateObj.getState();
            // Paused or stopped resumes and playing or buffering pauses; any other state, such as
            // none or error, is only logged.
            if (state == PlaybackStateCompat.STATE_PAUSED ||
                    state == PlaybackStateCompat.STATE_STOPPED) {
                controls.play();
            } else if (state == PlaybackStateCompat.STATE_PLAYING ||
                    state == PlaybackStateCompat.STATE_BUFFERING) {
                controls.pause();
            } else {
                Log.i(TAG, "onClick with state " + stateObj.getState());
            }
        } else {
            // Something else. If its playable, start playing it.
            if (item.isPlayable()) {
                String id = String.valueOf(item.getMediaId());
                String media_title = String.valueOf(item.getDescription().getTitle());
                // The access type comes from the item description's extras and is passed into the
                // media analytics events below.
                String access_type = item.getDescription().getExtras().getString("access_type");
                //firebase Analytics
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(this.mFirebaseAnalytics, getString(R.string.selected_content), id, "playlist");
                //MediaPlayed
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(this.mFirebaseAnalytics, getString(R.string.audio_started), id, media_title, "Audio", access_type);
                //view content
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(this.mFirebaseAnalytics, getString(R.string.view_content), id, media_title, "Audio", access_type);
                AnalyticsEventsAol.addFireBaseAnalyticsEvent(this.mFirebaseAnalytics, getString(R.string.audio_action), "Play");

                // Playback is requested by media id with no extras, and storeLatestValue runs only
                // after the request is sent.
                MediaControllerCompat.getMediaController(this).getTransportControls().playFromMediaId(item.getMediaId(), null);
                storeLatestValue();
            } else if (item.isBrowsable()) {
                // A browsable item opens a new browser fragment, which navigateToBrowser adds to
                // the back stack.
                navigateToBrowser(item.getMediaId());
            } else {
                Tracer.warning(TAG, "Ignoring MediaItem that is neither browsable nor playable: " + "mediaId=" + item.getMediaId());
            }
        }
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
        Tracer.debug(TAG, "Setting toolbar title to " + title);
        // A null title falls back to the app name; this sets the activity title, not the
        // mToolbarTitle text view.
        if (title == null) {
            title = getString(R.string.app_name);
        }
        setTitle(title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tracer.debug(TAG, "onNewIntent, intent=" + intent);
        // A new intent is handled like a fresh start with no saved state, and the full-screen
        // check runs every time, unlike in onCreate.
        initializeFromParams(null, intent);
        startFullScreenActivityIfNeeded(intent);
    }

    /**
     * Chooses the starting media id, stores pending voice search extras, and always ends by
     * navigating to that id.
     */
    protected void initializeFromParams(Bundle savedInstanceState, Intent intent) {

        String mediaId = null;
        // check if we were started from a "Play XYZ" voice search. If so, we save the extras
        // (which contain the query details) in a parameter, so we can reuse it later, when the
        // MediaSession is connected.
        boolean condition = MusicCurrentTypeProvider.getInstance().getCategoryType().equals("meditate") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("user_playlist") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("is_banner_image") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("program_material") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("album") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("banner_type") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("play_music") || MusicCurrentTypeProvider.getInstance().getCategoryType().equals("listen");
        mediaId = "__BY_GENRE__" + (condition ? "album" : "");
        // A voice search keeps the derived id and stores the extras for later; otherwise a saved
        // id replaces it, and that replacement is null when the bundle holds no saved id.
        if (intent.getAction() != null && intent.getAction().equals(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)) {
            mVoiceSearchParams = intent.getExtras();
            Tracer.debug(TAG, "Starting from voice search query=" + mVoiceSearchParams.getString(SearchManager.QUERY));
        } else {
            if (savedInstanceState != null) {
                // If there is a saved media ID, use it
                mediaId = savedInstanceState.getString(SAVED_MEDIA_ID);
            }

        }

        navigateToBrowser(mediaId);
    }

    private void navigateToBrowser(String mediaId) {
        Tracer.debug(TAG, "navigateToBrowser, mediaId=" + mediaId);
        MediaBrowserFragment fragment = getBrowseFragment();

        // A new fragment is created only when none exists or its id differs, which stops repeated
        // calls with the same id from stacking duplicate back stack entries; TextUtils.equals
        // treats two nulls as equal.
        if (fragment == null || !TextUtils.equals(fragment.getMediaId(), mediaId)) {
            fragment = new MediaBrowserFragment();
            fragment.setMediaId(mediaId);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The four animations are used for enter, exit, pop enter and pop exit, in that order.
            transaction.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left,
                    R.animator.slide_in_from_left, R.animator.slide_out_to_right);
            transaction.replace(R.id.container, fragment, FRAGMENT_TAG);
            // Add it to the fragment back stack, so that actionbar toggle and Back will work appropriately:
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Returns null when no browser fragment is attached.
     */
    public String getMediaId() {
        MediaBrowserFragment fragment = getBrowseFragment();
        if (fragment == null) {
            return null;
        }
        return fragment.getMediaId();
    }

    private MediaBrowserFragment getBrowseFragment() {

        // Uses the platform FragmentManager, the same one navigateToBrowser commits to and
        // onBackPressed pops.
        return (MediaBrowserFragment) getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    @Override
    protected void onMediaControllerConnected() {
        // after connecting, see if there is a new intent we should process
        // (e.g. we were launched by a search request from the assistant)
        if (mVoiceSearchParams != null) {
            // we have a pending search request. Let's process it:
            String query = mVoiceSearchParams.getString(SearchManager.QUERY);
            // The original extras go along with the query so the session receives all details of
            // the search.
            MediaControllerCompat.getMediaController(this).getTransportControls().playFromSearch(query, mVoiceSearchParams);
            mVoiceSearchParams = null;
        }
        // The fragment is told the controller is connected only after any pending voice search has
        // been sent.
        getBrowseFragment().onConnected();
    }

    @Override
    public void onBackPressed() {
        // When canDismiss returns false, Back does nothing at all.
        if (canDismiss()) {
            // These logs read the support FragmentManager, while the browser fragments and their
            // back stack live in the platform FragmentManager checked below.
            Tracer.debug(TAG, "" + getSupportFragmentManager().getBackStackEntryCount());
            Tracer.debug(TAG, "onBackPressed: " + getSupportFragmentManager().getBackStackEntryCount());
            // Every navigation, including the first one, adds a back stack entry, so a count of
            // one means the root list is showing; with the root plus one opened folder the count
            // is two and Back pops to the root.
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                try {
                    // The "Radio" title starts the dashboard without finishing this activity;
                    // every other title, including null, finishes it.
                    if (mTitle != null && mTitle.equals("Radio")) {
                        callDashboard();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                }
            }


        }
    }

    private void callDashboard() {
        startActivity(new Intent(MusicPlayerActivity.this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning from notifications or search records this screen
        // again.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    private void goToNotifications() {
        startActivity(new Intent(MusicPlayerActivity.this, NotificationActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void goToSearch() {
        startActivity(new Intent(MusicPlayerActivity.this, SearchActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick(R.id.tv_save)
    void savePlaylist() {
        // The playlist id comes from shared preferences, not from this activity's fields.
        String playListId = (String) SharedPrefsHelper.getInstance().get("user_playlist_id");
        ReOderSongPayload payload = new ReOderSongPayload();
        payload.setUserPlaylistCategoryId(playListId);
        MediaBrowserFragment fragment = getBrowseFragment();
        // Each map entry becomes one list item holding the audio key and its new position, in the
        // map's key iteration order.
        Map<String, Integer> audioOrder = fragment.getAudioOrder();
        List<ReoderSonglist> reoderSonglistList = new ArrayList<>();
        for (String key : audioOrder.keySet()) {
            reoderSonglistList.add(new ReoderSonglist(key, audioOrder.get(key)));
        }
        payload.setList(reoderSonglistList);
        reOrderSongPlaylistPresenter.reOrderSongUserPlaylist(payload);
        // The icons are restored as soon as the request is sent, without waiting for the
        // presenter's result.
        tvSave.setVisibility(View.GONE);
        mNotification.setVisibility(View.VISIBLE);
        mSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void swapValue(int ID, int position) {
        tvSave.setVisibility(View.VISIBLE);
        mNotification.setVisibility(View.GONE);
        mSearch.setVisibility(View.GONE);
    }


    @Override
    public void onReorderSongSuccess(ReOrderSongResponse reOrderSongResponse) {

    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onReorderSongFailed(ErrorResponse body) {
    }

    @Override
    public void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse) {
    }
}

/*
 * Hosts a browsable list of audio albums in a single MusicAlbumFragment. It takes the list's title
 * and id from the launching intent's "language" and "language_id" extras, and sends the user to
 * the splash screen when the stored token is the string "null". Selecting the item that is already
 * current toggles pause or play through the media controller. Other playable items start playback
 * and log three analytics events, and browsable ones replace the fragment. Voice-search extras are
 * held until the media controller connects and are then replayed as a search play request. Sharing
 * builds a long Firebase dynamic link, shortens it asynchronously and hands the short link to the
 * share helper.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.velrino.aol.audio_section.ui.adapter.albumAdapter.BaseAudioAlbumAdapter;
import com.velrino.aol.audio_section.ui.fragment.MusicAlbumFragment;
import com.velrino.aol.dashboard.watch.model.CategoryParams;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.welcome_module.SplashScreenActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Receives item selections from MusicAlbumFragment and share taps from the album adapter.
 */
public class MusicAlbumActivity extends MusicBaseActivity
        implements MusicAlbumFragment.MediaFragmentListener, BaseAudioAlbumAdapter.OnClickListener {
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    /**
     * Bundle key for the fragment's media id; the leading space is part of the key, and both save
     * and restore use this constant, so they match.
     */
    private static final String SAVED_MEDIA_ID = " com.velrino.aol.MEDIA_ID";
    private static final String FRAGMENT_TAG = "aol_list_container";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private static final String TAG = MusicAlbumActivity.class.getSimpleName();
    /**
     * Public and static, so every instance of this activity shares one object; each onCreate
     * replaces it with a fresh one whose category id is -1.
     */
    public static CategoryParams categoryParams;
    /**
     * Voice-search extras kept from the intent until onMediaControllerConnected uses them once and
     * clears them.
     */
    private Bundle mVoiceSearchParams;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from the "language_id" extra and later passed to the fragment as both its language_id
     * and media_id arguments.
     */
    private String musicID;
    private String musicTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_music);
        ButterKnife.bind(this);
        categoryParams = new CategoryParams();
        categoryParams.setCategoryId(-1);
        Intent intent = getIntent();
        if (intent != null) {
            musicID = intent.getStringExtra("language_id");
            musicTitle = intent.getStringExtra("language");
            mToolbarTitle.setText(musicTitle);
        }

        // The stored token must be a non-null string, since equalsIgnoreCase is called on it; a
        // stored text "null" counts as logged out.
        String token = (String) SharedPrefsHelper.getInstance().get("token");
        if (token.equalsIgnoreCase("null")) {
            startActivity(new Intent(MusicAlbumActivity.this, SplashScreenActivity.class));
            // finish does not end onCreate, so the setup below still runs before the activity
            // closes.
            finish();
        }
        initializeFromParams(savedInstanceState, getIntent());
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Skipped when the activity is recreated, so the full-screen check runs only on a fresh
        // launch and on each new intent.
        if (savedInstanceState == null) {
            startFullScreenActivityIfNeeded(getIntent());
        }

        mNotification.setOnClickListener((v) -> {
            goToNotifications();
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null when no browse fragment exists; then nothing is saved, and a later restore finds no
        // id.
        String mediaId = getMediaId();
        if (mediaId != null) {
            outState.putString(SAVED_MEDIA_ID, mediaId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {
        Tracer.debug(TAG, "onMediaItemSelected, mediaId=" + item.getMediaId());
        PlaybackStateCompat stateCompat = MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getPlaybackState();
        String currentPlayingId = null;
        if (MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getMetadata() != null)
            currentPlayingId = MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getMetadata().getDescription().getMediaId();

        // An item counts as current only when a playback state is known and the item's id contains
        // the playing id as a substring.
        if (stateCompat != null && currentPlayingId != null && item.getMediaId().contains(currentPlayingId)) {
            MediaControllerCompat.TransportControls mediaControls = MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getTransportControls();
            // Playing or buffering pauses; paused or stopped resumes; any other state is only
            // logged.
            switch (stateCompat.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    mediaControls.pause();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                    mediaControls.play();
                    break;
                default:
                    Tracer.debug(TAG, "onClick with state " + stateCompat.getState());
            }
        } else if (item.isPlayable()) {

            String id = String.valueOf(item.getMediaId());
            String title = String.valueOf(item.getDescription().getTitle());
            // Playable items must carry description extras, since getString is called on them
            // without a check.
            String accessType = item.getDescription().getExtras().getString("access_type");
            // Three events are sent per start: a selected-content event typed "playlist", then
            // audio-started and view-content events with the title and access type.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, getString(R.string.selected_content), String.valueOf(id), "playlist");
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.audio_started), String.valueOf(id), String.valueOf(title), "Audio", accessType);
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content), String.valueOf(id), String.valueOf(title), "Audio", accessType);
            MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getTransportControls();
            // Playback starts by media id through the session, with null extras.
            MediaControllerCompat.getMediaController(MusicAlbumActivity.this).getTransportControls()
                    .playFromMediaId(item.getMediaId(), null);
            storeLatestValue();
        } else if (item.isBrowsable()) {
            // Browsable items replace the fragment only when the id differs from the current
            // fragment's id.
            navigateToBrowser(item.getMediaId());
        } else {
            Tracer.warning(TAG, "Ignoring MediaItem that is neither browsable nor playable: " +
                    "mediaId=" + item.getMediaId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Setting the screen name
        mFirebaseAnalytics.setCurrentScreen(this, TAG1, TAG1);
    }

    private static final String TAG1 = MusicAlbumActivity.class.getSimpleName();

    /**
     * Sets the activity title, not the mToolbarTitle text view filled in onCreate; a null title
     * falls back to the app name.
     */
    @Override
    public void setToolbarTitle(CharSequence title) {
        Tracer.debug(TAG, "Setting toolbar title to " + title);
        if (title == null) {
            title = getString(R.string.app_name);
        }
        setTitle(title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tracer.debug(TAG, "onNewIntent, intent=" + intent);
        // Null saved state means the id comes from the voice-search check or the default, never
        // from an earlier saved id.
        initializeFromParams(null, intent);
        startFullScreenActivityIfNeeded(intent);
    }

    /**
     * Picks a media id in priority order and navigates to it: a voice-search intent wins, then a
     * saved id, then the default "__BY_GENRE__isPlay". A saved id equal to the restored fragment's
     * id keeps that fragment instead of replacing it.
     */
    protected void initializeFromParams(Bundle savedInstanceState, Intent intent) {
        String mediaId;
        // check if we were started from a "Play XYZ" voice search. If so, we save the extras
        // (which contain the query details) in a parameter, so we can reuse it later, when the
        // MediaSession is connected.

        if (intent.getAction() != null
                && intent.getAction().equals(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)) {
            // The voice-search intent must carry extras, since the query is read from them right
            // away.
            mVoiceSearchParams = intent.getExtras();
            Tracer.debug(TAG, "Starting from voice search query=" +
                    mVoiceSearchParams.getString(SearchManager.QUERY));
            mediaId = "__BY_GENRE__isPlay";
        } else if (savedInstanceState != null) {
            // If there is a saved media ID, use it
            mediaId = savedInstanceState.getString(SAVED_MEDIA_ID);
        } else {
            mediaId = "__BY_GENRE__isPlay";
        }
        navigateToBrowser(mediaId);
    }

    /**
     * Replaces the fragment only when none exists or its media id differs; TextUtils.equals treats
     * two nulls as equal, so a request for the id the fragment already reports, null included,
     * changes nothing.
     */
    private void navigateToBrowser(String mediaId) {
        Tracer.debug(TAG, "navigateToBrowser, mediaId=" + mediaId);
        MusicAlbumFragment fragment = getBrowseFragment();

        if (fragment == null || !TextUtils.equals(fragment.getMediaId(), mediaId)) {
            fragment = new MusicAlbumFragment();
            // The new fragment's arguments come from the intent extras: musicID is passed as both
            // language_id and media_id, and the mediaId parameter is used only for the comparison
            // above.
            Bundle bundle = new Bundle();
            bundle.putString("language", musicTitle);
            bundle.putString("language_id", musicID);
            bundle.putString("media_id", musicID);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left,
                    R.animator.slide_in_from_left, R.animator.slide_out_to_right);
            transaction.replace(R.id.container, fragment, FRAGMENT_TAG);
            // Every replacement adds a back-stack entry, which onBackPressed counts.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public String getMediaId() {
        MusicAlbumFragment fragment = getBrowseFragment();
        if (fragment == null) {
            return null;
        }
        return fragment.getMediaId();
    }

    /**
     * Looks the fragment up by tag in the framework FragmentManager, the same one
     * navigateToBrowser commits to.
     */
    private MusicAlbumFragment getBrowseFragment() {
        return (MusicAlbumFragment) getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    @Override
    protected void onMediaControllerConnected() {

        // Replays a pending voice search once, then clears it so a later reconnect does not repeat
        // it.
        if (mVoiceSearchParams != null) {
            String query = mVoiceSearchParams.getString(SearchManager.QUERY);
            MediaControllerCompat.getMediaController(this).getTransportControls()
                    .playFromSearch(query, mVoiceSearchParams);
            mVoiceSearchParams = null;
        }
        // Assumes a browse fragment is present, since the lookup result is used without a null
        // check.
        getBrowseFragment().onConnected();
    }

    @Override
    public void onBackPressed() {
        // canDismiss decides whether Back is handled at all; when it returns false, nothing
        // happens.
        if (canDismiss()) {
            // These counts come from the support FragmentManager, while the decision below uses
            // the framework one that holds the album fragments.
            Tracer.debug(TAG, "" + getSupportFragmentManager().getBackStackEntryCount());
            Tracer.debug(TAG, "onBackPressed: " + getSupportFragmentManager().getBackStackEntryCount());
            // The first fragment was also added to the back stack, so popping at a count of 1
            // would leave an empty container; the activity finishes instead.
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                finish();
            }

        }
    }

    private void goToNotifications() {
        startActivity(new Intent(MusicAlbumActivity.this, NotificationActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onShare(AlbumDetails model, int position) {
        // The link is built locally first, then shortened asynchronously before sharing.
        String catLink = buildDynamicLink(model.getId(), model.getTitle());
        shareShortLink(model.getImage(), model.getTitle(), catLink);
    }

    /**
     * Builds the long dynamic link synchronously, with no network call; the id and title are
     * URL-encoded into the target link, while the raw title goes into the social description.
     */
    private String buildDynamicLink(String id, String title) {
        String deepLink = "https://www.share.example/audio?id=" + Uri.encode(id) + "&&title=" + Uri.encode(title);
        Uri dp = Uri.parse(deepLink);

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://links.share.example")
                .setLink(dp)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching " + title + " on the Sample Audio app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp").build()).buildDynamicLink();

        Uri myUrl = dynamicLink.getUri();
        String mainLink = myUrl.toString();
        return mainLink;
    }

    private void shareShortLink(String thumb, String vidTitle, String deepLink) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(deepLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // On success the short link, not the long one, is shared with the
                        // thumbnail and title; on failure a retry message is shown.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            Utilites.ShareDetailsLink(thumb, vidTitle, "Audio", MusicAlbumActivity.this, shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(MusicAlbumActivity.this, "Unable to share. Please try again.");
                        }
                    }
                });
    }

}

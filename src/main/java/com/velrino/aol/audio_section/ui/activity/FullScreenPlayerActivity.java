/*
 * Runs the full-screen audio player: it binds a MediaBrowserCompat to MusicService, takes the
 * session's media controller, and mirrors its playback state and metadata into the seek bar,
 * play/pause button, titles, descriptions, like and view counts, and background art. Lifecycle
 * order matters: onCreate builds the browser, onStart connects it, the connection callback
 * attaches the controller in connectToSession, and onStop disconnects and unregisters. While audio
 * plays, a single-thread scheduled executor posts a progress refresh to the main Handler about
 * once a second. Metadata updates save the current audio id, title and image to shared
 * preferences, and the share and download handlers read them from there. A download passes through
 * an existence check, a queue check, a background size request and a confirmation dialog before
 * the download service starts.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;
import com.velrino.aol.audio_section.model.albumModel.AlbumListDataProvider;
import com.velrino.aol.audio_section.playback.PlaybackManager;
import com.velrino.aol.audio_section.service.MusicService;
import com.velrino.aol.audio_section.ui.adapter.audioAdapter.FullScreenAudioAdapter;
import com.velrino.aol.audio_section.ui.adapter.moreAdapter.MoreAdapter;
import com.velrino.aol.audio_section.ui.adapter.playlistAdapter.SelectTitleBottomAdapter;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
import com.velrino.aol.audio_section.viewLikesHelper.MediaActionHelper;
import com.velrino.aol.dashboard.listen.model.AlbumModel.AudioModelAlbum;
import com.velrino.aol.download_manager.audio_download.DownloadAudioFile;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.AppConstants;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.showmore_textview.ShowMoreTextView;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Serves as the media-fragment listener, the more-items click listener, and the receiver of
 * DownloadAudioOperation's existence callback, so the download check reports back through
 * onAudioExist.
 */
public class FullScreenPlayerActivity extends MediaControllerBaseActivity implements MediaBrowserFragment.MediaFragmentListener, MoreAdapter.MoreClickListener, DownloadAudioOperation.AudioExist {


    private static final String TAG = "FullScreenPlayerActivity";
    /**
     * Interval in milliseconds between seek-bar refreshes once scheduleSeekbarUpdate starts the
     * periodic task.
     */
    private static final long PROGRESS_UPDATE_INTERNAL = 1000;
    /**
     * Delay in milliseconds before the first refresh, so the seek bar moves about 100 ms after
     * scheduling rather than a full second later.
     */
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * False while the playlist and both descriptions are shown; each arrow tap flips it and
     * switches between the collapsed and expanded layouts.
     */
    private boolean toggle;
    private TextView mStart, mEnd, mLikeCount, mLine1,mViewCount,mTitle;
    private SeekBar mSeekbar;
    private ImageView mPlayPause,mShareLink;
    private ProgressBar mLoading;
    private View mControllers;
    private String title;
    private Drawable mPauseDrawable;
    private Drawable mPlayDrawable;
    /**
     * Most recent state handed to updatePlaybackState, and null until the first one arrives;
     * updateProgress and the 15-second seek methods estimate the live position from it.
     */
    private PlaybackStateCompat mLastPlaybackState;
    private ImageView mBackgroundImage;
    private ImageView mSkipNext, mSkipPrev, mBackward, mForward, mRepeat;
    private ImageView mDownloadAudio, mAddAudio,mLikeAudio;
    private TextView mShortDescription;
    private ShowMoreTextView mLongDescription;
    private TextView mMoreAudios;
    int pos;
    private RecyclerView recyclerView;
    private ImageView mArrowView;

    /**
     * Created on the main thread when the activity is constructed, so runnables posted from the
     * executor thread run where views may be touched.
     */
    private final Handler mHandler = new Handler();
    private MediaBrowserCompat mMediaBrowser;

    private FullScreenAudioAdapter adapter;
    private SelectTitleBottomAdapter demoAdapter;
    private String audioThum, audioLike, audioTitle, audioTypeDeatil,mAudioId;
    private long mAudioLength;
    private MediaBrowserCompat.MediaItem currentMediaItem;
    private MediaActionHelper mediaActionHelper;

    /**
     * Stays true from the moment a download check starts until the flow ends with a message or a
     * dialog button, so extra taps on the download icon are ignored.
     */
    private boolean isDownloadButtonClick = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TextView mCreatePlaylist;
    private TextView mBorder;
    private ViewGroup viewGroup;
    private Button mPlaylistbutton;
    /**
     * Null until the first metadata update sets it from the "source" bundle value; the download
     * icon does nothing while it is null.
     */
    private String audioDownloadLink = null;
    /**
     * Handle to the periodic progress task, so stopSeekbarUpdate can cancel it and avoid a second
     * task running at the same time.
     */
    private ScheduledFuture<?> mScheduleFuture;
    public static boolean repeat = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.playlist_fragment_audio_player_demo_new);
        mediaActionHelper = MediaActionHelper.getInstance();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mBackgroundImage = (ImageView) findViewById(R.id.background_image);

        mPauseDrawable = ContextCompat.getDrawable(this, R.drawable.uamp_ic_pause_white_48dp);
        mPlayDrawable = ContextCompat.getDrawable(this, R.drawable.uamp_ic_play_arrow_white_48dp);
        mPlayPause = (ImageView) findViewById(R.id.play_pause);
        mSkipNext = (ImageView) findViewById(R.id.next);
        mSkipPrev = (ImageView) findViewById(R.id.prev);
        mBackward = (ImageView) findViewById(R.id.backward_15sec);
        mForward = (ImageView) findViewById(R.id.forward_15sec);
        mRepeat = (ImageView) findViewById(R.id.repeat_mode);
        mStart = (TextView) findViewById(R.id.startText);
        mEnd = (TextView) findViewById(R.id.endText);
        mSeekbar = (SeekBar) findViewById(R.id.seekBar1);
        mLine1 = (TextView) findViewById(R.id.line1);
        mLoading = (ProgressBar) findViewById(R.id.progressBar1);
        mControllers = findViewById(R.id.controllers);

        mTitle=(TextView)findViewById(R.id.textView);
        mLikeCount=(TextView)findViewById(R.id.textView2);
        mViewCount=(TextView)findViewById(R.id.textView3);
        mShareLink=(ImageView)findViewById(R.id.imageView6);
        mShortDescription=(TextView) findViewById(R.id.short_description);
        mLongDescription=(ShowMoreTextView) findViewById(R.id.long_description);

        mDownloadAudio = (ImageView) findViewById(R.id.full_screen_activity_download_audio);
        mAddAudio = (ImageView) findViewById(R.id.full_screen_activity_add);
        mMoreAudios = (TextView) findViewById(R.id.audioplayer_tv_moreAudio);
        mLikeAudio = (ImageView) findViewById(R.id.imageView5);
        mArrowView = (ImageView) findViewById(R.id.ivexpand);
        mBorder=(TextView)findViewById(R.id.tvborder);

        // A category of "download" hides the add, like and download icons; every other category
        // leaves them visible.
        final String categoryType = MusicCurrentTypeProvider.getInstance().getCategoryType();

        if("download".equals(categoryType)){
            mAddAudio.setVisibility(View.INVISIBLE);
            mLikeAudio.setVisibility(View.INVISIBLE);
            mDownloadAudio.setVisibility(View.INVISIBLE);
        }


        // The repeat choice lives in the static AppConstants.ICON_TOGGLE, so a new instance of
        // this screen restores the icon and pushes the same mode to PlaybackManager.
        if (AppConstants.ICON_TOGGLE) {
            mRepeat.setImageResource(R.drawable.ic_autorenew_orange_aol);
            PlaybackManager.setRepeatMode(true);
        } else {
            mRepeat.setImageResource(R.drawable.ic_autorenew_white_aol);
            PlaybackManager.setRepeatMode(false);
        }


        // The recommendation list is stored as JSON under "more_item"; Gson returns null for a
        // null string, which the adapter checks further down allow for.
        Gson gson = new Gson();
        String json = (String) SharedPrefsHelper.getInstance().get("more_item");
        Type type1 = new TypeToken<List<MoreItem>>() {
        }.getType();
        new TypeToken<List<MediaBrowserCompat.MediaItem>>() {
        }.getType();


        MusicCurrentTypeProvider.getInstance().getCategoryId();

        // A null album leaves the playlist without an adapter, and the recommendation list is then
        // not set up either.
        List<MediaBrowserCompat.MediaItem> audioList = MusicDataHelper.getLastAlbum();


        List<MoreItem> moreItems = gson.fromJson(json, type1);

        recyclerView = findViewById(R.id.rvplayerlist);
        RecyclerView moreaudios = (RecyclerView) findViewById(R.id.videoplayer_rvmorevideos);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // English, Hindi and Spanish each get their own heading; any other stored language gets
        // the last label.
        String language = (String) SharedPrefsHelper.getInstance().get("language_selected");

        if (language.equalsIgnoreCase(String.valueOf(Utilites.LANG.en))) {
            mMoreAudios.setText("Recommendations ");
        } else if (language.equalsIgnoreCase(String.valueOf(Utilites.LANG.hi))) {
            mMoreAudios.setText("अनुशंसाएँ");
        } else if (language.equalsIgnoreCase(String.valueOf(Utilites.LANG.sp))) {
            mMoreAudios.setText("Recomendaciones ");
        } else {
            mMoreAudios.setText("Recommandations ");
        }

        mLikeAudio.setOnClickListener(view12 -> {
            final String likedAudioId = (String) SharedPrefsHelper.getInstance().get("audio_id");
        });


        // Banner items share the title and image that updateMediaDescription saved. All other
        // items build a long dynamic link from the saved playlist id and title, then shorten it
        // asynchronously before sharing. Both paths log the same share analytics event with the
        // saved audio id.
        mShareLink.setOnClickListener(view1 -> {

            if("is_banner_image".equals(categoryType)){
                String title = (String) SharedPrefsHelper.getInstance().get("title");
                String image = (String) SharedPrefsHelper.getInstance().get("img_src");

                Utilites.ShareDetails(image, title, "Audio", this);

                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics,
                        getString(R.string.share_new),(String) SharedPrefsHelper.getInstance().get("audio_id") , "Audio");

            }else {

                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics,
                        getString(R.string.share_new),(String) SharedPrefsHelper.getInstance().get("audio_id") , "Audio");

                String videoId = (String) SharedPrefsHelper.getInstance().get("PlaylistId");
                String thumb = (String) SharedPrefsHelper.getInstance().get("playlistThumnail");
                String vidTitle = (String) SharedPrefsHelper.getInstance().get("playlistTitle");


                String shortlinkFromDynamic = buildDynamicLink(videoId, vidTitle);
                shareShortLink(thumb, vidTitle,shortlinkFromDynamic);

            }


        });
        // Starts the download flow for the audio id that updateMediaDescription last saved to
        // shared preferences.
        mDownloadAudio.setOnClickListener(view1 -> {

            String downloadAudioId = (String) SharedPrefsHelper.getInstance().get("audio_id");

            // This blocks repeated taps while a download check is in progress. The flag is cleared
            // by either dialog button and by the "Already downloaded" and "Currently downloading"
            // branches of onAudioExist.
            if (isDownloadButtonClick) {
                return;
            }

            // Without a source link, which only arrives with metadata, nothing happens and the
            // busy flag stays clear.
            if (audioDownloadLink != null) {

                // Normalises the saved id by round-tripping it through an int; for example "0042"
                // becomes "42". A non-numeric value is only logged, and mAudioId keeps the value
                // set by the last metadata update.
                try {
                    mAudioId = String.valueOf(Integer.parseInt(downloadAudioId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The flag is set before the asynchronous database check, so repeated taps during
                // the check return early.
                isDownloadButtonClick = true;
                // The result comes back through onAudioExist on this activity.
                new DownloadAudioOperation().isRecordsExist(Integer.parseInt(mAudioId), FullScreenPlayerActivity.this);
            }
        });


        moreaudios.setLayoutManager(new LinearLayoutManager(FullScreenPlayerActivity.this, LinearLayoutManager.HORIZONTAL, false));


        if (audioList != null) {
            adapter = new FullScreenAudioAdapter(audioList, this);
            recyclerView.setAdapter(adapter);
            if (moreItems != null) {
                MoreAdapter moreAdapter = new MoreAdapter(moreItems, this);
                moreaudios.setAdapter(moreAdapter);
            }
            // The heading is hidden when the list is null or empty, even though the adapter above
            // is only attached when the list is non-null.
            if (moreItems == null || moreItems.size() == 0) {
                mMoreAudios.setVisibility(View.GONE);
            }


        }

        getIntent().getBooleanExtra("is_banner_image", false);

        // Skip buttons go straight to the transport controls and rely on connectToSession having
        // installed the controller; updatePlaybackState hides them when the session does not allow
        // skipping.
        mSkipNext.setOnClickListener(view -> {
            MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getTransportControls()
                    .skipToNext();
        });

        mSkipPrev.setOnClickListener(view -> {
            MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getTransportControls()
                    .skipToPrevious();
        });
        // Both buttons seek by a fixed 15 seconds from the estimated position; see playBackword
        // and playForward.
        mBackward.setOnClickListener(view -> playBackword());

        mForward.setOnClickListener(view ->
                playForward()
        );

        // Flips the shared repeat flag and PlaybackManager's mode together, so the orange or white
        // icon always shows the active mode.
        mRepeat.setOnClickListener(view -> {
            if (!AppConstants.ICON_TOGGLE) {
                AppConstants.ICON_TOGGLE = true;
                mRepeat.setImageResource(R.drawable.ic_autorenew_orange_aol);
                PlaybackManager.setRepeatMode(true);
            } else {
                AppConstants.ICON_TOGGLE = false;
                mRepeat.setImageResource(R.drawable.ic_autorenew_white_aol);
                PlaybackManager.setRepeatMode(false);
            }

        });

        // Collapsing hides the playlist and both descriptions; expanding shows them again. The
        // border stays visible in both cases.
        mArrowView.setOnClickListener(view -> {
            if (!toggle) {
                toggle = !toggle;
                recyclerView.setVisibility(View.GONE);
                mArrowView.setImageResource(R.drawable.ic_expand);
                mBorder.setVisibility(View.VISIBLE);
                mShortDescription.setVisibility(View.GONE);
                mLongDescription.setVisibility(View.GONE);

            } else {
                toggle = !toggle;
                recyclerView.setVisibility(View.VISIBLE);
                mBorder.setVisibility(View.VISIBLE);
                mShortDescription.setVisibility(View.VISIBLE);
                mLongDescription.setVisibility(View.VISIBLE);
                mArrowView.setImageResource(R.drawable.ic_collapse);
            }

        });


        // Acts on the controller's live state, not on mLastPlaybackState. Paused or stopped starts
        // playback and the seek-bar ticks; playing or buffering pauses and stops them. Any other
        // state is only logged. The state callback will also adjust the ticking when the new state
        // arrives.
        mPlayPause.setOnClickListener(v -> {
            PlaybackStateCompat stateObj = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getPlaybackState();
            if (stateObj != null) {
                MediaControllerCompat.TransportControls controls = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getTransportControls();

                switch (stateObj.getState()) {
                    case PlaybackStateCompat.STATE_PAUSED:
                    case PlaybackStateCompat.STATE_STOPPED:
                        controls.play();
                        scheduleSeekbarUpdate();
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_BUFFERING:

                        controls.pause();
                        stopSeekbarUpdate();
                        break;
                    default:
                        Tracer.info(TAG, "Audio Called.........");
                }
            }
        });

        // Seek-bar units are milliseconds, because updateDuration sets the maximum to the track
        // length in ms. The label divides by 1000, so a progress of 75000 shows as "01:15".
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int positionValue, boolean b) {
                mStart.setText(DateUtils.formatElapsedTime(positionValue / 1000));
            }

            // Ticks are stopped while the user drags, so the periodic refresh does not pull the
            // thumb back to the playing position.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopSeekbarUpdate();
            }

            // The seek goes to the dragged millisecond value, and the ticks restart afterwards.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getTransportControls()
                        .seekTo(seekBar.getProgress());
                scheduleSeekbarUpdate();
            }
        });

        // Only created here; onStart connects it, and mConnectionCallback then attaches the
        // session in connectToSession.
        mMediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, MusicService.class), mConnectionCallback, null);


    }


    /**
     * Loads the songs for the given path and title on a new thread, turns each metadata entry into
     * a MediaItem, and then on the UI thread posts the metadata list to EventBus, replaces the
     * playlist adapter, plays the first item through onMediaItemSelected, and saves the list as
     * JSON under "music_item". A JSONException is only logged and skips all of that UI work.
     */
    private void sendCustomData(String path, String audioTitle) {

        Thread thread = new Thread(() -> {

            AlbumListDataProvider circularData = new AlbumListDataProvider();
            try {
                List<MediaMetadataCompat>  metadataList = circularData.getHardCodedMediaItem(path, audioTitle).getSongsList();

                        List<MediaBrowserCompat.MediaItem> liveList = new ArrayList<>();

                        for (MediaMetadataCompat storedList : metadataList) {
                            liveList.add(MusicProvider.createMediaItem(storedList));
                        }

                        FullScreenPlayerActivity.this.runOnUiThread(() -> {
                            EventBus.getDefault().post(metadataList);
                            adapter = new FullScreenAudioAdapter(liveList, FullScreenPlayerActivity.this);
                            recyclerView.setAdapter(adapter);

                            if (liveList.size() > 0) {
                                onMediaItemSelected(liveList.get(0));
                            }
                            Gson gson = new Gson();
                            List<AudioModelAlbum> audioModels = MusicDataHelper.getAudioModel(liveList);
                            String jsonText = gson.toJson(audioModels);
                            SharedPrefsHelper.getInstance().save("music_item", jsonText);
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        thread.start();    }

    /**
     * Reuses a controller already attached to the activity and otherwise builds one from the
     * session token. With no metadata in the session there is nothing to show, so the screen
     * finishes before anything is registered. Otherwise it registers mCallback and syncs state,
     * text, duration and position once. Ticks start if the session is playing or buffering.
     */
    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = getSupportMediaController();
        if (mediaController == null) {
            mediaController = new MediaControllerCompat(FullScreenPlayerActivity.this, token);
        }
        if (mediaController.getMetadata() == null) {
            finish();
            return;
        }
        MediaControllerCompat.setMediaController(this, mediaController);
        mediaController.registerCallback(mCallback);
        PlaybackStateCompat state = mediaController.getPlaybackState();
        updatePlaybackState(state);
        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata != null) {
            updateMediaDescription(metadata);
            updateDuration(metadata);
        }
        updateProgress();
        // updatePlaybackState may already have started ticks for the playing state;
        // scheduleSeekbarUpdate cancels the existing task first, so only one runs.
        if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
            scheduleSeekbarUpdate();
        }


    }

    /**
     * Cancels any earlier task so at most one periodic task is active. After onDestroy has shut
     * the executor down, scheduling would be rejected, so nothing happens then. The executor
     * thread only posts to mHandler, because views must be updated on the main thread: first after
     * 100 ms, then every 1000 ms.
     */
    private void scheduleSeekbarUpdate() {
        stopSeekbarUpdate();
        if (!mExecutorService.isShutdown()) {


            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHandler.post(mUpdateProgressTask);
                        }
                    }, PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * cancel(false) lets a tick that is already running finish. The cancelled future is kept, and
     * cancelling it again has no effect.
     */
    private void stopSeekbarUpdate() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mMediaBrowser != null) {
            // Connecting leads to mConnectionCallback.onConnected, which attaches the controller.
            mMediaBrowser.connect();
        }
    }

    /**
     * Unregistering mCallback stops state and metadata updates from reaching the stopped screen;
     * onStart attaches it again through a fresh connection.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
    }

    /**
     * Shutting the executor down makes any later scheduleSeekbarUpdate call a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSeekbarUpdate();
        mExecutorService.shutdown();

    }

    @Override
    public void setToolbarTitle(CharSequence title) {

    }

    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return null;
    }

    @Override
    public void onMoreClick(MoreItem moreItem) {

    }

    /**
     * Field initialisers run during construction, before onCreate, so the executor exists even
     * though it is declared below the methods that use it.
     */
    private final ScheduledExecutorService mExecutorService =
            Executors.newSingleThreadScheduledExecutor();


    /**
     * Turns the session metadata into a MediaItem and fills every text view from it. It records
     * the download source, thumbnail and title for the download and share flows, and saves
     * audio_id, title and img_src to shared preferences. The view-count step runs before the like
     * and view counts are read for display. When the icon URI is null it returns before Glide, so
     * the saved values are still updated but the background keeps its previous image.
     */
    private void updateMediaDescription(MediaMetadataCompat mediaMetadataCompat) {

        MediaBrowserCompat.MediaItem mediaItem = MusicProvider.createMediaItem(mediaMetadataCompat);


        currentMediaItem = mediaItem;

        MediaDescriptionCompat mediaDescription = mediaMetadataCompat.getDescription();
        // Returning here leaves the previous item's text and saved values unchanged.
        if (mediaDescription == null) return;


        mLine1.setText(mediaDescription.getTitle());
        mTitle.setText(mediaDescription.getTitle());
        mShortDescription.setText(mediaItem.getDescription().getExtras().getString("short_description"));
        mLongDescription.setText(mediaItem.getDescription().getExtras().getString("description"));
        // The long description starts at three lines, with show-more and show-less labels to
        // expand and collapse it.
        mLongDescription.setShowingLine(3);
        mLongDescription.addShowMoreText(getString(R.string.show_more));
        mLongDescription.addShowLessText(getString(R.string.show_less));
        audioDownloadLink = String.valueOf(mediaMetadataCompat.getBundle().getString("source"));
        audioThum = String.valueOf(mediaDescription.getIconUri());
        audioTitle = String.valueOf(mediaDescription.getTitle());

        mediaActionHelper.setViewCount(mediaItem);
        mLikeCount.setText(String.valueOf(mediaActionHelper.getLikeCount(currentMediaItem)));
        mViewCount.setText(String.valueOf(mediaActionHelper.getViewCount(currentMediaItem)));
        // The filled heart marks an item the helper reports as liked; otherwise the outline icon
        // is shown.
        if(mediaActionHelper.isLike(mediaItem)) {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_done_aol);
        }
        else {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_aol);
        }


        audioLike = mediaItem.getDescription().getExtras().getString("Likes");
        audioTypeDeatil = mediaItem.getDescription().getExtras().getString("access_type");
        mAudioId = mediaItem.getDescription().getExtras().getString("audio_id");
        // Duration in milliseconds is read from the item extras and later stored with a download
        // record.
        mAudioLength = mediaItem.getDescription().getExtras().getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        SharedPrefsHelper.getInstance().save("audio_id", mediaItem.getDescription().getExtras().getString("audio_id"));
        SharedPrefsHelper.getInstance().save("title", audioTitle);
        SharedPrefsHelper.getInstance().save("img_src", audioThum);
        if (mediaDescription.getIconUri() == null) {
            return;
        }

        String iconUrl = mediaDescription.getIconUri().toString();

        Glide.with(this)
                .load(iconUrl)
                .into(mBackgroundImage);
    }

    /**
     * Estimates the live position the same way updateProgress does, then seeks 15000 ms back and
     * moves the seek bar at once instead of waiting for the next tick. For example, a position of
     * 40000 ms last updated 2000 ms ago at speed 1.0 gives 42000, so it seeks to 27000.
     * mLastPlaybackState must already be set.
     */
    private void playBackword() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this);
        MediaControllerCompat.TransportControls controls = controller.getTransportControls();
        long currentPosition = mLastPlaybackState.getPosition();
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaController.
            long timeDelta = SystemClock.elapsedRealtime() -
                    mLastPlaybackState.getLastPositionUpdateTime();

            currentPosition += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }

        controls.seekTo(currentPosition - 15 * 1000); // backward seek
        mSeekbar.setProgress((int) (currentPosition - 15 * 1000));
    }


    /**
     * Mirrors playBackword but adds 15000 ms. For example, an estimated 42000 ms becomes a seek to
     * 57000, and the seek bar is moved there immediately.
     */
    private void playForward() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this);
        MediaControllerCompat.TransportControls controls = controller.getTransportControls();
        long currentPosition = mLastPlaybackState.getPosition();
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaController.
            long timeDelta = SystemClock.elapsedRealtime() -
                    mLastPlaybackState.getLastPositionUpdateTime();

            currentPosition += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }

        controls.seekTo(currentPosition + 15 * 1000); // 15 second forward seek
        mSeekbar.setProgress((int) (currentPosition + 15 * 1000));
    }

    /**
     * The duration is in milliseconds and becomes the seek-bar maximum; the end label shows
     * seconds, so 245000 ms displays as "04:05".
     */
    private void updateDuration(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }

        int duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        mSeekbar.setMax(duration);
        mEnd.setText(DateUtils.formatElapsedTime(duration / 1000));
    }


    /**
     * The runnable the executor posts to mHandler on each tick.
     */
    private final Runnable mUpdateProgressTask = () -> updateProgress();

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics using TAG as both the screen name and the
        // class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);

    }

    /**
     * Caches the state for position estimates and switches the controls. Playing shows the pause
     * icon and starts ticks; paused shows the play icon and stops them. None and stopped show play
     * without changing the controls' visibility. Buffering swaps the button for the spinner. A
     * null state leaves everything as it was.
     */
    private void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        mLastPlaybackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                mLoading.setVisibility(View.INVISIBLE);
                mPlayPause.setVisibility(View.VISIBLE);
                mPlayPause.setImageDrawable(mPauseDrawable);
                mControllers.setVisibility(View.VISIBLE);
                scheduleSeekbarUpdate();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                mControllers.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.INVISIBLE);
                mPlayPause.setVisibility(View.VISIBLE);
                mPlayPause.setImageDrawable(mPlayDrawable);
                stopSeekbarUpdate();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                mLoading.setVisibility(View.INVISIBLE);
                mPlayPause.setVisibility(View.VISIBLE);
                mPlayPause.setImageDrawable(mPlayDrawable);
                stopSeekbarUpdate();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                mPlayPause.setVisibility(View.INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                stopSeekbarUpdate();
                break;
            default:
                Tracer.debug(TAG, "Unhandled state " + state.getState());
        }

        // Each skip button is visible only when its action bit is set in the session's action
        // mask; a mask without ACTION_SKIP_TO_NEXT hides the next button.
        mSkipNext.setVisibility((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) == 0
                ? View.INVISIBLE : View.VISIBLE);

        mSkipPrev.setVisibility((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) == 0
                ? View.INVISIBLE : View.VISIBLE);


    }

    /**
     * Without a cached state the seek bar is left alone. When playing, the position is
     * extrapolated from the last update: 10000 ms reported 3500 ms ago at speed 1.0 gives 13500.
     * In any other state the reported position is used as it is.
     */
    private void updateProgress() {
        if (mLastPlaybackState == null) {
            return;
        }
        long currentPosition = mLastPlaybackState.getPosition();
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaController.
            long timeDelta = SystemClock.elapsedRealtime() -
                    mLastPlaybackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }
        mSeekbar.setProgress((int) currentPosition);
    }


    /**
     * An item whose media id contains the current metadata id counts as the current item and only
     * toggles play or pause. Any other playable item starts playing from its media id. A
     * browsable-only item is ignored, and an item that is neither browsable nor playable is
     * logged.
     */
    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {
        Tracer.debug(TAG, "onMediaItemSelected, mediaId=" + item.getMediaId());
        PlaybackStateCompat stateObj = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getPlaybackState();
        String id = null;
        if(MediaControllerCompat.getMediaController(this).getMetadata()!=null) {
            id=MediaControllerCompat.getMediaController(this).getMetadata().getDescription().getMediaId();
        }
        if (stateObj != null && id != null && item.getMediaId().contains(id)) {
            final MediaControllerCompat controller = MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this);
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            switch (stateObj.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    controls.play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    controls.pause();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    controls.pause();
                    break;
                default:
                    Tracer.debug(TAG, "onClick with state-> " + stateObj.getState());
            }
        } else {
            if (item.isPlayable()) {
                MediaControllerCompat.getMediaController(FullScreenPlayerActivity.this).getTransportControls()
                        .playFromMediaId(item.getMediaId(), null);
            } else if (!item.isBrowsable()) {
                Tracer.warning(TAG, "Ignoring MediaItem that is neither browsable nor playable: " +
                        "mediaId=" + item.getMediaId());
            }
        }
    }


    /**
     * Called by DownloadAudioOperation with the result of the stored-record check. An existing
     * record or an id already in the download queue ends the flow and clears the busy flag.
     * Otherwise the file size is fetched, and the flag stays set until a dialog button is pressed.
     */
    @Override
    public void onAudioExist(boolean isAvailable) {
        if (isAvailable) {
            isDownloadButtonClick = false;
            Utilites.showMessageInApp(FullScreenPlayerActivity.this, "Already downloaded.");
        } else {

            if (isDownloading(Integer.parseInt(mAudioId))) {
                isDownloadButtonClick = false;
                Utilites.showMessageInApp(FullScreenPlayerActivity.this, "Currently downloading...");
            } else {
                getFileLength(audioDownloadLink);
            }
        }
    }

    /**
     * Session callbacks keep the screen and the playlist adapter in step. Each new track's
     * metadata refreshes the text and duration and logs two analytics events with the id, title
     * and access type that updateMediaDescription just stored.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            Tracer.debug(TAG, "onPlaybackStateChanged called->" + state);
            updatePlaybackState(state);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onMetadataChanged(final MediaMetadataCompat metadata) {
            // Null metadata is ignored, so the previous track's details stay on screen.
            if (metadata == null) {
                return;
            }
            updateMediaDescription(metadata);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            Tracer.info(TAG, audioTitle + " " + audioTypeDeatil + " " + mAudioId);
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,
                    getString(R.string.selected_content), mAudioId, "playlist");

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,
                    getString(R.string.audio_started), mAudioId, audioTitle, "Audio",
                    audioTypeDeatil);
            updateDuration(metadata);
        }
    };


    /**
     * Once the browser connects, the adapter is refreshed and the session token is used to attach
     * the controller. A RemoteException is only logged, leaving the screen without a controller.
     */
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    Tracer.debug(TAG, "onConnected");


                    try {
                        connectToSession(mMediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        Tracer.warning(TAG, e + " could not connect media controller");
                    }
                }
            };

    /**
     * Checks the application-wide queue of ids whose download was started from the dialog; the int
     * is boxed before contains compares values.
     */
    private boolean isDownloading(int downloadAudioId) {
        return AOLApplication.AudioListIdInQues.contains(downloadAudioId);
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it, and both clear the busy
     * flag. Confirming adds the id to the queue before starting DownloadAudioFile, so a later tap
     * reports "Currently downloading". The record is built from the current fields and labels, and
     * the like and view labels must parse as integers.
     */
    private void showDownloadFileSizeDialog(String fileLength) {
        final Dialog myDialog = new Dialog(FullScreenPlayerActivity.this);
        myDialog.setContentView(R.layout.download_dialog_layout);
        myDialog.setCancelable(false);

        TextView mBtnOk = (TextView) myDialog.findViewById(R.id.custom_dialog_Yes);
        TextView mTxtTitle = (TextView) myDialog.findViewById(R.id.delete_playlist_txt_title);
        TextView mBtnNo = (TextView) myDialog.findViewById(R.id.custom_dialog_No);
        TextView mTxtMessageText = (TextView) myDialog.findViewById(R.id.delete_playlist_custom_dialog_txt_message);


        mTxtTitle.setText("DOWNLOAD SIZE " + fileLength);

        mTxtMessageText.setText("Current audio download size is " + fileLength + ". Would you like to download this file? ");

        mBtnOk.setOnClickListener(view -> {

            isDownloadButtonClick = false;
            AOLApplication.AudioListIdInQues.add(Integer.valueOf(mAudioId));
            EAudio eAudio = new EAudio();
            eAudio.setAudioId(Integer.parseInt(mAudioId));
            eAudio.setAudioThumnail(audioThum);
            eAudio.setAudioDownloadedFile(audioDownloadLink);
            eAudio.setAudioTitle(mTitle.getText().toString());
            // Later setters replace these description and view-count values with the
            // short-description text and the parsed view label.
            eAudio.setAudioDescription("guru");
            eAudio.setAudioType(audioTypeDeatil);
            eAudio.setAudioLength(mAudioLength);
            eAudio.setAudioLikeCounts(Integer.parseInt(mLikeCount.getText().toString()));
            eAudio.setAudioViewCounts(1222);
            eAudio.setAudioDescription(mShortDescription.getText().toString());
            eAudio.setAudioLikeCounts(Integer.parseInt(mLikeCount.getText().toString()));
            eAudio.setAudioViewCounts(Integer.parseInt(mViewCount.getText().toString()));

            Intent mIntent = new Intent(FullScreenPlayerActivity.this, DownloadAudioFile.class);
            mIntent.putExtra("audio_data_object", eAudio);
            startService(mIntent);
            myDialog.dismiss();
        });

        mBtnNo.setOnClickListener(view -> {
            isDownloadButtonClick = false;
            myDialog.dismiss();
        });

        myDialog.show();
    }

    /**
     * EventBus subscriber that only logs the reported percentage.
     */
    @Subscribe
    public void onVideoDownLoadCompleted(int completedPercentage) {
        Tracer.debug(TAG, "download completed->" + completedPercentage);

    }

    //Get the download file length in human-readable form
    private void getFileLength(final String downloadingFileLink) {
        Tracer.debug(TAG, "Download link->" + downloadingFileLink);
        // Fetches the size off the main thread, through a connection instrumented by Firebase
        // Performance. getContentLength returns -1 when the length is unknown or above
        // Integer.MAX_VALUE, and a malformed URL or I/O error leaves the size at 0. onPostExecute
        // runs on the main thread, formats the byte count and opens the confirmation dialog.
        class FileSizeMeasure extends AsyncTask<Void, Void, Long> {
            @Override
            protected Long doInBackground(Void... voids) {
                long fileSize = 0;

                try {
                    URL url = new URL(downloadingFileLink);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    fileSize = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                    Tracer.debug(TAG, "Get File Length->" + fileSize);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return fileSize;
            }

            @Override
            protected void onPostExecute(Long fileLength) {
                super.onPostExecute(fileLength);
                String fileSize = Utilites.bytesIntoHumanReadable(fileLength);
                Tracer.debug(TAG, "Get File length on Post->" + fileSize);
                showDownloadFileSizeDialog(fileSize);


            }
        }
        FileSizeMeasure getFileSize = new FileSizeMeasure();
        getFileSize.execute();


    }

    /**
     * Builds the long dynamic link locally without a network call. The id and title are
     * encoded and then concatenated into the query.
     */
    private String buildDynamicLink(String videoId, String videoTitle) {
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        // Combines the domain prefix, the target link carrying the encoded id and title, Android
        // and iOS parameters, social preview text and an analytics source into one long link.
        DynamicLink dynamicLink = dynamicLinks.createDynamicLink()
                .setDomainUriPrefix("content.media-portal.example")
                .setLink(Uri.parse("https://www.media-portal.example/audio?id=" + Uri.encode(videoId) + "&&title=" + Uri.encode(videoTitle)))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                        .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.mediaportal")
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching " + videoTitle + " on the Media Portal app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();

        // shareShortLink parses the returned string back into a Uri as the long link to shorten.
        Uri dynamicLinkUri = dynamicLink.getUri();
        return dynamicLinkUri.toString();
    }

    /**
     * Shortening is a network call, and its listener is tied to this activity so it is dropped
     * when the activity stops. On success the thumbnail, title and short link go to the share
     * helper; on failure the user sees a retry message.
     */
    private void shareShortLink(final String videoThumbnail, final String vidTitle, String link) {

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(link))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();

                            Utilites.ShareDetailsLink(videoThumbnail, vidTitle, "Audio", FullScreenPlayerActivity.this, shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(FullScreenPlayerActivity.this, "Unable to share. Please try again.");
                        }
                    }
                });
    }


}

/*
 * Drives a full-screen audio player. It connects to the media service through a
 * MediaBrowserCompat, attaches a MediaControllerCompat, and mirrors the controller's playback
 * state and metadata into the transport buttons, seek bar, titles, descriptions and like/view
 * counts. onViewCreated builds the views and listeners, and onStart opens the connection.
 * connectToSession then registers mCallback, whose state and metadata events feed
 * updatePlaybackState and updateMediaDescription. The seek bar is refreshed about once a second
 * from a single-thread scheduler that posts to the main Handler. Likes, downloads, playlists and
 * the "more" strip go through presenters that answer through this fragment's view-interface
 * methods, and many values pass between steps through SharedPrefsHelper keys such as "audio_id"
 * and "userPlaylistId".
 */
package com.velrino.aol.audio_section.ui.fragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.PlayUniversalDataProvider;
import com.velrino.aol.audio_section.commonModel.AudioDataProvider;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;
import com.velrino.aol.audio_section.playback.PlaybackManager;
import com.velrino.aol.audio_section.service.MusicService;
import com.velrino.aol.audio_section.ui.adapter.audioAdapter.FullScreenAudioAdapter;
import com.velrino.aol.audio_section.ui.adapter.moreAdapter.MoreAdapter;
import com.velrino.aol.audio_section.ui.adapter.playlistAdapter.SelectTitleBottomAdapter;
import com.velrino.aol.audio_section.viewLikesHelper.MediaActionHelper;
import com.velrino.aol.dashboard.listen.model.AlbumModel.AudioModelAlbum;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.download_manager.audio_download.DownloadAudioFile;
import com.velrino.aol.playlist.new_Playlist.interfaces.AddSongView;
import com.velrino.aol.playlist.new_Playlist.interfaces.UserPlaylistView;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddMediaResponse;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistPayloadNew;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.presenter.AddSongPlaylistPresenter;
import com.velrino.aol.playlist.new_Playlist.presenter.UserPlaylistPresenterNew;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.AppConstants;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.showmore_textview.ShowMoreTextView;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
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
 * The fragment is its own listener for the more strip, the playlist and add-song presenters, the
 * download-existence check and the like presenters. Each presenter created in onViewCreated
 * therefore calls back into the methods of this class.
 */
public class FullScreenPlayerFragment extends MediaControllerBaseFragment implements MediaBrowserFragment.MediaFragmentListener, MoreAdapter.MoreClickListener, UserPlaylistView, AddSongView, DownloadAudioOperation.AudioExist, IsLikeView, MediaLikeView, UpdateFullScreen {

    /**
     * Delay in milliseconds before the first seek bar refresh after scheduleSeekbarUpdate, so the
     * bar catches up almost at once after play or a seek.
     */
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100L;
    /**
     * Period in milliseconds between seek bar refreshes; with the 100 ms initial delay, ticks fall
     * at 100, 1100, 2100 ms and so on after scheduling.
     */
    private static final long PROGRESS_UPDATE_INTERNAL = 1000L;

    int pos;
    private static final String TAG = "FullScreenPlayerFragment";

    public static boolean repeat = false;
    /**
     * Most recent state received from the session. updateProgress, playBackword and playForward
     * estimate the live position from it, and all three return early while it is still null.
     */
    private PlaybackStateCompat mLastPlaybackState;

    /**
     * Bound to the looper of the thread that constructs the fragment, the main thread. It receives
     * mUpdateProgressTask from the scheduler thread so seek bar writes happen on the UI thread.
     */
    private final Handler mHandler = new Handler();
    private ImageView mBackgroundImage;
    private ImageView mSkipNext;
    private ImageView mSkipPrev;
    private ImageView mPlayPause;
    private TextView mStart;
    private TextView mEnd;
    private SeekBar mSeekbar;
    private ProgressBar mLoading;
    private TextView mLine1;
    private View mControllers;
    private Drawable mPauseDrawable;
    private Drawable mPlayDrawable;
    private ImageView mDownloadAudio;
    private ImageView mAddAudio;

    private TextView mMoreAudios;
    private TextView mTitle;

    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isDownloadButtonClick = false;

    private ImageView mArrowView;
    private TextView mBorder;
    private RecyclerView recyclerView;
    private RecyclerView bottomRecyclerView;

    private ImageView mForward;
    private ImageView mBackward;
    private ImageView mRepeat;
    /**
     * False while the list, descriptions and lyrics are expanded. The arrow listener flips it, and
     * updateMediaDescription reads it so that new metadata does not re-show collapsed sections.
     */
    private boolean toggle;
    /**
     * Handle for the repeating seek bar task. scheduleSeekbarUpdate cancels the previous handle
     * before storing a new one, so at most one ticker runs at a time.
     */
    private ScheduledFuture<?> mScheduleFuture;

    private TextView mCreatePlaylist;
    private Button mPlaylistbutton;
    private TextView mLikeCount;
    private TextView mViewCount;

    private String title;
    private UserPlaylistPresenterNew userPlaylistPresenter;

    private AddSongPlaylistPresenter audioPlaylistPresenter;

    /**
     * Playlists most recently loaded into the bottom sheet by onUserPlaylistSuccess.
     */
    private List<UserPlaylistData> modelList;

    private SelectTitleBottomAdapter demoAdapter;
    private ViewGroup viewGroup;

    /**
     * Set when the user confirms a download in showDownloadFileSizeDialog, where it gates the
     * downloaded report to the server; the next-track listener resets it.
     */
    private boolean isCompleted = false;
    /**
     * Details of the current item, refreshed by updateMediaDescription on each metadata change and
     * read later by the share, download, last-played and analytics code.
     */
    private String audioTypeDeatil;
    private String mAudioId;
    private String audioDownloadLink = null;
    private String audioThum;
    private String audioTitle;

    /**
     * Duration taken from the item's extras, copied into the EAudio record when a download is
     * confirmed.
     */
    private long mAudioLength;
    private ImageView mShareLink;
    private ImageView mLikeAudio;
    private ShowMoreTextView mLongDescription;
    private ShowMoreTextView mLyrics;
    private TextView mShortDescription;
    private ImageView imageView;
    private ImageView imageView2;
    private String mAccessType;
    private RecyclerView moreItemrecyclerView;
    /**
     * Created at the end of onViewCreated. onStart connects it, onStop disconnects it, and
     * mConnectionCallback passes its session token to connectToSession.
     */
    private MediaBrowserCompat mMediaBrowser;

    /**
     * Id read from the "audio_id" preference when the like button is tapped. onIsLikeSuccess and
     * updateUi use it, so it names the item that was current at tap time.
     */
    private String likedMedia;
    private IsLikePresenter isLikePresenter;

    private MediaLikePresenter mediaLikePresenter;
    /**
     * Rebuilt from metadata in updateMediaDescription, and like and view counts are kept against
     * it through mediaActionHelper. updateFullScreen and updateUi read its extras, so they need at
     * least one metadata update first.
     */
    private MediaBrowserCompat.MediaItem currentMediaItem;
    private MediaActionHelper mediaActionHelper;
    /**
     * Adapter of the vertical track list. sendCustomData replaces it when a more item is chosen,
     * and it is redrawn on each state, metadata, connection and like change.
     */
    private FullScreenAudioAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment host adds the returned
        // view itself.
        return inflater.inflate(R.layout.playlist_fragment_audio_player_demo_new, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Helper obtained through getInstance, used to store and read like and view counts and the
        // liked flag for each media item.
        mediaActionHelper = MediaActionHelper.getInstance();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        isLikePresenter = new IsLikePresenter(this, getActivity());
        mediaLikePresenter = new MediaLikePresenter(this, getActivity());


        mBackgroundImage = (ImageView) rootView.findViewById(R.id.background_image);
        // Both icons are loaded once here, so updatePlaybackState only swaps drawables instead of
        // reloading resources on every state change.
        mPauseDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.uamp_ic_pause_white_48dp);
        mPlayDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.uamp_ic_play_arrow_white_48dp);
        mPlayPause = (ImageView) rootView.findViewById(R.id.play_pause);
        mSkipNext = (ImageView) rootView.findViewById(R.id.next);
        mSkipPrev = (ImageView) rootView.findViewById(R.id.prev);
        mBackward = (ImageView) rootView.findViewById(R.id.backward_15sec);
        mForward = (ImageView) rootView.findViewById(R.id.forward_15sec);
        mRepeat = (ImageView) rootView.findViewById(R.id.repeat_mode);
        mStart = (TextView) rootView.findViewById(R.id.startText);
        mEnd = (TextView) rootView.findViewById(R.id.endText);
        mSeekbar = (SeekBar) rootView.findViewById(R.id.seekBar1);
        mLine1 = (TextView) rootView.findViewById(R.id.line1);
        mLoading = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        mControllers = rootView.findViewById(R.id.controllers);
        mTitle = (TextView) rootView.findViewById(R.id.textView);
        mLikeCount = (TextView) rootView.findViewById(R.id.textView2);
        mViewCount = (TextView) rootView.findViewById(R.id.textView3);
        mShareLink = (ImageView) rootView.findViewById(R.id.imageView6);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        imageView2 = (ImageView) rootView.findViewById(R.id.imageView2);
        mShortDescription = (TextView) rootView.findViewById(R.id.short_description);
        mLongDescription = (ShowMoreTextView) rootView.findViewById(R.id.long_description);
        mDownloadAudio = (ImageView) rootView.findViewById(R.id.full_screen_activity_download_audio);
        mAddAudio = (ImageView) rootView.findViewById(R.id.full_screen_activity_add);
        mMoreAudios = (TextView) rootView.findViewById(R.id.audioplayer_tv_moreAudio);
        mLikeAudio = (ImageView) rootView.findViewById(R.id.imageView5);
        mArrowView = (ImageView) rootView.findViewById(R.id.ivexpand);
        mBorder = (TextView) rootView.findViewById(R.id.tvborder);
        mLyrics = (ShowMoreTextView) rootView.findViewById(R.id.tv_lyrics);

        // The category set before this screen opens decides which controls exist. Downloaded items
        // hide add, like and download but keep their space (INVISIBLE). Program material removes
        // nearly every control (GONE) and leaves play/pause and the seek bar.
        String currentCategoryType = MusicCurrentTypeProvider.getInstance().getCategoryType();
        if ("download".equals(currentCategoryType)) {
            mAddAudio.setVisibility(View.INVISIBLE);
            mLikeAudio.setVisibility(View.INVISIBLE);
            mDownloadAudio.setVisibility(View.INVISIBLE);

        } else if ("program_material".equals(currentCategoryType)) {
            mAddAudio.setVisibility(View.GONE);
            mLikeAudio.setVisibility(View.GONE);
            mDownloadAudio.setVisibility(View.GONE);
            mSkipNext.setVisibility(View.GONE);
            mSkipPrev.setVisibility(View.GONE);
            mForward.setVisibility(View.GONE);
            mRepeat.setVisibility(View.GONE);
            mBackward.setVisibility(View.GONE);
            mShareLink.setVisibility(View.GONE);
            mArrowView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            mLikeCount.setVisibility(View.GONE);
            mViewCount.setVisibility(View.GONE);
        }

        // The repeat icon and PlaybackManager's repeat mode are restored from the static
        // AppConstants.ICON_TOGGLE, so the choice carries over when this fragment is created
        // again.
        if (AppConstants.ICON_TOGGLE) {
            mRepeat.setImageResource(R.drawable.ic_autorenew_orange_aol);
            PlaybackManager.setRepeatMode(true);
        } else {
            mRepeat.setImageResource(R.drawable.ic_autorenew_white_aol);
            PlaybackManager.setRepeatMode(false);
        }

        userPlaylistPresenter = new UserPlaylistPresenterNew(getActivity(), this);
        audioPlaylistPresenter = new AddSongPlaylistPresenter(getActivity(), this);


        // The more strip is read from JSON saved under "more_item". The anonymous TypeToken
        // subclass keeps the List<MoreItem> element type for Gson, and Gson returns null for null
        // input, which the checks below handle.
        Gson gson = new Gson();
        String json = (String) SharedPrefsHelper.getInstance().get("more_item");
        Type type = new TypeToken<List<MoreItem>>() {
        }.getType();
        // Items of the last album shown in the vertical list. When this is null, neither list gets
        // an adapter and the more header keeps its layout visibility.
        List<MediaBrowserCompat.MediaItem> dataColl = MusicDataHelper.getLastAlbum();
        List<MoreItem> displayModels = gson.fromJson(json, type);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvplayerlist);
        moreItemrecyclerView = (RecyclerView) rootView.findViewById(R.id.videoplayer_rvmorevideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        String languageSelcted = (String) SharedPrefsHelper.getInstance().get("language_selected");

        // First step of the like flow: ask the server whether the item is already liked, and let
        // onIsLikeSuccess either mark it or send the like. The id comes from the "audio_id"
        // preference that updateMediaDescription saves.
        mLikeAudio.setOnClickListener(view -> {
            likedMedia = (String) SharedPrefsHelper.getInstance().get("audio_id");
            isLikePresenter.getIsLike(Integer.parseInt(likedMedia), "media");

        });


        // The lambda captures the category read when the view was created. Banner items share the
        // saved image and title directly; all others share a link that buildDynamicLink builds
        // from the current id and title.
        mShareLink.setOnClickListener(v -> {
            if ("is_banner_image".equals(currentCategoryType)) {
                String imageURL = (String) SharedPrefsHelper.getInstance().get("img_src");
                String titlle = (String) SharedPrefsHelper.getInstance().get("title");
                Utilites.ShareDetails(imageURL, titlle, "Audio", getActivity());
            } else {
                String dynamicurl = buildDynamicLink(mAudioId, String.valueOf(audioTitle), "media");
                Utilites.shareShortLink(audioThum, String.valueOf(audioTitle), dynamicurl, getActivity());
            }
        });

        // Download flow in order: an existence check here, then the queue check in onAudioExist,
        // then the size probe in getFileLength, then the confirm dialog in
        // showDownloadFileSizeDialog, which starts the download service.
        mDownloadAudio.setOnClickListener(view -> {


            String audioId = (String) SharedPrefsHelper.getInstance().get("audio_id");
            // Blocks repeated taps while one download check is in progress. The flag is cleared in
            // onAudioExist when the item is already downloaded or queued, and by either button of
            // the size dialog.
            if (isDownloadButtonClick) {
                return;
            }

            if (audioDownloadLink != null) {

                try {

                    // Normalises the saved id by parsing it as an int, so "042" becomes "42". If
                    // parsing fails, mAudioId keeps the value updateMediaDescription set.
                    mAudioId = String.valueOf(Integer.parseInt(audioId));

                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }


                isDownloadButtonClick = true;
                // the result arrives in onAudioExist
                new DownloadAudioOperation().isRecordsExist(Integer.parseInt(mAudioId), FullScreenPlayerFragment.this);
            }
        });
        mAddAudio.setOnClickListener(view -> addSongToPlaylist());

        moreItemrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (dataColl != null) {

            adapter = new FullScreenAudioAdapter(dataColl, this, getActivity());
            recyclerView.setAdapter(adapter);

            if (displayModels != null) {
                MoreAdapter moreAdapter = new MoreAdapter(displayModels, getActivity(), this);
                moreItemrecyclerView.setAdapter(moreAdapter);
            }

            // The more header is hidden for a missing or empty list, but only inside the branch
            // where an album list exists.
            if (displayModels == null || displayModels.size() == 0) {
                mMoreAudios.setVisibility(View.GONE);
            }
        }

        // sendLastPlayedData runs before skipToNext, so the reported id and position belong to the
        // track being left. mAudioId only changes once the new metadata arrives.
        mSkipNext.setOnClickListener(view -> {
            isCompleted = false;
            MediaControllerCompat controller =
                    MediaControllerCompat.getMediaController(getActivity());
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            sendLastPlayedData();
            controls.skipToNext();
        });

        // Same order as the next button: report the current position first, then skip.
        mSkipPrev.setOnClickListener(view -> {


            sendLastPlayedData();

            MediaControllerCompat controller =
                    MediaControllerCompat.getMediaController(getActivity());
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            controls.skipToPrevious();
        });

        mBackward.setOnClickListener(v -> playBackword());

        mForward.setOnClickListener(v -> playForward());


        // Flips the static toggle, the icon and PlaybackManager's repeat mode together, keeping
        // all three in step.
        mRepeat.setOnClickListener(v -> {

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

        // The first tap collapses the list, descriptions and lyrics and sets toggle to true. The
        // second tap shows all three text sections again and resets toggle; updateMediaDescription
        // re-applies the empty-section rules on the next metadata update.
        mArrowView.setOnClickListener(v -> {
            if (!toggle) {

                toggle = !toggle;
                recyclerView.setVisibility(View.GONE);
                mArrowView.setImageResource(R.drawable.ic_expand);
                mBorder.setVisibility(View.VISIBLE);
                mShortDescription.setVisibility(View.GONE);
                mLongDescription.setVisibility(View.GONE);
                mLyrics.setVisibility(View.GONE);

            } else {

                toggle = !toggle;
                recyclerView.setVisibility(View.VISIBLE);
                mBorder.setVisibility(View.VISIBLE);
                mShortDescription.setVisibility(View.VISIBLE);
                mLongDescription.setVisibility(View.VISIBLE);
                mLyrics.setVisibility(View.VISIBLE);
                mArrowView.setImageResource(R.drawable.ic_collapse);
            }
        });

        // The state is read fresh from the controller rather than from mLastPlaybackState, and a
        // null state ignores the tap. NONE, STOPPED and PAUSED play and start the ticker; PLAYING,
        // BUFFERING and CONNECTING pause, send an analytics event and stop the ticker. Any other
        // state only logs.
        mPlayPause.setOnClickListener(view -> {
            PlaybackStateCompat stateObj = MediaControllerCompat.getMediaController(getActivity()).getPlaybackState();
            sendLastPlayedData();
            if (stateObj != null) {

                final MediaControllerCompat controller =
                        MediaControllerCompat.getMediaController(getActivity());
                final MediaControllerCompat.TransportControls controls = controller.getTransportControls();

                Log.d(TAG, "onPlayPause clicked state: " + stateObj.getState());

                final int state = stateObj.getState();

                switch (state) {
                    case PlaybackStateCompat.STATE_NONE:
                    case PlaybackStateCompat.STATE_STOPPED:
                    case PlaybackStateCompat.STATE_PAUSED:
                        controls.play();
                        scheduleSeekbarUpdate();
                        break;

                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_BUFFERING:
                    case PlaybackStateCompat.STATE_CONNECTING:
                        controls.pause();
                        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.audio_action), "Pause");
                        stopSeekbarUpdate();
                        break;

                    default:
                        Tracer.info(TAG, "Audio Called.........");
                }

            }
        });

        // Progress is in milliseconds, matching the max set by updateDuration. For example, 125000
        // shows "02:05" in the start label.
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mStart.setText(DateUtils.formatElapsedTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the ticker while dragging keeps updateProgress from moving the thumb
                // under the user's finger.
                stopSeekbarUpdate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent only when the finger lifts, and ticking then resumes from the
                // new position.
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls()
                        .seekTo(seekBar.getProgress());
                scheduleSeekbarUpdate();
            }
        });

        // Only constructed here; onStart makes the first connect call, after the views above exist
        // for the callbacks to update.
        mMediaBrowser = new MediaBrowserCompat(getActivity(),
                new ComponentName(getActivity(), MusicService.class),
                mConnectionCallback, null);
    }

    /**
     * Reports the current item and position to the server through mediaLikePresenter, only while
     * the state is playing, paused or skipping. It uses the state's stored position rather than
     * the extrapolated one from updateProgress, formatted by Utilites.longToStringDuration, and
     * mAudioId must parse as an int.
     */
    private void sendLastPlayedData() {

        PlaybackStateCompat stateObj = MediaControllerCompat.getMediaController(getActivity()).getPlaybackState();
        if (stateObj == null) {
            return;
        }
        if (stateObj.getState() == PlaybackStateCompat.STATE_PLAYING || stateObj.getState() == PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS
                || stateObj.getState() == PlaybackStateCompat.STATE_PAUSED || stateObj.getState() == PlaybackStateCompat.STATE_SKIPPING_TO_NEXT) {
            Tracer.debug(TAG, "Received playback state change to state " + stateObj.getState());

            MediaLikePayload mediaLikePayload = new MediaLikePayload();
            mediaLikePayload.setMediaId(Integer.parseInt(mAudioId));
            mediaLikePayload.setLastContentAccessed(String.valueOf(Utilites.longToStringDuration(stateObj.getPosition())));
            mediaLikePresenter.getMediaLike(mediaLikePayload);

        }
    }

    /**
     * Loads the songs of a chosen more item on a new background thread. A single "media" item is
     * turned into metadata directly, and any other index type is fetched by id. The results are
     * then handed to the UI thread, where they are posted on EventBus, replace the vertical list,
     * start the first item and are saved as JSON under "music_item".
     */
    private void sendCustomData(MoreItem moreItem) {

        new Thread(() -> {
                    try {
                        AudioDataProvider audioDataProvider = new AudioDataProvider();

                        List<MediaMetadataCompat> songsList;

                        // getIndexType is the receiver of equals, so a null index type throws
                        // inside the try and is only printed by the catch below.
                        if (moreItem.getIndexType().equals("media")) {

                            MediaMetadataCompat mediaMetadataCompat = PlayUniversalDataProvider.buildMediaData(moreItem);
                            songsList = new ArrayList<>();
                            songsList.add(mediaMetadataCompat);

                        } else {
                            songsList = audioDataProvider.getMusicList(moreItem.getId(), moreItem.getIndexType()).getSongsList();
                        }


                        List<MediaBrowserCompat.MediaItem> mediaBrowserList = new ArrayList<>();

                        // Each metadata entry becomes a MediaItem so the same list can feed the
                        // adapter and onMediaItemSelected.
                        for (MediaMetadataCompat media : songsList) {
                            mediaBrowserList.add(MusicProvider.createMediaItem(media));
                        }

                        // Adapter, EventBus and playback work run on the main thread; only the
                        // fetch above runs on the background thread.
                        getActivity().runOnUiThread(() -> {
                            EventBus.getDefault().post(songsList);
                            MusicCurrentTypeProvider.getInstance().setMoreClicked(true);
                            adapter = new FullScreenAudioAdapter(mediaBrowserList, FullScreenPlayerFragment.this, getActivity());
                            recyclerView.setAdapter(adapter);

                            // An empty result leaves the new adapter empty and starts nothing;
                            // otherwise the first track is started, or toggled if it is already
                            // loaded.
                            if (mediaBrowserList.size() > 0) {
                                onMediaItemSelected(mediaBrowserList.get(0));
                            }

                            //pushing songs on more item click into audio item
                            Gson gson = new Gson();
                            List<AudioModelAlbum> list = MusicDataHelper.getAudioModel(mediaBrowserList);
                            String json = gson.toJson(list);
                            SharedPrefsHelper.getInstance().save("music_item", json);
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        ).start();


    }

    /**
     * Reuses the activity's controller if there is one, otherwise builds one from the token. It
     * installs the controller on the activity so the getMediaController calls elsewhere find it,
     * and applies the current state at once so the buttons are right before the first callback.
     */
    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = getSupportMediaController();
        if (mediaController == null) {
            mediaController = new MediaControllerCompat(getActivity(), token);
        }
        MediaControllerCompat.setMediaController(getActivity(), mediaController);
        mediaController.registerCallback(mCallback);
        PlaybackStateCompat state = mediaController.getPlaybackState();
        updatePlaybackState(state);
        // When the controller has no metadata yet, this returns after mCallback is registered;
        // the metadata then arrives in onMetadataChanged.
        if (mediaController.getMetadata() == null) {
            return;
        }
        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata != null) {
            updateMediaDescription(metadata);
            updateDuration(metadata);
        }
        // updateProgress depends on mLastPlaybackState, which updatePlaybackState set just above
        // from the same controller.
        updateProgress();
        // Ticking starts for PLAYING or BUFFERING. updatePlaybackState already schedules for
        // PLAYING, and because scheduleSeekbarUpdate cancels first, the second call still leaves
        // one task.
        if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
            scheduleSeekbarUpdate();
        }
    }

    /**
     * Registered in connectToSession and unregistered in onStop; both handlers run the UI updates
     * directly.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            Tracer.debug(TAG, "onPlaybackStateChanged called->" + state);
            updatePlaybackState(state);

            // The track list is redrawn on every state change.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {

            // Null metadata leaves the screen unchanged. The analytics events run after
            // updateMediaDescription, so they carry the new mAudioId, title and access type.
            if (metadata != null) {
                updateMediaDescription(metadata);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                Tracer.info(TAG, audioTitle + " " + audioTypeDeatil + " " + mAudioId);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, getString(R.string.selected_content), mAudioId, "playlist");
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.audio_started), mAudioId, audioTitle, "Audio", audioTypeDeatil);
                updateDuration(metadata);
            }
        }
    };

    /**
     * The duration is in milliseconds and cast to int for the seek bar. For 245000 ms the max
     * becomes 245000 and the end label reads "04:05".
     */
    private void updateDuration(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }

        int duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        mSeekbar.setMax(duration);
        mEnd.setText(DateUtils.formatElapsedTime(duration / 1000));
    }

    @Override
    public void onResume() {

        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    /**
     * Rebuilds currentMediaItem from the metadata, then fills the title, descriptions, lyrics,
     * counts and like icon. It also copies the id, title and thumbnail into fields and preferences
     * that the share, like, playlist and download code read later. Extras come from
     * currentMediaItem's description, and the art loads last, only when an icon URI exists.
     */
    private void updateMediaDescription(MediaMetadataCompat metaData) {


        currentMediaItem = MusicProvider.createMediaItem(metaData);


        // A null description returns after currentMediaItem is already replaced but before any
        // view or field below changes.
        MediaDescriptionCompat description = metaData.getDescription();
        if (description == null) {
            return;
        }

        String shortDescription = currentMediaItem.getDescription().getExtras().getString("short_description");
        String longDescription = currentMediaItem.getDescription().getExtras().getString("description");
        String lyrics = currentMediaItem.getDescription().getExtras().getString("lyrics");

        // Empty sections are hidden here; non-empty ones are shown again unless the expand arrow
        // has collapsed them.
        if (shortDescription == null || shortDescription.equalsIgnoreCase("")) {
            mShortDescription.setVisibility(View.GONE);
        } else if (!toggle) {
            mShortDescription.setVisibility(View.VISIBLE);
        }

        if (longDescription == null || longDescription.equalsIgnoreCase("")) {
            mLongDescription.setVisibility(View.GONE);
        } else if (!toggle) {
            mLongDescription.setVisibility(View.VISIBLE);
        }

        if (lyrics == null || lyrics.equalsIgnoreCase("")) {
            mLyrics.setVisibility(View.GONE);
        } else if (!toggle) {
            mLyrics.setVisibility(View.VISIBLE);
        }

        mLine1.setText(description.getTitle());
        mTitle.setText(description.getTitle());

        mShortDescription.setText(shortDescription);
        mLongDescription.setText(longDescription);
        mLyrics.setText(lyrics);
        // Long description and lyrics both collapse to three lines, with localized show-more and
        // show-less labels.
        mLongDescription.setShowingLine(3);
        mLongDescription.addShowMoreText(getString(R.string.show_more));
        mLongDescription.addShowLessText(getString(R.string.show_less));

        mLyrics.setShowingLine(3);
        mLyrics.addShowMoreText(getString(R.string.show_more));
        mLyrics.addShowLessText(getString(R.string.show_less));
        // A missing "source" leaves audioDownloadLink null, so the download tap does nothing.
        audioDownloadLink = metaData.getBundle().getString("source");
        // String.valueOf turns a missing icon URI or title into the text "null", and that text is
        // what gets saved and shared.
        audioThum = String.valueOf(description.getIconUri());
        audioTitle = String.valueOf(description.getTitle());
        // setViewCount runs for the new item before its counts are read back for the labels.
        mediaActionHelper.setViewCount(currentMediaItem);
        mLikeCount.setText(String.valueOf(mediaActionHelper.getLikeCount(currentMediaItem)));
        mViewCount.setText(String.valueOf(mediaActionHelper.getViewCount(currentMediaItem)));

        if (mediaActionHelper.isLike(currentMediaItem)) {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_done_aol);
        } else {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_aol);
        }


        audioTypeDeatil = currentMediaItem.getDescription().getExtras().getString("access_type");
        mAudioId = currentMediaItem.getDescription().getExtras().getString("audio_id");
        mAccessType = currentMediaItem.getDescription().getExtras().getString("access_type");
        mAudioLength = currentMediaItem.getDescription().getExtras().getLong(MediaMetadataCompat.METADATA_KEY_DURATION);

        // These preferences are the shared state read later by the like, add-to-playlist, share,
        // download and add-success code.
        SharedPrefsHelper.getInstance().save("audio_id", currentMediaItem.getDescription().getExtras().getString("audio_id"));
        SharedPrefsHelper.getInstance().save("title", audioTitle);
        SharedPrefsHelper.getInstance().save("img_src", audioThum);


        Uri uri = description.getIconUri();

        if (uri == null) {
            return;
        }

        String artUrl = description.getIconUri().toString();

        // Glide loads the art asynchronously into the background image, so this call returns
        // before the image appears.
        Glide.with(getActivity()).load(artUrl).into(mBackgroundImage);
    }

    /**
     * Worked example: with a stored position of 30000 ms updated 2000 ms ago at speed 1.0, the bar
     * shows 32000. When the state is paused, the stored 30000 is used as it is.
     */
    private void updateProgress() {
        if (mLastPlaybackState == null) {
            return;
        }

        long currentPosition = mLastPlaybackState.getPosition();

        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {

            // While playing, estimate the current position from the time elapsed since the
            // last position update and the playback speed.
            long timeDelta = SystemClock.elapsedRealtime() -
                    mLastPlaybackState.getLastPositionUpdateTime();

            currentPosition += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }

        mSeekbar.setProgress((int) currentPosition);
    }

    /**
     * Cancels any running task first, and does not schedule once onDestroy has shut the executor
     * down, because scheduling on a shut-down executor throws RejectedExecutionException. The
     * scheduler thread only posts to mHandler, so the seek bar is changed on the main thread.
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
     * cancel(false) lets a tick already in progress finish, so one update already posted to
     * mHandler may still run.
     */
    private void stopSeekbarUpdate() {

        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
    }

    @Override
    public void setToolbarTitle(CharSequence title) {

    }

    /**
     * Connecting here pairs with disconnecting in onStop, so the link to the service only exists
     * between start and stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mMediaBrowser != null)
            mMediaBrowser.connect();
    }

    /**
     * Unregisters mCallback so session events stop reaching this fragment while it is stopped. The
     * next onStart connects again, and onConnected re-registers it through connectToSession.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mMediaBrowser != null)
            mMediaBrowser.disconnect();

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            controller.unregisterCallback(mCallback);
        }
    }

    /**
     * The executor is shut down only here. After that, scheduleSeekbarUpdate stops scheduling,
     * even if state callbacks still call it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSeekbarUpdate();
        mExecutorService.shutdown();
    }

    /**
     * One Runnable reused by every tick, posted to mHandler from the scheduler thread.
     */
    private final Runnable mUpdateProgressTask = this::updateProgress;
    /**
     * A single background thread that serves only the seek bar ticker.
     */
    private final ScheduledExecutorService mExecutorService =
            Executors.newSingleThreadScheduledExecutor();
    private Handler handler = new Handler();

    /**
     * Stores the state for position estimates, then sets the button, the spinner and the ticker
     * for it. PLAYING shows pause and ticks; PAUSED, NONE and STOPPED show play and stop ticking;
     * BUFFERING swaps the button for the spinner. The skip buttons follow the actions the session
     * advertises, except for program material, where they stay removed.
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
            case PlaybackStateCompat.STATE_BUFFERING:
                mPlayPause.setVisibility(View.INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                stopSeekbarUpdate();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                mLoading.setVisibility(View.INVISIBLE);
                mPlayPause.setVisibility(View.VISIBLE);
                mPlayPause.setImageDrawable(mPlayDrawable);
                stopSeekbarUpdate();
                break;

            default:
                Tracer.debug(TAG, "Unhandled state " + state.getState());
        }

        // The category is read again on every state, so a change of category type while connected
        // is reflected in the skip buttons.
        if (MusicCurrentTypeProvider.getInstance().getCategoryType().equalsIgnoreCase("program_material")) {

            mSkipNext.setVisibility(View.GONE);
            mSkipPrev.setVisibility(View.GONE);

        } else {
            // For example, when the actions lack ACTION_SKIP_TO_NEXT, the bit test gives 0 and
            // next becomes INVISIBLE, keeping its slot in the layout.
            mSkipNext.setVisibility((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) == 0
                    ? View.INVISIBLE : View.VISIBLE);
            mSkipPrev.setVisibility((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) == 0
                    ? View.INVISIBLE : View.VISIBLE);

        }


    }

    private void playBackword() {
        // Does nothing until the session has sent at least one state.
        if (mLastPlaybackState == null) {
            return;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        MediaControllerCompat.TransportControls controls = controller.getTransportControls();
        long position;
        // Example: estimated 40000 ms seeks to 25000 ms, and the bar shows 25000.
        position = mLastPlaybackState.getPosition();
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long timeDelta = SystemClock.elapsedRealtime() - mLastPlaybackState.getLastPositionUpdateTime();
            position += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }
        // The bar moves at once to the target instead of waiting for the session's next state to
        // arrive.
        controls.seekTo(position - 15000);
        mSeekbar.setProgress((int) (position - 15000));
    }

    /**
     * Same as playBackword with +15000 ms: the same null guard and the same position estimate
     * while playing.
     */
    private void playForward() {
        if (mLastPlaybackState == null) {
            return;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        MediaControllerCompat.TransportControls controls = controller.getTransportControls();
        long position;
        position = mLastPlaybackState.getPosition();
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long timeDelta = SystemClock.elapsedRealtime() - mLastPlaybackState.getLastPositionUpdateTime();
            position += (int) timeDelta * mLastPlaybackState.getPlaybackSpeed();
        }
        // Example: estimated 40000 ms seeks to 55000 ms, and the bar shows 55000.
        controls.seekTo(position + 15000);
        mSeekbar.setProgress((int) (position + 15000));
    }

    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return null;
    }

    /**
     * Tapping the item that is already loaded toggles play and pause; any other playable item is
     * started by its media id. The match uses contains rather than equals, so a list id that
     * includes the current media id counts as the same item.
     */
    @Override
    public void onMediaItemSelected(MediaBrowserCompat.MediaItem item) {

        Tracer.debug(TAG, "onMediaItemSelected, mediaId=" + item.getMediaId());

        PlaybackStateCompat state =
                MediaControllerCompat.getMediaController(getActivity()).getPlaybackState();

        String mCurrentPlayingId = null;

        // Without metadata the current id stays null, and every tap goes to the play-from-id
        // branch.
        if (MediaControllerCompat.getMediaController(getActivity()).getMetadata() != null) {
            mCurrentPlayingId =
                    MediaControllerCompat.getMediaController(getActivity()).getMetadata().getDescription().getMediaId();
        }

        if (state != null && mCurrentPlayingId != null
                && item.getMediaId().contains(mCurrentPlayingId)) {

            MediaControllerCompat controller =
                    MediaControllerCompat.getMediaController(getActivity());

            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            switch (state.getState()) {

                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    controls.play();
                    break;

                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    controls.pause();
                    break;

                default:
                    Tracer.debug(TAG, "onClick with state-> " + state.getState());

            }


        } else {

            // Items that are only browsable are ignored without a log; items that are neither
            // playable nor browsable log a warning.
            if (item.isPlayable()) {

                MediaControllerCompat.getMediaController(getActivity()).getTransportControls()
                        .playFromMediaId(item.getMediaId(), null);

            } else if (!item.isBrowsable()) {
                Tracer.warning(TAG, "Ignoring MediaItem that is neither " +
                        "browsable nor playable: " +
                        "mediaId=" + item.getMediaId());
            }
        }
    }

    /**
     * Starts loading the chosen collection in the background, then saves its id, thumbnail and
     * title to preferences right away, before the loaded songs reach the list.
     */
    @Override
    public void onMoreClick(MoreItem moreitem) {

        sendCustomData(moreitem);
        SharedPrefsHelper.getInstance().save("PlaylistId", String.valueOf(moreitem.getId()));

        SharedPrefsHelper.getInstance().save("playlistThumnail", String.valueOf(moreitem.getImgSrc()));
        SharedPrefsHelper.getInstance().save("playlistTitle", String.valueOf(moreitem.getTitle()));


    }

    /**
     * Passes the session token to connectToSession once the browser connects; a RemoteException is
     * only logged, and the controls then stay unbound.
     */
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {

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
     * Second step of the download flow. If the item is already stored, or queued in
     * AOLApplication.AudioListIdInQues, the guard is cleared and a message is shown. Otherwise the
     * size probe runs, and the guard stays set until a dialog button is pressed.
     */
    @Override
    public void onAudioExist(boolean isAudioAlreadyDownload) {

        if (isAudioAlreadyDownload) {
            isDownloadButtonClick = false;
            Utilites.showMessageInApp(getActivity(), "Already downloaded.");
        } else {
            if (isDownloading(Integer.parseInt(mAudioId))) {
                isDownloadButtonClick = false;
                Utilites.showMessageInApp(getActivity(), "Currently downloading...");
            } else {

                getFileLength(audioDownloadLink);

            }
        }
    }

    /**
     * The application-wide queue that showDownloadFileSizeDialog adds to; the int is boxed, so
     * contains compares by value.
     */
    private boolean isDownloading(int audioId) {
        return AOLApplication.AudioListIdInQues.contains(audioId);
    }

    /**
     * Resets "userPlaylistId" to "0", opens a bottom sheet and asks the presenter for the user's
     * playlists, which onUserPlaylistSuccess puts in the sheet. Done sends the current "audio_id"
     * with the playlist id stored at that moment. Any exception keeps the sheet open and asks the
     * user to pick a playlist.
     */
    public void addSongToPlaylist() {

        SharedPrefsHelper.getInstance().save("userPlaylistId", "0");
        BottomSheetDialog dialogInput = new BottomSheetDialog(getActivity());
        View view1 = View.inflate(getActivity(), R.layout.bottomsheet_layout_add_playlist, null);

        // The bottomRecyclerView field points at the sheet's list, which is where
        // onUserPlaylistSuccess puts the playlists.
        bottomRecyclerView = view1.findViewById(R.id.bottom_recyclerView);
        mPlaylistbutton = view1.findViewById(R.id.playlist_btn_done);
        mCreatePlaylist = view1.findViewById(R.id.bottomSheet_createPlaylist);
        dialogInput.setContentView(view1);
        dialogInput.show();
        LinearLayoutManager llm = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        bottomRecyclerView.setLayoutManager(llm);


        userPlaylistPresenter.getUserPlaylist();

        mPlaylistbutton.setOnClickListener(view -> {

            try {
                AddSongPayload addSongPayload = new AddSongPayload();
                String audioId = (String) SharedPrefsHelper.getInstance().get("audio_id");
                String userPlaylistId = (String) SharedPrefsHelper.getInstance().get("userPlaylistId");


                addSongPayload.setMediaId(String.valueOf(audioId));
                addSongPayload.setUserPlaylistCategoryId(String.valueOf(userPlaylistId));
                audioPlaylistPresenter.addSongUserPlaylist(addSongPayload);
                // The sheet closes only after addSongUserPlaylist returns without throwing; the
                // server's answer arrives later in onAddSongSuccess or onAddSongFailed.
                dialogInput.dismiss();
            } catch (Exception e) {
                Tracer.debug(TAG, e.getMessage());

                Utilites.showMessageInApp(getActivity(), "Please select anyone of the playlist.");

            }
        });

        mCreatePlaylist.setOnClickListener(view -> {
            showCustomDialog();
        });
    }

    /**
     * Asks for a playlist name and sends the trimmed text to createUserPlaylist, so "  Morning  "
     * is sent as "Morning". The dialog closes without waiting, and the answer arrives in
     * onUserPlaylistSuccess(CreateUserPlaylistResponse) or onUserPlaylistFailed.
     */
    private void showCustomDialog() {
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View view1 = inflater1.inflate(R.layout.dailog_create_add_to_playlist, viewGroup, false);

        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());


        alert.setView(view1);

        Button createPlaylistButton = view1.findViewById(R.id.playlist_done_button);
        TextInputEditText mTitle = view1.findViewById(R.id.input_about);

        final AlertDialog dialog = alert.create();
        createPlaylistButton.setOnClickListener(v -> {

            title = mTitle.getText().toString().trim();
            UserPlaylistPayloadNew userPlaylistPayload = new UserPlaylistPayloadNew();
            userPlaylistPayload.setTitle(title);

            userPlaylistPresenter.createUserPlaylist(userPlaylistPayload);


            dialog.cancel();
        });


        dialog.show();
    }

    /**
     * Builds a new adapter from the latest list for the sheet. It needs bottomRecyclerView, which
     * addSongToPlaylist assigns before it requests the list.
     */
    @Override
    public void onUserPlaylistSuccess(UserPlaylistResponse userPlaylistResponse) {

        modelList = userPlaylistResponse.getData();

        demoAdapter = new SelectTitleBottomAdapter(modelList, getActivity());
        bottomRecyclerView.setAdapter(demoAdapter);
        demoAdapter.notifyDataSetChanged();
    }

    /**
     * After a playlist is created, reloads the list and stores the new playlist's id as the
     * selection, so Done adds to it unless the stored id changes first.
     */
    @Override
    public void onUserPlaylistSuccess(CreateUserPlaylistResponse createUserPlaylistRespons) {

        userPlaylistPresenter.getUserPlaylist();

        SharedPrefsHelper.getInstance().save("userPlaylistId", createUserPlaylistRespons.getData().getId());


    }

    /**
     * Only the duplicate-name error text is shown to the user, but every failure reloads the list.
     */
    @Override
    public void onUserPlaylistFailed(ErrorResponse errorResponse) {
        if (errorResponse.getError().equalsIgnoreCase("Playlist name already exists !!")){
            Utilites.showMessageInApp(getActivity(),errorResponse.getError());
        }
        userPlaylistPresenter.getUserPlaylist();

    }

    /**
     * The dialog can't be cancelled, so only its two buttons end the flow, and both clear
     * isDownloadButtonClick. Confirm queues the id, builds an EAudio record from the current
     * fields and labels, starts DownloadAudioFile with it, and reports the item as downloaded to
     * the server.
     */
    private void showDownloadFileSizeDialog(String fileLength) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.download_dialog_layout);
        dialog.setCancelable(false);

        TextView mConfirm = dialog.findViewById(R.id.custom_dialog_Yes);
        TextView dialog_title = dialog.findViewById(R.id.delete_playlist_txt_title);
        TextView mTextViewNo = dialog.findViewById(R.id.custom_dialog_No);
        TextView message = dialog.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
        dialog_title.setText("DOWNLOAD SIZE " + fileLength);
        message.setText("Current audio download size is " + fileLength + ". Would you like to download this file? ");


        mConfirm.setOnClickListener(v -> {

            AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, getString(R.string.downloaded_item), mAudioId, audioTitle, "Audio", mAccessType);

            isDownloadButtonClick = false;

            isCompleted = true;
            // The id is queued before the service starts, so isDownloading reports true for any
            // tap that follows.
            AOLApplication.AudioListIdInQues.add(Integer.valueOf(mAudioId));

            EAudio audio = new EAudio();

            audio.setAudioId(Integer.parseInt(mAudioId));
            audio.setAudioThumnail(audioThum);
            audio.setAudioDownloadedFile(audioDownloadLink);
            audio.setAudioTitle(mTitle.getText().toString());
            audio.setAudioDescription("guru");
            audio.setAudioType(audioTypeDeatil);
            audio.setAudioLength(mAudioLength);
            // Counts are parsed from the on-screen labels, which updateMediaDescription and
            // updateUi fill from mediaActionHelper.
            audio.setAudioLikeCounts(Integer.parseInt(mLikeCount.getText().toString()));
            audio.setAudioViewCounts(1222);
            audio.setAudioDescription(mShortDescription.getText().toString());
            audio.setAudioLikeCounts(Integer.parseInt(mLikeCount.getText().toString()));
            audio.setAudioViewCounts(Integer.parseInt(mViewCount.getText().toString()));
            Intent downloadService = new Intent(getActivity(), DownloadAudioFile.class);
            downloadService.putExtra("audio_data_object", audio);
            // The record travels to the service as the "audio_data_object" extra.
            getActivity().startService(downloadService);

            if (isCompleted) {

                MediaLikePayload mediaLikePayload = new MediaLikePayload();
                mediaLikePayload.setMediaId(Integer.parseInt(mAudioId));
                mediaLikePayload.setDownloaded(true);
                mediaLikePresenter.getMediaLike(mediaLikePayload);
            }

            dialog.dismiss();
        });

        mTextViewNo.setOnClickListener(v -> {
            isDownloadButtonClick = false;
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * An EventBus subscriber method that only logs the posted value.
     */
    @Subscribe
    public void onVideoDownLoadCompleted(int downloadable) {

        Tracer.debug(TAG, "download completed->" + downloadable);

    }

    /**
     * Measures the remote file's size on an AsyncTask by opening a connection and reading the
     * Content-Length header, then shows the size dialog on the main thread in onPostExecute. A
     * malformed URL or an I/O error leaves the result at 0, and getContentLength gives -1 when the
     * length is unknown; both still reach the dialog.
     */
    private void getFileLength(String vDownloadLink) {

        Tracer.debug(TAG, "Download link->" + vDownloadLink);

        class FileSizeMeasure extends AsyncTask<Void, Void, Long> {

            @Override
            protected Long doInBackground(Void... voids) {

                long result = 0;

                try {
                    URL url = new URL(vDownloadLink);
                    // The connection is wrapped by Firebase Performance so the request is
                    // recorded. connect sends the request, and the length is read from the
                    // response headers.
                    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlConnection.connect();
                    result = urlConnection.getContentLength();
                    // Only HTTP connections have disconnect, hence the instanceof check before
                    // closing.
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                    Tracer.debug(TAG, "Get File Length->" + result);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(Long fileLength) {
                super.onPostExecute(fileLength);


                String s = Utilites.bytesIntoHumanReadable(fileLength);
                Tracer.debug(TAG, "Get File length on Post->" + s);
                showDownloadFileSizeDialog(s);
            }
        }

        FileSizeMeasure psm = new FileSizeMeasure();
        psm.execute();


    }

    /**
     * Builds the long dynamic link locally with no network call. The id is inserted into the
     * query string as given and the title encoded.
     */
    private String buildDynamicLink(String id, String title, String type) {

        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();

        // Uri.encode percent-encodes the title, so "Om Chant" goes into the link as "Om%20Chant".
        // The preview description uses the title unencoded.
        return dynamicLinks.createDynamicLink()
                .setDomainUriPrefix("content.mediaapp.example")
                .setLink(Uri.parse("https://www.mediaapp.example/audio?id=" + id + "&&title=" + Uri.encode(title) + "&&type=media"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am listening " + title + " on the Calmwave app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink()
                .getUri().toString();
    }


    /**
     * Confirms the add with the title saved under "title". Pressing OK resets the stored playlist
     * selection to "0", so a later add starts with no playlist selected.
     */
    @Override
    public void onAddSongSuccess(AddMediaResponse addMediaResponse) {
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.audio_action), "AddToPlaylist");
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View view = inflater.inflate(R.layout.custom_dialog, null, false);

        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(view);
        String addedSongTitle = (String) SharedPrefsHelper.getInstance().get("title");

        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        TextView mOkButton = view.findViewById(R.id.custom_dialog_btn_ok);
        message.setText("You have successfully added the '" + addedSongTitle + "' track to the playlist.");
        final AlertDialog dialog = alert.create();

        mOkButton.setOnClickListener(v1 -> {

            dialog.dismiss();
            SharedPrefsHelper.getInstance().save("userPlaylistId", "0");

        });
        dialog.show();
    }

    /**
     * Shows the server's error text as it is; the stored playlist selection is left unchanged.
     */
    @Override
    public void onAddSongFailed(ErrorResponse errorResponse) {

        Utilites.showMessageInApp(getActivity(), errorResponse.getError());
    }

    @Override
    public void onDeletePlaylistSuccess(DeleteUserPlaylistResponse deleteUserPlaylistResponse) {

    }

    /**
     * Second step of the like flow. An item already liked is marked liked with its count kept
     * (updateUi(0)) and a toast is shown. Otherwise a like request is sent for likedMedia, and
     * onMediaLikeSuccess applies the count it returns.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        Log.e("liked", "this is already from second");
        if (isLikeResponse.getData().isLike()) {
            updateUi(0);
            Toast.makeText(getActivity(), " Already liked", Toast.LENGTH_LONG).show();

        } else {

            MediaLikePayload mediaLikePayload = new MediaLikePayload();
            mediaLikePayload.setLike(true);
            mediaLikePayload.setMediaId(Integer.parseInt(likedMedia));
            mediaLikePresenter.getMediaLike(mediaLikePayload);
        }

    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Every success from mediaLikePresenter arrives here, including the answers to the position
     * report in sendLastPlayedData and the download report. Each one passes its count through
     * updateUi.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        updateUi(mediaLikeResponse.getData().getLikesCount());
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Applies a count pushed from elsewhere only when its id matches the shown item's "audio_id",
     * which requires currentMediaItem to be set. For example, mediadId 42 with a current id of
     * "42" calls updateUi(count), while 43 is ignored.
     */
    @Override
    public void updateFullScreen(int count, int mediadId) {
        int fullScreenMediaId = Integer.parseInt(String.valueOf(currentMediaItem.getDescription().getExtras().getString("audio_id")));
        if (mediadId == fullScreenMediaId) {
            updateUi(count);
        }
    }

    /**
     * A count of 0 keeps the stored count and only marks the item liked; for example updateUi(0)
     * after "Already liked". A non-zero count such as 12 replaces the stored value. When adapter
     * is set, the adapter's maps are keyed by likedMedia.
     */
    void updateUi(int likeCount) {
        // The adapter's maps are updated along with the helper, so the list rows show the same
        // count and liked flag as the header.
        if (likeCount != 0) {
            mediaActionHelper.setLikeCount(currentMediaItem, likeCount);
            if (adapter != null) {
                adapter.updatedMap.put(likedMedia, likeCount);
            }
        }
        if (adapter != null) {
            adapter.likedMap.put(likedMedia, true);
            adapter.notifyDataSetChanged();
        }
        // setLike runs on every call, so any call leaves the current item shown as liked.
        mediaActionHelper.setLike(currentMediaItem);

        mLikeCount.setText(String.valueOf(mediaActionHelper.getLikeCount(currentMediaItem)));
        mViewCount.setText(String.valueOf(mediaActionHelper.getViewCount(currentMediaItem)));

        if (mediaActionHelper.isLike(currentMediaItem)) {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_done_aol);
        } else {
            mLikeAudio.setImageResource(R.drawable.ic_favorite_aol);
        }
    }
}

/*
 * Plays the videos of a playlist inside one screen. The playlist id from the launching intent is
 * fetched through PlaylistTracksPresenter, the first answer fills the main list, and tapping an
 * item opens the swipable VideoMiniPlayerView, whose own track and "more" lists are filled from
 * later answers. Playback runs through one lazily built ExoPlayer, which is bound to a fresh media
 * session and player notification on each non-YouTube play and can be handed to a cast device
 * through Casty. The shared fields videoIndex and isOnBackScreenFocus decide which list drives
 * auto-advance and casting, while mVideoId names the video whose position, like state and download
 * are reported to the presenters. EventBus events are received only between onStart and onStop,
 * and leaving the screen waits for the last-viewed save to be answered before finish is called.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.custom_videoplayer.BackButtonIssueModel;
import com.velrino.aol.custom_videoplayer.ProgressUpdateListener;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.watch.PlayVideoMiniView2;
import com.velrino.aol.dashboard.watch.model.AlbumIdGet;
import com.velrino.aol.dashboard.watch.newConfig.PlaylistTracksView;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistMediaTracksDetail;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListModel;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.dashboard.watch.newConfig.presenter.PlaylistTracksMiniPresenter;
import com.velrino.aol.dashboard.watch.newConfig.presenter.PlaylistTracksPresenter;
import com.velrino.aol.dashboard.watch.newConfig.video_media.VideoMediaView;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.presenter.VideoMediaPresenter;
import com.velrino.aol.dashboard.watch.newConfig.view.adapter.AdapterMiniPlayerCommonView2;
import com.velrino.aol.dashboard.watch.newConfig.view.adapter.VideoPlayerListAdapter2;
import com.velrino.aol.dashboard.watch.newConfig.view.adapter.VideoPlayerMoreAdapter2;
import com.velrino.aol.dashboard.watch.video_swipable.VideoMiniPlayerView;
import com.velrino.aol.dashboard.watch.video_swipable.VideoPlayerControlPanel;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.MediaLastView;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.model.MediaLastViewedResponse;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.presenter.MediaLastViewedPresenter;
import com.velrino.aol.download_manager.video_download.DownloadVideoFile2;
import com.velrino.aol.freeVideos.view.YoutubePlayerActivity;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.roomdb.video.DownloadVideoOperations;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.broadcastreceiver.PhoneCallEventType;
import com.velrino.aol.utilities.chromecast.Casty;
import com.velrino.aol.utilities.chromecast.ChromeCastDisconnectCallback;
import com.velrino.aol.utilities.chromecast.MediaData;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is the view for the playlist, media, like, like-state and last-viewed presenters,
 * and it also takes callbacks from the mini-player view, both list adapters, the cast helper, the
 * download-existence check and the progress listener, so most methods below are invoked from
 * outside rather than called from inside this class.
 */
public class VideoPlayListActivity2 extends AppCompatActivity implements PlaylistTracksView,
        ChromeCastDisconnectCallback,
        VideoMiniPlayerView.Callback,
        ProgressUpdateListener,
        DownloadVideoOperations.VideoExist,
        VideoPlayerListAdapter2.VideoCategoryListener,
        PlayVideoMiniView2,
        AdapterMiniPlayerCommonView2.VideoPlayerMiniCommonListener,
        VideoMediaView, IsLikeView, MediaLikeView, MediaLastView {
    /**
     * Request code sent, as the literal 11, when onCreate asks for the phone-state permission;
     * onRequestPermissionsResult lets only this code past its first check.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 11;
    private static final String TAG = VideoPlayListActivity2.class.getSimpleName();

    private String requestTypeDefault;
    /**
     * Id of the playlist on screen. onCreate overwrites the default with the
     * "request_play_video_id" extra, which is null when the extra is absent, and every later
     * playlist and media-in-playlist request reuses this value.
     */
    private String requestPlayIdDefault = "364";
    private PlaylistTracksPresenter presenter;
    private PlaylistTracksMiniPresenter miniPresenter;
    private VideoMediaPresenter videoMediaPresenter;
    private String playlistId;

    //instance for toolbar
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //instance for toolbarTitle
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    /**
     * Controls of the mini-player detail panel, looked up by id in onCreate; like, share and
     * download act on the video held in mVideoId.
     */
    private ImageView btnLikeVideo, btnArrowView, btnShareVideo, btnDownloadvideo;
    /**
     * Labels of the same panel: likes, views, album title, description, a divider, the "more"
     * heading and the title shown when minimised; the methods that load a video rewrite them.
     */
    private TextView mFaviorite, mEyestext, textAlbumTitle, mDescription, mBorder, mMoreTitle, tvMiniPlayerTitle;

    //instance for albumDetailRecyclerView
    private RecyclerView rvCommonPlayList;
    /**
     * Adapter of the main playlist list, created on the first playlist answer; onVideoViewHide and
     * videoCategoryListener call notifyDataSetChanged on it, so they rely on that answer having
     * arrived.
     */
    private VideoPlayerListAdapter2 videoPlayerListAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Tracks from the first playlist answer; the next item to play or cast is taken from here
     * while isOnBackScreenFocus is true.
     */
    private List<VideoDetails2> videoDetailList;
    /**
     * Details of the loaded video. The notification adapter reads videoTitle and videoDescription
     * each time it is asked, and each place that sets videoDescription sets it to the title, so
     * the notification text repeats the title.
     */
    private String videoThumbNail, videoTitle, videoDescription, videoLikesCount, videoViewCount;

    //instance for shimmerFrameLayout
    ShimmerFrameLayout shimmerFrameLayout;
    //instance for defaultRecyclerCalled
    private boolean defaultRecyclerCalled = true;
    /**
     * True when the current video came from the main list, false after a mini-player pick or an
     * album event; onResume and onProgressComplete read it to choose between videoDetailList and
     * videoDetailListMiniPlayer.
     */
    private boolean isOnBackScreenFocus = true;

    private VideoPlayerControlPanel controlPanel;
    private MediaRouteButton playButton;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Casty casty;

    //instance for call VideoCallBack Screen
    private AdapterMiniPlayerCommonView2 videoAdapter;
    /**
     * Layout managers for the mini-player's vertical track list and its horizontal "more" list,
     * set up in onCreate.
     */
    private LinearLayoutManager linearLayoutManagerMini, linearLayoutManagerMoreMini;
    /**
     * Tracks shown inside the mini-player. It stays null until a playlist answer reaches
     * callVideoView or the callBackScreenTrack branch, which is why onResume catches a
     * NullPointerException and why onGetMediaTrackSuccess depends on an earlier playlist answer.
     */
    private List<VideoDetails2> videoDetailListMiniPlayer;
    /**
     * Request code for the SMS permission asked for at the end of onCreate.
     */
    private int MY_PERMISSIONS_REQUEST_SMS_RECEIVE = 10;
    /**
     * Latest playlist answer after the first one; callVideoView and the callBackScreenTrack branch
     * of onGetTracksSuccess read its track and "more" lists.
     */
    private PlaylistMediaTracksDetail videoData = null;
    /**
     * mPlayerList shows the mini-player tracks and is hidden when the description is collapsed;
     * mMoreVideosRecyclerView shows the "more" items.
     */
    private RecyclerView mPlayerList, mMoreVideosRecyclerView;
    private VideoMiniPlayerView videoMiniPlayerView;
    /**
     * Video that cast, the download dialog and the cast-connect callback act on; list picks, media
     * answers and the track branch of callVideoView update it.
     */
    private VideoDetails2 videoModel;
    private VideoPlayerMoreAdapter2 videoPlayerMoreAdapter;
    private String playUrl;

    /**
     * Both are replaced on each non-YouTube playVideo, after the old connector is detached and the
     * old session released; onDestroy releases the last session.
     */
    private MediaSessionCompat mediaSessionCompat = null;
    private MediaSessionConnector mediaSessionConnector = null;
    private String mVideoId, mVideoDownloadLink;

    /**
     * Captured by releasePlayer and applied when playVideo builds the next player. playWhenReady
     * carries the last play or pause choice forward; the restored seek is followed in playVideo by
     * setMediaSource with resetPosition true, which starts the new source from its default
     * position.
     */
    private long playbackPosition;
    private int currentWindow;
    private boolean playWhenReady = true;
    /**
     * Passed in with a main-list pick. When the mini-player then reports status 1 and this is
     * true, the flag is cleared and the playlist is fetched again through miniPresenter instead of
     * resuming the current player.
     */
    private boolean IsUpdatedMediaAvailable = false;

    private boolean callAlbumTrack = false;
    /**
     * When set, playVideo also refetches the playlist, and the next playlist answer takes the
     * branch of onGetTracksSuccess that rebuilds the mini lists from videoData and plays
     * itemSelectPosition; that branch clears it, so it acts once per setting.
     */
    private boolean callBackScreenTrack = false;
    /**
     * The first portrait back press minimises the mini-player and sets this; the next one saves
     * and exits. Status 1 from the mini-player clears it, so back minimises again after the player
     * has been expanded.
     */
    private boolean IsBackButtonPress = false;
    /**
     * Static, so it is shared by every instance of this screen; it is written to and read from the
     * instance state under "MediaPosition", and zeroed on a mini-player pick and in onDestroy.
     */
    public static long mediaCurrentPosition = 0;
    /**
     * Cleared by the deep-link handler; playVideo tests it but sends the same request in both
     * branches.
     */
    private String searchType;
    /**
     * False while the description is expanded; the arrow click flips it before changing
     * visibility.
     */
    private boolean toggle = false;
    /**
     * Set when the mini-player reports status 1 and cleared in onVideoViewHide;
     * onBackButtonCallBackFromSDK finishes the screen only while it is false.
     */
    private boolean miniPlayerNotCalled = false;

    /**
     * Position of the playing item in the list that isOnBackScreenFocus selects. It starts at -1
     * because onResume and onProgressComplete increment before they read, so the first increment
     * lands on 0.
     */
    private int videoIndex = -1;
    /**
     * Main-list position of the last pick; the callBackScreenTrack branch uses it to choose the
     * track to play and to highlight.
     */
    private int itemSelectPosition = 0;
    /**
     * Blocks repeated download taps while an existence check or the size dialog is pending; it is
     * cleared by each onVideoExist outcome that shows a message, by both dialog buttons and by a
     * new main-list pick.
     */
    private boolean isDownloadButtonClick = false;
    /**
     * Set by a ringing event and cleared when the mini-player is hidden; onStart starts playback
     * whether it is set or not.
     */
    private boolean isPhoneCallReceived = false;
    DownloadVideoOperations downloadVideoOperations;
    private IsLikePresenter isLikePresenter;
    private boolean isCurrentVideoLiked = false;
    private MediaLikePresenter mediaLikePresenter;
    private MediaLastViewedPresenter mediaLastViewedPresenter;
    private int LikePosition = 0;
    private boolean isDeepLinking = false;
    private AppCompatImageView imageViewModeChange;
    private AppCompatImageView imageViewSettings;
    StyledPlayerView mVideoViewNew;
    ExoPlayer simpleExoPlayer;
    DefaultTrackSelector trackSelector;
    private boolean isLikeOnTop;
    PlayerNotificationManager playerNotificationManager;
    private String updatedPlaylistId = null;
    /**
     * True while the mini-player is at status 1, false after status 0, a close or a hide; while it
     * is false, a last-viewed answer logs a "Close" analytics event.
     */
    private boolean closeOnlyVideo = false;
    /**
     * Set by the second portrait back press and cleared by the close icon; while it is set, the
     * last-viewed answer, success or failure, finishes the screen.
     */
    private boolean exitScreen = false;


    /**
     * Builds the screen in a fixed order: window flags, content view, view binding, the details
     * fragment, presenters, list views, the first playlist request, click handlers and cast setup.
     * The playlist request goes out before the mini-player views are looked up; its answer comes
     * back through onGetTracksSuccess or onGetTracksFailed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screens taller than 1920 pixels, as measured by getDeviceHeight, get fullscreen flags
        // and a white status bar, and shorter ones have the fullscreen flag cleared; for example a
        // 2400-pixel screen takes the first branch and a 1920-pixel one the second.
        if (getDeviceHeight() > 1920) {

            Window w = getWindow(); // in Activity's onCreate(Bundle) method
            w.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE);
            w.setStatusBarColor(Color.WHITE);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Log.d("auth_value", "Bearer" + "  videoplaylistactivity2" + playlistId);

        // The layout has to be set before ButterKnife.bind and before each findViewById below,
        // since they all resolve against it.
        setContentView(R.layout.video_player_activity_layout);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        /*add fragment details here*/
        ButterKnife.bind(this);
        // This uses the platform FragmentManager, so VideoDetailsFragment must be an
        // android.app.Fragment. A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            VideoDetailsFragment fragment = new VideoDetailsFragment();
            transaction.add(R.id.frameLayout_videoDetails, fragment);
            transaction.commit();
        }

        presenter = new PlaylistTracksPresenter(this, this);
        // miniPresenter reloads the playlist for the mini-player refresh in status and playVideo;
        // videoMediaPresenter loads single media and media-in-playlist details.
        miniPresenter = new PlaylistTracksMiniPresenter(this, this);
        videoMediaPresenter = new VideoMediaPresenter(this, this);
        //instance for rvCommonPlayList

        rvCommonPlayList = findViewById(R.id.rv_video_player_common);
        shimmerFrameLayout = findViewById(R.id.touractivity_shimmer_view_container);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommonPlayList.setLayoutManager(linearLayoutManager);

        // isLikePresenter answers through onIsLikeSuccess and onIsLikeFailed, mediaLikePresenter
        // through onMediaLikeSuccess and onMediaLikeFailed.
        isLikePresenter = new IsLikePresenter(VideoPlayListActivity2.this, this);
        mediaLikePresenter = new MediaLikePresenter(VideoPlayListActivity2.this, this);


        presenter = new PlaylistTracksPresenter(this, this);
        mediaLastViewedPresenter = new MediaLastViewedPresenter(this, this);
        // A launching intent without "request_play_video_id" still sends the playlist request,
        // with a null id.
        Intent intent = getIntent();
        if (intent != null) {
            requestPlayIdDefault = intent.getStringExtra("request_play_video_id");
            videoTitle = intent.getStringExtra("video_title");
            presenter.getVideosPlayList(requestPlayIdDefault);
        }
        // The title extra, when present, becomes the toolbar title; otherwise the layout's own
        // title stays.
        if (videoTitle != null) {
            mToolbarTitle.setText(videoTitle);
        }
        //back button of the toolbar clicked
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        //mNotification button of the toolbar clicked
        mNotification.setOnClickListener(view -> goToNotifications());
        mVideoViewNew = findViewById(R.id.videoViewNew);
        imageViewModeChange = findViewById(R.id.imageViewModeChange);
        imageViewSettings = findViewById(R.id.imageViewSettings);

        tvMiniPlayerTitle = findViewById(R.id.tx_mini_player_title);
        mPlayerList = findViewById(R.id.rvplayerlist_mini_player_video);
        mMoreVideosRecyclerView = findViewById(R.id.videoplayer_rvmorevideos_mini_player_video);
        btnLikeVideo = findViewById(R.id.fragment_video_player_like_video_mini_player);
        mMoreTitle = findViewById(R.id.videoplayer_tv_morevideos__mini_player);
        /*instance for view initialization*/
        mFaviorite = findViewById(R.id.fragment_video_player_video_likes_mini_player);
        mEyestext = findViewById(R.id.fragment_video_player_video_views_mini_player);
        textAlbumTitle = findViewById(R.id.fragment_video_player_description_mini_player);
        mDescription = findViewById(R.id.fragment_video_player_desc_mini_player);
        btnArrowView = findViewById(R.id.fragment_video_player_expand_desc_mini_player);
        btnShareVideo = findViewById(R.id.fragment_video_player_share_video_mini_player);
        mBorder = findViewById(R.id.tvborder_mini_player);
        btnDownloadvideo = findViewById(R.id.fragment_video_player_download_mini_player);


        //instance for videoMiniPlayerView
        videoMiniPlayerView = findViewById(R.id.video_player_common);
        // Registers this activity as the mini-player's Callback, so the mini-player can report its
        // state and icon taps to the overriding methods here.
        videoMiniPlayerView.setCallback(this);

        //instance for linearLayoutManagerMoreMini
        linearLayoutManagerMoreMini = new LinearLayoutManager(this);
        // The existence check started from the download button answers through onVideoExist.
        downloadVideoOperations = new DownloadVideoOperations();
        linearLayoutManagerMoreMini.setOrientation(LinearLayoutManager.HORIZONTAL);
        //instance for linearLayoutManagerMini
        linearLayoutManagerMini = new LinearLayoutManager(this);
        linearLayoutManagerMini.setOrientation(LinearLayoutManager.VERTICAL);
        mPlayerList.setLayoutManager(linearLayoutManagerMini);
        mMoreVideosRecyclerView.setLayoutManager(linearLayoutManagerMoreMini);
        mPlayerList.setHasFixedSize(true);
        mMoreVideosRecyclerView.setHasFixedSize(true);
        mMoreVideosRecyclerView.setNestedScrollingEnabled(true);
        mSearch.setOnClickListener(view -> goToSearch());

        //instance play button
        playButton = findViewById(R.id.media_route_button_video_mini_test_player);
        // Casty wraps the cast session; setUpPlayButton ties the route button to it and installs
        // its click and connect listeners. On Wi-Fi it is called a second time further down, which
        // installs the same listeners again.
        playButton.setRemoteIndicatorDrawable(getDrawable(R.drawable.ic_cast));
        casty = Casty.create(this);
        CastButtonFactory.setUpMediaRouteButton(this, playButton);
        setUpPlayButton();
        // The phone-state permission is requested only when it is not yet granted and the platform
        // does not ask for a rationale; when a rationale is due, nothing is shown and no request
        // is made.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        11);
            }
        }
        // The SMS permission is requested on each creation without a grant check; its result comes
        // back with request code 10, on which onRequestPermissionsResult returns at once.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, MY_PERMISSIONS_REQUEST_SMS_RECEIVE);

        //mini player video click are performed here...

        btnDownloadvideo.setOnClickListener(view -> {

            // The flag keeps a second tap from starting another check while one is pending. A link
            // is accepted only when it is non-null, non-empty and not the text "null", which
            // String.valueOf produces for a missing link in callVideoView and
            // onGetMediaTrackSuccess. mVideoId must be numeric, or Integer.parseInt throws.
            if(isDownloadButtonClick){
                return;
            }
            if (mVideoDownloadLink != null && !mVideoDownloadLink.isEmpty() && !mVideoDownloadLink.equalsIgnoreCase("null")) {
                isDownloadButtonClick = true;
                downloadVideoOperations.isVideoIdRecordsExist(Integer.parseInt(mVideoId), VideoPlayListActivity2.this);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.downloaded_item),
                        mVideoId, "Video");
            } else {
                Utilites.showMessageInApp(VideoPlayListActivity2.this, "Video not found");
            }
        });

        //share video implementation
        btnShareVideo.setOnClickListener(v -> {
            // Sharing needs the loaded video's thumbnail and title; the long link built locally is
            // shortened over the network and then handed to Utilites.ShareDetailsLink.
            if ((videoThumbNail != null) && (this.videoTitle != null)) {
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new),
                        mVideoId, "Video");
                String url = buildDynamicLink(Integer.valueOf(mVideoId), this.videoTitle);
                shareShortLink(videoThumbNail, this.videoTitle, url);
            }
        });

            // Sends the opposite of isCurrentVideoLiked, which onIsLikeSuccess keeps current, and
            // an unlike also carries IsDislike "1"; for example a liked video sends like false
            // with IsDislike "1". The answer arrives in onMediaLikeSuccess, which asks for the
            // like state again.
            btnLikeVideo.setOnClickListener(v -> {
                if (mVideoId != null) {
                    MediaLikePayload mediaLikePayload = new MediaLikePayload();
                    int mediaID = Integer.valueOf(mVideoId);
                    mediaLikePayload.setLike(!isCurrentVideoLiked);
                    if(!mediaLikePayload.isLike()){
                        mediaLikePayload.setIsDislike("1");
                    }
                    mediaLikePayload.setMediaId(mediaID);
                    mediaLikePresenter.getMediaLike(mediaLikePayload);
                }
        });
        //initializing onclick listener for each item view
        btnArrowView.setOnClickListener(v -> {

            // With toggle false the panel collapses: the track list and description are hidden,
            // the title stays and the icon becomes ic_expand; with toggle true everything is shown
            // again and the icon becomes ic_collapse.
            if (!toggle) {
                toggle = !toggle;
                mPlayerList.setVisibility(View.GONE);
                btnArrowView.setImageResource(R.drawable.ic_expand);
                mBorder.setVisibility(View.VISIBLE);
                textAlbumTitle.setVisibility(View.VISIBLE);
                mDescription.setVisibility(View.GONE);
            } else {
                toggle = !toggle;
                mPlayerList.setVisibility(View.VISIBLE);
                mBorder.setVisibility(View.VISIBLE);
                textAlbumTitle.setVisibility(View.VISIBLE);
                mDescription.setVisibility(View.VISIBLE);
                btnArrowView.setImageResource(R.drawable.ic_collapse);
            }
        });
        // Without Wi-Fi the cast button becomes INVISIBLE, which keeps its space in the layout,
        // and setUpPlayButton is not called a second time.
        if (Utilites.isConnectedWithWifi()) {
            playButton.setVisibility(View.VISIBLE);
            setUpPlayButton();
        } else {
            playButton.setVisibility(View.INVISIBLE);
        }
        // Flips between portrait and landscape based on the current configuration and swaps the
        // icon to match; an undefined orientation leaves everything as it is. onBackPressed also
        // returns from landscape to portrait.
        imageViewModeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        imageViewModeChange.setImageResource(R.drawable.ic_full_screen);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        imageViewModeChange.setImageResource(R.drawable.ic_un_full_screen);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each choice caps the video size the track selector may pick and closes the dialog: Auto
        // and High both cap at 1280 by 720, Medium at 854 by 480 and Low at 426 by 240. Until the
        // first playVideo builds the selector, a choice only closes the dialog, and a new selector
        // built after releasePlayer starts without the cap.
        imageViewSettings.setOnClickListener(v -> {

            View view = LayoutInflater.from(VideoPlayListActivity2.this).inflate(R.layout.video_quality, null, false);

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(VideoPlayListActivity2.this);
            alertDialog.setView(view);

            AppCompatTextView auto = view.findViewById(R.id.textViewAuto);
            AppCompatTextView high = view.findViewById(R.id.textViewHigh);
            AppCompatTextView medium = view.findViewById(R.id.textViewMedium);
            AppCompatTextView low = view.findViewById(R.id.textViewLow);

            final AlertDialog dialog = alertDialog.create();

            auto.setOnClickListener(v1 -> {

                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                            .setMaxVideoSize(1280, 720).build();
                    trackSelector.setParameters(parameters);
                }

                dialog.dismiss();
            });

            high.setOnClickListener(v12 -> {

                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                            .setMaxVideoSize(1280, 720).build();
                    trackSelector.setParameters(parameters);
                }

                dialog.dismiss();
            });

            medium.setOnClickListener(v14 -> {

                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                            .setMaxVideoSize(854, 480).build();
                    trackSelector.setParameters(parameters);
                }

                dialog.dismiss();
            });

            low.setOnClickListener(v13 -> {

                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                            .setMaxVideoSize(426, 240).build();
                    trackSelector.setParameters(parameters);
                }

                dialog.dismiss();
            });

            dialog.show();

        });
        // The mode and settings buttons take the controller's visibility, so they appear and hide
        // together with it.
        mVideoViewNew.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) visibility -> {
            imageViewModeChange.setVisibility(visibility);
            imageViewSettings.setVisibility(visibility);
            // hide the player's next/previous buttons once the controller has been laid out
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoViewNew.findViewById(R.id.exo_next).setVisibility(View.GONE);
                    mVideoViewNew.findViewById(R.id.exo_prev).setVisibility(View.GONE);
                    mVideoViewNew.findViewById(R.id.exo_next).getLayoutParams().height = 0;
                    mVideoViewNew.findViewById(R.id.exo_prev).getLayoutParams().height = 0;
                }
            }, 50);

        });

        // Logs each drag action and returns true, consuming the drag events that reach the player
        // view.
        mVideoViewNew.setOnDragListener((v, event) -> {
            Log.e("Drag", event.getAction() + "");
            return true;
        });

    }

    /**
     * Sets the dashboard's static tab position to 2 on each resume. With a cast session connected
     * it advances videoIndex and casts that item from the list isOnBackScreenFocus selects; for
     * example from -1 it casts item 0, and with three items at index 2 it moves to 3, catches the
     * IndexOutOfBoundsException and casts item 0. A NullPointerException from a list not yet
     * loaded is only logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        DashBoardActivity.tabPosition = 2;
        if (casty.isConnected()) {
            playButton.setRemoteIndicatorDrawable(getDrawable(R.drawable.ic_cast_connected));
            videoIndex++;

            try {
                if (isOnBackScreenFocus && videoDetailList.size() > 0) {
                    VideoDetails2 videoDetails = videoDetailList.get(videoIndex);
                    casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoDetails));
                } else if (videoDetailListMiniPlayer.size() > 0) {
                    VideoDetails2 videoDetails = videoDetailListMiniPlayer.get(videoIndex);
                    casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoDetails));
                }

            } catch (IndexOutOfBoundsException e) {
                Tracer.debug(TAG, e.getMessage());
                videoIndex = 0;
                if (isOnBackScreenFocus && videoDetailList.size() > 0) {
                    VideoDetails2 videoDetails = videoDetailList.get(videoIndex);
                    casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoDetails));
                } else if (videoDetailListMiniPlayer.size() > 0) {
                    VideoDetails2 videoDetails = videoDetailListMiniPlayer.get(videoIndex);
                    casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoDetails));
                }
            } catch (NullPointerException e) {
                Tracer.debug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Logs a "Pause" analytics event; playback itself is paused in onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.video_action), "Pause");
    }

    /**
     * Registers for EventBus events each time the screen becomes visible; both branches call
     * start, which resumes playback only when a player exists and is paused.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        Tracer.debug(TAG, "onStart");
        if (isPhoneCallReceived) {
            start();
        } else {
            start();
        }
    }

    /**
     * Unregisters before pausing, so phone-call and album events posted while the screen is
     * stopped are not received.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        stop();
        super.onStop();
    }

    /**
     * Releases the player before the media session and stops both playlist presenters; the static
     * mediaCurrentPosition is zeroed last.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
        }
        presenter.onDestroy();
        miniPresenter.onDestroy();
        super.onDestroy();
        mediaCurrentPosition = 0;
    }

    /**
     * An album pick first saves the position of the video being left, then clears the current id,
     * link and index and moves focus to the mini-player list. Once the first playlist answer has
     * arrived, a "playlist" type goes through the last branch of onGetTracksSuccess into
     * callVideoView at index 0; any other type loads single media by numeric id into
     * onGetMediaTrackSuccess, and Integer.valueOf throws for a non-numeric id.
     */
    @Subscribe
    public void onMessageEvent(AlbumIdGet albumIdGet) {
        Tracer.debug(TAG, "Video Album click called");
        saveLastViewPosition(mVideoId);
        mVideoId = "0";
        mVideoDownloadLink = null;
        LikePosition = 0;
        videoIndex = 0;
        isOnBackScreenFocus = false;
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        if (albumIdGet.getAol_type().equalsIgnoreCase("playlist")) {
            presenter.getVideosPlayList(albumIdGet.getVideoAlbumId());
            updatedPlaylistId = albumIdGet.getVideoAlbumId();
        } else {
            videoMediaPresenter.getVideoMedia(Integer.valueOf(albumIdGet.getVideoAlbumId()));
        }
    }

    /**
     * Starts the shimmer placeholder; each presenter callback in this class hides and stops it
     * again.
     */
    @Override
    public void onShowLoadingView() {
        shimmerFrameLayout.startShimmerAnimation();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only phone-state results get past the first check, which returns for any other request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != MY_PERMISSIONS_REQUEST_READ_PHONE_STATE) {
            return;
        }
        // If request is cancelled, the result arrays are empty.
        if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                && requestCode == MY_PERMISSIONS_REQUEST_SMS_RECEIVE) {
            Tracer.info(TAG, "MY_PERMISSIONS_REQUEST_SMS_RECEIVE --> YES");
        }
    }

    /**
     * Any String posted on the default EventBus is treated as a ringing call: playback is paused
     * and isPhoneCallReceived is set.
     */
    @Subscribe
    public void onMessageEvent(String event) {
        Tracer.debug(TAG, "RINGING accept");
        stop();
        isPhoneCallReceived = true;
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    /**
     * A PhoneCallEventType event resumes playback when a player exists.
     */
    @Subscribe
    public void onMessageEvent(PhoneCallEventType event) {
        Tracer.debug(TAG, "call completed ");
        start();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Only logs the received value.
     */
    @Subscribe
    public void onVideoDownLoadCompleted(int position) {
        Tracer.debug(TAG, "download completed->" + position);
    }

    /**
     * Checks whether a file's download is in progress.
     */
    private boolean isDownloading(int downloadVideoId) {
        return AOLApplication.VideoListIdIsInQues.contains(downloadVideoId);
    }

    /**
     * Opens notifications with a slide animation; this screen is not finished and stays on the
     * back stack.
     */
    private void goToNotifications() {
        Intent notificationIntent = new Intent(this, NotificationActivity.class);
        startActivity(notificationIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Opens search the same way, leaving this screen on the back stack.
     */
    private void goToSearch() {
        Intent searchIntent = new Intent(this, SearchActivity.class);
        startActivity(searchIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The platform calls this variant only for activities that persist across reboots; it reads
     * the saved position before calling super.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        mediaCurrentPosition = savedInstanceState.getLong("MediaPosition");
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * Restores the static position saved by onSaveInstanceState under "MediaPosition"; a missing
     * key gives 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mediaCurrentPosition = savedInstanceState.getLong("MediaPosition");
    }

    /**
     * Stores the static position under the key that both restore methods read.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("MediaPosition", mediaCurrentPosition);
    }

    /**
     * In landscape a back press only returns to portrait. In portrait the first press minimises
     * the mini-player and logs "BackMinimize"; the next one saves before releasing the player,
     * because saveLastViewPosition reads the position from the live player.
     */
    @Override
    public void onBackPressed() {

        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.ORIENTATION_PORTRAIT:

                if (!IsBackButtonPress) {
                    IsBackButtonPress = true;
                    videoMiniPlayerView.goMin();
                    AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.video_action), "BackMinimize");
                } else {
                    // The screen is not finished here. exitScreen makes the save response
                    // call finish once the save has been answered.
                    exitScreen = true;
                    saveLastViewPosition(mVideoId);
                    releasePlayer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * With no video chosen there is nothing to save, so a pending exit is completed at once.
     * Otherwise the position in milliseconds is formatted by Utilites.fromLongToString and sent;
     * onMediaLastViewedSuccess or onMediaLastViewedFailed answers and finishes the screen when
     * exitScreen is set.
     */
    private void saveLastViewPosition(String videoID) {
        // The position is taken from the live player and is 0 once the player has been released.
        // videoID must be numeric, or null when nothing has been chosen yet.
        if (videoID == null) {
            if (exitScreen) {
                finish();
            }
            return;
        }
        String lastCont = Utilites.fromLongToString(getLastDur());
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setMediaId(Integer.parseInt(videoID));
        mediaLikePayload.setLastContentAccessed(lastCont);
        mediaLastViewedPresenter.setLastViewed(mediaLikePayload);
    }

    /**
     * Size reports from the player view are ignored.
     */
    @Override
    public void videoSize(int width, int height) {

    }

    /**
     * Current playback position in milliseconds, or 0 when no player exists, for example after
     * releasePlayer.
     */
    private long getLastDur() {
        long currentTime = 0;
        if (simpleExoPlayer != null) {
            currentTime = simpleExoPlayer.getCurrentPosition();
        }
        return currentTime;
    }

    /**
     * Runs when the mini-player is fully hidden: it saves the position and removes the bottom
     * padding that a main-list pick added, then redraws the main list.
     */
    @Override
    public void onVideoViewHide() {
        Tracer.debug(TAG, "Video View Hide called");
        miniPlayerNotCalled = false;
        isPhoneCallReceived = false;
        saveLastViewPosition(mVideoId);
        closeOnlyVideo = false;

        if (rvCommonPlayList != null) {
            rvCommonPlayList.setPadding(0, 0, 0, 0);
            videoPlayerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * CLOSE saves before releasing, so the live position is sent, and clears exitScreen so the
     * save answer does not finish the screen. PAUSE pauses. PLAY asks for audio focus with no
     * listener and starts playback whatever the answer is.
     */
    @Override
    public void onIconClick(VideoMiniPlayerView.IconType iconType) {
        if (iconType == VideoMiniPlayerView.IconType.CLOSE) {
            saveLastViewPosition(mVideoId);
            closeOnlyVideo = false;
            exitScreen = false;
            releasePlayer();
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.video_action), "Close");
        } else if (iconType == VideoMiniPlayerView.IconType.PAUSE) {
            stop();
        } else if (iconType == VideoMiniPlayerView.IconType.PLAY) {
            AudioManager audioManager = (AudioManager) AOLApplication.getsAppContext().getSystemService(Context.AUDIO_SERVICE);
            int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Tracer.debug(TAG, "here answer->" + result);
            }
            start();
        }
    }

    /**
     * Status 1 clears the back-press flag, marks the mini-player as shown, and either refetches
     * the playlist when IsUpdatedMediaAvailable came with the last pick or resumes playback; it
     * then turns the player controller on. Status 0 and 2 turn the controller off, and 0 also
     * clears closeOnlyVideo. Any other value changes nothing.
     */
    @Override
    public void status(int status) {
        Log.e("Status Show System", status + "");
        if (status == 1) {
            IsBackButtonPress = false;
            miniPlayerNotCalled = true;
            closeOnlyVideo = true;
            if (IsUpdatedMediaAvailable) {
                IsUpdatedMediaAvailable = false;
                callAlbumTrack = true;
                shimmerFrameLayout.startShimmerAnimation();
                miniPresenter.getVideosPlayList(requestPlayIdDefault);
            } else {
                start();
            }
        }
        if (status == 0) {
            mVideoViewNew.setUseController(false);
            closeOnlyVideo = false;
        }
        if (status == 2) {
            mVideoViewNew.setUseController(false);
        }
        if (status == 1) {
            mVideoViewNew.setUseController(true);
        }
    }

    /**
     * Reports the finished video as completed and then advances. The test against 0 skips playback
     * only when the index was -1. For example, with three items at index 2 the index becomes 3,
     * get throws, and playback wraps to item 0. mVideoId must be numeric, and
     * updateVideoInexToPlay needs the mini-player adapter to exist.
     */
    @Override
    public void onProgressComplete() {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setMediaId(Integer.parseInt(mVideoId));
        mediaLikePayload.setCompleted(true);
        mediaLastViewedPresenter.setCompletedMedia(mediaLikePayload);
        videoIndex++;
        if (videoIndex != 0) {

            try {
                if (isOnBackScreenFocus) {
                    VideoDetails2 videoDetails = videoDetailList.get(videoIndex);
                    updateVideoInexToPlay(videoDetails);
                } else {
                    VideoDetails2 videoDetails = videoDetailListMiniPlayer.get(videoIndex);
                    updateVideoInexToPlay(videoDetails);
                }

            } catch (IndexOutOfBoundsException e) {
                Tracer.debug(TAG, e.getMessage());
                videoIndex = 0;
                if (isOnBackScreenFocus) {
                    VideoDetails2 videoDetails = videoDetailList.get(videoIndex);
                    updateVideoInexToPlay(videoDetails);
                } else {
                    VideoDetails2 videoDetails = videoDetailListMiniPlayer.get(videoIndex);
                    updateVideoInexToPlay(videoDetails);
                }

            }

        }

    }

    /**
     * Loads a list item into the panel and the player: it highlights the index in the mini-player
     * adapter, copies the item's fields, logs a start event and plays it. The fields the
     * notification reads are set before playVideo builds the notification.
     */
    private void updateVideoInexToPlay(VideoDetails2 videoDetails) {
        videoModel = videoDetails;

        videoAdapter.getCurrentVideoPlayPosition(videoIndex);
        videoAdapter.notifyDataSetChanged();

        videoTitle = videoDetails.getTitle();
        requestTypeDefault = videoDetails.getIndexType();
        videoDescription = videoDetails.getTitle();
        videoLikesCount = String.valueOf(videoDetails.getLikesCount());
        videoViewCount = String.valueOf(videoDetails.getViewsCount());
        playUrl = videoDetails.getPlayUrl();
        mVideoDownloadLink = videoDetails.getFileDownloadLink();
        mFaviorite.setText(videoLikesCount);
        mEyestext.setText(videoViewCount);
        textAlbumTitle.setText(videoTitle);
        mDescription.setText(videoDescription);
        tvMiniPlayerTitle.setText(videoTitle);
        mVideoId = String.valueOf(videoDetails.getId());
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsVideo(mFirebaseAnalytics,
                getString(R.string.video_started), mVideoId, videoTitle, "Video");

        playVideo(playUrl, mVideoId);
    }

    /**
     * A main-list pick records the video and its index, shows the mini-player, requests the
     * media-in-playlist details, whose answer only hides the shimmer, and pads the main list by 14
     * percent of the screen height so its last rows stay above the mini-player. Playback is not
     * started in this method; status 1 starts it by resuming the player or by refetching through
     * miniPresenter.
     */
    @Override
    public void videoCategoryListener(VideoDetails2 videoModel, int postion, boolean IsUpdatedMediaAvailble) {
        this.videoModel = videoModel;
        LikePosition = postion;
        mVideoId = String.valueOf(videoModel.getId());
        mVideoDownloadLink = videoModel.getFileDownloadLink();
        Tracer.debug(TAG, "Here Position on click item->" + postion);
        videoPlayerListAdapter.getCurrentVideoPlayPosition(postion);
        isLikeOnTop = false;
        isDownloadButtonClick = false;
        isOnBackScreenFocus = true;
        itemSelectPosition = postion;
        videoIndex = postion;
        callAlbumTrack = true;
        IsUpdatedMediaAvailable = IsUpdatedMediaAvailble;
        videoMiniPlayerView.show();
        videoMediaPresenter.getVideoMediaInPlaylist(requestPlayIdDefault, mVideoId);
        if (rvCommonPlayList != null) {
            rvCommonPlayList.setPadding(0, 0, 0, getScreenPaddingFromBottom());
            videoPlayerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The source type comes from the URL's last path segment: one containing "mp3" or "mp4", such
     * as clip.mp4, plays progressively, and anything else, such as index.m3u8, is treated as HLS.
     * The URL needs a path segment, or getLastPathSegment returns null and contains throws.
     */
    private MediaSource buildMediaSource(Uri uri) {
        if (uri.getLastPathSegment().contains("mp3") || uri.getLastPathSegment().contains("mp4")) {
            return new ProgressiveMediaSource.Factory(
                    new DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(uri));
        } else {
            return new HlsMediaSource.Factory(
                    new DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(uri));
        }
    }

    /**
     * Shares the tapped main-list item rather than the loaded video, using that item's thumbnail,
     * title and id.
     */
    @Override
    public void OnShareClick(VideoDetails2 videoModel, int postion) {
        LikePosition = postion;
        this.videoModel = videoModel;
        String videoThumbNail = videoModel.getImgSrc();
        String videoTitle = videoModel.getTitle();
        String url = buildDynamicLink(videoModel.getId(), videoTitle);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new),
                videoModel.getTitle(), "Video");
        shareShortLink(videoThumbNail, videoTitle, url);
    }

    /**
     * Only records the tapped item as the current video and position; no like request is sent from
     * here.
     */
    @Override
    public void OnVideoLikeClick(VideoDetails2 videoModel, int postion) {
        this.videoModel = videoModel;
        LikePosition = postion;
        mVideoId = String.valueOf(videoModel.getId());
    }

    /**
     * Builds the player on first use with a new track selector and the saved position and play
     * flag, and maps its state to the mini-player icon: PAUSE whenever playWhenReady is true, PLAY
     * otherwise apart from the two logged states. A YouTube URL opens YoutubePlayerActivity with
     * the extracted id and leaves the player's source alone. Any other URL replaces the source,
     * rebuilds the media session and notification, and starts playback through the session. Last,
     * the like state is reset and requested again for the numeric id.
     */
    private void playVideo(String url, String id) {

        if (simpleExoPlayer == null) {

            trackSelector = new DefaultTrackSelector(this);

            DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters().build();

            trackSelector.setParameters(parameters);

            simpleExoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

            simpleExoPlayer.setTrackSelectionParameters(trackSelector.getParameters());

            mVideoViewNew.setPlayer(simpleExoPlayer);
            simpleExoPlayer.setPlayWhenReady(playWhenReady);
            simpleExoPlayer.seekTo(currentWindow, playbackPosition);
            simpleExoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState){
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PAUSE);
                    } else if (playWhenReady) {
                        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PAUSE);
                    } else if (playbackState == 10) {
                        Log.e(TAG, "Next clicked");
                    } else if (playbackState == 9) {
                        Log.e(TAG, "Previous clicked");
                    } else {
                        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PLAY);
                    }
                }
            });

        }

        // The source is built before the YouTube test, so a YouTube URL also goes through
        // buildMediaSource and needs a path segment.
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));

        if (url.contains("https://www.youtu") || url.contains("https://youtu")) {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra("videoId", getVideoId(url));
            startActivity(intent);
        } else {
            // resetPosition true starts the new source from its default position, replacing the
            // seek applied when the player was built.
            simpleExoPlayer.setMediaSource(mediaSource, true);

            Intent intent = new Intent(VideoPlayListActivity2.this, VideoPlayListActivity2.class);

            PendingIntent pendingIntent = null;
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
            // there; FLAG_UPDATE_CURRENT with request code 1 makes later calls update the same
            // pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                Log.e("MYAPP", "Version is or above 31");
                pendingIntent = PendingIntent.getActivity(VideoPlayListActivity2.this, 1, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            } else {
                pendingIntent = PendingIntent.getActivity(VideoPlayListActivity2.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The old connector and notification are detached and the old session released before
            // new ones are made, so only the new session stays bound to the player.
            if (mediaSessionConnector != null) {
                mediaSessionConnector.setPlayer(null);
            }
            if (mediaSessionCompat != null) {
                mediaSessionCompat.release();
            }
            if (playerNotificationManager != null) {
                playerNotificationManager.setPlayer(null);
            }
            // The session's media-button intent reopens this activity.
            mediaSessionCompat = new MediaSessionCompat(this, getString(R.string.app_name), null, pendingIntent);

            mediaSessionCompat.setActive(true);
            mediaSessionConnector = new MediaSessionConnector(mediaSessionCompat);

            // The description adapter reads videoTitle and videoDescription when the notification
            // asks and supplies no large icon; tapping the notification reopens this activity with
            // FLAG_ACTIVITY_SINGLE_TOP, which reuses an instance already on top of the task.
            playerNotificationManager = new PlayerNotificationManager
                    .Builder(this, 2002, "2001",
                    new PlayerNotificationManager.MediaDescriptionAdapter() {
                        @Override
                        public String getCurrentContentTitle(Player player) {
                            return videoTitle;
                        }

                        @Nullable
                        @Override
                        public PendingIntent createCurrentContentIntent(Player player) {

                            Intent intent = new Intent(VideoPlayListActivity2.this, VideoPlayListActivity2.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                                Log.e("MYAPP", "Version is or above 31");
                                pendingIntent = PendingIntent.getActivity(VideoPlayListActivity2.this, 1, intent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                            } else {
                                pendingIntent = PendingIntent.getActivity(VideoPlayListActivity2.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            return pendingIntent;
                        }

                        @Nullable
                        @Override
                        public String getCurrentContentText(Player player) {
                            return videoDescription;
                        }

                        @Nullable
                        @Override
                        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                            return null;
                        }
                    }).build();

            mediaSessionConnector.setPlayer(simpleExoPlayer);
            playerNotificationManager.setMediaSessionToken(mediaSessionCompat.getSessionToken());
            // When the session is not already playing, a play command is sent through it, and the
            // connector passes it on to the player.
            if (mediaSessionCompat.getController().getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING) {
                mediaSessionCompat.getController().getTransportControls().play();
            }
            playerNotificationManager.setPlayer(simpleExoPlayer);
        }

        // When callBackScreenTrack is set the playlist is fetched again; both branches send the
        // same request.
        if (callBackScreenTrack) {
            if (searchType != null) {
                miniPresenter.getVideosPlayList(requestPlayIdDefault);
            } else {
                miniPresenter.getVideosPlayList(requestPlayIdDefault);
            }
        }
        // The liked flag stays false until onIsLikeSuccess answers, so a like tap in between sends
        // a like. id must be numeric, or Integer.parseInt throws.
        isCurrentVideoLiked = false;
        isLikePresenter.getIsLike(Integer.parseInt(id), "media");
    }

    /**
     * Extracts the id from youtu.be links and from youtube.com watch, v, embed and user links,
     * ignoring case; the id runs up to the first ampersand, hash, question mark or line break. For
     * example a short-form link whose path is abc123 followed by ?t=5 gives "abc123". A URL that
     * does not match gives "".
     */
    public static String getVideoId(String videoUrl) {
        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    /**
     * Resumes by setting playWhenReady, and does nothing when no player exists or it is already
     * set to play.
     */
    public void start() {
        if (simpleExoPlayer != null) {
            if (!simpleExoPlayer.getPlayWhenReady()) {
                simpleExoPlayer.setPlayWhenReady(true);
            }
        }
    }

    /**
     * Pauses by clearing playWhenReady, and does nothing when no player exists or it is already
     * paused.
     */
    public void stop() {
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer.getPlayWhenReady()) {
                simpleExoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Keeps the position, window and play flag for the next player, detaches the notification and
     * releases the player; the media session is kept until the next playVideo or onDestroy.
     * Afterwards simpleExoPlayer is null, so start and stop do nothing and getLastDur returns 0.
     */
    private void releasePlayer() {
        if (simpleExoPlayer != null) {
            playbackPosition = simpleExoPlayer.getCurrentPosition();
            currentWindow = simpleExoPlayer.getCurrentWindowIndex();
            playWhenReady = simpleExoPlayer.getPlayWhenReady();

            if (playerNotificationManager != null) {
                playerNotificationManager.setPlayer(null);
            }
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }

    /**
     * Fills the mini-player from videoData and plays item videoIndex. A non-empty track list
     * becomes the mini-player list, and a non-empty "more" list gets its own adapter and heading.
     * With no tracks the item comes from the "more" list, and that branch leaves videoModel and
     * mVideoDownloadLink as they were. videoIndex must lie inside whichever list is used.
     */
    private void callVideoView() {
        if (videoData != null) {

            mPlayerList.setVisibility(View.VISIBLE);
            if (!videoData.getTracksList().isEmpty()) {
                videoDetailListMiniPlayer = videoData.getTracksList();
                videoAdapter = new AdapterMiniPlayerCommonView2(this, videoDetailListMiniPlayer);
                mPlayerList.setAdapter(videoAdapter);
                mPlayerList.setNestedScrollingEnabled(true);
                videoAdapter.notifyDataSetChanged();

                if (videoPlayerMoreAdapter != null) {
                    videoPlayerMoreAdapter.notifyDataSetChanged();
                }
            }

            if (!videoData.getMoreList().getMoreList().isEmpty()) {

                mMoreTitle.setText(videoData.getMoreList().getMesssage());
                videoPlayerMoreAdapter = new VideoPlayerMoreAdapter2(this, videoData.getMoreList().getMoreList());
                mMoreVideosRecyclerView.setAdapter(videoPlayerMoreAdapter);
                mMoreVideosRecyclerView.setHasFixedSize(true);
                videoPlayerMoreAdapter.notifyDataSetChanged();

                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                    videoAdapter.getCurrentVideoPlayPosition(videoIndex);
                }
            }

            if (videoData.getTracksList().isEmpty()) {
                playUrl = videoData.getMoreList().getMoreList().get(videoIndex).getPlayUrl();

                MoreListModel videoDetails = videoData.getMoreList().getMoreList().get(videoIndex);

                videoThumbNail = videoDetails.getImgSrc();
                videoTitle = videoDetails.getTitle();
                requestTypeDefault = videoDetails.getIndexType();
                videoDescription = videoDetails.getTitle();
                videoLikesCount = String.valueOf(videoDetails.getLikesCount());
                videoViewCount = String.valueOf(videoDetails.getViewsCount());
                mVideoId = String.valueOf(videoDetails.getId());
                mFaviorite.setText(videoLikesCount);
                mEyestext.setText(videoViewCount);
                textAlbumTitle.setText(videoTitle);
                mDescription.setText(videoDescription);
                tvMiniPlayerTitle.setText(videoTitle);
                playVideo(playUrl, mVideoId);

            } else {

                VideoDetails2 videoDetails = videoData.getTracksList().get(videoIndex);
                videoModel = videoDetails;
                playUrl = videoDetails.getPlayUrl();
                videoThumbNail = videoDetails.getImgSrc();
                videoTitle = videoDetails.getTitle();
                requestTypeDefault = videoDetails.getIndexType();
                videoDescription = videoDetails.getTitle();
                videoLikesCount = String.valueOf(videoDetails.getLikesCount());
                videoViewCount = String.valueOf(videoDetails.getViewsCount());
                mVideoId = String.valueOf(videoDetails.getId());
                // String.valueOf turns a missing link into the text "null", which the download
                // button rejects.
                mVideoDownloadLink = String.valueOf(videoDetails.getFileDownloadLink());
                mFaviorite.setText(videoLikesCount);
                mEyestext.setText(videoViewCount);
                textAlbumTitle.setText(videoTitle);
                mDescription.setText(videoDescription);
                tvMiniPlayerTitle.setText(videoTitle);
                playVideo(playUrl, mVideoId);
            }
        }
    }

    /**
     * A pick inside the mini-player saves the position of the video being left before mVideoId
     * changes, moves focus to the mini-player list and plays the video at once through
     * updateVideoInexToPlay; the media-in-playlist answer only hides the shimmer.
     */
    @Override
    public void videoCategoryMiniPlayerCommonListener(VideoDetails2 videoModel, int postion) {
        saveLastViewPosition(mVideoId);
        mediaCurrentPosition = 0;
        this.videoModel = videoModel;
        LikePosition = postion;
        mVideoDownloadLink = videoModel.getFileDownloadLink();
        mVideoId = String.valueOf(videoModel.getId());
        isOnBackScreenFocus = false;
        videoMediaPresenter.getVideoMediaInPlaylist(requestPlayIdDefault, mVideoId);
        videoIndex = postion;
        updateVideoInexToPlay(videoModel);
    }

    /**
     * Builds the share link from the tapped item's id, title and thumbnail; the analytics event is
     * logged with the current mVideoId.
     */
    @Override
    public void OnShareCommonMiniPlayerClick(VideoDetails2 videoModel, int postion) {
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new),
                mVideoId, "Video");
        String url = buildDynamicLink(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(), videoModel.getTitle(), url);
    }

    /**
     * Only logs the tapped position and id; no like request is sent.
     */
    @Override
    public void OnVideoLikeCommonMiniPlayerClick(VideoDetails2 videoModel, int postion) {
        Tracer.debug(TAG, "postion like->" + postion);
        Tracer.debug(TAG, "Video Id like->" + videoModel.getId());
    }

    /**
     * Refreshes the panel labels and the mini-player highlight for a video without touching
     * playback; the description label shows the title.
     */
    private void updatePlayerDateSet(VideoDetails2 videoModel) {
        videoThumbNail = videoModel.getImgSrc();
        videoTitle = videoModel.getTitle();
        requestTypeDefault = videoModel.getIndexType();

        mFaviorite.setText(String.valueOf(videoModel.getLikesCount()));
        mEyestext.setText(String.valueOf(videoModel.getViewsCount()));
        textAlbumTitle.setText(videoModel.getTitle());
        mDescription.setText(videoModel.getTitle());
        tvMiniPlayerTitle.setText(videoModel.getTitle());

        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
            videoAdapter.getCurrentVideoPlayPosition(videoIndex);
        }
    }

    /**
     * Ties the route button to Casty and to the cast framework, and makes a click cast videoModel
     * when it is set and has a non-empty play URL.
     */
    private void setUpPlayButton() {
        casty.setUpMediaRouteButton(playButton);
        CastButtonFactory.setUpMediaRouteButton(this, playButton);
        playButton.setOnClickListener(view -> {
            Tracer.debug(TAG, "Clicked");
            if (videoModel != null && !videoModel.getPlayUrl().isEmpty()) {
                casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoModel));
            }
        });
        // The cast button stays enabled so that a device can be chosen again after a disconnect.
        casty.setOnConnectChangeListener(new Casty.OnConnectChangeListener() {
            @Override
            public void onConnected() {
                playButton.setRemoteIndicatorDrawable(getDrawable(R.drawable.ic_cast_connected));
                playButton.setEnabled(true);
            }

            @Override
            public void onDisconnected() {
                playButton.setRemoteIndicatorDrawable(getDrawable(R.drawable.ic_cast));
                playButton.setEnabled(true);
            }
        });

    }

    /**
     * The same title is used for title and subtitle and the thumbnail as the photo, and the
     * content type is "video/mp4" whatever the URL's format.
     */
    private MediaData createSampleMediaData(VideoDetails2 mSelectedMedia) {
        return new MediaData.Builder(mSelectedMedia.getPlayUrl())
                .setStreamType(1)
                .setContentType("video/mp4")
                .setMediaType(1)
                .setTitle(mSelectedMedia.getTitle())
                .setSubtitle(mSelectedMedia.getTitle())
                .addPhotoUrl(mSelectedMedia.getImgSrc())
                .build();
    }

    /**
     * Measures the download's size off the main thread and then shows the size dialog. A bad URL
     * or failed connection is printed and leaves the size at 0, and a server without a
     * Content-Length header gives -1; either value still reaches the dialog.
     */
    private void getFileLength(String vDownloadLink) {
        Tracer.debug(TAG, "Download link->" + vDownloadLink);
        // A local AsyncTask; a new instance is made for each call because an AsyncTask can be
        // executed only once.
        class FileSizeMeasure extends AsyncTask<Void, Void, Long> {

            @Override
            protected Long doInBackground(Void... voids) {
                URL url = null;
                long file_size = 0;
                try {
                    url = new URL(vDownloadLink);
                    // The connection is wrapped by Firebase Performance so its timing is recorded.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    // getting file length
                    file_size = connection.getContentLength();

                    Tracer.debug(TAG, "Get File Length->" + file_size);
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return file_size;
            }

            /**
             * Runs on the main thread, so it can show the dialog.
             */
            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                String fileLength = Utilites.bytesIntoHumanReadable(aLong);
                Tracer.debug(TAG, "Get File length on Post->" + fileLength);
                showDownloadFileSizeDialog(fileLength);
            }
        }
        FileSizeMeasure fileSizeMeasure = new FileSizeMeasure();
        fileSizeMeasure.execute();
    }

    /**
     * The dialog cannot be cancelled, so only Yes or No closes it, and both clear
     * isDownloadButtonClick. Yes queues videoModel's id before starting DownloadVideoFile2 with
     * the model, so a later tap reports "Currently downloading..."; videoModel has to be the video
     * mVideoId refers to.
     */
    private void showDownloadFileSizeDialog(String fileLength) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.download_dialog_layout);
        dialog.setCancelable(false);

        TextView mYesButton, mTitle, mMessage, mNoButton;
        mYesButton = dialog.findViewById(R.id.custom_dialog_Yes);
        mTitle = dialog.findViewById(R.id.delete_playlist_txt_title);
        mNoButton = dialog.findViewById(R.id.custom_dialog_No);

        mTitle.setText("DOWNLOAD SIZE " + fileLength);
        mMessage = (TextView) dialog.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
        mMessage.setText("Current video download size is " + fileLength + ". Would you like to download this file? ");

        mYesButton.setOnClickListener(v -> {
            isDownloadButtonClick = false;
            AOLApplication.VideoListIdIsInQues.add(videoModel.getId());
            Tracer.debug(TAG, "Before download video id->" + videoModel.getId());
            Intent intent = new Intent(this, DownloadVideoFile2.class);
            intent.putExtra("video_data_object", videoModel);
            startService(intent);
            dialog.dismiss();
        });

        mNoButton.setOnClickListener(v -> {
            isDownloadButtonClick = false;
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The back event from the player component closes the screen only while the mini-player has
     * not reached status 1 since it was last hidden.
     */
    @Subscribe
    public void onBackButtonCallBackFromSDK(BackButtonIssueModel backButtonIssueModel) {

        if (backButtonIssueModel.isBackButtonPress()) {
            if (!miniPlayerNotCalled) {
                finish();
            }
        }
    }

    /**
     * Pixel height of the default display; onCreate compares it with 1920 and
     * getScreenPaddingFromBottom takes 14 percent of it.
     */
    public int getDeviceHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;
        Tracer.debug(TAG, " Decvie height->" + deviceHeight);
        return deviceHeight;
    }

    /**
     * Integer arithmetic truncates: a 1920-pixel screen gives 1920 times 14, which is 26880,
     * divided by 100, which is 268.
     */
    public int getScreenPaddingFromBottom() {
        int paddingHeight = getDeviceHeight() * 14 / 100;
        return paddingHeight;
    }

    /**
     * Builds the long dynamic link locally, without a network call: the query carries id, the
     * URL-encoded title and type "video", joined with doubled ampersands, and the social preview
     * quotes the raw title. fetchDeepLink reads the same id, title and type parameters back.
     */
    private String buildDynamicLink(int id, String title) {

        String link = "https://www.videoapp.example/videos?" + "id=" + id + "&&title=" + Uri.encode(title) + "&&type=" + "video";

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.videoapp.example")
                .setLink(Uri.parse(link))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.videoapp")
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching " + title + " on the Example Video app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build()).buildDynamicLink();

        String dynamicLinkUri = dynamicLink.getUri().toString();
        return dynamicLinkUri;
    }

    /**
     * Asks Firebase to shorten the long link and, on success, passes the thumbnail, title and
     * short link to Utilites.ShareDetailsLink; a failed request shares nothing. The listener is
     * bound to the activity, so it is removed when the activity stops.
     */
    private void shareShortLink(String thumb, String vidTitle, String url) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse(url))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            String shrtLink = shortLink.toString();
                            Utilites.ShareDetailsLink(thumb, vidTitle, "Video",
                                    VideoPlayListActivity2.this, shrtLink);
                        }
                    }
                });
    }

    /**
     * Resolves a dynamic link from the launching intent and, when none is found, falls back to the
     * intent's raw data URI. Either way the id, title and type query parameters replace the
     * current playlist id, title and type, and that playlist is loaded. isDeepLinking is set on
     * each successful lookup, even when no link is found; a failed lookup is only logged.
     */
    private void fetchDeepLink() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(this.getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)

                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        isDeepLinking = true;
                        if (deepLink != null) {
                            requestPlayIdDefault = deepLink.getQueryParameter("id");
                            videoTitle = deepLink.getQueryParameter("title");
                            requestTypeDefault = deepLink.getQueryParameter("type");
                            searchType = null;
                            mToolbarTitle.setText(videoTitle);
                            presenter.getVideosPlayList(requestPlayIdDefault);
                        } else {
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");

                            Uri deepLinkData = getIntent().getData();
                            if (deepLinkData != null) {

                                requestPlayIdDefault = deepLinkData.getQueryParameter("id");
                                videoTitle = deepLinkData.getQueryParameter("title");
                                requestTypeDefault = deepLinkData.getQueryParameter("type");
                                searchType = null;
                                mToolbarTitle.setText(videoTitle);
                                presenter.getVideosPlayList(requestPlayIdDefault);
                            } else {
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Tracer.debug(TAG, "getDynamicLink:onFailure");
                    }
                });
    }

    /**
     * Routes playlist answers: the first fills the main list; while callBackScreenTrack is set,
     * the mini lists are rebuilt from the stored videoData rather than the new answer and
     * itemSelectPosition plays; any other answer is stored in videoData and shown through
     * callVideoView.
     */
    @Override
    public void onGetTracksSuccess(PlaylistTracksResponse response) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();

        // defaultRecyclerCalled starts true and is cleared here, so only the first answer reaches
        // the main list.
        if (defaultRecyclerCalled) {
            defaultRecyclerCalled = false;

            videoDetailList = response.getData().getTracksList();
            videoPlayerListAdapter = new VideoPlayerListAdapter2(videoDetailList, this);
            rvCommonPlayList.setAdapter(videoPlayerListAdapter);
            videoPlayerListAdapter.notifyDataSetChanged();

        } else if (callBackScreenTrack) {
            callBackScreenTrack = false;
            videoDetailListMiniPlayer = videoData.getTracksList();

            if (!videoData.getTracksList().isEmpty()) {
                videoAdapter = new AdapterMiniPlayerCommonView2(this, videoDetailListMiniPlayer);
                mPlayerList.setAdapter(videoAdapter);
                mPlayerList.setNestedScrollingEnabled(true);
                videoAdapter.notifyDataSetChanged();

                if (videoPlayerMoreAdapter != null) {
                    videoPlayerMoreAdapter.notifyDataSetChanged();
                }
            }

            if (!videoData.getMoreList().getMoreList().isEmpty()) {
                mMoreTitle.setText(videoData.getMoreList().getMesssage());
                videoPlayerMoreAdapter = new VideoPlayerMoreAdapter2(this, videoData.getMoreList().getMoreList());
                mMoreVideosRecyclerView.setAdapter(videoPlayerMoreAdapter);
                mMoreVideosRecyclerView.setHasFixedSize(true);
                videoPlayerMoreAdapter.notifyDataSetChanged();

                if (videoAdapter != null) {
                    videoAdapter.getCurrentVideoPlayPosition(itemSelectPosition);
                    videoAdapter.notifyDataSetChanged();
                }
            }

            // itemSelectPosition must lie inside videoData's track list.
            playVideo(videoData.getTracksList().get(itemSelectPosition).getPlayUrl(), String.valueOf(videoData.getTracksList().get(itemSelectPosition).getId()));
            updatePlayerDateSet(videoData.getTracksList().get(itemSelectPosition));


        } else {
            videoData = null;
            videoData = response.getData();
            callVideoView();
        }
    }

    /**
     * A 401 status or the error text "Token is invalid" logs the user out through
     * Utilites.callLogoutFromApp; other failures only hide the shimmer.
     */
    @Override
    public void onGetTracksFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();

        if ((errorResponse.getStatusCode() == 401) || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * Single media from an album event: the video is loaded and played, the mini-player list is
     * reduced to it, and the "more" list is replaced from the answer. videoDetailListMiniPlayer
     * must already exist from an earlier playlist answer, since it is cleared and refilled in
     * place.
     */
    @Override
    public void onGetMediaTrackSuccess(VideoMediaResponse videoMediaResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        VideoDetails2 videoDetails = videoMediaResponse.getData().getDetails();
        this.videoModel = videoDetails;
        playUrl = videoDetails.getPlayUrl();
        videoThumbNail = videoDetails.getImgSrc();
        videoTitle = videoDetails.getTitle();
        requestTypeDefault = videoDetails.getIndexType();
        videoDescription = videoDetails.getTitle();
        videoLikesCount = String.valueOf(videoDetails.getLikesCount());
        videoViewCount = String.valueOf(videoDetails.getViewsCount());
        mVideoId = String.valueOf(videoDetails.getId());
        mVideoDownloadLink = String.valueOf(videoDetails.getFileDownloadLink());
        mFaviorite.setText(videoLikesCount);
        mEyestext.setText(videoViewCount);
        textAlbumTitle.setText(videoTitle);
        mDescription.setText(videoDescription);
        tvMiniPlayerTitle.setText(videoTitle);
        playVideo(playUrl, mVideoId);

        videoDetailListMiniPlayer.clear();
        videoDetailListMiniPlayer.add(videoDetails);
        videoAdapter = new AdapterMiniPlayerCommonView2(this, videoDetailListMiniPlayer);
        mPlayerList.setAdapter(videoAdapter);
        mPlayerList.setNestedScrollingEnabled(true);
        videoAdapter.notifyDataSetChanged();
        videoPlayerMoreAdapter = new VideoPlayerMoreAdapter2(this, videoMediaResponse.getData().getMoreList().getMoreList());
        mMoreVideosRecyclerView.setAdapter(videoPlayerMoreAdapter);
        mMoreVideosRecyclerView.setHasFixedSize(true);
        videoPlayerMoreAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same logout rule as onGetTracksFailed.
     */
    @Override
    public void onGetMediaTrackFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if ((errorResponse.getStatusCode() == 401)
                || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * The answer's data is not used; only the loading view is hidden.
     */
    @Override
    public void onGetMediaTrackInPlaylistSuccess(VideoMediaResponse videoMediaResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
    }

    /**
     * Applies the same logout rule as onGetTracksFailed.
     */
    @Override
    public void onGetMediaTrackInPlaylistFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if ((errorResponse.getStatusCode() == 401)
                || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * Keeps isCurrentVideoLiked in step with the server, which the like button reads to choose
     * between like and unlike, and shows the filled or the dim heart.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {

        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if (isLikeResponse.getData().isLike()) {
            isCurrentVideoLiked = true;
            btnLikeVideo.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            isCurrentVideoLiked = false;
            btnLikeVideo.setImageResource(R.drawable.ic_favorite_black_24dp_dim);
        }

    }

    /**
     * Leaves the liked flag as it was and applies the same logout rule as onGetTracksFailed.
     */
    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if ((errorResponse.getStatusCode() == 401)
                || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * Asks for the like state again so the heart and isCurrentVideoLiked follow the change, logs
     * an add-to-favourites event, and updates the count only when it is nonzero, so a new count of
     * 0 leaves the old number on screen. mVideoId must be numeric.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        isLikePresenter.getIsLike(Integer.valueOf(mVideoId), "media");

        // Log event is added to fire base
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.add_to_favorites),
                mVideoId, videoTitle, "Video", "media");

        if (mediaLikeResponse.getData().getLikesCount() != 0) {
            mFaviorite.setText(String.valueOf(mediaLikeResponse.getData().getLikesCount()));
        }
    }

    /**
     * A failed like changes nothing but the loading view.
     */
    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
    }

    /**
     * After a cast disconnect the index restarts at 0 and local playback resumes when a player
     * exists.
     */
    @Override
    public void getChromeDisconnected() {
        videoIndex = 0;
        Tracer.debug(TAG, "getChromeDisconnected called...");
        playButton.setRemoteIndicatorDrawable(getDrawable(R.drawable.ic_cast));
        start();
    }

    /**
     * Pauses local playback and casts videoModel; any exception, such as one from a null
     * videoModel, is only logged.
     */
    @Override
    public void getChromeConnected() {
        Tracer.debug(TAG, "getChromeConnected called...");
        try {
            stop();
            casty.getPlayer().loadMediaAndPlay(createSampleMediaData(videoModel));
        } catch (Exception e) {
            Tracer.debug(TAG, e.getMessage());
        }


    }

    /**
     * Answers the download button's existence check: an existing record or a queued id shows a
     * message and frees the button; otherwise the file size is measured and the confirmation
     * dialog follows.
     */
    @Override
    public void onVideoExist(boolean isExist) {

        if (isExist) {
            isDownloadButtonClick = false;
            Utilites.showMessageInApp(this, "Already downloaded");
        } else if (isDownloading(Integer.parseInt(mVideoId))) {
            isDownloadButtonClick = false;
            Utilites.showMessageInApp(this, "Currently downloading...");
        } else {
            getFileLength(mVideoDownloadLink);
        }
    }

    /**
     * Answers saveLastViewPosition. A "Close" event is logged unless the mini-player is at status
     * 1, and during an exit a "BackBtnClose" event is logged and the screen finished.
     */
    @Override
    public void onMediaLastViewedSuccess(MediaLastViewedResponse mediaLastViewedResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if(!closeOnlyVideo){
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.video_action),  "Close");
        }

        if(exitScreen){
            AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.video_action),  "BackBtnClose");
            finish();
        }
    }

    /**
     * A failed save still finishes an exit, so leaving does not depend on the server; a 401 or
     * invalid token then logs the user out.
     */
    @Override
    public void onMediaLastViewedFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if (exitScreen) {
            finish();
        }
        if ((errorResponse.getStatusCode() == 401)
                || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    /**
     * The completion report sent from onProgressComplete only hides the loading view on success.
     */
    @Override
    public void onMediaCompletedSuccess(MediaLastViewedResponse mediaLastViewedResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
    }

    /**
     * A failed completion report applies the same logout rule as onGetTracksFailed.
     */
    @Override
    public void onMediaCompletedFailed(ErrorResponse errorResponse) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmerAnimation();
        if ((errorResponse.getStatusCode() == 401)
                || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }
}

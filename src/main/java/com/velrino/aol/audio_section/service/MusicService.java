/*
 * Runs background music playback and serves the media library to browser clients. onCreate builds
 * a MusicProvider catalog and a QueueManager whose listener pushes metadata and queues into the
 * MediaSession. It also builds a PlaybackManager around LocalPlayback and makes its callback the
 * session's callback; PlaybackManager reports back through the PlaybackServiceCallback methods
 * below. EventBus events on the main thread feed song lists, pages, swaps and refreshes into the
 * provider and queue. onLoadChildren answers browse requests either from the local catalog or from
 * an API fetch, and a delayed handler checks playback 30 seconds after each start command.
 */
package com.velrino.aol.audio_section.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.CompletedMediaList;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;
import com.velrino.aol.audio_section.commonModel.SwapValue;
import com.velrino.aol.audio_section.notificationManager.MediaNotificationManager;
import com.velrino.aol.audio_section.playback.LocalPlayback;
import com.velrino.aol.audio_section.playback.PlaybackManager;
import com.velrino.aol.audio_section.playback.QueueManager;
import com.velrino.aol.audio_section.ui.activity.MiniPlayerPlayingActivity;
import com.velrino.aol.audio_section.ui.adapter.albumAdapter.PagedAudioItem;
import com.velrino.aol.utilities.Tracer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Media browser service that owns the MediaSession and exposes the media library to browsing
 * clients through onGetRoot and onLoadChildren.
 */
public class MusicService extends MediaBrowserServiceCompat implements
        PlaybackManager.PlaybackServiceCallback {

    private static final String TAG = "MusicService";
    // The action of the incoming Intent indicating that it contains a command
    // to be executed (see {@link #onStartCommand})
    public static final String ACTION_CMD = "com.velrino.aol.ACTION_CMD";
    // The key in the extras of the incoming Intent indicating the command that
    // should be executed (see {@link #onStartCommand})
    public static final String CMD_NAME = "CMD_NAME";
    // A value of a CMD_NAME key in the extras of the incoming Intent that
    // indicates that the music playback should be paused (see {@link #onStartCommand})
    public static final String CMD_PAUSE = "CMD_PAUSE";
    // Delay before the delayed stop handler checks the playback state.
    private static final int STOP_DELAY = 30000;
    private MediaNotificationManager mMediaNotificationManager;
    private QueueManager queueManager;
    private MusicProvider mMusicProvider;
    private PlaybackManager mPlaybackManager;

    private MediaSessionCompat mSession;
    private MediaRouter mMediaRouter;

    /**
     * Created when the field is initialised, before onCreate runs. It holds the service only
     * weakly.
     */
    private final DelayedStopHandler mDelayedStopHandler = new DelayedStopHandler(this);

    /**
     * An empty bundle set on the session in onCreate. Nothing in this class adds to it afterwards.
     */
    private Bundle mSessionExtras;

    /**
     * Stays null until getChildrenData's API callback stores a list. onNotificationRequired reads
     * it and falls back to the last album while it is null.
     */
    private List<MediaBrowserCompat.MediaItem> mediaList;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        mMusicProvider = new MusicProvider();
        // Starts loading the catalog with no callback. Browse requests that arrive before it
        // finishes take the retrieval paths in onLoadChildren.
        mMusicProvider.retrieveMediaAsync(null /* Callback */);
        queueManager = new QueueManager(mMusicProvider, getResources(),
                new QueueManager.MetadataUpdateListener() {
                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                        mSession.setMetadata(metadata);
                    }

                    @Override
                    public void onMetadataRetrieveError() {
                        Log.d(TAG, "Called onMetadataRetrieveError now calling updatePlaybackState" +
                                " with error");
                        // Reports the missing-metadata message as the playback error state,
                        // through PlaybackManager and then onPlaybackStateUpdated.
                        mPlaybackManager.updatePlaybackState(
                                getString(R.string.error_no_metadata));
                    }

                    @Override
                    public void onCurrentQueueIndexUpdated(int queueIndex) {
                        // A change of queue position immediately issues a play request for the new
                        // current item.
                        mPlaybackManager.handlePlayRequest(false);
                    }

                    @Override
                    public void onQueueUpdated(String title,
                                               List<MediaSessionCompat.QueueItem> newQueue) {
                        // Queue and title are pushed together, so controllers see the new list
                        // with its matching title.
                        mSession.setQueue(newQueue);
                        mSession.setQueueTitle(title);
                    }
                });

        LocalPlayback playback = new LocalPlayback(this, mMusicProvider);
        mPlaybackManager = new PlaybackManager(this, getResources(), mMusicProvider, queueManager,
                playback);

        // Start a new MediaSession
        Context context = getApplicationContext();
        Intent activityIntent = new Intent(context, MiniPlayerPlayingActivity.class);
        int requestCode = 99;
        // From Android 12 (API 31, VERSION_CODES.S), a PendingIntent must declare its mutability,
        // so FLAG_MUTABLE is added there. Older versions get FLAG_UPDATE_CURRENT alone.
        int mPendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT makes a later getActivity call with the same request code and intent
        // update the existing PendingIntent instead of creating another.
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, activityIntent, mPendingFlags);
        // pi is passed both as the session's media-button PendingIntent and, below, as its session
        // activity. Tapping the session's UI opens MiniPlayerPlayingActivity.
        mSession = new MediaSessionCompat(this, "MusicService", null /* ComponentName */,
                pi);
        // Publishes the session token, so browser clients connecting to this service can build a
        // MediaController for this session.
        setSessionToken(mSession.getSessionToken());
        // Transport controls and media buttons from controllers are routed to PlaybackManager's
        // callback.
        mSession.setCallback(mPlaybackManager.getMediaSessionCallback());
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        mSession.setSessionActivity(pi);

        mSessionExtras = new Bundle();
        mSession.setExtras(mSessionExtras);

        Log.i(TAG, "Calling mPlaybackManager.updatePlaybackState(null) on line MusicService:136");
        // Publishes an initial playback state with no error message before any track is played.
        mPlaybackManager.updatePlaybackState(null);

        // MediaNotificationManager's constructor can throw RemoteException. It is rethrown as
        // IllegalStateException, so onCreate fails instead of running without notifications.
        try {
            mMediaNotificationManager = new MediaNotificationManager(this);
        } catch (RemoteException e) {
            throw new IllegalStateException("Could not create a MediaNotificationManager", e);
        }

        mMediaRouter = MediaRouter.getInstance(getApplicationContext());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<MediaMetadataCompat> songsList) {
        mMusicProvider.addMusicList(songsList);
    }

    //For pagination purposes
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaginationCalled(PagedAudioItem pagedAudioItem) {
        // Appends one page of songs from the posted PagedAudioItem to the provider's list.
        mMusicProvider.addPagedMusicList(pagedAudioItem.getSongsList());
    }

    //Swap is called
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapListItem(SwapValue swapValue) {
        // Moves a queue item from one position to another, as a drag in the UI would.
        queueManager.swapListItem(swapValue.getFromPosition(), swapValue.getToPosition());
    }

    //Refresh is called
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClicked(CompletedMediaList pagedAudioItem) {
        // Refreshes the provider's list, then clears the shared more-clicked flag, so later code
        // sees the state reset.
        mMusicProvider.refreshMusicList();
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onCustomAction(String action, Bundle extras, Result<Bundle> result) {
        // The custom action name is only logged after the superclass handles it. No action is
        // interpreted here.
        super.onCustomAction(action, extras, result);
        Tracer.debug(TAG, action);
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        Log.d(TAG, "OnStartCmd Called");
        if (startIntent != null) {
            String action = startIntent.getAction();
            String command = startIntent.getStringExtra(CMD_NAME);
            if (ACTION_CMD.equals(action)) {
                if (CMD_PAUSE.equals(command)) {
                    mPlaybackManager.handlePauseRequest();
                }
            } else {
                // Try to handle the intent as a media button event wrapped by MediaButtonReceiver
                MediaButtonReceiver.handleIntent(mSession, startIntent);
            }
        }
        // Reset the delay handler to enqueue a delayed check of whether anything is playing.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents stops the service, whatever is playing.
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPlaybackManager.handleStopRequest(null);
        mMediaNotificationManager.stopNotification();
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        mSession.release();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid,
                                 Bundle rootHints) {
        Tracer.debug(TAG, "OnGetRoot: clientPackageName=" + clientPackageName + "" +
                "-> clientUid=" + clientUid + " ; rootHints=" + rootHints);
        return new BrowserRoot("__ROOT__", null);
    }

    /**
     * Chooses where a child list comes from. For "__BY_GENRE__", when the current category type is
     * none of the eight listed strings, the list comes from the provider's local catalog.
     * Otherwise, the result is detached and filled asynchronously from the API, and the list is
     * cached in mediaList. For example, "__BY_GENRE__" with category "album" goes to the API. A
     * null category type throws NullPointerException on equals, which the outer catch turns into a
     * null result.
     */
    private void getChildrenData(String parentMediaId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        try {
            if (parentMediaId.equals("__BY_GENRE__") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("album") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("listen") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("user_playlist") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("is_banner_image") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("program_material") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("banner_type") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("play_music") &&
                    !MusicCurrentTypeProvider.getInstance().getCategoryType().equals("meditate")) {
                result.sendResult(mMusicProvider.getChildren(parentMediaId, getResources()));
            } else {
                try {
                    // When the catalog was not ready, onLoadChildren has already detached this
                    // result, and a second detach throws IllegalStateException. That exception is
                    // swallowed here, so both entry paths can share this method.
                    result.detach();
                } catch (IllegalStateException alreadyDetached) {
                    // Already detached by onLoadChildren before the catalog was retrieved.
                }
                // The result is sent from the callback, so the browser client waits until the API
                // answers. mediaList is updated at the same time for the notification.
                mMusicProvider.getMusicListFromApi(parentMediaId, mediaItems -> {
                    result.sendResult(mediaItems);
                    mediaList = mediaItems;
                });
            }
        } catch (Exception e) {
            Tracer.debug(TAG, e.getMessage());
            result.sendResult(null);
        }
    }

    @Override
    public void onLoadChildren(final String parentMediaId,
                               final Result<List<MediaBrowserCompat.MediaItem>> result) {
        Tracer.debug(TAG, "parentMediaId->" + parentMediaId);
        if (parentMediaId.equals("__BY_GENRE__")) {
            mMusicProvider.mCurrentState = MusicProvider.State.NON_INITIALIZED;
            // Allow the media browser to respond with data after loading the catalog:
            result.detach();
            mMusicProvider.retrieveMediaAsync(new MusicProvider.Callback() {
                @Override
                public void onMusicCatalogReady(boolean success) {
                    result.sendResult(
                            mMusicProvider.getChildren(parentMediaId, getResources()));
                }
            });
        } else {
            if ("__EMPTY_ROOT__".equals(parentMediaId)) {
                result.sendResult(new ArrayList<>());
            } else if (mMusicProvider.isInitialized()) {
                // if music library is ready, return immediately
                getChildrenData(parentMediaId, result);
            } else {
                // Otherwise, only return results when the music library is retrieved.
                result.detach();
                mMusicProvider.retrieveMediaAsync(new MusicProvider.Callback() {
                    @Override
                    public void onMusicCatalogReady(boolean success) {
                        getChildrenData(parentMediaId, result);
                    }
                });
            }
        }
    }

    /**
     * Callback method called from PlaybackManager whenever the music starts playing.
     */
    @Override
    public void onPlaybackStart() {
        // Activating the session lets it receive media buttons and appear to controllers as the
        // current player. Pending stop checks are cancelled while music plays. startService is
        // wrapped in try, because platform restrictions on background starts can make it throw. A
        // failure is only logged.
        mSession.setActive(true);
        // The service needs to continue running even after the bound client (usually a
        // MediaController) disconnects, otherwise the music playback will stop.
        // Calling startService(Intent) will keep the service running until it is explicitly killed.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        try {
            startService(new Intent(getApplicationContext(), MusicService.class));
        } catch (Exception ex) {
            Log.e("Log", ex.getMessage());
        }
    }

    /**
     * Callback method called from PlaybackManager whenever the music stops playing.
     */
    @Override
    public void onPlaybackStop() {
        // Deactivates the session and cancels any pending stop check. No new check is scheduled
        // here.
        mSession.setActive(false);
        // Cancel any pending delayed stop check.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNotificationRequired() {
        // Before any API child list has arrived, the notification is built from MusicDataHelper's
        // last album.
        if (mediaList == null) {
            mediaList = MusicDataHelper.getLastAlbum();
        }
        mMediaNotificationManager.startNotification(mediaList);
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        // Each new state from PlaybackManager is forwarded unchanged to the session, so all
        // controllers see it.
        mSession.setPlaybackState(newState);
    }

    /**
     * A simple handler that checks, after a delay, whether playback is still active (playing)
     */
    private static class DelayedStopHandler extends Handler {
        /**
         * The weak reference means a pending delayed message does not keep a destroyed service
         * from being collected.
         */
        private final WeakReference<MusicService> mWeakReference;

        private DelayedStopHandler(MusicService service) {
            mWeakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            // When the service has been collected or has no playback, the message is dropped
            // silently. While playback is playing, the check logs and returns early. Otherwise it
            // logs the stop message.
            MusicService service = mWeakReference.get();
            if (service != null && service.mPlaybackManager.getPlayback() != null) {
                if (service.mPlaybackManager.getPlayback().isPlaying()) {
                    Tracer.debug(TAG, "Ignoring delayed stop since the media player is in use.");
                    return;
                }
                Tracer.debug(TAG, "Stopping service with delay handler.");
            }
        }
    }

    /**
     * Returns null until getChildrenData has stored an API list.
     */
    public List<MediaBrowserCompat.MediaItem> getMediaList() {
        return mediaList;
    }

    /**
     * Delegates to MusicProvider's static more-items list. No instance state of this service is
     * involved.
     */
    public List<MoreItem> getMoreItems() {
        return MusicProvider.getMoreItems();
    }
}

/*
 * Reads the stored audio downloads through DownloadAudioOperation and lists them. getAudioInfo
 * hands each result to a worker thread that turns the rows into AudioModelAlbum objects and media
 * metadata. Back on the UI thread, the metadata is posted on EventBus, the AudioAdapter is built
 * and the media items are handed to the host through SetSourceListCallBack. Between onStart and
 * onStop, the fragment subscribes to the host's media browser under mMediaId and registers a
 * controller callback and a connectivity receiver. These feed checkForUserVisibleErrors. A delete
 * goes from OnDeleteClick through downloadAudioDelete to onAudioDeleteFromDBandMemory, which
 * reloads the list.
 */
package com.velrino.aol.download.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.AudioUtilities.NetworkHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;
import com.velrino.aol.audio_section.model.SetSourceListCallBack;
import com.velrino.aol.audio_section.model.albumModel.AlbumListDataProvider;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
import com.velrino.aol.audio_section.ui.interfaces.MediaBrowserProvider;
import com.velrino.aol.dashboard.listen.model.AlbumModel.AudioModelAlbum;
import com.velrino.aol.download.adapter.AudioAdapter;
import com.velrino.aol.roomdb.audio.DownloadAudioOperation;
import com.velrino.aol.roomdb.audio.EAudio;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Lists the downloaded audio files and keeps a subscription to the
 * connected media browser while the fragment is started.
 */
public class DownloadListenFragment
        extends Fragment
        implements AudioAdapter.AudioOnItemClick, DownloadAudioOperation.AudioDetailList, AudioAdapter.OnDownloadViewMenuClickListener, DownloadAudioOperation.AudioDeleted {
    /**
     * Uses MediaBrowserFragment's class name, so log lines and the analytics screen name set in
     * onResume carry that name.
     */
    private static final String TAG = MediaBrowserFragment.class.getSimpleName();
    /**
     * Argument key read by getMediaId. setMediaId writes the same text as a literal.
     */
    private static final String ARG_MEDIA_ID = "media_id";
    /**
     * Stays null until onConnected resolves it. The connectivity receiver and the unsubscribe in
     * onStop both check it before acting.
     */
    private String mMediaId;
    private LinearLayout mlinearLayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set from the host activity in onAttach and cleared in onDetach.
     */
    private MediaFragmentListener mMediaFragmentListener;
    private View view;
    private RecyclerView recyclerView;
    private AudioAdapter adapter;
    private SetSourceListCallBack setSourceListCallBack;
    /**
     * Empty-state illustration, shown instead of the list when no downloads exist.
     */
    private LinearLayout linearLayout;
    /**
     * Created in onCreateView and reused for the reload after a delete and for the delete itself.
     */
    private DownloadAudioOperation downloadAudioOperation;
    // Receive callbacks from the MediaController; changes are logged and
    // playback state changes re-check for errors.
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata == null) {
                        return;
                    }
                    Tracer.debug(TAG, "Received metadata change to media "
                            + metadata.getDescription().getMediaId());
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    Tracer.debug(TAG, "Received state change: " + state);
                    // Passes false, so only being offline or a controller playback error counts
                    // here.
                    checkForUserVisibleErrors(false);
                }
            };
    // Receive callbacks from the MediaBrowser; an empty or failed load
    // is reported as an error.
    private final MediaBrowserCompat.SubscriptionCallback mSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(@NonNull String parentId,
                                             @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    try {
                        Tracer.debug(TAG, "fragment onChildrenLoaded, parentId=" + parentId +
                                "  count=" + children.size());

                        // An empty child list is treated as an error, the same as a failed
                        // subscription.
                        checkForUserVisibleErrors(children.isEmpty());

                        long mi = 300;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, mi);
                    } catch (Throwable t) {
                        // Catches Throwable so that a failure while handling loaded children is
                        // logged instead of propagating out of the callback.
                        Tracer.warning(TAG, "Error on childrenloaded" + t);
                    }
                }

                @Override
                public void onError(@NonNull String id) {
                    Tracer.warning(TAG, "browse fragment subscription onError, id=" + id);
                    // Toasts with getActivity() as context, so this relies on the fragment still
                    // being attached when the browser reports the error.
                    Toast.makeText(getActivity(), R.string.error_loading_media,
                            Toast.LENGTH_LONG).show();
                    checkForUserVisibleErrors(true);
                }
            };

    //Broadcast Receiver for check the device is online or not.


    private final BroadcastReceiver mConnectivityChangeReceiver = new BroadcastReceiver() {
        // Starts as false and changes only when connectivity actually flips, so repeated
        // broadcasts with the same state trigger no check. The first broadcast received while
        // online does count as a change.
        private boolean oldOnline = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // We don't care about network changes while this fragment is not associated
            // with a media ID (for example, while it is being initialized)
            if (mMediaId != null) {
                boolean isOnline = NetworkHelper.isOnline(context);
                if (isOnline != oldOnline) {
                    oldOnline = isOnline;
                    checkForUserVisibleErrors(false);
                }
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException if the host activity lacks either interface.
        mMediaFragmentListener = (MediaFragmentListener) activity;
        setSourceListCallBack = (SetSourceListCallBack) activity;

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listen__fragment, container, false);
        downloadAudioOperation = new DownloadAudioOperation();
        // The query starts before the views are looked up. This is safe because the adapter is
        // only built from a runnable posted to the UI thread, which cannot run until this method
        // has returned.
        downloadAudioOperation.getAudioDetail(this, null);
        linearLayout = view.findViewById(R.id.no_watch_downloads_illustration_layout);
        recyclerView = view.findViewById(R.id.download_listen_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The RecyclerView's size does not depend on how many rows the adapter holds.
        recyclerView.setHasFixedSize(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // fetch browsing information to fill the listview:
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();

        Tracer.debug(TAG, "fragment.onStart, mediaId=" + mMediaId
                + "  onConnected=" + mediaBrowser.isConnected());

        // When the browser is not yet connected, nothing is subscribed here. The host must call
        // onConnected once the connection is made.
        if (mediaBrowser.isConnected()) {
            onConnected();
        }

        // Registers BroadcastReceiver to track network connection changes.
        this.getActivity().registerReceiver(mConnectivityChangeReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
        // Unsubscribes only when onConnected has set a media id, since there is nothing to remove
        // otherwise.
        if (mediaBrowser != null && mediaBrowser.isConnected() && mMediaId != null) {
            mediaBrowser.unsubscribe(mMediaId);
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(
                getActivity());
        if (controller != null) {
            controller.unregisterCallback(mMediaControllerCallback);
        }
        getActivity().unregisterReceiver(mConnectivityChangeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity. onConnected returns
        // early when detached, before it would use this field.
        mMediaFragmentListener = null;
    }

    /**
     * Called when the MediaBrowser is connected; also called from onStart()
     * when the browser is already connected.
     */
    public void onConnected() {
        if (isDetached()) {
            return;
        }
        // Uses the id from the arguments when one was set, otherwise the browser's root id. If
        // getRoot throws, the exception is printed and mMediaId stays null.
        mMediaId = getMediaId();
        if (mMediaId == null) {
            try {
                mMediaId = mMediaFragmentListener.getMediaBrowser().getRoot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

       
        try {


            // Any earlier subscription is removed first. onConnected can run both from onStart and
            // from the host's connection callback, so this keeps subscriptions from stacking.
            mMediaFragmentListener.getMediaBrowser().unsubscribe(mMediaId);
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {

            // Each browser and controller step is in its own try block, so a failure in one step
            // is printed without skipping the steps after it.
            mMediaFragmentListener.getMediaBrowser().subscribe(mMediaId, mSubscriptionCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }


        MediaControllerCompat controller = null;

        try {

            controller = MediaControllerCompat.getMediaController(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (controller != null) {
            try {

                controller.registerCallback(mMediaControllerCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getMediaId() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString(ARG_MEDIA_ID);
        }
        return null;
    }

    public void setMediaId(String mediaId) {
        // Replaces any existing arguments with a bundle holding only the media id. Fragments only
        // accept setArguments before their state is saved, so this belongs before the fragment is
        // added.
        Bundle args = new Bundle(1);
        args.putString("media_id", mediaId);
        setArguments(args);
    }

    /**
     * Works out whether an error should be shown and logs the result; the only visible effect is
     * the optional error layout. Example: online, no controller and forceError false leaves
     * showError false. Offline makes it true whatever was passed.
     */
    private void checkForUserVisibleErrors(boolean forceError) {
        boolean showError = forceError;
        // Being offline counts as an error
        if (!NetworkHelper.isOnline(getActivity())) {
            showError = true;
        } else {
            // otherwise, a playback error reported by the controller counts as an error
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(
                    getActivity());
            // A controller error counts only if metadata exists, the state is STATE_ERROR and an
            // error message is present.
            if (controller != null
                    && controller.getMetadata() != null
                    && controller.getPlaybackState() != null
                    && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_ERROR
                    && controller.getPlaybackState().getErrorMessage() != null) {
                showError = true;
            } else if (forceError) {
                // Finally, if the caller requested to show error, show the error layout
                if (mlinearLayout != null) {
                    mlinearLayout.setVisibility(View.VISIBLE);
                }
                showError = true;
            }
        }
        Tracer.debug(TAG, "checkForUserVisibleErrors forceError=" + forceError
                + " showError=" + showError
                + " isOnline=" + NetworkHelper.isOnline(getActivity()));
    }

    @Override
    public void onObjectClick(EAudio audioModelAlbum) {
        // A tap on an audio row only logs the row's downloaded file path.
        Tracer.debug(TAG, audioModelAlbum.getAudioDownloadedFile());
    }

    @Override
    public void getAudioInfo(List<EAudio> audioModelAlbumList) {
        sendCustomData(audioModelAlbumList);

    }

    private void sendCustomData(List<EAudio> audioModelAlbumList) {
        // The conversion runs on a worker thread. The UI work is posted back through getActivity(),
        // and is skipped if the fragment is no longer attached when it finishes.
        new Thread(() -> {
            AlbumListDataProvider albumListDataProvider = new AlbumListDataProvider();
            try {
                List<AudioModelAlbum> audioModelAlbumList1 = new ArrayList<>();
                for (EAudio audioLiveModel : audioModelAlbumList) {
                    AudioModelAlbum albumList = new AudioModelAlbum();
                    albumList.setAolAudioUpload(audioLiveModel.audioDownloadedFile);
                    albumList.setAolAudioTitle(audioLiveModel.getAudioTitle());
                    albumList.setAolAudioThumbnail(audioLiveModel.getAudioThumnail());
                    albumList.setLikesCount(audioLiveModel.getAudioLikeCounts());
                    albumList.setViewsCount(audioLiveModel.getAudioViewCounts());
                    albumList.setAolAudioId(audioLiveModel.getAudioId());
                    albumList.setAolAudioShortDescription(audioLiveModel.getAudioShortDescription());
                    // Written once for each row, so after the loop the preference holds the last
                    // row's file. An empty list leaves it unchanged.
                    SharedPrefsHelper.getInstance().save("aol_alarm_file", audioLiveModel.audioDownloadedFile);
                    audioModelAlbumList1.add(albumList);
                    // Setting fields after add still reaches the list, because the list holds this
                    // same object.
                    albumList.setAolAudioLength(String.valueOf(audioLiveModel.audioLength));
                    albumList.isDownloaded = true;
                }

                // playDirectSong can throw JSONException. In that case the catch block below shows
                // the empty state instead.
                List<MediaMetadataCompat> dataProvider =
                        albumListDataProvider.playDirectSong(audioModelAlbumList1)
                                .getSongsList();
                List<MediaBrowserCompat.MediaItem> stringList = new ArrayList<>();
                for (MediaMetadataCompat mediaItem : dataProvider) {
                    stringList.add(MusicProvider.createMediaItem(mediaItem));
                }
                Activity activity = getActivity();
                // Checked on the worker thread after the conversion. A fragment detached during
                // that time gets no UI update.
                if (activity == null) {
                    return;
                }
                // The Handler is created on the UI thread, so the delayed work also runs there.
                // The metadata is posted on EventBus before the adapter is built.
                activity.runOnUiThread(() -> new Handler().postDelayed(() -> {

                    EventBus.getDefault().post(dataProvider);
                    loadAdapter(stringList, audioModelAlbumList);

                }, 1000));
            } catch (JSONException e) {
                e.printStackTrace();
                Activity activity = getActivity();
                if (activity != null) {
                    // Empty lists make loadAdapter show the empty-state illustration.
                    activity.runOnUiThread(() -> loadAdapter(new ArrayList<>(), new ArrayList<>()));
                }
            }
        }).start();
    }

    /**
     * Load new adapter
     */
    private void loadAdapter(List<MediaBrowserCompat.MediaItem> itemList, List<EAudio> audioModelAlbumList) {

        // Emptiness is decided by the audio rows, not by the converted media items.
        if (audioModelAlbumList.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new AudioAdapter(itemList, audioModelAlbumList, this);
            recyclerView.setAdapter(adapter);
            // Only called when there are rows, so the host never receives the source list for an
            // empty download list.
            setSourceListCallBack.setCurrentSourceCallBack(itemList);
        }
    }

    @Override
    public void OnShareClick(EAudio eAudio, int itemPos) {
        // Shares the thumbnail, title and the type label "Audio" through the utility.
        Utilites.ShareDetails(eAudio.getAudioThumnail(), eAudio.getAudioTitle(),"Audio",getActivity());
    }

    @Override
    public void OnDeleteClick(int videoId, String filePath) {
        // The id is passed to the delete as the audio id. The queue of audio ids is cleared right
        // after the delete is requested, without waiting for the deletion to complete.
        downloadAudioOperation.downloadAudioDelete(videoId, filePath, this);
        AOLApplication.AudioListIdInQues.clear();
    }

    @Override
    public void onAudioDeleteFromDBandMemory(boolean isDeleted) {
        // Reloads the list whether or not the delete succeeded, so the screen always matches what
        // is stored.
        downloadAudioOperation.getAudioDetail(this, null);
    }

    /**
     * Implemented by activities that host this fragment.
     */
    public interface MediaFragmentListener extends MediaBrowserProvider {
        void onMediaItemSelected(MediaBrowserCompat.MediaItem item);
    }

}

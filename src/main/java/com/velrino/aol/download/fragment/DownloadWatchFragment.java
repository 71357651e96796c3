/*
 * Lists downloaded videos and keeps that list current while a download runs. onCreateView binds
 * the views through ButterKnife and asks DownloadVideoOperations for the videos. The videos come
 * back in getVideolist, which replaces the WatchAdapter. Between onStart and onStop, a local
 * broadcast receiver follows download progress, records the id being downloaded in the static
 * downloadingVideoId and reloads the list when progress reaches 100. Deleting a video passes this
 * fragment as the DeleteVideo callback, and onDeleteVideo reloads the list the same way.
 */
package com.velrino.aol.download.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.download.adapter.WatchAdapter;
import com.velrino.aol.download.view.VideoPlayerDownloadActivity;
import com.velrino.aol.roomdb.video.DownloadVideoOperations;
import com.velrino.aol.roomdb.video.VideoDownload;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadWatchFragment extends Fragment implements DownloadVideoOperations.VideoDetailObject,
        WatchAdapter.OnVideoThumbNailClick, WatchAdapter.OnDownloadViewMenuClickListener, DownloadVideoOperations.DeleteVideo {
    @BindView(R.id.download_watch_fragment_recycler_view)
    RecyclerView recyclerView;
    private VideoDownload videoDownloadObject;
    private WatchAdapter adapter;
    private DownloadVideoOperations downloadVideoOperations;
    /**
     * Public and static, so its value is shared with any code that reads it. It starts at "-3",
     * holds the id from the latest progress broadcast and is set to "0" once a download reports
     * 100.
     */
    public static String downloadingVideoId = "-3";
    private int itemSelectPosition = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "DownloadWatchFragment";

    @BindView(R.id.no_downloads_illustration_layout)
    LinearLayout noDownloadsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_watch__fragment, container, false);
        // Fills recyclerView and noDownloadsLayout through DownloadWatchFragment_ViewBinding; both
        // stay null until this runs.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        downloadVideoOperations = new DownloadVideoOperations();
        // The result arrives in getVideolist; the second argument is passed as null here.
        downloadVideoOperations.getVideosList(this,null);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    private void callRefresh() {
        try {
            // Waits 500 ms on the calling thread, then asks for the list again; an interrupt skips
            // the reload and only prints the stack trace.
            Thread.sleep(500);
            downloadVideoOperations.getVideosList(DownloadWatchFragment.this,null);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVideolist(List<VideoDownload> videoDownloads) {
        // A null result changes nothing. An empty list hides the RecyclerView and shows the
        // illustration without replacing the old adapter.
        if (videoDownloads != null) {
            if (videoDownloads.isEmpty()) {
                noDownloadsLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noDownloadsLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new WatchAdapter(videoDownloads, this);
                recyclerView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void onVideoClick(VideoDownload videoDownload, int ItemPosition) {
        Intent intent = new Intent(getActivity(), VideoPlayerDownloadActivity.class);
        // Only the position is passed, as a string; for example, position 3 becomes "3". The video
        // object itself is not sent.
        intent.putExtra("click_item_position", String.valueOf(ItemPosition));
        startActivity(intent);
    }

    @Override
    public void OnShareClick(VideoDownload videoDownload, int position) {
        Utilites.ShareDetails(videoDownload.getVideoThumbNail(), videoDownload.getVideoTitle(), "Video", getActivity());
    }

    @Override
    public void OnDeleteClick(int id, String videoFilePath) {
        // Passing this fragment as the DeleteVideo callback makes onDeleteVideo reload the list
        // after the delete.
        downloadVideoOperations.downloadVideoDelete(id, videoFilePath,DownloadWatchFragment.this);
        AOLApplication.VideoListIdIsInQues.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onDeleteVideo() {
        downloadVideoOperations.getVideosList(this,null);
    }

    private BroadcastReceiver downloadVideoReceiverStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Integer.parseInt throws NumberFormatException if progressCountVideo is missing or is
            // not a whole number.
            int progress = Integer.parseInt(intent.getStringExtra("progressCountVideo"));
            downloadingVideoId = intent.getStringExtra("downloading_id");
            Tracer.debug(TAG, "Here Progress->" + progress + " Download Video id->" + downloadingVideoId);
            // Only a progress of exactly 100 resets the id and reloads the list; a value such as
            // 99 is only logged.
            if (progress == 100) {
                downloadingVideoId = "0";
                callRefresh();
            }

        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so progress broadcasts are handled only while
        // the fragment is started.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadVideoReceiverStatus);
        EventBus.getDefault().unregister(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens only for this action, which is delivered through LocalBroadcastManager inside
        // the app process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                downloadVideoReceiverStatus, new IntentFilter("custom-event-progress_update_counter_cideo_download"));
    }
}

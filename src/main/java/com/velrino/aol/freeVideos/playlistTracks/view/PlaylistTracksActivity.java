/*
 * Screen listing the tracks of one playlist, opened with the "playlistId" and "playlistName"
 * extras that PlaylistsAdapter puts on its click intent. onCreate binds the views, titles the
 * toolbar with the playlist name, asks the presenter for that playlist's tracks and attaches an
 * adapter over a new list. The presenter answers through the view callbacks: onShowLoadingView
 * shows the spinner, onGetTracksSuccess swaps in the items or an empty message, and onFailure
 * replaces the list with a tappable message that opens a channel link in an outside app. Network
 * changes reach displaySnackBar, which inserts a snackbar layout into the root view.
 */
package com.velrino.aol.freeVideos.playlistTracks.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.freeVideos.playlistTracks.adapters.PlaylistTracksAdapter;
import com.velrino.aol.freeVideos.playlistTracks.interfaces.YoutubePlaylistTracksView;
import com.velrino.aol.freeVideos.playlistTracks.models.TrackItems;
import com.velrino.aol.freeVideos.playlistTracks.models.YoutubePlaylistTracksResponse;
import com.velrino.aol.freeVideos.playlistTracks.presenter.YoutubePlaylistTracksPresenter;

import java.util.ArrayList;
import java.util.List;

public class PlaylistTracksActivity extends AppCompatActivity implements YoutubePlaylistTracksView, DisplaySnackBarInterface {

    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    /**
     * Looked up by id in onCreate rather than through ButterKnife, like the progress bar and the
     * two message views below.
     */
    RecyclerView recyclerView;
    List<TrackItems> list;
    YoutubePlaylistTracksPresenter youtubePlaylistTracksPresenter;
    PlaylistTracksAdapter playlistTracksAdapter;
    ProgressBar progressBar;
    /**
     * msg carries the empty-result or failure text; msg2 is made visible only on failure, as the
     * tappable link line.
     */
    TextView msg, msg2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_playlist_tracks);

        recyclerView = findViewById(R.id.playlistTracks);
        // Must run after setContentView and before the search and notification icons are hidden
        // below, since those fields are filled only by this binding.
        ButterKnife.bind(PlaylistTracksActivity.this);


        list = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar);
        msg = findViewById(R.id.msg);
        msg2 = findViewById(R.id.msg2);

        youtubePlaylistTracksPresenter = new YoutubePlaylistTracksPresenter(PlaylistTracksActivity.this, PlaylistTracksActivity.this);


        mToolbar = findViewById(R.id.toolbar);

        Intent intent = getIntent();

        mNotification.setVisibility(View.GONE);
        mSearch.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent, so a launch without "playlistName"
        // gives an empty title.
        mToolbarTitle.setText(intent.getStringExtra("playlistName"));

        // This key must match the one PlaylistsAdapter writes on its click intent.
        youtubePlaylistTracksPresenter.getPlaylistTracksVideos(intent.getStringExtra("playlistId"));

        // The toolbar's navigation arrow closes this screen, returning to whatever launched it.
        mToolbar.setNavigationOnClickListener(view -> finish());

        playlistTracksAdapter = new PlaylistTracksAdapter(list, PlaylistTracksActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(PlaylistTracksActivity.this));
        recyclerView.setAdapter(playlistTracksAdapter);

    }

    @Override
    public void onGetTracksSuccess(YoutubePlaylistTracksResponse response) {

        progressBar.setVisibility(View.GONE);

        // An empty result keeps the spinner and the list hidden and shows only the "No results
        // found" line.
        if (response.getItems().size() == 0) {

            msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            msg.setText("No results found");
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Replaces rather than appends: old rows are dropped before the new items are added,
            // and notifyDataSetChanged then redraws the whole list.
            playlistTracksAdapter.clear();
            msg.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            playlistTracksAdapter.addAll(response.getItems());
            playlistTracksAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(ErrorResponse body) {

        // Every failure shows the same fixed text; the error body is not read.
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.VISIBLE);
        msg2.setVisibility(View.VISIBLE);
        msg2.setClickable(true);
        msg.setText("For more content, tap below & subscribe to ");
        msg2.setText("Jane Doe's YouTube channel: Jane Doe");
        // An implicit ACTION_VIEW intent, so whichever installed app handles web links opens the
        // channel page.
        msg2.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://videos.example/channel"));
            startActivity(intent);
        });
    }

    @Override
    public void onShowLoadingView() {
        // Hides the list and the first message so the spinner takes their place until a success or
        // failure callback resets the views.
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void displaySnackBar(boolean isNetworkAvailable) {
        // A new helper is made on each call; it inserts its layout into the view with id
        // playlist_track_layout for the given network state.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.playlist_track_layout, this, isNetworkAvailable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

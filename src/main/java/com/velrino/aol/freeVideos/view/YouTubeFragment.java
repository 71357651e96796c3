/*
 * Shows the first tab of the video screen, listing a channel's videos. onCreateView inflates the
 * layout, builds a YoutubeVideosPresenter, asks it for the videos of YoutubeActivity.channel and
 * wires a VideosAdapter to the RecyclerView. Replies arrive through the YoutubeView callbacks,
 * which toggle the progress bar, the list and the msg/msg2 texts the same way the search screen
 * does. These callbacks touch views found in onCreateView, so they rely on the view existing when
 * a reply lands.
 */
package com.velrino.aol.freeVideos.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.freeVideos.adapters.VideosAdapter;
import com.velrino.aol.freeVideos.interfaces.YoutubeView;
import com.velrino.aol.freeVideos.model.Items;
import com.velrino.aol.freeVideos.model.YoutubeResponse;
import com.velrino.aol.freeVideos.presenter.YoutubeVideosPresenter;

import java.util.ArrayList;
import java.util.List;

public class YouTubeFragment extends Fragment implements YoutubeView {
    RecyclerView recyclerView;
    List<Items> list;
    VideosAdapter videosAdapter;
    YoutubeVideosPresenter youtubeVideosPresenter;
    TextView msg, msg2;
    ProgressBar progressBar;

    public YouTubeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_you_tube, container, false);
        recyclerView = view.findViewById(R.id.videos);
        // A fresh list is made each time the view is created and is given to the VideosAdapter
        // constructor below.
        list = new ArrayList<>();
        msg = view.findViewById(R.id.msg);
        msg2 = view.findViewById(R.id.msg2);
        progressBar = view.findViewById(R.id.progressBar);

        youtubeVideosPresenter = new YoutubeVideosPresenter(getContext(), this);
        // The request starts every time the view is created, including when the pager rebuilds
        // this page's view.
        youtubeVideosPresenter.getYoutubeVideos(YoutubeActivity.channel);
        videosAdapter = new VideosAdapter(list, getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(videosAdapter);
        return view;
    }

    public static YouTubeFragment newInstance() {
        YouTubeFragment fragment = new YouTubeFragment();
        // An empty Bundle is attached so that getArguments returns non-null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetSuccess(YoutubeResponse response) {
        progressBar.setVisibility(View.GONE);
        // Zero items show "No results found" and hide the list. Otherwise the adapter is cleared
        // before the new items are added, so a repeated success replaces the list.
        if (response.getItems().size() == 0) {
            msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            msg.setText("No results found");
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            videosAdapter.clear();
            msg.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            videosAdapter.addAll(response.getItems());
            videosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every failure shows the same subscribe prompt whatever the ErrorResponse holds; tapping msg2
     * opens the channel URL with ACTION_VIEW.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.VISIBLE);
        msg2.setVisibility(View.VISIBLE);
        msg2.setClickable(true);
        msg.setText("For more content, tap below & subscribe to ");
        msg2.setText("Example Teacher's YouTube channel: " + "Example Teacher");
        msg2.setOnClickListener(view -> {
            String url = "https://www.youtube.com/examplechannel";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
    }

    /**
     * Called when a request begins. onGetSuccess and onFailure both hide the spinner again.
     */
    @Override
    public void onShowLoadingView() {
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}

/*
 * Fragment that lists a channel's playlists. onCreateView inflates the layout, finds the list,
 * spinner and message views, asks a new presenter for the playlists of the channel in
 * YoutubeActivity.channel, and attaches a PlaylistsAdapter over a fresh list. Results come back
 * through the view callbacks: onShowLoadingView shows the spinner, onGetSuccess replaces the rows
 * or shows an empty message, and onFailure hides the list behind a tappable message that opens a
 * channel link outside the app. Tapping a playlist row is handled in the adapter, which opens the
 * tracks screen.
 */
package com.velrino.aol.freeVideos.playlists.view;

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

import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.freeVideos.playlists.adapters.PlaylistsAdapter;
import com.velrino.aol.freeVideos.playlists.interfaces.YoutubePlaylistView;
import com.velrino.aol.freeVideos.playlists.models.Items;
import com.velrino.aol.freeVideos.playlists.models.YoutubePlaylistResponse;
import com.velrino.aol.freeVideos.playlists.presenter.YoutubePlaylistsPresenter;
import com.velrino.aol.freeVideos.view.YoutubeActivity;

import java.util.ArrayList;
import java.util.List;

public class YoutubePlaylistFragment extends Fragment implements YoutubePlaylistView {


    RecyclerView recyclerView;
    List<Items> list;
    YoutubePlaylistsPresenter youtubePlaylistsPresenter;
    PlaylistsAdapter playlistsAdapter;
    ProgressBar progressBar;
    TextView msg, msg2;

    /**
     * Kept empty and public because the framework recreates fragments through a no-argument
     * constructor; newInstance is the factory to use.
     */
    public YoutubePlaylistFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_youtube_playlist, container, false);

        recyclerView = view.findViewById(R.id.playlists);
        // A new list each time the view is created, so a recreated view starts empty until the
        // presenter answers.
        list = new ArrayList<>();
        ButterKnife.bind(getActivity());

        progressBar = view.findViewById(R.id.progressBar);
        msg = view.findViewById(R.id.msg);
        msg2 = view.findViewById(R.id.msg2);

        youtubePlaylistsPresenter = new YoutubePlaylistsPresenter(getContext(), YoutubePlaylistFragment.this);
        // The channel id is read once here; a later change to YoutubeActivity.channel takes effect
        // only when the view is created again.
        youtubePlaylistsPresenter.getPlaylistVideos(YoutubeActivity.channel);

        playlistsAdapter = new PlaylistsAdapter(list, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(playlistsAdapter);



        return view;
    }

    /**
     * Attaches an empty arguments bundle; nothing in this fragment reads from it.
     */
    public static YoutubePlaylistFragment newInstance() {
        YoutubePlaylistFragment fragment = new YoutubePlaylistFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetSuccess(YoutubePlaylistResponse response) {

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
            // Together these replace the rows: clear sends no notice and addAll sends one insert
            // per item, so the final full refresh keeps the view in step with the list.
            playlistsAdapter.clear();
            msg.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            playlistsAdapter.addAll(response.getItems());
            playlistsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(ErrorResponse body) {

        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.VISIBLE);
        msg2.setVisibility(View.VISIBLE);
        msg2.setClickable(true);
        msg.setText("For more content, tap below & subscribe to ");
        msg2.setText("Jane Doe's YouTube channel: Jane Doe");
        msg2.setOnClickListener(view -> {
            // An implicit ACTION_VIEW intent, launched through the host activity, so whichever
            // installed app handles web links opens the channel page.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://videos.example/channel"));
            getActivity().startActivity(intent);
        });
    }

    @Override
    public void onShowLoadingView() {
        // Unlike the success and failure paths, this leaves msg2 as it was.
        recyclerView.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

    }


}

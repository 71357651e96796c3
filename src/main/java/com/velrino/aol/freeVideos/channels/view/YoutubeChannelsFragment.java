/*
 * Builds the channel picker screen: it inflates the playlist layout, fills a new list with three
 * hard-coded channels and hands that list to a ChannelsAdapter on a vertical LinearLayoutManager.
 * Picking a channel is handled by ChannelsAdapter, which casts this fragment's context to
 * YoutubeActivity, so the fragment must be hosted there.
 */
package com.velrino.aol.freeVideos.channels.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.freeVideos.channels.adapter.ChannelsAdapter;
import com.velrino.aol.freeVideos.channels.model.ChannelsLists;
import com.velrino.aol.freeVideos.presenter.YoutubeVideosPresenter;

import java.util.ArrayList;
import java.util.List;

public class YoutubeChannelsFragment extends Fragment {
    ProgressBar progressBar;
    TextView msg;
    YoutubeVideosPresenter youtubeVideosPresenter;
    ChannelsAdapter channelsAdapter;
    List<ChannelsLists> list;
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_playlist, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.playlists);
        // A new list on each onCreateView, so recreating the view does not append the three
        // channels a second time.
        list=new ArrayList<>();

        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        // Hidden at once, since the list below is built in memory without any request.
        progressBar.setVisibility(View.GONE);
        msg=(TextView) view.findViewById(R.id.msg);


        // Each entry is a display name, a thumbnail URL and a channel id; the id is what
        // ChannelsAdapter compares with YoutubeActivity.channel to choose the highlighted row.
        list.add(new ChannelsLists("Sample Channel One","https://yt3.ggpht.com/a/AGF-l7-q8EYvZ4IErgGbLInr5YnetOd7_xO61trOdA=s288-c-k-c0xffffffff-no-rj-mo","UC4qz5w2M-Xmju7WC9ynqRtw"));
        list.add(new ChannelsLists("Sample Channel Two","https://yt3.ggpht.com/a/AGF-l7_-3A5FjE4a2NeToQzeKUdTbt5tPWkIqaDhrw=s288-c-k-c0xffffffff-no-rj-mo","UCvtVGPJsz1AST42hcgPMMqA"));
        list.add(new ChannelsLists("Sample Channel Three","https://yt3.ggpht.com/a/AGF-l79sfQzkRLZj5hAuTEC5XfxVo559d0X2aLo-IQ=s288-c-k-c0xffffffff-no-rj-mo","UCn6UW4xEVwjzd2y0Vz58uHA"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        channelsAdapter=new ChannelsAdapter(list,getContext());
        recyclerView.setAdapter(channelsAdapter);

        return view;
    }

    public static YoutubeChannelsFragment newInstance() {
        YoutubeChannelsFragment youtubeChannelsFragment = new YoutubeChannelsFragment();
        // An empty Bundle, since onCreateView reads no arguments.
        Bundle args = new Bundle();
        youtubeChannelsFragment.setArguments(args);
        return youtubeChannelsFragment;
    }



}

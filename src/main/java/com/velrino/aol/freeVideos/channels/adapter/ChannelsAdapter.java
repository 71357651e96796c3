/*
 * Shows a list of channels, each with a name and a Glide-loaded thumbnail, and highlights the row
 * whose id equals the static YoutubeActivity.channel. Tapping a row stores that row's id in
 * YoutubeActivity.channel and selects tab 0 of the activity's TabLayout. The context passed in
 * must therefore be a YoutubeActivity with a view whose id is tabs, or the cast in the click
 * handler throws ClassCastException.
 */
package com.velrino.aol.freeVideos.channels.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.freeVideos.channels.model.ChannelsLists;
import com.velrino.aol.freeVideos.view.YoutubeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.MyViewHolder> {

    private List<ChannelsLists> channelsList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        public TextView channel_title;
        private ImageView channel_thumbail;
        /**
         * Captured once per holder, before any highlight is applied, so a recycled row can be
         * returned to its layout's own background.
         */
        private Drawable defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            layout=(LinearLayout)view.findViewById(R.id.layout);
            defaultBackground = layout.getBackground();
            channel_title = (TextView) view.findViewById(R.id.channels_name);
            channel_thumbail = (ImageView) view.findViewById(R.id.channels_thumbnails);
        }
    }

    public ChannelsAdapter(List<ChannelsLists> moviesList,Context context) {
        this.channelsList = moviesList;
        this.context=context;
    }

    @Override
    public ChannelsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.youtube_channels_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ChannelsLists lists = channelsList.get(position);
        holder.channel_title.setText(lists.getChannels_name());
        Glide.with(context).load(lists.getChannels_thumbnail()).apply(new RequestOptions().placeholder(R.drawable.gdev)).into((ImageView) holder.channel_thumbail);
        // Calls equals on the row's id, so a null channelId throws here, while a null
        // YoutubeActivity.channel just gives false.
        if(lists.getChannelId().equals(YoutubeActivity.channel)){
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.bghighlight));
        } else {
            holder.layout.setBackground(holder.defaultBackground);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Remember the chosen channel and switch to the first tab.
            YoutubeActivity.channel = lists.getChannelId();
            TabLayout tabs = ((YoutubeActivity) context).findViewById(R.id.tabs);
            TabLayout.Tab tab = tabs.getTabAt(0);
            // getTabAt returns null when the layout has no tabs, and tab.select() would then
            // throw.
            tab.select();
            }
        });
    }

    @Override
    public int getItemCount() {
        return channelsList.size();
    }
}

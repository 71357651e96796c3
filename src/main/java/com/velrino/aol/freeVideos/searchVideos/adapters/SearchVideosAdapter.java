/*
 * Shows YouTube search results in a RecyclerView, one row per result with its high thumbnail and
 * title, and opens YoutubePlayerActivity with the result's video id when a row is tapped. The
 * adapter keeps the list it is given rather than a copy, so clear and addAll change the caller's
 * list. Neither of them notifies RecyclerView, so the caller must call a notify method afterwards.
 */
package com.velrino.aol.freeVideos.searchVideos.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrino.aol.R;
import com.velrino.aol.freeVideos.searchVideos.models.SearchedItems;
import com.velrino.aol.freeVideos.view.YoutubePlayerActivity;
import com.velrino.aol.utilities.Utilites;

import java.util.List;

/** The YouTube search results: thumbnail and title; a tap plays the video. */
public class SearchVideosAdapter extends RecyclerView.Adapter<SearchVideosAdapter.ViewHolder> {
    private final List<SearchedItems> videosList;
    private final Context context;

    public SearchVideosAdapter(List<SearchedItems> videosList, Context context) {
        this.videosList = videosList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchedItems item = videosList.get(position);
        // Sets the placeholder first so that a recycled row does not show the previous result's
        // picture while Glide loads the new one.
        holder.imageView.setImageResource(R.drawable.video);
        Glide.with(context).load(item.getSnippet().getThumbnails().getHigh().getUrl())
                .apply(new RequestOptions().placeholder(R.drawable.video)).into(holder.imageView);
        holder.textView.setText(item.getSnippet().getTitle());
        // The listener captures this position's item, so a rebind replaces it with a listener for
        // the new item.
        holder.itemView.setOnClickListener(view -> {
            Utilites.avoidDoubleClicks(holder.itemView);
            // The id travels as a string extra under the key "videoId".
            context.startActivity(new Intent(context, YoutubePlayerActivity.class).putExtra("videoId", item.getId().getVideoId()));
        });
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    public void clear() {
        videosList.clear();
    }

    public void addAll(List<SearchedItems> items) {
        videosList.addAll(items);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.video_image);
            textView = itemView.findViewById(R.id.video_title);
        }
    }
}

/*
 * Binds a list of video Items to RecyclerView rows that show a thumbnail and a title, and starts
 * YoutubePlayerActivity with the item's video id when a row is tapped. The adapter keeps the
 * caller's list by reference, so add, addAll and clear change that same list, and add and addAll
 * report each insertion to RecyclerView.
 */
package com.velrino.aol.freeVideos.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.freeVideos.model.Items;
import com.velrino.aol.freeVideos.view.YoutubePlayerActivity;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {

    /**
     * Not copied: the constructor stores the caller's list, so this adapter and its owner share
     * one list.
     */
    List<Items> videosList;
    Context context;

    public VideosAdapter(List<Items> videosList, Context context) {
        this.videosList = videosList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resets a recycled row to the default drawable first, so the previous item's thumbnail is
        // not shown while Glide loads the new one.
        holder.imageView.setImageResource(R.drawable.video);
        // Loads the high thumbnail URL; if any getter in the snippet, thumbnails, high chain
        // returns null, this line throws, since nothing here catches it.
        Glide.with(context).load(videosList.get(position).getSnippet().getThumbnails().getHigh().getUrl()).apply(new RequestOptions().placeholder(R.drawable.video)).into(holder.imageView);
        holder.textView.setText(videosList.get(position).getSnippet().getTitle());
        holder.view.setOnClickListener(view -> {
            Utilites.avoidDoubleClicks(holder.view);
            Intent i=new Intent(context,YoutubePlayerActivity.class);
            i.putExtra("videoId",videosList.get(position).getId().getVideoId());
            context.startActivity(i);
        });

    }

    public void add(Items data) {
        videosList.add(data);
        // The new item sits at the last index: a list of 3 grows to 4 and position 3 is reported
        // as inserted.
        notifyItemInserted(videosList.size() - 1);
    }

    public void addAll(List<Items> data) {
        // Each add() already notifies its own insertion.
        for (Items item: data) {
            add(item);
        }
    }


    @Override
    public int getItemCount() {
        return videosList.size();
    }

    public void clear() {
        videosList.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView textView;
        public View view;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.video_image);
            textView=(TextView)itemView.findViewById(R.id.video_title);
            view= itemView;
        }
    }
}

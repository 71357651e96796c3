/*
 * Binds playlist TrackItems to rows with a thumbnail and a title and, on tap, starts
 * YoutubePlayerActivity with the track's video id under the key "videoId". The thumbnail URL is
 * chosen through nested try blocks, so a missing thumbnail size does not stop the row from
 * binding. Like VideosAdapter, it keeps the caller's list by reference, and add and addAll append
 * items and report one insertion per item.
 */
package com.velrino.aol.freeVideos.playlistTracks.adapters;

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
import com.velrino.aol.freeVideos.playlistTracks.models.TrackItems;
import com.velrino.aol.freeVideos.view.YoutubePlayerActivity;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PlaylistTracksAdapter extends RecyclerView.Adapter<PlaylistTracksAdapter.ViewHolder> {

    List<TrackItems> videosList;
    Context context;

    public PlaylistTracksAdapter(List<TrackItems> videosList, Context context) {
        this.videosList = videosList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_playlist_tracks_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Clears any image left from the row's previous item before the new load starts.
        holder.imageView.setImageResource(R.drawable.video);
        // Prefer the standard thumbnail, then the high one, then a default image.
        String url;
        // Catching Exception covers a null anywhere in the chain, such as an item with no standard
        // thumbnail, where calling getUrl on null throws NullPointerException.
        try {
            url=videosList.get(position).getSnippet().getThumbnails().getStandard().getUrl();
        }catch (Exception e){
            try {
                url=videosList.get(position).getSnippet().getThumbnails().getHigh().getUrl();
            }
            catch (Exception e2){
                // Used only when both the standard and the high lookup have thrown.
                url="https://media.example/notification.png";
            }
        }
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.video)).into(holder.imageView);
        // Unlike the thumbnail, the title lookup is not guarded, so a null snippet throws here
        // even after the fallback URL was chosen.
        holder.textView.setText(videosList.get(position).getSnippet().getTitle());
        holder.view.setOnClickListener(view -> {
            Utilites.avoidDoubleClicks(holder.view);
            Intent i=new Intent(context,YoutubePlayerActivity.class);
            // The id comes from the snippet's resource id, not from the item's own id as in
            // VideosAdapter.
            i.putExtra("videoId",videosList.get(position).getSnippet().getResourceId().getVideoId());
            context.startActivity(i);
        });

    }

    public void add(TrackItems data) {
        videosList.add(data);
        // Reports the last index, so adding to an empty list reports position 0.
        notifyItemInserted(videosList.size() - 1);
    }

    public void addAll(List<TrackItems> data) {
        // Each add() already notifies its own insertion.
        for (TrackItems item: data) {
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
            imageView=(ImageView)itemView.findViewById(R.id.playlist_image);
            textView=(TextView)itemView.findViewById(R.id.playlist_title);
            view= itemView;
        }
    }
}

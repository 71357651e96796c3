/*
 * Binds playlist items to rows showing a thumbnail and a title, and turns a row tap into a launch
 * of PlaylistTracksActivity for that playlist. The adapter works directly on the list passed to
 * its constructor, so add, addAll and clear change the caller's list too. Callers such as
 * YoutubePlaylistFragment clear, then addAll, then call notifyDataSetChanged, which also covers
 * the removals, since clear itself sends no change notice.
 */
package com.velrino.aol.freeVideos.playlists.adapters;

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
import com.velrino.aol.freeVideos.playlistTracks.view.PlaylistTracksActivity;
import com.velrino.aol.freeVideos.playlists.models.Items;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PlaylistsAdapter extends RecyclerView.Adapter<PlaylistsAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy.
     */
    List<Items> videosList;
    Context context;


    public PlaylistsAdapter(List<Items> videosList, Context context) {
        this.videosList = videosList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_playlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Reset to the default image first, since a recycled row may still show another playlist's
        // thumbnail.
        holder.imageView.setImageResource(R.drawable.video);
        String url;
        // Prefer the standard thumbnail, then the high one, then a fixed fallback image
        try {
            // Any exception in this chain, such as a NullPointerException from an absent standard
            // thumbnail, falls through to the high thumbnail; if that also throws, a fixed image
            // URL is used.
            url = videosList.get(position).getSnippet().getThumbnails().getStandard().getUrl();
        }catch (Exception e){
            try{
                url = videosList.get(position).getSnippet().getThumbnails().getHigh().getUrl();
            }catch (Exception ex){
                url = "https://media.example/notification.png";
            }
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(holder.imageView);

        // The eight leading spaces indent the title inside the row.
        holder.textView.setText("        "+videosList.get(position).getSnippet().getTitle());

        holder.view.setOnClickListener(view -> {

            Utilites.avoidDoubleClicks(holder.view);
            Intent intent = new Intent(context, PlaylistTracksActivity.class);
            // These keys must match the extras PlaylistTracksActivity reads in onCreate.
            intent.putExtra("playlistId", videosList.get(position).getId());
            intent.putExtra("playlistName", videosList.get(position).getSnippet().getTitle());
            context.startActivity(intent);
        });
    }

    // Add a single item
    public void add(Items item) {
        videosList.add(item);
        // Notifies only the new last slot, so addAll of n items sends n separate insert events.
        notifyItemInserted(videosList.size() - 1);
    }

    public void addAll(List<Items> movieItems) {
        for (Items item : movieItems) {
            add(item);
        }
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    // Method to clear the data in the adapter
    public void clear() {
        // Sends no notification; callers must follow with notifyDataSetChanged or the view keeps
        // showing the removed rows.
        videosList.clear();
    }


    /**
     * Caches the row's image and title views once per inflated row; view is the row root, used as
     * the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public TextView textView;
        public View view;


        public ViewHolder(View v) {
            super(v);

            imageView = v.findViewById(R.id.playlist_image);
            textView = v.findViewById(R.id.playlist_title);

            view = v;
        }
    }

}

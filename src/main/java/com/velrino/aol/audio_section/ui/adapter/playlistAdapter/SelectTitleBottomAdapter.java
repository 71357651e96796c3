/*
 * Binds each playlist to a checkable row and keeps a single choice. Tapping a row records its
 * position, saves that playlist's id to shared preferences under "userPlaylistId" and redraws
 * every row, so only the tapped one shows checked. The choice lives in this adapter and in
 * preferences; nothing here reads the saved id back.
 */
package com.velrino.aol.audio_section.ui.adapter.playlistAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;

import java.util.List;

/**
 * The user's playlists in the "add to playlist" sheet, with their track counts; the ticked one
 * is kept under "userPlaylistId", which the sheet's Done button adds the track to.
 */
public class SelectTitleBottomAdapter extends RecyclerView.Adapter<SelectTitleBottomAdapter.ViewHolder> {
    private final List<UserPlaylistData> playlists;
    private final Context context;
    /**
     * Index of the ticked row. It is NO_POSITION (-1) until the first tap, so no position matches
     * it and no row starts checked.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public SelectTitleBottomAdapter(List<UserPlaylistData> playlists, Context context) {
        this.playlists = playlists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a CheckedTextView, or this cast throws ClassCastException.
        return new ViewHolder((CheckedTextView) LayoutInflater.from(context).inflate(R.layout.item_select_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserPlaylistData playlist = playlists.get(position);
        // The label is the title followed by the count in brackets: title "Morning" with 12 tracks
        // reads "Morning (12)".
        holder.option.setText(playlist.getTitle() + " (" + playlist.getTotalTracks() + ")");
        holder.option.setChecked(position == selectedPosition);
        holder.option.setOnClickListener(v -> {
            // The position is read from the holder when the click happens, not taken from the
            // bind, because rows can move after they are bound.
            selectedPosition = holder.getAdapterPosition();
            SharedPrefsHelper.getInstance().save("userPlaylistId", playlists.get(selectedPosition).getId());
            // A full redraw is needed so the previously checked row is unchecked as well.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return playlists == null ? 0 : playlists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView option;

        ViewHolder(CheckedTextView itemView) {
            super(itemView);
            option = itemView;
        }
    }
}

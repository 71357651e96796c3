/*
 * Binds a user's playlists to RecyclerView rows that show the title, the track count and up to
 * four cover images, and routes taps on them. Tapping a row saves the playlist id in shared
 * preferences. A playlist with zero tracks then opens the empty-playlist screen. Any other count
 * sets the shared MusicCurrentTypeProvider's category, id and index type and opens the music
 * player. The row's more icon opens a popup whose edit, delete and share items call the
 * OnClickListener taken by casting the constructor's Context, so the hosting activity is expected
 * to implement it. removeAt lets that host drop a row, for example after a delete.
 */
package com.velrino.aol.playlist.new_Playlist.adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistData;
import com.velrino.aol.playlist.new_Playlist.view.EmptyUserPlaylistActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class UserPlaylistAdapter extends RecyclerView.Adapter<UserPlaylistAdapter.ViewHolder>{

    private static final String TAG = "UserPlaylistAdapter";
    private List<UserPlaylistData> playlistItems;
    private Context context;
    private OnClickListener onClickListener;

    /**
     * Implemented by the Context passed to the constructor; each call gets the row's data and its
     * current adapter position.
     */
    public interface OnClickListener {
        void OnEditClick(UserPlaylistData editPlaylistData, int position);
        void OnDeleteClick(UserPlaylistData deletePlaylistData, int position);
        void OnShareClick(UserPlaylistData sharePlaylistData, int position);
    }
    /**
     * The list is kept by reference, so removeAt also shrinks the caller's list. If the context is
     * not an OnClickListener, the cast throws, the exception is printed and the listener stays
     * null.
     */
    public UserPlaylistAdapter(List<UserPlaylistData> mPlaylistItems, Context mContext) {
        this.playlistItems = mPlaylistItems;
        this.context = mContext;
        try {
            onClickListener = (OnClickListener) mContext;
            }catch (Exception e) { e.printStackTrace(); }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meditate_playlist_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        UserPlaylistData playlistData = playlistItems.get(position);
        holder.title.setText(playlistData.getTitle());
        // An int passed to setText would be read as a string resource id, so the count is
        // converted to a String first.
        holder.track.setText(String.valueOf(playlistData.getTotalTracks()));
        // All four loads share one try. A missing image index loads null, so that slot shows the
        // placeholder instead of an old cover.
        try {
            Glide.with(context).load(imageAt(playlistData.getImgList(), 0)).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(holder.title_pic);
            Glide.with(context).load(imageAt(playlistData.getImgList(), 1)).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(holder.tile_pic1);
            Glide.with(context).load(imageAt(playlistData.getImgList(), 2)).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(holder.img_pic2);
            Glide.with(context).load(imageAt(playlistData.getImgList(), 3)).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(holder.img_pic3);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Returns the element at index, or null when the list is shorter. With two images, indexes 0
     * and 1 give images and 2 and 3 give null. Callers pass only 0 to 3. A null list throws inside
     * the caller's try, where the exception is printed.
     */
    private Object imageAt(List<?> images, int index) {
        return index < images.size() ? images.get(index) : null;
    }

    /**
     * Notifies from position to the end so later rows rebind with their shifted positions. For
     * example, removing position 1 of five items leaves four and sends notifyItemRangeChanged(1,
     * 4). An out-of-range position throws from List.remove.
     */
    public void removeAt(int position) {
        playlistItems.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, playlistItems.size());
    }

    @Override
    public int getItemCount() {
        return playlistItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView title_pic, tile_pic1, img_pic2, img_pic3, more;
        private TextView title, track;



        private ViewHolder(View itemView) {
            super(itemView);

            title_pic = itemView.findViewById(R.id.img_pic);
            tile_pic1=itemView.findViewById(R.id.img_pic1);
            img_pic2=itemView.findViewById(R.id.img_pic2);
            img_pic3=itemView.findViewById(R.id.img_pic3);
            title = itemView.findViewById(R.id.txt_title);
            track = itemView.findViewById(R.id.txt_track);
            more = itemView.findViewById(R.id.img_more);

            itemView.setOnClickListener(view -> {
                // getAdapterPosition is -1 while the row is being removed or rebound, and the tap
                // is then ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The selected id is saved on every row tap, whichever screen is opened next.
                UserPlaylistData userPlaylistData = playlistItems.get(getAdapterPosition());
                SharedPrefsHelper.getInstance().save("user_playlist_id", userPlaylistData.getId());

                // Zero tracks opens the empty-playlist screen with the title; any other count goes
                // to the player branch.
                if (playlistItems.get(getAdapterPosition()).getTotalTracks() == 0) {
                    Intent intent = new Intent(context, EmptyUserPlaylistActivity.class);
                    intent.putExtra("title", userPlaylistData.getTitle());
                    context.startActivity(intent);

                } else {

                    Intent intent = new Intent(context, MusicPlayerActivity.class);
                    // The singleton provider's category type, id and index type are all set before
                    // startActivity; the playlist title travels under the "language" extra key.
                    MusicCurrentTypeProvider.getInstance().setCategoryType("user_playlist");
                    intent.putExtra("language",userPlaylistData.getTitle());
                    SharedPrefsHelper.getInstance().save("AudioType", "audio_type");
                    MusicCurrentTypeProvider.getInstance().setCategoryId(userPlaylistData.getId());
                    MusicCurrentTypeProvider.getInstance().setIndexType("userplaylist");

                    // Slide-in-from-right and slide-out-to-left animations are passed as activity
                    // options with the intent.
                    Bundle bndlanimation =
                            ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                    context.startActivity(intent, bndlanimation);

                }
            });

            more.setOnClickListener(view -> {
                // A new popup is built on each tap of the more icon, anchored to that icon and
                // placed to its right.
                PopupMenu popup = new PopupMenu(view.getContext(), more);
                //inflate menu
                popup.inflate(R.menu.playlist_delete_share_menu);

                popup.setGravity(Gravity.RIGHT);

                popup.setOnMenuItemClickListener(item -> {
                    // A row that is being removed or rebound has no position, and its menu does
                    // nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                    // Each menu item passes the row's current data and position to the host
                    // listener; returning false marks the click as not consumed.
                    switch (item.getItemId()) {
                        case R.id.edit_playlist:
                            onClickListener.OnEditClick(playlistItems.get(getAdapterPosition()), getAdapterPosition());
                            break;

                        case R.id.delete_playlist:
                            onClickListener.OnDeleteClick(playlistItems.get(getAdapterPosition()), getAdapterPosition());
                            break;

                        case R.id.share_playlist_song:
                            onClickListener.OnShareClick(playlistItems.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    return false;
                });

                // Force the popup menu to show item icons
                try {
                    // Reads PopupMenu's private mPopup field by reflection to reach its helper.
                    // Any failure, such as a missing field, is swallowed and the menu is still
                    // shown, only without the forced icons.
                    Field mFieldPopup=popup.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                    mPopup.setForceShowIcon(true);
                } catch (Exception e) { }

                popup.show();
            });
        }
    }
}

/*
 * Feeds a RecyclerView with audio program-material rows that show a Glide-loaded thumbnail, a
 * title, a description and a likes count. onCreateViewHolder inflates the row layout and wraps it
 * in a ViewHolder whose constructor looks up the views and wires a more-options popup.
 * onBindViewHolder fills those views from the list entry at a position. The popup's share item
 * calls shareSong, which reads the same list and Context held by the adapter.
 */
package com.velrino.aol.program_material.adapter;

import android.app.Activity;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialAudioList;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class ProgramMaterialListenAdapter extends RecyclerView.Adapter<ProgramMaterialListenAdapter.ViewHolder> {
    /**
     * Held by reference: getItemCount reports its size, and onBindViewHolder and shareSong index
     * into it by position.
     */
    private List<ProgramMaterialAudioList> lists;
    /**
     * Used for Glide loads and the popup, and cast to Activity when sharing, so sharing needs an
     * Activity context.
     */
    private Context context;

    public ProgramMaterialListenAdapter(List<ProgramMaterialAudioList> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_multi_items_layout, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProgramMaterialAudioList model = lists.get(position);
        String image = model.getAolAudioThumbnail();
        Glide.with(context)
                .load(image)
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(holder.imageView);
        String mTvTitle = model.getAolPlaylistTitle();
        String mTvTitle2 = model.getAolAudioTitle();
        // Audio title wins over playlist title: an entry with audio title X and playlist title Y
        // shows X. Y is used only when X is null.
        if (mTvTitle2 != null)
        {
            holder.mTvtitle.setText(mTvTitle2);
        }
        else
        {
            holder.mTvtitle.setText(mTvTitle);
        }
        String mTvDescription = model.getAolPlaylistDescription();
        String mTvDescription2 = model.getAolAudioDescription();
        // Opposite priority to the title: the playlist description is shown whenever it is
        // non-null, otherwise the audio description.
        if (mTvDescription != null)
        {
            holder.mTvDescription.setText(mTvDescription);
        }
        else
        {
            holder.mTvDescription.setText(mTvDescription2);
        }
        String mTvCount = String.valueOf(model.getLikesCount());
        String mTvCount2 = String.valueOf(model.getLikesCount());
        if (mTvCount != null)
        {
            holder.mTvCount.setText(mTvCount);
        }
        else
        {
            holder.mTvCount.setText(mTvCount2);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.audio_multi_items_thumb)
        ImageView imageView;
        @BindView(R.id.audio_multi_items_title)
        TextView mTvtitle;
        @BindView(R.id.audio_multi_items_moreoption)
        ImageView moreOption;
        @BindView(R.id.audio_multi_items_description)
        TextView mTvDescription;
        @BindView(R.id.audio_multi_items_count)
        TextView mTvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.audio_multi_items_thumb);
            mTvtitle = itemView.findViewById(R.id.audio_multi_items_title);
            moreOption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            mTvDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mTvCount = itemView.findViewById(R.id.audio_multi_items_count);
            // Each tap builds a new popup anchored to this row's more-options icon. The share
            // entry is the only item handled.
            moreOption.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(context, moreOption);
                popupMenu.inflate(R.menu.playlist_like_share_menu);
                popupMenu.setGravity(Gravity.RIGHT);
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.share_song: {
                            // Position is read at click time rather than captured at bind, so it
                            // follows items that have moved. NO_POSITION, for a holder no longer
                            // tied to an item, skips sharing.
                            int pos = getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                shareSong(pos);
                            }
                        }
                    }
                    // Returning false reports the click as not consumed.
                    return false;
                });
                // Force the popup to show menu item icons via reflection
                try {
                    // Reaches PopupMenu's private mPopup helper to turn on icons. If the field is
                    // missing or inaccessible, the exception is swallowed and the menu still
                    // shows, just without icons.
                    Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception ignored) {

                }
                popupMenu.show();
            });
        }
    }

    private void shareSong(int pos){
        // Type is matched case-insensitively, so "Playlist" also counts. Playlist entries share
        // the playlist thumbnail and title. Any other type shares the audio thumbnail and title.
        // Both branches use the label "Audio".
        if(lists.get(pos).getAolType().equalsIgnoreCase("playlist")){
            Utilites.ShareDetails(String.valueOf(lists.get(pos).getAolPlaylistThumbnail()), String.valueOf(lists.get(pos).getAolPlaylistTitle()),"Audio",(Activity)context);
        }else{
            Utilites.ShareDetails(String.valueOf(lists.get(pos).getAolAudioThumbnail()), String.valueOf(lists.get(pos).getAolAudioTitle()),"Audio",(Activity)context);
        }
    }
}

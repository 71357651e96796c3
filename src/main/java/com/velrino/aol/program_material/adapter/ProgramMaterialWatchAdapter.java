/*
 * Feeds a RecyclerView with video program-material rows showing a title, a Glide-loaded thumbnail,
 * a description and a likes count. onCreateViewHolder inflates the video row and builds a
 * ViewHolder that locates its views and attaches a more-options popup. onBindViewHolder fills the
 * row from the list entry at a position. It prefers playlist fields over video fields for text. A
 * share tap hands the holder's current position to shareSong, which reads the same list and casts
 * the stored Context to Activity.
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
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialVideoList;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class ProgramMaterialWatchAdapter extends RecyclerView.Adapter<ProgramMaterialWatchAdapter.ViewHolder> {
    /**
     * Held by reference. getItemCount returns its size, and shareSong looks entries up by adapter
     * position.
     */
    private List<ProgramMaterialVideoList> videoLists;
    /**
     * Used by Glide and the popup, and cast to Activity by shareSong, so it must be an Activity
     * for sharing.
     */
    private Context context;
    private int currentLikePosition;

    public ProgramMaterialWatchAdapter(List<ProgramMaterialVideoList> videoLists, Context context) {
        this.videoLists = videoLists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_multi_items_layout, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProgramMaterialVideoList model = videoLists.get(position);
        String mTvTitle = model.getAolPlaylistTitle();
        String mTvTitle2 = model.getAolVideoTitle();
        // Here the playlist title takes priority, the reverse of the audio adapter. With playlist
        // title Y and video title X, the row shows Y, and X appears only when Y is null.
        if (mTvTitle != null)
        {
            holder.mTvtitle.setText(mTvTitle);
        }
        else
        {
            holder.mTvtitle.setText(mTvTitle2);
        }

        String image = model.getAolVideoThumbnail();
        // The video placeholder drawable is shown while the thumbnail loads.
        Glide.with(context)
                .load(image)
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(holder.imageView);

        String mTvDescription = model.getAolPlaylistDescription();
        String mTvDescription2 = model.getAolVideoShortDescription();
        // Same rule as the title: the playlist description if non-null, else the video's short
        // description.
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
        return videoLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.video_multi_item_thumb)
        ImageView imageView;
        @BindView(R.id.video_multi_item_title)
        TextView mTvtitle;
        @BindView(R.id.video_multi_item_moreoption)
        ImageView moreOption;
        @BindView(R.id.video_multi_item_description)
        TextView mTvDescription;
        @BindView(R.id.video_multi_item_count)
        TextView mTvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.video_multi_item_thumb);
            mTvtitle = itemView.findViewById(R.id.video_multi_item_title);
            moreOption = itemView.findViewById(R.id.video_multi_item_moreoption);
            mTvDescription = itemView.findViewById(R.id.video_multi_item_description);
            mTvCount = itemView.findViewById(R.id.video_multi_item_count);

            // Builds a fresh popup per tap, anchored to the more-options icon. Only the share item
            // has a handler, and returning false reports the click as unconsumed.
            moreOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(context, moreOption);
                    popupMenu.inflate(R.menu.playlist_like_share_menu);
                    popupMenu.setGravity(Gravity.RIGHT);
                    popupMenu.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.share_song: {
                                // Position is taken at click time so it matches the row's current
                                // place. NO_POSITION means the holder is no longer tied to an
                                // item, and sharing is skipped.
                                int pos = getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    shareSong(pos);
                                }
                            }
                        }
                        return false;
                    });
                    // Force the popup to show menu item icons via reflection
                    try {
                        // Reaches PopupMenu's private mPopup to force icons. If that fails, the
                        // exception is swallowed and the menu shows without icons.
                        Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception ignored) {

                    }
                    popupMenu.show();
                }
            });
        }
    }

    private void shareSong(int pos) {
        // A case-insensitive "playlist" type shares the playlist thumbnail and title. Every other
        // type shares the video thumbnail and title. Both use the label "Video".
        if(videoLists.get(pos).getAolType().equalsIgnoreCase("playlist")){
            Utilites.ShareDetails(String.valueOf(videoLists.get(pos).getAolPlaylistThumbnail()), String.valueOf(videoLists.get(pos).getAolPlaylistTitle()),"Video",(Activity)context);
        }else{
            Utilites.ShareDetails(String.valueOf(videoLists.get(pos).getAolVideoThumbnail()), String.valueOf(videoLists.get(pos).getAolVideoTitle()),"Video",(Activity)context);
        }
    }
}

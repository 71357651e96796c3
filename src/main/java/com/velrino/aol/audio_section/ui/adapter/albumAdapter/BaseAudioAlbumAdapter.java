/*
 * Shows AlbumDetails rows with title, count, description and artwork, and sends row taps to the
 * AlbumClickListener given in the constructor. Each row's more-options popup picks a liked or
 * unliked menu from the item's isLike flag, records the row for like and sends share to an
 * OnClickListener taken from the context. If the context does not implement OnClickListener, share
 * does nothing. The layout resource id serves as the view type, which onCreateViewHolder inflates.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class BaseAudioAlbumAdapter extends RecyclerView.Adapter<BaseAudioAlbumAdapter.AlbubViewHolder> {

    private static final String TAG = "BaseAudioAlbumAdapter";
    private List<AlbumDetails> list;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private int currentLikePosition;
    private AlbumClickListener albumClickListener;

    public interface AlbumClickListener {
        void onAlbumDetailsClick(AlbumDetails albumDetails);
    }

    public BaseAudioAlbumAdapter(@NonNull List<AlbumDetails> list, Context mContext, AlbumClickListener albumClickListener) {
        this.list = list;
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.albumClickListener = albumClickListener;
        // A context that does not implement OnClickListener makes this cast throw; the exception
        // is caught and onClickListener stays null.
        try {
            onClickListener = (OnClickListener) mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnClickListener {

        void onShare(AlbumDetails albumItem, int pos);

    }

    private OnClickListener onClickListener;

    @NonNull
    @Override
    public AlbubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        View view = layoutInflater.inflate(viewType, parent, false);
        return new AlbubViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AlbubViewHolder holder, int position) {

        AlbumDetails albumlistItem = list.get(position);
        holder.mTitleView.setText(albumlistItem.getTitle());
        holder.mtvCount.setText(albumlistItem.getTitleCount());
        holder.mDescription.setText(albumlistItem.getDescription());
        Glide.with(holder.mImageView)
                .load(albumlistItem.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(holder.mImageView);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AlbubViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTitleView;
        private TextView mtvCount, mDescription, mFreeTag;
        private ImageView mMoreoption;


        public AlbubViewHolder(@NonNull View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.audio_multi_items_thumb);
            mTitleView = (TextView) itemView.findViewById(R.id.audio_multi_items_title);
            mtvCount = (TextView) itemView.findViewById(R.id.audio_multi_items_count);
            mMoreoption = (ImageView) itemView.findViewById(R.id.audio_multi_items_moreoption);
            mDescription = (TextView) itemView.findViewById(R.id.audio_multi_items_description);
            mFreeTag = (TextView) itemView.findViewById(R.id.audio_multi_items_free_tag);


            mMoreoption.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(view.getContext(), mMoreoption);
                AlbumDetails details = list.get(getAdapterPosition());
                // The liked menu is used when the item is already liked, otherwise the like menu.
                popup.inflate(details.isLike() ? R.menu.playlist_liked_share_menu : R.menu.playlist_like_share_menu);
                // Both menus must contain add_to_playlist, otherwise findItem returns null and
                // this line throws.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popup.setGravity(Gravity.RIGHT);
                popup.setOnMenuItemClickListener(item -> {

                    switch (item.getItemId()) {

                        case R.id.like_Song:
                            likeSong(getAdapterPosition());
                            break;
                        case R.id.share_song:
                            // Null when the context did not implement OnClickListener, so share is
                            // then ignored.
                            if (onClickListener != null) {
                                onClickListener.onShare(list.get(getAdapterPosition()), getAdapterPosition());
                            }
                            break;
                    }
                    return false;
                });

                // Force the popup to show menu item icons
                try {
                    // Reflection on the popup's internal helper; if it fails the exception is
                    // swallowed and icons are not forced.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                } catch (Exception exceptiontxt) {
                }
                popup.show();
            });

            itemView.setOnClickListener(view -> {
                boolean userSubscribed = true;
                if (!userSubscribed && list.get(getAdapterPosition()).getSubscriptionType().equalsIgnoreCase("premium")) {
                    showCustomDialog();
                } else {
                    albumClickListener.onAlbumDetailsClick(list.get(getAdapterPosition()));
                }
            });

        }
    }


    private void likeSong(int position) {
        currentLikePosition = position;
    }


    private void showCustomDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.subscription_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        TextView mHappinessLaterBtn = (TextView) view.findViewById(R.id.custom_dialog_later);
        TextView mHappinessUpgradeBtn = (TextView) view.findViewById(R.id.custom_dialog_upgrade);
        final AlertDialog dialog = builder.create();

        mHappinessUpgradeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        mHappinessLaterBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is returned as the view type so it can be inflated directly.
        int viewType = R.layout.audio_multi_items_layout;
        return viewType;
    }

}

/*
 * Shows a list of VideoDetails2 rows in a RecyclerView, each with a thumbnail, title and like
 * count, and highlights one selected row. Row taps and share requests are forwarded to the hosting
 * Context, which must implement VideoPlayerMiniCommonListener. Each row's more-options button
 * builds a popup menu and asks IsLikePresenter whether that media is liked; onIsLikeSuccess then
 * updates the popup's like item and the isLiked flag. Choosing like while not liked sends a
 * MediaLikePresenter request, and onMediaLikeSuccess writes the returned count into the list at
 * likePosition, refreshes that row and logs a Firebase event. popup, isLiked, likePosition and
 * holder are single adapter-wide fields, so they always refer to the most recently opened popup or
 * bound row.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

public class AdapterMiniPlayerCommonView2 extends RecyclerView.Adapter<AdapterMiniPlayerCommonView2.VideoHolder> implements IsLikeView, MediaLikeView {
    private static final String TAG = AdapterMiniPlayerCommonView2.class.getName();
    private Context context;
    private List<VideoDetails2> videoDetailList;
    private PopupMenu popup;
    /**
     * Last holder passed to onBindViewHolder; getCurrentVideoPlayPosition recolours it directly.
     */
    VideoHolder holder;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until another
     * is chosen.
     */
    private int SelectedItemPosition = 0;
    /**
     * Filled by the async like check; islikeMedia resets it to false first, so a like tapped
     * before the answer arrives is still sent.
     */
    private boolean isLiked = false;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Row index recorded when a popup opens, read later by onMediaLikeSuccess to update the count.
     */
    private int likePosition;
    private String mVideoId;

    /**
     * If the Context does not implement VideoPlayerMiniCommonListener, the cast throws and is only
     * printed, leaving the listener, both presenters and the analytics instance null.
     */
    public AdapterMiniPlayerCommonView2(Context videoActivity, List<VideoDetails2> videoDetailList) {
        this.context = videoActivity;
        this.videoDetailList = videoDetailList;
        try {
            this.context = videoActivity;
            videoPlayerMiniCommonListener = (VideoPlayerMiniCommonListener) videoActivity;
            isLikePresenter = new IsLikePresenter(this, videoActivity);
            mediaLikePresenter = new MediaLikePresenter(this, context);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the hosting Context receives for row selection, likes and shares.
     */
    public interface VideoPlayerMiniCommonListener {
        void videoCategoryMiniPlayerCommonListener(VideoDetails2 videoModel, int pos);

        void OnVideoLikeCommonMiniPlayerClick(VideoDetails2 videoArrayList, int position);

        void OnShareCommonMiniPlayerClick(VideoDetails2 videoArrayList, int position);
    }

    private VideoPlayerMiniCommonListener videoPlayerMiniCommonListener;

    @NonNull
    @Override
    public AdapterMiniPlayerCommonView2.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player_multi_items_layout, parent, false);
        return new AdapterMiniPlayerCommonView2.VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMiniPlayerCommonView2.VideoHolder holder, final int position) {
        this.holder = holder;
        // The placeholder drawable is shown while the thumbnail loads.
        Glide.with(context)
                .load(videoDetailList.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video)).into(holder.thumb);
        holder.title.setText(videoDetailList.get(position).getTitle());
        holder.details.setText(videoDetailList.get(position).getTitle());
        holder.mCount.setText(String.valueOf(videoDetailList.get(position).getLikesCount()));

        // The position captured here is the one at bind time; the tap moves the highlight, rebinds
        // every row, and then tells the host which item was chosen.
        holder.constraintLayout.setOnClickListener(view -> {
            SelectedItemPosition = position;
            notifyDataSetChanged();
            videoPlayerMiniCommonListener.videoCategoryMiniPlayerCommonListener(videoDetailList.get(SelectedItemPosition), SelectedItemPosition);

        });

        // Both branches are needed because row views are recycled and would otherwise keep a stale
        // highlight colour.
        if (SelectedItemPosition == position) {
            holder.constraintLayout.setBackgroundColor(Color.parseColor("#eeeeee"));

        } else {
            holder.constraintLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }


    }

    @Override
    public int getItemCount() {
        return videoDetailList.size();
    }


    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // Updates the popup created by the latest more-options press; popup is null until some
        // row's button has been pressed.
        if (isLikeResponse.getData().isLike()) {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");
            isLiked = true;

        } else {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
            isLiked = false;

        }

    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {

        // The server's count replaces the local one rather than adding one to it.
        int likesCount = mediaLikeResponse.getData().getLikesCount();
        videoDetailList.get(likePosition).setLikesCount(likesCount);
        // Redraws only the liked row so its count text picks up the new value.
        notifyItemChanged(likePosition, videoDetailList);
        // Logs an add-to-favorites event with the item's id and title, typed as "Video" and
        // "media".
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,context.getString(R.string.add_to_favorites), String.valueOf(videoDetailList.get(likePosition).getId()), videoDetailList.get(likePosition).getTitle(), "Video", "media");

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Inner, not static, so the click handlers can reach the adapter's list, popup, listener and
     * like state.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;
        private final TextView title;
        private final TextView details;
        private final TextView mCount;
        private ImageView mMoreOption;
        private TextView mFreeTag;
        private ConstraintLayout constraintLayout;


        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.video_player_multi_items_thumb);
            title = itemView.findViewById(R.id.video_player_multi_items_title);
            details = itemView.findViewById(R.id.video_player_multi_items_description);
            mCount = itemView.findViewById(R.id.video_player_multi_items_count);
            mMoreOption = itemView.findViewById(R.id.video_player_multi_items_moreoption);
            mFreeTag = itemView.findViewById(R.id.video_player_multi_items_free_tag);
            constraintLayout = itemView.findViewById(R.id.video_hight_lighter);
            // Installed once per holder; getAdapterPosition is read at click time, so the handler
            // follows whichever item the recycled view currently shows.
            mMoreOption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // Saves the chosen media id to shared preferences under "media_Id".
                SharedPrefsHelper.getInstance().save("media_Id", videoDetailList.get(getAdapterPosition()).getId());
                // Starts the async like check; the popup is shown before it returns, and
                // onIsLikeSuccess updates the like item afterwards.
                islikeMedia(getAdapterPosition());
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                // Share uses the position as it was when the popup opened, not when the item is
                // chosen.
                final int sharePosition = getLayoutPosition();
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            // Only a like is sent; choosing the item again when already liked does
                            // nothing.
                            if (!isLiked) {
                                likeMedia(videoDetailList.get(getAdapterPosition()).getId());
                            }
                            break;
                        case R.id.share_song:
                            videoPlayerMiniCommonListener.OnShareCommonMiniPlayerClick(videoDetailList.get(sharePosition), sharePosition);
                            break;

                        default:
                            break;
                    }
                    // Returning false reports the menu event as not consumed.
                    return false;
                });
                // PopupMenu has no public API to show icons, so reach its internal helper
                try {
                    // Reads the internal "mPopup" field; any reflection failure is ignored, and
                    // the menu still opens, just without icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception e) {
                }
                popup.show();
            });

        }

    }

    /**
     * Takes a row index, resets isLiked, requests the like state for that row's media id, and
     * records the index for a later like.
     */
    public void islikeMedia(int getAdapterPosition) {

        int vid = videoDetailList.get(getAdapterPosition).getId();
        isLiked = false;
        isLikePresenter.getIsLike(vid, "media");
        likePosition = getAdapterPosition;

    }

    /**
     * Sends a like=true request for the given media id; the result arrives in onMediaLikeSuccess
     * or onMediaLikeFailed.
     */
    private void likeMedia(int videoId) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        int media_id = SharedPrefsHelper.getInstance().get("media_Id");
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(videoId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * Moves the highlight to the video now playing. Since SelectedItemPosition has just been set
     * to position, the first branch runs and the last bound holder gets the highlight colour. A
     * NullPointerException, as when no row has been bound yet, is only logged.
     */
    public void getCurrentVideoPlayPosition(int position) {
        SelectedItemPosition = position;
        if (SelectedItemPosition == position) {
            try {
                holder.constraintLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
            } catch (NullPointerException e) {
                Tracer.debug(TAG, e.getMessage());
            }
        } else {
            try {
                holder.constraintLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
            } catch (NullPointerException e) {
                Tracer.debug(TAG, e.getMessage());
            }

        }
        notifyItemInserted(position);
        // Rebinding every row lets onBindViewHolder apply the correct colour to each visible row.
        notifyDataSetChanged();
    }

}

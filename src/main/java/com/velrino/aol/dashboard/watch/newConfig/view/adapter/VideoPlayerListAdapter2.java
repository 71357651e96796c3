/*
 * A RecyclerView adapter shows a list of videos as rows with a thumbnail, title and like count,
 * and decides what happens when a row or its options button is tapped. A row tap either shows the
 * premium dialog, starts an asynchronous ownership check for currency or rewards items, or hands
 * the item straight to the host activity through VideoCategoryListener. The presenters call back
 * into this adapter, which implements their view interfaces. Shared position fields remember which
 * row the pending result belongs to. A check reporting "not owned" opens a purchase dialog, and a
 * successful purchase then opens the item.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.adapter;

import android.app.Activity;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.Currency.presenter.CheckPurchaseCurrencyPresenter;
import com.velrino.aol.happiness_points.Currency.view.PurchaseCurrencyView;
import com.velrino.aol.happiness_points.purchaseData.interfaces.PurchaseDataView;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.happiness_points.purchaseData.presenter.PurchaseDataCurrencyPresenter;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

/**
 * One adapter instance serves every row, so the position and like fields below hold state for
 * whichever row was tapped last, not per row.
 */
public class VideoPlayerListAdapter2 extends RecyclerView.Adapter<VideoPlayerListAdapter2.VideoHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = VideoPlayerListAdapter2.class.getName();
    private List<VideoDetails2> videoDetailList;
    private Activity context;
    private VideoCategoryListener videoCategoryListener;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * active keeps the status from the latest ownership check. isLiked reflects the latest is-like
     * answer and decides whether the like menu item sends a request.
     */
    private boolean active, isLiked = false;
    /**
     * The row that ownership and purchase callbacks open. It is set by a row tap, by the options
     * button and by getCurrentVideoPlayPosition, so a later call can move it while a request is
     * still pending.
     */
    private int SelectedItemPosition = 0;
    /**
     * The most recently opened options popup. onIsLikeSuccess edits this menu, so it must be
     * assigned before the is-like request is sent.
     */
    private PopupMenu popup;
    /**
     * The row whose like count onMediaLikeSuccess updates. It is set in islikeMedia when the
     * options popup opens.
     */
    private int likePosition;
    /**
     * The row whose price and id the purchase dialogs read. It is set only by a row tap.
     */
    private int currentPosition;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;

    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public VideoPlayerListAdapter2(List<VideoDetails2> videoDetailList, Activity context) {
        this.videoDetailList = videoDetailList;
        this.context = context;

        // The host activity must implement VideoCategoryListener, or this cast throws
        // ClassCastException when the adapter is built.
        this.videoCategoryListener = (VideoCategoryListener) context;
        // Each presenter receives this adapter as its view, so its results arrive in the callback
        // methods of this class.
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter =new PurchaseDataRewardsPresenter(context, this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * This is overwritten on every bind, so it refers to the most recently bound row rather than
     * to any particular one.
     */
    VideoHolder holder;

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player_custom_list_view, parent, false);
        return new VideoHolder(videoView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        this.holder = holder;
        Glide.with(context)
                .load(videoDetailList.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(holder.thumb);
        holder.title.setText(videoDetailList.get(position).getTitle());
        // The description view is filled from getTitle as well, so both text views show the same
        // string.
        holder.details.setText(videoDetailList.get(position).getTitle());
        holder.mCount.setText(String.valueOf(videoDetailList.get(position).getLikesCount()));
    }

    @Override
    public int getItemCount() {
        return videoDetailList.size();
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        videoDetailList.get(likePosition).setLikesCount(likeCount);
        // Passing a payload still reaches the two-argument onBindViewHolder through RecyclerView's
        // default three-argument version, so the whole row is rebound with the new count.
        notifyItemChanged(likePosition, videoDetailList);
        // The analytics event carries the item's id and title, plus fixed labels for type and
        // index.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(videoDetailList.get(likePosition).getId()), videoDetailList.get(likePosition).getTitle(), "Video", "media");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // This updates the like item in the current popup. Until the answer arrives, isLiked stays
        // false because islikeMedia reset it, so tapping like before then still sends a like
        // request.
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
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A true status means the user already owns the item, so it opens at SelectedItemPosition.
        // A false status offers the rewards purchase dialog, which reads currentPosition instead.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            videoCategoryListener.videoCategoryListener(videoDetailList.get(SelectedItemPosition),
                    SelectedItemPosition, true);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // This follows the same rule as the rewards check but offers the currency dialog. For
        // example, a tap on row 3 sets both positions to 3. If the options button on row 5 is used
        // before this returns, a true status opens row 5.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            videoCategoryListener.videoCategoryListener(videoDetailList.get(SelectedItemPosition), SelectedItemPosition, true);
        } else {
            showCurrencyDailog();
        }

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // The purchase went through, so the selected item is opened as a normal item.
        videoCategoryListener.videoCategoryListener(videoDetailList.get(SelectedItemPosition), SelectedItemPosition, true);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        videoCategoryListener.videoCategoryListener(videoDetailList.get(SelectedItemPosition), SelectedItemPosition, true);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // A failed rewards purchase uses a dedicated rewards dialog rather than the plain in-app
        // message used by the other failures.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    /**
     * Each holder looks up its row views once and attaches its listeners once. The listeners read
     * the adapter position at click time, so they follow the row the recycled holder currently
     * shows.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;
        private final TextView title;
        private final TextView details;
        private final TextView mCount;
        private ImageView mMoreOption;
        private TextView mFreeTag;
        private View view;
        private ConstraintLayout constraintLayout;

        public VideoHolder(View v) {
            super(v);
            thumb = (ImageView) v.findViewById(R.id.video_player_multi_items_thumb);
            title = (TextView) v.findViewById(R.id.video_player_multi_items_title);
            details = (TextView) v.findViewById(R.id.video_player_multi_items_description);
            mCount = (TextView) v.findViewById(R.id.video_player_multi_items_count);
            mMoreOption = (ImageView) v.findViewById(R.id.video_player_multi_items_moreoption);
            mFreeTag = v.findViewById(R.id.video_player_multi_items_free_tag);
            constraintLayout = (ConstraintLayout) v.findViewById(R.id.video_hight_lighter);
            view = v;
            // Tap routing with case-insensitive checks. An unsubscribed user on a "premium" item
            // gets the premium dialog. A subscribed user on a "premium" item matches neither
            // "currency" nor "rewards", so it opens directly. A "currency" item with index type
            // "playlist" calls getValidatePurchasedPlaylist, and its answer lands in
            // onPurchaseCurrencySuccess.
            v.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(v);
                // Both positions are recorded before any asynchronous check starts, so the later
                // callback and dialog know which row to act on.
                currentPosition = getBindingAdapterPosition();
                SelectedItemPosition = getBindingAdapterPosition();
                VideoDetails2 item = videoDetailList.get(getBindingAdapterPosition());
                // The stored subscription flag is cast to boolean. It only matters for "premium"
                // items.
                boolean isSubscribed = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                if (!isSubscribed && item.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "VideoScreen");
                } else if (item.getAccessType().equalsIgnoreCase("currency")) {
                    if (item.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(item.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(item.getId());
                    }

                } else if (item.getAccessType().equalsIgnoreCase("rewards")) {
                    if (item.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(item.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(item.getId());
                    }

                } else {
                    // Any other access type is opened immediately without a check.
                    videoCategoryListener.videoCategoryListener(videoDetailList.get(getAdapterPosition()), getAdapterPosition(), true);
                }


            });

            // A new popup is built on every tap, replacing the field. The add-to-playlist entry is
            // hidden, so only like and share remain from the inflated menu.
            mMoreOption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                // The media id is saved under "media_Id" before the is-like query starts.
                SharedPrefsHelper.getInstance().save("media_Id", videoDetailList.get(getAdapterPosition()).getId());
                islikeMedia(getAdapterPosition());
                // Here the selected row comes from the layout position, while the calls above use
                // the adapter position.
                SelectedItemPosition = getLayoutPosition();

                popup.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.like_Song:
                            // A like request is sent only when the item is not already marked
                            // liked. Tapping an already-liked item does nothing, because no unlike
                            // request exists here.
                            if (!isLiked) {
                                likeMedia(videoDetailList.get(getAdapterPosition()).getId());
                            }
                            break;
                        case R.id.share_song:
                            videoCategoryListener.OnShareClick(videoDetailList.get(getAdapterPosition()), getAdapterPosition());
                            break;
                    }
                    return false;
                });

                // Force the popup menu to show item icons
                try {
                    // This reaches PopupMenu's private "mPopup" helper by reflection. Any
                    // exception, such as a missing field, is swallowed and the menu simply shows
                    // without icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                } catch (Exception ex) {

                }
                popup.show();
            });
        }
    }


    /**
     * The host activity implements this. Every call in this adapter passes true for isNormalItems.
     */
    public interface VideoCategoryListener {
        void videoCategoryListener(VideoDetails2 videoDetail, int position, boolean isNormalItems);

        void OnVideoLikeClick(VideoDetails2 videoDetail, int position);

        void OnShareClick(VideoDetails2 videoDetail, int position);
    }


    /**
     * isLiked is cleared before asking, so a stale true from another row cannot block a like. The
     * answer arrives in onIsLikeSuccess, and likePosition marks the row for a later like result.
     */
    public void islikeMedia(int position) {
        int mediaId = videoDetailList.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = position;
    }

    /**
     * This always sends like=true for the given id. The response goes to onMediaLikeSuccess, which
     * updates the row stored in likePosition.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        int favMediaIndex = (int) SharedPrefsHelper.getInstance().get("media_Id");
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * The player calls this to mark the playing row. The full data-set notification rebinds every
     * visible row after SelectedItemPosition is set.
     */
    public void getCurrentVideoPlayPosition(int currentPosition) {
        Tracer.debug(TAG, "current videoPlaying position->" + currentPosition);
        SelectedItemPosition = currentPosition;
        notifyItemInserted(currentPosition);
        notifyDataSetChanged();
    }

    /**
     * The dialog takes its price and id from currentPosition. Yes sends a media or playlist
     * currency purchase depending on the index type and closes without waiting. The result arrives
     * in onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {
        View view1 = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setView(view1);
        TextView btnNo = view1.findViewById(R.id.custom_dialog_no);
        TextView btnYes = view1.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDialog = builder1.create();
        TextView description = view1.findViewById(R.id.custom_dialog_txt_message);
        // The access value is inserted as-is. For example, a value of 50 produces the sentence
        // with 50 as the point count.
        description.setText("Exclusive Access to this content is available for " + videoDetailList.get(currentPosition).getAccessValue() + " Happiness Ponts. Would you like to get this now?");
        btnYes.setOnClickListener(view -> {
            if (videoDetailList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(videoDetailList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(videoDetailList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });

        btnNo.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();

    }

    /**
     * This reuses the currency dialog layout and differs only in its wording and presenter.
     * Results come back through onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        View view1 = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setView(view1);
        TextView btnNo = view1.findViewById(R.id.custom_dialog_no);
        TextView btnYes = view1.findViewById(R.id.custom_dialog_yes);

        TextView description = view1.findViewById(R.id.custom_dialog_txt_message);
        description.setText("Exclusive Access to this content is available for "+videoDetailList.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog alertDialog = builder1.create();
        btnYes.setOnClickListener(view -> {
            // Media items and playlists use separate purchase calls, chosen case-insensitively
            // from the index type.
            if (videoDetailList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(videoDetailList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(videoDetailList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });


        // No dismisses the dialog without sending anything, so SelectedItemPosition and
        // currentPosition keep their values until the next tap.
        btnNo.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();

    }


}

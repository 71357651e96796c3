/*
 * Shows a paged list of video items, either single media or playlists, in a RecyclerView, and
 * decides what happens when a row is opened based on its access type. Each row shows a title, a
 * like count, a thumbnail and an access badge. A row tap stores the row index in currentPosition.
 * For "currency" or "rewards" items, the tap asks a presenter whether the item is already
 * purchased, and the answer comes back through this adapter's view callbacks. Those callbacks
 * either open VideoPlayListActivity2 or show a dialog offering to spend points, and the purchase
 * result returns through further callbacks. The overflow menu looks up like state into the shared
 * popup and isLiked fields, and a like result rebinds the row at likePosition, so every callback
 * acts on the row touched most recently.
 */
package com.velrino.aol.happiness_points.adapter.allContent;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.watch.PlaylistLikeView;
import com.velrino.aol.dashboard.watch.model.PlaylistLikePayload;
import com.velrino.aol.dashboard.watch.newConfig.view.ui.activity.VideoPlayListActivity2;
import com.velrino.aol.dashboard.watch.presenter.PlaylistLikePresenter;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for six presenter interfaces at once, so every presenter answer reaches this
 * one adapter instance and is resolved against its shared position fields rather than against
 * anything carried in the response.
 */
public class VideoAllCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView,PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = VideoAllCurrencyAdapter.class.getSimpleName();
    private Context context;
    /**
     * Backing list for the rows. It changes only through add, removeList, removeLoadingFooter and
     * the like-count updates, and each of these is followed by a notify call so RecyclerView stays
     * in step with the data.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Like state of the item whose overflow menu was opened last. It is reset to false when a
     * lookup starts and set by onIsLikeSuccess, and it decides whether tapping Like sends a
     * request.
     */
    private boolean isLiked = false;
    /**
     * The most recently opened overflow menu; onIsLikeSuccess edits whatever instance this field
     * holds when the answer arrives.
     */
    private PopupMenu popup;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Index of the last tapped row, set in the row click handler and read by every purchase
     * callback and both purchase dialogs to find the item they act on.
     */
    private int currentPosition;
    private OnClickListener onClickListener;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private  CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status from the last currency or rewards purchase check: true opens the player, false leads
     * to the spend-points dialog.
     */
    private  boolean active;
    /**
     * Row whose like state was requested last; both like-success callbacks write the new count
     * into this row.
     */
    private int likePosition;
    /**
     * Footer flag read only by getItemViewType; setting or clearing it sends no notification by
     * itself.
     */
    private boolean isLoadingAdded = false;
    /**
     * View type codes returned by getItemViewType.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Creates the three like-related presenters with this adapter as their view; the four purchase
     * presenters are created later in getViewHolder. The Firebase instance is used by
     * onMediaLikeSuccess.
     */
    public VideoAllCurrencyAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);

        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type gets the same row layout and ViewHolder, which is why onBindViewHolder
        // can cast the holder without checking its type.
        return getViewHolder(parent, inflater);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
     // Rebinds the whole row. It also handles like-count refreshes, because notifyItemChanged with
     // a payload falls back to this two-argument bind when the payload overload is not overridden.
     CategoryItemsList data=listenModels.get(position);

        VideoAllCurrencyAdapter.ViewHolder viewHolder=(VideoAllCurrencyAdapter.ViewHolder) holder;
        viewHolder.title.setText(data.getTitle());
        viewHolder.mCount.setText(String.valueOf(data.getLikesCount()));
        Glide.with(context).load(listenModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.video)).into(viewHolder.mListenImage);
        viewHolder.mCurrencyCount.setText(String.valueOf(data.getAccessValue()));
        String accessType=data.getAccessType();

        // Plan flag from shared preferences; here it only changes what a "free" item shows.
        boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Rows are recycled, so the free tag is hidden first and each branch then sets the badge
        // views itself. Without this, a row reused from a free item would keep its tag.
        viewHolder.mFreeTag.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            // Restores the icon and color captured from the layout in the ViewHolder constructor,
            // undoing the rewards look a recycled row may still carry. The match ignores case, so
            // "Currency" lands here too.
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);


        } else if (accessType.equalsIgnoreCase("rewards")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Rewards rows swap in the rewards icon and color; the count still shows
            // getAccessValue.
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));



        } else if (accessType.equalsIgnoreCase("free")) {
            // Free items show the free tag only to users without an active plan; with a plan the
            // row shows no access badge at all.
            if(isPlanActive){
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.GONE);
            }else{
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.VISIBLE);
            }


        } else {
            // Any other access type, "premium" included, hides the price views, and mFreeTag stays
            // hidden from the reset above.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);

        }


    }

    /**
     * Builds one row and also replaces all four purchase presenters on every call. The presenters
     * therefore exist once the first row is created, which happens before any row can be tapped.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new VideoAllCurrencyAdapter.ViewHolder(v1);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse response) {
        // Applies the answer to the popup that is current when it arrives and stores it in
        // isLiked, so the Like item knows whether to send a request. The leading spaces are part
        // of the menu title.
        if (response.getData().isLike()) {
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
    public void onShowLoadingView() {

    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse response) {
        // Example: liking row 3 whose count was 10, with the server answering 11, stores 11 in row
        // 3 and rebinds it so mCount shows "11". The row comes from likePosition, not from the
        // response.
        int count = response.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);

        // Logs the add-to-favorites event for media likes only; onPlaylistLikeSuccess logs
        // nothing.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()), listenModels.get(likePosition).getTitle(), "Video", "media");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse response) {
        int count = response.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {
    }

    /**
     * Resets isLiked before the lookup so a value left from another row cannot suppress the Like
     * request. Records pos as likePosition for the later like-count update.
     */
    public void islikeMedia(int pos) {
        int id = listenModels.get(pos).getId();
        String type = "media";
        isLiked = false;
        isLikePresenter.getIsLike(id, type);
        likePosition = pos;
    }

    /**
     * Same as islikeMedia, but the lookup uses type "playlist".
     */
    public void islikePlaylist(int pos) {
        int id = listenModels.get(pos).getId();
        String type = "playlist";
        isLiked = false;
        isLikePresenter.getIsLike(id, type);
        likePosition = pos;
    }

    /**
     * Always sends like=true, so the menu can add a like but has no request that removes one.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload payload = new PlaylistLikePayload();
        payload.setLike(true);
        playlistLikePresenter.getPlaylistLike(payload, String.valueOf(id));
    }

    /**
     * Media likes carry the id inside the payload, while playlist likes pass it as a separate
     * string argument.
     */
    private void likeMedia(int id) {
        MediaLikePayload payload = new MediaLikePayload();
        payload.setLike(true);
        payload.setMediaId(id);
        mediaLikePresenter.getMediaLike(payload);

    }






    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Answer to the rewards purchase check started by a row tap. Status true opens the player
        // for the item at currentPosition; false offers to unlock it through showRewardsDailog.
        active = purchaseCurrencyResponse.getData().getStatus();
        Log.d("videoallCurrency", "line no 233--reward-- " + active);
        if (active == true) {
            Intent intent ;
            // Both index-type branches build the same VideoPlayListActivity2 intent and also store
            // the item's id and index type in the MusicCurrentTypeProvider singleton.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));

            }
            context.startActivity(intent);

        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
        // Shows the error text from the failed rewards check as an in-app message.
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same flow as onPurchaseRewardsSuccess, but for currency items: status true opens the
        // player, false leads to showCurrencyDailog.
        active = purchaseCurrencyResponse.getData().getStatus();
        Log.d("videoallCurrency", "line no 268 "+active);
        if(active == true){
            Intent intent ;
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));

            }
            context.startActivity(intent);

        }else{
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
    }

    /**
     * Called by the currency purchase presenter, which this adapter triggers only from the
     * currency dialog's Yes button. Opens the player for the item at currentPosition without
     * another check.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Log.d("videoall", "line no 305 "+listenModels.get(currentPosition).getIndexType());
        Intent intent ;
        if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));

        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Intent intent ;
        if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf( listenModels.get(currentPosition).getIndexType()));

        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Log.d("videoallpurchasedata", "line no purchase reward-failed 355" + errorResponse);
        // A failed rewards purchase shows the purchase-rewards dialog with the server's error
        // text.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Log.d("videoallpurchasedata", "line no purchase failed 361 " + errorResponse);
        // Items with a Shopify URL get the Shopify dialog with that URL and the "SearchScreen"
        // tag; others get the plain purchase dialog tagged "VideoScreen".
        String shopfiyurl=listenModels.get(currentPosition).getShopifyUrl();
        if(shopfiyurl !=null){
            Utilites.showPurchaseShopifyDailog(context,shopfiyurl, errorResponse.getError(), "SearchScreen");

        }else {
            Utilites.showPurchaseDailog(context, errorResponse.getError(), "VideoScreen");
        }

    }


    /**
     * Confirm dialog for spending currency. The message quotes the title and access value, so a
     * title "Morning Calm" with value 50 reads "...available for 50 Happiness Points...". Yes buys
     * by index type and dismisses; No only dismisses.
     */
    private void showCurrencyDailog() {
        Log.d("videoallCurrency", "currency dialog ");

        View customView =LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog,null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customView);
        TextView mNo = (TextView) customView.findViewById(R.id.custom_dialog_no);
        TextView mYes = (TextView) customView.findViewById(R.id.custom_dialog_yes);

        AlertDialog dialog;
        TextView messageTv = customView.findViewById(R.id.custom_dialog_txt_message);

        dialog = builder.create();

        messageTv.setText("Exclusive Access to " + listenModels.get(currentPosition).getTitle() + " is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");


        mYes.setOnClickListener(v -> {

            // Only index type "media", ignoring case, uses the media purchase call; playlists and
            // any other type use the playlist call.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                Log.d("videoallCurrency", "currency dialog line no 490");
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId((listenModels.get(currentPosition).getId()));
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);

            } else {
                Log.d("videoallCurrency", "currency dialog line no 496");
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId((listenModels.get(currentPosition).getId()));
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }


            // Dismisses right after sending the request; the result arrives later at
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            dialog.dismiss();
        });
        mNo.setOnClickListener(v -> {


            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Same layout and message as showCurrencyDailog, but Yes goes through the rewards purchase
     * presenter, whose result lands in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        Log.d("videoallCurrency", "rewards dialog ");
        View customView =LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog,null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customView);
        TextView mNo = (TextView) customView.findViewById(R.id.custom_dialog_no);
        TextView mYes = (TextView) customView.findViewById(R.id.custom_dialog_yes);

        AlertDialog dialog;
        TextView messageTv = customView.findViewById(R.id.custom_dialog_txt_message);


        messageTv.setText("Exclusive Access to " + listenModels.get(currentPosition).getTitle() + " is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");
        dialog = builder.create();

        mYes.setOnClickListener(v -> {

            // Same media-versus-other split as the currency dialog, using the rewards purchase
            // calls.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                Log.d("videoallCurrency", "reward dialog media ");
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId((listenModels.get(currentPosition).getId()));
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);

            } else {
                Log.d("videoallCurrency", "currency playlist ");
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId((listenModels.get(currentPosition).getId()));
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }


            dialog.dismiss();
        });
        mNo.setOnClickListener(v -> {


            dialog.dismiss();
        });

        dialog.show();

    }




    @Override
    public int getItemCount() {
        return listenModels == null ? 0 : listenModels.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items and the footer flag set, position 4 returns LOADING and positions
        // 0 to 3 return ITEM. An empty list never yields LOADING, because no position equals -1.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }

    /**
     * Appends and notifies only the new position, so existing rows keep their views.
     */
    public void add(CategoryItemsList mc) {
        listenModels.add(mc);
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        // Clears everything and asks for a full rebind, since no single range describes the
        // change.
        listenModels.clear();
        notifyDataSetChanged();
    }


    /**
     * Adds items one at a time so each gets its own insert notification. A null list throws
     * NullPointerException in the loop, which is caught and printed, leaving the list unchanged.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        try {
            for (CategoryItemsList mc : mcList) {
                add(mc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the flag; no footer entry is inserted into listenModels here.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last entry only if it is null. On an empty list the
     * position is -1, getItem swallows the index error and returns null, and the -1 check returns
     * before any removal.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = listenModels.size() - 1;
        CategoryItemsList item = getItem(position);
        if (position == -1)
            return;
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }

    }

    /**
     * Returns null instead of throwing for any out-of-range position, logging the exception
     * message through Tracer.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }


    /**
     * Hands share taps back to the owner with the item and its adapter position; the adapter does
     * no sharing itself.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categorySearchModel, int position);
    }

    /**
     * Holds one row's views plus the layout's default currency icon and text color, which
     * onBindViewHolder restores for currency rows. Click listeners are attached once here and look
     * up the item by getAdapterPosition at tap time, so they follow the row after inserts and
     * removals.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView title;

        private TextView mDescription;
        private ImageView mListenImage;
        private ImageView mMoreoption;
        private TextView mCount;
        private TextView mFreeTag; private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            title = (TextView) itemView.findViewById(R.id.video_multi_item_title);
            mListenImage = (ImageView) itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = (TextView) itemView.findViewById(R.id.video_multi_item_description);
            mCount = (TextView) itemView.findViewById(R.id.video_multi_item_count);
            mMoreoption = (ImageView) itemView.findViewById(R.id.video_multi_item_moreoption);
            mMoreoption.setVisibility(View.VISIBLE);
            mFreeTag = (TextView) itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.video_multi_item_currency_count);
            // Captured before any bind changes them; these fields are the only copy of the
            // layout's defaults.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            view.setOnClickListener(v -> {
                Intent intent;
                Utilites.avoidDoubleClicks(itemView);
                // Stored for the purchase callbacks, which find the item through this field after
                // the async check returns.
                currentPosition = getAdapterPosition();
                CategoryItemsList categoryItemsList = listenModels.get(getAdapterPosition());
                boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Users without a plan are blocked only from "premium" items and every other
                // access type continues. With a plan, premium items fall through to the
                // direct-open branch below.
                if (isPlanActive ||
                        !categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {
                    // Currency and rewards items are not opened here; the check presenter answers
                    // in onPurchaseCurrencySuccess or onPurchaseRewardsSuccess, which either open
                    // the player or prompt.
                    if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {


                        if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {

                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());

                        } else {

                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());


                        }

                    } else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")) {


                        if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {

                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());

                        } else {

                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());


                        }

                    } else {

                        // Free items, premium items with a plan, and unknown access types open
                        // with no purchase check. Only the exact index type "playlist" uses
                        // VideoPlayListActivity2; anything else uses VideoPlayListActivity3 (VideoPlayListActivity2).
                        if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getId()));
                            intent.putExtra("video_thumbnail", categoryItemsList.getImgSrc());
                            intent.putExtra("video_title", categoryItemsList.getTitle());
                            intent.putExtra("video_likes", String.valueOf(categoryItemsList.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(categoryItemsList.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));

                        } else {
                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getId()));
                            intent.putExtra("video_thumbnail", categoryItemsList.getImgSrc());
                            intent.putExtra("video_title", categoryItemsList.getTitle());
                            intent.putExtra("video_likes", String.valueOf(categoryItemsList.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(categoryItemsList.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));

                        }
                        context.startActivity(intent);

                    }

                } else {
                    Utilites.showPremiumDailog(context, "VideoScreen");
                }

            });
            mMoreoption.setOnClickListener(v -> {

                // A new popup on each tap replaces the shared field, so a like lookup that answers
                // later edits this popup. The Add to Playlist entry is hidden for these rows.
                popup = new PopupMenu(v.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList model = listenModels.get(getAdapterPosition());
                // The index type picks both the like lookup here and the like request below:
                // exactly "playlist", ignoring case, uses the playlist calls, and anything else
                // uses the media calls.
                if (model.getIndexType().equalsIgnoreCase("playlist")) {
                    // Starts the async like-state lookup. Until it answers, isLiked is false.
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }


                popup.setOnMenuItemClickListener(item -> {

                    switch (item.getItemId()) {
                        case R.id.like_Song:

                            // Tapping Like on an item already known to be liked does nothing.
                            if (model.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked) {
                                    likePlaylist(model.getId());

                                }
                            } else {
                                if (!isLiked) {
                                    likeMedia(model.getId());

                                }

                            }

                            break;

                        case R.id.share_song:
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;
                    }

                    // Returning false leaves the click unconsumed by this listener.
                    return false;
                });
                // Force the popup menu to show its item icons
                try {
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                } catch (Exception e) {
                }
                // Any reflection failure is swallowed above, so the menu still opens, only without
                // forced icons.
                popup.show();


            });


        }


    }


}

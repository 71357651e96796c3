/*
 * Shows a list of video and playlist items, each with a title, like count, thumbnail and price
 * badge, and opens the player or a purchase flow when a row is tapped. Tapping a row stores its
 * index in currentPosition. Currency and rewards items first ask a check presenter whether the
 * item is already owned, and the callbacks that answer read currentPosition back to either start
 * VideoPlayListActivity2 or show a dialog that buys the item or opens its shop URL. Each row's
 * overflow menu builds a shared popup, requests the item's like status, and can send a like whose
 * reply updates the row stored in likePosition.
 */
package com.velrino.aol.activityRewards.adapter.myContent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
 * Is passed as the view to the seven presenters built in getViewHolder, so the interface methods
 * below run as their replies and depend on fields set by earlier taps.
 */
public class VideoRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * Used only as the log tag when getItem cannot find an index.
     */
    final private static String TAG = "VideoRewardsAdapter";
    /**
     * Row index of the last item whose like status was requested; set by islikeMedia and
     * islikePlaylist, and read by both like-success callbacks to update that row.
     */
    private int likePosition;
    private Context context;
    /**
     * Every callback indexes this list with currentPosition or likePosition, so adding, removing
     * or reordering items while a request is pending changes which item those indices point to.
     */
    private List<CategoryItemsList> listenModels;
    /**
     * onCreateViewHolder does not branch on viewType, so both values get the same row layout.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; read only by getItemViewType.
     */
    private boolean isLoadingAdded = false;
    /**
     * Cleared when a menu opens and set from the like-status reply. While it is true, the like menu item sends nothing,
     * because the like payloads always carry true and there is no unlike request.
     */
    private boolean isLiked = false;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Popup from the most recent overflow tap; onIsLikeSuccess edits whichever popup this field
     * holds when the reply arrives.
     */
    private PopupMenu popup;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Status from the latest purchase check; it is overwritten by each check reply.
     */
    private boolean active;
    /**
     * Index of the last tapped row; the purchase callbacks and both purchase dialogs read the item
     * from here.
     */
    private int currentPosition;
    /**
     * The four purchase presenters are null until the first row is created in getViewHolder.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Receives Share taps from the overflow menu.
     */
    private OnClickListener onClickListener;

    /**
     * Starts with an empty list, so rows appear only after add or addAll. The analytics instance
     * comes from the given context.
     */
    public VideoRewardsAdapter(Context context, OnClickListener onClickListener) {
        this.listenModels = new ArrayList<>();
        this.context = context;
        try {
            this.onClickListener = onClickListener;

        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        viewHolder = getViewHolder(parent, inflater);

        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Binds the item at this position: title, like count, thumbnail, and then the price badge
        // chosen by access type.
        CategoryItemsList item = listenModels.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(item.getTitle());
        viewHolder.mCount.setText(String.valueOf(item.getLikesCount()));

        // The video drawable is shown until Glide finishes loading the image, and also when the
        // load fails.
        Glide.with(context).load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(viewHolder.mListenImage);
        // The access value is written to every row but stays visible only for currency and rewards
        // items.
        viewHolder.mCurrencyCount.setText(String.valueOf(item.getAccessValue()));
        String accessType = item.getAccessType();

        // The plan flag is read on every bind and affects only free items.
        boolean planActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Currency items restore the icon and text colour saved in the ViewHolder constructor,
        // because a recycled holder may still show the rewards icon and colour from an earlier
        // item.
        if (accessType.equalsIgnoreCase("currency")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColors);
            viewHolder.mFreeTag.setVisibility(View.GONE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mFreeTag.setVisibility(View.GONE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else {
            // Free items show the free tag only when no plan is active; with an active plan the
            // whole badge is hidden.
            if (accessType.equalsIgnoreCase("free")) {
                if (planActive) {
                    viewHolder.mCurrencyImage.setVisibility(View.GONE);
                    viewHolder.mCurrencyCount.setVisibility(View.GONE);
                    viewHolder.mFreeTag.setVisibility(View.GONE);
                } else {
                    viewHolder.mCurrencyImage.setVisibility(View.GONE);
                    viewHolder.mCurrencyCount.setVisibility(View.GONE);
                    viewHolder.mFreeTag.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other access type, premium included, shows no badge at all.
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates one row and also rebuilds all seven presenters with this adapter as their view.
     * Every new holder replaces the presenters that all rows use, so no presenter exists before
     * the first row is created.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;

    }

    /**
     * Required by an implemented view interface; it does nothing here.
     */
    @Override
    public void onShowLoadingView() {

    }


    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // The filled icon and the "Liked" title go on the open popup's like item. Otherwise it
        // goes back to ic_favorite_black and "Like". The result is stored in isLiked so a tap on
        // an already liked item sends no request.
        boolean isLike = isLikeResponse.getData().isLike();

        if (isLike) {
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
    public void onIsLikeFailed(ErrorResponse error) {
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Writes the server's new count into the row at likePosition and redraws it. It then logs
        // an add-to-favorites analytics event with that item's id, its title and the type "Video".
        int count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,
                context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()),
                listenModels.get(likePosition).getTitle(), "Video", "media");

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse error) {
    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Same row update as the media case, but with no analytics event.
        int count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse error) {
    }

    public void islikeMedia(int position) {
        // Starts the status request and then records the row. The is-like reply does not read
        // likePosition; only the later like-success callbacks do.
        int mediaId = listenModels.get(position).getId();
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = position;
    }

    public void islikePlaylist(int position) {
        // Playlist counterpart of islikeMedia, sending the "playlist" type instead of "media".
        int playListId = listenModels.get(position).getId();
        isLikePresenter.getIsLike(playListId, "playlist");
        likePosition = position;

    }

    private void likePlaylist(int id) {
        // Builds a payload that always asks to like, never to unlike, and sends it with the id as
        // a string. The reply arrives in onPlaylistLikeSuccess.
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }

    private void likeMedia(int id) {
        // Sends a like for the given id; the reply arrives in onMediaLikeSuccess and updates
        // likePosition.
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        int mediaId = (int) SharedPrefsHelper.getInstance().get("media_Id");
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    //**************************** Purchase callbacks **********************************************//
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse currencyResponse) {
        // A true status opens the player for the item at currentPosition. False shows the Activity
        // Rewards Points dialog for that item.
        active = currencyResponse.getData().getStatus();
        if (active) {
            Intent intent;
            // Both index types open VideoPlayListActivity2 with id, thumbnail, title, likes and
            // views as string extras. The shared MusicCurrentTypeProvider receives the item's id
            // and index type before the activity starts.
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
            // No FLAG_ACTIVITY_NEW_TASK is set here, so this needs the adapter's context to be an
            // Activity; the shop links instead start from the application context with that flag.
            context.startActivity(intent);

        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse currencyResponse) {
        // Same as the rewards check, except that a false status shows the Happiness Points dialog.
        active = currencyResponse.getData().getStatus();
        if (active) {
            Intent intent;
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
            showCurrencyDailog();
        }

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {

        Intent intent;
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
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Intent intent;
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
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse error) {

        Utilites.showPurchaseRewardsDailog(context, error.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {

        Utilites.showPurchaseDailog(context, error.getError(), "VideoScreen");
    }

    //***************************** Purchase Popup Dailog **********************************************//
    private void showCurrencyDailog() {

        // Builds a confirm dialog from currency_upgrade_dialog for the item at currentPosition. It
        // has no parent view, so no layout params are applied from a root.
        View shopifyView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(shopifyView);

        final TextView cancelbtn = shopifyView.findViewById(R.id.custom_dialog_no);
        final TextView okbtn = shopifyView.findViewById(R.id.custom_dialog_yes);

        // The dialog is created before the listeners so the lambdas can capture it, as a final
        // value, and dismiss it.
        final AlertDialog alertDialog = builder.create();
        TextView text = shopifyView.findViewById(R.id.custom_dialog_txt_message);
        // For an access value of 50 the message reads "...available for 50 Happiness Points. Would
        // you like to get this now?"
        text.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        okbtn.setOnClickListener(view -> {

            // The URL is read when OK is tapped, so it belongs to whichever row currentPosition
            // names at that moment.
            String shopify_url = listenModels.get(currentPosition).getShopifyUrl();

            if (shopify_url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(!shopify_url.startsWith("http") ? "https://" + shopify_url : shopify_url));
                // NEW_TASK is set because the activity is started from the application context
                // rather than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {

                // With no URL, "media" items use the media purchase call and any other index type
                // uses the playlist call. The result arrives in onPurchaseDataSuccess or
                // onPurchaseDataFailed.
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
                }
            }
            // The dialog closes at once in both branches, without waiting for the purchase reply.
            alertDialog.dismiss();
        });

        // Cancel only closes the dialog and sends nothing.
        cancelbtn.setOnClickListener(view ->
                alertDialog.dismiss()
        );
        alertDialog.show();
    }

    private void showRewardsDailog() {
        // Same dialog as showCurrencyDailog, but with the Activity Rewards Points wording and the
        // rewards purchase presenter. Its results arrive in the rewards data callbacks.
        View shopifyView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(shopifyView);

        final TextView cancelbtn = shopifyView.findViewById(R.id.custom_dialog_no);
        final TextView okbtn = shopifyView.findViewById(R.id.custom_dialog_yes);
        TextView text = shopifyView.findViewById(R.id.custom_dialog_txt_message);
        // The message is set before create(), which works because the text view belongs to the
        // inflated layout rather than to the dialog.
        text.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog alertDialog = builder.create();

        okbtn.setOnClickListener(view -> {

            String shopify_url = listenModels.get(currentPosition).getShopifyUrl();

            // Same shop-URL rule as the currency dialog: when present it takes priority, and it
            // gets an https prefix if it lacks "http".
            if (shopify_url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(!shopify_url.startsWith("http") ? "https://" + shopify_url : shopify_url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {

                // "media" items use the media rewards purchase and any other index type uses the
                // playlist one.
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }
            alertDialog.dismiss();
        });

        cancelbtn.setOnClickListener(view ->
                alertDialog.dismiss()
        );
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // Reports 0 instead of throwing when the list is null.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set. For
        // example, with 10 items and the flag on, position 9 is LOADING and 0–8 are ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }

    /**
     * Declared as an inner class so its listeners can read and write the adapter's list, popup,
     * positions and presenters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView title;
        private ImageView mListenImage;
        private TextView mDescription;
        private TextView mCount;
        private ImageView mMoreoption;
        private TextView mFreeTag;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        /**
         * Saved once from the inflated layout before any bind changes them, so currency rows can
         * undo the rewards icon and colour.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColors;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mListenImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mCount = itemView.findViewById(R.id.video_multi_item_count);
            mMoreoption = itemView.findViewById(R.id.video_multi_item_moreoption);
            // The overflow button is shown for every row.
            mMoreoption.setVisibility(View.VISIBLE);
            mFreeTag = itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColors = mCurrencyCount.getTextColors();

            // Routes a tap by access type and plan state: some items go to a server check and the
            // rest open the player directly.
            view.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // The position is read at tap time, so it reflects inserts and removals after
                // binding; the purchase callbacks later depend on it.
                currentPosition = getAdapterPosition();
                final CategoryItemsList itemsList = listenModels.get(getAdapterPosition());
                boolean query = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium without a plan shows the premium dialog. Premium with an active plan
                // matches neither of the next branches and opens directly in the final else.
                if (!query && itemsList.getAccessType().equalsIgnoreCase("premium")) {
                    //code to show premium popup
                    Utilites.showPremiumDailog(context, "VideoScreen");

                } else if (itemsList.getAccessType().equalsIgnoreCase("currency")) {
                    // A "media" index type checks a media purchase and anything else checks a
                    // playlist purchase. The reply comes back through onPurchaseCurrencySuccess.
                    if (itemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(itemsList.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(itemsList.getId());
                    }

                } else if (itemsList.getAccessType().equalsIgnoreCase("rewards")) {
                    // Same split for rewards items, with the reply going to
                    // onPurchaseRewardsSuccess.
                    if (itemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(itemsList.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(itemsList.getId());
                    }

                } else {
                    // Free items, premium items with an active plan and any unknown access type
                    // open the player at once, with no server check.
                    Intent intent;
                    // Playlists open in VideoPlayListActivity2. Every other index type opens in
                    // VideoPlayListActivity3 (VideoPlayListActivity2). The purchase callbacks use the same rule.
                    if (itemsList.getIndexType().equalsIgnoreCase("playlist")) {
                        intent = new Intent(context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(itemsList.getId()));
                        intent.putExtra("video_thumbnail", itemsList.getImgSrc());
                        intent.putExtra("video_title", itemsList.getTitle());
                        intent.putExtra("video_likes", String.valueOf(itemsList.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(itemsList.getViewsCount()));
                        // currentPosition was set from this same tap, so the provider gets the
                        // same item that supplies the extras.
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));

                    } else {
                        intent = new Intent(context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(itemsList.getId()));
                        intent.putExtra("video_thumbnail", itemsList.getImgSrc());
                        intent.putExtra("video_title", itemsList.getTitle());
                        intent.putExtra("video_likes", String.valueOf(itemsList.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(itemsList.getViewsCount()));
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
                    }
                    context.startActivity(intent);
                }

            });

            // A new popup is built on every tap and stored in the shared field. "Add to playlist"
            // is hidden.
            mMoreoption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                final CategoryItemsList itemsList = listenModels.get(getAdapterPosition());
                // Reset before the status request so that a slow or failed reply leaves the like
                // action enabled.
                isLiked = false;

                // The status request is asynchronous; the popup is shown below without waiting,
                // and onIsLikeSuccess relabels it when the reply arrives.
                if (itemsList.getIndexType().equalsIgnoreCase("playlist")) {
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }

                // Like uses the item captured when the menu opened, while Share reads the row's
                // current adapter position when tapped.
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            if (itemsList.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked) {
                                    likePlaylist(itemsList.getId());
                                }
                            } else {
                                if (!isLiked) {
                                    likeMedia(itemsList.getId());
                                }
                            }
                            break;
                        case R.id.share_song:
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    return false;
                });
                // Force the popup menu to show item icons
                try {
                    // Reads androidx PopupMenu's private mPopup field to reach its
                    // MenuPopupHelper. If the field is missing or the cast fails, the exception is
                    // swallowed and the menu shows without icons.
                    Field mFieldPopup = popup.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                    mPopup.setForceShowIcon(true);
                } catch (Exception ignored) {
                }
                popup.show();
            });
        }
    }


    /**
     * Implemented by the host; on Share it receives the item and its row index.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList playlist, int position);
    }

    /**
     * Appends one item and notifies only that new index.
     */
    public void add(CategoryItemsList data) {
        listenModels.add(data);
        notifyItemInserted(listenModels.size() - 1);
    }

    /**
     * Empties the list and redraws every row.
     */
    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Sends one insert notification per item. Adding 3 items to a list of 5 notifies 5, 6 and 7 in
     * turn.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag; no placeholder item is added and nothing is notified, so the last real
     * item starts reporting the LOADING type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    /**
     * Clears the flag and removes the last entry only when it is null. On an empty list the
     * position is -1, getItem returns null, and the method returns before any removal.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        CategoryItemsList item = getItem(position);
        if (position == -1) {
            return;
        }

        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }

    }

    /**
     * Returns null for any index the list rejects, such as -1 or one past the end, and logs the
     * exception message instead of throwing.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
            return null;
        }

    }

    /**
     * A plain holder that binds no views and whose constructor only passes the row view to the
     * superclass.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }

    }
}

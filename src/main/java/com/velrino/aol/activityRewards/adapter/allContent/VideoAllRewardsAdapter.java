/*
 * Shows a list of video and playlist items, each with an access type, and checks purchases before
 * opening VideoPlayListActivity2. A row tap stores its position in currentPosition. Premium items
 * without an active plan get a premium dialog. "currency" and "rewards" items go to a check
 * presenter, whose success callback either launches the player or shows a purchase dialog. Other
 * items launch at once. The purchase dialog opens the item's shop URL or calls a purchase
 * presenter that launches the player on success, while the more-option menu asks for like status
 * first and then sends a like whose result updates the count at likePosition.
 */
package com.velrino.aol.activityRewards.adapter.allContent;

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
 * The adapter is the view for all six presenters, so each callback arrives here. Callbacks have no
 * row argument and read adapter-wide state (currentPosition, likePosition, popup, isLiked), which
 * the click handlers must set first.
 */
public class VideoAllRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * Log tag, used only when getItem swallows an out-of-range lookup.
     */
    private static final String TAG = "VideoAllRewardsAdapter";
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder ignores the viewType
     * argument, so both codes get the same row layout.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; in the shown code it only
     * affects what getItemViewType returns for the last position.
     */
    private boolean isLoadingAdded = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Row whose likes count a like success overwrites. It is written by islikeMedia/islikePlaylist
     * when the more-option menu opens, so it must be set before likeMedia or likePlaylist fires.
     */
    private int likePosition;
    /**
     * Like state of the item in the open menu. It is reset to false when the menu opens and set by
     * onIsLikeSuccess. While it is true, tapping Like sends no request.
     */
    private boolean isLiked = false;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private OnClickListener onClickListener;
    /**
     * Backing list for every position-based lookup. It is created here and never reassigned, so it
     * is never null in practice.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Most recently opened popup menu. onIsLikeSuccess edits this instance, so a status answer
     * always lands on whichever menu was opened last.
     */
    private PopupMenu popup;
    /**
     * Row tapped last. Purchase-check callbacks, purchase-data callbacks and both purchase dialogs
     * all read the item at this index, so it must stay valid until those asynchronous answers
     * arrive.
     */
    private int currentPosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status from the latest purchase check: true launches the player, false opens the matching
     * purchase dialog.
     */
    private boolean active;

    /**
     * The context is used for Glide, dialogs, presenters and startActivity, so it must be able to
     * show dialogs. The analytics instance is fetched once and used only after a media like
     * succeeds.
     */
    public VideoAllRewardsAdapter(Context context, OnClickListener onClickListener) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder ;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewHolder = getViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text and like count come from the item. The image is loaded by Glide with a video
        // placeholder shown until the load completes.
        CategoryItemsList categoryItemsList = listenModels.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.title.setText(categoryItemsList.getTitle());
        viewHolder.mCount.setText(String.valueOf(categoryItemsList.getLikesCount()));

        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(viewHolder.mListenImage);
        viewHolder.mCurrencyCount.setText(String.valueOf(categoryItemsList.getAccessValue()));
        String priceType=categoryItemsList.getAccessType();
        // The stored preference is cast to Boolean and unboxed in the "free" branch, so it must be
        // set before a free item is bound.
        Boolean isPlanAActive= (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled. Without restoring the free tag, icon and color captured in the
        // ViewHolder constructor, a row that last showed a rewards item would keep the rewards
        // icon and color for a currency item.
        viewHolder.mFreeTag.setVisibility(View.GONE);
        viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
        viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColor);
        // Type checks ignore case. For example, "Currency" shows the count and the default icon,
        // "REWARDS" swaps in the rewards icon and color, "free" hides the price, and any other
        // value such as "premium" hides both price views.
        if(priceType.equalsIgnoreCase("currency")){
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        }else if(priceType.equalsIgnoreCase("rewards")){
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }else if(priceType.equalsIgnoreCase("free")){
            // A free item shows the free tag only when no plan is active. With an active plan all
            // three price views are hidden.
            if(isPlanAActive){
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.GONE);
            }else{
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    private RecyclerView.ViewHolder
    getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The row layout is inflated without attaching it, so RecyclerView does the attaching.
        // Each new holder replaces all six presenters, and because every one reports to this
        // adapter, the last set created handles all later requests.
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, this.context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter= new PurchaseDataRewardsPresenter(context,this);
        return viewHolder;
    }



    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // This fills the popup opened last: a liked item gets the filled heart and "Liked" title.
        // isLiked is set so the Like entry skips a repeat request.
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
        // The server's like count replaces the stored one at likePosition, and the row is rebound
        // with the list passed as the change payload.
        int count=mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition,listenModels);
        // An "add to favorites" analytics event is logged with the item's id and title, using the
        // fixed labels "Video" and "media".
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites),
                String.valueOf(listenModels.get(likePosition).getId()), listenModels.get(likePosition).getTitle(), "Video","media");

    }



    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Same count update as the media path but without an analytics event.
        int count=mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition,listenModels);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Asks for the like status of a media item. The position is stored so a later like success
     * updates the right row. The answer arrives through onIsLikeSuccess or onIsLikeFailed.
     */
    public void islikeMedia(int position) {
        int id = listenModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(id, "media");
        likePosition = position;
    }

    /**
     * Playlist counterpart of islikeMedia, differing only in the "playlist" type string sent with
     * the id.
     */
    public void islikePlaylist(int position) {
        int id = listenModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(id, "playlist");
        likePosition = position;
    }
    /**
     * The payload carries only the like flag; the playlist id goes as a separate string argument.
     * It only ever sends a like, never an unlike.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }
    /**
     * Unlike the playlist path, the media id travels inside the payload.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse planResponse) {
        // A true status launches the player for the row at currentPosition. A false status offers
        // the rewards purchase through showRewardsDailog.
        active=planResponse.getData().getStatus();
        if(active){
            Intent intent;
            // Only index type "playlist" opens VideoPlayListActivity2; every other type opens
            // VideoPlayListActivity3 (VideoPlayListActivity2). Id, likes and views are passed as strings, and
            // MusicCurrentTypeProvider gets the id and index type before launch.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }
            context.startActivity(intent);
        }else{
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse planResponse) {
        // Currency counterpart of onPurchaseRewardsSuccess: true launches the player, false opens
        // the Happiness Points dialog.
        active=planResponse.getData().getStatus();
        if(active){
            Intent intent;
            // Both branches build the same intent, so the index type does not change the outcome
            // here. The id, likes and views go as strings, and the shared MusicCurrentTypeProvider
            // gets the id and index type before launch.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }
            context.startActivity(intent);
        }else{
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseCurrencyResponse) {
        // Runs after a currency purchase request succeeds and launches the player with no further
        // status check, for the row still held in currentPosition.
        Intent intent;
        if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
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
        // Rewards counterpart of onPurchaseDataSuccess; it also launches without checking the
        // response body.
        Intent intent;
        if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail",listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Passes the server's error text to the shared rewards-purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text, passing "VideoScreen" as the screen label the helper
        // receives.
        Utilites.showPurchaseDailog(context, errorResponse.getError(),"VideoScreen");
    }

    /**
     * Builds the Happiness Points offer from the item at currentPosition. Pressing yes leaves the
     * app for a shop URL when one exists, and otherwise requests the purchase from the server.
     */
    private void showCurrencyDailog() {
        final AlertDialog alertDialog2;
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View custom = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(custom);
        TextView custom_dialog_no = custom.findViewById(R.id.custom_dialog_no);
        final TextView custom_dialog_yes = custom.findViewById(R.id.custom_dialog_yes);
        alertDialog2 = dialog.create();
        TextView custom_dialog_tv = custom.findViewById(R.id.custom_dialog_txt_message);
        // The price is the item's access value; for example, an access value of 50 reads
        // "...available for 50 Happiness Points. Would you like to get this now?".
        String text = "Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?";
        custom_dialog_tv.setText(text);
        custom_dialog_yes.setOnClickListener(view -> {
            // A non-null shop URL takes priority. In that case no purchase request is sent and no
            // success callback will launch the player.
            String url = listenModels.get(currentPosition).getShopifyUrl();
            if (url != null) {
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }
                Intent intent = new android.content.Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                // The activity is started from the application context, which is not an activity,
                // so Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                // Only "media" uses the media purchase call. Every other index type, playlist or
                // not, goes through the playlist purchase call.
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
            // The dialog closes right after the request is sent. The outcome comes later through
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertDialog2.dismiss();
        });
        custom_dialog_no.setOnClickListener(view -> alertDialog2.dismiss());
        alertDialog2.show();
    }

    /**
     * Same layout and flow as showCurrencyDailog, but with Activity Rewards wording and the
     * rewards purchase presenter. Results arrive in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        final AlertDialog alertDialog2;
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View custom = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(custom);
        TextView custom_dialog_no = custom.findViewById(R.id.custom_dialog_no);
        final TextView custom_dialog_yes = custom.findViewById(R.id.custom_dialog_yes);
        TextView custom_dialog_tv = custom.findViewById(R.id.custom_dialog_txt_message);
        String text = "Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?";
        custom_dialog_tv.setText(text);
        alertDialog2 = dialog.create();
        custom_dialog_yes.setOnClickListener(view -> {
            String url = listenModels.get(currentPosition).getShopifyUrl();
            if (url != null) {
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }
                Intent intent = new android.content.Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                if(listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    // Media purchases use the media rewards call. Every other index type goes to
                    // the playlist rewards call.
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                }else{
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }
            alertDialog2.dismiss();
        });
        custom_dialog_no.setOnClickListener(view -> alertDialog2.dismiss());
        alertDialog2.show();
    }
    @Override
    public int getItemCount() {
        // The null check guards the count, though the list field is always initialised.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set. For
        // example, with 5 items and the flag on, position 4 returns LOADING and positions 0 to 3
        // return ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends at the end and notifies one insertion at the new last index, so earlier rows are not
     * rebound.
     */
    public void add(CategoryItemsList listens) {
        listenModels.add(listens);
        notifyItemInserted(listenModels.size() - 1);
    }
    public void removeList() {
        // Clears every item and triggers a full rebind, because no single-range notification
        // covers the removal.
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds items one at a time through add, so each gets its own insert notification. Any
     * exception, for example from a null list, is printed and the items added before it stay in
     * place.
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
     * Only raises the flag; no placeholder item is inserted, so the current last real item becomes
     * the LOADING position.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // With an empty list the position is -1. getItem catches the out-of-range lookup and
        // returns null, and the next check returns before anything is removed.
        final int position = listenModels.size() - 1;
        final CategoryItemsList listens = getItem(position);
        if (position == -1) {
            return;
        }
        // The last item is removed only if it is null. A real last item stays, so this normally
        // just clears the flag.
        if (listens == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position, logging the message under
     * TAG.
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
     * The only event passed back to the owner is a share tap, with the item and its adapter
     * position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList listens, int position);
    }

    /**
     * Row holder whose click handlers use the adapter's shared fields and presenters, which is why
     * it is an inner class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mListenImage, mMoreoption,mCurrencyImage;
        private TextView title, mDescription, mCount,mCurrencyCount,mFreeTag;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view =itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mListenImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mCount = itemView.findViewById(R.id.video_multi_item_count);
            mMoreoption = itemView.findViewById(R.id.video_multi_item_moreoption);
            mMoreoption.setVisibility(View.VISIBLE);
            mFreeTag=itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage=itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount=itemView.findViewById(R.id.video_multi_item_currency_count);
            // The layout's own icon and text colors are saved before any binding changes them, so
            // onBindViewHolder can restore them on recycled rows.
            defaultCurrencyIcon=mCurrencyImage.getDrawable();
            defaultCurrencyColor=mCurrencyCount.getTextColors();
            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // currentPosition is set before any presenter call, because the check callbacks
                // and purchase dialogs look the item up by this index.
                currentPosition=getAdapterPosition();
                CategoryItemsList categoryItemsList=listenModels.get(getAdapterPosition());
                // The plan flag is unboxed here too, so it must be set before any row is tapped.
                Boolean isPlanAactive= (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium is blocked only without a plan. With an active plan, a "premium" item is
                // neither currency nor rewards, so it falls to the final branch and opens
                // directly.
                if (!isPlanAactive && categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context,"VideoScreen");
                } else {
                    if(categoryItemsList.getAccessType().equalsIgnoreCase("currency")){
                        // Only "media" uses the media validation call. Any other index type is
                        // validated as a playlist.
                        if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());
                        }
                    }else if(categoryItemsList.getAccessType().equalsIgnoreCase("rewards")){

                        if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());
                        }
                    }else{
                        // Free items, premium items with an active plan, and unknown access types
                        // all launch the player without a server check.
                        Intent intent;
                        if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getId()));
                            intent.putExtra("video_thumbnail",categoryItemsList.getImgSrc());
                            intent.putExtra("video_title", categoryItemsList.getTitle());
                            intent.putExtra("video_likes", String.valueOf(categoryItemsList.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(categoryItemsList.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));


                        } else {
                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getId()));
                            intent.putExtra("video_thumbnail",categoryItemsList.getImgSrc());
                            intent.putExtra("video_title", categoryItemsList.getTitle());
                            intent.putExtra("video_likes", String.valueOf(categoryItemsList.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(categoryItemsList.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
                        }
                        context.startActivity(intent);
                    }
                }
            });
            mMoreoption.setOnClickListener(view -> {
                // A new popup is built on each tap and stored in the shared field, so the is-like
                // answer updates this menu.
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry from the shared menu resource is hidden in this list.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList listens = listenModels.get(getAdapterPosition());
                // isLiked is reset before the status request so the previous row's state cannot
                // block a like on this one.
                isLiked = false;
                if (listens.getIndexType().equalsIgnoreCase("playlist")) {
                    islikePlaylist(getAdapterPosition());
                }else{
                    islikeMedia(getAdapterPosition());
                }
                // The listener keeps the item captured when the menu opened, so the like uses that
                // item's id even if positions shift.
                popup.setOnMenuItemClickListener(menuItem -> {

                    switch (menuItem.getItemId()) {
                        case R.id.like_Song:
                            if (listens.getIndexType().equalsIgnoreCase("playlist")) {
                                // The like is sent only if no "liked" answer has arrived yet. A
                                // tap made before the status returns still sends a like.
                                if (!isLiked)
                                    likePlaylist(listens.getId());
                            }else{
                                if (!isLiked)
                                    likeMedia(listens.getId());
                            }
                            break;
                        case R.id.share_song:
                            // Share hands the item and the current adapter position to the owner.
                            // The result false is returned for every item.
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()),getAdapterPosition());
                    }
                    return false;
                });

                // Force the popup menu to show its item icons
                try {
                    // The popup helper is a private field, so it is read by reflection. If the
                    // field is missing or of another type, the empty catch lets the menu show
                    // without icons.
                    Field mField = popup.getClass().getDeclaredField("mPopup");
                    mField.setAccessible(true);
                    ((MenuPopupHelper) mField.get(popup)).setForceShowIcon(true);
                } catch (Exception e) {
                }
                // The is-like request was sent before show, so its answer may arrive while the
                // menu is open and change the Like entry's icon and title in place.
                popup.show();
            });
        }
    }

}

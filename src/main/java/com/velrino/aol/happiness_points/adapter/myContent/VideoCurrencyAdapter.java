package com.velrino.aol.happiness_points.adapter.myContent;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
 * One class is both the list adapter and the callback target for six presenter view interfaces, so
 * every network result lands in the methods below and acts on the adapter's shared fields.
 */
public class VideoCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView,PurchaseDataView,PurchaseRewardsView {

    private Context context;
    /**
     * Backing list for the rows; adapter positions index straight into it, and the callbacks look
     * items up here by currentPosition or likePosition.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * The most recently opened more-options popup; onIsLikeSuccess edits this instance's menu, so
     * only the last opened popup reflects a like response.
     */
    private PopupMenu popup;
    /**
     * Only read by getItemViewType; set and cleared by addLoadingFooter and removeLoadingFooter.
     */
    private boolean isLoadingAdded = false;
    /**
     * Reset to false when a like check starts and set from the like check response; a Like tap
     * sends a request only while it is false.
     */
    private boolean isLiked = false;
    private OnClickListener onClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Row whose like state was last requested; the like success callbacks update the count of this
     * row.
     */
    private int likePosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Row of the last tapped item; the purchase callbacks and dialogs read it after their network
     * round trip, and each new tap overwrites it.
     */
    private int currentPosition;
    /**
     * Holds the status of the latest purchase check response, stored by the two check callbacks as
     * they branch on it.
     */
    private boolean active;
    private static final String TAG = "VideoCurrencyAdapter";

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * The three like presenters are created here; the four purchase presenters are created later
     * in getViewHolder.
     */
    public VideoCurrencyAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.playlistLikePresenter = new PlaylistLikePresenter(this, context);
        this.isLikePresenter = new IsLikePresenter(this, context);
        this.mediaLikePresenter = new MediaLikePresenter(this, context);

        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * View type codes returned by getItemViewType.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument i is not read, so every holder is built from the item layout by
        // getViewHolder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        viewHolder = getViewHolder(viewGroup, inflater);
        return viewHolder;
    }

    /**
     * The holder is cast to ViewHolder, which holds because getViewHolder creates only that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryItemsList model = listenModels.get(position);

        ViewHolder holder = (ViewHolder) viewHolder;

        holder.title.setText(model.getTitle());
        holder.mCount.setText(String.valueOf(model.getLikesCount()));
        holder.mCount.setText(String.valueOf(model.getLikesCount()));
        // Glide shows the video placeholder until the thumbnail at imgSrc loads into the row
        // image.
        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.video))
                .into(holder.mListenImage);
        // The count is set for every access type but stays visible only in the currency and
        // rewards branches.
        holder.mCurrencyCount.setText(String.valueOf(model.getAccessValue()));
        String accessType= model.getAccessType();
        // Plan-active flag from shared preferences; in this method it only decides whether free
        // items show the free tag.
        boolean accessValue=  (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");
        // Reset first because holders are recycled: a row that earlier showed the tag would keep
        // it for a currency, rewards or other item.
        holder.mFreeTag.setVisibility(View.GONE);
        // Type match ignores case, so "Currency" and "CURRENCY" both take this branch.
        if (accessType.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and colour captured when the holder was built, since a recycled
            // holder may still carry the rewards icon and colour.
            holder.mCurrencyImage.setImageDrawable(holder.defaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.defaultCurrencyColor);
        }else if (accessType.equalsIgnoreCase("rewards")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }
        else if (accessType.equalsIgnoreCase("free")) {
            if (accessValue) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeTag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeTag.setVisibility(View.VISIBLE);
            }
        }
        else {
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }
    /**
     * Inflates the row layout without attaching it; RecyclerView adds it to the parent.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent,
                                                  LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);

        // The purchase presenters are rebuilt each time a holder is created, replacing the
        // previous instances; all four report back to this adapter, and a row must exist before
        // any tap can use them.
        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(context,VideoCurrencyAdapter.this);
        purchaseDataCurrencyPresenter=new PurchaseDataCurrencyPresenter(context,this);
        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(context,VideoCurrencyAdapter.this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(context,this);

        return viewHolder;
    }

    /**
     * Updates the Like entry of the last built popup and sets isLiked, which the Like tap reads; a
     * true answer shows "Liked" with the filled heart icon.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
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

    /**
     * likePosition was set when the menu opened, so the server's new count is written into that
     * row's model.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(likeCount);
        // Passing a payload still triggers the two-argument onBindViewHolder, because it is the
        // only bind override here, so the whole row rebinds and shows the new count.
        notifyItemChanged(likePosition, listenModels);

        // Logs an add-to-favorites analytics event with the item's id and title and the fixed
        // labels "Video" and "media".
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()),
                listenModels.get(likePosition).getTitle(), "Video", "media");
    }

    /**
     * Same count update as onMediaLikeSuccess for playlist likes, without the analytics event.
     */
    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(likeCount);
        notifyItemChanged(likePosition, listenModels);

    }

    /**
     * Failed like checks leave isLiked at false, so a later Like tap still sends a like request.
     */
    @Override
    public void onIsLikeFailed(ErrorResponse error) {

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse error) {

    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse error) {

    }

    @Override
    public void onShowLoadingView() {

    }

    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int i);
    }

    /**
     * isLiked is cleared before the asynchronous request so that a value left from another row
     * cannot block liking this one; likePosition records the row for the success callback.
     */
    public void islikeMedia(int PostionId) {
        int mediaId = listenModels.get(PostionId).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = PostionId;
    }

    /**
     * Same as islikeMedia, but asks about the item as a playlist.
     */
    public void islikePlaylist(int PostionId) {
        int mediaId = listenModels.get(PostionId).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "playlist");
        likePosition = PostionId;
    }

    /**
     * Sends a like for the playlist id, passed as a string; the result arrives in
     * onPlaylistLikeSuccess or onPlaylistLikeFailed.
     */
    private void likePlaylist(int PlaylistId) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(PlaylistId));
    }

    /**
     * Sends a like carrying the media id in its payload; the result arrives in onMediaLikeSuccess
     * or onMediaLikeFailed.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * Answer to the rewards check started by a row tap; the item is read again through
     * currentPosition.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The response status is assigned to active and then tested: true opens the player, false
        // offers the rewards purchase dialog.
        if (active = purchaseCurrencyResponse.getData().getStatus()) {
            Intent intent;
            // A "playlist" index type opens VideoPlayListActivity2. Any other value opens
            // VideoPlayListActivity3 (VideoPlayListActivity2). Both get the same extras, and MusicCurrentTypeProvider gets
            // the same id and type.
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
        }else {
            showRewardsDailog();
        }
    }

    /**
     * Answer to the currency check started by a row tap; it works like onPurchaseRewardsSuccess
     * but falls back to the currency purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A true status means the player opens without a purchase dialog, and false leads to
        // showCurrencyDailog.
        if (active = purchaseCurrencyResponse.getData().getStatus()) {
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
        }else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse error) {
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse error) {
    }

    /**
     * Reached after the currency dialog's purchase request succeeds; opens the player for
     * currentPosition with the same extras as a direct tap, and sets MusicCurrentTypeProvider's id
     * and index type.
     */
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

    /**
     * Rewards counterpart of onPurchaseDataSuccess, reached after the rewards dialog's purchase
     * request succeeds.
     */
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

    /**
     * Shows the server's error text in the shared purchase dialog, tagged with the "VideoScreen"
     * label.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {
        Utilites.showPurchaseDailog(context,error.getError(),"VideoScreen");
    }

    /**
     * Shows the server's error text in the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse error) {
        Utilites.showPurchaseRewardsDailog(context,error.getError());
    }

    /**
     * Builds the currency purchase dialog from currency_upgrade_dialog; the Yes and No views close
     * it by hand because the builder sets no buttons.
     */
    private void showCurrencyDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = (View) inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(convertView);
        TextView Nodailog = (TextView) convertView.findViewById(R.id.custom_dialog_no);
        TextView Yesdailog = (TextView) convertView.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDailog = alertDialog.create();
        TextView dailogTxtMessage=convertView.findViewById(R.id.custom_dialog_txt_message);
        // With title "Evening Flow" and access value 40 the text reads "Exclusive Access to
        // Evening Flow is available for 40 Happiness Points. Would you like…".
        dailogTxtMessage.setText("Exclusive Access to "+listenModels.get(currentPosition).getTitle()+" is available for "+listenModels.get(currentPosition).getAccessValue()+" Happiness Points. Would you like to use your Happiness Points now to watch this?");

        Yesdailog.setOnClickListener(view -> {

            // Only the index type "media" goes to the media purchase; every other value, playlists
            // included, goes to the playlist purchase. Both report to onPurchaseDataSuccess or
            // onPurchaseDataFailed.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);

            }else {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            alertDailog.dismiss();
        });
        Nodailog.setOnClickListener(view -> {
            alertDailog.dismiss();
        });
        alertDailog.show();

    }

    /**
     * Rewards version of showCurrencyDailog, using the same layout and message text; Yes calls the
     * rewards purchase presenter, whose result arrives in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = (View) inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(convertView);
        TextView Nodailog = (TextView) convertView.findViewById(R.id.custom_dialog_no);
        TextView Yesdailog = (TextView) convertView.findViewById(R.id.custom_dialog_yes);
        TextView dailogTxtMessage=convertView.findViewById(R.id.custom_dialog_txt_message);
        dailogTxtMessage.setText("Exclusive Access to "+listenModels.get(currentPosition).getTitle()+" is available for "+listenModels.get(currentPosition).getAccessValue()+" Happiness Points. Would you like to use your Happiness Points now to watch this?");
        AlertDialog alertDailog = alertDialog.create();

        Yesdailog.setOnClickListener(view -> {
            // As in the currency dialog, any index type other than "media" is bought as a
            // playlist.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            }else {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            alertDailog.dismiss();
        });
        Nodailog.setOnClickListener(view -> {
            alertDailog.dismiss();
        });
        alertDailog.show();
    }

    /**
     * Returns 0 if the list is null; otherwise it is the number of rows.
     */
    @Override
    public int getItemCount() {
        return listenModels == null ? 0 : listenModels.size();
    }

    /**
     * With 5 rows and the loading flag set, position 4 reports LOADING and the rest ITEM;
     * onCreateViewHolder ignores the type, so that row still uses the item layout.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends one item and notifies only its insertion at the new last index.
     */
    public void add(CategoryItemsList r) {
        listenModels.add(r);
        notifyItemInserted(listenModels.size() - 1);
    }

    /**
     * Empties the list and asks for a full rebind.
     */
    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds items one by one, so RecyclerView gets one insertion notice for each item.
     */
    public void addAll(List<CategoryItemsList> moveResults) {
        for (CategoryItemsList result : moveResults) {
            add(result);
        }
    }

    /**
     * Only sets the flag; no row is added and nothing is notified.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last row only if it is null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        // getItem catches out-of-range lookups and returns null, so on an empty list position -1
        // gives null here and the next check returns before any removal.
        CategoryItemsList item = getItem(position);
        if (position == -1) {
            return;
        }
        // A real item at the end is left in place; only a null entry is removed and notified.
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Any exception from the lookup, such as an index outside the list, is logged under TAG and
     * turned into a null result.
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
     * Non-static inner class, so its click handlers use the adapter's list, presenters and shared
     * fields directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView title;
        private ImageView mListenImage;
        private TextView mDescription;
        private TextView mCount;
        private ImageView mMoreoption;
        private TextView mCurrencyCount,mFreeTag;
        private ImageView mCurrencyImage;
        /**
         * Icon and text colour as inflated from the layout, kept so onBindViewHolder can restore
         * them for currency rows after a recycled holder showed the rewards style.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mListenImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mCount = itemView.findViewById(R.id.video_multi_item_count);

            mMoreoption = itemView.findViewById(R.id.video_multi_item_moreoption);

            //Currency
            mMoreoption.setVisibility(View.VISIBLE);
            mFreeTag=itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            // Captured in the constructor, before any bind has changed the views, so these are the
            // layout's own values.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();


            // Row tap handler: it routes the item by access type and then by index type.
            view.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Saved before any asynchronous check so the purchase callbacks and dialogs can
                // find the tapped item later.
                currentPosition=getAdapterPosition();
                CategoryItemsList categoryItemsList = listenModels.get(getAdapterPosition());
                boolean accessValue=  (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");
                // The premium dialog appears only without an active plan; with a plan, a premium
                // item falls through to the last branch and opens directly.
                if (!accessValue && categoryItemsList.getAccessType().equalsIgnoreCase("premium")){
                    Utilites.showPremiumDailog(context,"VideoScreen");
                }else if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")){
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());
                    }else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());
                    }
                }else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")){
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());
                    }else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());
                    }

                }else {
                    Intent intent;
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

            });

            // Each tap builds a new popup and stores it in the shared popup field so
            // onIsLikeSuccess can update its Like entry.
            mMoreoption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The shared menu resource has an add-to-playlist entry that this list hides.
                MenuItem printItem = popup.getMenu().findItem(R.id.add_to_playlist);
                printItem.setVisible(false);

                // The like state is requested before the menu is shown. The Like item's look changes
                // when the response arrives; until then isLiked is false.
                CategoryItemsList categoryItemsList = listenModels.get(getAdapterPosition());
                if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }

                // categoryItemsList was captured when the menu opened, so the Like action targets
                // that item even if rows move before the tap.
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {

                        // A like is sent only when isLiked is false; on an item already reported
                        // as liked, the tap sends nothing.
                        case R.id.like_Song:
                            if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked) {
                                    likePlaylist(categoryItemsList.getId());
                                }
                            } else {
                                if (!isLiked) {
                                    likeMedia(categoryItemsList.getId());
                                }
                            }
                            return false;

                        // Passes the item and its current adapter position to the listener given
                        // to the constructor.
                        case R.id.share_song:
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            return false;
                        default:
                            break;
                    }
                    return false;
                });

                // Force the popup to show menu icons
                try {
                    // If the field is missing or the cast fails, the exception is swallowed and
                    // the menu still shows, just without forced icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                } catch (Exception e) {
                }
                popup.show();
            });


        }
    }
}

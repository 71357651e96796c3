/*
 * Shows media and playlist items as cards with a thumbnail, title, like count and an access badge,
 * and decides what a tap on a card does. Opening an item means posting an AlbumIdGet with the
 * item's id, index type and title on the default EventBus. For currency and rewards items, the tap
 * first records the position in currentPosition and asks a check presenter whether the user
 * already owns the item. The adapter is the presenters' view, so the answer comes back through its
 * success and failure callbacks. A "not owned" answer opens a confirmation dialog whose yes button
 * calls a purchase presenter, and that presenter's success callback opens the item. Every callback
 * and dialog reads the item at currentPosition, so they depend on the list still holding the same
 * item at that index when the reply arrives.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.dashboard.watch.model.AlbumIdGet;
import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListModel;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.Currency.presenter.CheckPurchaseCurrencyPresenter;
import com.velrino.aol.happiness_points.Currency.view.PurchaseCurrencyView;
import com.velrino.aol.happiness_points.purchaseData.interfaces.PurchaseDataView;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.happiness_points.purchaseData.presenter.PurchaseDataCurrencyPresenter;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the RecyclerView adapter and also as the callback view for four presenters: two that
 * check ownership and two that make a purchase.
 */
public class VideoPlayerMoreAdapter2 extends RecyclerView.Adapter<VideoPlayerMoreAdapter2.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private Context context;
    /**
     * Last status taken from a check reply; it is set and read inside the same callback.
     */
    private boolean active;
    /**
     * Adapter position of the most recently tapped card. It starts at 0 and is only set by the
     * click listener.
     */
    private int currentPosition;
    private List<MoreListModel> moreDataLists;
    /**
     * The presenters are created in onCreateViewHolder, so they are null until the first holder
     * exists. Clicks come from created holders, so they are set by the time a click handler uses
     * them.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;


    /**
     * Keeps the caller's list reference as given rather than a copy, so the caller's later edits
     * to the list are what the adapter binds and reads.
     */
    public VideoPlayerMoreAdapter2(Context context, List<MoreListModel> moreDataLists) {
        this.context = context;
        this.moreDataLists = moreDataLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_home_layout, parent, false);
        // Each new view holder builds a fresh set of presenters with this adapter as their view,
        // replacing the previous set.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MoreListModel moreDataList = moreDataLists.get(position);
        holder.mtitle.setText(moreDataList.getTitle());
        // The placeholder shows while loading. The listener records on the model whether the
        // thumbnail arrived.
        Glide.with(context).load(moreDataList.getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        moreDataList.setThumbnailLoaded(false);
                        // Returning false leaves the result to Glide, so it still applies its
                        // normal handling of the failure or the image to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        moreDataList.setThumbnailLoaded(true);
                        return false;
                    }
                })
                .into(holder.mMediaImage);

        // Both counts are shown as plain decimal numbers, e.g. 12 likes gives "12".
        holder.mFavoriteCount.setText(String.valueOf(moreDataList.getLikesCount()));
        holder.mCurrencyCount.setText(String.valueOf(moreDataList.getAccessValue()));

        String accessType = moreDataList.getAccessType();
        // The stored value is cast and unboxed, so it must be a Boolean; a null would throw a
        // NullPointerException here.
        boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // The free tag is hidden up front because holders are recycled. Only the free branch for
        // users without an active plan shows it again.
        holder.freeTag.setVisibility(View.GONE);
        // Access types compare ignoring case, so "Currency" or "CURRENCY" both take this branch.
        if (accessType.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);

        } else if (accessType.equalsIgnoreCase("rewards")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Rewards items swap in their own icon and text colour so the same badge views show a
            // different kind of points.
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // Free items never show a price. Users with an active plan see no tag at all; everyone
            // else sees the free tag.
            if (is_plan_active) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.GONE);

            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return moreDataLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage;
        private TextView mtitle;
        private TextView mFavoriteCount;
        private ImageView freeTag;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;


        public MyViewHolder(View itemView) {
            super(itemView);
            mMediaImage = itemView.findViewById(R.id.dashboard_video_thumb);
            mtitle = itemView.findViewById(R.id.dashboard_video_title);
            mFavoriteCount = itemView.findViewById(R.id.dashboard_video_count);
            freeTag = itemView.findViewById(R.id.dashboard_video_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.dashboard_video_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.dashboard_video_currency_count);

            // The click flow is: block a rapid second tap, remember the position, then branch on
            // the access type.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // Saved for the presenter callbacks, which get only a response and need to know
                // which item it refers to.
                currentPosition = getAdapterPosition();
                MoreListModel moreListModel = moreDataLists.get(getAdapterPosition());
                // Only premium items for users without an active plan get the upgrade prompt.
                // Premium with an active plan matches none of the later tests and falls through to
                // open directly.
                if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active") && moreListModel.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "VideoScreen");
                } else if (moreListModel.getAccessType().equalsIgnoreCase("currency")) {
                    // Only index type "media" uses the media check. Any other index type is
                    // checked as a playlist.
                    if (moreListModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(moreListModel.getId());

                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(moreListModel.getId());

                    }
                } else if (moreListModel.getAccessType().equalsIgnoreCase("rewards")) {
                    if (moreListModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(moreListModel.getId());

                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(moreListModel.getId());

                    }
                } else {
                    // Reached for free items, premium items with an active plan, and unknown
                    // types: the item opens without any check.
                    AlbumIdGet albumIdGet = new AlbumIdGet();
                    albumIdGet.setVideoAlbumId(String.valueOf(moreDataLists.get(getAdapterPosition()).getId()));
                    albumIdGet.setAol_type(moreDataLists.get(getAdapterPosition()).getIndexType());
                    albumIdGet.setVideoAlbumTitle(moreDataLists.get(getAdapterPosition()).getTitle());
                    EventBus.getDefault().post(albumIdGet);
                }

            });
        }

    }

    /**
     * No loading indicator is shown while a presenter request runs.
     */
    @Override
    public void onShowLoadingView() {

    }

    /**
     * A failed currency check leaves the screen unchanged: nothing opens and no dialog appears.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }


    /**
     * A status of true means the rewards item is already owned, so it opens at once. False offers
     * to buy it with rewards points.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseResponse) {
        active = purchaseResponse.getData().getStatus();
        if (active) {
            AlbumIdGet albumIdGet = new AlbumIdGet();
            albumIdGet.setVideoAlbumId(String.valueOf(moreDataLists.get(currentPosition).getId()));
            albumIdGet.setAol_type(moreDataLists.get(currentPosition).getIndexType());
            albumIdGet.setVideoAlbumTitle(moreDataLists.get(currentPosition).getTitle());
            EventBus.getDefault().post(albumIdGet);
        } else {
            showRewardsDailog();
        }
    }

    /**
     * Same decision as the rewards check, but a not-owned item leads to the Happiness Points
     * purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseResponse) {
        active = purchaseResponse.getData().getStatus();
        if (active) {
            AlbumIdGet albumIdGet = new AlbumIdGet();
            albumIdGet.setVideoAlbumId(String.valueOf(moreDataLists.get(currentPosition).getId()));
            albumIdGet.setAol_type(moreDataLists.get(currentPosition).getIndexType());
            albumIdGet.setVideoAlbumTitle(moreDataLists.get(currentPosition).getTitle());
            EventBus.getDefault().post(albumIdGet);
        } else {
            showCurrencyDailog();
        }
    }

    /**
     * Called after a currency purchase succeeds. The response body is not read; the item at
     * currentPosition simply opens.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        AlbumIdGet albumIdGet = new AlbumIdGet();
        albumIdGet.setVideoAlbumId(String.valueOf(moreDataLists.get(currentPosition).getId()));
        albumIdGet.setAol_type(moreDataLists.get(currentPosition).getIndexType());
        albumIdGet.setVideoAlbumTitle(moreDataLists.get(currentPosition).getTitle());
        EventBus.getDefault().post(albumIdGet);
    }

    /**
     * Rewards counterpart of onPurchaseDataSuccess: a completed rewards purchase opens the item at
     * currentPosition.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        AlbumIdGet albumIdGet = new AlbumIdGet();
        albumIdGet.setVideoAlbumId(String.valueOf(moreDataLists.get(currentPosition).getId()));
        albumIdGet.setAol_type(moreDataLists.get(currentPosition).getIndexType());
        albumIdGet.setVideoAlbumTitle(moreDataLists.get(currentPosition).getTitle());
        EventBus.getDefault().post(albumIdGet);
    }

    /**
     * Shows the error text from the failed rewards purchase in the rewards-specific dialog.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    /**
     * Shows the purchase error with the same screen tag used for the premium prompt.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "VideoScreen");
    }

    /**
     * A failed rewards check, like a failed currency check, produces no visible response.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }


    /**
     * Builds the Happiness Points purchase dialog. The layout is inflated with no parent because
     * the dialog supplies one when shown.
     */
    private void showCurrencyDailog() {
        View alertLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(alertLayout);

        TextView btn_no = alertLayout.findViewById(R.id.custom_dialog_no);
        TextView btn_yes = alertLayout.findViewById(R.id.custom_dialog_yes);

        // The dialog is created before the button listeners so that both lambdas can capture it
        // and dismiss it.
        AlertDialog dialog = builder.create();
        TextView dailogMsg = alertLayout.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the item's access value. For example, a value of 50 reads
        // "...available for 50 Happiness Ponts...".
        dailogMsg.setText("Exclusive Access to this content is available for " + moreDataLists.get(currentPosition).getAccessValue() + " Happiness Ponts. Would you like to get this now?");
        btn_yes.setOnClickListener(v -> {
            // As with the ownership check, only index type "media" buys as media; any other index
            // type buys as a playlist.
            if (moreDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mdiaPayload = new PurchaseDataPayload();
                mdiaPayload.setId(moreDataLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(mdiaPayload);
            } else {
                PurchaseDataPayload playlistPayload = new PurchaseDataPayload();
                playlistPayload.setId(moreDataLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(playlistPayload);
            }
            // The dialog closes right after the request is sent. The outcome arrives later in
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            dialog.dismiss();
        });

        btn_no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Rewards version of the dialog: it uses the same layout and flow, with rewards wording and
     * the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        View alertLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(alertLayout);

        TextView btn_no = alertLayout.findViewById(R.id.custom_dialog_no);
        TextView btn_yes = alertLayout.findViewById(R.id.custom_dialog_yes);

        TextView dailogMsg = alertLayout.findViewById(R.id.custom_dialog_txt_message);
        dailogMsg.setText("Exclusive Access to this content is available for " + moreDataLists.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();

        btn_yes.setOnClickListener(v -> {
            if (moreDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mdiaPayload = new PurchaseDataPayload();
                mdiaPayload.setId(moreDataLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(mdiaPayload);
            } else {
                PurchaseDataPayload playlistPayload = new PurchaseDataPayload();
                playlistPayload.setId(moreDataLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(playlistPayload);
            }

            // Closes without waiting; the result comes back through onPurchaseRewardsDataSuccess
            // or onPurchaseRewardsDataFailed.
            dialog.dismiss();
        });

        // Declining only closes the dialog, so the item stays unopened and nothing is charged.
        btn_no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


}

/*
 * Shows dashboard video and playlist items as rows with a thumbnail, title, like count and a price
 * badge that depends on each item's access type. Row taps either open the video player straight
 * away or go through a purchase check. A tap on a "currency" or "rewards" item stores its index in
 * currentPosition and asks a check presenter whether the item is owned; the answer comes back
 * through this adapter's view callbacks. If owned, the player opens; otherwise a confirm dialog
 * offers a purchase, and the purchase presenter's result callbacks open the player or show an
 * error.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.velrino.aol.dashboard.watch.newConfig.view.ui.activity.VideoPlayListActivity2;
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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class DashBoardVideoAdapter extends RecyclerView.Adapter<DashBoardVideoAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * Host fragment. It supplies Glide's lifecycle, the contexts handed to presenters and dialogs,
     * and startActivity for the player.
     */
    private DashBoardFragment mContext;
    /**
     * Rows in display order; a null list shows zero rows. Positions taken on tap index straight
     * into this list.
     */
    private List<CategoryItemsList> videoModels;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Checks whether a currency item is already owned; its answer arrives in
     * onPurchaseCurrencySuccess.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    /**
     * Index of the last tapped row. It is set in the click listener before any presenter call and
     * read by every later callback and dialog, so they act on whatever item sits at that index
     * when they run.
     */
    private int currentPosition;
    /**
     * Ownership status from the most recent currency or rewards check; true means the item plays
     * without a purchase.
     */
    private boolean active;
    /**
     * Sends currency purchases from the confirm dialog; results arrive in onPurchaseDataSuccess or
     * onPurchaseDataFailed.
     */
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Checks whether a rewards item is already owned; its answer arrives in
     * onPurchaseRewardsSuccess.
     */
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * Sends rewards purchases from the confirm dialog; results arrive in
     * onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * The list is kept by reference, so later changes the caller makes to it appear here once the
     * adapter is notified.
     */
    public DashBoardVideoAdapter(DashBoardFragment mContext, List<CategoryItemsList> videoModels) {
        this.mContext = mContext;
        this.videoModels = videoModels;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());
    }

    /**
     * Each call rebuilds all four presenters with this adapter as their view and replaces the
     * previous ones, so every row uses the set created last. No presenter exists until the first
     * row has been created.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_home_layout, parent, false);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(), this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(), this);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills a reused row from the item at position. The badge state is reset before the
     * access-type branches, so nothing from the row's previous item carries over.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CategoryItemsList videoModel = videoModels.get(position);
        holder.mtitle.setText(videoModel.getTitle());

        // The placeholder shows until the image arrives. The listener records on the model whether
        // the thumbnail loaded.
        Glide.with(mContext).load(videoModel.getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.video)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                videoModel.setThumbnailLoaded(false);
                // Returning false from both callbacks lets Glide go on to put the failure or
                // loaded image into the target itself.
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                videoModel.setThumbnailLoaded(true);
                return false;
            }
        }).into(holder.mMediaImage);

        holder.mFavoriteCount.setText(String.valueOf(videoModel.getLikesCount()));
        holder.mCurrencyCount.setText(String.valueOf(videoModel.getAccessValue()));
        String accessType = videoModel.getAccessType();
        // Plan status only matters in the "free" branch below, where it decides whether the free
        // tag shows.
        boolean isplanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are reused, so the tag, icon and text colour go back to their layout defaults
        // first. For example, a row that last showed a rewards item and now shows a currency item
        // would otherwise keep the rewards icon and colour.
        holder.freeTag.setVisibility(View.GONE);
        holder.mCurrencyImage.setImageDrawable(holder.defaultCurrencyIcon);
        holder.mCurrencyCount.setTextColor(holder.defaultCurrencyColor);
        // Currency items show their access value with the default icon and colour restored just
        // above.
        if (accessType.equalsIgnoreCase("currency")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
        }else if (accessType.equalsIgnoreCase("rewards")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));
        }else if ((accessType.equalsIgnoreCase("free"))){
            if (isplanActive){
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.VISIBLE);
            }
        }else {
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return videoModels == null ? 0 : videoModels.size();
    }

    /**
     * Holds one row's views and wires its tap handling to the adapter's shared state and
     * presenters.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage;
        private TextView mtitle;
        private TextView mFavoriteCount;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private ImageView freeTag;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public MyViewHolder(final View itemView) {
            super(itemView);
            mMediaImage = itemView.findViewById(R.id.dashboard_video_thumb);
            mtitle = itemView.findViewById(R.id.dashboard_video_title);
            mFavoriteCount = itemView.findViewById(R.id.dashboard_video_count);
            mCurrencyImage = itemView.findViewById(R.id.dashboard_video_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.dashboard_video_currency_count);
            freeTag = itemView.findViewById(R.id.dashboard_video_free_tag);
            // Captured once from the inflated layout, so onBindViewHolder can restore the icon and
            // colour that rewards rows overwrite.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            // Taps are routed in this order. A premium item without a plan shows the premium
            // dialog. Currency and rewards items start an ownership check. Everything else,
            // including free items and premium items when a plan is active, opens the player
            // directly.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any presenter call because the check answers asynchronously
                // through the adapter callbacks, which find the item only through this index.
                currentPosition = getAdapterPosition();
                CategoryItemsList videoModel = videoModels.get(getAdapterPosition());
                boolean isplanActive1 = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                if (!isplanActive1 && videoModel.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext.getContext(), "VideoScreen");
                } else if (videoModel.getAccessType().equalsIgnoreCase("currency")) {
                    // "media" items use the media check; any other index type is checked as a
                    // playlist.
                    if (videoModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(videoModel.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(videoModel.getId());
                    }
                }else if (videoModel.getAccessType().equalsIgnoreCase("rewards")) {
                    if (videoModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(videoModel.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(videoModel.getId());
                    }
                }else {
                    Intent intent;
                    // Only "playlist" opens VideoPlayListActivity2. Every other index type opens
                    // VideoPlayListActivity3 (VideoPlayListActivity2).
                    if (videoModels.get(getAdapterPosition()).getIndexType().equalsIgnoreCase("playlist")) {
                        intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(getAdapterPosition()).getId()));
                        intent.putExtra("video_thumbnail", videoModels.get(getAdapterPosition()).getImgSrc());
                        intent.putExtra("video_title", videoModels.get(getAdapterPosition()).getTitle());
                        intent.putExtra("video_likes", String.valueOf(videoModels.get(getAdapterPosition()).getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(videoModels.get(getAdapterPosition()).getViewsCount()));
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(getAdapterPosition()).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(getAdapterPosition()).getIndexType()));
                    } else {
                        intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(getAdapterPosition()).getId()));
                        intent.putExtra("video_thumbnail", videoModels.get(getAdapterPosition()).getImgSrc());
                        intent.putExtra("video_title", videoModels.get(getAdapterPosition()).getTitle());
                        intent.putExtra("video_likes", String.valueOf(videoModels.get(getAdapterPosition()).getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(videoModels.get(getAdapterPosition()).getViewsCount()));
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(getAdapterPosition()).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(getAdapterPosition()).getIndexType()));
                    }
                    // Started from the fragment, so the player opens on top of the host screen.
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Handles the rewards ownership check for the item at currentPosition. If it is owned, the
     * player opens with the same extras a direct tap sends; if not, the rewards purchase dialog
     * appears.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse currencyResponse) {
        active = currencyResponse.getData().getStatus();
        if (active) {
            Intent intent;
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            }
            mContext.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    /**
     * Handles the currency ownership check for the item at currentPosition. If it is owned, the
     * player opens as on a direct tap; if not, showCurrencyDailog offers a purchase with Happiness
     * Points.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse currencyResponse) {
        active = currencyResponse.getData().getStatus();
        if (active) {
            Intent intent;
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            }
            mContext.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Runs after a currency purchase sent from showCurrencyDailog succeeds. The response body is
     * not read, and the player opens for the item still at currentPosition.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {

        Intent intent2;
        if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent2 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent2.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent2.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent2.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent2.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent2.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            intent2 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent2.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent2.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent2.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent2.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent2.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        }
        mContext.startActivity(intent2);
    }

    /**
     * Runs after a rewards purchase sent from showRewardsDailog succeeds and opens the player for
     * the item at currentPosition, just as the currency path does.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Intent intent2;
        if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent2 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent2.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent2.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent2.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent2.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent2.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            intent2 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent2.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent2.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent2.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent2.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent2.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        }
        mContext.startActivity(intent2);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the error text the server returned for the failed rewards purchase.
        Utilites.showPurchaseRewardsDailog(mContext.getContext(), errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the failed currency purchase's error text, passing the same screen tag that the
        // premium dialog gets.
        Utilites.showPurchaseDailog(mContext.getActivity(), errorResponse.getError(), "VideoScreen");
    }

    /**
     * Asks the user to buy the item at currentPosition with Happiness Points and quotes its access
     * value; an access value of 50 puts "50" into the message.
     */
    private void showCurrencyDailog() {
        // Inflated with no parent because the dialog supplies the container for the layout.
        View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(view);
        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        // The dialog is created before the listeners are set, so the lambdas can capture it and
        // dismiss it.
        AlertDialog dialog = builder.create();
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + videoModels.get(currentPosition).getAccessValue() + " Happiness Ponts. Would you like to get this now?");
        yes.setOnClickListener(v -> {
            // The endpoint is chosen as in the tap handler: "media" uses the media call and any
            // other index type uses the playlist call.
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            // Dismissed right after the request is sent; the outcome arrives later in
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            dialog.dismiss();
        });
        // The other button only closes the dialog: nothing is bought and the player does not open.
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Uses the same layout and flow as showCurrencyDailog, but the message names Activity Rewards
     * Points and confirming calls the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(view);
        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + videoModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();
        yes.setOnClickListener(v -> {
            // As in the currency dialog, only "media" selects the media call and every other index
            // type is bought as a playlist.
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            // Dismissed once the request is sent; the outcome arrives in
            // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
            dialog.dismiss();
        });
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}

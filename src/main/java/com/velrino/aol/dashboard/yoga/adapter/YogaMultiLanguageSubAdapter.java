/*
 * Shows yoga category items as rows with a thumbnail, title, like count and price, and opens the
 * tapped item in VideoPlayListActivity2 once access is settled. Tapping a currency or rewards item
 * starts a server check through a check presenter. The answer comes back to this adapter through
 * its view callbacks, which either open the item or show a dialog offering to buy it for the
 * item's access value. A purchase goes through a purchase-data presenter, whose success callback
 * opens the item and whose failure callback shows an error dialog. The position of the last tap is
 * kept in one field, and the success callbacks and both dialogs read it to find the row they act
 * on.
 */
package com.velrino.aol.dashboard.yoga.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Serves as the view for all four presenters, so this one adapter receives the results of every
 * check and purchase it starts. The presenters are only built in onCreateViewHolder, so none
 * exists before the first row is created.
 */
public class YogaMultiLanguageSubAdapter extends RecyclerView.Adapter<YogaMultiLanguageSubAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView{

    private Context mContext;
    /**
     * Read by position in binding, clicks, callbacks and dialogs. A null list counts as empty in
     * getItemCount.
     */
    private List<CategoryItemsList >videoModels;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status from the latest check response. It is written and then read within the same success
     * callback.
     */
    private boolean active;
    /**
     * Row index of the most recent tap. The click listener writes it, and the success callbacks
     * and purchase dialogs read it later. If a second tap lands before a response arrives, the
     * value moves, and the response then acts on the newer row.
     */
    private int currentPosition;
    private FirebaseAnalytics mFirebaseAnalytics;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mMediaImage; private TextView mtitle; private TextView mFavoriteCount;
        private ImageView freeTag;private ImageView mCurrencyImage; private TextView mCurrencyCount;
        /**
         * Icon and text colour as first inflated, captured in the constructor. A recycled row that
         * showed the rewards look can then be set back to this look for currency items.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;


        public MyViewHolder(final View itemView) {
            super(itemView);

            mMediaImage = (ImageView)itemView.findViewById(R.id.dashboard_video_thumb);
           mtitle = (TextView)itemView.findViewById(R.id.dashboard_video_title);
           mFavoriteCount = (TextView)itemView.findViewById(R.id.dashboard_video_count);
           freeTag = (ImageView)itemView.findViewById(R.id.dashboard_video_free_tag);
           mCurrencyImage=(ImageView)itemView.findViewById(R.id.dashboard_video_currency_icon);
           mCurrencyCount=(TextView)itemView.findViewById(R.id.dashboard_video_currency_count);
           defaultCurrencyIcon = mCurrencyImage.getDrawable();
           defaultCurrencyColor = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("MYAPP","Clicked here "+getBindingAdapterPosition());

                    Utilites.avoidDoubleClicks(itemView);
                    // Stored before any request is sent, so the later asynchronous callbacks know
                    // which row to open or offer.
                    currentPosition = getBindingAdapterPosition();
                    CategoryItemsList  vm = videoModels.get(currentPosition);

                    // The plan flag only matters for premium items. Without an active plan they
                    // show the premium dialog; with one they fall through to the last branch and
                    // open directly.
                    if( !(boolean)SharedPrefsHelper.getInstance().get("is_plan_active") && vm.getAccessType().equalsIgnoreCase("premium") ){
                        Utilites.showPremiumDailog(mContext, "YogaScreen");
                    } else if (vm.getAccessType().equalsIgnoreCase("currency")){
                        //for currency updgrade
                        //server data for access
                        if(vm.getIndexType().equalsIgnoreCase("media"))
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(vm.getId());
                        else
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(vm.getId());

                    } else if (vm.getAccessType().equalsIgnoreCase("rewards")){
                        // Validation only tests for "media". Any other index type is checked as a
                        // playlist, but the launch code below tests for "playlist" instead. So a
                        // type that is neither is validated as a playlist yet opened with
                        // VideoPlayListActivity3 (VideoPlayListActivity2).
                        if(vm.getIndexType().equalsIgnoreCase("media"))
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(vm.getId());
                        else
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(vm.getId());
                    }   else {
                        Intent i;
                        // Free items, premium items with an active plan, and any unknown access
                        // type arrive here. They open without a server check: playlists in
                        // VideoPlayListActivity2, everything else in VideoPlayListActivity3 (VideoPlayListActivity2). The
                        // id, like count and view count are sent as strings.
                        if (vm.getIndexType().equalsIgnoreCase("playlist")) {
                            i = new Intent(mContext, VideoPlayListActivity2.class);
                            i.putExtra("request_play_video_id", String.valueOf(vm.getId()));
                            i.putExtra("video_thumbnail", vm.getImgSrc());
                            i.putExtra("video_title", vm.getTitle());
                            i.putExtra("video_likes", String.valueOf(vm.getLikesCount()));
                            i.putExtra("video_views", String.valueOf(vm.getViewsCount()));
                            // Before the activity starts, the item's id and index type are also
                            // written to the shared MusicCurrentTypeProvider singleton.
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(vm.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(vm.getIndexType()));
                        } else {
                            i = new Intent(mContext, VideoPlayListActivity2.class);
                            i.putExtra("request_play_video_id", String.valueOf(vm.getId()));
                            i.putExtra("video_thumbnail", vm.getImgSrc());
                            i.putExtra("video_title", vm.getTitle());
                            i.putExtra("video_likes", String.valueOf(vm.getLikesCount()));
                            i.putExtra("video_views", String.valueOf(vm.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(vm.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(vm.getIndexType()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(vm.getIndexType()));
                        }
                        // Starts the activity from the adapter's stored context, not from the
                        // clicked view's context.
                        mContext.startActivity(i);

                    }


                }
            });

        }
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up once the
     * adapter is notified and rebinds.
     */
    public YogaMultiLanguageSubAdapter(Context mContext,  List<CategoryItemsList> videoModels) {
        this.mContext = mContext;
        this.videoModels = videoModels;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_home_layout, parent, false);
        // Each call replaces all four presenters with new instances bound to this adapter. Taps
        // from any row then go through whichever presenters the most recent call made.
        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(mContext,this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);
        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(mContext,this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext, this);
        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(YogaMultiLanguageSubAdapter.MyViewHolder holder, final int position) {
        // Binding rewrites every per-type view, because a recycled holder still carries whatever
        // the previous item set.
        CategoryItemsList vm = videoModels.get(position);
        holder.mtitle.setText(vm.getTitle());
        Glide.with(mContext).load(vm.getImgSrc()).apply(
                new RequestOptions()
                        .placeholder(R.drawable.video))
                        .into(holder.mMediaImage);
        holder.mFavoriteCount.setText(String.valueOf(vm.getLikesCount()));
        // The access value is written for every row, but only currency and rewards rows make it
        // visible below.
        holder.mCurrencyCount.setText(String.valueOf(vm.getAccessValue()));

        String accessType = vm.getAccessType();
        // The plan flag is read on every bind, and it only affects the free-row branch.
        boolean status = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Currency and rewards rows show their price and icon. Rewards rows also swap in the
        // rewards icon and text colour. Free rows hide the price. Premium and unknown types hide
        // the price and the free tag.
        holder.freeTag.setVisibility(View.GONE);
        // Currency rows restore the captured default icon and colour, because a recycled holder
        // may still show the rewards icon and colour.
        if(accessType.equalsIgnoreCase("currency")) {             //currency Offering *****************************
            holder.mCurrencyImage.setImageDrawable(holder.defaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.defaultCurrencyColor);
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if(accessType.equalsIgnoreCase("rewards")) {             //rewards Offering *****************************
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // The rewards row sets its own icon and colour each time, so it never depends on what
            // the holder showed before.
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(mContext, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {         //Free   content*************************
            // Example: a free item with status true hides both the price and the tag, while status
            // false shows the free tag instead.
            if(status) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.VISIBLE);
            }
        } else  {
            // Premium and unknown types only hide the price views. The free tag was already hidden
            // before the branch.
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding and clicks are never asked for a position.
        return (videoModels == null) ? (0) : videoModels.size();
    }


    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The status from the rewards check decides the outcome: true opens the tapped row, false
        // offers to buy it with reward points. Example: a rewards playlist whose check returns
        // false opens the rewards dialog, quoting that row's access value.
        active=purchaseCurrencyResponse.getData().getStatus();
        Log.i("MYAPP","Hi "+videoModels.get(currentPosition).getIndexType());
        if(active) {
              Intent i;
            // Both branches build the same intent to VideoPlayListActivity2, with the same extras
            // and provider values, so the index type does not change what is opened.
            if(videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                i = new Intent(mContext, VideoPlayListActivity2.class);
                i.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                i.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                i.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                i.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                i.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                i=new Intent(mContext, VideoPlayListActivity2.class);
                i.putExtra("request_play_video_id",String.valueOf(videoModels.get(currentPosition).getId()));
                i.putExtra("video_thumbnail",videoModels.get(currentPosition).getImgSrc());
                i.putExtra("video_title",videoModels.get(currentPosition).getTitle());
                i.putExtra("video_likes",String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                i.putExtra("video_views",String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));

            }
            mContext.startActivity(i);
        }else{
            showRewardsDailog();
        }

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // This is the currency counterpart of the rewards check. True opens the tapped row, and
        // false shows the Happiness Points purchase dialog.
        active=purchaseCurrencyResponse.getData().getStatus();
        if(active) {
            Intent i;
            if(videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                i = new Intent(mContext, VideoPlayListActivity2.class);
                i.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                i.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                i.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                i.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                i.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                i=new Intent(mContext, VideoPlayListActivity2.class);
                i.putExtra("request_play_video_id",String.valueOf(videoModels.get(currentPosition).getId()));
                i.putExtra("video_thumbnail",videoModels.get(currentPosition).getImgSrc());
                i.putExtra("video_title",videoModels.get(currentPosition).getTitle());
                i.putExtra("video_likes",String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                i.putExtra("video_views",String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));

            }
            mContext.startActivity(i);
        }else{
            showCurrencyDailog();
        }

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Runs after a currency purchase succeeds. The response is not read; the item at the last
        // tapped position opens straight away.
        Intent i;
        if(videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            i = new Intent(mContext, VideoPlayListActivity2.class);
            i.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            i.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            i.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            i.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            i.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            i=new Intent(mContext, VideoPlayListActivity2.class);
            i.putExtra("request_play_video_id",String.valueOf(videoModels.get(currentPosition).getId()));
            i.putExtra("video_thumbnail",videoModels.get(currentPosition).getImgSrc());
            i.putExtra("video_title",videoModels.get(currentPosition).getTitle());
            i.putExtra("video_likes",String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            i.putExtra("video_views",String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));

        }
        mContext.startActivity(i);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Runs after a reward-points purchase succeeds. Like the currency case, it ignores the
        // response and opens the last tapped row.
        Intent i;
        if(videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            i = new Intent(mContext, VideoPlayListActivity2.class);
            i.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            i.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            i.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            i.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            i.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            i=new Intent(mContext, VideoPlayListActivity2.class);
            i.putExtra("request_play_video_id",String.valueOf(videoModels.get(currentPosition).getId()));
            i.putExtra("video_thumbnail",videoModels.get(currentPosition).getImgSrc());
            i.putExtra("video_title",videoModels.get(currentPosition).getTitle());
            i.putExtra("video_likes",String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            i.putExtra("video_views",String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));

        }
        mContext.startActivity(i);
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the error text from the response in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(mContext, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the error text from the response in the purchase dialog, tagged with the
        // "YogaScreen" source label.
        Utilites.showPurchaseDailog(mContext, errorResponse.getError(), "YogaScreen");
    }

    private void showCurrencyDailog() {
        // The layout is inflated with a null parent because the dialog itself becomes its
        // container through setView.
        View dailogView = LayoutInflater.from(mContext).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dailogBuilder = new AlertDialog.Builder(mContext);
        dailogBuilder.setView(dailogView);

        // The view with id custom_dialog_yes is held in noBtn and starts the purchase. The
        // custom_dialog_no view, held in yesBtn, only closes the dialog.
        TextView yesBtn = dailogView.findViewById(R.id.custom_dialog_no);
        TextView noBtn = dailogView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dailog = dailogBuilder.create();

        TextView message = dailogView.findViewById(R.id.custom_dialog_txt_message);
        // Example: a row with access value 50 produces a message containing "available for 50 "
        // followed by the points name and the question.
        message.setText("Exclusive Access to this content is available for " + videoModels.get(currentPosition).getAccessValue()+ " "+"Happiness Ponts. Would you like to get this now?");


        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryItemsList vm = videoModels.get(currentPosition);
                // The row is looked up again when the button is pressed. Media items are bought as
                // media, and any other index type is bought as a playlist.
                if(vm.getIndexType().equalsIgnoreCase("media")){
                    PurchaseDataPayload payload=new PurchaseDataPayload();
                    payload.setId(vm.getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
                }else{
                    PurchaseDataPayload payload=new PurchaseDataPayload();
                    payload.setId(vm.getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
                }
                // The dialog closes as soon as the request is sent. The purchase result arrives
                // later through the adapter's callbacks, not here.
                dailog.dismiss();
            }
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
            }
        });
        dailog.show();
    }
    //-----------------------------------------------------------------------------------Rewards--------------------------------------------------------------------------------------

    private void showRewardsDailog() {
        // Reuses the currency dialog layout and changes only the message and the presenter that
        // buys.
        View dailogView = LayoutInflater.from(mContext).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dailogBuilder = new AlertDialog.Builder(mContext);
        dailogBuilder.setView(dailogView);

        // The same id mapping as the currency dialog applies: noBtn holds custom_dialog_yes and
        // buys, while yesBtn only dismisses.
        TextView yesBtn = dailogView.findViewById(R.id.custom_dialog_no);
        TextView noBtn = dailogView.findViewById(R.id.custom_dialog_yes);

        TextView message = dailogView.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the row at currentPosition. It is read when the dialog opens, not
        // when the check was sent.
        message.setText("Exclusive Access to this content is available for "+videoModels.get(currentPosition).getAccessValue()+ " "+"Activity Rewards Points. Would you like to get this now?");

        final AlertDialog dailog = dailogBuilder.create();

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryItemsList vm = videoModels.get(currentPosition);
                if(vm.getIndexType().equalsIgnoreCase("media")){
                    PurchaseDataPayload payload=new PurchaseDataPayload();
                    payload.setId(vm.getId());
                    // Media items are bought with reward points as media, and every other index
                    // type as a playlist.
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
                }else{
                    PurchaseDataPayload payload=new PurchaseDataPayload();
                    payload.setId(vm.getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);

                }
                // Closes the dialog right after the request starts, without waiting for the reward
                // purchase result.
                dailog.dismiss();
            }
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
            }
        });

        dailog.show();
    }
}

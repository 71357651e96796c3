/*
 * Shows recent audio items as rows with a thumbnail, title, like count and access badge, and turns
 * a row tap into playback or a purchase flow. A tap stores the row index in currentPosition. It
 * then plays the item at once, shows the premium prompt, or asks a check presenter whether a
 * currency or rewards item is already owned. The check and purchase presenters reply through this
 * adapter's view callbacks, which look up the item again at currentPosition. That field is what
 * ties a tap to the asynchronous replies. Each playback path fetches the media first, then starts
 * play and records the item in the shared MusicCurrentTypeProvider.
 */
package com.velrino.aol.dashboard.contentCategory.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.PlayAudioUtils;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.recentAudio.presenter.AudioRecentMediaPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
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

public class AudioRecentAdapter extends RecyclerView.Adapter<AudioRecentAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView
{

    /**
     * The host fragment. Glide uses it for lifecycle-bound image loads, and its context and
     * activity feed the presenters and dialogs.
     */
    private Fragment mContext;
    private List<CategoryItemsList> audioModels;
    /**
     * Index of the last tapped row. Every purchase callback and both purchase dialogs read the
     * item from here rather than receiving it as an argument.
     */
    private int currentPosition;
    /**
     * Built once in the constructor and shared by every row's playback path.
     */
    private AudioRecentMediaPresenter audioRecentMediaPresenter;

    /**
     * These four presenters are created in onCreateViewHolder, with this adapter as their view, so
     * their results arrive in the callbacks below.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Status from the most recent purchase check, read only within the same callback that sets it.
     */
    private boolean active;

    /**
     * Expects the fragment to be attached, because getActivity supplies the context for analytics
     * and the media presenter.
     */
    public AudioRecentAdapter(Fragment mContext, List<CategoryItemsList> audioModels)
    {
        this.mContext = mContext;
        this.audioModels = audioModels;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());
        audioRecentMediaPresenter = new AudioRecentMediaPresenter(mContext.getActivity());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        //inflate view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_home_layout_recent, parent, false);
        // Each new holder replaces these presenters with fresh ones. All of them report to this
        // same adapter, so whichever instance is current routes results back here.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(), this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(), this);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        CategoryItemsList list = audioModels.get(position);
        holder.mtitle.setText(list.getTitle());

        // Loading through the fragment ties the request to its lifecycle, and the no_image
        // placeholder shows until the thumbnail arrives.
        Glide.with(mContext).load(list.getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(holder.mMediaImage);
        holder.mFavoriteCount.setText(String.valueOf(list.getLikesCount()));
        holder.mCurrencyCount.setText(String.valueOf(list.getAccessValue()));

        String accessType = list.getAccessType();
        // The plan flag only changes the "free" branch below: with an active plan the free tag is
        // hidden too.
        boolean isActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");


        // Reset first because a recycled holder may still show the tag from an earlier "free" row.
        // Only the free, no-plan branch turns it back on.
        holder.mFreeAudioTag.setVisibility(View.GONE);
        if(accessType.equalsIgnoreCase("currency")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text colour captured in the holder constructor, since a
            // "rewards" row bound earlier may have replaced them on this recycled holder.
            holder.mCurrencyImage.setImageDrawable(holder.mCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.mCurrencyColors);

        }else if(accessType.equalsIgnoreCase("rewards")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));

        }else if(accessType.equalsIgnoreCase("free")){
            if(isActive){
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.GONE);
            }
            else{
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.VISIBLE);
            }
        }
        else{
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
       // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
       return audioModels == null ? 0  : audioModels.size();
    }

    /**
     * Non-static so the click listener can reach the adapter's list, presenters and
     * currentPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

       private TextView mtitle, mFavoriteCount, mCurrencyCount;
       private ImageView mMediaImage, mFreeAudioTag, mCurrencyImage;
       private Drawable mCurrencyIcon;
       private ColorStateList mCurrencyColors;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mMediaImage = itemView.findViewById(R.id.dashboard_audio_thumb);
            mtitle = itemView.findViewById(R.id.dashboard_audio_title);
            mFavoriteCount = itemView.findViewById(R.id.dashhboard_audio_count);

            mFreeAudioTag = itemView.findViewById(R.id.dashboard_audio_free_tag);
            mCurrencyCount = itemView.findViewById(R.id.dashboard_currency_amount);
            mCurrencyImage = itemView.findViewById(R.id.dashboard_currency_icon);
            // Captures the layout's default currency icon and text colour before any bind changes
            // them, so onBindViewHolder can restore them for "currency" rows.
            mCurrencyIcon = mCurrencyImage.getDrawable();
            mCurrencyColors = mCurrencyCount.getTextColors();


            // Reads the plan flag at tap time rather than bind time, so a plan activated after the
            // row was drawn is honoured.
            itemView.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any request starts, because the check and purchase callbacks have
                // no other way to know which item was tapped.
                currentPosition = getAdapterPosition();
                boolean isActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList list = audioModels.get(getAdapterPosition());

                    // Only premium content is gated here. A premium item with an active plan, and
                    // any "free" item, falls through to the last branch and plays directly.
                    if (!isActive && list.getAccessType().equalsIgnoreCase("premium"))
                    {
                        Utilites.showPremiumDailog(mContext.getContext(), "AudioScreen");
                    }
                    else
                    {
                        if (list.getAccessType().equalsIgnoreCase("currency"))
                        {
                            // An index type of "media" validates a single track. Any other value
                            // is treated as a playlist.
                            if (list.getIndexType().equalsIgnoreCase("media"))
                            {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(list.getId());
                            }
                            else
                            {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(list.getId());
                            }
                        }
                        else if (list.getAccessType().equalsIgnoreCase("rewards"))
                        {
                            if (list.getIndexType().equalsIgnoreCase("media"))
                            {
                                checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(list.getId());
                            }
                            else
                            {
                                checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(list.getId());
                            }
                        }
                        else
                        {
                            // The status handed to the callback is converted by
                            // Utilites.getTimeDuration and stored as the last played time. The
                            // shared provider also gets the category id and index type, with
                            // moreClicked cleared.
                            audioRecentMediaPresenter.getAudioMedia(list.getId(), (status) -> {
                                Log.i("MYTAG", "Going to play"+status);
                                PlayAudioUtils.playAudio(list, itemView.getContext());
                                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(list.getId()));
                                MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(status)));
                                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(list.getIndexType()));
                                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

                            });
                        }
                    }

            });

        }
    }


    /**
     * Handles the reply to a rewards ownership check. A true status goes straight to playback, and
     * false offers the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse)
    {
            active = purchaseCurrencyResponse.getData().getStatus();
            if (active)
            {
                // The lambda reads currentPosition when the media reply arrives, not when the
                // check was sent.
                audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (status) -> {

                    PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext.getContext());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
                    MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(status)));
                    MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

                });

            }else{
                showRewardsDailog();
            }
    }

    /**
     * Left empty, so no loading indicator is shown while any of the presenters run.
     */
    @Override
    public void onShowLoadingView()
    {

    }

    /**
     * A failed rewards check is ignored: nothing is shown and the tap has no visible effect.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * A failed currency check is likewise ignored without any message.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse message)
    {

    }

    /**
     * Handles the reply to a currency ownership check. A true status plays the item, and false
     * offers the Happiness Points purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse)
    {
        active = purchaseCurrencyResponse.getData().getStatus();
        if(active){
            audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (status) -> {

                PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext.getContext());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
                MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(status)));
                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
            });

        }else{
            showCurrencyDailog();
        }



    }

    /**
     * Called after a currency purchase confirmed in showCurrencyDailog succeeds. It shows a
     * confirmation, then plays the item at currentPosition through the same fetch-then-play path
     * as a tap.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse)
    {
        //IF USER SUCCESSFULLY PURCHASED PLAY MEDIA
        Utilites.showMessageInApp(mContext.getContext(), "successfully purchased");

        audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (status) -> {

            PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext.getContext());
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(status)));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        });

    }


    /**
     * Rewards counterpart of onPurchaseDataSuccess, reached from the yes button in
     * showRewardsDailog.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse){
        //IF USER SUCCESSFULLY PURCHASED PLAY MEDIA
        Utilites.showMessageInApp(mContext.getContext(), "successfully purchased");

        audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (status) -> {

            PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext.getContext());
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(status)));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        });
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse){
        // Shows the server's error text in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(mContext.getContext(), errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse message)
    {
        // Shows the server's error text in the purchase dialog, with "AudioScreen" as the screen
        // tag, matching the premium prompt in the click listener.
        Utilites.showPurchaseDailog(mContext.getContext(), message.getError(), "AudioScreen");
    }

    /**
     * Offers a Happiness Points purchase for the item at currentPosition. The price in the message
     * is its access value, so a value of 50 reads "...available for 50 Happiness Points...". Yes
     * sends the item id to the media or playlist purchase call and dismisses, and the result
     * arrives in onPurchaseDataSuccess or onPurchaseDataFailed. No only dismisses.
     */
    private void showCurrencyDailog(){

        LayoutInflater inflater = LayoutInflater.from(mContext.getContext());
        // Inflated without a parent because the builder's setView supplies the dialog as its
        // container.
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(dialogView);
        TextView dialogButtonNo = dialogView.findViewById(R.id.custom_dialog_no);
        TextView dialogButtonYes = dialogView.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDialog = builder.create();

        TextView mDailogText = dialogView.findViewById(R.id.custom_dialog_txt_message);
        mDailogText.setText("Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        dialogButtonYes.setOnClickListener(view -> {
            // Same media-versus-playlist split as the tap handler: only "media" uses the
            // single-item purchase, and everything else uses the playlist purchase.
            if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            }else{
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);

            }
            alertDialog.dismiss();
        });
        dialogButtonNo.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();


    }

    /**
     * Same dialog as showCurrencyDailog, but priced in Activity Rewards Points and sent to the
     * rewards purchase presenter. Its result arrives in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog(){

        LayoutInflater inflater = LayoutInflater.from(mContext.getContext());
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(dialogView);
        TextView dialogButtonNo = dialogView.findViewById(R.id.custom_dialog_no);
        TextView dialogButtonYes = dialogView.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDialog = builder.create();

        TextView mDailogText = dialogView.findViewById(R.id.custom_dialog_txt_message);
        mDailogText.setText("Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        dialogButtonYes.setOnClickListener(view -> {
            if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            }else{
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);

            }
            alertDialog.dismiss();
        });
        dialogButtonNo.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();


    }

}

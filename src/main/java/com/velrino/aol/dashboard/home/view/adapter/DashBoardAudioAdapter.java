/*
 * Binds a list of audio and playlist items to home screen cards and decides, on a tap, whether to
 * play the item at once or first check or buy access. Each card shows the title, thumbnail, likes
 * count and a price badge chosen from the item's access type and the stored plan flag. A tap saves
 * its position in currentPosition. It then opens a premium prompt, plays the item directly, or
 * asks a currency or rewards presenter to validate ownership. Those presenters call back into this
 * adapter, which plays the item at currentPosition, offers a purchase dialog, or shows an error. A
 * confirmed dialog asks a purchase presenter to buy, and its success plays the item.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.content.res.ColorStateList;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.PlayAudioUtils;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class DashBoardAudioAdapter extends RecyclerView.Adapter<DashBoardAudioAdapter.MyViewHolder> implements PurchaseCurrencyView , PurchaseDataView, PurchaseRewardsView {

    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;


    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Despite its name this holds the host Fragment. Its getContext() supplies the Context for
     * presenters, dialogs and playback, and Glide is bound to it so image loads follow the
     * fragment's lifecycle.
     */
    private Fragment mContext;
    private List<CategoryItemsList> audioModels ;
    private long mLastClickTime = 0;
    private boolean active;
    /**
     * Adapter position of the latest tap. Every purchase callback and dialog looks up its item by
     * this index, so it ties each asynchronous reply to the card that was tapped.
     */
    private int currentPosition;



    /**
     * The list is kept by reference, not copied, so callers that change it must notify the
     * adapter. getActivity() is read here, so the fragment should already be attached when the
     * adapter is built.
     */
    public DashBoardAudioAdapter(Fragment mContext, List<CategoryItemsList> audioModels) {
        this.mContext = mContext;
        this.audioModels = audioModels;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_home_layout,parent,false);

        // Each new holder replaces the four presenters with fresh ones bound to this adapter, so
        // later taps use the newest instances. Replies from any of them still arrive in this
        // adapter's callbacks.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(),this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(),this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(),this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(),this);

        return new MyViewHolder(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CategoryItemsList audioModel = audioModels.get(position);

        holder.mtitle.setText(audioModel.getTitle());

        // The listener records on the item whether its thumbnail loaded. Returning false from both
        // methods lets Glide go on to set the image, or keep the placeholder, as it normally
        // would.
        Glide.with(mContext).load(audioModel.getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.no_image)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                audioModel.setThumbnailLoaded(false);

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                audioModel.setThumbnailLoaded(true);
                return false;
            }
        }).into(holder.mMediaImage);

        holder.mFavoriteCount.setText(String.valueOf(audioModel.getLikesCount()));

        holder.mCurrencyCount.setText(String.valueOf(audioModel.getAccessValue()));

        String status = audioModel.getAccessType();

        // Read on every bind, so a change of plan shows on each card the next time it is rebound.
        boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Reset first because only the free branch turns the tag on. Together with the branches
        // below, this makes every bind set the badge's visibility and, where shown, its icon and
        // color. A recycled holder therefore never keeps another item's badge.
        holder.mFreeAudioTag.setVisibility(View.GONE);
        // Matching ignores case, so "Currency" and "CURRENCY" both take this branch.
        if (status.equalsIgnoreCase("currency")) {
            // Restores the icon and text color captured from the layout when the holder was
            // created. This undoes the rewards styling that an earlier bind may have left on this
            // recycled view.
            holder.mCurrencyImage.setImageDrawable(holder.defaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.defaultCurrencyColor);
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);

        } else if(status.equalsIgnoreCase("rewards")){
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));

        } else if (status.equalsIgnoreCase("free")) {

            // A free item shows the free tag only to users without an active plan. With a plan, a
            // free item carries no badge at all.
            if(isPlanActive){
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.GONE);

            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.VISIBLE);
            }
        } else {

            // Any other access type, premium included, shows no price badge. Premium is handled
            // only at click time.
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return audioModels == null ? 0 : audioModels.size();
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The validate reply says whether the user already owns the item at currentPosition. An
        // owned item plays at once; otherwise a dialog offers to buy it with points.
        active = purchaseCurrencyResponse.getData().getStatus();

        if(active) {

            // The three MusicCurrentTypeProvider setters record the id and index type of the item
            // now playing and reset the "more" flag. The same sequence follows every play call in
            // this adapter.
            PlayAudioUtils.playAudio(audioModels.get(currentPosition),mContext.getContext());
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same flow as the currency reply, except that an item the user does not own opens the
        // rewards dialog instead.
        active = purchaseCurrencyResponse.getData().getStatus();

        if(active) {

            PlayAudioUtils.playAudio(audioModels.get(currentPosition),mContext.getContext());
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Reached after a confirmed dialog purchase. The item at currentPosition plays without a
        // second ownership check.
        Utilites.showMessageInApp(mContext.getContext(),"successfully purchased");

        PlayAudioUtils.playAudio(audioModels.get(currentPosition),mContext.getContext());
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext.getContext(),"successfully purchased");

        PlayAudioUtils.playAudio(audioModels.get(currentPosition),mContext.getContext());
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(mContext.getContext(), errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {
           // Passes "AudioScreen" as the screen identifier, the same value the premium prompt
           // uses.
           Utilites.showPurchaseDailog(mContext.getContext(),error.getError(), "AudioScreen");
    }

    /**
     * Non-static inner class, so its click handler can reach the adapter's list, presenters and
     * currentPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView mMediaImage, mCurrencyImage;
        private TextView mtitle,mFavoriteCount,mCurrencyCount;
        private ImageView mFreeAudioTag;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mMediaImage = (ImageView) itemView.findViewById(R.id.dashboard_audio_thumb);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.dashboard_currency_icon);
            mtitle = (TextView) itemView.findViewById(R.id.dashboard_audio_title);
            mFavoriteCount = (TextView) itemView.findViewById(R.id.dashhboard_audio_count);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.dashboard_currency_amount);
            mFreeAudioTag = (ImageView) itemView.findViewById(R.id.dashboard_audio_free_tag);
            // Captured before any bind changes them, so these are the layout's own currency icon
            // and text colors, which currency items restore.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(v -> {

                Utilites.avoidDoubleClicks(itemView);

                // Saved for the presenter callbacks and dialogs, which run later and look the item
                // up again by this index when their reply arrives.
                currentPosition = getAdapterPosition();

                boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                CategoryItemsList model = audioModels.get(getAdapterPosition());

                // Premium items are gated only by the plan flag. With an active plan, a premium
                // item falls through to the checks below and, being neither currency nor rewards,
                // plays directly. Free items play directly whether or not a plan is active.
                if(!isPlanActive && model.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext.getContext(),"AudioScreen");
                } else {
                    if(model.getAccessType().equalsIgnoreCase("currency")) {
                        // The index type picks the validate call: "media" checks a single item,
                        // and any other value takes the playlist call.
                        if (model.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(model.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(model.getId());
                        }
                    } else if (model.getAccessType().equalsIgnoreCase("rewards")) {
                        if (model.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(model.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(model.getId());
                        }
                    } else {

                            // Uses the item view's context here, while the presenter callbacks use
                            // the fragment's context.
                            PlayAudioUtils.playAudio(model,itemView.getContext());
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(model.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(model.getIndexType()));
                            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }
            });
        }
    }

    /**
     * Builds a confirm dialog quoting the price of the item at currentPosition. Yes sends a
     * purchase for that item's id and closes the dialog; No only closes it. For example, an access
     * value of 50 reads "...available for 50 Happiness Points...".
     */
    private void showCurrencyDailog() {
        View dailog_view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(dailog_view);

        TextView btnNo = dailog_view.findViewById(R.id.custom_dialog_no);
        TextView btnYes = dailog_view.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dailog = builder.create();

        TextView txtMessage = dailog_view.findViewById(R.id.custom_dialog_txt_message);
        String message = "Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue()  + " Happiness Points. Would you like to get this now?";
        txtMessage.setText(message);
        btnYes.setOnClickListener((View v) -> {

            // Media items and playlists use separate purchase calls. Both send a payload holding
            // only the item id.
            if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(audioModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(audioModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            // Closed right after the request is sent. Its result arrives later through this
            // adapter's purchase-data callbacks.
            dailog.dismiss();
        });

        btnNo.setOnClickListener((View v) -> {
            dailog.dismiss();
        });

        dailog.show();
    }

    /**
     * Same layout and flow as showCurrencyDailog, but the message names Activity Rewards Points
     * and Yes goes to the rewards purchase presenter. For example, a value of 20 reads "...for 20
     * Activity Rewards Points...".
     */
    private void showRewardsDailog() {
        View dailog_view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(dailog_view);

        TextView btnNo = dailog_view.findViewById(R.id.custom_dialog_no);
        TextView btnYes = dailog_view.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dailog = builder.create();

        TextView txtMessage = dailog_view.findViewById(R.id.custom_dialog_txt_message);
        String message = "Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue()  + " Activity Rewards Points. Would you like to get this now?";
        txtMessage.setText(message);
        btnYes.setOnClickListener((View v) -> {

            if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(audioModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(audioModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            // Closed once the rewards purchase is sent. Success plays the item; failure shows the
            // rewards purchase error dialog.
            dailog.dismiss();
        });

        btnNo.setOnClickListener((View v) -> {
            dailog.dismiss();
        });

        dailog.show();
    }

}

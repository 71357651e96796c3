/*
 * Shows a list of audio or playlist items as cards with title, thumbnail, like count and an access
 * badge, and controls what a tap on a card does. A tap either plays the item, opens the premium
 * prompt, or asks a presenter whether the item is already unlocked with Happiness Points or
 * Activity Rewards. The adapter is the view for all four presenters, so their answers come back to
 * its callbacks. Those callbacks either play the item or open a confirm dialog whose Yes button
 * sends the purchase request. Every step after the tap finds its item through the shared
 * currentPosition field.
 */
package com.velrino.aol.dashboard.contentCategory.adapter;

import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * The three view interfaces let one adapter instance receive validation and purchase results for
 * both currency kinds.
 */
public class MultiLanguageSubAdapter extends RecyclerView.Adapter<MultiLanguageSubAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private Context mContext;
    private List<CategoryItemsList> audioModels;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set on each card tap and read later by the async callbacks and dialogs, so results always
     * act on the most recently tapped row, even if another row was tapped before an earlier answer
     * arrived.
     */
    private int currentPosition;
    /**
     * Holds the status from the latest validation answer; it is overwritten on each answer and
     * only read right after being set.
     */
    private boolean active;

    public MultiLanguageSubAdapter(Context mContext, List<CategoryItemsList>audioModels) {
        this.mContext = mContext;
        this.audioModels = audioModels;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_home_layout, parent, false);
        // The presenters are rebuilt each time a holder is created, so the fields keep only the
        // newest instances. Because a holder exists before any card can be tapped, the click
        // handler always finds them set.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext, this);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CategoryItemsList audioModel = audioModels.get(position);
        holder.mtitle.setText(audioModel.getTitle());
        Glide.with(mContext).load(audioModel.getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(holder.mMediaImage);
        holder.mFavoriteCount.setText(String.valueOf(audioModel.getLikesCount()));
        holder.mCurrencyCount.setText(String.valueOf(audioModel.getAccessValue()));
        String accessType = audioModel.getAccessType();
        // Read from shared preferences on every bind, so a plan change takes effect the next time
        // rows rebind.
        boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // The free tag is hidden first because holders are recycled; only the free branch without
        // an active plan turns it back on.
        holder.mFreeAudioTag.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text colour captured from the layout. The rewards branch
            // replaces both, so without this a recycled holder that last showed a rewards item
            // would keep the rewards look on a currency item.
            holder.mCurrencyImage.setImageDrawable(holder.mDefaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.mDefaultCurrencyColor);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(mContext, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // With an active plan the free tag is hidden too. Free items then look the same as
            // ones with no badge.
            if (is_plan_active) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeAudioTag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows nothing instead of failing.
        return audioModels == null ? 0 : audioModels.size();
    }

    /**
     * Inner (non-static) class so the click handler can reach the adapter's list, presenters and
     * currentPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mtitle;
        private ImageView mMediaImage;
        private TextView mFavoriteCount;
        private ImageView mFreeAudioTag;
        private TextView mCurrencyCount;
        private ImageView mCurrencyImage;
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;

        public MyViewHolder(View itemView) {

            super(itemView);
            mMediaImage = (ImageView) itemView.findViewById(R.id.dashboard_audio_thumb);
            mtitle = (TextView) itemView.findViewById(R.id.dashboard_audio_title);
            mFavoriteCount = (TextView) itemView.findViewById(R.id.dashhboard_audio_count);
            mFreeAudioTag = (ImageView) itemView.findViewById(R.id.dashboard_audio_free_tag);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.dashboard_currency_amount);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.dashboard_currency_icon);
            // Taken before any bind runs, so these are the layout's own icon and colour, which
            // onBindViewHolder uses to undo rewards styling.
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards the card against rapid repeat taps before any request is started.
                    Utilites.avoidDoubleClicks(itemView);
                    // Stored so the presenter callbacks, which receive no position, know which
                    // item the answer belongs to.
                    currentPosition = getAdapterPosition();
                    boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                    CategoryItemsList category = audioModels.get(getAdapterPosition());
                    // The premium prompt only appears without an active plan. A premium item
                    // tapped while a plan is active falls through to the last branch and plays
                    // directly.
                    if (!is_plan_active && category.getAccessType().equalsIgnoreCase("premium")) {
                        Utilites.showPremiumDailog(mContext,"MultiLanguageScreen");
                    } else if (category.getAccessType().equalsIgnoreCase("currency")) {
                        // An index type of "media" is validated as a single item; any other value,
                        // including "playlist", goes through the playlist check.
                        if (category.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(category.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(category.getId());
                        }
                    } else if (category.getAccessType().equalsIgnoreCase("rewards")) {
                        if (category.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(category.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(category.getId());
                        }
                    } else {
                        // Reached for free items, premium items with an active plan and unknown
                        // access types. A null index type is recorded as "podcast" so the
                        // current-type provider always gets a value.
                        PlayAudioUtils.playAudio(category, itemView.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(category.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(category.getIndexType() != null ? category.getIndexType() : "podcast"));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }
            });
        }
    }

    /**
     * Validation failures for currency are ignored, so the tap ends with no playback and no
     * message.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseData) {
        active = purchaseData.getData().getStatus();
        if (active) {

            // Uses the position saved on tap, and updates the current-type provider the same way
            // the direct-play path in the click handler does.
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext);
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
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseData) {
        active = purchaseData.getData().getStatus();

        if (active) {
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseData) {
        Utilites.showMessageInApp(mContext, "successfully purchased");
        PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseData) {
        Utilites.showMessageInApp(mContext, "successfully purchased");
        PlayAudioUtils.playAudio(audioModels.get(currentPosition), mContext);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(mContext, errorResponse.getError());

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Uses the same screen tag as the premium prompt, so both dialogs report this screen.
        Utilites.showPurchaseDailog(mContext, errorResponse.getError(),"MultiLanguageScreen");
    }

    /**
     * Builds the confirm dialog for buying the tapped item with Happiness Points. For example, an
     * access value of 50 gives "...available for 50 Happiness Points. Would you like to get this
     * now?".
     */
    private void showCurrencyDailog() {
        LayoutInflater linf = LayoutInflater.from(mContext);
        // Inflated with no parent because the dialog supplies its own container through setView.
        final View inflator = linf.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setView(inflator);
        TextView cnclButton = (TextView) inflator.findViewById(R.id.custom_dialog_no);
        TextView okButton = (TextView) inflator.findViewById(R.id.custom_dialog_yes);
        // Created before the listeners are attached so both buttons can dismiss this exact
        // instance.
        final AlertDialog dialog = alert.create();
        TextView mtext = inflator.findViewById(R.id.custom_dialog_txt_message);

        String success = "Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?";
        mtext.setText(success);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buys a single item when the index type is "media", otherwise the playlist. The
                // id is sent in a new payload, and the result comes back to onPurchaseDataSuccess
                // or onPurchaseDataFailed.
                if (audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload data = new PurchaseDataPayload();
                    data.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(data);
                } else {
                    PurchaseDataPayload data = new PurchaseDataPayload();
                    data.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(data);
                }
                // The dialog closes as soon as the request is sent; the result is shown later by
                // the callbacks.
                dialog.dismiss();

            }
        });
        cnclButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is made and the item does not play.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Same layout and flow as showCurrencyDialog, but the text names Activity Rewards Points and
     * Yes goes to the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater linf = LayoutInflater.from(mContext);
        final View inflator = linf.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setView(inflator);
        TextView cnclButton = (TextView) inflator.findViewById(R.id.custom_dialog_no);
        TextView okButton = (TextView) inflator.findViewById(R.id.custom_dialog_yes);
        TextView description = (TextView) inflator.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog dialog = alert.create();
        String success = "Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?";
        description.setText(success);


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload data = new PurchaseDataPayload();
                    data.setId(audioModels.get(currentPosition).getId());
                    // The result returns through onPurchaseRewardsDataSuccess or
                    // onPurchaseRewardsDataFailed.
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(data);
                } else {
                    PurchaseDataPayload data = new PurchaseDataPayload();
                    data.setId(audioModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(data);
                }
                dialog.dismiss();
            }
        });
        cnclButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves the item locked, and nothing is sent.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

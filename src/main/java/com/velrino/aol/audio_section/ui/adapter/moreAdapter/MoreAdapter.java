/*
 * Binds each MoreItem to a tile showing its title, likes count, artwork and an access badge, and
 * gates a tap on the item's access type. A tap records currentPosition, then does one of three
 * things: shows the premium dialog, asks a check presenter whether a currency or rewards item is
 * already bought, or opens the item at once through MoreClickListener. The presenters answer
 * through the PurchaseCurrencyView, PurchaseDataView and PurchaseRewardsView callbacks this
 * adapter implements. Those callbacks read currentPosition to open the item or to offer a purchase
 * dialog, whose confirm button calls a purchase presenter. The plan flag is read from
 * SharedPrefsHelper on every bind and every tap.
 */
package com.velrino.aol.audio_section.ui.adapter.moreAdapter;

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
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.ui.adapter.albumAdapter.AlbumAdapter;
import com.velrino.aol.audio_section.ui.fragment.FullScreenPlayerFragment;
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

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.AlbubViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = AlbumAdapter.class.getSimpleName();
    /**
     * Backs both the rows and the callbacks. currentPosition indexes into it, so an item removed
     * between a tap and the presenter's reply would shift which item the reply acts on.
     */
    protected List<MoreItem> list;
    protected LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Index of the tile last tapped. Every presenter callback and both purchase dialogs read their
     * item from this index, since the callbacks carry no position of their own.
     */
    private int currentPosition;
    private MoreClickListener moreClickListener;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * Written only in onPurchaseCurrencySuccess from the purchase status and read in
     * onPurchaseRewardsSuccess; starts false.
     */
    private boolean active;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * The context is cast directly, so it must implement MoreClickListener; any other context
     * throws ClassCastException here.
     */
    public MoreAdapter(List<MoreItem> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(this.mContext);
        this.moreClickListener = (MoreClickListener) mContext;

    }

    /**
     * Here the full-screen player fragment receives item clicks instead of the hosting context.
     */
    public MoreAdapter(List<MoreItem> list, Context mContext, FullScreenPlayerFragment fullScreenPlayerFragment) {
        this.list = list;
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(this.mContext);
        this.moreClickListener = fullScreenPlayerFragment;

    }

    /**
     * The view type is used as the layout id, which works because getItemViewType returns
     * R.layout.audio_home_layout for every row. All four presenters are rebuilt for each new
     * holder, replacing the previous instances. Taps use whichever set was created last, and every
     * presenter reports back to this adapter.
     */
    @Override
    public MoreAdapter.AlbubViewHolder onCreateViewHolder(ViewGroup viewGroup, int layout) {
        View view = layoutInflater.inflate(layout, viewGroup, false);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);

        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(mContext,this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(mContext,this);
        return new AlbubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlbubViewHolder albubViewHolder, final int position) {
        MoreItem item = list.get(position);
        albubViewHolder.mTitleView.setText(item.getTitle());
        albubViewHolder.mtvCount.setText(String.valueOf(item.getLikesCount()));
        Glide.with(albubViewHolder.mImageView).load(item.getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(albubViewHolder.mImageView);
        albubViewHolder.mCurrencyCount.setText(String.valueOf(item.getAccessValue()));

        // accessType must be non-null, because each equalsIgnoreCase below is called on it.
        String accessType = item.getAccessType();
        // is_plan_active must hold a Boolean. The cast unboxes it, so a missing preference throws
        // NullPointerException.
        boolean isActivePlan = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so the free tag is hidden first and shown again only for a free
        // item without an active plan.
        albubViewHolder.mFreeAudioTag.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            // Restores the icon and text color captured when the holder was created, undoing a
            // rewards bind that replaced them on a recycled holder.
            albubViewHolder.mCurrencyImage.setImageDrawable(albubViewHolder.defaultCurrencyIcon);
            albubViewHolder.mCurrencyCount.setTextColor(albubViewHolder.defaultCurrencyColor);
            albubViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            albubViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            albubViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            albubViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            albubViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            albubViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(mContext, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            if (isActivePlan) {
                albubViewHolder.mCurrencyImage.setVisibility(View.GONE);
                albubViewHolder.mCurrencyCount.setVisibility(View.GONE);
                albubViewHolder.mFreeAudioTag.setVisibility(View.GONE);
            } else {
                albubViewHolder.mCurrencyImage.setVisibility(View.GONE);
                albubViewHolder.mCurrencyCount.setVisibility(View.GONE);
                albubViewHolder.mFreeAudioTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Premium and any other access type show no price, and the free tag stays hidden from
            // the reset above.
            albubViewHolder.mCurrencyImage.setVisibility(View.GONE);
            albubViewHolder.mCurrencyCount.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Loading and validation-failure callbacks leave the screen unchanged.
     */
    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Opens the item at currentPosition when active is true, and otherwise offers the rewards
     * purchase dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (active == true) {
            moreClickListener.onMoreClick(list.get(currentPosition));
        } else {
            showRewardsDailog();
        }

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // getStatus returns a Boolean that is unboxed twice, so a null status throws
        // NullPointerException. True opens the tapped item; false stores active as false and
        // offers the currency purchase dialog.
        Boolean isPurchased = purchaseCurrencyResponse.getData().getStatus();
        active = isPurchased;
        if (isPurchased == true) {
            moreClickListener.onMoreClick(list.get(currentPosition));
        } else {
            showCurrencyDailog();
        }
    }

    /**
     * Reached after the currency dialog's confirm completes a purchase; the confirmation message
     * is shown before the item opens.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext, "successfully purchased");
        moreClickListener.onMoreClick(list.get(currentPosition));
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Same as the currency path, but reached after a rewards purchase from showRewardsDailog.
        Utilites.showMessageInApp(mContext, "successfully purchased");

        moreClickListener.onMoreClick(list.get(currentPosition));

    }

    /**
     * Unlike the validation step, failures from the purchase step show the error text in a dialog.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(mContext, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {
        // "MoreScreen" tells the shared purchase dialog which screen raised it, matching the tag
        // passed to the premium dialog.
        Utilites.showPurchaseDailog(mContext, error.getError(), "MoreScreen");
    }

    /**
     * Every row shares one layout, and the returned resource id doubles as the layout that
     * onCreateViewHolder inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.audio_home_layout;
    }

    /**
     * Asks whether to spend Happiness Points on the tapped item, quoting its access value; an
     * access value of 50 gives a message offering it for 50. Confirm sends the item id to the
     * media or playlist purchase call and closes the dialog at once. The result arrives later
     * through onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is applied.
        View dialogView = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(dialogView);
        TextView dialog_no = dialogView.findViewById(R.id.custom_dialog_no);
        TextView dialog_yes = dialogView.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDialog = alertDialogBuilder.create();
        TextView txt = dialogView.findViewById(R.id.custom_dialog_txt_message);
        txt.setText("Exclusive Access to this content is available for " + list.get(currentPosition).getAccessValue() + " Happiness Ponts. Would you like to get this now?");

        dialog_yes.setOnClickListener((View v) -> {
            // An index type of media buys a single track; every other value is treated as a
            // playlist.
            if(list.get(currentPosition).getIndexType().equalsIgnoreCase("media"))
            {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(list.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);

            }
            else {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(list.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }

            alertDialog.dismiss();
        });

        dialog_no.setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Mirrors showCurrencyDailog for Activity Rewards Points. It uses the rewards purchase
     * presenter, so results come back through onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View dialogView = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(dialogView);
        TextView dialog_no = dialogView.findViewById(R.id.custom_dialog_no);
        TextView dialog_yes = dialogView.findViewById(R.id.custom_dialog_yes);
        TextView txt = dialogView.findViewById(R.id.custom_dialog_txt_message);
        txt.setText("Exclusive Access to this content is available for " + list.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog alertDialog = alertDialogBuilder.create();
        dialog_yes.setOnClickListener((View v) -> {
            if(list.get(currentPosition).getIndexType().equalsIgnoreCase("media"))
            {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(list.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);

            }
            else {
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(list.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });

        dialog_no.setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }


    /**
     * Receives the item to open once access is settled. It is implemented by the hosting context
     * or by FullScreenPlayerFragment, depending on the constructor used.
     */
    public interface MoreClickListener {
        void onMoreClick(MoreItem mediaItem);
    }


    /**
     * Inner, not static, so its click handler can write currentPosition and reach the list and
     * presenters of the enclosing adapter.
     */
    public class AlbubViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView, mFreeAudioTag, mCurrencyImage;
        private TextView mTitleView, mtvCount, mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public AlbubViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.dashboard_audio_thumb);
            mTitleView = view.findViewById(R.id.dashboard_audio_title);
            mtvCount = view.findViewById(R.id.dashhboard_audio_count);
            mFreeAudioTag = view.findViewById(R.id.dashboard_audio_free_tag);
            mCurrencyCount = view.findViewById(R.id.dashboard_currency_amount);
            mCurrencyImage = view.findViewById(R.id.dashboard_currency_icon);
            // Captured before any bind changes them, so the currency branch can undo the rewards
            // icon and color on a recycled holder.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(view);
                // Stored before any presenter call so that the asynchronous callbacks know which
                // item was tapped.
                currentPosition = getAdapterPosition();

                boolean isSubscribed=(boolean)SharedPrefsHelper.getInstance().get("is_plan_active");
                MoreItem currentItem = list.get(getAdapterPosition());

                // Premium is blocked only without an active plan; with a plan it falls through to
                // the last branch and opens directly. Currency and rewards items are checked for
                // purchase whether or not a plan is active.
                if(!isSubscribed&&(currentItem.getAccessType().equalsIgnoreCase("premium"))) {
                    Utilites.showPremiumDailog(mContext, "MoreScreen");
                }
                else if (currentItem.getAccessType().equalsIgnoreCase("currency")) {
                // media validates a single track; any other index type validates a playlist.
                if(currentItem.getIndexType().equalsIgnoreCase("media"))
                {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(currentItem.getId());

                }
                else {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(currentItem.getId());
                }
                } else if(currentItem.getAccessType().equalsIgnoreCase("rewards")){
                    // Same split as currency, but through the rewards check presenter, whose
                    // answer arrives in onPurchaseRewardsSuccess.
                    if(currentItem.getIndexType().equalsIgnoreCase("media"))
                    {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(currentItem.getId());
                    }
                    else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(currentItem.getId());
                    }
                }
                else {
                    // Free items, premium items with a plan, and any unrecognised access type open
                    // at once without a purchase check.
                    moreClickListener.onMoreClick(list.get(getAdapterPosition()));
                }

            });


        }
    }
}

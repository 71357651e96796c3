/*
 * Shows one category's books as cards and decides what a tap does from each item's access type.
 * Premium items without an active plan show the premium dialog. Currency and rewards items first
 * ask a check presenter whether access is already held. Any other item opens
 * BookDetailsActivityNew directly. The click stores its position in currentPosition, and every
 * later callback and dialog reads the item from that one field. A negative check offers a purchase
 * dialog, and a successful purchase opens the details screen.
 */
package com.velrino.aol.dashboard.read.adapter;

import android.content.Context;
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
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsActivityNew;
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
 * Acts as the view for all four presenters, so their results come back through the callbacks
 * below.
 */
public class ReadDetailAdapter extends RecyclerView.Adapter<ReadDetailAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private Context mContext;
    private List<CategoryItemsList> mMultiMediaList;
    /**
     * Holds the status from the most recent access check; it is overwritten by each currency or
     * rewards success callback.
     */
    private boolean active;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * Adapter position of the last tapped card. The check callbacks, the dialogs and the purchase
     * callbacks index mMultiMediaList with it when they run. They therefore act on whatever item
     * sits at that index at that time, not on an object captured at click time.
     */
    private int currentPosition;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds one card's views. Its click listener starts the access flow for the item at the
     * holder's current position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage,mFreetag,mCurrencyImage;
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;
        private TextView mtitle, mFavoriteCount,mCurrencyCount;


        public MyViewHolder(View view) {
            super(view);
            mMediaImage = (ImageView) view.findViewById(R.id.dashboard_book_thumb);
            mtitle = (TextView) view.findViewById(R.id.dashboard_book_title);
            mFavoriteCount = (TextView) view.findViewById(R.id.dashboard_book_count);
            mFreetag=(ImageView) view.findViewById(R.id.dashboard_book_free_tag);
            mCurrencyImage=(ImageView) view.findViewById(R.id.dashboard_book_currency_icon);
            mCurrencyCount = (TextView) view.findViewById(R.id.dashboard_book_currency_count);
            // These are read in the constructor, before onBindViewHolder can change them, so they
            // hold the layout's own currency icon and text colours.
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();
            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(view);
                // NO_POSITION means the holder no longer maps to an item, for example after a
                // removal. Returning here keeps get(-1) from being called.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                currentPosition=getAdapterPosition();
                CategoryItemsList multiMediaResponce = mMultiMediaList.get(getAdapterPosition());
                Boolean is_plan_active = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium is checked first and only blocks when no plan is active. A premium item
                // with an active plan falls through to the final else and opens directly. Access
                // types other than the four compared here, such as "free", also open directly.
                if(!is_plan_active && multiMediaResponce.getAccessType().equalsIgnoreCase("premium")){
                    Utilites.showPremiumDailog(mContext, "E-BookScreen");
                }else if(multiMediaResponce.getAccessType().equalsIgnoreCase("currency")){
                    // Any index type other than "media" is sent to the playlist check.
                    if(multiMediaResponce.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(multiMediaResponce.getId());
                    }else{
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(multiMediaResponce.getId());
                    }
                }
                else if(multiMediaResponce.getAccessType().equalsIgnoreCase("rewards")){
                    if(multiMediaResponce.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(multiMediaResponce.getId());
                    }else{
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(multiMediaResponce.getId());
                    }
                }
                else{
                    // The item's id is passed as "book_id", the same extra that every path in this
                    // adapter uses to open the details screen.
                    Intent intent = new Intent(mContext, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", multiMediaResponce.getId());
                    mContext.startActivity(intent);
                }

            });

        }
    }

    public ReadDetailAdapter(Context mContext, List<CategoryItemsList> itemChoice) {
        this.mContext = mContext;
        // The list is kept by reference, so changes made to it by the caller show up in later
        // binds and counts.
        this.mMultiMediaList = itemChoice;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override
    public ReadDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_home_layout, parent, false);
        // All four presenters are created again for each new holder. Every instance is given this
        // adapter as its view, so results land in the same callbacks whichever instance made the
        // request. They exist before any click, because a click needs a created holder.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext, this);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReadDetailAdapter.MyViewHolder holder, int position) {
        // Every field is set on each bind because holders are recycled and would otherwise keep
        // the previous item's values.
        final  CategoryItemsList getItemChoice = mMultiMediaList.get(position);
        holder.mFavoriteCount.setText(String.valueOf(getItemChoice.getLikesCount()));
        // Glide shows the ebook drawable until the cover from getImgSrc() loads.
        Glide.with(mContext)
                .load(mMultiMediaList.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.ebook))
                .into(holder.mMediaImage);
        holder.mtitle.setText(getItemChoice.getTitle());
        // The access value is written for every item but is only visible in the currency and
        // rewards branches.
        holder.mCurrencyCount.setText(String.valueOf(getItemChoice.getAccessValue()));
                            String contenttype=getItemChoice.getAccessType();
                            Boolean is_plan_active = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                            // The free tag is reset first so a recycled holder does not carry it
                            // over. Only a free item without an active plan turns it back on.
                            holder.mFreetag.setVisibility(View.GONE);
                            // Types are compared case-insensitively. Currency and rewards items
                            // show the value and icon. Free items hide them, and show the tag only
                            // without an active plan. Any other type, such as premium, hides the
                            // value and icon, and the tag stays hidden from the reset above.
                            if(contenttype.equalsIgnoreCase("currency")){
                                holder.mCurrencyCount.setVisibility(View.VISIBLE);
                                holder.mCurrencyImage.setVisibility(View.VISIBLE);
                                holder.mCurrencyImage.setImageDrawable(holder.mDefaultCurrencyIcon);
                                holder.mCurrencyCount.setTextColor(holder.mDefaultCurrencyColor);
                            }
                            else if(contenttype.equalsIgnoreCase("rewards")){
                                holder.mCurrencyCount.setVisibility(View.VISIBLE);
                                holder.mCurrencyImage.setVisibility(View.VISIBLE);
                                // Rewards items swap in the rewards icon and colour. The currency
                                // branch restores the layout's defaults.
                                holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
                                holder.mCurrencyCount.setTextColor(ContextCompat.getColor(mContext, R.color.rewards_color));

                            }

                            else if(contenttype.equalsIgnoreCase("free")){
                                if(is_plan_active)
                                {
                                    holder.mCurrencyImage.setVisibility(View.GONE);
                                    holder.mCurrencyCount.setVisibility(View.GONE);
                                    holder.mFreetag.setVisibility(View.GONE);
                                }
                                else{
                                    holder.mCurrencyImage.setVisibility(View.GONE);
                                    holder.mCurrencyCount.setVisibility(View.GONE);
                                    holder.mFreetag.setVisibility(View.VISIBLE);
                                }

                            }
                            else{
                                holder.mCurrencyImage.setVisibility(View.GONE);
                                holder.mCurrencyCount.setVisibility(View.GONE);
                            }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no cards instead of failing.
        if (mMultiMediaList == null) {
            return 0;
        } else {
            return mMultiMediaList.size();
        }

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse dataResponse) {

    }
    @Override
    public void onShowLoadingView() {

    }
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse dataResponse) {
        // A true status opens the item at currentPosition. False offers the rewards purchase
        // dialog for that same item.
        active = dataResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext, BookDetailsActivityNew.class);
            intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse dataResponse) {
        // This is the currency version of the rewards flow above. A true status opens the details,
        // and false leads to showCurrencyDailog.
        active = dataResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext, BookDetailsActivityNew.class);
            intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse dataResponse) {
        // Runs after a confirmed currency purchase and opens the item that was tapped. Example: a
        // tap on id 42 leads to a negative check, the dialog is confirmed, and this method opens
        // details with book_id 42.
        Utilites.showMessageInApp(mContext, "successfully purchased");
        Intent intent = new Intent(mContext, BookDetailsActivityNew.class);
        intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse dataResponse) {
        // Runs after a confirmed rewards purchase; it shows the same message and opens the same
        // details screen as the currency path.
        Utilites.showMessageInApp(mContext, "successfully purchased");
        Intent intent = new Intent(mContext, BookDetailsActivityNew.class);
        intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse dataResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse dataResponse) {
        // The server's error text is shown as is in the rewards purchase dialog.
        String message=dataResponse.getError();

        Utilites.showPurchaseRewardsDailog(mContext,message);

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse dataResponse) {
        String message=dataResponse.getError();

        // "E-BookScreen" is the same screen label that the premium dialog is given in the click
        // handler.
        Utilites.showPurchaseDailog(mContext,message,"E-BookScreen");
    }
    /**
     * Builds the Happiness Points offer for the item at currentPosition from the
     * currency_upgrade_dialog layout. Confirming starts a purchase through the currency data
     * presenter, and its outcome arrives in onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View deleteDialogView = factory.inflate(
                R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(deleteDialogView);
        // The local named yes holds the custom_dialog_no view and only dismisses. The local named
        // no holds custom_dialog_yes and makes the purchase.
        final TextView yes = (TextView) deleteDialogView.findViewById(R.id.custom_dialog_no);
        final TextView no = (TextView) deleteDialogView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertdialog = alertDialogBuilder.create();
        TextView message=(TextView) deleteDialogView.findViewById(R.id.custom_dialog_txt_message);
        CategoryItemsList multiMediaResponce = mMultiMediaList.get(currentPosition);
        // With an access value of 120 this reads "Exclusive Access to this content is available
        // for 120 Happiness Points. Would you like to get this now?".
        String messgae_text= "Exclusive Access to this content is available for "+multiMediaResponce.getAccessValue()+" Happiness Points. Would you like to get this now?";
        message.setText(messgae_text);
        no.setOnClickListener(v -> {

            // As in the click handler, "media" buys the media item and any other index type buys a
            // playlist. Only the item's id is put in the payload.
            if(mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload listBook=new PurchaseDataPayload();
                listBook.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(listBook);
            }else {
                PurchaseDataPayload listBook = new PurchaseDataPayload();
                listBook.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(listBook);
            }
            alertdialog.dismiss();
        });

        yes.setOnClickListener(v -> alertdialog.dismiss());

        alertdialog.show();
    }
    /**
     * Same dialog and button wiring as showCurrencyDailog, but the text says Activity Rewards
     * Points. Confirming goes through the rewards data presenter, whose outcome arrives in
     * onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View deleteDialogView = factory.inflate(
                R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(deleteDialogView);
        final TextView yes = (TextView) deleteDialogView.findViewById(R.id.custom_dialog_no);
        final TextView no = (TextView) deleteDialogView.findViewById(R.id.custom_dialog_yes);
        TextView message=(TextView) deleteDialogView.findViewById(R.id.custom_dialog_txt_message);
        CategoryItemsList multiMediaResponce = mMultiMediaList.get(currentPosition);
        String messgae_text= "Exclusive Access to this content is available for "+multiMediaResponce.getAccessValue()+" Activity Rewards Points. Would you like to get this now?";
        message.setText(messgae_text);
        final AlertDialog alertdialog = alertDialogBuilder.create();
        no.setOnClickListener(v -> {
            // The id and index type are read again at click time from currentPosition, not from
            // the item used for the message.
            if(mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload listBook=new PurchaseDataPayload();
                listBook.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(listBook);
            }else {
                PurchaseDataPayload listBook = new PurchaseDataPayload();
                listBook.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(listBook);
            }
            alertdialog.dismiss();
        });

        yes.setOnClickListener(v -> alertdialog.dismiss());

        alertdialog.show();
    }
}

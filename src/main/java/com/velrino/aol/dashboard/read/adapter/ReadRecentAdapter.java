/*
 * Lists recent books in a RecyclerView and decides what a tap does from each item's access type.
 * Rows show a price badge for currency or rewards items, and a free tag for free items when no
 * plan is active. For currency and rewards items, a tap first asks a presenter whether the item is
 * already owned. The adapter is registered as the view for all four presenters, so their results
 * come back to its callbacks. An owned item opens BookDetailsActivityNew; otherwise a confirmation
 * dialog offers to buy it, and a successful purchase opens the same screen, all keyed by the
 * shared currentPosition.
 */
package com.velrino.aol.dashboard.read.adapter;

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
import androidx.fragment.app.Fragment;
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
 * Implements the three presenter view interfaces so that ownership checks and purchases report
 * their results straight back to this adapter.
 */
public class ReadRecentAdapter extends RecyclerView.Adapter<ReadRecentAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * Holds a Fragment, not a Context: it supplies getContext() for presenters and dialogs, starts
     * activities, and scopes Glide requests to the fragment's lifecycle.
     */
    private Fragment mContext;
    /**
     * Keeps the caller's list reference as given, so rows, callbacks and dialogs all read whatever
     * that list holds at the time.
     */
    private List<CategoryItemsList> mMultiMediaList;

    /**
     * These four presenters stay null until the first view holder is created, and each later
     * holder replaces them; taps can only happen after a holder exists.
     */
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status from the most recent ownership check, read only right after it is set.
     */
    private boolean active;
    /**
     * Adapter position of the last tapped row. Callbacks and dialog buttons look up the item
     * through it, so a second tap before a result arrives changes which item is opened or bought.
     */
    private int currentPosition;
    private FirebaseAnalytics mFirebaseAnalytics;
    public ReadRecentAdapter(Fragment context, List<CategoryItemsList> booksNoticeList) {
        this.mContext = context;
        this.mMultiMediaList = booksNoticeList;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getContext());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_home_layout_recent, parent, false);
        // Recreates all four presenters for each inflated row, each bound to this adapter as its
        // view.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(), this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(), this);
        return new MyViewHolder(view);
    }

    /**
     * Caches a row's views and handles its tap; as an inner class it writes the adapter's
     * currentPosition and uses its presenters.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mMediaImage, mFreetag, mCurrencyImage ;
        private TextView mtitle, mFavoriteCount, mCurrencyCount;
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMediaImage = (ImageView) itemView.findViewById(R.id.dashboard_book_thumb);
            mtitle = (TextView) itemView.findViewById(R.id.dashboard_book_title);
            mFavoriteCount = (TextView) itemView.findViewById(R.id.dashboard_book_count);
            mFreetag = (ImageView) itemView.findViewById(R.id.dashboard_book_free_tag);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.dashboard_book_currency_icon);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.dashboard_book_currency_count);
            // Saves the layout's own currency icon and text color so a currency row can restore
            // them after a recycled rewards row has replaced them.
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards the row against a quick second tap.
                    Utilites.avoidDoubleClicks(itemView);
                    // NO_POSITION means the row no longer maps to an item, for example while it is
                    // being removed, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    currentPosition = getAdapterPosition();
                    CategoryItemsList data = mMultiMediaList.get(getAdapterPosition());
                    // The premium check comes first and applies only without an active plan. For
                    // example, accessType "Premium" with the plan inactive shows the premium
                    // prompt; with the plan active it matches neither currency nor rewards and
                    // falls through to open the details screen.
                    if ((!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active")) && (data.getAccessType().equalsIgnoreCase("premium")) ) {
                        Utilites.showPremiumDailog(mContext.getContext(),"E-BookScreen");
                    } else if (data.getAccessType().equalsIgnoreCase("currency")) {
                        // Only an index type of "media" uses the media check; any other value is
                        // treated as a playlist.
                        if (data.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(data.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(data.getId());
                        }
                    } else if (data.getAccessType().equalsIgnoreCase("rewards")) {
                        if (data.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(data.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(data.getId());
                        }
                    } else  {
                        // Reached for free items, premium items under an active plan, and any
                        // unrecognised access type; these open the details screen with no
                        // ownership check.
                        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
                        intent.putExtra("book_id", data.getId());
                        mContext.startActivity(intent);
                    }

                }
            });

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CategoryItemsList data = mMultiMediaList.get(position);
        holder.mFavoriteCount.setText(String.valueOf(data.getLikesCount()));
        RequestOptions requestOptions = new RequestOptions();
        // The bundled e-book image shows while the thumbnail loads.
        requestOptions.placeholder(R.drawable.ebook);

        // Passing the fragment to Glide ties the load to its lifecycle, so requests stop when the
        // fragment does.
        Glide.with(mContext)
                .load(mMultiMediaList.get(position).getImgSrc())
                .apply(requestOptions)
                .into(holder.mMediaImage);

        holder.mtitle.setText(data.getTitle());
        // The access value is written even when the count view ends up hidden.
        holder.mCurrencyCount.setText(String.valueOf(data.getAccessValue()));
        String accessType = data.getAccessType();
        // Read on every bind, so rows reflect the current plan state; the cast expects the
        // preference to hold a Boolean.
        boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Resets the free tag first because holders are recycled; only the free branch with no
        // active plan turns it back on.
        holder.mFreetag.setVisibility(View.GONE);
        // Currency rows restore the icon and color saved in the holder, undoing any rewards
        // styling left on a recycled view.
        if (accessType.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageDrawable(holder.mDefaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.mDefaultCurrencyColor);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));

        } else if (accessType.equalsIgnoreCase("free")) {

            // Free items never show a price; the free tag appears only when the plan is inactive,
            // since an active plan makes the tag redundant.
            if (isActive) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreetag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreetag.setVisibility(View.VISIBLE);
            }


        } else {
            // Premium and any other access type show no price badge; the free tag is already
            // hidden above.
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);

        }


    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        if (mMultiMediaList == null)
            return 0;
        else
            return mMultiMediaList.size();
    }

    /**
     * A failed currency ownership check does nothing here: no dialog and no navigation.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse response) {

    }
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse response) {

    }

    /**
     * A true status means the rewards item is already owned, so the details screen opens; false
     * offers the rewards purchase dialog for the item at currentPosition.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse response) {
        active = response.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
            intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    /**
     * Same flow as the rewards check, but false opens the Happiness Points purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse response) {
        active = response.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
            intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    /**
     * A completed currency purchase confirms with a message, then opens the bought item, again
     * looked up through currentPosition.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse response) {
        Utilites.showMessageInApp(mContext.getContext(),"successfully purchased");
        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
        intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse response) {
        Utilites.showMessageInApp(mContext.getContext(),"successfully purchased");
        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
        intent.putExtra("book_id", mMultiMediaList.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    /**
     * Shows the server's error text in the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse response) {
        Utilites.showPurchaseRewardsDailog(mContext.getContext(),response.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse response) {
        // Shows the server's error text in the purchase dialog, tagged with the same screen name
        // used by the premium prompt.
        Utilites.showPurchaseDailog(mContext.getContext(),response.getError(),"E-BookScreen");
    }

    /**
     * Builds the Happiness Points confirmation. Yes sends a purchase for the current item through
     * the currency presenter, and its result arrives in onPurchaseDataSuccess or
     * onPurchaseDataFailed; No only closes the dialog.
     */
    private void showCurrencyDailog() {
        String message = "";
        LayoutInflater inflater = LayoutInflater.from(mContext.getContext());
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext.getContext());
        dialogBuilder.setView(dialogView);

        TextView btnNo = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btnYes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);
        TextView txtDes = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);

        AlertDialog alertDialog = dialogBuilder.create();

        // For an access value of 50 the text reads "Exclusive Access to this content is available
        // for 50 Happiness Points. Would you like to get this now?".
        message = "Exclusive Access to this content is available for " + mMultiMediaList.get(currentPosition).getAccessValue() +
                " Happiness Points. " + "Would you like to get this now?";
        txtDes.setText(message);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads currentPosition when Yes is pressed, not when the dialog was built;
                // "media" picks the media endpoint, and anything else the playlist one.
                if (mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload payloadData = new PurchaseDataPayload();
                    payloadData.setId(mMultiMediaList.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payloadData);
                } else {
                    PurchaseDataPayload payloadData = new PurchaseDataPayload();
                    payloadData.setId(mMultiMediaList.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payloadData);
                }
                // Dismisses immediately after sending the request, without waiting for its result.
                alertDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }


    /**
     * Builds the rewards confirmation in the same layout. Yes sends the purchase through the
     * rewards presenter, and its result arrives in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        String message = "";
        LayoutInflater inflater = LayoutInflater.from(mContext.getContext());
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext.getContext());
        dialogBuilder.setView(dialogView);

        TextView btnNo = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btnYes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);
        TextView txtDes = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);


        message = "Exclusive Access to this content is available for " + mMultiMediaList.get(currentPosition).getAccessValue() +
                " Activity Rewards Points. " + "Would you like to get this now?";
        txtDes.setText(message);
        // The dialog is created after the text is set; this works because the builder already
        // holds the same view object.
        AlertDialog alertDialog = dialogBuilder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload payloadData = new PurchaseDataPayload();
                    payloadData.setId(mMultiMediaList.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(payloadData);
                } else {
                    PurchaseDataPayload payloadData = new PurchaseDataPayload();
                    payloadData.setId(mMultiMediaList.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payloadData);
                }
                alertDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Loading notifications from the presenters are ignored, so no progress indicator appears
     * while a check or purchase runs.
     */
    @Override
    public void onShowLoadingView() {

    }
}

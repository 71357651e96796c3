/*
 * Shows e-book items as rows with a price badge that depends on each item's access type, and
 * decides what a tap on a row does. A tap stores the row position in currentPosition and then
 * takes one of three paths: it opens the book details screen, shows the premium prompt, or asks a
 * presenter whether the item is already bought. Each presenter is given this adapter as its view,
 * and the callbacks below use the answer to open details or offer a purchase dialog. The callbacks
 * and dialogs read the item back through currentPosition, so the list must keep the same order
 * between the tap and the reply.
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Implements the three presenter view interfaces so that purchase checks and purchases can report
 * their results back to this adapter.
 */
public class DashBoardReadEBookAdapter extends RecyclerView.Adapter<DashBoardReadEBookAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = "DashBoardReadEBookAdapter";
    /**
     * Despite its name, this holds a Fragment. It supplies the context, starts activities and
     * scopes Glide loads to its lifecycle.
     */
    private Fragment mContext;
    private List<CategoryItemsList> bookModels;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Holds the status from the most recent purchase check. It is read only right after it is
     * assigned.
     */
    private boolean active;
    /**
     * Adapter position of the last tapped row. The click listener sets it, and every purchase
     * callback and dialog reads it.
     */
    private int currentPosition;
    /**
     * Taken from the hosting activity when the adapter is built.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public DashBoardReadEBookAdapter(Fragment mContext, List<CategoryItemsList> bookModels) {
        this.mContext = mContext;
        this.bookModels = bookModels;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage, mCurrencyImage;
        private TextView mtitle, mFavoriteCount, mCurrencyCount;
        private ImageView mFreetag;
        /**
         * The layout's own icon and text colour, saved when the holder is built. A currency row
         * can then restore them after a rewards row has recoloured this recycled view.
         */
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMediaImage = itemView.findViewById(R.id.dashboard_book_thumb);
            mCurrencyImage = itemView.findViewById(R.id.dashboard_book_currency_icon);
            mtitle = itemView.findViewById(R.id.dashboard_book_title);
            mFavoriteCount = itemView.findViewById(R.id.dashboard_book_count);
            mCurrencyCount = itemView.findViewById(R.id.dashboard_book_currency_count);
            mFreetag = itemView.findViewById(R.id.dashboard_book_free_tag);
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // Recorded before any asynchronous check starts, so the later callbacks know which
                // item the reply is about.
                currentPosition = getAdapterPosition();
                CategoryItemsList musicBooks = bookModels.get(getAdapterPosition());

                // Premium content needs an active plan
                if ((boolean) SharedPrefsHelper.getInstance().get("is_plan_active") || !musicBooks.getAccessType().equalsIgnoreCase("premium")) {
                    // Currency items first check ownership, by media id or by playlist id
                    // depending on the index type.
                    if (musicBooks.getAccessType().equalsIgnoreCase("currency")) {
                        if (musicBooks.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(musicBooks.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(musicBooks.getId());
                        }

                    } else if (musicBooks.getAccessType().equalsIgnoreCase("rewards")) {
                        if (musicBooks.getIndexType().equalsIgnoreCase("media")) {
                            // Media rewards items are checked through the rewards presenter, whose
                            // reply arrives in onPurchaseRewardsSuccess.
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(musicBooks.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(musicBooks.getId());
                        }

                    } else {
                        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
                        intent.putExtra("book_id", musicBooks.getId());
                        mContext.startActivity(intent);
                    }
                } else {
                    // Premium item without an active plan: shows the upgrade prompt, tagged with
                    // this screen's name.
                    Utilites.showPremiumDailog(mContext.getContext(), "E-BookScreen");
                }

            });
        }
    }

    @Override
    public DashBoardReadEBookAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_home_layout, parent, false);
        // Runs for every new holder and replaces the previous presenters. All four use the
        // fragment's context and this adapter as their view.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(), this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(), this);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Fills one recycled row from the item at this position.
        final CategoryItemsList bookModel = bookModels.get(position);
        holder.mtitle.setText(bookModel.getTitle());

        // Shows the ebook placeholder while loading and records on the model whether the thumbnail
        // arrived. Both listener methods return false, so Glide still handles setting the image or
        // failure itself.
        Glide.with(mContext).load(bookModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.ebook))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        bookModel.setThumbnailLoaded(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        bookModel.setThumbnailLoaded(true);
                        return false;
                    }
                })
                .into(holder.mMediaImage);
        holder.mFavoriteCount.setText(String.valueOf(bookModel.getLikesCount()));
        // Set for every row, including rows whose count view is hidden below.
        holder.mCurrencyCount.setText(String.valueOf(bookModel.getAccessValue()));

        String accessType = bookModel.getAccessType();
        // The plan flag only changes the badge for free items.
        boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Every branch sets all three badge views, because a recycled holder would otherwise keep
        // the visibility left by the previous row.
        if (accessType.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mFreetag.setVisibility(View.GONE);
            // Put back the default icon and colour saved in the holder.
            holder.mCurrencyImage.setImageDrawable(holder.mDefaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.mDefaultCurrencyColor);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mFreetag.setVisibility(View.GONE);
            // Rewards rows swap in the rewards icon and colour. This is why currency rows must
            // restore the defaults.
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // Free items hide the count. The free tag appears only when no plan is active.
            if (isPlanActive) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreetag.setVisibility(View.GONE);
            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreetag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
            holder.mFreetag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bookModels == null ? 0 : bookModels.size();
    }

    /**
     * Left empty, so no loader appears while a check runs.
     */
    @Override
    public void onShowLoadingView() {

    }

    /**
     * Left empty, so a failed currency check gives the user no feedback.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * Reply to a rewards ownership check. A true status means the item is owned and details open.
     * Otherwise the rewards purchase dialog is offered.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
            intent.putExtra("book_id", bookModels.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    /**
     * Left empty, so a failed rewards check gives no feedback.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Reply to a currency ownership check, for media or playlist. It opens details when owned and
     * otherwise offers a Happiness Points purchase.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
            intent.putExtra("book_id", bookModels.get(currentPosition).getId());
            mContext.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    /**
     * A currency purchase succeeded: confirms it and opens the item recorded at currentPosition.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext.getContext(), "successfully purchased");
        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
        intent.putExtra("book_id", bookModels.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    /**
     * A rewards purchase succeeded: same flow as the currency case.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext.getContext(), "successfully purchased");
        Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
        intent.putExtra("book_id", bookModels.get(currentPosition).getId());
        mContext.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Passes the server's error text into the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(mContext.getContext(), errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Passes the server's error text and this screen's name to the purchase dialog.
        Utilites.showPurchaseDailog(mContext.getContext(), errorResponse.getError(), "E-BookScreen");
    }

    /**
     * Builds the currency offer from the shared dialog layout. Yes sends the item id as a purchase
     * payload, and No only closes the dialog.
     */
    private void showCurrencyDailog() {
        View promptView = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext.getContext());
        alertDialogBuilder.setView(promptView);
        final TextView noButton = promptView.findViewById(R.id.custom_dialog_no);
        final TextView yesButton = promptView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertD = alertDialogBuilder.create();
        TextView mMessage = promptView.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the item's access value. For example, a value of 50 reads
        // "available for 50 Happiness Points".
        mMessage.setText("Exclusive Access to this content is available for " + bookModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        yesButton.setOnClickListener(v -> {

            // Media items use the media purchase endpoint, and any other index type uses the
            // playlist one.
            if (bookModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);

            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);

            }
            // Closes right after the request is sent. The outcome arrives later in
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertD.dismiss();
        });
        noButton.setOnClickListener(v -> {
            alertD.dismiss();
        });
        alertD.show();
    }

    /**
     * Same dialog as the currency offer, but priced in Activity Rewards Points and sent through
     * the rewards presenter.
     */
    private void showRewardsDailog() {
        View promptView = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext.getContext());
        alertDialogBuilder.setView(promptView);
        final TextView noButton = promptView.findViewById(R.id.custom_dialog_no);
        final TextView yesButton = promptView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertD = alertDialogBuilder.create();
        TextView mMessage = promptView.findViewById(R.id.custom_dialog_txt_message);
        mMessage.setText("Exclusive Access to this content is available for " + bookModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        yesButton.setOnClickListener(v -> {

            // Chooses the media or playlist rewards purchase by index type. The id again comes
            // from the item at currentPosition.
            if (bookModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);

            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);

            }
            // Closes right away. The result comes back through onPurchaseRewardsDataSuccess or
            // onPurchaseRewardsDataFailed.
            alertD.dismiss();
        });
        noButton.setOnClickListener(v -> {
            alertD.dismiss();
        });
        alertD.show();
    }
}

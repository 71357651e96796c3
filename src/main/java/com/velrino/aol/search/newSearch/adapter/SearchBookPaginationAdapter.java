/*
 * Displays book search results in a list and decides, on each tap, whether to open the book at
 * once or to check and buy access with Happiness Points or Activity Rewards Points first. A tap
 * stores the row index in currentPosition, then either opens the details screen, shows the premium
 * prompt, or asks a check presenter whether the item is already owned. The presenters answer
 * through this adapter's view-interface callbacks, which open the book or show a confirmation
 * dialog whose yes button starts a purchase, whose own callbacks open the book or show an error.
 * Every one of these callbacks reads bookModels at currentPosition, so the list must stay
 * unchanged between a tap and its replies.
 */
package com.velrino.aol.search.newSearch.adapter;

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
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class SearchBookPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = SearchBookPaginationAdapter.class.getSimpleName();
    /**
     * Index of the most recently tapped row, written in the item click listener before any async
     * check starts and read by every purchase callback and dialog afterwards.
     */
    private int currentPosition;
    /**
     * Status from the latest purchase-check reply, read only inside the same callback that sets
     * it.
     */
    private boolean active;
    /**
     * Static, so constructing any new adapter replaces the instance seen by all adapters.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The four presenters are null until the first view holder is created in getViewHolder, and
     * each is given this adapter as the view that receives its results.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private Context context;
    private List<CategoryItemsList> bookModels;
    /**
     * View types: getItemViewType can return LOADING, but onCreateViewHolder ignores the type and
     * always builds a ViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; it only changes the type
     * reported for the last position.
     */
    private boolean isLoadingAdded = false;
    private SearchBookPaginationAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
    }

    /**
     * Starts with an empty list; items arrive only through add or addAll.
     */
    public SearchBookPaginationAdapter(Context context) {
        this.context = context;
        bookModels = new ArrayList<>();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to ViewHolder, which holds because onCreateViewHolder creates no
        // other kind.
        CategoryItemsList categoryItemsList = bookModels.get(position);

        ViewHolder holders = (ViewHolder) holder;
        holders.title.setText(categoryItemsList.getTitle());
        holders.mDescription.setText(categoryItemsList.getPublisher());
        holders.mCount.setText(String.valueOf(categoryItemsList.getLikesCount()));


        // The ebook drawable is shown while the cover loads.
        Glide.with(context).load(bookModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.ebook)).into(holders.mListenImage);

        // The access value is always set as text, even when the branches below hide it.
        holders.mCurrencyCount.setText(String.valueOf(categoryItemsList.getAccessValue()));

        String accessType = categoryItemsList.getAccessType();
        boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled, so the free tag is reset first; otherwise a row that once showed
        // it would keep it for a paid item.
        holders.freeRead.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")){
            holders.mCurrencyCount.setVisibility(View.VISIBLE);
            holders.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text colour captured when the holder was built, undoing the
            // rewards styling a recycled holder may still carry.
            holders.mCurrencyImage.setImageDrawable(holders.defaultCurrencyIcon);
            holders.mCurrencyCount.setTextColor(holders.defaultCurrencyColors);
        }
        else if (accessType.equalsIgnoreCase("rewards")){
            holders.mCurrencyCount.setVisibility(View.VISIBLE);
            holders.mCurrencyImage.setVisibility(View.VISIBLE);
            holders.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holders.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }
        else if (accessType.equalsIgnoreCase("free")){
            if (isActive){
                holders.mCurrencyImage.setVisibility(View.GONE);
                holders.mCurrencyCount.setVisibility(View.GONE);
                holders.freeRead.setVisibility(View.GONE);
            }
            else {
                holders.mCurrencyImage.setVisibility(View.GONE);
                holders.mCurrencyCount.setVisibility(View.GONE);
                holders.freeRead.setVisibility(View.VISIBLE);

            }
        }
        else {
            // Any other access type, such as premium, hides the price; the free tag is already
            // hidden above.
            holders.mCurrencyImage.setVisibility(View.GONE);
            holders.mCurrencyCount.setVisibility(View.GONE);
        }


    }

    /**
     * Besides inflating the row, each call creates fresh presenters that replace the previous
     * ones, so replies come back through whichever set was created last.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context,this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context,this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context,this);

        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * A true status means the rewards item is already owned, so the book opens and the click is
     * logged; false leads to the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", bookModels.get(currentPosition).getId());
            context.startActivity(intent);
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(bookModels.get(currentPosition).getId()), "Ebook");
        }
        else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Same flow as the rewards check, but a false status leads to the Happiness Points purchase
     * dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", bookModels.get(currentPosition).getId());
            context.startActivity(intent);
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(bookModels.get(currentPosition).getId()), "Ebook");
        }
        else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * Reply to a purchase started from the currency dialog: confirm it, then open the item bought
     * at currentPosition.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", bookModels.get(currentPosition).getId());
        context.startActivity(intent);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,context.getString(R.string.search_item_clicked), String.valueOf(bookModels.get(currentPosition).getId()),"Ebook");

    }

    /**
     * Reply to a purchase started from the rewards dialog, handled like the currency purchase.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", bookModels.get(currentPosition).getId());
        context.startActivity(intent);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,context.getString(R.string.search_item_clicked), String.valueOf(bookModels.get(currentPosition).getId()),"Ebook");

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(context,errorResponse.getError());

    }

    /**
     * Passes SearchScreen as the source label, as the premium prompt in the click listener does.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseDailog(context,errorResponse.getError(),"SearchScreen");

    }

    /**
     * Builds a confirmation dialog for the item at currentPosition; with an access value of 50 the
     * message reads "...available for 50 Happiness Points...". Yes sends a media purchase when
     * indexType equals media ignoring case and a playlist purchase otherwise, then closes the
     * dialog; the result arrives in onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate and adjust layout
        View layout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(layout);
            final TextView mCancelBtn = layout.findViewById(R.id.custom_dialog_no);
            final TextView mRewardsBtn = layout.findViewById(R.id.custom_dialog_yes);
        // The dialog is created before the button listeners are set so both lambdas can capture
        // the final dialogBox and dismiss it.
        final AlertDialog dialogBox = builder.create();
        TextView textView = layout.findViewById(R.id.custom_dialog_txt_message);
        textView.setText("Exclusive Access to this content is available for "+bookModels.get(currentPosition).getAccessValue()+" Happiness Points." +
                " Would you like to get this now?");
        mRewardsBtn.setOnClickListener(v -> {
            if (bookModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);

            }
            else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);

            }
            dialogBox.dismiss();
        });
        mCancelBtn.setOnClickListener(v -> dialogBox.dismiss());
        dialogBox.show();
    }

    /**
     * Rewards version of the confirmation dialog; its yes button uses the rewards purchase
     * presenter, whose result arrives in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate and adjust layout
        View layout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        final TextView mCancelBtn = layout.findViewById(R.id.custom_dialog_no);
        final TextView mRewardsBtn = layout.findViewById(R.id.custom_dialog_yes);
        TextView textView = layout.findViewById(R.id.custom_dialog_txt_message);
        textView.setText("Exclusive Access to this content is available for "+bookModels.get(currentPosition).getAccessValue()+" Activity Rewards Points." +
                " Would you like to get this now?");
        final AlertDialog dialogBox = builder.create();
        mRewardsBtn.setOnClickListener(v -> {
            if (bookModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            }
            else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(bookModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);

            }
            dialogBox.dismiss();
        });
        mCancelBtn.setOnClickListener(v -> dialogBox.dismiss());
        dialogBox.show();
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while the list is null.
        return bookModels == null ? 0 : bookModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With ten items and the footer flag set, position 9 reports LOADING and positions 0 to 8
        // report ITEM.
        return (position == bookModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
    Helpers
    _________________________________________________________________________________________________
     */
    public void add(CategoryItemsList bookModel) {
        // Appends and notifies an insert at the new last index, so only that row is bound.
        bookModels.add(bookModel);
        notifyItemInserted(bookModels.size() - 1);
    }

    public void removeList(){
        // Empties the list and asks for a full rebind, since every row position has gone.
        bookModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds one at a time, so each item triggers its own insert notification.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Sets the flag only and appends no placeholder, so the last real item reports the LOADING
     * type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last element only when it is null. On an empty list the
     * index is -1, getItem swallows the failure and returns null, and the -1 check returns before
     * any removal.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = bookModels.size() - 1;
        CategoryItemsList item = getItem(position);

        if (position == -1)
            return;
        if (item == null) {
            bookModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for an index outside the list, logging the exception
     * message.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return bookModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
            return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mDescription;
        private TextView title;
        private TextView mCount;
        private TextView freeRead;

        private ImageView mListenImage;

        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        /**
         * Captured from the inflated layout so that rows using the default price style can restore
         * them after a rewards row has recoloured the same recycled views.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColors;

        private View view;

        private ImageView mMoreoption;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            title = view.findViewById(R.id.book_multi_items_title);
            mListenImage = view.findViewById(R.id.book_multi_items_thumb);
            mDescription = view.findViewById(R.id.book_multi_items_description);
            mCount = view.findViewById(R.id.book_multi_items_count);
            freeRead = view.findViewById(R.id.book_multi_items_free_tag);

            mCurrencyImage = view.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = view.findViewById(R.id.book_multi_items_currency_count);
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColors = mCurrencyCount.getTextColors();

            mMoreoption = view.findViewById(R.id.book_multi_items_moreoption);
            // The more-options icon is hidden on every search row.
            mMoreoption.setVisibility(View.GONE);

            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(view);
                // Stored before any check begins so the async callbacks and dialogs act on this
                // row.
                currentPosition = getAdapterPosition();
                CategoryItemsList book = bookModels.get(getAdapterPosition());
                boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium blocks only users without an active plan; with an active plan a premium
                // book matches neither currency nor rewards and falls through to the final branch,
                // which opens it directly.
                if (!isActive && book.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "SearchScreen");

                } else if (book.getAccessType().equalsIgnoreCase("currency")) {
                    // An indexType of media, ignoring case, uses the media check; any other value
                    // is checked as a playlist.
                    if (book.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(book.getId());
                    }
                    else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(book.getId());
                    }

                }else if (book.getAccessType().equalsIgnoreCase("rewards")){
                    if (book.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(book.getId());
                    }
                    else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(book.getId());

                    }
                }
                else {

                    // Free and any other unmatched access types open the details screen directly
                    // and log the click with the book id.
                    Intent intent = new Intent(context, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", book.getId());
                    context.startActivity(intent);
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(book.getId()), "Ebook");
                }

            });
        }


    }

}

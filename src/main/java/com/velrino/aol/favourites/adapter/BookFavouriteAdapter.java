/*
 * Shows a list of favourite books in a RecyclerView, with each row's title, like count, cover
 * image and an access badge chosen from the item's access type and whether the plan is active.
 * Tapping a row picks how to open the book details screen: premium items without a plan show an
 * upgrade dialog, currency and rewards items are first checked through presenters whose callbacks
 * come back into this adapter, and any other item opens directly. The tapped index is stored in
 * currentPosition, which the asynchronous callbacks and the purchase dialogs read later, so the
 * list must keep that item at that index until they return. A purchase confirmed in a dialog then
 * opens the details screen on success or shows an error dialog on failure.
 */
package com.velrino.aol.favourites.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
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
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three presenter view interfaces so the check and purchase presenters created in
 * getViewHolder can report their results straight back to this adapter.
 */
public class BookFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = BookFavouriteAdapter.class.getSimpleName();
    /**
     * View type values returned by getItemViewType; LOADING marks the last row while the footer
     * flag is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set and cleared by addLoadingFooter and removeLoadingFooter; setting it adds no row, it only
     * changes the view type reported for the last existing position.
     */
    private boolean isLoadingAdded = false;
    /**
     * Backing list for every row; starts empty and is changed only by add, removeList and
     * removeLoadingFooter.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Adapter position of the last tapped row, read later by the purchase callbacks and dialogs to
     * find the item they act on.
     */
    private int currentPosition;
    /**
     * Status from the most recent ownership check; true means the item can be opened without
     * buying it.
     */
    private boolean active;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public BookFavouriteAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;

    }

    /**
     * Callback for the Share entry in each row's popup menu, given the item and its adapter
     * position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is not passed on, so every holder, including one at a LOADING position,
        // inflates the same book row layout.
        viewHolder = getViewHolder(parent, inflater);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryItemsList model = listenModels.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(model.getTitle());
        viewHolder.mCount.setText(String.valueOf(model.getLikesCount()));

        // The ebook drawable stays in place until the cover image loads.
        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.ebook)).
                into(viewHolder.mListenImage);

        viewHolder.mCurrencyCount.setText(String.valueOf(model.getAccessValue()));
        String mAccessType = model.getAccessType();
        // Reads the stored plan flag and unboxes it; it decides whether free items show the free
        // tag.
        boolean mIsPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so the free tag is hidden first and only the free-without-plan
        // branch turns it back on.
        viewHolder.freeRead.setVisibility(View.GONE);
        // Restores the icon and text colour captured when the holder was created, because a
        // recycled holder may still show the rewards icon and colour.
        if (mAccessType.equalsIgnoreCase("currency")) {

            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyDrawable);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyTextColors);

        } else if (mAccessType.equalsIgnoreCase("rewards")) {

            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));


        } else if (mAccessType.equalsIgnoreCase("free")) {

            // With an active plan, free items show no badge and no free tag; without a plan only
            // the free tag is shown.
            if (mIsPlanActive) {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.GONE);
            } else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.VISIBLE);
            }

        } else {
            // Any other access type, such as premium, shows no price badge.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }


    /**
     * Inflates one row and builds its holder, also creating new instances of the four presenters
     * with this adapter as their callback view.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        // Each call replaces all four presenter fields, and click handlers read the fields when a
        // row is tapped, so every row uses the most recently created presenters.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }


    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseResponse) {
        // A true status means the item is already owned, so the details screen opens for the item
        // at currentPosition; otherwise the rewards purchase dialog is offered.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else
            showRewardsDailog();
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseResponse) {
        // Same flow as the rewards check, but a false status offers the Happiness Points purchase
        // dialog.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else
            showCurrencyDailog();
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Called after a currency purchase confirmed in showCurrencyDailog; the book is opened
        // right after the in-app message.
        Utilites.showMessageInApp(context, "successfully purchased");

        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Called after a rewards purchase confirmed in showRewardsDailog; the outcome matches the
        // currency case.
        Utilites.showMessageInApp(context, "successfully purchased");

        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);
    }

    /**
     * A failed ownership check shows nothing, so the tap appears to do nothing.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // A failed rewards purchase shows the server's error text in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {

        // A failed currency purchase shows the server's error text in a purchase dialog tagged
        // with the E-BookScreen source.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "E-BookScreen");
    }

    @Override
    public void onShowLoadingView() {

    }


    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mCurrencyCount, mCount, mDescription, freeRead;
        private ImageView mListenImage, mCurrencyImage;
        private ImageView mMoreoption;
        private View view;
        private Drawable defaultCurrencyDrawable;
        private ColorStateList defaultCurrencyTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.book_multi_items_title);

            mListenImage = itemView.findViewById(R.id.book_multi_items_thumb);

            mDescription = itemView.findViewById(R.id.book_multi_items_description);
            mCount = itemView.findViewById(R.id.book_multi_items_count);

            freeRead = itemView.findViewById(R.id.book_multi_items_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = itemView.findViewById(R.id.book_multi_items_currency_count);
            // Captures the icon and text colours as inflated so onBindViewHolder can restore them
            // for currency items after a row was bound as rewards.
            defaultCurrencyDrawable = mCurrencyImage.getDrawable();
            defaultCurrencyTextColors = mCurrencyCount.getTextColors();
            mMoreoption = itemView.findViewById(R.id.book_multi_items_moreoption);
            mMoreoption.setVisibility(View.VISIBLE);
            // Builds a new popup menu on each tap, anchored to the more-options icon.
            mMoreoption.setOnClickListener((v) -> {
                PopupMenu popupMenu = new PopupMenu(view.getContext(), mMoreoption);
                popupMenu.inflate(R.menu.playlist_like_share_menu);
                popupMenu.setGravity(Gravity.RIGHT);
                // The shared menu resource also holds playlist and like entries; both are hidden
                // here, so only the remaining entries such as Share appear.
                popupMenu.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popupMenu.getMenu().findItem(R.id.like_Song).setVisible(false);

                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.share_song) {
                        // The position is read when the menu item is clicked, so it reflects the
                        // row's current place in the list.
                        onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                    }
                    return false;
                });
                // Force the popup menu to show icons via its private helper
                try {
                    // Searches the popup's declared fields for the first one named mPopup; if none
                    // matches or the cast fails, the exception is swallowed and the menu shows
                    // without icons.
                    Field[] fields = popupMenu.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            MenuPopupHelper popupHelper = (MenuPopupHelper) menuPopupHelper;
                            popupHelper.setForceShowIcon(true);
                            break;
                        }
                    }
                } catch (Exception ignore) {
                }
                popupMenu.show();
            });

            itemView.setOnClickListener((v) -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any asynchronous check starts, because the callbacks have no other
                // way to know which item was tapped.
                currentPosition = getAdapterPosition();
                CategoryItemsList favouriteItems = listenModels.get(getAdapterPosition());

                boolean mIsPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                // Premium items need an active plan; without one only the upgrade dialog appears
                // and nothing else runs.
                if (!mIsPlanActive && favouriteItems.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "E-BookScreen");

                } else {
                    // Currency items are checked against the media endpoint when the index type is
                    // media, and against the playlist endpoint for any other index type.
                    if (favouriteItems.getAccessType().equalsIgnoreCase("currency")) {
                        if (favouriteItems.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(favouriteItems.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(favouriteItems.getId());
                        }
                    } else if (favouriteItems.getAccessType().equalsIgnoreCase("rewards")) {
                        // Rewards items follow the same media-or-playlist split through the
                        // rewards check presenter.
                        if (favouriteItems.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(favouriteItems.getId());
                        } else
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(favouriteItems.getId());

                    } else {
                        // Free items, premium items with an active plan and unknown access types
                        // open the details screen directly.
                        Intent intent = new Intent(context, BookDetailsActivityNew.class);
                        intent.putExtra("book_id", favouriteItems.getId());
                        context.startActivity(intent);
                    }
                }

            });

        }
    }

    /**
     * Builds the Happiness Points purchase prompt for the item at currentPosition, using the
     * shared currency_upgrade_dialog layout.
     */
    private void showCurrencyDailog() {
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(customLayout);

        TextView closeExitButton = customLayout.findViewById(R.id.custom_dialog_no);
        TextView noExitButton = customLayout.findViewById(R.id.custom_dialog_yes);


        AlertDialog dialog = builder.create();
        TextView title = customLayout.findViewById(R.id.custom_dialog_txt_message);
        // For example, a title of Calm Mind with access value 50 gives "Exclusive Access to Calm
        // Mind available for 50 Happiness Points. Would you like to get this now?".
        title.setText("Exclusive Access to " + listenModels.get(currentPosition).getTitle() + " available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        // The custom_dialog_yes view confirms the purchase: a payload with only the item id goes
        // to the media or playlist currency endpoint, and the result comes back through
        // onPurchaseDataSuccess or onPurchaseDataFailed.
        noExitButton.setOnClickListener(v -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }

            // The dialog closes at once, before the purchase response arrives.
            dialog.dismiss();
        });
        closeExitButton.setOnClickListener((v -> {
            dialog.dismiss();
        }));
        dialog.show();
    }

    /**
     * Same prompt as showCurrencyDailog, but the purchase is paid with Activity Rewards points
     * through the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(customLayout);

        TextView closeExitButton = customLayout.findViewById(R.id.custom_dialog_no);
        TextView noExitButton = customLayout.findViewById(R.id.custom_dialog_yes);

        TextView title = customLayout.findViewById(R.id.custom_dialog_txt_message);
        // The title is left out here; for an access value of 20 the text reads "...available for
        // 20 Activity Rewards Points. Would you like to get this now?".
        title.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards" + " Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();

        noExitButton.setOnClickListener(v -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }

            dialog.dismiss();
        });
        closeExitButton.setOnClickListener((v -> {
            dialog.dismiss();
        }));
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For example, with 10 items and the footer flag set, position 9 reports LOADING and
        // positions 0 to 8 report ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }

    /**
     * Appends one item and notifies only that single insertion at the new last index.
     */
    public void add(CategoryItemsList data) {
        listenModels.add(data);
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        listenModels.clear();
        // Clearing the list needs a full refresh, since every earlier position is gone.
        notifyDataSetChanged();

    }

    /**
     * Adds each item through add, so one insertion notification is sent per item.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList data : mcList) {
            add(data);
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag and removes the last entry only when it is null; an empty list gives
     * position -1, getItem returns null for it, and the method then returns.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        CategoryItemsList result = getItem(position);
        if (position == -1)
            return;
        if (result == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Any lookup error, such as an index outside the list, is logged and turned into a null
     * return.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception exception) {
            Tracer.info(TAG, exception.getMessage());
        }
        return null;
    }

}

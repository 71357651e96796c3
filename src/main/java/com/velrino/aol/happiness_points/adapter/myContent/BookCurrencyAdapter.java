/*
 * Shows a list of books as RecyclerView rows and handles each tap according to the item's access
 * type. Premium items need an active plan. Currency and rewards items are first checked for a
 * prior purchase through presenters. All other items open the book details screen directly. The
 * adapter itself receives every presenter callback, so a row click stores currentPosition and the
 * more-option menu stores likePosition and the shared popup; later callbacks read these fields to
 * know which item and menu to update. When the purchase check reports the item is not owned, a
 * dialog offers either an external URL or a purchase request, and a successful purchase also opens
 * the details screen.
 */
package com.velrino.aol.happiness_points.adapter.myContent;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BookCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * View type codes returned by getItemViewType; LOADING marks the last position only while the
     * footer flag is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = "BookCurrencyAdapter";
    /**
     * Backing list for every position the adapter reports; add, removeList and removeLoadingFooter
     * are the only methods that change its size, and the presenter callbacks index it with the
     * stored positions.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; neither call inserts a row, so
     * the flag only changes the type reported for the last position.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    /**
     * Like state of the item whose menu was opened most recently; islikeMedia resets it to false
     * and onIsLikeSuccess sets it, and the Like menu entry sends a like only while it is false.
     */
    private boolean isLiked = false;
    private OnClickListener onClickListener;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * One popup shared by all rows, so onIsLikeSuccess edits whichever row's menu was opened last.
     */
    private PopupMenu popup;
    /**
     * Position whose like status was queried; onMediaLikeSuccess writes the returned count into
     * this entry.
     */
    private int likePosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private boolean active;
    /**
     * Position of the last tapped row; both purchase-check callbacks, both dialogs and both
     * purchase-success callbacks read it, so it must be set before a check starts, as the row
     * click listener does.
     */
    private int currentPosition;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * The listener receives Share taps from the row menus; the Firebase instance is kept for the
     * favorites event logged in onMediaLikeSuccess.
     */
    public BookCurrencyAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type, LOADING included, takes the default branch, so each holder created is a
        // book row.
        switch (viewType) {

            default:
                viewHolder = getViewHolder(parent, inflater);
                break;
        }
        return viewHolder;
    }


    /**
     * Binds title, like count, cover and access badge; the badge shows for currency and rewards
     * items, and the free tag shows only for free items when the saved is_plan_active flag is
     * false.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final CategoryItemsList data = listenModels.get(position);
        ViewHolder contentViewHolder = (ViewHolder) holder;

        contentViewHolder.title.setText(data.getTitle());

        contentViewHolder.mCount.setText(String.valueOf(data.getLikesCount()));

        // Glide shows the ebook drawable while the cover loads.
        Glide.with(context).load(listenModels.get(position).getImgSrc())
              .apply(new RequestOptions().placeholder(R.drawable.ebook))
                .into(contentViewHolder.mListenImage);

        contentViewHolder.mCurrencyCount.setText(String.valueOf(data.getAccessValue()));
        String accessType = data.getAccessType();
        boolean isPlanEnabled = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled, so each branch sets visibility explicitly; the free tag is hidden
        // first and only the free-without-plan branch shows it again.
        contentViewHolder.freeRead.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            contentViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            contentViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text color captured in the ViewHolder constructor, undoing the
            // rewards styling a recycled holder may still carry.
            contentViewHolder.mCurrencyImage.setImageDrawable(contentViewHolder.defaultCurrencyIcon);
            contentViewHolder.mCurrencyCount.setTextColor(contentViewHolder.defaultCurrencyColor);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            contentViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            contentViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            contentViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            contentViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            if (isPlanEnabled == true) {
                contentViewHolder.mCurrencyImage.setVisibility(View.GONE);
                contentViewHolder.mCurrencyCount.setVisibility(View.GONE);
                contentViewHolder.freeRead.setVisibility(View.GONE);
            } else {
                contentViewHolder.mCurrencyImage.setVisibility(View.GONE);
                contentViewHolder.mCurrencyCount.setVisibility(View.GONE);
                contentViewHolder.freeRead.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, for example premium, shows no badge.
            contentViewHolder.mCurrencyImage.setVisibility(View.GONE);
            contentViewHolder.mCurrencyCount.setVisibility(View.GONE);
        }


    }


    /**
     * Inflates a book row and also rebuilds all six presenters with this adapter as their view, so
     * each holder creation replaces the adapter-wide presenters and all rows use the latest ones.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        viewHolder = new ViewHolder(v1);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }


    /**
     * Updates the Like entry of the shared popup from the server answer and records the state in
     * isLiked for the menu click handler.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse response) {
        if (response.getData().isLike()) {

            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");

            isLiked = true;
        } else {
            isLiked = false;
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
        }
    }


    @Override
    public void onIsLikeFailed(ErrorResponse error) {

    }

    /**
     * Stores the count returned by the server into the likePosition entry, redraws that row and
     * logs an add-to-favorites media event with the item's id and title.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse response) {
        int likesCount = response.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(likesCount);
        // The payload form falls back to the two-argument onBindViewHolder, which rebinds the
        // whole row.
        notifyItemChanged(likePosition, listenModels);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()), listenModels.get(likePosition).getTitle(), "ePub", "media");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse error) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Always sends like=true; this adapter never sends an unlike.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload payload = new MediaLikePayload();
        payload.setLike(true);
        payload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(payload);

    }

    /**
     * Starts the like-status query for the item at position with type "media", clearing isLiked
     * first so a true value left from another item cannot block liking before the answer arrives.
     */
    public void islikeMedia(int position) {
        int mediaId = listenModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");

        likePosition = position;
    }


    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse response) {
        // A true status means the rewards item is already owned and opens the book at
        // currentPosition; false offers the rewards purchase dialog.
        active = response.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);

            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse response) {
        // Same rule for currency items: owned opens the book, not owned shows the Happiness Points
        // dialog.
        active = response.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);

            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);

        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse response) {
        // A completed currency purchase shows a confirmation and opens the item at
        // currentPosition.
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);

        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse response) {
        // A completed rewards purchase follows the same steps as a currency purchase.
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);

        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse error) {
        // Purchase errors from the rewards request are shown through the rewards dialog helper
        // with the server's error text.
        Utilites.showPurchaseRewardsDailog(context, error.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {
        // Currency purchase errors are shown with the server's error text and the E-BookScreen
        // label.
        Utilites.showPurchaseDailog(context, error.getError(), "E-BookScreen");
    }

    /**
     * Builds the Happiness Points offer dialog for the item at currentPosition, quoting its access
     * value as the price.
     */
    private void showCurrencyDailog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(inflate);
        TextView customDialogNo = (TextView) inflate.findViewById(R.id.custom_dialog_no);
        TextView customDialogYes = (TextView) inflate.findViewById(R.id.custom_dialog_yes);

        final AlertDialog dialog = builder.create();
        // The URL is read when the dialog is built, so the Yes handler uses this value even if the
        // list changes before the tap.
        String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();

        TextView text = (TextView) inflate.findViewById(R.id.custom_dialog_txt_message);
        text.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        customDialogYes.setOnClickListener(v -> {
            if (shopifyUrl != null) {
                String url = !shopifyUrl.startsWith("http") ? "https://" + shopifyUrl : shopifyUrl;
                Intent shopifyintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                shopifyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(shopifyintent);
            } else {
                // Without a URL the purchase goes through the presenter, choosing the media or
                // playlist request by index type; the result arrives in onPurchaseDataSuccess or
                // onPurchaseDataFailed.
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
                } else {

                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
                }
            }
            // The dialog closes as soon as the request or the URL is sent off, without waiting for
            // a result.
            dialog.dismiss();
        });

        customDialogNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Same flow as showCurrencyDailog but with Activity Rewards wording and the rewards presenter,
     * whose results come back in onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(inflate);
        TextView customDialogNo = (TextView) inflate.findViewById(R.id.custom_dialog_no);
        TextView customDialogYes = (TextView) inflate.findViewById(R.id.custom_dialog_yes);

        TextView textdesc = (TextView) inflate.findViewById(R.id.custom_dialog_txt_message);
        textdesc.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog dialog = builder.create();
        String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();

        customDialogYes.setOnClickListener(v -> {
            if (shopifyUrl != null) {
                String url = !shopifyUrl.startsWith("http") ? "https://" + shopifyUrl : shopifyUrl;
                Intent shopifyintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                shopifyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(shopifyintent);
            } else {
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
                } else {

                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
                }
            }
            dialog.dismiss();
        });

        customDialogNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Callback to the hosting screen for the Share menu entry, given the item and its adapter
     * position.
     */
    public interface OnClickListener {

        void OnShareClick(CategoryItemsList listenModel, int position);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the footer flag set, position 4 reports LOADING and positions 0 to 3
        // report ITEM; with an empty list size minus one is -1, so no position matches.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Sends one insertion notice per item so RecyclerView animates each appended row.
     */
    public void add(CategoryItemsList data) {
        listenModels.add(data);
        notifyItemInserted(listenModels.size() - 1);
    }


    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends through add, which gives one insertion notice per item rather than a single range
     * notice.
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
     * Clears the flag and removes the last entry only when it is null; for an empty list
     * getItem(-1) returns null through its catch, and the -1 check then returns before any
     * removal.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        CategoryItemsList data = getItem(position);
        if (position == -1) {
            return;
        }
        if (data == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for any position outside the list, logging the exception
     * message.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Holder type for the loading footer; onCreateViewHolder never creates it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holds one row's views and wires the row click and the more-option menu, both of which read
     * and write shared adapter state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mCount, mDescription, freeRead, mCurrencyCount;
        private ImageView mListenImage, mMoreoption, mCurrencyImage;
        private View view;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = (TextView) itemView.findViewById(R.id.book_multi_items_title);
            mListenImage = (ImageView) itemView.findViewById(R.id.book_multi_items_thumb);
            mDescription = (TextView) itemView.findViewById(R.id.book_multi_items_description);
            mCount = (TextView) itemView.findViewById(R.id.book_multi_items_count);
            freeRead = (TextView) itemView.findViewById(R.id.book_multi_items_free_tag);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.book_multi_items_currency_count);
            // Captures the layout's default currency icon and color before any bind changes them,
            // so onBindViewHolder can restore them for currency items.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            mMoreoption = (ImageView) itemView.findViewById(R.id.book_multi_items_moreoption);

            // Stores currentPosition before any presenter call, because the purchase callbacks and
            // dialogs read it.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                currentPosition = getAdapterPosition();
                CategoryItemsList data = listenModels.get(getAdapterPosition());
                Boolean isPlanEnabled = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium items without an active plan show the upgrade dialog; with a plan they
                // reach the else branch and, being neither currency nor rewards, open directly.
                if (!isPlanEnabled && data.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "E-BookScreen");
                } else {

                    // Currency and rewards items are checked for a prior purchase by media or
                    // playlist id; the answer arrives in onPurchaseCurrencySuccess or
                    // onPurchaseRewardsSuccess.
                    if (data.getAccessType().equalsIgnoreCase("currency")) {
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
                    } else {
                        Intent intent = new Intent(context, BookDetailsActivityNew.class);

                        intent.putExtra("book_id", data.getId());
                        context.startActivity(intent);
                    }
                }
            });

            mMoreoption.setOnClickListener(view -> {
                // Builds a fresh popup in the shared field, hides Add to playlist, saves the media
                // id to shared preferences and queries the like status before wiring the Like and
                // Share entries.
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                SharedPrefsHelper
                        .getInstance()
                        .save("media_Id", listenModels.get(getAdapterPosition()).getId());
                islikeMedia(getAdapterPosition());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.like_Song:
                                // The like is sent only when the last status answer reported not
                                // liked; if that answer has not arrived yet, isLiked is still
                                // false from islikeMedia.
                                if (!isLiked)
                                    likeMedia(listenModels.get(getAdapterPosition()).getId());
                                return false;
                            case R.id.share_song:
                                onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                                return false;
                        }
                        return false;
                    }
                });
                // Force the menu icons to show through the hidden popup helper
                try {
                    // The field is looked up by name on the popup's runtime class; any failure,
                    // including a missing field or a failed cast, ends in the catch below.
                    Field mFieldPopup = popup.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                    mPopup.setForceShowIcon(true);
                } catch (Exception e) {
                    // Without access to the helper the popup is shown without icons
                }
                popup.show();
            });
        }
    }
}

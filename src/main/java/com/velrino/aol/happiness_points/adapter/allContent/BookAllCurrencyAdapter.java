/*
 * Shows a paged list of books in a RecyclerView and routes taps through access checks before
 * opening the book details screen. A tap stores the row index in currentPosition and, for currency
 * or rewards items, asks a check presenter whether the item is already owned. The presenter's
 * callback then either opens the details screen or shows a purchase dialog, which starts a
 * purchase presenter whose callback opens the book or shows an error dialog. The more-options
 * popup works the same way: islikeMedia records likePosition and queries the like state, and the
 * callbacks update the shared popup field and the row's like count.
 */
package com.velrino.aol.happiness_points.adapter.allContent;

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

import androidx.annotation.NonNull;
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

public class BookAllCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView
        , PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * View type that getItemViewType returns for the last row while the loading-footer flag is
     * set.
     */
    private static final int LOADING = 1;
    /**
     * Backing list for every row; the callbacks index it through currentPosition and likePosition,
     * so it must not shrink between a tap and the matching server response.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    private boolean isLoadingAdded = false;
    private static final int ITEM = 0;
    private Context context;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private IsLikePresenter isLikePresenter;
    /**
     * Row index captured by islikeMedia and read by onMediaLikeSuccess to update that row's like
     * count.
     */
    private int likePosition;
    /**
     * The most recently opened more-options popup; onIsLikeSuccess edits its menu, so it must be
     * set before a like-state response arrives.
     */
    private PopupMenu popup;
    private MediaLikePresenter mediaLikePresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Like state of the item in the open popup; the Like menu entry sends a like request only
     * while this is false.
     */
    private boolean isLiked = false;
    /**
     * Row index of the last tapped item, set before the async access check so every purchase
     * callback and dialog acts on that item.
     */
    private int currentPosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Purchase status from the latest check response; true means the item is already unlocked.
     */
    private boolean active;
    private static final String TAG = BookAllCurrencyAdapter.class.getSimpleName();
    /**
     * Host callback that receives share taps from the popup menu.
     */
    private OnClickListener onClickListener;

    /**
     * Lets the host handle sharing, since the adapter only passes on the tapped item and its
     * position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int pos);
    }

    public BookAllCurrencyAdapter(Context context, OnClickListener onClickListener) {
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
        // The viewType argument is not passed on, so every row is inflated with the book item
        // layout.
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are always bound as ViewHolder, so the cast below assumes getViewHolder created
        // every holder.
        final CategoryItemsList book = listenModels.get(position);
        ViewHolder vh = (ViewHolder) holder;
        vh.title.setText(book.getTitle());
        vh.mCount.setText(String.valueOf(book.getLikesCount()));
        // The ebook drawable shows as a placeholder until the image loads.
        Glide.with(context).load(listenModels.get(position).getImgSrc()).apply(new RequestOptions()
                .placeholder(R.drawable.ebook)).into(vh.mListenImage);
        vh.mCurrencyCount.setText(String.valueOf(book.getAccessValue()));
        String accessType = book.getAccessType();

        // The stored value must be a non-null Boolean, because the cast unboxes it.
        boolean subscribed = (boolean) SharedPrefsHelper.getInstance().
                get("is_plan_active");


        // accessType must be non-null. Values other than currency, rewards or free hide the price
        // badge and the free tag.
        if (accessType.equalsIgnoreCase("currency")) {
            // Holders are recycled and the rewards branch replaces the icon and text colour, so
            // the drawable and colours captured in ViewHolder are put back here.
            vh.mCurrencyCount.setVisibility(View.VISIBLE);
            vh.mCurrencyImage.setVisibility(View.VISIBLE);
            vh.mCurrencyImage.setImageDrawable(vh.currencyIcon);
            vh.mCurrencyCount.setTextColor(vh.currencyCountColors);
            vh.freeRead.setVisibility(View.GONE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            vh.mCurrencyCount.setVisibility(View.VISIBLE);
            vh.mCurrencyImage.setVisibility(View.VISIBLE);
            // Rewards items swap in a separate icon and colour, which the currency branch restores
            // when the holder is reused.
            vh.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            vh.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
            vh.freeRead.setVisibility(View.GONE);
        } else if (accessType.equalsIgnoreCase("free")) {
            // A free item shows the free tag only to users without an active plan; subscribers see
            // no badge at all.
            if (subscribed) {
                vh.mCurrencyImage.setVisibility(View.GONE);
                vh.mCurrencyCount.setVisibility(View.GONE);
                vh.freeRead.setVisibility(View.GONE);
            } else {
                vh.mCurrencyImage.setVisibility(View.GONE);
                vh.mCurrencyCount.setVisibility(View.GONE);
                vh.freeRead.setVisibility(View.VISIBLE);
            }
        } else {
            vh.mCurrencyImage.setVisibility(View.GONE);
            vh.mCurrencyCount.setVisibility(View.GONE);
            vh.freeRead.setVisibility(View.GONE);
        }

    }

    /**
     * Besides inflating the row, each call creates new instances of all six presenters, each given
     * this adapter as its view, so the presenter fields always hold the most recently created set.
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


    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void onIsLikeSuccess(IsLikeResponse model) {
        // Only the popup currently stored in the field is updated; a response for an older popup
        // will change the newer one.
        if (model.getData().isLike()) {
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
    public void onIsLikeFailed(ErrorResponse body) {

    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse model) {
        int likeCount = model.getData().getLikesCount();
        // Writes the server's like count into the row recorded by islikeMedia, then redraws just
        // that row and logs an add-to-favorites analytics event.
        listenModels.get(likePosition).setLikesCount(likeCount);
        notifyItemChanged(likePosition, listenModels);
        String id = String.valueOf(listenModels.get(likePosition).getId());
        String eventName = context.getString(R.string.add_to_favorites);
        String itemName = listenModels.get(likePosition).getTitle();
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, eventName, id, itemName, "ePub", "media");

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse body) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Always sends a like with the value true; no request here ever removes a like.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload payload = new MediaLikePayload();
        payload.setLike(true);
        payload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(payload);
    }

    /**
     * Resets isLiked so the menu stays in the not-liked state until the server replies, then
     * records the row for onMediaLikeSuccess.
     */
    public void islikeMedia(int position) {
        int mediaId = listenModels.get(position).getId();
        String indexType = "media";
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, indexType);
        likePosition = position;
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse model) {
        // A true status means the item is already unlocked, so the book opens directly; false
        // leads to the rewards purchase dialog.
        active = model.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse err) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse model) {
        // Same decision as the rewards callback, but false leads to the Happiness Points purchase
        // dialog.
        active = model.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse model) {
        // After a successful purchase, shows a confirmation and opens the item stored in
        // currentPosition.
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse model) {
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse err) {
        // The server's error text goes into the app's rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, err.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse err) {
        // The screen name passed to the dialog helper is E-BookScreen, the same one used by the
        // premium dialog.
        Utilites.showPurchaseDailog(context, err.getError(), "E-BookScreen");
    }

    /**
     * Offers to buy the current item with Happiness Points; confirming calls the media or playlist
     * purchase endpoint, chosen by indexType.
     */
    private void showCurrencyDailog() {
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customLayout);
        TextView cancel = customLayout.findViewById(R.id.custom_dialog_no);
        TextView upgrade = customLayout.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialog = builder.create();
        TextView textView = customLayout.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the item's access value, for example 50 gives "available for 50
        // Happiness Points".
        textView.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue()
                + " Happiness Points. Would you like to get this now?");
        upgrade.setOnClickListener(v -> {
            // Any indexType other than media, compared without regard to case, is treated as a
            // playlist purchase.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            // The dialog closes right after the request is sent; the result arrives later through
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Rewards counterpart of showCurrencyDailog, with the same layout, using the rewards purchase
     * presenter and its callbacks.
     */
    private void showRewardsDailog() {
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customLayout);
        TextView cancel = customLayout.findViewById(R.id.custom_dialog_no);
        TextView upgrade = customLayout.findViewById(R.id.custom_dialog_yes);

        TextView textView = customLayout.findViewById(R.id.custom_dialog_txt_message);
        textView.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue()
                + " Activity Rewards Points. Would you like to get this now?");
        // Creating the dialog after the message is set works the same as in the currency dialog,
        // because the view was already attached to the builder.
        final AlertDialog dialog = builder.create();
        upgrade.setOnClickListener(v -> {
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
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer; for example with 10 items and the flag set,
        // position 9 returns LOADING and 0 to 8 return ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(CategoryItemsList r) {
        listenModels.add(r);
        // Notifies the insertion at the new last index, so only the appended row is drawn.
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        listenModels.clear();
        // Clears every row and redraws the whole list, because individual removals are not
        // tracked.
        notifyDataSetChanged();
    }

    public void addAll(List<CategoryItemsList> mcList) {
        try {
            // Each item goes through add, which notifies one insert at a time; if an exception
            // occurs, items added before it stay and the rest are skipped.
            for (CategoryItemsList mc : mcList) {
                add(mc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addLoadingFooter() {
        // Only sets the flag; no placeholder item is added to the list here.
        isLoadingAdded = true;
    }

    /**
     * Clears the footer flag and removes the last element only when it is null; for example with 5
     * items where index 4 is null, index 4 is removed and notified.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = listenModels.size() - 1;
        // With an empty list, position is -1, and getItem catches the index error and returns
        // null; the check below then does nothing.
        CategoryItemsList item = getItem(position);

        if (position == -1) {
            //Nothing to remove
        } else
            if (item == null) {
                listenModels.remove(position);
                notifyItemRemoved(position);
            }
    }

    /**
     * Returns null instead of throwing for an index outside the list, and logs the exception
     * message under the adapter tag.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }


    /**
     * Holds the row views plus the layout's original currency drawable and text colours, which
     * onBindViewHolder uses to undo the rewards styling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mDescription, mCount, mCurrencyCount, freeRead;
        private ImageView mListenImage, mCurrencyImage, mMoreoption;
        private View view;
        private Drawable currencyIcon;
        private ColorStateList currencyCountColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            title = itemView.findViewById(R.id.book_multi_items_title);
            mListenImage = itemView.findViewById(R.id.book_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.book_multi_items_description);
            mCount = itemView.findViewById(R.id.book_multi_items_count);
            freeRead = itemView.findViewById(R.id.book_multi_items_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = itemView.findViewById(R.id.book_multi_items_currency_count);
            // Read once from the inflated layout, before any binding changes them, so they keep
            // the default currency styling.
            currencyIcon = mCurrencyImage.getDrawable();
            currencyCountColors = mCurrencyCount.getTextColors();
            mMoreoption = itemView.findViewById(R.id.book_multi_items_moreoption);
            itemView.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any async check so the later purchase callbacks and dialogs refer
                // to this row.
                currentPosition = getAdapterPosition();
                CategoryItemsList obj = listenModels.get(getAdapterPosition());
                boolean subscribed = (boolean) SharedPrefsHelper.getInstance().
                        get("is_plan_active");
                // The premium dialog appears only for users without an active plan; subscribers
                // with premium items and all free or unknown types open the book directly in the
                // last branch.
                if (!subscribed && obj.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "E-BookScreen");
                } else if (obj.getAccessType().equalsIgnoreCase("currency")) {
                    // Currency items are checked against the media or playlist endpoint by
                    // indexType; the answer arrives in onPurchaseCurrencySuccess.
                    if (obj.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(obj.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(obj.getId());
                    }
                } else if (obj.getAccessType().equalsIgnoreCase("rewards")) {
                    if (obj.getIndexType().equalsIgnoreCase("media")) {
                        // Rewards items follow the same split; the answer arrives in
                        // onPurchaseRewardsSuccess.
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(obj.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(obj.getId());
                    }
                } else {
                    Intent intent = new Intent(context, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", obj.getId());
                    context.startActivity(intent);
                }


            });
            mMoreoption.setVisibility(View.VISIBLE);
            mMoreoption.setOnClickListener(view -> {
                // A new popup is built on each tap and stored in the shared field so
                // onIsLikeSuccess can change its Like entry.
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry from the shared menu is hidden, leaving Like and
                // Share.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                // Saves the tapped item's id under media_Id in shared preferences before the
                // like-state query starts.
                SharedPrefsHelper.getInstance().
                        save("media_Id", listenModels.get
                                (getAdapterPosition()).getId());
                islikeMedia(getAdapterPosition());
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            // Tapping Like on an item already reported as liked does nothing.
                            if (!isLiked) {
                                likeMedia(listenModels.get(getAdapterPosition()).getId());
                            }
                            break;

                        case R.id.share_song:
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition())
                                    , getAdapterPosition());
                            break;

                    }
                    // Returning false reports the click as not consumed by this listener.
                    return false;
                });
                // Forces the popup menu to show its item icons
                try {
                    // Reads PopupMenu's private mPopup field by reflection; if that fails, the
                    // error is ignored and the menu shows without icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception e) {

                }
                popup.show();

            });
        }
    }

}

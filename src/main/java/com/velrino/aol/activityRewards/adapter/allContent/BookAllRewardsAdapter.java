/*
 * Binds a paged list of book items to rows that show a thumbnail, a title, a like count and an
 * access badge, and sends a tap on a row down a path chosen by the item's access type. For
 * currency and rewards items, a check presenter first asks whether the item is already owned. It
 * calls back into this adapter, which either opens the book details screen or shows a purchase
 * dialog; that dialog hands off to a purchase presenter whose success callback opens the details
 * screen. Each row's overflow button opens a popup whose like state is filled in later by a
 * like-status presenter. The callbacks find their item through shared fields: a row tap sets
 * currentPosition, an overflow tap sets likePosition and popup, so each callback acts on the
 * latest tap of its kind.
 */
package com.velrino.aol.activityRewards.adapter.allContent;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

public class BookAllRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = "BookAllRewardsAdapter";
    /**
     * Adapter position of the last tapped row. The ownership callbacks, purchase callbacks and
     * purchase dialogs index listenModels with it when they run, not when the tap happened.
     */
    private int currentPosition;
    private Context context;
    /**
     * Like state of the item whose popup is open. It is reset to false before each status request,
     * and a tap on the like item sends a like only while it is false.
     */
    private boolean isLiked = false;
    private OnClickListener onClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Status from the latest currency or rewards ownership check, read only right after it is
     * assigned.
     */
    private boolean active;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter. It only changes what
     * getItemViewType reports; neither method adds a placeholder entry to listenModels.
     */
    private boolean isLoadingAdded = false;
    /**
     * Backing list for every row. Adapter positions index it directly, so its order must match
     * what the RecyclerView was last notified of.
     */
    private List<CategoryItemsList> listenModels;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;

    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Popup opened most recently from any row. onIsLikeSuccess writes into it, so the overflow
     * handler assigns it before calling islikeMedia.
     */
    private PopupMenu popup;
    /**
     * Position of the item whose overflow popup was opened last. onMediaLikeSuccess writes the new
     * count into this entry.
     */
    private int likePosition;

    /**
     * Starts with an empty list, so rows come only from add or addAll. The analytics instance is
     * taken from the given context for the like event in onMediaLikeSuccess.
     */
    public BookAllRewardsAdapter(Context context, OnClickListener onClickListener) {
        this.listenModels = new ArrayList<>();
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
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryItemsList result = listenModels.get(position);

        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.title.setText(result.getTitle());
        // Prefixing an empty string turns the int into text. setText with a bare int would treat
        // it as a string resource id.
        mViewHolder.mCount.setText("" + result.getLikesCount());


        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ebook))
                .into(mViewHolder.mListenImage);
        mViewHolder.mCurrencyCount.setText("" + result.getAccessValue());

        String accessType = result.getAccessType();

        // The value stored under this key must be a Boolean for this unboxing cast to succeed.
        boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so the free tag, icon and text colour go back to the values
        // captured in the ViewHolder before any branch changes them. Without this, a rewards row's
        // icon and colour would carry over to a currency row bound into the same holder.
        mViewHolder.freeRead.setVisibility(View.GONE);
        mViewHolder.mCurrencyImage.setImageDrawable(mViewHolder.defaultCurrencyIcon);
        mViewHolder.mCurrencyCount.setTextColor(mViewHolder.defaultCurrencyColor);
        // accessType must be non-null. Matching ignores case, so "Rewards" takes the rewards
        // branch.
        if (accessType.equalsIgnoreCase("currency")) {
            mViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);

        } else if (accessType.equalsIgnoreCase("rewards")) {
            mViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            mViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            mViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));

        } else if (accessType.equalsIgnoreCase("free")) {

            // With an active plan, a free item shows no badge at all; without one, it shows only
            // the free tag.
            if (isPlanActive) {
                mViewHolder.mCurrencyImage.setVisibility(View.GONE);
                mViewHolder.mCurrencyCount.setVisibility(View.GONE);
                mViewHolder.freeRead.setVisibility(View.GONE);

            } else {
                mViewHolder.mCurrencyImage.setVisibility(View.GONE);
                mViewHolder.mCurrencyCount.setVisibility(View.GONE);
                mViewHolder.freeRead.setVisibility(View.VISIBLE);

            }


        } else {
            // Any other access type, premium included, hides the price badge, and the reset above
            // keeps the free tag hidden.
            mViewHolder.mCurrencyImage.setVisibility(View.GONE);
            mViewHolder.mCurrencyCount.setVisibility(View.GONE);

        }

    }

    /**
     * Runs for every new holder whatever the view type. Each call replaces all six presenter
     * fields with new instances bound to this adapter, so every row's requests report back to the
     * same callbacks.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v1 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v1);

        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);


        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);


        return viewHolder;
    }

    /**
     * Writes into the popup opened most recently. isLiked is false until this returns, so a
     * quick tap on "Like" sends a like.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse response) {
        boolean myState = response.getData().isLike();
        if (myState) {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   " + "Liked");
            isLiked = true;

        } else {
            isLiked = false;
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   " + "Like");

        }
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse response) {
        // Uses the server's total rather than adding one locally. The list passed as payload is
        // not read, because only the two-argument onBindViewHolder is overridden, so the whole row
        // is rebound with the new count. An add-to-favorites event then logs the item's id and
        // title.
        int totalLike = response.getData().getLikesCount();

        listenModels.get(likePosition).setLikesCount(totalLike);
        notifyItemChanged(likePosition, listenModels);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()), listenModels.get(likePosition).getTitle(), "ePub", "media");


    }

    /**
     * The payload always sets like to true, so this call can only add a like; the result arrives
     * in onMediaLikeSuccess or onMediaLikeFailed.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * Requests the like status under the "media" type and records the position, so a like sent
     * from this popup later updates the right row's count.
     */
    public void islikeMedia(int position) {
        int mediaId = listenModels.get(position).getId();
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = position;
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * On failure the popup keeps the menu item as inflated, and isLiked stays false from the reset
     * in the overflow handler.
     */
    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * A failed like leaves the stored count and the row unchanged, and nothing is shown.
     */
    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    //PurchaseRewards view

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // True means the item is already owned, so its details open directly. False offers to buy
        // it with rewards points.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);

        } else {
            showRewardsDailog();

        }
    }

    /**
     * If the ownership check fails, nothing opens and no dialog is shown.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same as the rewards check, but a false status offers the currency purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(intent);

        } else {
            showCurrencyDailog();

        }

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Reached after a purchase started from showCurrencyDailog. It opens the item at
        // currentPosition, which is the item the dialog named as long as no other row was tapped
        // meanwhile.
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Rewards counterpart of onPurchaseDataSuccess, reached from showRewardsDailog.
        Utilites.showMessageInApp(context, "successfully purchased");

        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(intent);

    }


    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text through the general purchase dialog helper.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "E-BookScreen");

    }

    /**
     * Builds a purchase offer for the item at currentPosition from a custom layout. Confirming
     * either opens the item's external purchase URL or, if it has none, asks the currency purchase
     * presenter to buy it. Both buttons dismiss the dialog.
     */
    private void showCurrencyDailog() {

        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        //to build a alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //set the custom layout
        builder.setView(view);
        TextView cancelButton = view.findViewById(R.id.custom_dialog_no);
        TextView okayButton = view.findViewById(R.id.custom_dialog_yes);

        AlertDialog dialog = builder.create();
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);

        // For an item titled Calm with access value 50, the message reads "Exclusive Access to
        // Calm is available for 50 Happiness Points. Would you like to get this now?"
        String messageText = "Exclusive Access to " + listenModels.get(currentPosition).getTitle() + " is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?";
        message.setText(messageText);
        // The item is looked up again when this button is clicked, not captured when the dialog
        // opens.
        okayButton.setOnClickListener(v -> {
            String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();
            if (shopifyUrl != null) {
                if (!shopifyUrl.startsWith("http")) {
                    shopifyUrl = "https://" + shopifyUrl;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyUrl));
                // The application context is not an activity, so starting an activity from it
                // requires FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
            } else {
                // Index type "media" (any case) buys a single media item; every other value is
                // sent as a playlist purchase.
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

            dialog.dismiss();

        });
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Mirrors showCurrencyDailog, but its text names rewards points and it buys through the
     * rewards presenter. Creating the dialog after setting the message gives the same result,
     * because both act on the same inflated view.
     */
    private void showRewardsDailog() {
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        //to build a alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //set the custom layout
        builder.setView(view);
        TextView cancelButton = view.findViewById(R.id.custom_dialog_no);
        TextView okayButton = view.findViewById(R.id.custom_dialog_yes);
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);

        String messageText = "Exclusive Access to " + listenModels.get(currentPosition).getTitle() + " is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?";
        message.setText(messageText);
        AlertDialog dialog = builder.create();

        okayButton.setOnClickListener(v -> {

            String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();
            if (shopifyUrl != null) {
                if (!shopifyUrl.startsWith("http")) {
                    shopifyUrl = "https://" + shopifyUrl;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyUrl));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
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
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and the footer flag set, position 9 reports LOADING and every other
        // position reports ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void add(CategoryItemsList myHomePageModel) {
        listenModels.add(myHomePageModel);
        // Notifies the new last index; adding to a list of 3 items inserts at position 3.
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        listenModels.clear();
        // Clearing needs a full data-set refresh because every position disappears at once.
        notifyDataSetChanged();
    }

    /**
     * Sends one insert notification per item. If the loop throws, for example on a null list, the
     * exception is printed and items added before it stay in place.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        try {
            for (CategoryItemsList mc : mcList) {
                add(mc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only sets the flag. No notification is sent, so the last row is not rebound by this call.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    /**
     * Clears the flag and removes the last entry only when that entry is null, so real items are
     * kept. On an empty list, position is -1, getItem logs the error and returns null, and the
     * early return follows.
     */
    public void removeLoadingFooter() {

        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        CategoryItemsList item = getItem(position);
        if (position == -1) {
            return;
        }
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }

    }

    /**
     * Out-of-range positions are logged and give null instead of throwing.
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
     * Receives share taps from the overflow popup, together with the item and its adapter
     * position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList oldnewlyaddedModel, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mDescription, mCount, mCurrencyCount, freeRead;
        private ImageView mListenImage, mCurrencyImage, mMoreoption;
        /**
         * Icon and text colours as inflated, captured once so that onBindViewHolder can restore
         * them on recycled rows.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            title = (TextView) itemView.findViewById(R.id.book_multi_items_title);
            mListenImage = (ImageView) itemView.findViewById(R.id.book_multi_items_thumb);
            mDescription = (TextView) itemView.findViewById(R.id.book_multi_items_description);
            mCount = (TextView) itemView.findViewById(R.id.book_multi_items_count);
            freeRead = (TextView) itemView.findViewById(R.id.book_multi_items_free_tag);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.book_multi_items_currency_count);
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            mMoreoption = (ImageView) itemView.findViewById(R.id.book_multi_items_moreoption);

            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);

                // Stored before any request so that the asynchronous callbacks and dialogs act on
                // this row.
                currentPosition = getAdapterPosition();
                CategoryItemsList oldnewlyaddedModel = listenModels.get(getAdapterPosition());
                boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium items without an active plan show the upgrade dialog. Premium with an
                // active plan, free and unknown types all fall through to the last branch and open
                // the details screen directly.
                if (!isPlanActive && oldnewlyaddedModel.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "E-BookScreen");
                } else if (oldnewlyaddedModel.getAccessType().equalsIgnoreCase("currency")) {
                    // Index type picks the media or the playlist ownership check; the result
                    // returns through onPurchaseCurrencySuccess.
                    if (oldnewlyaddedModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(oldnewlyaddedModel.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(oldnewlyaddedModel.getId());
                    }
                } else if (oldnewlyaddedModel.getAccessType().equalsIgnoreCase("rewards")) {
                    // Same split for rewards items; the result returns through
                    // onPurchaseRewardsSuccess.
                    if (oldnewlyaddedModel.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(oldnewlyaddedModel.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(oldnewlyaddedModel.getId());
                    }
                } else {
                    Intent intent = new Intent(context, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", oldnewlyaddedModel.getId());
                    context.startActivity(intent);

                }

            });
            mMoreoption.setVisibility(View.VISIBLE);
            mMoreoption.setOnClickListener(v -> {
                // A new popup replaces the shared field before the status request goes out, so the
                // status response updates this popup and not an older one.
                popup = new PopupMenu(v.getContext(), mMoreoption);
                //inflate menu
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                // Cleared before the status request so that a stale true from another item cannot
                // block a like on this one.
                isLiked = false;
                islikeMedia(getAdapterPosition());

                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            if (!isLiked) {
                                // Looks up the position again at click time to get the id to like.
                                likeMedia(listenModels.get(getAdapterPosition()).getId());
                            }


                            break;
                        case R.id.share_song:
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    // Returning false reports the click as not consumed by this listener.
                    return false;
                });
                // force the popup to show menu icons
                try {
                    // Reads PopupMenu's private mPopup field through reflection to force icons to
                    // show. Any failure is swallowed, and the menu then shows as it would by
                    // default.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper mHelper = (MenuPopupHelper) field.get(popup);
                    mHelper.setForceShowIcon(true);

                } catch (Exception e) {
                }
                popup.show();
            });
        }

    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }

    }

}

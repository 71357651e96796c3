/*
 * Backs a RecyclerView list of book items: each row shows a cover image, title, publisher, like
 * count and an access badge chosen from the item's access type. Tapping a row sends it down one of
 * three paths: a premium dialog, a purchase check through a presenter, or straight to the book
 * details screen. The adapter receives every presenter reply itself, and the shared fields tie
 * each reply back to a row: currentPosition is set by the last row tap and read by the purchase
 * callbacks and dialogs, and likePosition and popup come from the last overflow-menu open and are
 * read by the like callbacks. The presenters are built in getViewHolder, so no row action can run
 * until at least one row has been created.
 */
package com.velrino.aol.dashboard.read.adapter;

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

/**
 * Implements five presenter view interfaces so that every network reply comes back into this
 * adapter, which then works out the target row from the stored positions.
 */
public class ReadPaginationAdapter_new extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = ReadPaginationAdapter_new.class.getSimpleName();
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder does not look at viewType
     * and inflates the book row for either code.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Host callbacks; the constructor takes the implementation from the Context by casting it.
     */
    public interface OnClickListener {
        void OnClick(CategoryItemsList playlist, int position);

        void OnLikeClick(CategoryItemsList playlist, int position);

        void OnShareClick(CategoryItemsList playlist, int position);
    }


    /**
     * Stays null when the Context does not implement OnClickListener, because the failed cast is
     * caught in the constructor.
     */
    private OnClickListener onClickListener;
    /**
     * Only a flag: addLoadingFooter and removeLoadingFooter switch it, and getItemViewType reads
     * it to mark the last position as LOADING.
     */
    private boolean isLoadingAdded = false;
    private IsLikePresenter isLikePresenter;
    /**
     * Like state of the item whose overflow menu was opened last, written by onIsLikeSuccess and
     * read by the menu's like action.
     */
    private boolean isLiked = false;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * currentPosition is set on each row tap and indexes readModels in all purchase callbacks and
     * both dialogs; likePosition is set by islikeMedia and indexes readModels in
     * onMediaLikeSuccess.
     */
    private int currentPosition, likePosition;
    /**
     * Set to true when a purchase check reports the item as owned, false otherwise.
     */
    private boolean active;
    /**
     * The menu opened most recently; onIsLikeSuccess changes its like item, so it must be assigned
     * before islikeMedia sends its request.
     */
    private PopupMenu popup;
    private MediaLikePresenter mediaLikePresenter;

    /**
     * Adapter positions map one-to-one to indexes in this list.
     */
    private List<CategoryItemsList> readModels = new ArrayList<>();

    public ReadPaginationAdapter_new(Context context) {
        this.context = context;
        // The cast throws ClassCastException when the host does not implement OnClickListener; it
        // is caught and printed, so construction still succeeds.
        try {
            onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The analytics instance used by every content-selected and favorites event this adapter
        // logs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each call goes through getViewHolder, which also rebuilds all presenters.
        viewHolder = getViewHolder(parent, inflater);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Passes on the index from RecyclerView unchecked, so position must be in range for
        // readModels.
        CategoryItemsList readModel = (CategoryItemsList) readModels.get(position);
        final ViewHolder readViewHoleder = (ViewHolder) holder;
        readViewHoleder.title.setText(readModel.getTitle());
        readViewHoleder.mDescription.setText(readModel.getPublisher());
        readViewHoleder.mCount.setText(String.valueOf(readModel.getLikesCount()));


        // The ebook drawable stands in while Glide loads the image URL into the cover view.
        Glide.with(context).load(readModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.ebook)).into(((ViewHolder) holder).mBookImage);

        // The access value is written every time, but only the currency and rewards branches below
        // make it visible.
        readViewHoleder.mCurrencyCount.setText(String.valueOf(readModel.getAccessValue()));

        // Compared case-insensitively below, so a null access type would throw here during
        // binding.
        String accessType = readModel.getAccessType();

        boolean plan_active = false;
        // The stored preference is cast to Boolean and unboxed, so the entry must hold a Boolean
        // for binding to succeed.
        plan_active = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // freeRead is hidden first and only the "free" branch may show it. "currency" restores
        // the layout's icon and text colour, and "rewards" sets its own.
        readViewHoleder.freeRead.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            readViewHoleder.mCurrencyCount.setVisibility(View.VISIBLE);
            readViewHoleder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Holders are recycled, so a row last bound as rewards would keep the rewards icon and
            // colour without this reset to the layout defaults held in the holder.
            readViewHoleder.mCurrencyImage.setImageDrawable(readViewHoleder.defaultCurrencyIcon);
            readViewHoleder.mCurrencyCount.setTextColor(readViewHoleder.defaultCurrencyColors);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            readViewHoleder.mCurrencyCount.setVisibility(View.VISIBLE);
            readViewHoleder.mCurrencyImage.setVisibility(View.VISIBLE);
            readViewHoleder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            readViewHoleder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // A free item with an active plan shows no badge and no tag; without a plan only the
            // free tag is shown.
            if (plan_active) {
                readViewHoleder.mCurrencyImage.setVisibility(View.GONE);
                readViewHoleder.mCurrencyCount.setVisibility(View.GONE);
                readViewHoleder.freeRead.setVisibility(View.GONE);
            } else {
                readViewHoleder.mCurrencyImage.setVisibility(View.GONE);
                readViewHoleder.mCurrencyCount.setVisibility(View.GONE);
                readViewHoleder.freeRead.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, for example "Premium", hides both badge views.
            readViewHoleder.mCurrencyImage.setVisibility(View.GONE);
            readViewHoleder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates one book row and also replaces all six presenter fields, each bound to this
     * adapter, so the presenters created with the latest holder serve every later request.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        viewHolder = new ViewHolder(v1);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which the field initializer does not produce.
        return readModels == null ? 0 : readModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and the footer flag set, position 9 returns LOADING and positions 0 to 8
        // return ITEM.
        return (position == readModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends and notifies only the new last index, for example index 3 when a fourth item is
     * added.
     */
    public void add(CategoryItemsList r) {
        readModels.add(r);
        notifyItemInserted(readModels.size() - 1);
    }

    /**
     * A null list is ignored; otherwise each item is added with its own insert notification.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        if (mcList != null)
            for (CategoryItemsList mc : mcList) {
                add(mc);
            }

    }

    /**
     * Sets the flag only; no row is inserted and no change is notified.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag and removes the last element only when it is null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = readModels.size() - 1;
        // Runs before the -1 check: on an empty list getItem(-1) catches the exception and returns
        // null, and the method then returns at the check below.
        CategoryItemsList result = getItem(position);
        if (position == -1) {
            return;
        }
        if (result == null) {
            readModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null for an out-of-range position after logging the exception message, instead of
     * throwing.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return readModels.get(position);
        } catch (Exception ex) {
            Tracer.info(TAG, ex.getMessage());
        }
        return null;
    }


    /**
     * Updates the open popup's like entry to match the server state: a filled icon with "Liked"
     * and isLiked true, or an outline icon with "Like" and isLiked false.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse result) {
        if (result.getData().isLike() == true) {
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
    public void onIsLikeFailed(ErrorResponse resultError) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Stores the new server like count in the item at likePosition, logs a favorites event for it,
     * and refreshes that row.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int mediaLikeCount = mediaLikeResponse.getData().getLikesCount();
        readModels.get(likePosition).setLikesCount(mediaLikeCount);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(readModels.get(likePosition).getId()), readModels.get(likePosition).getTitle(), "ePub");
        // This adapter does not override the payload form of onBindViewHolder, so the row is
        // rebound in full and mCount shows the new count.
        notifyItemChanged(likePosition, readModels);
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse mediaLikeErrorResponse) {

    }


    /**
     * Builds a payload with like set to true for the given media id; this adapter sends no unlike
     * request.
     */
    private void likeMedia(int mediaId) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(mediaId);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * A true status means the rewards item is already owned, so it opens book details for the
     * tapped row; otherwise it offers the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (purchaseCurrencyResponse.getData().getStatus() == true) {
            active = true;
            // currentPosition must still index the tapped item when the reply arrives, as every
            // read here goes through it.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");
            Intent mIntent3 = new Intent(context, BookDetailsActivityNew.class);
            mIntent3.putExtra("book_id", readModels.get(currentPosition).getId());
            context.startActivity(mIntent3);
        } else {
            active = false;
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse mErrorResponse) {

    }

    /**
     * Same as the rewards check: owned currency content opens its details, and unowned content
     * gets the Happiness Points purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (purchaseCurrencyResponse.getData().getStatus() == true) {
            active = true;
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");
            Intent mIntent3 = new Intent(context, BookDetailsActivityNew.class);
            mIntent3.putExtra("book_id", readModels.get(currentPosition).getId());
            context.startActivity(mIntent3);
        } else {
            active = false;
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse mErrorResponse) {

    }

    /**
     * Called after a currency purchase from showCurrencyDailog goes through; shows a confirmation,
     * logs the selection and opens the purchased book.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");


        Intent mIntent3 = new Intent(context, BookDetailsActivityNew.class);
        mIntent3.putExtra("book_id", readModels.get(currentPosition).getId());
        context.startActivity(mIntent3);


    }

    /**
     * Rewards counterpart of onPurchaseDataSuccess, reached from showRewardsDailog.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");


        Intent mIntent3 = new Intent(context, BookDetailsActivityNew.class);
        mIntent3.putExtra("book_id", readModels.get(currentPosition).getId());
        context.startActivity(mIntent3);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse mErrorResponse) {

        // Shows the server's error text in the app's rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, mErrorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse mErrorResponse) {
        // Passes the screen tag "E-BookScreen" with the error text, the same tag the premium
        // dialog gets.
        Utilites.showPurchaseDailog(context, mErrorResponse.getError(), "E-BookScreen");
    }

    /**
     * Offers to buy the item at currentPosition with Happiness Points; with an access value of 50
     * the message reads "...available for 50 Happiness Points...".
     */
    private void showCurrencyDailog() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(dialogView);
        TextView btn_No = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btn_Yes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);
        // Created before the listeners are set because both lambdas capture alertDialog to dismiss
        // it.
        final AlertDialog alertDialog = alertDialogBuilder.create();


        TextView dialog_header = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);
        dialog_header.setText("Exclusive Access to this content is " + "available for " + readModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        btn_Yes.setOnClickListener(view -> {


            // A non-null store URL sends the user to the browser instead of a purchase request.
            String shopifyLink = readModels.get(currentPosition).getShopifyUrl();
            if (shopifyLink != null) {
                if (!shopifyLink.startsWith("http"))
                    shopifyLink = "https://" + shopifyLink;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyLink));
                // The activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);
            } else {
                // Index type "media" goes to the media purchase call, and any other value to the
                // playlist call; a null index type would throw.
                if (readModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();

                    purchaseDataPayload.setId(readModels.get(currentPosition).getId());

                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload playlistPayload = new PurchaseDataPayload();
                    playlistPayload.setId(readModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(playlistPayload);
                }
            }
            // Dismisses after either path; the purchase outcome arrives later through
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertDialog.dismiss();
        });

        btn_No.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Same flow as showCurrencyDailog, with Activity Rewards Points wording and the rewards
     * purchase presenter, whose replies reach onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(dialogView);
        TextView btn_No = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btn_Yes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);


        TextView dialog_header = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);
        dialog_header.setText("Exclusive Access to this content is " + "available for " + readModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        // Must exist before the button lambdas, which capture it.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        btn_Yes.setOnClickListener(view -> {


            String shopifyLink = readModels.get(currentPosition).getShopifyUrl();
            if (shopifyLink != null) {
                if (!shopifyLink.startsWith("http"))
                    shopifyLink = "https://" + shopifyLink;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyLink));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);
            } else {
                if (readModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();

                    purchaseDataPayload.setId(readModels.get(currentPosition).getId());

                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload playlistPayload = new PurchaseDataPayload();
                    playlistPayload.setId(readModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(playlistPayload);
                }
            }
            alertDialog.dismiss();
        });

        btn_No.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }


    /**
     * Wraps a view and binds nothing.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    /**
     * Resets isLiked before asking for the item's like state, so a like tap before the reply is
     * treated as not liked; it also records the position that onMediaLikeSuccess updates.
     */
    public void islikeMedia(int pos) {
        int mediaId = readModels.get(pos).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = pos;
    }


    /**
     * Holds one row's views. The currency icon and text colours are captured from the freshly
     * inflated layout before any binding, so onBindViewHolder can restore them on recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView mDescription, title, mCount;
        private ImageView mBookImage, mMoreOption;
        private TextView freeRead, mCurrencyCount;
        private ImageView mCurrencyImage;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColors;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mBookImage = itemView.findViewById(R.id.book_multi_items_thumb);
            title = itemView.findViewById(R.id.book_multi_items_title);
            mDescription = itemView.findViewById(R.id.book_multi_items_description);
            mMoreOption = itemView.findViewById(R.id.book_multi_items_moreoption);
            mCount = itemView.findViewById(R.id.book_multi_items_count);
            freeRead = itemView.findViewById(R.id.book_multi_items_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = itemView.findViewById(R.id.book_multi_items_currency_count);
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColors = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(v -> {
                // Passes the row view to the app's double-click guard before any routing.
                Utilites.avoidDoubleClicks(itemView);
                // NO_POSITION is returned while the row is being removed or is not laid out yet,
                // and using it as an index would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Recorded for the purchase callbacks and dialogs, which run after this listener
                // returns.
                currentPosition = getAdapterPosition();
                CategoryItemsList playlistModel = readModels.get(getAdapterPosition());

                boolean plan_active;
                plan_active = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                // Only premium without an active plan is blocked; premium with a plan, "free" and
                // unknown types all reach the final branch and open details directly.
                if (!plan_active && playlistModel.getAccessType().equalsIgnoreCase("premium")) {

                    Utilites.showPremiumDailog(context, "E-BookScreen");


                } else if (playlistModel.getAccessType().equalsIgnoreCase("currency")) {


                    // Media items and playlists are checked through separate presenter calls; the
                    // reply comes back through onPurchaseCurrencySuccess or
                    // onPurchaseCurrecyFailed.
                    if (playlistModel.getIndexType().equalsIgnoreCase("media")) {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(playlistModel.getId());
                    } else {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(playlistModel.getId());
                    }

                } else if (playlistModel.getAccessType().equalsIgnoreCase("rewards")) {

                    if (playlistModel.getIndexType().equalsIgnoreCase("media")) {

                        // Rewards checks reply through onPurchaseRewardsSuccess or
                        // onPurchaseRewardsFailed.
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(playlistModel.getId());
                    } else {

                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(playlistModel.getId());
                    }

                } else {


                    // Logs the selection before opening details, passing the item id as the
                    // "book_id" extra.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(playlistModel.getId()), playlistModel.getTitle(), "ePub");
                    Intent mIntent3 = new Intent(context, BookDetailsActivityNew.class);
                    mIntent3.putExtra("book_id", playlistModel.getId());
                    context.startActivity(mIntent3);
                }
            });

            // Builds a new popup on each tap and stores it in the shared field, so an is-like
            // reply updates the menu that was opened last.
            mMoreOption.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                popup = new PopupMenu(v.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The shared menu resource has an add-to-playlist entry that is hidden for book
                // rows.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);


                // Saves the item id under "media_Id" in shared preferences before the like-state
                // request goes out.
                SharedPrefsHelper.getInstance().save("media_Id", readModels.get(getAdapterPosition()).getId());
                islikeMedia(getAdapterPosition());
                popup.setOnMenuItemClickListener(item -> {


                    switch (item.getItemId()) {


                        case R.id.like_Song:

                            // isLiked is filled by the asynchronous is-like reply. Until that
                            // reply arrives, it is false, as islikeMedia clears it.
                            if (isLiked == false) {

                                // Sends a like only when the item is not known to be liked; the
                                // count is refreshed by onMediaLikeSuccess.
                                likeMedia(readModels.get(getAdapterPosition()).getId());
                            }

                            break;
                        case R.id.share_song:
                            // Relies on onClickListener being set; a host that failed the
                            // constructor cast leaves it null.
                            onClickListener.OnShareClick(readModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    // Returns false from every branch, including the handled like and share cases.
                    return false;
                });
                // Force the popup menu to show item icons via its internal helper
                try {
                    // The lookup depends on the private field name "mPopup"; any failure is
                    // swallowed and the menu is shown without forced icons.
                    Field mFieldPopup = popup.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                    mPopup.setForceShowIcon(true);
                } catch (Exception e) {
                }


                popup.show();
            });
        }
    }

}

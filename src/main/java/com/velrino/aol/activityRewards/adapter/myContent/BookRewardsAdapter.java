/*
 * Shows a list of book items as rows with title, like count, cover image and an access badge, and
 * routes each row tap by the item's access type. A tap stores currentPosition. It then shows a
 * premium dialog, asks a currency or rewards presenter whether the item is already purchased, or
 * opens the details screen directly. The presenters answer through the view callbacks this class
 * implements, and those callbacks read the item back through currentPosition. The purchase dialogs
 * either open the item's external URL or submit a purchase, and a successful purchase again opens
 * the details screen. The presenters are only created in getViewHolder, so no callback path works
 * until a row has been created.
 */
package com.velrino.aol.activityRewards.adapter.myContent;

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

public class BookRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = BookRewardsAdapter.class.getSimpleName();
    /**
     * View type codes from getItemViewType. LOADING is returned only for the last position while
     * isLoadingAdded is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter. It is read only by
     * getItemViewType.
     */
    private boolean isLoadingAdded = false;
    /**
     * Like state of the item whose overflow menu is open, filled in by onIsLikeSuccess. It stays
     * false until that answer arrives, so a like tap made earlier still sends a like.
     */
    private boolean isLiked=false;
    private Context context;
    /**
     * Rows index this list directly. Callbacks find their item through stored positions, so
     * changing the list between a tap and its callback changes which item is used.
     */
    private List<CategoryItemsList> listenModels;
    private OnClickListener onClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Row whose like count onMediaLikeSuccess overwrites. It is set by islikeMedia when the
     * overflow menu opens.
     */
    private int likePosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status from the most recent purchase check. onBindViewHolder declares a local with the same
     * name, which hides this field there.
     */
    private boolean active;
    /**
     * Popup of the most recently opened overflow menu. onIsLikeSuccess edits its like item, and
     * the like request is only issued after this is assigned in the menu click.
     */
    private PopupMenu popup;
    /**
     * Adapter position of the last tapped row. Both purchase dialogs and all purchase callbacks
     * use it to look up the item.
     */
    private int currentPosition;

    /**
     * Starts with an empty list, which is filled through add or addAll. The analytics instance is
     * fetched once here for the like event.
     */
    public BookRewardsAdapter(Context context, OnClickListener onClickListener) {
        listenModels = new ArrayList<>();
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
        // viewType is not passed on, so every position, including one typed LOADING, gets a
        // book-row ViewHolder. The cast in onBindViewHolder relies on this.
        RecyclerView.ViewHolder viewHolder = getViewHolder(parent, LayoutInflater.from(parent.getContext()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItemsList listenModel = listenModels.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(listenModel.getTitle());
        viewHolder.mCount.setText(String.valueOf(listenModel.getLikesCount()));
        // The ebook drawable shows until the cover loads, and also when there is no image.
        Glide.with(context).load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.ebook))
                .into(viewHolder.mListenImage);
        // The access value is set for every type, but it is only visible in the currency and
        // rewards branches.
        viewHolder.mCurrencyCount.setText(String.valueOf(listenModel.getAccessValue()));

        // Compared ignoring case, so "Currency" and "currency" both match. The access type must be
        // non-null, or the first equalsIgnoreCase call throws.
        String accessType = listenModel.getAccessType();
        // The cast unboxes the stored object, so the preference key must hold a Boolean. A missing
        // value makes this line throw.
        boolean active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Reset first because holders are recycled. The currency and rewards branches never touch
        // the free tag.
        viewHolder.freeRead.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text colour captured when the holder was built. This undoes
            // rewards styling left over from a recycled row.
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColors);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // A free item never shows the price badge. The free tag appears only while the plan
            // flag is false.
            if (active) {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.GONE);
            } else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, such as premium, hides the badge. The free tag stays hidden
            // from the reset above.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // All six presenters are rebuilt each time a holder is inflated, so the fields always
        // refer to the set from the latest inflation. Each one gets this adapter as its view,
        // which routes its results to the callbacks below.
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // Sets the like item's icon and title in the current popup and records isLiked. The like
        // menu action reads isLiked to decide whether to send a request.
        if (isLikeResponse.getData().isLike()) {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");
            isLiked=true;
        }else {
            isLiked=false;
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
        }
    }


    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Writes the server's like count into the model at likePosition. The payload passed to
     * notifyItemChanged is not read by the two-argument bind, so the row is fully rebound.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likeCount=mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(likeCount);
        notifyItemChanged(likePosition,listenModels);

        // The event is logged with the item's id and title after the count update.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,context.getString(R.string.add_to_favorites),String.valueOf(listenModels.get(likePosition).getId()),listenModels.get(likePosition).getTitle(),
                "ePub","media");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * The payload always sets like to true, so this path can only add a like. The isLiked check in
     * the menu keeps it from running for an item already known to be liked.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }


    /**
     * Starts the like-state request for the row's id and remembers the position. A later like
     * success then updates this row.
     */
    public void islikeMedia(int position) {
        int id = listenModels.get(position).getId();
        isLikePresenter.getIsLike(id, "media");
        likePosition = position;
    }

    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A false status means the item is not yet bought, so the rewards purchase dialog opens. A
        // true status opens the book details for the item at currentPosition.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (!active) {
            showRewardsDailog();
        } else {
            Intent i = new Intent(context, BookDetailsActivityNew.class);
            i.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(i);
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same branching as the rewards check, but a false status opens the currency purchase
        // dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (!active) {
            showCurrencyDailog();
        } else {
            Intent i = new Intent(context, BookDetailsActivityNew.class);
            i.putExtra("book_id", listenModels.get(currentPosition).getId());
            context.startActivity(i);
        }
    }


    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // A completed currency purchase shows a message and then opens the details screen for the
        // tapped item.
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent i = new Intent(context, BookDetailsActivityNew.class);
        i.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(i);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        Intent i = new Intent(context, BookDetailsActivityNew.class);
        i.putExtra("book_id", listenModels.get(currentPosition).getId());
        context.startActivity(i);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context,errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the purchase dialog, together with this screen's name.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "E-BookScreen");
    }

    /**
     * Builds the currency purchase prompt around the tapped item's access value. Yes either opens
     * an external URL or submits a currency purchase, whose result comes back through
     * onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {

        //inflate view
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(customLayout);

        TextView no_button = customLayout.findViewById(com.velrino.aol.R.id.custom_dialog_no);
        TextView yes_button = customLayout.findViewById(com.velrino.aol.R.id.custom_dialog_yes);

        // The dialog is created before the listeners are attached so the lambdas can capture it
        // and dismiss it.
        AlertDialog dialog = builder.create();

        TextView currencyPrice = customLayout.findViewById(R.id.custom_dialog_txt_message);

        currencyPrice.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        //handling yes button click
        yes_button.setOnClickListener(v -> {
            String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();
            if (shopifyUrl != null) {
                String url = shopifyUrl;
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The activity is started from the application context, which Android only allows
                // with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                // An index type of "media" buys the single item. Any other value goes to the
                // playlist purchase, both with the item id.
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
                }
            }
            // Dismisses the dialog in both branches, right after the URL is opened or the purchase
            // request is sent.
            dialog.dismiss();
        });
        //handling no button click
        no_button.setOnClickListener(v -> {

            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Same flow as showCurrencyDailog, but it names Activity Rewards Points and uses the rewards
     * presenter. Results arrive through onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {

        //inflate view
        View customLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(customLayout);

        TextView no_button = customLayout.findViewById(com.velrino.aol.R.id.custom_dialog_no);
        TextView yes_button = customLayout.findViewById(com.velrino.aol.R.id.custom_dialog_yes);
        TextView currencyPrice = customLayout.findViewById(R.id.custom_dialog_txt_message);

        currencyPrice.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        //create dialog
        AlertDialog dialog = builder.create();

        //handling yes button click
        yes_button.setOnClickListener(v -> {
            String shopifyUrl = listenModels.get(currentPosition).getShopifyUrl();
            if (shopifyUrl != null) {
                String url = shopifyUrl;
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }
            dialog.dismiss();
        });
        //handling no button click
        no_button.setOnClickListener(v -> {

            dialog.dismiss();

        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list and returns 0 for it.
        return listenModels == null ? 0 : listenModels.size();
    }

    public int getItemViewType(int position) {
        // Example: with 5 items and the footer flag set, position 4 is LOADING and positions 0 to
        // 3 are ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * Helper
     */

    public void add(CategoryItemsList mc) {
        // Notifies the insert at the new last index. For example, the third item added notifies
        // index 2.
        listenModels.add(mc);
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Sends one insert notification per item rather than a single range notification.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag and adds no list entry, so the last real item reports the LOADING type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // On an empty list the position is -1, getItem returns null from its caught exception, and
        // the method returns at the check below.
        int position = listenModels.size() - 1;
        CategoryItemsList item = getItem(position);

        if (position == -1)
            return;

        // Only a trailing null entry is removed. A real last item stays and only loses its LOADING
        // type.
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Any exception, such as an out-of-range index, is logged, and null is returned instead.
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
     * Implemented by the caller to handle the share action from a row's overflow menu.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView mCount;
        private ImageView mListenImage;
        private TextView mDescription;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private ImageView mMoreoption;
        private View view;
        private TextView freeRead;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColors;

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
            mMoreoption = itemView.findViewById(R.id.book_multi_items_moreoption);
            // Captured before any bind changes them, so the currency branch of onBindViewHolder
            // can restore the layout's own icon and colours.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColors = mCurrencyCount.getTextColors();


            itemView.setOnClickListener(view -> {
                // Runs the click guard on the row before any routing.
                Utilites.avoidDoubleClicks(itemView);
                // Stored so the purchase callbacks, which arrive later, can find this item again.
                currentPosition = getAdapterPosition();
                CategoryItemsList categoryItemsList = listenModels.get(getAdapterPosition());
                // The premium dialog shows only when the plan flag is false. With an active plan,
                // a premium item falls through to the final branch and opens its details.
                if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active")
                        && categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "E-BookScreen");
                } else if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {
                    // The index type picks the media or playlist check. The answer arrives in
                    // onPurchaseCurrencySuccess.
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());
                    }
                } else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")) {
                    // Same split for rewards items. The answer arrives in
                    // onPurchaseRewardsSuccess.
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());
                    }
                } else {
                    Intent i = new Intent(context, BookDetailsActivityNew.class);
                    i.putExtra("book_id", categoryItemsList.getId());
                    context.startActivity(i);
                }
            });

            mMoreoption.setOnClickListener(v -> {
                // A new popup replaces the field on every tap, so any later like answer edits this
                // menu.
                popup = new PopupMenu(v.getContext(), mMoreoption);
                //inflating menu from xml resource
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry from the shared menu is hidden for books.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                // Reset before the like-state query so that an earlier row's state is not reused.
                isLiked = false;
                islikeMedia(getAdapterPosition());
                //adding click listener

                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            // The like is sent only while isLiked is false. Tapping an entry
                            // already shown as Liked does nothing.
                            if (!isLiked){
                                likeMedia(listenModels.get(getAdapterPosition()).getId());
                            }
                            break;
                        case R.id.share_song:
                            // Passes the item and its position to the caller's share handler.
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()),getAdapterPosition());
                            break;
                        default:
                            break;
                    }
                    // Returns false whatever item was chosen.
                    return false;
                });
                //forcing menu icons to show via reflection
                try {
                    // Reads PopupMenu's private mPopup field to force icons to show. Any failure
                    // is swallowed, and the menu then shows without forced icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    ((MenuPopupHelper) menuPopupHelper).setForceShowIcon(true);
                } catch (Exception e) {
                }
                //displaying the popup
                popup.show();
            });

        }
    }

    /**
     * Holds no views of its own. getViewHolder does not create it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }

    }
}

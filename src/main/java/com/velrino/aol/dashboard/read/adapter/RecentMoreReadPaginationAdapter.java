/*
 * Shows a paged list of reading items as cards with title, like count, cover image and an access
 * badge, and routes taps by each item's access type. Plain taps either show the premium prompt,
 * open the book detail screen, or ask a presenter whether a currency or rewards item is already
 * purchased. The presenters report back through the view callbacks this adapter implements, which
 * open the book or show a purchase dialog whose Yes button starts the purchase. The overflow
 * button opens a like/share popup whose like entry is updated when the like-state response
 * arrives. Callbacks find their item through currentPosition and likePosition, which the click
 * handlers set before any request is sent, so those fields must be written first.
 */
package com.velrino.aol.dashboard.read.adapter;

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
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.recentMoreData.model.RecentDataList;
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

public class RecentMoreReadPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = "RecentMoreReadPaginationAdapter";
    private Context context;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; getItemViewType reads it to mark
     * the last row as LOADING.
     */
    private boolean isLoadingAdded = false;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLiked = false;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * The most recently opened popup; onIsLikeSuccess edits this instance's like item, so a
     * response changes whichever popup was opened last.
     */
    private PopupMenu popup;
    /**
     * Row index recorded by islikeMedia; onMediaLikeSuccess writes the new like count back into
     * the item at this index.
     */
    private int likePosition;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<CategoryItemsList> readModels = new ArrayList<>();


    /**
     * Index of the last tapped row, set before any purchase check is sent; the purchase callbacks
     * and both dialogs read the item here.
     */
    private int currentPosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Last status returned by a purchase check; it decides between opening the book and showing a
     * purchase dialog.
     */
    private boolean active;

    private OnClickListener onClickListener;

    /**
     * The context doubles as the share listener when it implements OnClickListener; if the cast
     * fails the exception is printed and onClickListener stays null.
     */
    public RecentMoreReadPaginationAdapter(Context context) {
        this.context = context;
        try {
            onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every viewType inflates the same item layout through getViewHolder.
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryItemsList recentDataList = readModels.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;


        viewHolder.title.setText(recentDataList.getTitle());
        viewHolder.mCount.setText(String.valueOf(recentDataList.getLikesCount()));

        // Glide shows the ebook placeholder until the cover loads, so a recycled row does not keep
        // the previous item's cover meanwhile.
        Glide.with(context).load(readModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.ebook)).into(viewHolder.mBookImage);

        viewHolder.mCurrencyCount.setText(String.valueOf(recentDataList.getAccessValue()));

        String accessType = recentDataList.getAccessType();
        // The plan flag is unboxed from shared preferences on each bind; only the "free" branch
        // below uses it.
        boolean is_plan_avtive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Each branch sets all three badge views because holders are recycled: a holder first
        // bound to a rewards item carries the rewards icon and colour, so the currency branch puts
        // back the defaults captured in the ViewHolder constructor.
        if (accessType.equalsIgnoreCase("currency")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyImage);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColors);
            viewHolder.freeRead.setVisibility(View.GONE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
            viewHolder.freeRead.setVisibility(View.GONE);

        } else if (accessType.equalsIgnoreCase("free")) {
            // Free items show the free tag only when no plan is active; with an active plan the
            // row has no badge at all.
            if (is_plan_avtive) {

                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.GONE);
            } else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeRead.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
            viewHolder.freeRead.setVisibility(View.GONE);
        }

    }

    /**
     * Along with each holder this builds all six presenters again, each bound to this adapter,
     * replacing the earlier ones; clicks come only from created holders, so the presenters exist
     * before any request is made.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v2 = inflater.inflate(R.layout.book_multi_items_layout, parent, false);
        viewHolder = new ViewHolder(v2);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);

        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mDescription;
        private ImageView mBookImage, mMoreOption;
        private TextView mCount;
        private TextView freeRead;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private View view;
        private Drawable defaultCurrencyImage;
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
            // Captured before any bind changes them, so the currency branch can restore the
            // layout's own icon and text colour.
            defaultCurrencyImage = mCurrencyImage.getDrawable();
            defaultCurrencyColors = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(v -> {

                // Utilites.avoidDoubleClicks is given the row view before anything else runs on a
                // tap.
                Utilites.avoidDoubleClicks(itemView);

                // NO_POSITION means the row is no longer bound to an adapter item, so the tap is
                // ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                currentPosition = getAdapterPosition();
                CategoryItemsList categoryItemsList = readModels.get(getAdapterPosition());
                boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                // Premium is blocked only without an active plan; a premium item with an active
                // plan matches no later branch and falls to the last one, which opens the details
                // screen.
                if (!is_plan_active && categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {

                    Utilites.showPremiumDailog(context, "E-BookScreen");

                } else if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {

                    // An index type of "media" checks a single media purchase; any other value is
                    // checked as a playlist.
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());
                    }

                } else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")) {

                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());
                    }

                } else {
                    // Free, premium-with-plan and unknown access types all log a selected-content
                    // event and open the book details by id.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                            String.valueOf(categoryItemsList.getId()), categoryItemsList.getTitle(), "ePub");

                    Intent intent = new Intent(context, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", categoryItemsList.getId());
                    context.startActivity(intent);
                }
            });


            mMoreOption.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // A fresh popup is built on each tap and kept in the field so the asynchronous
                // like-state response can update its like entry.
                popup = new PopupMenu(view.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry from the shared menu is hidden on this list.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);

                int media_Id = readModels.get(getAdapterPosition()).getId();
                // The tapped item's id is stored in shared preferences under "media_Id" before the
                // like-state request goes out.
                SharedPrefsHelper.getInstance().save("media_Id", media_Id);
                islikeMedia(getAdapterPosition());
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:

                            // isLiked holds the result of the last like-state response. While a
                            // newer request is pending, it is false, as islikeMedia clears it.
                            if (!isLiked) {
                                likeMedia(readModels.get(getAdapterPosition()).getId());
                            }
                            break;
                        case R.id.share_song:
                            // Share is forwarded to the context's listener with the item and its
                            // current adapter position.
                            onClickListener.OnShareClick(readModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    // Returning false reports the menu click as not consumed.
                    return false;
                });

                // Force the popup menu to show item icons
                try {
                    // PopupMenu hides item icons by default; this reaches the private "mPopup"
                    // helper through reflection, and if any step throws, the popup still shows,
                    // without icons.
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

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {

        // The server's like flag sets isLiked and switches the like entry between filled-heart
        // "Liked" and plain "Like".
        if (isLikeResponse.getData().isLike()) {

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
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * isLiked is cleared before the request so a true left over from another item cannot block
     * liking this one; the index is kept for onMediaLikeSuccess.
     */
    public void islikeMedia(int position) {
        int media_id = readModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(media_id, "media");
        likePosition = position;
    }


    /**
     * Sends a like-only payload, always like=true for the given id; there is no unlike path from
     * this adapter.
     */
    private void likeMedia(int media_id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        int media = (int) SharedPrefsHelper.getInstance().get("media_Id");

        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(media_id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // The server's like count replaces the stored count at likePosition; notifyItemChanged
        // with a payload still reaches the two-argument onBindViewHolder, which redraws the row
        // with the new count.
        int like_count = mediaLikeResponse.getData().getLikesCount();
        readModels.get(likePosition).setLikesCount(like_count);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites),
                String.valueOf(readModels.get(likePosition).getId()), readModels.get(likePosition).getTitle(), "ePub");
        notifyItemChanged(likePosition, readModels);
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public int getItemCount() {


        // A null list is treated as empty.
        return readModels == null ? 0 : readModels.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Only the last row can be LOADING, and only while the footer flag is set; with 10 items
        // and the flag set, position 9 returns LOADING and 0 to 8 return ITEM.
        return (position == readModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }


    /**
     * Each item is appended and announced as a single insertion at the new last index.
     */
    public void add(CategoryItemsList mc) {
        readModels.add(mc);
        notifyItemInserted(readModels.size() - 1);
    }

    public void addAll(List<CategoryItemsList> mcList) {
        // Items are added one at a time, so each gets its own insertion notice; an empty list
        // changes nothing.
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only the flag is set; no row is inserted, so the current last item is reported as LOADING
     * until the flag is cleared.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // On an empty list position is -1; getItem(-1) catches the index error and returns null,
        // and the early return below then stops before any removal.
        int position = readModels.size() - 1;

        CategoryItemsList reddit = getItem(position);

        if (position == -1) {
            return;
        }

        // The last row is removed only when its entry is null; a real item stays and just loses
        // its LOADING type.
        if (reddit == null) {
            readModels.remove(position);
            notifyItemRemoved(position);
        }


    }

    /**
     * Out-of-range indices are logged through Tracer and give null instead of an exception.
     */
    public CategoryItemsList getItem(int position) {
        CategoryItemsList categoryItemsList = null;
        try {
            categoryItemsList = readModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return categoryItemsList;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    public interface OnClickListener {
        void OnClick(CategoryItemsList recentDataList, int position);

        void OnLikeClick(RecentDataList recentDataList, int position);

        void OnShareClick(CategoryItemsList recentDataList, int position);
    }


    /**
     * Display Currency Dailog
     */

    private void showCurrencyDailog() {
        // Builds the Happiness Points offer from the item at currentPosition; the message shows
        // its access value, for example "available for 50 Happiness Points".
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(view);

        TextView mCancel = view.findViewById(R.id.custom_dialog_no);
        TextView mYes = view.findViewById(R.id.custom_dialog_yes);


        AlertDialog show = dialog.create();
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        String message_ = "Exclusive Access to this content is available for " + readModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?";
        message.setText(message_);

        mYes.setOnClickListener(view1 -> {

            // Yes buys a media item or, for any other index type, a playlist, then closes the
            // dialog; the result arrives in onPurchaseDataSuccess or onPurchaseDataFailed.
            if (readModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(readModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {

                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(readModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }

            show.dismiss();

        });

        mCancel.setOnClickListener(view1 -> {
            show.dismiss();
        });

        show.show();

    }

    /**
     * purchase Rewards on Api call Success
     */

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // A true status opens the book at currentPosition directly; false offers the rewards
        // purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();

        if (active) {
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", readModels.get(currentPosition).getId());
            context.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    /**
     * Currency API call Success
     */

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A true status opens the book and logs a selected-content event; false offers the
        // Happiness Points purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();

        if (active) {

            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", readModels.get(currentPosition).getId());
            context.startActivity(intent);

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                    String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");

        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * Display Rewards Dailog
     */

    private void showRewardsDailog() {
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(view);

        TextView mCancel = view.findViewById(R.id.custom_dialog_no);
        TextView mYes = view.findViewById(R.id.custom_dialog_yes);


        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        // Same dialog layout as the currency offer, but the text names Activity Rewards Points and
        // Yes goes to the rewards purchase presenter.
        String message_ = "Exclusive Access to this content is available for " + readModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?";
        message.setText(message_);

        AlertDialog show = dialog.create();

        mYes.setOnClickListener(view1 -> {


            // Media index types use the media rewards purchase; every other type uses the playlist
            // one.
            if (readModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(readModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(readModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }

            show.dismiss();
        });

        mCancel.setOnClickListener(view1 -> {
            show.dismiss();
        });

        show.show();

    }

    /**
     * API call For Currency(MEDIA/PLAYLIST) on api Success
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {

        // After a currency purchase the event is logged, a confirmation message is shown and the
        // book at currentPosition opens.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");

        Utilites.showMessageInApp(context, "successfully purchased");

        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", readModels.get(currentPosition).getId());
        context.startActivity(intent);

    }


    /**
     * API call For Rewards(MEDIA/PLAYLIST) on api Success
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {

        // The rewards purchase ends the same way as the currency one: event, confirmation message,
        // then the book details screen.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                String.valueOf(readModels.get(currentPosition).getId()), readModels.get(currentPosition).getTitle(), "ePub");

        Utilites.showMessageInApp(context, "successfully purchased");

        Intent intent = new Intent(context, BookDetailsActivityNew.class);
        intent.putExtra("book_id", readModels.get(currentPosition).getId());
        context.startActivity(intent);

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // A failed rewards purchase passes the server's error text to the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // A failed currency purchase shows the purchase dialog with the server's error text and
        // the "E-BookScreen" screen name.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "E-BookScreen");
    }
}

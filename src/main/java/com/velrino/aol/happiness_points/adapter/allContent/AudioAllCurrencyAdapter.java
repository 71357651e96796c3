/*
 * Shows a list of audio items (single media or playlists) in a RecyclerView and marks each row by
 * its access type: currency, rewards, free or other. A tap either plays the item at once or first
 * asks the server whether it was bought with Happiness Points or Activity Rewards points, offering
 * a purchase dialog when it was not. The adapter is the callback view for seven presenters. A row
 * click or a more-options click stores the row index in currentPosition or likePosition, a
 * presenter request goes out, and the matching success callback later reads that shared index to
 * play, prompt or update the like count. Each playback path calls PlayAudioUtils and then the same
 * three MusicCurrentTypeProvider setters.
 */
package com.velrino.aol.happiness_points.adapter.allContent;

import android.content.Context;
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
import com.velrino.aol.audio_section.PlayAudioUtils;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.watch.PlaylistLikeView;
import com.velrino.aol.dashboard.watch.model.PlaylistLikePayload;
import com.velrino.aol.dashboard.watch.presenter.PlaylistLikePresenter;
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
 * Adapter that also receives the results of every like and purchase request it sends, so all async
 * replies come back to this one object and act on its shared position fields.
 */
public class AudioAllCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder does not read the type, so
     * both get the same item layout.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = "AudioAllCurrencyAdapter";
    /**
     * Status from the most recent purchase-check reply, overwritten by both the currency and the
     * rewards callbacks.
     */
    private boolean active;
    private Context context;
    /**
     * Popup from the latest more-options click; onIsLikeSuccess edits this menu, so it must be set
     * before an is-like reply arrives.
     */
    private PopupMenu popup;
    private OnClickListener onClickListener;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; it only changes the type
     * reported for the last position.
     */
    private boolean isLoadingAdded = false;
    /**
     * Like state of the item in the open popup; it is reset to false on each request and set by
     * onIsLikeSuccess, and a like is sent only while it is false.
     */
    private boolean isLiked = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Row whose like status was requested last; the media and playlist like callbacks write the
     * new count into this row.
     */
    private int likePosition;

    private List<CategoryItemsList> allcurrencylist = new ArrayList<>();

    /*--- Currency ---*/
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Row most recently tapped; every purchase callback and both dialogs read it when they run,
     * not when the request was sent.
     */
    private int currentPosition;

    /*--- Rewards ---*/
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public AudioAllCurrencyAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Analytics instance used to log add-to-favorites events after a media like succeeds.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The same item layout and ViewHolder are used for every view type, which is why
        // onBindViewHolder can cast the holder without checking.
        return getViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A full bind; it also runs for notifyItemChanged calls with a payload, because the
        // default payload overload forwards here.
        CategoryItemsList audioResults = allcurrencylist.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(audioResults.getTitle());
        viewHolder.mCount.setText(String.valueOf(audioResults.getLikesCount()));

        // The no_image drawable shows while Glide loads and when the image source fails.
        Glide.with(context).load(allcurrencylist.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(viewHolder.mListenImage);

        viewHolder.mCurrencyCount.setText(String.valueOf(audioResults.getAccessValue()));

        /*---- Currency --------*/
        String accessType = audioResults.getAccessType();
        // The stored value is unboxed to a primitive, so the "is_plan_active" key must hold a
        // Boolean when a row binds.
        boolean isPremium = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so the free tag is hidden first and only the non-premium free
        // branch turns it back on; the rewards, currency and fallback branches rely on this reset.
        viewHolder.freeTag.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")) {
            // Restores the icon and text colour captured from the layout, since a recycled holder
            // may still show the rewards icon and colour.
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // Free rows show no price; the free tag appears only for users without an active plan.
            if (isPremium) {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeTag.setVisibility(View.GONE);
            } else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, premium included, shows neither price nor icon.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    /**
     * Besides inflating the row, this builds all seven presenters again on each holder creation,
     * so the fields always hold the most recently created instances, each reporting back to this
     * adapter.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v);
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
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
        // Swaps the like item's icon and title in the current popup and records the state that
        // gates the like action.
        if (isLikeResponse.getData().isLike()) {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");
            isLiked = true;
        } else {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
            isLiked = false;
        }
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Writes the server's new like count into the row at likePosition, then refreshes that row
        // so mCount shows it.
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        allcurrencylist.get(likePosition).setLikesCount(likeCount);
        notifyItemChanged(likePosition, allcurrencylist);

        // Logs the like with the item's id and title, typed as Audio media.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,
                context.getString(R.string.add_to_favorites),
                String.valueOf(allcurrencylist.get(likePosition).getId()),
                allcurrencylist.get(likePosition).getTitle(), "Audio", "media");
    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Same count update as for media, without an analytics event.
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        allcurrencylist.get(likePosition).setLikesCount(likeCount);
        notifyItemChanged(likePosition, allcurrencylist);
    }


    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Callback the host supplies; the share menu item passes the tapped item and its adapter
     * position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList contentAudios, int position);
    }


    /**
     * Requests the liked state for a media item; likePosition is stored here so the later like
     * reply updates the right row.
     */
    public void islikeMedia(int position) {
        int mediaId = allcurrencylist.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = position;
    }

    /**
     * Playlist form of islikeMedia; both send the item id with a kind string of "playlist" or
     * "media".
     */
    public void islikePlaylist(int position) {
        int playlistId = allcurrencylist.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(playlistId, "playlist");
        likePosition = position;
    }

    /**
     * Sends a like for a playlist; the id goes as a string argument rather than inside the
     * payload.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }

    /**
     * Sends a like for a media item, with the id carried inside the payload.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /*-------------- Rewards -------------*/

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A true status means the rewards item is already owned and plays; false opens the rewards
        // purchase dialog for the same row.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(allcurrencylist.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allcurrencylist.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allcurrencylist.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
    }

    /*-------------- Currency -------------*/

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // A true status means the currency item is already owned and plays; false opens the
        // Happiness Points purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(allcurrencylist.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allcurrencylist.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allcurrencylist.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showCurrencyDailog();
        }

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Runs after the user confirms the currency dialog and the purchase succeeds, then plays
        // the row at currentPosition.
        Utilites.showMessageInApp(context, "successfully purchased");

        PlayAudioUtils.playAudio(allcurrencylist.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allcurrencylist.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allcurrencylist.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Rewards twin of onPurchaseDataSuccess, reached from the rewards dialog's yes button.
        Utilites.showMessageInApp(context, "successfully purchased");

        PlayAudioUtils.playAudio(allcurrencylist.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allcurrencylist.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allcurrencylist.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text, tagged with the screen name passed to the helper.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "AudioScreen");
    }

    /**
     * Builds the purchase prompt; for example, an item whose access value is 50 reads "available
     * for 50 Happiness Points".
     */
    private void showCurrencyDailog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        TextView noButton = dialogView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = dialogView.findViewById(R.id.custom_dialog_yes);
        AlertDialog dialog = builder.create();
        TextView message = dialogView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for "
                + allcurrencylist.get(currentPosition).getAccessValue()
                + " Happiness Points. Would you like to get this now?");

        // Yes buys the item as media when its index type is "media" and as a playlist otherwise;
        // the result comes back through onPurchaseDataSuccess or onPurchaseDataFailed.
        yesButton.setOnClickListener(v -> {
            if (allcurrencylist.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(allcurrencylist.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(allcurrencylist.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            dialog.dismiss();
        });
        noButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same dialog layout as the currency prompt, with the wording and the presenter switched to
     * Activity Rewards points.
     */
    private void showRewardsDailog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        TextView noButton = dialogView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = dialogView.findViewById(R.id.custom_dialog_yes);
        TextView message = dialogView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for "
                + allcurrencylist.get(currentPosition).getAccessValue()
                + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();

        // The purchase goes through the rewards presenter, and its result arrives in
        // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
        yesButton.setOnClickListener(v -> {
            if (allcurrencylist.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(allcurrencylist.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(allcurrencylist.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            dialog.dismiss();
        });
        noButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Inner class so its click handlers can read and write the adapter's list, popup and position
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView mDescription;
        private TextView mCount;
        private TextView freeTag;
        private ImageView mListenImage;
        private ImageView mMoreoption;
        private View view;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        /**
         * The icon and text colours as inflated, kept so bind can undo a rewards styling on a
         * recycled row.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;


            title = itemView.findViewById(R.id.audio_multi_items_title);
            mListenImage = itemView.findViewById(R.id.audio_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mCount = itemView.findViewById(R.id.audio_multi_items_count);
            freeTag = itemView.findViewById(R.id.audio_multi_items_free_tag);
            mMoreoption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            mCurrencyImage = itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.audio_multi_items_currency_count);
            // Captured in the constructor, before any bind has changed these views.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            mMoreoption.setVisibility(View.VISIBLE);

            // Decides what a tap does: premium content without an active plan shows the upgrade
            // dialog, currency and rewards items start a purchase check, and anything else plays
            // at once.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);

                // Stored before the async check so the purchase callbacks and dialogs act on this
                // row.
                currentPosition = getAdapterPosition();
                /*--------- Currency or Rewards -------------*/
                boolean isPremium = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList currency = allcurrencylist.get(getAdapterPosition());


                // A premium item with an active plan falls through to the final branch and plays
                // at once.
                if (!isPremium && currency.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "AudioScreen");
                } else {
                    // The check's reply lands in onPurchaseCurrencySuccess, which plays the item
                    // or offers to buy it.
                    if (currency.getAccessType().equalsIgnoreCase("currency")) {
                        if (currency.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(currency.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(currency.getId());
                        }
                    } else if (currency.getAccessType().equalsIgnoreCase("rewards")) {
                        // The check's reply lands in onPurchaseRewardsSuccess.
                        if (currency.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(currency.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(currency.getId());
                        }
                    } else {
                        // Free items, premium items with an active plan, and any other access type
                        // play without a server check.
                        PlayAudioUtils.playAudio(currency, itemView.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(currency.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(currency.getIndexType()));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }

            });

            // Builds a fresh popup on each click and stores it in the adapter field, so later
            // is-like replies edit this popup.
            mMoreoption.setOnClickListener(v -> {
                popup = new PopupMenu(v.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The menu resource has an add-to-playlist item that this list always hides.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);

                // Captured once, so the like and share actions below use the item that was tapped
                // to open the menu.
                CategoryItemsList contentXyz = allcurrencylist.get(getAdapterPosition());
                if (contentXyz.getIndexType().equalsIgnoreCase("playlist")) {
                    // The like status is requested before the popup is shown. The icon and title
                    // switch when the response arrives, and until then isLiked is false.
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            if (contentXyz.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked)
                                    likePlaylist(contentXyz.getId());
                            } else {
                                if (!isLiked)
                                    likeMedia(contentXyz.getId());
                            }
                            break;
                        case R.id.share_song:
                            onClickListener.OnShareClick(allcurrencylist.get(getAdapterPosition()), getAdapterPosition());
                            break;
                    }
                    // Returning false reports the click as not consumed.
                    return false;
                });

                // Force the popup to show menu icons via the internal helper
                try {
                    // Reaches the popup's internal helper by reflection to turn on icons; any
                    // failure is ignored and the menu then shows without icons.
                    Field mPopup = popup.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    ((MenuPopupHelper) mPopup.get(popup)).setForceShowIcon(true);
                } catch (Exception e) {
                }

                popup.show();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null instead of throwing.
        return allcurrencylist == null ? 0 : allcurrencylist.size();
    }


    @Override
    public int getItemViewType(int position) {
        // For example, with 10 items and the footer flag set, position 9 is LOADING and 0 to 8 are
        // ITEM.
        return (position == allcurrencylist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(CategoryItemsList model) {
        allcurrencylist.add(model);
        // The new item's index is the size minus one, e.g. the fourth item added to an empty list
        // is inserted at 3.
        notifyItemInserted(allcurrencylist.size() - 1);
    }

    public void removeList() {
        allcurrencylist.clear();
        notifyDataSetChanged();

    }

    /**
     * Adds items one at a time so each gets its own insert notice; if the loop throws, the
     * exception is printed and the items added so far stay.
     */
    public void addAll(List<CategoryItemsList> moveResults) {


        try {
            for (CategoryItemsList result : moveResults) {
                add(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only sets the flag; no placeholder item is added to the list.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // For an empty list this is -1; getItem(-1) logs the exception and returns null, and the
        // check below then returns.
        int position = allcurrencylist.size() - 1;
        CategoryItemsList result = getItem(position);
        if (position == -1) {
            return;
        } else {
            // Only a null last item is removed; a real last item stays and only the flag is
            // cleared.
            if (result == null) {
                allcurrencylist.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Returns null instead of throwing for any position outside the list, after logging the
     * exception message.
     */
    public CategoryItemsList getItem(int position) {
        try {

            return allcurrencylist.get(position);

        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());

        }
        return null;
    }


    /**
     * Holder that binds no child views.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }


    }

}

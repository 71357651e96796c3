/*
 * Shows a paged list of audio entries, each a single track ("media") or a "playlist", with a badge
 * for how it can be accessed. A tap sends the item to a currency or rewards check presenter, or
 * plays it straight away, and the presenters answer through the view-interface callbacks this
 * adapter implements. A successful check or purchase plays the track and records it in
 * MusicCurrentTypeProvider; a failed check opens a purchase dialog. The overflow button asks
 * whether the item is liked, then can like or share it. Click handlers store currentPosition,
 * likePosition, popup and isLiked, and the later asynchronous callbacks read them, so a row must
 * be clicked before its callbacks arrive.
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

public class AudioRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * View-type codes returned by getItemViewType; LOADING marks the last row while the footer
     * flag is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Popup from the most recent overflow click; onIsLikeSuccess edits this instance, so a reply
     * after another click updates the newer menu.
     */
    private PopupMenu popup;
    private static final String TAG = "AudioRewardsAdapter";
    private boolean isLoadingAdded = false;
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Like state of the item whose menu is open. It is reset on each overflow click and set by
     * onIsLikeSuccess, so it stays false until that reply arrives.
     */
    private boolean isLiked = false;
    private Context context;
    private OnClickListener onClickListener;
    private PlaylistLikePresenter playlistLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Row index used by the like callbacks to write the new likes count back into the list.
     */
    private int likePosition;
    private IsLikePresenter isLikePresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private boolean active;
    /**
     * Row index of the last tapped item; every purchase and playback callback and both dialogs
     * read the item at this index.
     */
    private int currentPosition;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public AudioRewardsAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        try {
            this.onClickListener = onClickListener;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // One analytics instance is kept for the adapter and used to log like events in
        // onMediaLikeSuccess.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is passed, because getViewHolder takes
        // no view type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return getViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind. The notifyItemChanged calls that pass a payload also end up here, because the
        // payload overload is not overridden.
        CategoryItemsList listenModel = listenModels.get(position);
        ViewHolder baseViewHolder = (ViewHolder) holder;
        baseViewHolder.title.setText(listenModel.getTitle());
        baseViewHolder.mCount.setText(String.valueOf(listenModel.getLikesCount()));
        Glide.with(context).load(listenModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(baseViewHolder.mListenImage);
        baseViewHolder.mCurrencyCount.setText(String.valueOf(listenModel.getAccessValue()));
        String accessType = listenModel.getAccessType();
        // The cast unboxes the stored preference, so the "is_plan_active" value must be a Boolean.
        boolean planstatus = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Reset the badge to its layout defaults before branching, because holders are recycled.
        // Without this, a row that once showed the rewards icon and colour would keep them when
        // rebound to a currency item.
        baseViewHolder.freeTag.setVisibility(View.GONE);
        baseViewHolder.mCurrencyImage.setImageDrawable(baseViewHolder.defaultCurrencyIcon);
        baseViewHolder.mCurrencyCount.setTextColor(baseViewHolder.defaultCurrencyColor);
        if (accessType.equalsIgnoreCase("currency")) {
            baseViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            baseViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            baseViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            baseViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            baseViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            baseViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            if (planstatus) {
                baseViewHolder.mCurrencyImage.setVisibility(View.GONE);
                baseViewHolder.mCurrencyCount.setVisibility(View.GONE);
                baseViewHolder.freeTag.setVisibility(View.GONE);
            } else {
                baseViewHolder.mCurrencyImage.setVisibility(View.GONE);
                baseViewHolder.mCurrencyCount.setVisibility(View.GONE);
                baseViewHolder.freeTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, including "premium", hides the price badge and leaves the
            // free tag hidden from the reset above.
            baseViewHolder.mCurrencyImage.setVisibility(View.GONE);
            baseViewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater) {
        // create a new view
        View v = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        // Each new holder also rebuilds every presenter with this adapter as their view. The
        // fields always hold the newest ones, and callbacks can only come after at least one
        // holder exists.
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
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
        // Switches the like entry of the open popup between the filled and outline icon. It also
        // sets isLiked, which the menu click handler checks before sending a like request.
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
        // Copies the server's new count into the row that was liked and rebinds that row, so the
        // count text refreshes.
        int count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);
        // Logs an add-to-favorites media event with the item's id and title.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()), listenModels.get(likePosition).getTitle(), "Audio", "media");
    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Same count write-back as for media, but without an analytics event.
        int count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition, listenModels);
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
     * The like-state request is sent before likePosition is stored; the reply is handled
     * asynchronously in onIsLikeSuccess.
     */
    public void islikeMedia(int pos) {
        int itemId = listenModels.get(pos).getId();
        isLikePresenter.getIsLike(itemId, "media");
        likePosition = pos;
    }

    public void islikePlaylist(int pos) {
        int itemId = listenModels.get(pos).getId();
        isLikePresenter.getIsLike(itemId, "playlist");
        likePosition = pos;
    }


    /**
     * Only sends like = true, so this path never unlikes. The playlist id goes to the presenter as
     * a string argument.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }

    /**
     * Media likes carry the id inside the payload, unlike playlists, which pass it separately.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }


    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // A true status starts playback of the tapped item at currentPosition; false offers the
        // Happiness Points purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            // The playback step is the same in every success path: play the item, then record its
            // id and index type as strings and clear the "more clicked" flag in the shared
            // MusicCurrentTypeProvider.
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Rewards version of the check result; false opens the Activity Rewards dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Reached after the dialog's purchase request succeeds; it confirms with a message and
        // then plays the item at currentPosition.
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // The server's error text is passed to the shared rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // The "AudioScreen" argument tells the shared purchase dialog helper which screen the
        // request came from.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "AudioScreen");
    }

    /**
     * Builds the Happiness Points upgrade dialog for the item at currentPosition, with the item's
     * access value as the price in the message.
     */
    private void showCurrencyDailog() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final TextView no = view.findViewById(R.id.custom_dialog_no);
        final TextView yes = view.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialog = builder.create();
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        yes.setOnClickListener(v1 -> {
            String url = listenModels.get(currentPosition).getShopifyUrl();
            if (url != null) {
                if (!url.startsWith("http"))
                    url = "https://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The activity starts from the application context, which Android only allows with
                // FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
            } else {
                // Without a shop URL the purchase goes through the presenter. "media" (any case)
                // uses the media endpoint; every other index type uses the playlist one. The
                // result comes back via onPurchaseDataSuccess or onPurchaseDataFailed.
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
            // The dialog closes on "yes" in both branches, before any purchase result arrives.
            dialog.dismiss();
        });
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Mirror of showCurrencyDailog for Activity Rewards points. Its presenter reports back through
     * onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final TextView no = view.findViewById(R.id.custom_dialog_no);
        final TextView yes = view.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialog = builder.create();
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        yes.setOnClickListener(v1 -> {
            String url = listenModels.get(currentPosition).getShopifyUrl();
            if (url != null) {
                if (!url.startsWith("http"))
                    url = "https://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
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
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Reports zero when the list reference is null.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set. For
        // example, with 10 items and the flag on, position 9 is LOADING and positions 0 to 8 are
        // ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends and announces a single insert at the new last index, so existing rows are not
     * rebound.
     */
    public void add(CategoryItemsList model) {
        listenModels.add(model);
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList() {
        listenModels.clear();
        // Clearing needs a full refresh, because no range of removed positions is reported.
        notifyDataSetChanged();
    }

    /**
     * Each element is added through add, so a list of n items sends n separate insert
     * notifications.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList model : mcList) {
            add(model);
        }
    }

    /**
     * Implemented by the host screen; the adapter forwards share taps with the item and its
     * adapter position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int position);

    }

    /**
     * Bare holder with no bound views, for the loading footer.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View view) {
            super(view);
        }

    }

    /**
     * Only sets the flag. No row is inserted or announced, so the current last item simply reports
     * the LOADING view type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // The item is read before the empty check. On an empty list position is -1, getItem
        // catches the index error and returns null, and the -1 check then returns before any
        // removal.
        int position = listenModels.size() - 1;
        CategoryItemsList Albums = getItem(position);

        if (position == -1) {
            return;
        }

        // Only a null entry at the end is treated as a footer placeholder and removed; a real last
        // item is left in place.
        if (Albums == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position, and logs the exception
     * message.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mDescription, mCount, freeTag, mCurrencyCount;
        private ImageView mListenImage, mMoreoption, mCurrencyImage;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.audio_multi_items_title);
            mListenImage = itemView.findViewById(R.id.audio_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mCount = itemView.findViewById(R.id.audio_multi_items_count);
            mCurrencyImage = itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.audio_multi_items_currency_count);
            // Captures the layout's original currency icon and text colour once, so
            // onBindViewHolder can restore them on recycled rows.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            freeTag = itemView.findViewById(R.id.audio_multi_items_free_tag);
            mMoreoption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            // The overflow button is forced visible whatever the layout declares.
            mMoreoption.setVisibility(View.VISIBLE);
            // Item tap: a double-tap guard, then the access decision for the tapped row.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored for the asynchronous check, purchase and dialog code, which all look the
                // item up by this index.
                currentPosition = getAdapterPosition();
                boolean planstatus = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList model = listenModels.get(getAdapterPosition());
                // Without an active plan a "premium" item only opens the premium dialog and
                // nothing is requested. With a plan it falls through to the final branch and plays
                // directly.
                if (!planstatus && model.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "AudioScreen");
                } else {
                    // Paid items are not played here. The currency or rewards presenter checks
                    // access by item id, using the media or the playlist check by index type, and
                    // the reply lands in onPurchaseCurrencySuccess or onPurchaseRewardsSuccess.
                    if (model.getAccessType().equalsIgnoreCase("currency")) {
                        if (model.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(model.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(model.getId());
                        }
                    } else if (model.getAccessType().equalsIgnoreCase("rewards")) {
                        if (model.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(model.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(model.getId());
                        }
                    } else {
                        // Free items, premium items with a plan and unknown access types play
                        // immediately and record the current type.
                        PlayAudioUtils.playAudio(model, itemView.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(model.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(model.getIndexType()));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }

            });
            mMoreoption.setOnClickListener(view -> {
                // A new popup is built on every click and stored in the field, so the like-state
                // reply updates this menu. The add-to-playlist entry is hidden here.
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList listenModel = listenModels.get(getAdapterPosition());
                // Resetting before the request means a like tap made before the reply arrives is
                // treated as not yet liked and sends a like.
                isLiked = false;
                if (listenModel.getIndexType().equalsIgnoreCase("playlist")) {
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.like_Song:
                            // Liking is one-way: if the reply marked the item as liked, tapping
                            // the entry does nothing.
                            if (listenModel.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked) {
                                    likePlaylist(listenModel.getId());
                                }
                            } else {
                                if (!isLiked) {
                                    likeMedia(listenModel.getId());
                                }
                            }
                            break;
                        case R.id.share_song:
                            // The position is read again at tap time, so the listener gets the
                            // row's current adapter position.
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;
                    }
                    // Returning false leaves the menu item click unconsumed by this listener.
                    return false;
                });
                // Force the popup menu to show its item icons
                try {
                    // Reads the popup's private "mPopup" helper by reflection to turn on icon
                    // display. Any failure is ignored and the menu shows without icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                } catch (Exception e) {
                }
                popup.show();
            });
        }
    }
}

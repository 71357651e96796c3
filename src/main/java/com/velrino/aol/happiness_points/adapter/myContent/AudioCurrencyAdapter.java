/*
 * Shows a list of audio items, either single media or playlists, in a RecyclerView and decides on
 * each tap whether the item can play. Depending on the item's access type, it may ask presenters
 * to check or buy access with Happiness Points or Activity Rewards Points first. A row tap stores
 * its position in currentPosition. The asynchronous presenter callbacks later read that field to
 * either play the item or open a purchase dialog, and the dialog's confirm button starts a
 * purchase whose success callback plays the item. The overflow menu works the same way: opening it
 * sets likePosition and asks for the like state, and that callback updates the shared popup and
 * isLiked before any like is sent. Rows are filled through add, addAll and removeList, and binds
 * and taps read the shared "is_plan_active" preference.
 */
package com.velrino.aol.happiness_points.adapter.myContent;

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
 * Serves as the view for six presenters at once, so every callback lands on this one instance and
 * relies on the position fields below rather than on the row that started the request.
 */
public class AudioCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = "AudioCurrencyAdapter";
    /**
     * Backing list for all rows; it starts empty rather than null, and add and removeList change
     * it in place with the matching notify calls.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    private Context context;
    /**
     * Read only by getItemViewType; addLoadingFooter sets it and removeLoadingFooter clears it.
     */
    private boolean isLoadingAdded = false;
    /**
     * View types returned by getItemViewType; onCreateViewHolder ignores the type, so both give
     * the same row layout.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * The popup most recently opened from any row; onIsLikeSuccess writes its like entry, so a
     * response that arrives after another row's menu opens updates that newer popup.
     */
    private PopupMenu popup;
    /**
     * Like state of the item in the open popup; it is reset to false before every like-state
     * request and read when the like entry is tapped, where true means no like request is sent.
     */
    private boolean isLiked = false;
    /**
     * Status from the latest purchase validation; true means the tapped item may be played right
     * away.
     */
    private boolean active;
    /**
     * Adapter position of the last tapped row; the validation, purchase and dialog code all index
     * listenModels with it, so it must still point at the same item when their responses return.
     */
    private int currentPosition;


    //Mvp presenter
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    /**
     * Position of the row whose menu was last opened; both like success callbacks update the like
     * count at this position.
     */
    private int likePosition;
    private MediaLikePresenter mediaLikePresenter;
    private OnClickListener onClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The purchase presenters are built in getViewHolder, not in the constructor, so they are null
     * until the first row view is created and are replaced on each later creation.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;

    /**
     * Lets the host screen handle sharing, receiving the item and its adapter position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList mediaItemsList, int position);
    }

    /**
     * The like presenters and the analytics instance are built once here; the same context is
     * later used for dialogs, Glide and string resources.
     */
    public AudioCurrencyAdapter(Context c, OnClickListener listener) {
        this.context = c;
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        try {
            onClickListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    /**
     * Returns null instead of throwing for an out-of-range position and logs the exception
     * message; removeLoadingFooter relies on this on an empty list, where it asks for position -1.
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
     * Loading callback required by the view interfaces; it does nothing.
     */
    @Override
    public void onShowLoadingView() {

    }

    /**
     * This and the other failure callbacks down to onPurchaseRewardsFailed are empty, so a failed
     * like-state, like or validation request leaves the UI unchanged and shows no message.
     */
    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Row holder; its listeners look up the item through getAdapterPosition at click time, so they
     * follow the item after inserts or removals.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, mDescription, mCount;
        private TextView freeTag, mCurrencyCount;
        private ImageView mListenImage, mMoreoption, mCurrencyImage;
        private View view;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.audio_multi_items_title);
            mListenImage = itemView.findViewById(R.id.audio_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mCount = itemView.findViewById(R.id.audio_multi_items_count);
            mCurrencyImage = itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.audio_multi_items_currency_count);
            // The layout's currency icon and text colors are captured before any bind changes
            // them, so a recycled row that showed a rewards item can be reset for a currency item.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            freeTag = itemView.findViewById(R.id.audio_multi_items_free_tag);
            mMoreoption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            // The overflow button is made visible whatever the layout sets.
            mMoreoption.setVisibility(View.VISIBLE);


            // For example, an item with access type "currency" and index type "media" sends
            // getValidatePurchasedMedia(id), and the answer arrives in onPurchaseCurrencySuccess;
            // access types other than premium, currency or rewards play at once.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any request goes out, because the callbacks have no other way to
                // know which item was tapped.
                currentPosition = getAdapterPosition();
                boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().
                        get("is_plan_active");
                CategoryItemsList currentItem = listenModels.get(getAdapterPosition());
                // The comparison ignores case; with an active plan a premium item skips this
                // dialog and, matching neither currency nor rewards, is played directly.
                if (!isPlanActive && currentItem.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "AudioScreen");

                } else {
                    if (currentItem.getAccessType().equalsIgnoreCase("currency")) {
                        if (currentItem.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(currentItem.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(currentItem.getId());
                        }
                    } else if (currentItem.getAccessType().equalsIgnoreCase("rewards")) {
                        if (currentItem.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(currentItem.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(currentItem.getId());
                        }
                    } else {
                        // After playback starts, the shared provider is told which item and index
                        // type is playing, and its more flag is cleared.
                        PlayAudioUtils.playAudio(currentItem, itemView.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(currentItem.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(currentItem.getIndexType()));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }

            });
            // Each tap builds a fresh popup and stores it in the shared field before asking for
            // the like state, so the like entry's icon and title are set by the response, possibly
            // after the menu is already showing.
            mMoreoption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry is always hidden in this menu.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList currentItem = listenModels.get(getAdapterPosition());
                if (currentItem.getIndexType().equalsIgnoreCase("playlist"))
                    islikePlaylist(getAdapterPosition());
                else
                    islikeMedia(getAdapterPosition());

                popup.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.like_Song:
                            // The like entry only ever sends a like; when isLiked is true nothing
                            // is sent.
                            if (currentItem.getIndexType().equalsIgnoreCase("playlist")) {
                                if (!isLiked)
                                    likePlaylist(currentItem.getId());
                            } else {
                                if (!isLiked)
                                    likeMedia(currentItem.getId());
                            }


                            break;
                        case R.id.share_song:
                            // The position is read again at click time and passed with the item.
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;
                    }
                    // Returning false reports the click as not consumed by this listener.
                    return false;
                });

                // Force the popup menu to show item icons
                try {
                    // Reads PopupMenu's private mPopup helper by reflection to force item icons
                    // on; if the field is absent or access fails, the exception is swallowed and
                    // the menu shows without forced icons.
                    Field mPopup = popup.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popup);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception e) {
                    //Do nothing
                }
                popup.show();
            });

        }
    }

    /**
     * Inflates one row layout and also rebuilds the four purchase presenters, each receiving this
     * adapter as its view.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // Sets the current popup's like entry to the filled icon and "Liked" when liked, otherwise
        // to the other icon and "Like"; the leading spaces are part of the shown titles.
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
        // The server's count replaces the stored one and the row is rebound; the list passed as
        // payload is not read by this adapter's two-argument onBindViewHolder, so the whole row is
        // redrawn.
        int like_count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(like_count);
        notifyItemChanged(likePosition, listenModels);
        // Logs an add-to-favorites analytics event with the media's id and title; playlist likes
        // below log nothing.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,
                context.getString(R.string.add_to_favorites), String.valueOf(listenModels.get(likePosition).getId()),
                listenModels.get(likePosition).getTitle(), "Audio", "media");
    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int like_count = mediaLikeResponse.getData().getLikesCount();
        listenModels.get(likePosition).setLikesCount(like_count);
        notifyItemChanged(likePosition, listenModels);
    }

    /**
     * Resets isLiked before the request so a true value left from an earlier item cannot block a
     * like, then records which row the like callbacks should update.
     */
    public void islikeMedia(int position) {
        int dpiGrp_id = listenModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(dpiGrp_id, "media");
        likePosition = position;
    }

    /**
     * Same as islikeMedia, but requests the playlist like state.
     */
    public void islikePlaylist(int position) {
        int dpiGrp_id = listenModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(dpiGrp_id, "playlist");
        likePosition = position;
    }

    /**
     * Sends a like with value true, passing the playlist id as a string; the response updates the
     * row at likePosition.
     */
    private void likePlaylist(int music_plist_id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(music_plist_id));
    }

    /**
     * The id comes from the menu's item while the count update uses likePosition; both are set by
     * the same menu opening.
     */
    private void likeMedia(int meida_id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(meida_id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // True means the rewards access already exists, so the item at currentPosition plays;
        // false opens the rewards purchase dialog for that same item.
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
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same decision for Happiness Points: true plays the tapped item, false opens the currency
        // purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        } else {
            showCurrencyDailog();
        }


    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Runs after a confirmed currency purchase; it shows a message and plays the item at
        // currentPosition, still the row tapped before the dialog.
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Rewards counterpart of onPurchaseDataSuccess, with the same steps.
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the error text from the response in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the error text in the currency purchase dialog, tagged with the audio screen
        // label.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "AudioScreen");
    }


    /**
     * With an access value of 50, the message reads "...available for 50 Happiness Points. Would
     * you like to get this now?". "Yes" sends a purchase request by index type and closes the
     * dialog without waiting for the result; "No" only closes it.
     */
    private void showCurrencyDailog() {
        final View dailogLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(dailogLayout);

        final TextView no = dailogLayout.findViewById(R.id.custom_dialog_no);
        final TextView yes = dailogLayout.findViewById(R.id.custom_dialog_yes);
        // Created before the listeners so both lambdas can dismiss this instance.
        AlertDialog dialog = alertDialog.create();
        TextView custom_view_txt_message = (TextView) dailogLayout.findViewById(R.id.custom_dialog_txt_message);
        custom_view_txt_message.setText("Exclusive Access to this content is available for "
                + listenModels.get(currentPosition).getAccessValue()
                + " Happiness Points." + " Would you like to get this now?");


        yes.setOnClickListener(view -> {
            // Any index type other than "media" goes through the playlist purchase call.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload applyMediaDataPayload = new PurchaseDataPayload();
                applyMediaDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(applyMediaDataPayload);
            } else {
                PurchaseDataPayload applyPlaylistDataPayload = new PurchaseDataPayload();
                applyPlaylistDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(applyPlaylistDataPayload);
            }
            dialog.dismiss();
        });

        no.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Rewards version of showCurrencyDailog: same layout and flow, but the message names Activity
     * Rewards Points and the purchase goes through the rewards presenter.
     */
    private void showRewardsDailog() {
        final View dailogLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(dailogLayout);

        final TextView no = dailogLayout.findViewById(R.id.custom_dialog_no);
        final TextView yes = dailogLayout.findViewById(R.id.custom_dialog_yes);

        TextView custom_view_txt_message = (TextView) dailogLayout.findViewById(R.id.custom_dialog_txt_message);
        custom_view_txt_message.setText("Exclusive Access to this content is available for "
                + listenModels.get(currentPosition).getAccessValue()
                + " Activity Rewards Points." + " Would you like to get this now?");
        // Created before the listeners below, which capture it to dismiss.
        AlertDialog dialog = alertDialog.create();

        yes.setOnClickListener(view -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload applyMediaDataPayload = new PurchaseDataPayload();
                applyMediaDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(applyMediaDataPayload);
            } else {
                PurchaseDataPayload applyPlaylistDataPayload = new PurchaseDataPayload();
                applyPlaylistDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(applyPlaylistDataPayload);
            }
            dialog.dismiss();
        });

        no.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Ignores viewType, so every position, including one flagged LOADING, gets the standard row
     * holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        viewHolder = getViewHolder(viewGroup, inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every indicator is rewritten on each bind because holders are recycled across items with
        // different access types.
        CategoryItemsList result = listenModels.get(position);
        final ViewHolder mediaViewHolder = (ViewHolder) holder;
        mediaViewHolder.title.setText(result.getTitle());
        mediaViewHolder.mCount.setText(String.valueOf(result.getLikesCount()));
        mediaViewHolder.mCurrencyCount.setText(String.valueOf(result.getAccessValue()));
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.no_image);
        Glide.with(context).load(listenModels.get(position).getImgSrc())
                .apply(requestOptions)
                .into(mediaViewHolder.mListenImage);

        String accesstype = result.getAccessType();
        boolean isPlanActive = (boolean) SharedPrefsHelper.getInstance().
                get("is_plan_active");

        // Currency rows restore the icon and text color captured in the holder, undoing any
        // rewards styling left by an earlier bind.
        if (accesstype.equalsIgnoreCase("currency")) {
            mediaViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mediaViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            mediaViewHolder.mCurrencyImage.setImageDrawable(mediaViewHolder.defaultCurrencyIcon);
            mediaViewHolder.mCurrencyCount.setTextColor(mediaViewHolder.defaultCurrencyColor);
            mediaViewHolder.freeTag.setVisibility(View.GONE);

        } else if (accesstype.equalsIgnoreCase("rewards")) {
            mediaViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mediaViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            mediaViewHolder.freeTag.setVisibility(View.GONE);
            // Rewards rows swap in the rewards icon and color; the currency branch above puts the
            // defaults back.
            mediaViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            mediaViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));

        } else if (accesstype.equalsIgnoreCase("free")) {

            // Free items show the free tag only when no plan is active; with a plan all three
            // indicators are hidden.
            if (isPlanActive) {
                mediaViewHolder.mCurrencyImage.setVisibility(View.GONE);
                mediaViewHolder.mCurrencyCount.setVisibility(View.GONE);
                mediaViewHolder.freeTag.setVisibility(View.GONE);
            } else {
                mediaViewHolder.mCurrencyImage.setVisibility(View.GONE);
                mediaViewHolder.mCurrencyCount.setVisibility(View.GONE);
                mediaViewHolder.freeTag.setVisibility(View.VISIBLE);
            }

        } else {
            // Any other access type, such as premium, shows no price and no tag.
            mediaViewHolder.mCurrencyImage.setVisibility(View.GONE);
            mediaViewHolder.mCurrencyCount.setVisibility(View.GONE);
            mediaViewHolder.freeTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null, although it is initialized and never reassigned in this
        // class.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the footer flag set, position 4 returns LOADING and positions 0 to 3
        // return ITEM; on an empty list the compare is against -1, so nothing matches.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends and notifies only the new last index, e.g. the sixth item notifies index 5.
     */
    public void add(CategoryItemsList mc) {
        listenModels.add(mc);
        notifyItemInserted(listenModels.size() - 1);
    }

    /**
     * Empties the list and forces a full refresh.
     */
    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds items one at a time, so each gets its own insert notification.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag; no placeholder item is added and nothing is notified.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last entry only if it is null; with 5 non-null items
     * nothing is removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listenModels.size() - 1;
        // Called before the -1 check, so on an empty list getItem logs an exception message and
        // returns null.
        CategoryItemsList item = getItem(position);

        if (position == -1) {
            return;
        }
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
}

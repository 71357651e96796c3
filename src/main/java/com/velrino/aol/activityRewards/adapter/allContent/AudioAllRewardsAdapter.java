/*
 * A RecyclerView adapter that lists audio items (single media or playlists), shows each one's
 * access badge, and lets the user play, buy, like or share them. A row tap checks the plan flag
 * and the item's access type. It then shows a premium dialog, asks a purchase-check presenter
 * whether the item is unlocked, or plays it straight away. The presenters call back into the
 * adapter through the view interfaces it implements. Those callbacks either play the item or open
 * a purchase dialog, which launches an external store URL or calls a purchase presenter.
 * currentPosition, likePosition and popup are shared between the click handlers and these
 * callbacks, so they must be set before the request whose reply reads them.
 */
package com.velrino.aol.activityRewards.adapter.allContent;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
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
 * Implements six callback interfaces so that every presenter it creates reports success and
 * failure back into this same instance.
 */
public class AudioAllRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private final static String TAG = AudioAllRewardsAdapter.class.getSimpleName();

    /**
     * Backing list for all rows. currentPosition and likePosition are indexes into it, so changing
     * its order or contents while a request is pending changes which item the reply acts on.
     */
    private List<CategoryItemsList> allrewardslist = new ArrayList<>();
    private Context context;
    /**
     * Read only by getItemViewType. No footer row is added to the list.
     */
    private boolean isLoadingAdded = false;
    /**
     * Reset to false each time an overflow menu opens and set by onIsLikeSuccess. If Like is
     * tapped before the status reply arrives, a like request is sent anyway.
     */
    private boolean isLiked = false;
    private OnClickListener onClickListener;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Row index recorded by islikeMedia or islikePlaylist. It is read by both like-success
     * callbacks to update that row's count.
     */
    private int likePosition;
    /**
     * Most recently opened overflow menu. onIsLikeSuccess edits this popup, so a status reply
     * always updates whichever menu was opened last.
     */
    private PopupMenu popup;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Row index of the last tapped row. Every purchase callback and both purchase dialogs read it
     * at the moment they run, not when the request was sent.
     */
    private int currentPosition;
    /**
     * Status from the latest purchase-check reply, currency or rewards.
     */
    private boolean active;


    /**
     * Only stores the context and listener and gets the analytics instance. The presenters are
     * built later, in getViewHolder.
     */
    public AudioAllRewardsAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * View-type codes returned by getItemViewType.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        viewHolder = getViewHolder(parent, inflater);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to ViewHolder unconditionally, which is consistent with
        // onCreateViewHolder producing only that type.
        CategoryItemsList RewardsList = allrewardslist.get(position);
        ViewHolder Holder = (ViewHolder) holder;
        Holder.title.setText(RewardsList.getTitle());
        Holder.mCount.setText(String.valueOf(RewardsList.getLikesCount()));
        Glide.with(context)
                .load(allrewardslist.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(((ViewHolder) holder).mListenImage);

        Holder.mCurrencyCount.setText(String.valueOf(RewardsList.getAccessValue()));
        String accessType = RewardsList.getAccessType();
        // Plan-active flag read on every bind. It changes only how free rows look.
        boolean check_Status = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled, so the free tag, currency icon and text colour are reset to the
        // layout defaults first. Without this, a rewards row's icon and colour would remain on a
        // currency row bound into the same holder.
        Holder.freeTag.setVisibility(View.GONE);
        Holder.mCurrencyImage.setImageDrawable(Holder.defaultCurrencyIcon);
        Holder.mCurrencyCount.setTextColor(Holder.defaultCurrencyColor);
        // Matching ignores case, so "Currency" and "CURRENCY" both take this branch. accessType
        // must be non-null for the comparison to run.
        if (accessType.equalsIgnoreCase("currency")) {

            Holder.mCurrencyCount.setVisibility(View.VISIBLE);
            Holder.mCurrencyImage.setVisibility(View.VISIBLE);

        } else if (accessType.equalsIgnoreCase("rewards")) {
            Holder.mCurrencyCount.setVisibility(View.VISIBLE);
            Holder.mCurrencyImage.setVisibility(View.VISIBLE);
            Holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            Holder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));


        } else if (accessType.equalsIgnoreCase("free")) {

            if (check_Status) {
                Holder.mCurrencyImage.setVisibility(View.GONE);
                Holder.mCurrencyCount.setVisibility(View.GONE);
                Holder.freeTag.setVisibility(View.GONE);
            } else {
                Holder.mCurrencyImage.setVisibility(View.GONE);
                Holder.mCurrencyCount.setVisibility(View.GONE);
                Holder.freeTag.setVisibility(View.VISIBLE);

            }


        } else {
            Holder.mCurrencyImage.setVisibility(View.GONE);
            Holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }


    /**
     * Besides inflating the row, each call replaces all seven presenter fields with new instances
     * bound to this adapter. No presenter exists until the first holder has been created.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context,this);
        return viewHolder;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Requires popup to be non-null. It updates the Like entry's icon and title to match the
     * server state and sets isLiked, which decides whether tapping Like sends a request.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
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
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Writes the count returned by the server into the row at likePosition and rebinds that row.
     * It then logs an add-to-favourites analytics event with the item's id and title, tagged as
     * audio media.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likesCount = mediaLikeResponse.getData().getLikesCount();
        allrewardslist.get(likePosition).setLikesCount(likesCount);
        notifyItemChanged(likePosition, allrewardslist);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(allrewardslist.get(likePosition).getId()), allrewardslist.get(likePosition).getTitle(), "Audio", "media");

    }

    /**
     * Same count update as the media case, but no analytics event is logged.
     */
    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int likesCount = mediaLikeResponse.getData().getLikesCount();
        allrewardslist.get(likePosition).setLikesCount(likesCount);
        notifyItemChanged(likePosition, allrewardslist);
    }

    /**
     * Asks the server whether this media item is liked and records the row for the like callbacks
     * that follow.
     */
    public void islikeMedia(int position) {
        int id = allrewardslist.get(position).getId();
        isLikePresenter.getIsLike(id, "media");
        likePosition = position;
    }

    public void islikePlaylist(int position) {
        int id = allrewardslist.get(position).getId();
        isLikePresenter.getIsLike(id, "playlist");
        likePosition = position;
    }

    /**
     * Always sends like=true. Unliking is never requested because the menu handler calls this only
     * while isLiked is false.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }

    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * A true status plays the item at currentPosition and records its id and index type in the
     * shared music provider. A false status offers the rewards purchase dialog. Unlike the
     * currency path, this one does not reset the more-clicked flag.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(allrewardslist.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allrewardslist.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allrewardslist.get(currentPosition).getIndexType()));
        } else {
            showRewardsDailog();

        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Same decision as the rewards check, but the currency dialog is shown on false. On play, the
     * more-clicked flag is also cleared.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {

            PlayAudioUtils.playAudio(allrewardslist.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allrewardslist.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allrewardslist.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        } else {
            showCurrencyDailog();

        }
    }

    /**
     * Runs after a currency purchase succeeds. It shows a confirmation and immediately plays the
     * bought item.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        PlayAudioUtils.playAudio(allrewardslist.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allrewardslist.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allrewardslist.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    /**
     * Rewards counterpart of onPurchaseDataSuccess, with identical play and provider updates.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        PlayAudioUtils.playAudio(allrewardslist.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allrewardslist.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allrewardslist.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    /**
     * Shows the server's error text in the rewards purchase dialog helper.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(context,errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Logs the adapter instance and error text before showing the currency purchase dialog.
        Log.d("AOL_VZ",""+this.toString()+" "+errorResponse.getError());
        Utilites.showPurchaseDailog(context,errorResponse.getError(),"AudioScreen");
    }

    /**
     * Builds the Happiness Points offer dialog. For a title of "Calm" with an access value of 50,
     * the message reads "Exclusive Access to Calm is available for 50 Happiness Points. Would you
     * like to get this now?"
     */
    private void showCurrencyDailog() {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);
        TextView mNo = view.findViewById(R.id.custom_dialog_no);
        TextView mYes = view.findViewById(R.id.custom_dialog_yes);
        AlertDialog dialog = alert.create();
        String message = "Exclusive Access to " + allrewardslist.get(currentPosition).getTitle() + " is available for " + allrewardslist.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?";

        TextView messad = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        messad.setText(message);
        mYes.setOnClickListener(v -> {
            String buy_Url = allrewardslist.get(currentPosition).getShopifyUrl();
            if (buy_Url != null) {
                if (!buy_Url.startsWith("http"))
                    buy_Url = "https://" + buy_Url;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buy_Url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                // With no URL, the purchase goes through the currency presenter, using the media
                // or the playlist endpoint according to indexType. The result arrives in
                // onPurchaseDataSuccess or onPurchaseDataFailed.
                if (allrewardslist.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(allrewardslist.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(allrewardslist.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
                }
            }
            dialog.dismiss();
        });
        mNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Same flow as showCurrencyDailog, but the message quotes Activity Rewards Points. Purchases
     * go through the rewards presenter, whose replies arrive in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);
        TextView mNo = view.findViewById(R.id.custom_dialog_no);
        TextView mYes = view.findViewById(R.id.custom_dialog_yes);
        String message = "Exclusive Access to " + allrewardslist.get(currentPosition).getTitle() + " is available for " + allrewardslist.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?";
        TextView messad = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        messad.setText(message);
        AlertDialog dialog = alert.create();
        mYes.setOnClickListener(v -> {
            String buy_Url = allrewardslist.get(currentPosition).getShopifyUrl();
            if (buy_Url != null) {
                if (!buy_Url.startsWith("http"))
                    buy_Url = "https://" + buy_Url;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buy_Url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                if (allrewardslist.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(allrewardslist.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(allrewardslist.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }
            dialog.dismiss();
        });
        mNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Share callback. It receives the tapped item and its adapter position.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList position, int itemPosition);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, mDescription, mCount, freeTag, mCurrencyCount;
        private ImageView mListenImage, mMoreoption, mCurrencyImage;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;

        public ViewHolder(View any) {
            super(any);
            view = any;
            title = any.findViewById(R.id.audio_multi_items_title);
            mListenImage = any.findViewById(R.id.audio_multi_items_thumb);
            mDescription = any.findViewById(R.id.audio_multi_items_description);
            mCount = any.findViewById(R.id.audio_multi_items_count);
            freeTag = any.findViewById(R.id.audio_multi_items_free_tag);
            mMoreoption = any.findViewById(R.id.audio_multi_items_moreoption);
            mCurrencyImage = any.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = any.findViewById(R.id.audio_multi_items_currency_count);
            // The layout's own icon and text colour are captured once, so onBindViewHolder can
            // restore them after a rewards row changes them.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            mMoreoption.setVisibility(View.VISIBLE);

            // The row index is stored before any request is sent, so the purchase callbacks and
            // dialogs can find the item again.
            any.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(any);
                currentPosition = getAdapterPosition();
                boolean isActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList item = allrewardslist.get(getAdapterPosition());
                // Premium items are blocked only without an active plan. Currency and rewards
                // items are checked with the server first. Everything else plays immediately,
                // including free items, premium items with a plan, and unknown types.
                if (!isActive && item.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context,"AudioScreen");
                } else {
                    if (item.getAccessType().equalsIgnoreCase("currency")) {
                        if (item.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(item.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(item.getId());
                        }
                    } else if (item.getAccessType().equalsIgnoreCase("rewards")) {
                        if (item.getIndexType().equalsIgnoreCase("media")) {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(item.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(item.getId());
                        }
                    } else {
                        PlayAudioUtils.playAudio(item, any.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(item.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(item.getIndexType()));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }

            });


            // A new popup is built on every tap and stored in the field. The like status is
            // requested before the menu opens, so the Like entry's icon and title may change while
            // the menu is already showing.
            mMoreoption.setOnClickListener(v -> {
                popup = new PopupMenu(v.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList item = allrewardslist.get(getAdapterPosition());
                isLiked = false;
                if (item.getIndexType().equalsIgnoreCase("playlist")) {
                    islikePlaylist(getAdapterPosition());
                } else {
                    islikeMedia(getAdapterPosition());
                }

                popup.setOnMenuItemClickListener(item1 -> {
                    int itemId = item1.getItemId();
                    // Like sends a request only while isLiked is false. Once the status reply has
                    // marked the item as liked, tapping Like does nothing.
                    if (itemId == R.id.like_Song) {
                        if (item.getIndexType().equalsIgnoreCase("playlist")) {
                            if (!isLiked) {
                                likePlaylist(item.getId());
                            }
                        } else {
                            if (!isLiked) {
                                likeMedia(item.getId());
                            }
                        }
                    } else if (itemId == R.id.share_song) {
                        onClickListener.OnShareClick(allrewardslist.get(getAdapterPosition()), getAdapterPosition());
                    }
                    // Returning false reports the click as not consumed.
                    return false;
                });
                // Force the popup menu to show its item icons
                try {
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception ignored) {
                }
                popup.show();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null. Otherwise it returns the number of items, with no extra
        // footer row.
        return allrewardslist == null ? 0 : allrewardslist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 items and the footer flag set, position 9 reports LOADING and
        // positions 0 to 8 report ITEM.
        return (position == allrewardslist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Appends the item and notifies an insert at the new last index. For example, adding to a list
     * of 4 items notifies position 4.
     */
    public void add(CategoryItemsList mc) {
        allrewardslist.add(mc);
        notifyItemInserted(allrewardslist.size() - 1);
    }

    /**
     * Empties the list and asks for a full rebind.
     */
    public void removeList() {
        allrewardslist.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts items one by one, with one notification each. A null list, or a failure partway
     * through, is caught and printed, leaving any items already added in place.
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
     * Only sets the flag. No row is inserted and no change is notified.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag and removes the last entry only when it is null. For example, [A, B, null]
     * loses index 2, while [A, B] is unchanged. On an empty list, position is -1, getItem returns
     * null, and the method returns without removing anything.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = allrewardslist.size() - 1;
        CategoryItemsList item = getItem(position);
        if (position == -1)
            return;
        if (item == null) {
            allrewardslist.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position, after logging the exception
     * message.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return allrewardslist.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
            return null;
        }
    }
}

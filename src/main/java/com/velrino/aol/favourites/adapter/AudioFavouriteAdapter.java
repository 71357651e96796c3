/*
 * Lists audio items in a RecyclerView, shows each row's access cost or free tag, and gates
 * playback behind plan, Happiness Points or Activity Rewards checks. A row click stores the row in
 * currentPosition and then plays the item, shows a premium prompt, or asks a check presenter by id
 * whether the item is already bought. The check callbacks either play the item or open a confirm
 * dialog, whose yes button calls a purchase presenter; the purchase callbacks then play the item
 * or show an error dialog. Every play path also stores the item's id and index type in
 * MusicCurrentTypeProvider and clears its more-clicked flag. Rows are appended through add or
 * addAll and cleared through removeList.
 */
package com.velrino.aol.favourites.adapter;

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
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.Currency.presenter.CheckPurchaseCurrencyPresenter;
import com.velrino.aol.happiness_points.Currency.view.PurchaseCurrencyView;
import com.velrino.aol.happiness_points.purchaseData.interfaces.PurchaseDataView;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.happiness_points.purchaseData.presenter.PurchaseDataCurrencyPresenter;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter passes itself as the view to each presenter it creates, so its purchase callbacks
 * share the item list and currentPosition with the row click handling.
 */
public class AudioFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * Backing list in display order; every position lookup, including the callbacks' lookups
     * through currentPosition, indexes into it.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Last status taken from a purchase check response; each of the two check callbacks sets it
     * and reads it right away.
     */
    private boolean active;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Adapter position of the last clicked row. Callbacks and dialogs run later and find their
     * item through this index, so they act on whichever row was clicked most recently when they
     * run.
     */
    private int currentPosition;
    private static final String TAG = "AudioFavouriteAdapter";
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * Keeps the context for image loading, dialogs and presenters, and the listener that receives
     * share taps from each row's menu.
     */
    public AudioFavouriteAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        try {
            this.onClickListener = onClickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the item and adapter position of a row whose share menu entry was tapped.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList categoryItemsList, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType argument is not consulted here, so every row, including one reported as
        // LOADING, gets the audio item holder and layout.
        RecyclerView.ViewHolder viewHolder = getViewHolder(parent, inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryItemsList model = listenModels.get(position);
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        ViewHolder audioholder = (ViewHolder) holder;
        audioholder.title.setText(model.getTitle());
        audioholder.mCount.setText(String.valueOf(model.getLikesCount()));
        // Glide shows the no_image drawable until the thumbnail at the item's image source has
        // loaded.
        Glide.with(context).load(listenModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(audioholder.mListenImage);

        // The count text is set for every access type but is left visible only on currency and
        // rewards rows.
        audioholder.mCurrencyCount.setText(String.valueOf(model.getAccessValue()));
        String accesstype = model.getAccessType();
        // Plan state is read from shared preferences on every bind, so a change shows up as soon
        // as rows are rebound.
        boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled, so the free tag is hidden first and only the free case without an
        // active plan turns it back on.
        audioholder.freeTag.setVisibility(View.GONE);
        // Access types are matched ignoring case. For example "Currency" takes this branch, while
        // "premium" or any unrecognised type reaches the final else and hides the cost.
        if (accesstype.equalsIgnoreCase("currency")) {
            // Restores the icon and colour captured when the holder was created, because a
            // recycled holder may still carry the rewards icon and colour set in the next branch.
            audioholder.mCurrencyImage.setImageDrawable(audioholder.defaultCurrencyIcon);
            audioholder.mCurrencyCount.setTextColor(audioholder.defaultCurrencyColor);
            audioholder.mCurrencyCount.setVisibility(View.VISIBLE);
            audioholder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (accesstype.equalsIgnoreCase("rewards")) {
            audioholder.mCurrencyCount.setVisibility(View.VISIBLE);
            audioholder.mCurrencyImage.setVisibility(View.VISIBLE);
            audioholder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            audioholder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }  else if (accesstype.equalsIgnoreCase("free")) {
            // Free items show the free tag only to users without an active plan; with a plan the
            // row shows no cost marker at all.
            if (isActive) {
                audioholder.mCurrencyImage.setVisibility(View.GONE);
                audioholder.mCurrencyCount.setVisibility(View.GONE);
                audioholder.freeTag.setVisibility(View.GONE);
            } else {
                audioholder.mCurrencyImage.setVisibility(View.GONE);
                audioholder.mCurrencyCount.setVisibility(View.GONE);
                audioholder.freeTag.setVisibility(View.VISIBLE);
            }
        } else {
            audioholder.mCurrencyImage.setVisibility(View.GONE);
            audioholder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one item row and also rebuilds all four presenters with this adapter as their view.
     * The presenter fields are replaced on each call, so a click on any row uses the set built
     * alongside the most recently created holder.
     */
    private RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        viewHolder = new ViewHolder(inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false));
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, (PurchaseCurrencyView) this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, (PurchaseDataView) this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, (PurchaseRewardsView) this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, (PurchaseDataView) this);
        return viewHolder;
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The status says whether the clicked item is already bought: true plays it at once, false
        // offers the Activity Rewards purchase dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            // Records what is now playing in the shared provider, as every play path in this
            // adapter does.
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
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same flow as the rewards check, but a false status offers the Happiness Points purchase
        // dialog instead.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Confirms the purchase with an in-app message, then plays the item at currentPosition
        // straight away.
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Same steps as onPurchaseDataSuccess: message, play the item at currentPosition, record
        // it in the provider.
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Hands the error text from the response to the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // The "AudioScreen" tag goes with the error text, the same tag the premium prompt gets on
        // a row click.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "AudioScreen");
    }

    /**
     * Builds a confirm dialog from currency_upgrade_dialog that quotes the item's access value.
     * For example an access value of 50 reads "...available for 50 Happiness Points...". Yes buys
     * a media item through the media call and any other index type through the playlist call; No
     * only closes the dialog.
     */
    private void showCurrencyDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View customDialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customDialogView);
        TextView noButton = (TextView) customDialogView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = (TextView) customDialogView.findViewById(R.id.custom_dialog_yes);
        AlertDialog circularProgressDialog = builder.create();
        TextView txtmessage = (TextView) customDialogView.findViewById(R.id.custom_dialog_txt_message);
        txtmessage.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        yesButton.setOnClickListener((View.OnClickListener) view -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            // The dialog closes as soon as the purchase call returns, without showing its result.
            circularProgressDialog.dismiss();
        });
        noButton.setOnClickListener((View.OnClickListener) V -> circularProgressDialog.dismiss());
        circularProgressDialog.show();
    }

    /**
     * Same dialog and branching as showCurrencyDailog, but it quotes Activity Rewards Points and
     * buys through the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View customDialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customDialogView);
        TextView noButton = (TextView) customDialogView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = (TextView) customDialogView.findViewById(R.id.custom_dialog_yes);
        TextView txtmessage = (TextView) customDialogView.findViewById(R.id.custom_dialog_txt_message);
        txtmessage.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog circularProgressDialog = builder.create();
        yesButton.setOnClickListener((View.OnClickListener) view -> {
            // Any index type other than "media", compared ignoring case, is bought as a playlist.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }

            circularProgressDialog.dismiss();
        });
        noButton.setOnClickListener((View.OnClickListener) V -> circularProgressDialog.dismiss());
        circularProgressDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Marks the last row as LOADING only while the footer flag is set. For example, with 10
        // items and the flag on, position 9 is LOADING and positions 0 to 8 are ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Looks up the row's views once and wires the row click and the more-options menu. The
     * listeners read the adapter's list at click time through getAdapterPosition, so after
     * recycling they follow whichever item the holder now shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView mListenImage;
        private TextView mDescription;
        private ImageView mMoreoption;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private TextView mCount;
        private TextView freeTag;
        private View view;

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
            // Captures the layout's own icon and text colours before any bind changes them, so
            // currency rows can restore them later.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            mMoreoption.setVisibility(View.VISIBLE);

            itemView.setOnClickListener((View.OnClickListener) view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before the check request so that the later callbacks and dialogs act on
                // this row.
                currentPosition = getAdapterPosition();
                boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList categoryItemsList = listenModels.get(getAdapterPosition());
                // Only premium items are blocked without a plan. With an active plan a premium
                // item reaches the last else and plays directly, as free and unrecognised types
                // do.
                if (isActive == false && categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "AudioScreen");
                } else {
                    // Currency and rewards items are never played from here; they first go through
                    // a purchase check by id, choosing the media or playlist call by index type.
                    if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {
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
                        PlayAudioUtils.playAudio(categoryItemsList, itemView.getContext());
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));
                        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                    }
                }
            });

            mMoreoption.setOnClickListener((View.OnClickListener) v -> {
                // The popup is anchored to the more-options icon that was tapped.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), mMoreoption);
                popupMenu.inflate(R.menu.playlist_like_share_menu);
                popupMenu.setGravity(Gravity.RIGHT);
                // Only the share entry stays visible; add to playlist and like are hidden for
                // favourites.
                popupMenu.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popupMenu.getMenu().findItem(R.id.like_Song).setVisible(false);
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.share_song:
                            // Share hands the row's current item and position to the listener
                            // given to the constructor.
                            onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                    }
                    // Returning false reports the menu click as not consumed, including after a
                    // share.
                    return false;
                });

                // Force the popup menu to show item icons via its private helper
                try {
                    // Any failure in the reflective lookup or the cast is caught and ignored, so
                    // the menu still shows, just without forced icons.
                    Field field = popupMenu.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    ((MenuPopupHelper) field.get(popupMenu)).setForceShowIcon(true);
                } catch (Exception e) {
                }
                popupMenu.show();
            });

        }
    }

    /**
     * Wraps an item view with no extra view lookups or bindings.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer flag read by getItemViewType; setting or clearing it does not by itself add or remove
     * a row.
     */
    private boolean isLoadingAdded = false;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Appends one item and reports its new index, which is the size minus one after the add.
     */
    public void add(CategoryItemsList review) {
        listenModels.add(review);
        notifyItemInserted(listenModels.size() - 1);
    }

    /**
     * Empties the list and has every visible row redrawn.
     */
    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the items one at a time, so each gets its own insert notice; adding 3 items to a list
     * of 5 reports positions 5, 6 and 7.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag; the next getItemViewType call reports the last row as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last row only if that entry is null. Example: on an empty
     * list the position is -1, getItem logs the out-of-range error and returns null, and the
     * method returns before removing anything.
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
     * Returns null instead of throwing when a lookup fails, such as for an out-of-range position,
     * and logs the exception message under TAG.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }

    @Override
    public void onShowLoadingView() {

    }
}

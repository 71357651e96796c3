/*
 * Lists search results (videos and playlists) in a RecyclerView and turns a tap on a row into one
 * of four outcomes: a premium-upgrade dialog, a Happiness Points purchase check, an
 * activity-rewards purchase check, or a direct launch of VideoPlayListActivity2. Rows are appended
 * through add/addAll, and onBindViewHolder sets each row's access badge from the item's access
 * type and the stored "is_plan_active" flag. For paid items the tap records currentPosition and
 * asks a check presenter whether the item is already owned. The presenter answers through the
 * PurchaseCurrencyView or PurchaseRewardsView callbacks, which either open the player or show a
 * confirm dialog. Confirming calls a purchase presenter, whose PurchaseDataView or rewards-data
 * callbacks open the player or show an error dialog. Every callback reads the item at
 * currentPosition, so it relies on the list not changing between the tap and the answer.
 */
package com.velrino.aol.search.newSearch.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.watch.newConfig.view.ui.activity.VideoPlayListActivity2;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list adapter and also as the view for all four presenters, so every asynchronous
 * purchase result comes back into this object.
 */
public class SearchVideoPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {


    /**
     * Static, so it holds the analytics instance taken from the context of whichever adapter was
     * constructed most recently.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds the same row holder
     * for both.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = SearchVideoPaginationAdapter.class.getSimpleName();
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; it only changes the type
     * getItemViewType reports for the last position.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private List<CategoryItemsList> watchModels = new ArrayList<>();
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Adapter position of the last tapped row, written in the row click handler and read by every
     * presenter callback and both confirm dialogs.
     */
    private int currentPosition;

    public SearchVideoPaginationAdapter(Context context) {
        this.context = context;
        // Initialises the shared static analytics handle used when logging search-item clicks.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType argument is not passed on, so every row, including the last one while the
        // loading flag is set, gets the same layout.
        viewHolder = getViewHolder(parent, inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to ViewHolder below holds because getViewHolder is the only place holders are
        // created.
        CategoryItemsList result = (CategoryItemsList) watchModels.get(position);

        ViewHolder itemHolder = (ViewHolder) holder;

        itemHolder.title.setText(result.getTitle());
        itemHolder.mDescription.setText(result.getPublisher());
        itemHolder.mCount.setText(String.valueOf(result.getLikesCount()));
        // Loads the thumbnail with Glide, showing the video drawable until the image arrives.
        Glide.with(context).load(watchModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.video)).into(itemHolder.mListenImage);
        itemHolder.mCurrencyCount.setText(String.valueOf(result.getAccessValue()));

        // accessType must not be null, since each branch below calls equalsIgnoreCase on it.
        String accessType = result.getAccessType();
        // The unboxing cast requires the preferences helper to hold a Boolean under
        // "is_plan_active"; the same read is repeated at tap time.
        boolean isPremiumUser= (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are recycled, so the free tag is reset here first; only the non-premium "free"
        // branch turns it back on.
        itemHolder.mFreeTag.setVisibility(View.GONE);
        if(accessType.equalsIgnoreCase("currency")) {
            // Restores the icon and colour captured when the holder was built, because a recycled
            // holder may still show the rewards icon and colour from an earlier bind.
            itemHolder.mCurrencyImage.setImageDrawable(itemHolder.defaultCurrencyIcon);
            itemHolder.mCurrencyCount.setTextColor(itemHolder.defaultCurrencyColor);
            itemHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            itemHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        }  else if(accessType.equalsIgnoreCase("rewards")){
            itemHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            itemHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Rewards rows swap in the activity-rewards icon and rewards colour; the currency
            // branch above undoes this when the holder is reused.
            itemHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            itemHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            // Premium subscribers see no badge at all on free items, while other users see the
            // free tag instead of a price.
            if(isPremiumUser) {
                itemHolder.mCurrencyImage.setVisibility(View.GONE);
                itemHolder.mCurrencyCount.setVisibility(View.GONE);
                itemHolder.mFreeTag.setVisibility(View.GONE);
            } else {
                itemHolder.mCurrencyImage.setVisibility(View.GONE);
                itemHolder.mCurrencyCount.setVisibility(View.GONE);
                itemHolder.mFreeTag.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Any other access type, for example "premium", shows no price badge; the free tag
            // stays hidden from the reset above.
            itemHolder.mCurrencyImage.setVisibility(View.GONE);
            itemHolder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one row and also recreates all four presenters, overwriting the shared fields, so
     * later calls go through the presenters built with the most recently created holder. A row can
     * only be tapped after at least one holder exists, which keeps the fields non-null by the time
     * the click handler or dialogs use them.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.video_player_multi_items_layout_search, parent, false);
        viewHolder = new ViewHolder(v1);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);

        return viewHolder;
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse response) {
        // Stores the status in the shared active field, which the currency callback also writes.
        active=response.getData().getStatus();
        if(active){
            Intent intent;
            // Both branches target VideoPlayListActivity2 with the same five extras and set the
            // music type provider to this item's id and index type before launching.
            if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent (context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent (context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
            }
            // Logs the search click with the item id and the fixed label "Video" before the
            // activity starts.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(watchModels.get(currentPosition).getId()), "Video");
            context.startActivity(intent);
        }else{
            // Not yet unlocked: offers to spend rewards through the confirm dialog, which leads to
            // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse currencyResponse) {
        active=currencyResponse.getData().getStatus();
        if(active){
            Intent intent;
            if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent (context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent (context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
            }
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(watchModels.get(currentPosition).getId()), "Video");
            context.startActivity(intent);
        }else{
            // Not yet purchased: the confirm dialog calls the currency purchase presenter, whose
            // result arrives in onPurchaseDataSuccess or onPurchaseDataFailed.
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Intent intent;
        if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent (context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent (context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
        }
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(watchModels.get(currentPosition).getId()), "Video");
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        String shopifyUrl = watchModels.get(currentPosition).getShopifyUrl();
        Utilites.showPurchaseShopifyDailog(context, shopifyUrl, errorResponse.getError(),"SearchScreen");
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Intent intent;
        if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent (context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent (context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(watchModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", watchModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", watchModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(watchModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(watchModels.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
        }
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(watchModels.get(currentPosition).getId()), "Video");
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Builds the Happiness Points confirm dialog for the item at currentPosition; the price shown
     * is the item's access value.
     */
    private void showCurrencyDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);

        TextView cancel = (TextView) layout.findViewById(R.id.custom_dialog_no);
        TextView okay = (TextView) layout.findViewById(R.id.custom_dialog_yes);

        // The dialog is created before the click listeners are set because both lambdas capture it
        // to dismiss it.
        final AlertDialog alertDialog = builder.create();
        TextView message = (TextView) layout.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to " + watchModels.get(currentPosition).getTitle() + " is available for " + watchModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");

        okay.setOnClickListener(click -> {
            // "media" items are bought through the media endpoint and every other index type
            // through the playlist endpoint; the id is the only payload field set.
            if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(watchModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(watchModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            // The dialog closes as soon as the request is issued; the outcome arrives later
            // through the PurchaseDataView callbacks.
            alertDialog.dismiss();
        });

        cancel.setOnClickListener(click -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Same dialog layout and text as the currency dialog, but confirming goes to the rewards
     * purchase presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);

        TextView cancel = (TextView) layout.findViewById(R.id.custom_dialog_no);
        TextView okay = (TextView) layout.findViewById(R.id.custom_dialog_yes);


        TextView message = (TextView) layout.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to " + watchModels.get(currentPosition).getTitle() + " is available for " + watchModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");

        final AlertDialog alertDialog = builder.create();

        okay.setOnClickListener(click -> {
            // Index type "media" selects the media rewards call; anything else is sent as a
            // playlist.
            if (watchModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(watchModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(watchModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            alertDialog.dismiss();
        });

        cancel.setOnClickListener(click -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }
    @Override
    public int getItemCount() {
        // Zero when the list is null; watchModels starts as an empty list and is only cleared,
        // never reassigned, in this class.
        return (watchModels == null) ? 0 : watchModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reports LOADING only for the final row while the footer flag is set; with 5 items and
        // the flag on, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == watchModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /*
    Helpers
    _________________________________________________________________________________________________
     */

    public void add(CategoryItemsList data) {
        // Notifies only the new last index, so adding to a list of 3 yields size 4 and
        // notifyItemInserted(3).
        watchModels.add(data);
        notifyItemInserted(watchModels.size() - 1);
    }

    public void removeList() {
        // Clears the list and redraws everything, used before showing a fresh set of results.
        watchModels.clear();
        notifyDataSetChanged();
    }


    public void addAll(List<CategoryItemsList> mcList) {
        // Adds one item at a time, so each element fires its own insertion notification.
        for (CategoryItemsList list : mcList) {
            add(list);
        }
    }


    public void addLoadingFooter() {
        // Only sets the flag; no placeholder item is added to the list.
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // For an empty list the position is -1; getItem then catches the out-of-range error and
        // returns null, and the guard below returns before anything is removed.
        int position = watchModels.size() - 1;
        CategoryItemsList result = getItem(position);

        if (position == -1) return;

        // Removes the last row only when it holds a null entry; a real last item is left in place
        // and only the flag is cleared.
        if (result == null) {
            watchModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null for any position the list rejects, after logging the exception message with
     * Tracer.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return watchModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Status from the most recent ownership check, shared between the currency and rewards
     * callbacks.
     */
    private boolean active;

    /**
     * Holds one row's views plus the badge icon and text colour read from the inflated layout,
     * which onBindViewHolder uses to undo rewards styling on recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, mDescription,mCount,mCurrencyCount;
        private ImageView mListenImage,mMoreoption,mCurrencyImage;
        private TextView mFreeTag;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;

        public ViewHolder(final View itemView) {
            super(itemView);
            view = itemView;

            title = itemView.findViewById(R.id.video_player_multi_items_title);
            mListenImage = itemView.findViewById(R.id.video_player_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.video_player_multi_items_description);
            mCount = itemView.findViewById(R.id.video_player_multi_items_count);
            mFreeTag = itemView.findViewById(R.id.video_player_multi_items_free_tag);
            mMoreoption = itemView.findViewById(R.id.video_player_multi_items_moreoption);
            // The more-options button is always hidden in search rows.
            mMoreoption.setVisibility(View.GONE);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            // Captured once per holder, before any bind changes the icon or colour, so these stay
            // the layout defaults.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            view.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any presenter call because the asynchronous callbacks and dialogs
                // locate the tapped item through this field; RecyclerView returns NO_POSITION (-1)
                // while a holder is being removed, which watchModels.get would reject.
                currentPosition = getAdapterPosition();
                Intent intent;
                CategoryItemsList result = watchModels.get(getAdapterPosition());
                // Read again at tap time, so a plan change after binding is still respected here.
                boolean isPremiumUser= (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Only non-premium users are stopped at premium items; premium subscribers fall
                // through to the last branch and open the item directly.
                if(!isPremiumUser && result.getAccessType().equalsIgnoreCase("premium")){
                    Utilites.showPremiumDailog(context, "SearchScreen");
                } else if(result.getAccessType().equalsIgnoreCase("currency")){
                    // Any index type other than "media" is validated as a playlist, but when
                    // opened only "playlist" selects VideoPlayListActivity2. A type that is
                    // neither is checked as a playlist and opened with VideoPlayListActivity3 (VideoPlayListActivity2).
                    if(result.getIndexType().equalsIgnoreCase("media")){
                        // Starts the currency ownership check; the answer arrives in
                        // onPurchaseCurrencySuccess.
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(result.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(result.getId());
                    }

                } else if(result.getAccessType().equalsIgnoreCase("rewards")){
                    if(result.getIndexType().equalsIgnoreCase("media")){
                        // Starts the rewards ownership check; the answer arrives in
                        // onPurchaseRewardsSuccess.
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(result.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(result.getId());
                    }
                } else {
                    // Free items, unknown access types and premium items for subscribers open
                    // immediately; both branches target VideoPlayListActivity2, and the provider
                    // values come from the same item because currentPosition was just set to this
                    // row.
                    if (result.getIndexType().equalsIgnoreCase("playlist")) {
                        intent = new Intent (context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(result.getId()));
                        intent.putExtra("video_thumbnail", result.getImgSrc());
                        intent.putExtra("video_title", result.getTitle());
                        intent.putExtra("video_likes", String.valueOf(result.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(result.getViewsCount()));

                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));
                    } else {
                        intent = new Intent (context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(result.getId()));
                        intent.putExtra("video_thumbnail", result.getImgSrc());
                        intent.putExtra("video_title", result.getTitle());
                        intent.putExtra("video_likes", String.valueOf(result.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(result.getViewsCount()));

                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(watchModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(watchModels.get(currentPosition).getIndexType()));

                    }
                    // Logged only on this direct-open path; paid items are logged later inside the
                    // presenter callbacks that open them.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked), String.valueOf(watchModels.get(currentPosition).getId()), "Video");
                    context.startActivity(intent);
                }

            });

        }
    }
}

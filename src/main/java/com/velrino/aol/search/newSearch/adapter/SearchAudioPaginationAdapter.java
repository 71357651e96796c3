/*
 * Shows audio search results in a RecyclerView and decides on each tap whether the item may play.
 * A tap stores the row's position in currentPosition, then opens the premium dialog, asks a check
 * presenter whether a currency or rewards item is already owned, or plays the item at once. The
 * presenters reply through the PurchaseCurrencyView, PurchaseDataView and PurchaseRewardsView
 * callbacks implemented here, which use currentPosition to find the item again. An unowned item
 * leads to a confirmation dialog, and a successful purchase reply plays it. The list grows through
 * add and addAll and is emptied by removeList.
 */
package com.velrino.aol.search.newSearch.adapter;

import android.content.Context;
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
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class SearchAudioPaginationAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    private static final String TAG = SearchAudioPaginationAdapter.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds the same item holder
     * whichever code it receives.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; while set, the last list
     * position reports the LOADING type.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Static, so every adapter instance shares the analytics instance fetched by the most recent
     * constructor call.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Adapter position of the last tapped row; written by the click listener and read by every
     * purchase callback and both dialogs, so each reply acts on whichever row was tapped last.
     */
    private int currentPosition;
    /**
     * Holds the status from the latest purchase check reply.
     */
    private boolean active;
    /**
     * Created in getViewHolder with this adapter as their view, so their replies arrive in the
     * callbacks below; each newly created holder replaces the previous instances.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public SearchAudioPaginationAdapter(Context context) {
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        viewHolder = getViewHolder(viewGroup, layoutInflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are recycled, so every shown field is set again here rather than relying on the
        // inflated defaults.
        CategoryItemsList result = listenModels.get(position);
        ViewHolder audioVh = (ViewHolder) holder;
        audioVh.title.setText(result.getTitle());
        audioVh.mDescription.setText(result.getDescription());
        audioVh.mCount.setText(String.valueOf(result.getLikesCount()));

        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(audioVh.mListenImage);
        audioVh.mCurrencyCount.setText(String.valueOf(result.getAccessValue()));
        String string = result.getAccessType();
        // Read on every bind, but only the free branch below uses it.
        Boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Hidden first so that a recycled row that showed the tag for a free item does not keep
        // it; only the free-without-plan branch shows it again.
        audioVh.freeTag.setVisibility(View.GONE);
        if (string.equalsIgnoreCase("currency")) {
            // Restores the icon and text colour captured in the ViewHolder constructor, because a
            // recycled row may still carry the rewards icon and colour set by the branch below.
            audioVh.mCurrencyImage.setImageDrawable(audioVh.defaultCurrencyIcon);
            audioVh.mCurrencyCount.setTextColor(audioVh.defaultCurrencyColor);
            audioVh.mCurrencyCount.setVisibility(View.VISIBLE);
            audioVh.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (string.equalsIgnoreCase("rewards")) {
            audioVh.mCurrencyCount.setVisibility(View.VISIBLE);
            audioVh.mCurrencyImage.setVisibility(View.VISIBLE);
            audioVh.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            audioVh.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (string.equalsIgnoreCase("free")) {
            // Free items never show a price; without an active plan the free tag marks them, while
            // with a plan nothing is shown at all.
            if (isPlanActive) {
                audioVh.mCurrencyImage.setVisibility(View.GONE);
                audioVh.mCurrencyCount.setVisibility(View.GONE);
                audioVh.freeTag.setVisibility(View.GONE);
            } else {
                audioVh.mCurrencyImage.setVisibility(View.GONE);
                audioVh.mCurrencyCount.setVisibility(View.GONE);
                audioVh.freeTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, such as premium, shows neither a price nor the free tag.
            audioVh.mCurrencyImage.setVisibility(View.GONE);
            audioVh.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        // Always inflates the audio row layout, whatever the view type.
        View v1 = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context,this);
       checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context,this );
        purchaseDataRewardsPresenter= new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseResponse) {
        // A true status means the item is already owned, so it plays at once; false offers the
        // rewards purchase dialog.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            // Starts playback, then stores the item's id and index type in the shared
            // MusicCurrentTypeProvider and logs the search click with the item id.
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,  context.getString(R.string.search_item_clicked),String.valueOf(listenModels.get(currentPosition).getId()),"Audio");
        } else {
            showRewardsDailog();

        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // Reply to a purchase confirmed in showRewardsDailog; the item at currentPosition plays
        // without another ownership check.
        Utilites.showMessageInApp(context,"successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,  context.getString(R.string.search_item_clicked),String.valueOf(listenModels.get(currentPosition).getId()),"Audio");
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Passes the error text from the reply to the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseResponse) {
        // Same check as the rewards reply, but a false status opens the Happiness Points dialog
        // instead.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.search_item_clicked),String.valueOf(listenModels.get(currentPosition).getId()),"Audio");
        } else {
            showCurrencyDailog();


        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // Reply to a purchase confirmed in showCurrencyDailog; plays the item at currentPosition.
        Utilites.showMessageInApp(context,"successfully purchased");
        PlayAudioUtils.playAudio(listenModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,  context.getString(R.string.search_item_clicked),String.valueOf(listenModels.get(currentPosition).getId()),"Audio");
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // "SearchScreen" is passed as the screen label, as for the premium dialog.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "SearchScreen");
    }

    @Override
    public void onShowLoadingView() {

    }


    /**
     * Holds one row's views and owns the tap handling that starts the purchase check flow.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView title;
        private ImageView mListenImage;
        private TextView mDescription;
        private ImageView mVideoMoreOption;
        private TextView mCount;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private TextView freeTag;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(final View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.audio_multi_items_title);
            mListenImage = itemView.findViewById(R.id.audio_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mCount = itemView.findViewById(R.id.audio_multi_items_count);
            freeTag = itemView.findViewById(R.id.audio_multi_items_free_tag);
            mVideoMoreOption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            mCurrencyImage = itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.audio_multi_items_currency_count);
            // The layout's own icon and text colours are kept so onBindViewHolder can restore them
            // for currency items on recycled rows.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();
            // The more-options button is hidden on every search result row.
            mVideoMoreOption.setVisibility(View.GONE);

            itemView.setOnClickListener(view1 -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any presenter call because the later replies look the item up
                // through this field.
                currentPosition = getAdapterPosition();
                Boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList result = listenModels.get(getAdapterPosition());

                // Premium items need an active plan; with one, none of the currency or rewards
                // branches match, so they reach the last branch and play directly.
                if (!isPlanActive && result.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "SearchScreen");
                } else if (result.getAccessType().equalsIgnoreCase("currency")) {
                    // Index type "media" selects the single-media check; any other value is
                    // treated as a playlist.
                    if (result.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(result.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(result.getId());
                    }
                }
                else if (result.getAccessType().equalsIgnoreCase("rewards")) {
                         // Same media/playlist split, sent to the rewards check presenter, whose
                         // reply lands in onPurchaseRewardsSuccess.
                         if (result.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(result.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(result.getId());
                    }
                } else {
                    // Free items, unrecognised access types and premium items with an active plan
                    // play immediately with no server check.
                    PlayAudioUtils.playAudio(result, itemView.getContext());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(result.getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(result.getIndexType()));
                    MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics,  context.getString(R.string.search_item_clicked),String.valueOf(listenModels.get(currentPosition).getId()),"Audio");
                }
            });

        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listenModels == null ? 0 : listenModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five items and the footer flag set, position 4 reports LOADING and
        // positions 0 to 3 report ITEM; without the flag every position is ITEM.
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
    Helpers - pagination
_________________________________________________________________________________________________
 */

    public void add(CategoryItemsList mc) {
        listenModels.add(mc);
        // Each item is announced on its own, so addAll of n items sends n insert notifications.
        notifyItemInserted(listenModels.size() - 1);
    }

    public void removeList(){
        this.listenModels.clear();
        // Clears every row with a full refresh; the footer flag is left as it was.
        notifyDataSetChanged();
    }
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    public void addLoadingFooter() {
        // Only the flag changes; no placeholder item is added and no notification is sent.
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // On an empty list this is -1; getItem(-1) then logs the exception and returns null before
        // the early return below.
        int position = listenModels.size() - 1;
        CategoryItemsList item = getItem(position);
        if  (position == -1) return;
        // Only a null last entry is removed as a footer placeholder; with three items and a
        // non-null item at index 2, the list stays unchanged.
        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }


    }

    public CategoryItemsList getItem(int position) {
        // Any lookup failure, such as an index out of range, is logged and turned into null
        // instead of being thrown.
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }
    private void showCurrencyDailog() {


        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder= new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // The view with id custom_dialog_yes is held in noTxt and places the purchase; the view
        // with id custom_dialog_no only closes the dialog.
        TextView yesTxt = dialogView.findViewById(R.id.custom_dialog_no);
        TextView noTxt = dialogView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alert = builder.create();
        TextView planMsg =  dialogView.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the item at currentPosition; an access value of 50 reads "available
        // for 50 Happiness Points".
        planMsg.setText("Exclusive Access to this content is available for " +
         listenModels.get(currentPosition).getAccessValue() +
                " Happiness Points. Would you like to get this now?");

        noTxt.setOnClickListener(v -> {

            // Index type "media" buys a single media item, anything else a playlist; the payload
            // carries only the item id, and the reply arrives in onPurchaseDataSuccess or
            // onPurchaseDataFailed.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mediaCurrency = new PurchaseDataPayload();
                mediaCurrency.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(mediaCurrency);
            } else {
                PurchaseDataPayload mediaCurrency = new PurchaseDataPayload();
                mediaCurrency.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(mediaCurrency);

            }
            // The dialog closes as soon as the request is sent, before any reply arrives.
            alert.dismiss();
        });

        yesTxt.setOnClickListener(v -> {
            alert.dismiss();
        });
        alert.show();
    }

    /**
     * Uses the same layout and button wiring as the currency dialog, but the text names Activity
     * Rewards Points and the purchase goes through the rewards presenter.
     */
    private void showRewardsDailog() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder= new AlertDialog.Builder(context);
        builder.setView(dialogView);
        TextView yesTxt = dialogView.findViewById(R.id.custom_dialog_no);
        TextView noTxt = dialogView.findViewById(R.id.custom_dialog_yes);

        TextView planMsg =  dialogView.findViewById(R.id.custom_dialog_txt_message);
        planMsg.setText("Exclusive Access to this content is available for "+listenModels.get(currentPosition).getAccessValue()+" Activity Rewards Points. Would you like to get this now?");
        final AlertDialog alert = builder.create();



        noTxt.setOnClickListener(v -> {

            // Replies arrive in onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed; the
            // media/playlist split matches the currency dialog.
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mediaCurrency = new PurchaseDataPayload();
                mediaCurrency.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(mediaCurrency);
            } else {
                PurchaseDataPayload mediaCurrency = new PurchaseDataPayload();
                mediaCurrency.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(mediaCurrency);
            }
            alert.dismiss();
        });

        yesTxt.setOnClickListener(v -> {
            alert.dismiss();
        });
        alert.show();
    }
}

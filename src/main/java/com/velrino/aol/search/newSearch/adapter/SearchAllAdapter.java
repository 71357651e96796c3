/*
 * Shows mixed search results (videos, audio tracks and books) in one RecyclerView. It picks a row
 * layout from each item's type string and marks each row as costing currency, costing rewards,
 * free, or none of these. Tapping a row stores the tapped type and position in static fields. The
 * tap then opens the item at once, shows a premium prompt, or asks a check presenter whether the
 * item is already owned. The presenter callbacks here read those fields back: an owned item opens,
 * an unowned one gets a confirm dialog whose yes button asks a purchase presenter to buy it, and a
 * successful purchase opens it. The item list, context, presenters and analytics handle are
 * static, so every holder and callback uses the values of the adapter constructed most recently.
 */
package com.velrino.aol.search.newSearch.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsActivityNew;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter implements
        PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView{

    /**
     * Set by the holder click listeners to "video", "audio" or "book" just before any check
     * request. The four success callbacks branch on it with equalsIgnoreCase, and it is null until
     * the first click, so those callbacks rely on a click having come first.
     */
    private static String currentType;
    private boolean isLoadingAdded = false;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static so the static nested holder classes can read it. Each construction replaces it with a
     * new empty list, so items held by an adapter made earlier no longer reach any holder.
     */
    private static List<CategoryItemsList> allSearchModels;
    /**
     * Assigned through this.context, but the field is static, so the last constructed adapter's
     * context is the one that dialogs, Glide loads and activity launches all use.
     */
    private static Context context;
    /**
     * Adapter position of the last tapped row. The callbacks and both dialogs re-read
     * allSearchModels at this index instead of keeping the item. Inserting or clearing items
     * between the tap and a callback therefore changes which item they act on, or makes the lookup
     * throw.
     */
    private static int currentPosition;

    /**
     * The two check presenters report whether an item is already owned, and the two purchase-data
     * presenters spend currency or rewards. The constructor builds all four with this adapter as
     * their view.
     */
    private static PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private static CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private static PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private static CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * Ownership status copied from the latest check response. It is separate from the local
     * "active" variables, which hold the is_plan_active preference in bind and click code.
     */
    private static boolean active;

    /**
     * Passed as the first argument to every analytics call in this class, holder lambdas included.
     * It is filled in the constructor.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Must run before any holder is bound or clicked, because it fills the static list, context,
     * presenters and analytics handle those rely on. A second adapter overwrites all of them.
     */
    public SearchAllAdapter(Context context) {
        allSearchModels = new ArrayList<>();
        this.context = context;
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context,this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Maps the view type from getItemViewType to a layout and holder class. ITEM gives the video
     * layout, LOADING gives the audio layout, and 2 gives the book layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerViewHolder = null;
        View view;

        // Any view type other than these three matches no case, so recyclerViewHolder stays null
        // and is returned as is.
        switch (viewType) {
            case ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player_multi_items_layout_search, parent, false);
                recyclerViewHolder = new VideoTypeViewHolder(view);
                break;
            case LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_multi_items_layout_new, parent, false);
                recyclerViewHolder = new AudioTypeViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_multi_items_layout, parent, false);
                recyclerViewHolder = new EbooksTypeViewHolder(view);
                break;
        }
        return recyclerViewHolder;
    }

    /**
     * Fills a recycled holder for one item and sets its price badge. Every visibility used by a
     * branch is set inside that branch, or reset before the branch starts. This matters because a
     * holder last bound to a rewards row can be reused for a currency or free row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // allSearchModels.get throws IndexOutOfBoundsException for a position outside the list, so
        // the position must come from the current item count.
        CategoryItemsList data = allSearchModels.get(position);

        // Read once for the whole switch. Every comparison below uses equalsIgnoreCase, so
        // "Currency", "CURRENCY" and "currency" all pick the same branch.
        String accessType = data.getAccessType();

        // The is_plan_active preference, cast straight to boolean. In this method it only affects
        // free items: with an active plan nothing is shown, and without one the free tag is shown.
        boolean active =   (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        if (data != null) {
            // The case labels match getItemViewType, so the holder cast in each case fits the
            // holder that onCreateViewHolder built for that type. A type outside the three cases
            // binds nothing.
            switch (data.getType()) {

                case "video":

                    VideoTypeViewHolder videoTypeViewHolder = (VideoTypeViewHolder) holder;
                    videoTypeViewHolder.title.setText(data.getTitle());
                    // Likes count as a decimal string; String.valueOf turns 1200 into "1200", with
                    // no grouping or short form.
                    videoTypeViewHolder.mCount.setText(String.valueOf(data.getLikesCount()));

                    // Glide shows promo_image while the thumbnail loads, and Glide's own
                    // placeholder handling applies when the source is null.
                    Glide.with(context).
                            load(data.getImgSrc())
                            .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(videoTypeViewHolder.mListenImage);

                    videoTypeViewHolder.mCount.setText(String.valueOf(data.getLikesCount()));

                    // The access value is written before the branch, so the currency and rewards
                    // branches show it. The free branch and the final else branch hide the count
                    // view instead of clearing it.
                    videoTypeViewHolder.mCurrencyCount.setText(String.valueOf(data.getAccessValue()));

                    // Reset first because only the free branch without an active plan turns the
                    // tag on. Without the reset, a recycled holder from such a row would keep the
                    // tag on a paid row.
                    videoTypeViewHolder.mFreeTag.setVisibility(View.GONE);
                    // The currency branch puts back the icon and text colour captured in the
                    // holder constructor, because the rewards branch may have replaced both on
                    // this recycled holder.
                    if(accessType.equalsIgnoreCase("currency")){
                        //currency
                        videoTypeViewHolder.mCurrencyImage.setImageDrawable(videoTypeViewHolder.defaultCurrencyIcon);
                        videoTypeViewHolder.mCurrencyCount.setTextColor(videoTypeViewHolder.defaultCurrencyColor);
                        videoTypeViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
                        videoTypeViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);

                    }else  if(accessType.equalsIgnoreCase("rewards")){
                        //rewards
                        videoTypeViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
                        // Swaps in the rewards icon and rewards_color. These stay on the holder
                        // until a later currency bind restores the defaults.
                        videoTypeViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
                        videoTypeViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
                        videoTypeViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));

                    }else if(accessType.equalsIgnoreCase("free")){
                        //free
                        if(active){
                            // Example for free items: with accessType "free" and is_plan_active
                            // true, the icon, count and free tag are all gone. With the same item
                            // and the plan inactive, only the free tag is visible.
                            videoTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                            videoTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);
                            videoTypeViewHolder.mFreeTag.setVisibility(View.GONE);

                        }else {

                            videoTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                            videoTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);
                            videoTypeViewHolder.mFreeTag.setVisibility(View.VISIBLE);
                        }


                    }else {

                        // Reached for any other access type, such as "premium". Both currency
                        // views are hidden, and the free tag stays hidden from the reset above.
                        videoTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                        videoTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);

                    }


                    break;

                case "audio":

                    // Serializes the whole item with Gson into the error log on each audio bind.
                    Log.e("author", new Gson().toJson(data));
                    AudioTypeViewHolder audioTypeViewHolder = (AudioTypeViewHolder) holder;
                    audioTypeViewHolder.title.setText(data.getTitle());
                    audioTypeViewHolder.mDescription.setText(data.getDescription());
                    audioTypeViewHolder.mAudioCount.setText(String.valueOf(data.getLikesCount()));

                    Glide.with(context).
                            load(data.getImgSrc())
                            .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(audioTypeViewHolder.mListenImage);

                    // Same flow as the video case, applied to the audio holder's own fields: count
                    // text first, then the branch decides whether it is visible.
                    audioTypeViewHolder.mAudioCurrencyCount.setText(String.valueOf(data.getAccessValue()));

                    // Reset for the same recycling reason as the video free tag. Only the free
                    // branch without an active plan shows it again.
                    audioTypeViewHolder.AudiofreeTag.setVisibility(View.GONE);
                    // Restores the defaults captured in the audio holder constructor before
                    // showing the currency badge.
                    if(accessType.equalsIgnoreCase("currency")){
                        //currency
                        audioTypeViewHolder.mAudioCurrencyImage.setImageDrawable(audioTypeViewHolder.defaultCurrencyIcon);
                        audioTypeViewHolder.mAudioCurrencyCount.setTextColor(audioTypeViewHolder.defaultCurrencyColor);
                        audioTypeViewHolder.mAudioCurrencyCount.setVisibility(View.VISIBLE);
                        audioTypeViewHolder.mAudioCurrencyImage.setVisibility(View.VISIBLE);

                    }else  if(accessType.equalsIgnoreCase("rewards")){
                        //rewards
                        audioTypeViewHolder.mAudioCurrencyCount.setVisibility(View.VISIBLE);
                        audioTypeViewHolder.mAudioCurrencyImage.setVisibility(View.VISIBLE);
                        audioTypeViewHolder.mAudioCurrencyImage.setImageResource(R.drawable.activityrewards);
                        audioTypeViewHolder.mAudioCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));

                    }else if(accessType.equalsIgnoreCase("free")){
                        //free
                        if(active){
                            // With an active plan a free audio item shows no badge at all. Without
                            // one, the branch below shows AudiofreeTag instead.
                            audioTypeViewHolder.mAudioCurrencyImage.setVisibility(View.GONE);
                            audioTypeViewHolder.mAudioCurrencyCount.setVisibility(View.GONE);
                            audioTypeViewHolder.AudiofreeTag.setVisibility(View.GONE);

                        }else {

                            audioTypeViewHolder.mAudioCurrencyImage.setVisibility(View.GONE);
                            audioTypeViewHolder.mAudioCurrencyCount.setVisibility(View.GONE);
                            audioTypeViewHolder.AudiofreeTag.setVisibility(View.VISIBLE);
                        }


                    }else {

                        // Access types other than currency, rewards and free hide the badge;
                        // AudiofreeTag stays gone from the reset.
                        audioTypeViewHolder.mAudioCurrencyImage.setVisibility(View.GONE);
                        audioTypeViewHolder.mAudioCurrencyCount.setVisibility(View.GONE);

                    }


                    break;

                case "book":

                    // The book case sets no description or access-value text, so those views keep
                    // whatever the layout or an earlier bind of this holder left there.
                    EbooksTypeViewHolder ebooksTypeViewHolder = (EbooksTypeViewHolder) holder;
                    ebooksTypeViewHolder.title.setText(data.getTitle());
                    ebooksTypeViewHolder.mCount.setText(String.valueOf(data.getLikesCount()));

                    Glide.with(context).
                            load(data.getImgSrc())
                            .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(ebooksTypeViewHolder.mListenImage);



                    // Cleared before the branch so a recycled book holder does not keep a free
                    // label from an earlier row.
                    ebooksTypeViewHolder.freeRead.setVisibility(View.GONE);
                    // Restores the icon and colour captured in EbooksTypeViewHolder, undoing any
                    // rewards styling from an earlier bind.
                    if(accessType.equalsIgnoreCase("currency")){
                        //currency
                        ebooksTypeViewHolder.mCurrencyImage.setImageDrawable(ebooksTypeViewHolder.defaultCurrencyIcon);
                        ebooksTypeViewHolder.mCurrencyCount.setTextColor(ebooksTypeViewHolder.defaultCurrencyColor);
                        ebooksTypeViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
                        ebooksTypeViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);

                    }else  if(accessType.equalsIgnoreCase("rewards")){
                        //rewards
                        ebooksTypeViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
                        ebooksTypeViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
                        ebooksTypeViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
                        ebooksTypeViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));

                    }else if(accessType.equalsIgnoreCase("free")){
                        //free
                        if(active){
                            // An active plan hides the free label for free books. Without one, the
                            // else branch below shows it.
                            ebooksTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                            ebooksTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);
                            ebooksTypeViewHolder.freeRead.setVisibility(View.GONE);

                        }else {

                            ebooksTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                            ebooksTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);
                            ebooksTypeViewHolder.freeRead.setVisibility(View.VISIBLE);
                        }


                    }else {

                        // Other access types, such as "premium", hide the currency image and
                        // count.
                        ebooksTypeViewHolder.mCurrencyImage.setVisibility(View.GONE);
                        ebooksTypeViewHolder.mCurrencyCount.setVisibility(View.GONE);

                    }

                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only entries in allSearchModels. addLoadingFooter adds no extra row.
        return allSearchModels.size();
    }


    // video -> 0, audio -> 1, book -> 2, anything else -> -1
    @Override
    public int getItemViewType(int position) {
        // -1 remains when the type string matches none of the cases. A null type throws
        // NullPointerException, because a switch on a String dereferences it.
        int viewType = -1;
        switch (allSearchModels.get(position).getType()) {
            case "video":
                viewType = ITEM;
                break;
            case "audio":
                viewType = LOADING;
                break;
            case "book":
                viewType = 2;
                break;
        }
        return viewType;
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Reply from a rewards ownership check started by a click. A true status opens the tapped item
     * the same way a direct click would, with audio also tagging the player state. A false status
     * offers to buy the item with rewards.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Overwrites the static field, which then holds the latest ownership answer from either
        // kind of check.
        active =  purchaseCurrencyResponse.getData().getStatus();
        Log.d("searchall","line no 229 --rewards---" + active);
        // currentType and currentPosition still come from the click that started the check. A
        // click on another row before this reply arrives redirects it to that row.
        if(currentType.equalsIgnoreCase("audio")) {

            if (active){

                // Plays the item, then records its id and index type in MusicCurrentTypeProvider
                // so the player knows what is current. The same sequence appears in the free-audio
                // click path.
                PlayAudioUtils.playAudio(allSearchModels.get(currentPosition), context);

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                // Cleared on each path that starts audio from search, in the click handler and the
                // callbacks alike.
                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);


                // Each successful open logs search_item_clicked with the item id and a media label
                // of "Audio", "Video" or "Ebook".
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                        mFirebaseAnalytics,
                        context.getString(R.string.search_item_clicked),
                        String.valueOf(allSearchModels.get(currentPosition).getId()), "Audio");

            }else {

                // Not owned yet, so the rewards confirm dialog is shown. Its yes button then
                // starts the rewards purchase for the same currentPosition.
                showRewardsDailog();
            }

        }else if (currentType.equalsIgnoreCase("video")){

            if (active){

                // Only an index type of "playlist" goes to VideoPlayListActivity2; every other
                // value, including "media", goes to VideoPlayListActivity3 (VideoPlayListActivity2). The click handlers
                // choose the check endpoint on "media" instead. So a value that is neither gets
                // the playlist check but the single-video screen.
                if (allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {

                    // Extras are the id, likes and views as strings, plus the thumbnail and title
                    // as stored on the item.
                    Intent intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                    intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                    intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                    intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                    intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");

                    context.startActivity(intent);

                } else {
                    // This branch builds the same intent and provider settings as the playlist
                    // branch above.
                    Intent intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                    intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                    intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                    intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                    intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");
                    context.startActivity(intent);
                }

            }else {

                showRewardsDailog();
            }


        }else {
            // Reached for "book" and for any currentType other than audio or video. These open
            // BookDetailsActivityNew.
            if (active){

                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                        mFirebaseAnalytics,
                        context.getString(R.string.search_item_clicked),
                        String.valueOf(allSearchModels.get(currentPosition).getId()), "Ebook");

                Intent intent = new Intent(context, BookDetailsActivityNew.class);
                // book_id carries getId() unconverted, unlike the video extras, which are strings.
                // The receiving screen must read it with the getter for that type.
                intent.putExtra("book_id", allSearchModels.get(currentPosition).getId());
                context.startActivity(intent);


            }else {

                showRewardsDailog();
            }
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
        // A failed rewards check is only logged, and the user sees no message.
        Log.d("searchall","line no 282--reward-- " + errorResponse);
    }

    /**
     * Mirrors onPurchaseRewardsSuccess for currency checks. The only difference is that an unowned
     * item gets the currency confirm dialog instead of the rewards one.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // Example: a status of false for a tapped video skips the intent and opens
        // showCurrencyDailog for that same row.
        active =  purchaseCurrencyResponse.getData().getStatus();
        Log.d("searchall","line no 288 currency "+ active );
        Log.d("searchall","line no 288 currencyResponse "+ purchaseCurrencyResponse );

        if(currentType.equalsIgnoreCase("audio")) {

            if (active){

                // Same playback and provider steps as the rewards callback and the free-audio
                // click path.
                PlayAudioUtils.playAudio(allSearchModels.get(currentPosition), context);

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);


                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                        mFirebaseAnalytics,
                        context.getString(R.string.search_item_clicked),
                        String.valueOf(allSearchModels.get(currentPosition).getId()), "Audio");

            }else {

                showCurrencyDailog();
            }

        }else if (currentType.equalsIgnoreCase("video")){

            if (active){

                // Both branches below launch VideoPlayListActivity2 with identical extras and
                // provider values.
                if (allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {

                    Intent intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                    intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                    intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                    intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                    intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));


                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");

                    context.startActivity(intent);

                } else {
                    Intent intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                    intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                    intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                    intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                    intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));


                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");

                    context.startActivity(intent);
                }

            }else {

                showCurrencyDailog();
            }


        }else {
            // Any type other than audio and video opens the book screen once ownership is
            // confirmed.
            if (active){

                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                        mFirebaseAnalytics,
                        context.getString(R.string.search_item_clicked),
                        String.valueOf(allSearchModels.get(currentPosition).getId()), "Ebook");

                Intent intent = new Intent(context, BookDetailsActivityNew.class);
                intent.putExtra("book_id", allSearchModels.get(currentPosition).getId());
                context.startActivity(intent);


            }else {

                // Unowned books also get the currency dialog, whose message text is shared with
                // videos and audio.
                showCurrencyDailog();
            }
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
        // Logs the last stored ownership status with the error. No dialog or message follows a
        // failed currency check.
        Log.d("searchall","line no 342 currency failed-- " + active +" error--" + errorResponse);
    }

    /**
     * Called after a currency purchase goes through, so no status check is made before opening the
     * item.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Log.d("searchall","line no 347-- datasuccess-- " + currentType );
        if(currentType.equalsIgnoreCase("audio")) {

            // Audio and book purchases show this in-app message before opening. The video branch
            // below shows none.
            Utilites.showMessageInApp(context, "successfully purchased");

            PlayAudioUtils.playAudio(allSearchModels.get(currentPosition), context);

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Audio");


        }else if (currentType.equalsIgnoreCase("video")){

            Intent intent;
            // Same intent contents in both branches. Only the index type differs between the items
            // that reach each one.
            if (allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {

                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            }

            // Logged once after either branch, just before the activity starts.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");

            context.startActivity(intent);

        }else {

            // Same book path as in the ownership callbacks, plus the purchase message.
            Utilites.showMessageInApp(context, "successfully purchased");

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Ebook");


            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", allSearchModels.get(currentPosition).getId());
            context.startActivity(intent);
        }
    }

    /**
     * Rewards counterpart of onPurchaseDataSuccess, with the same three branches and the same
     * ordering of message, playback or intent, and analytics.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {

        if(currentType.equalsIgnoreCase("audio")) {

            Utilites.showMessageInApp(context, "successfully purchased");

            PlayAudioUtils.playAudio(allSearchModels.get(currentPosition), context);

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Audio");


        }else if (currentType.equalsIgnoreCase("video")){

            Intent intent;
            // Both branches yield the same VideoPlayListActivity2 intent.
            if (allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {

                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));


                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(allSearchModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", allSearchModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", allSearchModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(allSearchModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(allSearchModels.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));

            }

            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");

            context.startActivity(intent);

        }else {

            // Analytics is logged before the purchase message here, which is the reverse of the
            // order in the currency book path. Neither step depends on the other.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                    mFirebaseAnalytics,
                    context.getString(R.string.search_item_clicked),
                    String.valueOf(allSearchModels.get(currentPosition).getId()), "Ebook");

            Utilites.showMessageInApp(context, "successfully purchased");

            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id", allSearchModels.get(currentPosition).getId());
            context.startActivity(intent);
        }
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {

        // Shows the error text from the response in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(context,errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Offers the item's Shopify checkout URL together with the error text, and tags the dialog
        // with the "SearchScreen" source label.
        String checkout = allSearchModels.get(currentPosition).getShopifyUrl();
        Utilites.showPurchaseShopifyDailog(context ,checkout ,errorResponse.getError(),"SearchScreen");
    }




    /**
     * Row holder for video results. Its click listener decides between a premium prompt, a
     * currency or rewards ownership check, and opening the player at once.
     */
    public static class VideoTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView mListenImage;
        private View view;
        private TextView mDescription, mCount, mFreeTag;
        private ImageView mMoreoption;

        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public VideoTypeViewHolder(View mMainView) {
            super(mMainView);
            view = mMainView;
            title = view.findViewById(R.id.video_player_multi_items_title);
            mListenImage = view.findViewById(R.id.video_player_multi_items_thumb);
            mDescription = view.findViewById(R.id.video_player_multi_items_description);
            mCount = view.findViewById(R.id.video_player_multi_items_count);
            mFreeTag = view.findViewById(R.id.video_player_multi_items_free_tag);
            mMoreoption = view.findViewById(R.id.video_player_multi_items_moreoption);
            // The more-options button is hidden on every search row of this type.
            mMoreoption.setVisibility(View.GONE);


            mCurrencyImage = view.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = view.findViewById(R.id.video_multi_item_currency_count);
            // Captures the layout's own icon and text colour once, so onBindViewHolder can restore
            // them after a rewards bind replaced them.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();


            // Reads the static list and presenters of the enclosing adapter, since a static nested
            // class has no reference to an adapter instance.
            view.setOnClickListener(v -> {

                // Passes the row view to the double-click guard before any state changes or
                // requests are sent.
                Utilites.avoidDoubleClicks(mMainView);

                Log.d("searchall","line no 526");

                // Stored before any check request is sent, because the callbacks read these fields
                // to find the item when the reply comes.
                currentType = "video";
                currentPosition = getAdapterPosition();
                CategoryItemsList data = allSearchModels.get(getAdapterPosition());


                // Plan status from preferences, cast straight to boolean. It only affects premium
                // items.
                boolean active =   (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");



                // Example: with the plan inactive, a "premium" item shows the premium dialog. With
                // the plan active, the same item skips both check branches and reaches the
                // direct-open else branch.
                if(!active && data.getAccessType().equalsIgnoreCase("premium")){

                    Utilites.showPremiumDailog(context, "SearchScreen");

                }else if (data.getAccessType().equalsIgnoreCase("currency")) {

                    Log.d("searchall", "line no currency " +data.getIndexType());
                    // Only an index type of "media" uses the media check. Every other value,
                    // "playlist" included, uses the playlist check.
                    if (data.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(data.getId());

                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(data.getId());
                    }

                }else if (data.getAccessType().equalsIgnoreCase("rewards")) {

                    Log.d("searchall", "line no rewards " +data.getIndexType());
                    if (data.getIndexType().equalsIgnoreCase("media")) {

                        // The reply comes back through onPurchaseRewardsSuccess or
                        // onPurchaseRewardsFailed on the adapter, which is the view given to this
                        // presenter.
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(data.getId());

                    } else {

                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(data.getId());

                    }

                }else {

                        // Reached for free items, for premium items when the plan is active, and
                        // for any unrecognised access type. No ownership check is made first.
                        Intent intent;
                        if (data.getIndexType().equalsIgnoreCase("playlist")) {

                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(data.getId()));
                            intent.putExtra("video_thumbnail", data.getImgSrc());
                            intent.putExtra("video_title", data.getTitle());
                            intent.putExtra("video_likes", String.valueOf(data.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(data.getViewsCount()));

                            // allSearchModels.get(currentPosition) is the same item as data here,
                            // since both were read at the same adapter position.
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));



                        }else {

                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(data.getId()));
                            intent.putExtra("video_thumbnail", data.getImgSrc());
                            intent.putExtra("video_title", data.getTitle());
                            intent.putExtra("video_likes", String.valueOf(data.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(data.getViewsCount()));

                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(allSearchModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(allSearchModels.get(currentPosition).getIndexType()));


                        }

                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                                mFirebaseAnalytics,
                                context.getString(R.string.search_item_clicked),
                                String.valueOf(allSearchModels.get(currentPosition).getId()), "Video");
                        context.startActivity(intent);


                }
            });
        }
    }

    /**
     * Row holder for audio results. Same decision flow as the video holder, but a direct open
     * plays the track instead of starting an activity.
     */
    public static class AudioTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView mListenImage;
        private View view;
        private TextView mDescription, mAudioCount, AudiofreeTag;
        private ImageView mAudioMoreOption;

        private ImageView mAudioCurrencyImage;
        private TextView mAudioCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;


        public AudioTypeViewHolder(View mMainView) {
            super(mMainView);
            this.view = mMainView;
            title = view.findViewById(R.id.audio_multi_items_title);
            mListenImage = view.findViewById(R.id.audio_multi_items_thumb);
            mDescription = view.findViewById(R.id.audio_multi_items_description);
            mAudioCount = view.findViewById(R.id.audio_multi_items_count);
            AudiofreeTag = view.findViewById(R.id.audio_multi_items_free_tag);
            mAudioMoreOption = view.findViewById(R.id.audio_multi_items_moreoption);

            mAudioCurrencyImage = view.findViewById(R.id.audio_multi_items_currency_icon);
            mAudioCurrencyCount = view.findViewById(R.id.audio_multi_items_currency_count);
            // Default badge icon and colour, kept for onBindViewHolder to restore on currency
            // rows.
            defaultCurrencyIcon = mAudioCurrencyImage.getDrawable();
            defaultCurrencyColor = mAudioCurrencyCount.getTextColors();

            mAudioMoreOption.setVisibility(View.GONE);

            // Stores "audio" and the position before any request, so the check callbacks can find
            // this track.
            view.setOnClickListener(v -> {

                Utilites.avoidDoubleClicks(mMainView);

                currentType = "audio";
                currentPosition = getAdapterPosition();

                boolean active =   (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                CategoryItemsList data = allSearchModels.get(getAdapterPosition());
                // Example: a "premium" track with the plan inactive shows the premium dialog. A
                // "free" track goes straight to playback whatever the plan status is.
                if(!active && data.getAccessType().equalsIgnoreCase("premium")){

                    Utilites.showPremiumDailog(context, "SearchScreen");

                }else if (data.getAccessType().equalsIgnoreCase("currency")) {

                    // The check endpoint is chosen by the "media" index type, the same rule used
                    // in the other two holders.
                    if (data.getIndexType().equalsIgnoreCase("media")) {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(data.getId());

                    } else {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(data.getId());

                    }

                }else if (data.getAccessType().equalsIgnoreCase("rewards")) {

                        // The rewards check replies through the adapter's rewards callbacks, which
                        // then play the track or show the rewards dialog.
                        if (data.getIndexType().equalsIgnoreCase("media")) {

                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(data.getId());


                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(data.getId());

                        }

                    }else {

                    // For direct plays, analytics is logged before playback starts.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Audio");

                    // Uses the row's own context for playback, while the callbacks pass the static
                    // adapter context.
                    PlayAudioUtils.playAudio(data, itemView.getContext());

                    // The provider takes the id and index type as strings; String.valueOf turns a
                    // null index type into "null".
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(data.getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(data.getIndexType()));

                    MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

                }

            });
        }
    }

    /**
     * Row holder for book results. Free or plan-covered books open BookDetailsActivityNew
     * directly, and paid ones go through the ownership check first.
     */
    public static class EbooksTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView mListenImage;
        private View view;
        private TextView mDescription, mCount, freeRead;
        private ImageView mMoreoption;
        private TextView mCurrencyCount ;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private ImageView mCurrencyImage;
        public EbooksTypeViewHolder(View mMainView) {
            super(mMainView);
            view = mMainView;
            this.view = mMainView;
            title = view.findViewById(R.id.book_multi_items_title);
            mListenImage = view.findViewById(R.id.book_multi_items_thumb);
            mDescription = view.findViewById(R.id.book_multi_items_description);
            mCount = view.findViewById(R.id.book_multi_items_count);
            freeRead = view.findViewById(R.id.book_multi_items_free_tag);

            mCurrencyImage = view.findViewById(R.id.book_multi_items_currency_image);
            mCurrencyCount = view.findViewById(R.id.book_multi_items_currency_count);
            // Captures the layout's default badge before any bind changes it.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            mMoreoption = view.findViewById(R.id.book_multi_items_moreoption);
            mMoreoption.setVisibility(View.GONE);

            // The same click flow as the other holders, with "book" as the stored type.
            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(mMainView);

                currentType = "book";
                boolean active =   (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                currentPosition = getAdapterPosition();

                CategoryItemsList data = allSearchModels.get(getAdapterPosition());

                // The premium dialog uses the same "SearchScreen" source label as the other
                // holders.
                if(!active && data.getAccessType().equalsIgnoreCase("premium")){

                    Utilites.showPremiumDailog(context,"SearchScreen");

                }else if (data.getAccessType().equalsIgnoreCase("currency")) {

                    // Books also choose between the media and playlist checks by index type.
                    if (data.getIndexType().equalsIgnoreCase("media")) {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(data.getId());

                    } else {

                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(data.getId());

                    }

                }else if (data.getAccessType().equalsIgnoreCase("rewards")) {

                    if (data.getIndexType().equalsIgnoreCase("media")) {

                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(data.getId());

                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(data.getId());


                    }

                }else {

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(
                            mFirebaseAnalytics,
                            context.getString(R.string.search_item_clicked),
                            String.valueOf(allSearchModels.get(currentPosition).getId()), "Ebook");

                    // book_id is the raw id value, as in the callbacks' book path.
                    Intent intent = new Intent(context, BookDetailsActivityNew.class);
                    intent.putExtra("book_id", data.getId());
                    context.startActivity(intent);

                }

            });


        }

    }

    /**
     * Appends one item and notifies an insert at its index. Example: with 3 items, the new one
     * lands at index 3 and notifyItemInserted(3) is sent.
     */
    public void add(CategoryItemsList data) {

        allSearchModels.add(data);
        notifyItemInserted(allSearchModels.size() - 1);
    }

    /**
     * Empties the shared static list and redraws all rows; currentPosition is left unchanged.
     */
    public void removeList() {
        allSearchModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Sends one insert notification per element instead of one range notification. An empty list
     * changes nothing.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList data : mcList) {
            add(data);
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;

    }

    /**
     * Removes the last entry only when it is null. Example: on an empty list, position is -1,
     * getItem(-1) catches the exception and returns null, and the method returns with nothing
     * removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = allSearchModels.size() - 1;
        CategoryItemsList data = getItem(position);
        if (position == -1) {
            return;
        }
        // A non-null last item is kept, so a list whose final entry is a real result stays as it
        // is.
        if (data == null) {
            allSearchModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing when the position is outside the list, and logs the
     * exception message through Tracer.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return allSearchModels.get(position);
        } catch (Exception e) {
            Tracer.info("", e.getMessage());
        }
        return null;
    }

    /**
     * Confirm dialog for spending currency on the item at currentPosition. The yes button starts
     * the purchase, and the PurchaseDataView callbacks report the outcome.
     */
    private void showCurrencyDailog(){

        // Inflated with a null parent, since the AlertDialog supplies the container when setView
        // attaches it.
        View promptsView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null,false);

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(promptsView);

        TextView mCancel=promptsView.findViewById(R.id.custom_dialog_no);
        TextView mUpgrade=promptsView.findViewById(R.id.custom_dialog_yes);

        final AlertDialog alertDialog = dialog.create();

        TextView mdailogMessage=promptsView.findViewById(R.id.custom_dialog_txt_message);

        Log.d("searchall_shopify","line no 648 "+allSearchModels.get(currentPosition).getShopifyUrl());

        // Example: an item titled "Morning Flow" with access value 50 reads "Exclusive Access to
        // Morning Flow is available for 50 Happiness Points. Would you like to use your Happiness
        // Points now to watch this?"
        mdailogMessage.setText("Exclusive Access to " + allSearchModels.get(currentPosition).getTitle() + " is available for " +
                allSearchModels.get(currentPosition).getAccessValue() + " Happiness Points. " +
                "Would you like to use your Happiness Points now to watch this?");

        mUpgrade.setOnClickListener(view -> {

            // "media" items use the media purchase call and everything else uses the playlist
            // call, which matches how the click handlers picked the check endpoint.
            if(allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                PurchaseDataPayload data=new PurchaseDataPayload();
                data.setId(allSearchModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(data);

            }else {

                PurchaseDataPayload data=new PurchaseDataPayload();
                data.setId(allSearchModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(data);

            }

            // Dismissed right after the request is handed off. The dialog stays hidden whatever
            // the purchase outcome is.
            alertDialog.dismiss();


        });
        // Cancel only closes the dialog, so no purchase request is made and nothing is opened.
        mCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }



    /**
     * Rewards version of the confirm dialog, with the same layout and message wording as the
     * currency one. The yes button sends the request to the rewards purchase presenter.
     */
    private void showRewardsDailog(){

        View promptsView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null,false);

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(promptsView);

        TextView mCancel=promptsView.findViewById(R.id.custom_dialog_no);
        TextView mUpgrade=promptsView.findViewById(R.id.custom_dialog_yes);

        TextView mdailogMessage=promptsView.findViewById(R.id.custom_dialog_txt_message);

        Log.d("searchall_shopify","line no 648 "+allSearchModels.get(currentPosition).getShopifyUrl());

        // The message is built from the title and access value of the row at currentPosition, like
        // the currency dialog.
        mdailogMessage.setText("Exclusive Access to " + allSearchModels.get(currentPosition).getTitle() + " is available for " +
                allSearchModels.get(currentPosition).getAccessValue() + " Happiness Points. " +
                "Would you like to use your Happiness Points now to watch this?");

        final AlertDialog alertDialog = dialog.create();

        mUpgrade.setOnClickListener(view -> {

            // Chooses the media or playlist rewards purchase by index type. The reply arrives in
            // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
            if(allSearchModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                PurchaseDataPayload data=new PurchaseDataPayload();
                data.setId(allSearchModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(data);

            }else {

                PurchaseDataPayload data=new PurchaseDataPayload();
                data.setId(allSearchModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(data);

            }

            alertDialog.dismiss();

        });
        // Closing without buying leaves the item unopened and sends no request.
        mCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }
}

/*
 * Shows a row of recently viewed yoga items and decides what a tap on one does. On each bind, a
 * row's price badge, rewards badge or free tag is set from the item's access type and the stored
 * plan flag. A tap either shows the premium prompt, starts a purchase check, or opens
 * VideoPlayListActivity2 directly. The adapter passes itself as the view to four presenters, and
 * their results come back through the on… callbacks. The callbacks and the two confirm dialogs all
 * act on the item at currentPosition, so the tap must set that field before any request is sent.
 * Opening an item also writes its id and index type into the MusicCurrentTypeProvider singleton.
 */
package com.velrino.aol.dashboard.yoga.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Implements three view interfaces so that the presenters it creates can report back to this
 * adapter.
 */
public class YogaMultiLanguageSubAdapterRecent extends RecyclerView.Adapter<YogaMultiLanguageSubAdapterRecent.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * The hosting fragment supplies the Context for intents, dialogs and presenters, starts the
     * player activity, and owns the Glide requests' lifecycle.
     */
    private Fragment mContext;

    /**
     * Backing list, used as passed in without copying; a null list is shown as empty by
     * getItemCount.
     */
    private List<CategoryItemsList> videoModels;
    /**
     * Inner (non-static) class, so its click listener can reach the adapter's list, presenters and
     * currentPosition directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage;
        private TextView mtitle;
        private TextView mFavoriteCount;
        private TextView mCurrencyCount;
        private ImageView freeTag;
        private ImageView mCurrencyImage;
        /**
         * Default badge drawable and text colours, captured from the inflated layout so a recycled
         * row can be put back to the currency look after a rewards bind changed it.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCountColors;
        public MyViewHolder(View view) {
            super(view);
            mMediaImage = (ImageView)view.findViewById(R.id.dashboard_video_thumb);
            mtitle = (TextView)view.findViewById(R.id.dashboard_video_title);
            mFavoriteCount = (TextView)view.findViewById(R.id.dashboard_video_count);
            mCurrencyCount = (TextView)view.findViewById(R.id.dashboard_video_currency_count);
            freeTag = (ImageView)view.findViewById(R.id.dashboard_video_free_tag);
            mCurrencyImage = (ImageView)view.findViewById(R.id.dashboard_video_currency_icon);
            // This must run before any bind, while the views still hold the layout's own currency
            // icon and colours.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCountColors = mCurrencyCount.getTextColors();

            // Tap handling is installed once per holder and reads its position at tap time, so it
            // always acts on the item the row currently shows.
            view.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(view);
                // Stored so that the asynchronous presenter callbacks and the dialogs later know
                // which item was tapped; a later tap overwrites it.
                currentPosition = getAdapterPosition();
                CategoryItemsList item = videoModels.get(getAdapterPosition());

                // The stored value is cast and unboxed, so it must be a non-null Boolean under
                // "is_plan_active".
                boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Access types are compared without regard to case. With an active plan, a
                // "premium" item fails this test and also fails the currency and rewards tests, so
                // it falls to the final branch and opens directly, just as "free" items do.
                if (!isPlanActive && item.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext.getContext(),"YogaScreen");
                }else if (item.getAccessType().equalsIgnoreCase("currency")) {
                    // Only "media" is validated as a single item, and every other index type is
                    // validated as a playlist. Opening uses a different test ("playlist"), so an
                    // index type that is neither is validated as a playlist but opened with
                    // VideoPlayListActivity3 (VideoPlayListActivity2).
                    if (item.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(item.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(item.getId());
                    }
                } else if(item.getAccessType().equalsIgnoreCase("rewards")) {
                    // Same split as the currency branch, but the request goes to the rewards
                    // presenter, whose result returns through the rewards callbacks.
                    if (item.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(item.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(item.getId());
                    }
                }else {
                    // Reached for free items, for premium items with an active plan, and for any
                    // other access type; no purchase check is made.
                    Intent intent1;
                    // Both branches open the same activity with the same id, thumbnail, title,
                    // likes and views extras. The only difference is that non-playlist items also
                    // get "recent_video" = "Video".
                    if (item.getIndexType().equalsIgnoreCase("playlist")) {
                        intent1 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                        intent1.putExtra("request_play_video_id", String.valueOf(item.getId()));
                        intent1.putExtra("video_thumbnail", item.getImgSrc());
                        intent1.putExtra("video_title", item.getTitle());
                        intent1.putExtra("video_likes", String.valueOf(item.getLikesCount()));
                        intent1.putExtra("video_views", String.valueOf(item.getViewsCount()));

                        /*Sets the data for the MusicCurrentTypeProvider*/
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
                    } else {
                        Log.i("MYAPP", "Clicked here" + " " + item.getIndexType());
                        intent1 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                        intent1.putExtra("request_play_video_id", String.valueOf(item.getId()));
                        intent1.putExtra("video_thumbnail", item.getImgSrc());
                        intent1.putExtra("video_title", item.getTitle());
                        intent1.putExtra("video_likes", String.valueOf(item.getLikesCount()));
                        intent1.putExtra("video_views", String.valueOf(item.getViewsCount()));
                        // This extra marks the single-video case, so the player can tell it apart
                        // from a playlist opened with the same activity.
                        intent1.putExtra("recent_video", "Video");


                        /*Sets the data for the MusicCurrentTypeProvider*/
                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
                    }
                    // Started through the fragment, not a raw Context, so the fragment's own
                    // startActivity path is used.
                    mContext.startActivity(intent1);
                }
            });
        }
    }

    /**
     * Shared between the click handler, the dialog buttons and every callback; it holds whichever
     * row was tapped most recently.
     */
    private int currentPosition;
    /**
     * Assigned in onCreateViewHolder, so these are null until at least one holder has been
     * created.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Holds the status from the most recent validation response and is read straight after being
     * set.
     */
    private boolean active;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * FirebaseAnalytics is obtained from the fragment's activity, so the fragment must already be
     * attached when the adapter is built.
     */
    public YogaMultiLanguageSubAdapterRecent(Fragment fragment, List<CategoryItemsList> videoModels) {
        this.mContext = fragment;

        this.videoModels = videoModels;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.getActivity());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_home_layout_recent, parent, false);

        /*Creates the instances for the presenters*/
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext.getContext(), this);
        // Every onCreateViewHolder call replaces all four presenter fields. After several holders
        // exist, taps and dialog buttons go through the most recently created set, and each of
        // them reports to this same adapter.
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext.getContext(), this);

        // Creates the instances for the presenters
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext.getContext(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext.getContext(), this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Bind sets every badge view on each path, because holders are reused and would otherwise
        // keep the previous row's state.
        CategoryItemsList videoModel = videoModels.get(position);
        holder.mtitle.setText(videoModel.getTitle());
        // Glide is bound to the fragment, so the load is dropped when the fragment stops; the
        // "video" drawable shows until the image arrives.
        Glide.with(mContext).load(videoModel.getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.video)).into(holder.mMediaImage);
        holder.mFavoriteCount.setText(String.valueOf(videoModel.getLikesCount()));
        // The access value is always written, and the access-type branches below only decide
        // whether it is shown and in which style.
        holder.mCurrencyCount.setText(String.valueOf(videoModel.getAccessValue()));
        String media_access_type = videoModel.getAccessType();
        boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Reset first so that only the "free" branch without an active plan can show the tag.
        holder.freeTag.setVisibility(View.GONE);
        // Currency rows restore the icon and colours captured in the holder constructor, undoing a
        // previous rewards bind on the same holder.
        if (media_access_type.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageDrawable(holder.defaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.defaultCountColors);
        } else if(media_access_type.equalsIgnoreCase("rewards")){
            // Rewards rows swap in the rewards icon and colour; the currency branch above relies
            // on the saved defaults to reverse this.
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder
                    .mCurrencyCount.
                    setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.rewards_color));
        }else if(media_access_type.equalsIgnoreCase("free")){
            // Free items show no price. The free tag appears only when no plan is active; for
            // example, is_plan_active=false gives a visible tag, and true hides it.
            if(isPlanActive){
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.GONE);
            }else{
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.freeTag.setVisibility(View.VISIBLE);
            }
        } else{
            // Any other access type, such as "premium", hides both price views and leaves the tag
            // hidden from the earlier reset.
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return videoModels == null ? 0 : videoModels.size();
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse response) {
        // A true status opens the tapped item straight away; a false status offers the Happiness
        // Points purchase dialog for it instead.
        active = response.getData().getStatus();

        if (active) {
            Intent intent3;
            // Same playlist versus single-video split as the tap handler, built from the item at
            // currentPosition rather than from a local item.
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent3 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent3.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent3.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent3.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent3.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent3.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));

                /*Sets the data for the MusicCurrentTypeProvider*/
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                intent3 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent3.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent3.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent3.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent3.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent3.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                // Marks the non-playlist case, as in the direct-open path.
                intent3.putExtra("recent_video", "Video");

                /*Sets the data for the MusicCurrentTypeProvider*/
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            }
            mContext.startActivity(intent3);
        } else {
            // The dialog reads currentPosition again, so it shows the price of the tapped item.
            showCurrencyDailog();

        }
    }

    /**
     * Validation failures leave the UI unchanged: there is no dialog and no navigation.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse response) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse response) {
        // Opens the tapped item without reading the response, so reaching this callback alone
        // counts as a completed purchase.
        Intent intent4;
        if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent4 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent4.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent4.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent4.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent4.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent4.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));

            /*Sets the data for the MusicCurrentTypeProvider*/
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            intent4 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent4.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent4.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent4.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent4.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent4.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            intent4.putExtra("recent_video", "Video");

            /*Sets the data for the MusicCurrentTypeProvider*/
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        }
        mContext.startActivity(intent4);
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse response) {
        // Mirrors the currency success path, but a false status leads to the Activity Rewards
        // dialog. Example: a rewards playlist with status false leads to the dialog, then Yes,
        // then getapplyPlaylistRewardsData, and then onPurchaseRewardsDataSuccess opens it without
        // "recent_video".
        active = response.getData().getStatus();

        if (active) {
            Intent intent3;
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent3 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent3.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent3.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent3.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent3.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent3.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));

                /*Sets the data for the MusicCurrentTypeProvider*/
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            } else {
                intent3 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                intent3.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
                intent3.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
                intent3.putExtra("video_title", videoModels.get(currentPosition).getTitle());
                intent3.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
                intent3.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
                intent3.putExtra("recent_video", "Video");

                /*Sets the data for the MusicCurrentTypeProvider*/
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
            }
            mContext.startActivity(intent3);
        } else {
            // The user is asked to spend rewards points on the item at currentPosition.
            showRewardsDailog();

        }
    }

    /**
     * As with currency validation, nothing is shown when the rewards check fails.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse response) {
        // As with the currency purchase, the response is not inspected before opening the item at
        // currentPosition.
        Intent intent4;
        if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent4 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent4.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent4.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent4.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent4.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent4.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));

            /*Sets the data for the MusicCurrentTypeProvider*/
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        } else {
            intent4 = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
            intent4.putExtra("request_play_video_id", String.valueOf(videoModels.get(currentPosition).getId()));
            intent4.putExtra("video_thumbnail", videoModels.get(currentPosition).getImgSrc());
            intent4.putExtra("video_title", videoModels.get(currentPosition).getTitle());
            intent4.putExtra("video_likes", String.valueOf(videoModels.get(currentPosition).getLikesCount()));
            intent4.putExtra("video_views", String.valueOf(videoModels.get(currentPosition).getViewsCount()));
            intent4.putExtra("recent_video", "Video");

            /*Sets the data for the MusicCurrentTypeProvider*/
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(videoModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(videoModels.get(currentPosition).getIndexType()));
        }
        mContext.startActivity(intent4);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse response) {
        // The server's error text is shown through the shared rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(
                mContext.getContext(),
                response.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse response) {
        // The "YogaScreen" tag is passed with the error, the same tag used for the premium prompt.
        Utilites.showPurchaseDailog(
                mContext.getContext(),
                response.getError(),
                "YogaScreen");
    }


    /**
     * Builds a confirm dialog from the currency_upgrade_dialog layout. Only Yes sends a purchase;
     * both buttons close the dialog.
     */
    private void showCurrencyDailog() {
        // A null root is passed because the AlertDialog hosts the view, so the layout's root
        // params are not applied here.
        View mView = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(mView);
        final TextView profileNoBtn = mView.findViewById(R.id.custom_dialog_no);
        final TextView profileYesBtn = mView.findViewById(R.id.custom_dialog_yes);
        AlertDialog dialog = builder.create();
        final TextView message = mView.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the item's access value. For example, a value of 50 gives
        // "...available for 50 Happiness Points. Would you like to get this now?"
        message.setText("Exclusive Access to this content is available for " + videoModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        profileYesBtn.setOnClickListener(v -> {

            // Only "media" is bought as a single item, and any other index type is bought as a
            // playlist, matching the split used by the tap handler's validation.
            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload dataPayload = new PurchaseDataPayload();
                dataPayload.setId(videoModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(dataPayload);
            } else {
                PurchaseDataPayload dataPayload = new PurchaseDataPayload();
                dataPayload.setId(videoModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(dataPayload);
            }
            // Closed right after the request is sent. The outcome arrives later through
            // onPurchaseDataSuccess or onPurchaseDataFailed, which read currentPosition again.
            dialog.dismiss();

        });

        // Declining only closes the dialog, and no request is made.
        profileNoBtn.setOnClickListener(v -> {

            dialog.dismiss();

        });

        dialog.show();
    }

    /**
     * Same flow as the currency dialog, but the purchase request goes to the rewards purchase
     * presenter.
     */
    private void showRewardsDailog() {
        View mView = LayoutInflater.from(mContext.getContext()).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(mView);
        final TextView profileNoBtn = mView.findViewById(R.id.custom_dialog_no);
        final TextView profileYesBtn = mView.findViewById(R.id.custom_dialog_yes);
        final TextView message = mView.findViewById(R.id.custom_dialog_txt_message);
        // The message is set before create() here, which works because the view was already given
        // to the builder.
        message.setText("Exclusive Access to this content is available for " + videoModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();


        // The media versus playlist split matches the currency dialog, and results return through
        // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
        profileYesBtn.setOnClickListener(v -> {

            if (videoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload dataPayload = new PurchaseDataPayload();
                dataPayload.setId(videoModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(dataPayload);
            } else {
                PurchaseDataPayload dataPayload = new PurchaseDataPayload();
                dataPayload.setId(videoModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(dataPayload);
            }
            dialog.dismiss();

        });

        profileNoBtn.setOnClickListener(v -> {

            dialog.dismiss();

        });

        // Shown without a cancel listener, so dismissing it by other means sends no request.
        dialog.show();
    }



}

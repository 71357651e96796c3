/*
 * Shows a paged list of video and playlist entries in a RecyclerView and routes each tap by the
 * entry's access type. onBindViewHolder fills the title, like count and thumbnail, and sets the
 * price badge or free tag from the access type and the stored plan flag. A row tap records
 * currentPosition and then opens the player screen at once, shows the premium dialog, or asks a
 * check presenter about the purchase. The check, purchase and like callbacks run later and read
 * back the shared currentPosition, likePosition, isLiked and popup fields, so each tap must set
 * those fields before its reply arrives. The overflow button asks the server whether the item is
 * liked, then offers like and share actions in a popup menu.
 */
package com.velrino.aol.dashboard.yoga.adapter;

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
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.custom_videoplayer.ResizeTextureView;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RecentVideoPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MediaLikeView, IsLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * Used for Glide loads, string lookups, dialogs and starting the player activity, so it must
     * be able to show dialogs and start activities.
     */
    private Context context;
    /**
     * Backing rows. The list starts empty, add appends to it, and removeLoadingFooter removes only
     * a trailing null entry. Every callback indexes into it by currentPosition or likePosition.
     */
    private List<CategoryItemsList> recentDataLists;
    /**
     * Read only by getItemViewType. Setting it does not insert a footer row.
     */
    private boolean isLoadingAdded = false;
    private IsLikePresenter isLikePresenter;
    /**
     * Row whose like state was last queried from the overflow menu. onMediaLikeSuccess writes the
     * new count into this row, so it must still point at the same item when the reply arrives.
     */
    private int likePosition;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * View type returned for the last row while isLoadingAdded is set. onCreateViewHolder builds
     * the same item holder for either type.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 0;
    /**
     * Menu from the most recent overflow tap. onIsLikeSuccess edits this menu, so a reply updates
     * whichever popup was opened last.
     */
    private PopupMenu popup;
    /**
     * Set from the constructor's context cast, not from the argument. If the context does not
     * implement the interface, the exception is caught and printed and the field stays null. It is
     * read only for share taps.
     */
    private OnClickListener onClickListener;
    /**
     * Cleared when a like query is sent and set by its reply. A like tap sends a request only
     * while it is false.
     */
    private boolean isLiked = false;
    /**
     * Row of the latest item tap. The check and purchase callbacks and both dialogs read the row
     * at this index.
     */
    private int currentPosition;
    /**
     * This presenter and the three below are rebuilt each time a holder is created in
     * getViewHolder. Every row uses whichever instances were built last.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Status from the most recent currency or rewards check reply.
     */
    private boolean active;

    /**
     * Creates an empty list and the like presenters. The purchase presenters are created later, in
     * getViewHolder, so the first holder must exist before any row tap can reach them.
     */
    public RecentVideoPaginationAdapter(Context context, OnClickListener onClickListener) {
        this.recentDataLists = new ArrayList<>();
        this.context = context;
        try {
            this.onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row, including a LOADING one, gets an item
        // ViewHolder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        viewHolder = getViewHolder(parent, layoutInflater);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to ViewHolder holds because onCreateViewHolder only returns that type.
        final CategoryItemsList currentData = recentDataLists.get(position);
        final ViewHolder mHolder = (ViewHolder) holder;
        mHolder.title.setText(currentData.getTitle());
        mHolder.mCount.setText(String.valueOf(currentData.getLikesCount()));
        // Glide shows the video placeholder drawable until the thumbnail URL loads.
        Glide.with(context).load(recentDataLists.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.video)).into(mHolder.mImage);
        // The price text is set on every bind, even when the branches below hide it.
        mHolder.mCurrencyCount.setText(String.valueOf(currentData.getAccessValue()));
        String accessLabel = currentData.getAccessType();
        // The stored value is cast to Boolean and unboxed, so the "is_plan_active" key must hold a
        // Boolean before any row binds.
        boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Matching is case-insensitive. Holders are recycled, so a currency row must restore the
        // icon and text color captured in the ViewHolder. Otherwise it could keep the rewards icon
        // and color from an earlier bind.
        if (accessLabel.equalsIgnoreCase("currency")) {
            mHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            mHolder.freeTag.setVisibility(View.GONE);
            mHolder.mCurrencyImage.setImageDrawable(mHolder.defaultCurrencyIcon);
            mHolder.mCurrencyCount.setTextColor(mHolder.defaultCurrencyColor);
        } else if (accessLabel.equalsIgnoreCase("rewards")) {
            // Rewards rows swap in the rewards icon and color. The currency branch above swaps
            // them back when the holder is reused.
            mHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            mHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            mHolder.freeTag.setVisibility(View.GONE);
            mHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            mHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessLabel.equalsIgnoreCase("free")) {

            // Free rows never show a price. The free tag appears only when the stored plan flag is
            // false.
            if (isPlanActive) {
                mHolder.mCurrencyImage.setVisibility(View.GONE);
                mHolder.mCurrencyCount.setVisibility(View.GONE);
                mHolder.freeTag.setVisibility(View.GONE);
            } else {
                mHolder.mCurrencyImage.setVisibility(View.GONE);
                mHolder.mCurrencyCount.setVisibility(View.GONE);
                mHolder.freeTag.setVisibility(View.VISIBLE);
            }

        } else {
            // Any other access type, such as premium, hides the price badge and the free tag.
            mHolder.mCurrencyImage.setVisibility(View.GONE);
            mHolder.mCurrencyCount.setVisibility(View.GONE);
            mHolder.freeTag.setVisibility(View.GONE);
        }

    }


    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse body) {
        if (body.getData().isLike()) {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            isLiked = true;
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");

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
     * isLiked is cleared before the query so a liked state from a previously opened row cannot
     * block liking this one. likePosition records the row the reply and any like result belong to.
     */
    public void islikeMedia(int pos) {
        int mediaId = recentDataLists.get(pos).getId();
        isLiked = false;
        isLikePresenter.getIsLike(mediaId, "media");
        likePosition = pos;

    }

    /**
     * The payload always carries like=true. This adapter has no request to remove a like.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // The server's count replaces the row's count. Example: a like reply of 12 on likePosition
        // 4 sets item 4 to 12, logs the favorites event and rebinds row 4. The payload form is
        // used, but the three-argument bind is not overridden, so the whole row is rebound.
        int count = mediaLikeResponse.getData().getLikesCount();
        recentDataLists.get(likePosition).setLikesCount(count);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites), String.valueOf(recentDataLists.get(likePosition).getId()), recentDataLists.get(likePosition).getTitle(), "Video");
        notifyItemChanged(likePosition, recentDataLists);
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse body) {
        // A true status opens the player for the tapped row. A false status shows the rewards
        // purchase dialog for that same row. Example: tapping row 3 with a false reply shows a
        // dialog quoting row 3's access value.
        active = body.getData().getStatus();
        if (active) {
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(recentDataLists.get(currentPosition).getId()), String.valueOf(recentDataLists.get(currentPosition).getTitle()), "Video");
            Intent intent;

            // Playlist rows open VideoPlayListActivity2. All other rows open
            // VideoPlayListActivity3 (VideoPlayListActivity2) with the extra "recent_video". Id, likes and views are passed
            // as strings.
            if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                // Both branches set the same id, thumbnail, title, likes and views extras and fill
                // MusicCurrentTypeProvider with the id and index type before the activity starts.
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));
                intent.putExtra("recent_video", "Video");
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
            }
            // Starting the activity from the adapter's context uses the Context given at
            // construction.
            context.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse body) {
        // Same routing as the rewards check, but a false status leads to the currency purchase
        // dialog instead.
        active = body.getData().getStatus();
        if (active) {
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(recentDataLists.get(currentPosition).getId()), String.valueOf(recentDataLists.get(currentPosition).getTitle()), "Video");
            Intent intent;
            if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));
                intent.putExtra("recent_video", "Video");

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
            }

            context.startActivity(intent);
        } else {
            // The dialog's yes button calls the currency purchase presenter, whose success comes
            // back through onPurchaseDataSuccess.
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse body) {
        // Reached after a currency purchase made from the dialog. The response body is not read. A
        // success opens the player for currentPosition as it stands when the reply arrives.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(recentDataLists.get(currentPosition).getId()), String.valueOf(recentDataLists.get(currentPosition).getTitle()), "Video");
        Intent intent;
        if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));
            intent.putExtra("recent_video", "Video");

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
        }

        context.startActivity(intent);

    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse body) {
        // Rewards counterpart of onPurchaseDataSuccess, reached from the rewards dialog's yes
        // button.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(recentDataLists.get(currentPosition).getId()), String.valueOf(recentDataLists.get(currentPosition).getTitle()), "Video");
        Intent intent;
        if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
        } else {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(recentDataLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", recentDataLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", recentDataLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(recentDataLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(recentDataLists.get(currentPosition).getViewsCount()));
            intent.putExtra("recent_video", "Video");

            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(recentDataLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(recentDataLists.get(currentPosition).getIndexType()));
        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text in the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Passes the error text and the "VideoScreen" source label to the shared purchase dialog
        // helper.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "VideoScreen");
    }

    /**
     * Inner (non-static) class so its click handlers can read and write the adapter's list,
     * presenters and shared position fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView mImage;
        private TextView title;
        private TextView mDescription;
        private ImageView mMoreOption;
        private TextView mCount;
        private TextView freeTag;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mMoreOption = itemView.findViewById(R.id.video_multi_item_moreoption);
            mCount = itemView.findViewById(R.id.video_multi_item_count);
            freeTag = itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            // Captured from the freshly inflated layout, before any bind changes them, so currency
            // rows can restore the layout's own icon and color after a rewards bind.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();


            // Handles a row tap. The handler is attached once per holder and looks up the row by
            // adapter position, so it follows the item after the holder is recycled.
            itemView.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any request so the later check and purchase callbacks and the
                // dialogs act on this row.
                currentPosition = getAdapterPosition();
                CategoryItemsList currentData = recentDataLists.get(getAdapterPosition());
                Intent intent;
                // Unboxed by the negation below, so the shared-prefs key must hold a Boolean here
                // too.
                Boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

                // Only premium rows without an active plan are blocked. A premium row with an
                // active plan falls through to the last branch and opens directly.
                if (!(isPlanActive) && currentData.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "VideoScreen");
                } else if (currentData.getAccessType().equalsIgnoreCase("currency")) {

                    // An index type of "media" checks a single media item. Any other index type is
                    // checked as a playlist.
                    if (currentData.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(currentData.getId());

                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(currentData.getId());

                    }
                } else if (currentData.getAccessType().equalsIgnoreCase("rewards")) {

                    if (currentData.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(currentData.getId());

                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(currentData.getId());

                    }
                } else {
                    // Free rows, premium rows with an active plan and any other access type log
                    // the selection and open the player without a server check.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content), String.valueOf(recentDataLists.get(currentPosition).getId()), String.valueOf(recentDataLists.get(currentPosition).getTitle()), "Video");
                    // Builds the same extras as the callbacks, but takes them from currentData
                    // instead of looking the row up again.
                    if (currentData.getIndexType().equalsIgnoreCase("playlist")) {
                        intent = new Intent(context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(currentData.getId()));
                        intent.putExtra("video_thumbnail", currentData.getImgSrc());
                        intent.putExtra("video_title", currentData.getTitle());

                        intent.putExtra("video_likes", String.valueOf(currentData.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(currentData.getViewsCount()));

                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(currentData.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(currentData.getIndexType()));
                    } else {
                        intent = new Intent(context, VideoPlayListActivity2.class);
                        intent.putExtra("request_play_video_id", String.valueOf(currentData.getId()));
                        intent.putExtra("video_thumbnail", currentData.getImgSrc());
                        intent.putExtra("video_title", currentData.getTitle());
                        intent.putExtra("video_likes", String.valueOf(currentData.getLikesCount()));
                        intent.putExtra("video_views", String.valueOf(currentData.getViewsCount()));
                        intent.putExtra("recent_video", "Video");

                        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(currentData.getId()));
                        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(currentData.getIndexType()));
                    }

                    context.startActivity(intent);
                }

            });

            // Opens the overflow menu for this row.
            mMoreOption.setOnClickListener(view -> {
                // A new popup is built on each tap and stored in the shared field that
                // onIsLikeSuccess updates.
                popup = new PopupMenu(view.getContext(), mMoreOption);
                CategoryItemsList currentData = recentDataLists.get(getAdapterPosition());
                // Stores the tapped item's id under "media_Id" in shared prefs before the menu
                // opens.
                SharedPrefsHelper.getInstance().save("media_Id", recentDataLists.get(getAdapterPosition()).getId());
                // The like query is sent before the menu is shown. Its reply changes the like
                // item's icon and title in place, possibly after the menu is already visible.
                islikeMedia(getAdapterPosition());
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The shared menu resource includes an add-to-playlist item, which this list
                // hides.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popup.setOnMenuItemClickListener(item -> {
                    int itemId = item.getItemId();
                    if (itemId == R.id.like_Song) {
                        // A like is sent unless the is-like reply for this row said the media is
                        // already liked. An already liked item does nothing here.
                        if (!isLiked) {
                            likeMedia(currentData.getId());
                        }
                    } else if (itemId == R.id.share_song) {
                        // Share is the one action handed to the host's listener, with the row's
                        // item and current position.
                        onClickListener.OnShareClick(recentDataLists.get(getAdapterPosition()), getAdapterPosition());
                    }
                    // Returning false reports the menu click as not handled.
                    return false;
                });

                // Force the popup menu to show its item icons
                try {
                    // Reads the PopupMenu's private mPopup field by reflection to turn on icons.
                    // If the field is missing or the cast fails, the exception is swallowed and
                    // the menu shows without icons.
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
    public int getItemCount() {
        // A null list counts as zero rows.
        return recentDataLists == null ? 0 : recentDataLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // LOADING is returned only for the last position, and only while the flag is set. Example:
        // with 10 rows and the flag on, position 9 gives LOADING and positions 0 to 8 give ITEM.
        return (position == recentDataLists.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * Helpers - pagination
     * */

    public void add(CategoryItemsList r) {
        // Appends the item and notifies an insert at the new last index. Example: the 6th item is
        // reported inserted at position 5.
        recentDataLists.add(r);
        notifyItemInserted(recentDataLists.size() - 1);
    }

    /**
     * Sends one insert notification per item. Example: a page of 20 items produces 20 separate
     * notifications.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    public void addLoadingFooter() {
        // Only raises the flag. No placeholder entry is added to the list.
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last entry only if that entry is null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // On an empty list, position is -1. getItem(-1) catches the index exception and returns
        // null, and the check below then returns before any removal.
        int position = recentDataLists.size() - 1;
        CategoryItemsList item = getItem(position);
        if (position == -1) {
            return;
        }

        // A real, non-null last item is left in place, so calling this after normal pages removes
        // nothing.
        if (item == null) {
            recentDataLists.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CategoryItemsList getItem(int position) {
        // Any lookup exception, such as an out-of-range index, is logged under ResizeTextureView's
        // tag and turned into null.
        try {
            return recentDataLists.get(position);
        } catch (Exception ex) {
            Tracer.info(ResizeTextureView.TAG, ex.getMessage());
            return null;
        }
    }


    /**
     * A holder that binds no views. onCreateViewHolder here returns ViewHolder for every view
     * type.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    /**
     * Callbacks the host context supplies. In this adapter only OnShareClick is invoked, from the
     * overflow menu.
     */
    public interface OnClickListener {
        public void OnClick(CategoryItemsList data, int position);

        public void OnShareClick(CategoryItemsList data, int position);

        public void OnLikeClick(CategoryItemsList data, int position);
    }

    /**
     * Asks whether to buy the tapped row with currency points, quoting its access value. Example:
     * an access value of 50 puts "50" into the message. Yes sends a purchase request, and No only
     * dismisses the dialog.
     */
    private void showCurrencyDailog() {
        View promptView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptView);
        TextView noButton = (TextView) promptView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = (TextView) promptView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView currencyPointsText = promptView.findViewById(R.id.custom_dialog_txt_message);
        currencyPointsText.setText("Exclusive Access to this content is available for " + recentDataLists.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");
        // Reads currentPosition when Yes is pressed, not when the dialog was built, so the
        // purchase goes to whichever row was tapped last.
        yesButton.setOnClickListener(v -> {
            // A "media" index type buys a single item. Anything else is bought as a playlist,
            // matching the check branches in the row click handler.
            if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(recentDataLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(recentDataLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }

            // The dialog closes as soon as the request is sent. The outcome arrives through
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertDialog.dismiss();
        });
        noButton.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Rewards counterpart of showCurrencyDailog. It uses the same layout with a rewards-points
     * message and sends the request to the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        View promptView = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptView);
        TextView noButton = (TextView) promptView.findViewById(R.id.custom_dialog_no);
        TextView yesButton = (TextView) promptView.findViewById(R.id.custom_dialog_yes);
        TextView currencyPointsText = promptView.findViewById(R.id.custom_dialog_txt_message);
        // The message text is set on the inflated view before the dialog is created. The view is
        // the same object either way, so this order has no effect on what is shown.
        currencyPointsText.setText("Exclusive Access to this content is available for " + recentDataLists.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Yes reads currentPosition at press time. The result comes back through
        // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
        yesButton.setOnClickListener(v -> {
            if (recentDataLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(recentDataLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(recentDataLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            alertDialog.dismiss();
        });
        noButton.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

}

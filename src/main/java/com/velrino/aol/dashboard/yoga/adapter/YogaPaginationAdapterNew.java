/*
 * Shows a paged list of yoga content items, each a single media or a playlist, in a RecyclerView,
 * and routes taps to playback, purchase checks or a like and share popup. Binding reads each
 * CategoryItemsList and the stored "is_plan_active" flag to pick a currency, rewards or free
 * badge. A row tap stores the row in currentPosition, then either asks a presenter whether a
 * currency or rewards item is already bought or starts VideoPlayListActivity2 at once; the
 * presenter callbacks read currentPosition again, so it must still name the tapped row when they
 * arrive. The overflow button stores likePosition, fetches the like state into the shared popup
 * and isLiked, and a menu tap then sends a like.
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
import com.velrino.aol.dashboard.watch.PlaylistLikeView;
import com.velrino.aol.dashboard.watch.model.PlaylistLikePayload;
import com.velrino.aol.dashboard.watch.newConfig.view.ui.activity.VideoPlayListActivity2;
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
 * Implements the presenter view interfaces so every presenter it creates reports back here; each
 * callback then works on the row held in likePosition or currentPosition rather than on a row
 * passed in.
 */
public class YogaPaginationAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView,
        PurchaseRewardsView {

    /**
     * View type codes returned by getItemViewType; LOADING is only reported for the last row while
     * the footer flag is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Set and cleared by the footer helpers; it only changes what getItemViewType reports and
     * never adds a row by itself.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Row whose like state or like request is pending; written by islikeMedia and islikePlaylist
     * and read by both like success callbacks to update the count.
     */
    private int likePosition;
    /**
     * Adapter position of the last tapped row; read by the purchase check callbacks, the purchase
     * callbacks and both purchase dialogs, so a new tap before a reply arrives redirects that
     * reply to the new row.
     */
    private int currentPosition;
    /**
     * These four presenters are built in getViewHolder, so they stay null until the first holder
     * is created and are replaced each time another holder is created.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Status of the most recent purchase check; true opens the content, false leads to a purchase
     * dialog.
     */
    private boolean active;
    /**
     * Like state of the item in the open popup; cleared when a new like state is requested and set
     * by onIsLikeSuccess.
     */
    private boolean isLiked = false;
    /**
     * Comes from casting the Context in the constructor; it stays null when the Context does not
     * implement OnClickListener, and the share menu item calls it.
     */
    private OnClickListener onClickListener;
    /**
     * Only the most recently opened popup is kept; onIsLikeSuccess edits whichever popup this
     * holds when the response arrives.
     */
    private PopupMenu popup;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Backing list for every position in the adapter; grown only through add and addAll.
     */
    private List<CategoryItemsList> categoryItemsLists = new ArrayList<>();


    /**
     * The three like presenters are created here once, while the purchase presenters wait for
     * getViewHolder.
     */
    public YogaPaginationAdapterNew(Context context) {
        this.context = context;
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);
        try {
            // A Context that does not implement the interface throws ClassCastException here; it
            // is caught and printed so the adapter is still built, leaving onClickListener null.
            onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Analytics instance shared by every event this adapter logs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is not consulted, so every holder is a ViewHolder and the cast in
        // onBindViewHolder holds for each position.
        viewHolder = getViewHolder(parent, inflater);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Position must be within categoryItemsLists; the item drives every field set below.
        final CategoryItemsList result = categoryItemsLists.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(result.getTitle());
        viewHolder.mDescription.setText(result.getPublisher());
        // Likes count is an int shown as text; the like callbacks update it in the list and rebind
        // the row to refresh this value.
        viewHolder.mCount.setText(String.valueOf(result.getLikesCount()));

        // Glide is tied to the adapter's context; the video drawable is shown until the image from
        // getImgSrc loads.
        Glide.with(context)
                .load(categoryItemsLists.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video)).into(viewHolder.mImage);

        // The access value is written for every row, though only currency and rewards rows make it
        // visible below.
        viewHolder.mCurrencyCount.setText(String.valueOf(result.getAccessValue()));
        String accessType = result.getAccessType();
        // The stored flag is cast and unboxed to boolean, so it must be saved as a Boolean under
        // this key before any row binds.
        boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Hidden first so a recycled holder that last showed a free row does not keep the tag;
        // only the free branch below can show it again.
        viewHolder.mFreeTag.setVisibility(View.GONE);
        if (accessType.equalsIgnoreCase("currency")){
            // Restores the icon and text colour captured when the holder was built, because a
            // recycled holder may still carry the rewards icon and rewards colour set in the next
            // branch.
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
        } else if (accessType.equalsIgnoreCase("rewards")){
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Rewards rows swap in the rewards icon and colour; currency rows undo this through
            // the saved defaults.
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")){
            // The "free" tag is only shown to users without an active plan
            if (isActive){
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.GONE);
            } else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.mFreeTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, such as "premium", hides the price icon and count, and the
            // free tag stays hidden from the earlier reset.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);

        // The purchase presenters are rebuilt with this adapter as their view every time a holder
        // is created; the latest instances are the ones the click handlers and dialogs use.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);

        return viewHolder;
    }

    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {

        // The new count from the response is written into the item at likePosition, then the row
        // is rebound so onBindViewHolder shows it.
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        categoryItemsLists.get(likePosition).setLikesCount(likeCount);
        // The list is passed as a payload, but only the two-argument onBindViewHolder is
        // overridden, so RecyclerView performs a full rebind of that row.
        notifyItemChanged(likePosition, categoryItemsLists);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {
        // Shows the error text from the response in the app.
        Utilites.showMessageInApp(context, errorResponse.getError());

    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        // Relies on popup having been set by the overflow click that requested this state; the
        // like item's icon and title switch between Liked and Like, and isLiked records which one
        // applies.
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

    /**
     * Nothing is done, so isLiked stays false from the request and a later like tap still sends a
     * like.
     */
    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        // Same count update as the playlist callback, then an add-to-favourites event is logged
        // using currentPosition, the last row tapped open, while the count goes to likePosition.
        int likeCount = mediaLikeResponse.getData().getLikesCount();
        categoryItemsLists.get(likePosition).setLikesCount(likeCount);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.add_to_favorites),
                String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                categoryItemsLists.get(currentPosition).getTitle(),"Video");

        notifyItemChanged(likePosition, categoryItemsLists);
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Clears isLiked before asking for the media's like state, so the popup about to open does not
     * inherit the previous item's answer; likePosition is stored for the like callbacks.
     */
    public void islikeMedia(int pos) {
        int id = categoryItemsLists.get(pos).getId();
        isLiked = false;
        isLikePresenter.getIsLike(id, "media");
        likePosition = pos;
    }


    /**
     * Same as islikeMedia but asks about the item as a playlist.
     */
    public void islikePlaylist(int pos) {
        int id = categoryItemsLists.get(pos).getId();
        isLiked = false;
        isLikePresenter.getIsLike(id, "playlist");
        likePosition = pos;
    }


    /**
     * Sends like set to true with the playlist id passed as a string next to the payload; nothing
     * here can send an unlike.
     */
    private void likePlaylist(int id) {
        PlaylistLikePayload playlistLikePayload = new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload, String.valueOf(id));
    }

    /**
     * For media the id travels inside the payload with like set to true; the reply arrives in
     * onMediaLikeSuccess.
     */
    private void likeMedia(int id) {
        MediaLikePayload mediaLikePayload = new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(id);
        mediaLikePresenter.getMediaLike(mediaLikePayload);

    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The status decides the path: true logs a selected-content event and opens the item,
        // false offers to buy it with rewards points.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                    String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                    categoryItemsLists.get(currentPosition).getTitle(),"Video");
            // Both branches build the same intent for VideoPlayListActivity2 with the same extras,
            // whatever the index type.
            Intent intent;
            // "playlist" index types open VideoPlayListActivity2 and all others
            // VideoPlayListActivity3 (VideoPlayListActivity2). The id and the like and view counts travel as strings, and
            // MusicCurrentTypeProvider receives the same id and index type before the activity
            // starts.
            if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                 intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
            } else {
                 intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
            }
            // Started from the adapter's context, which is expected to be an Activity context;
            // starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // which is not set here.
            context.startActivity(intent);
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same flow as onPurchaseRewardsSuccess, except that a false status offers to buy with
        // happiness points through the currency dialog.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                    String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                    categoryItemsLists.get(currentPosition).getTitle(),"Video");
            Intent intent;
            // As in the rewards callback, both branches open VideoPlayListActivity2 with identical
            // extras.
            if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                 intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
            } else {
                 intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
            }
            context.startActivity(intent);
        } else {
            showCurrencyDailog();
        }
    }

    /**
     * Reached after a currency purchase made from the dialog; the response is not read and the
     * item at currentPosition is opened without a further check.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                categoryItemsLists.get(currentPosition).getTitle(),"Video");
        Intent intent;
        // Both branches build the same intent, so the index type does not change the target here.
        if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
             intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
        } else {
             intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));

        }
        context.startActivity(intent);
    }

    /**
     * Same as onPurchaseDataSuccess but for a rewards purchase; the response is not read and
     * currentPosition selects the item to open.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                categoryItemsLists.get(currentPosition).getTitle(),"Video");
        Intent intent;
        if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
             intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
        } else {
             intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", categoryItemsLists.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", categoryItemsLists.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(categoryItemsLists.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(categoryItemsLists.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));

        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the rewards purchase error in the shared dialog helper.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Passes the error and the "YogaScreen" source tag to the purchase dialog helper.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "YogaScreen");

    }

    /**
     * Empty, so a failed rewards check gives the user no feedback and nothing opens.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Empty, so a failed currency check likewise shows nothing.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }


    /**
     * Offers to buy the item at currentPosition with happiness points; it is shown only when
     * onPurchaseCurrencySuccess gets a false status.
     */
    private void showCurrencyDailog(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the dialog supplies the container once setView is
        // applied.
        View view = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        TextView msg = view.findViewById(R.id.custom_dialog_txt_message);

        // The dialog is created before the listeners are attached so the lambdas can dismiss it.
        final AlertDialog alertDialog = builder.create();
        // The price is the item's access value; for example, an access value of 50 puts 50 before
        // the points label in the message.
        msg.setText("Exclusive Access to this content is available for"+" "+ categoryItemsLists.get(currentPosition).getAccessValue() + " Happiness Ponts. Would you like to get this now?");

        yes.setOnClickListener(view1 -> {
            // Purchase routing tests for "media" while opening tests for "playlist". Any other
            // index type is bought through the playlist endpoint but opened in
            // VideoPlayListActivity3 (VideoPlayListActivity2).
            if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(categoryItemsLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(categoryItemsLists.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            // Dismissed right after the request is issued; the outcome arrives in
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertDialog.dismiss();
        });

        no.setOnClickListener(view12 -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Rewards counterpart of showCurrencyDailog, reached when onPurchaseRewardsSuccess gets a
     * false status; the message is set before create, which works because the view is already
     * attached to the builder.
     */
    private void showRewardsDailog(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        TextView msg = view.findViewById(R.id.custom_dialog_txt_message);

        msg.setText("Exclusive Access to this content is available for "+ categoryItemsLists.get(currentPosition).getAccessValue()
                + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog alertDialog = builder.create();

        yes.setOnClickListener(view13 -> {
            // "media" goes to the media rewards purchase and any other index type goes to the
            // playlist one; the result arrives in onPurchaseRewardsDataSuccess or
            // onPurchaseRewardsDataFailed.
            if (categoryItemsLists.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(categoryItemsLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(categoryItemsLists.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });

        no.setOnClickListener(view14 -> alertDialog.dismiss());
        alertDialog.show();
    }


    @Override
    public int getItemCount() {
        // The list is initialised at declaration, so the null branch only matters if it is ever
        // reassigned.
        return categoryItemsLists == null ? 0 : categoryItemsLists.size();
    }

    /**
     * Left empty; nothing happens when the presenters ask for a loading view.
     */
    @Override
    public void onShowLoadingView() {
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items and the footer flag set, position 9 reports LOADING and positions
        // 0 to 8 report ITEM; with the flag clear every position is ITEM.
        return (position == categoryItemsLists.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     *
     * Helpers - Pagination
     * _________________________________________________________________________________________
     *
     */

    public void add(CategoryItemsList mc) {
        // Notifies with the new last index; a list growing from 4 to 5 items notifies index 4.
        categoryItemsLists.add(mc);
        notifyItemInserted(categoryItemsLists.size() - 1);
    }

    /**
     * Adds one item at a time, so RecyclerView gets a separate insert notification for each
     * element.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    public void addLoadingFooter() {
        // Only sets the flag; no placeholder item is added to the list.
        isLoadingAdded = true;
    }

    public void removeLoadingFooter() {
        // Clears the flag, then removes the last element only when it is null; a list whose last
        // entry is a real item loses nothing.
        isLoadingAdded = false;

        int position = categoryItemsLists.size() - 1;
        // On an empty list the position is -1; getItem catches the resulting exception and returns
        // null, and the check below then returns before any removal.
        CategoryItemsList item = getItem(position);

        if (position == -1) {
            return;
        }
        if (item == null) {
            categoryItemsLists.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position, logging the exception message
     * under ResizeTextureView.TAG.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return categoryItemsLists.get(position);
        } catch (Exception exception) {
            Tracer.info(ResizeTextureView.TAG, exception.getMessage());

        }

        return null;
    }

    /**
     * Implemented by the Context given to the constructor; of its three methods only OnShareClick
     * is called in this adapter.
     */
    public interface OnClickListener {
        public void OnClick(CategoryItemsList object, int position);

        void OnLikeClick(CategoryItemsList object, int position);

        void OnShareClick(CategoryItemsList object, int position);


    }

    /*
     *
     * Helpers - ViewHolders
     * _________________________________________________________________________________________
     *
     */

    protected class LoadingVH extends RecyclerView.ViewHolder {

        /**
         * A plain holder around the given view; onCreateViewHolder does not create it.
         */
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the row views and attaches the row tap and overflow menu handlers, both working
     * through the enclosing adapter's list and state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView title;
        private TextView mDescription;
        private ImageView mImage;
        private ImageView mMoreOption;
        private TextView mCount;
        private TextView mFreeTag;
        private ImageView mCurrencyImage;
        private TextView mCurrencyCount;
        /**
         * The icon and colour the layout gives the price views, kept so currency rows can be
         * restored after a rewards row reused this holder.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;

        public ViewHolder(final View itemView) {
            super(itemView);

            view = itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mMoreOption = itemView.findViewById(R.id.video_multi_item_moreoption);
            mCount = itemView.findViewById(R.id.video_multi_item_count);
            mFreeTag = itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            // Captured straight after inflation, before any binding changes these views, so they
            // reflect the layout's own values.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            // Row tap handler; it decides between a premium prompt, a purchase check and opening
            // the content directly.
            itemView.setOnClickListener(view1 -> {
                // Passes the row view to the helper used against repeated taps.
                Utilites.avoidDoubleClicks(itemView);
                // Stored before any request is sent, because the purchase callbacks and dialogs
                // look the item up again by this position.
                currentPosition = getAdapterPosition();
                CategoryItemsList item = categoryItemsLists.get(getAdapterPosition());
                boolean isActive = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Example: a premium item with no active plan shows the premium prompt; with an
                // active plan it fails the currency and rewards tests and opens directly in the
                // final branch. Currency and rewards items are checked whatever the plan state.
                if (!isActive && item.getAccessType().equalsIgnoreCase("premium")){
                    Utilites.showPremiumDailog(context, "YogaScreen");
                } else {
                    if (item.getAccessType().equalsIgnoreCase("currency")){
                        if (item.getIndexType().equalsIgnoreCase("media")){
                            // The answer comes back in onPurchaseCurrencySuccess, which opens the
                            // item or offers the currency dialog.
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(item.getId());
                        } else {
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(item.getId());
                        }
                    } else if (item.getAccessType().equalsIgnoreCase("rewards")){
                        if (item.getIndexType().equalsIgnoreCase("media")){
                            // The answer comes back in onPurchaseRewardsSuccess, which opens the
                            // item or offers the rewards dialog.
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(item.getId());
                        } else {
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(item.getId());
                        }
                    } else {
                        // Free items, premium items with an active plan and any other access type
                        // log a selected-content event and open at once without a purchase check.
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.selected_content),
                                String.valueOf(categoryItemsLists.get(currentPosition).getId()),
                                categoryItemsLists.get(currentPosition).getTitle(),"Video");
                        Intent intent;
                        // Both branches start VideoPlayListActivity2 with the same extras, taken
                        // from the item read at tap time.
                        if (item.getIndexType().equalsIgnoreCase("playlist")) {
                             intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(item.getId()));
                            intent.putExtra("video_thumbnail", item.getImgSrc());
                            intent.putExtra("video_title", item.getTitle());
                            intent.putExtra("video_likes", String.valueOf(item.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(item.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
                        } else {
                             intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(item.getId()));
                            intent.putExtra("video_thumbnail", item.getImgSrc());
                            intent.putExtra("video_title", item.getTitle());
                            intent.putExtra("video_likes", String.valueOf(item.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(item.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsLists.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsLists.get(currentPosition).getIndexType()));
                        }
                        context.startActivity(intent);
                    }
                }

            });

            // Each overflow tap builds a new popup and stores it in the adapter's popup field,
            // which is what onIsLikeSuccess later updates.
            mMoreOption.setOnClickListener(v -> {

                popup = new PopupMenu(v.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry of the shared menu is hidden for every item here.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                final CategoryItemsList item = categoryItemsLists.get(getAdapterPosition());
                // Playlists save their id under "playlist_Id" and others under "media_Id", then
                // request the like state, which resets isLiked and sets likePosition for this row.
                if (item.getIndexType().equalsIgnoreCase("playlist")) {
                    SharedPrefsHelper.getInstance().save("playlist_Id", categoryItemsLists.get(getAdapterPosition()).getId());
                    islikePlaylist(getAdapterPosition());
                } else {
                    SharedPrefsHelper.getInstance().save("media_Id", categoryItemsLists.get(getAdapterPosition()).getId());
                    islikeMedia(getAdapterPosition());

                }
                // Menu clicks are handled against the item captured when the popup opened, not the
                // row's position at click time.
                popup.setOnMenuItemClickListener(item1 -> {
                    int itemId = item1.getItemId();
                    // The like entry only sends a like while isLiked is false, so tapping it
                    // before the like state arrives still sends one.
                    if (itemId == R.id.like_Song) {
                        if (item.getIndexType().equalsIgnoreCase("playlist")) {

                            // isLiked holds the latest is-like response and is cleared when a
                            // new one is requested. A tap only ever sends a like, never an
                            // unlike, and sends nothing when the item is already liked.
                            if (!isLiked) {
                                likePlaylist(item.getId());
                            }
                        } else {
                            if (!isLiked) {
                                likeMedia(item.getId());
                            }

                        }
                    } else if (itemId == R.id.share_song) {
                        // Forwards the row to the listener; this needs the Context to implement
                        // OnClickListener, and the position is re-read at click time.
                        onClickListener.OnShareClick(categoryItemsLists.get(getAdapterPosition()), getAdapterPosition());
                    }
                    // Returning false reports the click as not consumed; the popup closes after an
                    // item click either way.
                    return false;
                });

                // Force the popup menu to show item icons via its private helper
                try {
                    // Reads PopupMenu's private "mPopup" helper by reflection and turns on icon
                    // display; any failure is swallowed and the menu simply shows without icons.
                    Field field = popup.getClass()
                            .getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper popupMenuHelper = (MenuPopupHelper) field.get(popup);
                    popupMenuHelper.setForceShowIcon(true);
                } catch (Exception e) {
                }
                // Shown after the like-state request was sent, so its answer may change the like
                // item while the popup is already open.
                popup.show();

            });

        }
    }

}

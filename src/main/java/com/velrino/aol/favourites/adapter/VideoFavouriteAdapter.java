/*
 * Lists favourite video items in a RecyclerView and routes a tap on a row to one of three
 * outcomes: a premium prompt, a server check of whether the item was already bought with Happiness
 * Points or Activity Rewards Points, or a direct launch of VideoPlayListActivity2. The adapter is
 * itself the view for four presenters: validate callbacks either launch the player or open a
 * purchase dialog, and purchase callbacks launch the player or show an error dialog. All these
 * callbacks read the row saved in currentPosition by the last tap, so that field is the only link
 * between a click and its asynchronous result.
 */
package com.velrino.aol.favourites.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows in listenModels and binds each one to a ViewHolder. It also receives the results
 * of the purchase-check and purchase presenters it creates, passing itself as their view.
 */
public class VideoFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {

    /**
     * View-type codes returned by getItemViewType; only the last row can be LOADING, and only
     * while the footer flag is set.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = "VideoFavouriteAdapter";
    /**
     * Backing list for every position-based lookup; it is mutated only through add, addAll,
     * removeList and removeLoadingFooter, each followed by a matching notify call.
     */
    private List<CategoryItemsList> listenModels = new ArrayList<>();
    /**
     * Set and cleared by addLoadingFooter and removeLoadingFooter; it only changes what
     * getItemViewType reports for the last row and adds no row itself.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * Holds the last status returned by either validate callback; it is only read inside the
     * callback that wrote it.
     */
    private boolean active;
    /**
     * Adapter position of the most recently tapped row. The validate, purchase and dialog code all
     * index listenModels with it, so a list change between the tap and the server reply makes them
     * act on whatever item now sits at that index.
     */
    private int currentPosition;
    /**
     * Receives the row and its position when Share is chosen from a row's overflow menu.
     */
    private OnClickListener onClickListener;

    /**
     * The context is used for Glide, colours, dialogs, the presenters and startActivity, so it
     * must be able to start activities and show dialogs.
     */
    public VideoFavouriteAdapter(Context context, OnClickListener onClickListener)
    {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is not consulted; every row, including one reported as LOADING, is inflated as
        // a ViewHolder, which lets onBindViewHolder cast without a check.
        return getViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be within listenModels; each bind resets every badge view below because
        // holders are recycled between rows.
        final CategoryItemsList result = listenModels.get(position);

        final ViewHolder singleItem = (ViewHolder) holder;
        singleItem.title.setText(result.getTitle());
        // Likes and access value are numbers, so they are converted with String.valueOf; passing
        // an int straight to setText would be read as a string resource id.
        singleItem.mCount.setText(String.valueOf(result.getLikesCount()));
        Glide.with(context)
                .load(listenModels.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.video))
                .into(singleItem.mListenImage);
        singleItem.mCurrencyCount.setText(String.valueOf(result.getAccessValue()));

        final String accessType = result.getAccessType();
        // The preference is cast and unboxed to boolean; it only affects how "free" rows are shown
        // here.
        final boolean isPlanOn = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // Cleared first so that a recycled holder that last showed a free, plan-off row does not
        // keep its tag; only the free branch turns it back on.
        singleItem.mFreeTag.setVisibility(View.GONE);
        // getAccessType is dereferenced directly, so each item needs a non-null access type.
        // Currency rows restore the icon and text colour captured from the layout, undoing any
        // rewards styling left on a recycled holder.
        if (accessType.equalsIgnoreCase("currency")) {
            singleItem.mCurrencyCount.setVisibility(View.VISIBLE);
            singleItem.mCurrencyImage.setVisibility(View.VISIBLE);
            singleItem.mCurrencyImage.setImageDrawable(singleItem.mDefaultCurrencyIcon);
            singleItem.mCurrencyCount.setTextColor(singleItem.mDefaultCurrencyColor);
        } else if (accessType.equalsIgnoreCase("rewards")) {
            singleItem.mCurrencyCount.setVisibility(View.VISIBLE);
            singleItem.mCurrencyImage.setVisibility(View.VISIBLE);
            singleItem.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            singleItem.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else if (accessType.equalsIgnoreCase("free")) {
            if (isPlanOn) {
                singleItem.mCurrencyImage.setVisibility(View.GONE);
                singleItem.mCurrencyCount.setVisibility(View.GONE);
                singleItem.mFreeTag.setVisibility(View.GONE);
            } else {
                singleItem.mCurrencyImage.setVisibility(View.GONE);
                singleItem.mCurrencyCount.setVisibility(View.GONE);
                singleItem.mFreeTag.setVisibility(View.VISIBLE);
            }
        } else {
            singleItem.mCurrencyImage.setVisibility(View.GONE);
            singleItem.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates the row layout without attaching it, as RecyclerView requires, and recreates all
     * four presenters on every call. The presenters are therefore null until the first holder is
     * created, which always happens before any row can be tapped.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.video_multi_items_layout_new, parent, false);
        viewHolder = new VideoFavouriteAdapter.ViewHolder(v1);
        // Each presenter gets this adapter as its view, so its results come back to the callbacks
        // below.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);
        return viewHolder;
    }

    /**
     * Result of a rewards validate call started from a row tap. A true status means the item is
     * already unlocked and the player opens at once; false offers a rewards-points purchase.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse body) {

        // body.getData() is dereferenced without a check, so the response must carry data.
        active = body.getData().getStatus();
        if (active) {
            Intent intent=null;
            // Must match the launch branches in the click handler: "playlist" opens
            // VideoPlayListActivity2, anything else VideoPlayListActivity3 (VideoPlayListActivity2). All numeric extras are
            // sent as strings.
            if(listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist"))
            {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }else{
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }
            // Both branches above build an identical intent for VideoPlayListActivity2 and set the
            // same category id and index type on MusicCurrentTypeProvider before launching.
            context.startActivity(intent);
        } else {
            // Not yet bought: the dialog's Yes button starts the purchase, whose success comes
            // back through onPurchaseRewardsDataSuccess.
            showRewardsDailog();
        }
    }

    /**
     * A failed rewards validation leaves the screen unchanged, with no dialog or launch.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Currency counterpart of onPurchaseRewardsSuccess: true status launches the player for the
     * tapped row, false opens the Happiness Points purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse body) {
        active = body.getData().getStatus();
        if (active) {
            Intent intent=null;
            // Playlist and non-playlist items get the same intent: VideoPlayListActivity2 with id,
            // thumbnail, title, likes and views, the numeric ones as strings.
            if(listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist"))
            {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }else{
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
                intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
                intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
                intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
                intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
            }
            context.startActivity(intent);
        } else {
            // Its Yes button calls the currency purchase presenter, which reports back through
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            showCurrencyDailog();
        }
    }

    /**
     * A failed currency validation is ignored, so the tap has no visible effect.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * Required by an implemented view interface; no loading indicator is shown.
     */
    @Override
    public void onShowLoadingView() {
    }

    /**
     * Called after a Happiness Points purchase succeeds; the response body is not read and the
     * tapped row is opened just as for an item already owned.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse body) {
        Intent intent=null;
        // currentPosition is still the row tapped before the dialog, since the dialog does not
        // change it.
        if(listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist"))
        {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        }else{
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        }
        context.startActivity(intent);
    }

    /**
     * Rewards-points counterpart of onPurchaseDataSuccess, launching the same intent for the row
     * at currentPosition.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse body) {
        Intent intent=null;
        if(listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist"))
        {
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        }else{
            intent = new Intent(context, VideoPlayListActivity2.class);
            intent.putExtra("request_play_video_id", String.valueOf(listenModels.get(currentPosition).getId()));
            intent.putExtra("video_thumbnail", listenModels.get(currentPosition).getImgSrc());
            intent.putExtra("video_title", listenModels.get(currentPosition).getTitle());
            intent.putExtra("video_likes", String.valueOf(listenModels.get(currentPosition).getLikesCount()));
            intent.putExtra("video_views", String.valueOf(listenModels.get(currentPosition).getViewsCount()));
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
        }
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text from the rewards purchase; the player is not opened.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // Shows the server's error text from the currency purchase, tagged with the "VideoScreen"
        // source string.
        Utilites.showPurchaseDailog(context, errorResponse.getError(), "VideoScreen");
    }

    /**
     * Builds the Happiness Points purchase prompt from the shared upgrade layout; the layout is
     * inflated with a null parent because the dialog supplies its own.
     */
    private void showCurrencyDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogLayout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogLayout);
        TextView noBtn = dialogLayout.findViewById(R.id.custom_dialog_no);
        TextView yesBtn = dialogLayout.findViewById(R.id.custom_dialog_yes);
        // The dialog is created before the listeners so the Yes and No handlers can dismiss it.
        final AlertDialog dialog = builder.create();
        TextView dialog_msg = dialogLayout.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the tapped item: an access value of 50 reads "...available for 50
        // Happiness Points. Would you like to get this now?".
        dialog_msg.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to get this now?");

        // Sends a payload holding only the item id; "media" items use the media purchase call, and
        // every other index type, including "playlist", uses the playlist call.
        yesBtn.setOnClickListener(view -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload data = new PurchaseDataPayload();
                data.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(data);
            } else {
                PurchaseDataPayload data = new PurchaseDataPayload();
                data.setId(listenModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(data);
            }
            // The dialog closes right after the request is sent; the outcome arrives later through
            // the purchase callbacks.
            dialog.dismiss();
        });

        // No only closes the dialog; nothing is sent and currentPosition is left as it was.
        noBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same flow as showCurrencyDialog but the text names Activity Rewards Points and Yes goes to
     * the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogLayout = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogLayout);
        TextView noBtn = dialogLayout.findViewById(R.id.custom_dialog_no);
        TextView yesBtn = dialogLayout.findViewById(R.id.custom_dialog_yes);
        TextView dialog_msg = dialogLayout.findViewById(R.id.custom_dialog_txt_message);
        dialog_msg.setText("Exclusive Access to this content is available for " + listenModels.get(currentPosition).getAccessValue() + " Activity Rewards Points. Would you like to get this now?");
        // Created after the message is set, which is fine because the listeners only use it once a
        // button is pressed.
        final AlertDialog dialog = builder.create();
        // "media" items use the media rewards call; any other index type is bought through the
        // playlist rewards call.
        yesBtn.setOnClickListener(view -> {
            if (listenModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload data = new PurchaseDataPayload();
                data.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(data);
            } else {
                PurchaseDataPayload data = new PurchaseDataPayload();
                data.setId(listenModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(data);
            }
            dialog.dismiss();
        });

        noBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // Guards against a null list, although the field is initialised and only cleared, never
        // set to null.
        return listenModels == null ? 0 : listenModels.size();
    }


    /**
     * Implemented by the owner of the adapter to handle the Share menu action.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList model, int pos);
    }


    /**
     * With five items and the footer flag set, position 4 returns LOADING and positions 0 to 3
     * return ITEM; without the flag every position is ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == listenModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends one item and notifies only the new last index, so existing rows are not rebound.
     */
    public void add(CategoryItemsList r) {
        listenModels.add(r);
        notifyItemInserted(listenModels.size() - 1);
    }

    /**
     * Empties the list and triggers a full rebind, since every position is removed at once.
     */
    public void removeList() {
        listenModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds items one at a time through add, so each gets its own insert notification; an empty
     * list changes nothing.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag; no placeholder item is appended.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last item only if it is null. With three real items,
     * position is 2 and the item is non-null, so nothing is removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = listenModels.size() - 1;
        // On an empty list position is -1; getItem catches the index exception, logs it and
        // returns null before the early return below.
        CategoryItemsList item = getItem(position);

        if (position == -1) return;

        if (item == null) {
            listenModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for any out-of-range position, logging the exception
     * message through Tracer.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return listenModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG, e.getMessage());
        }
        return null;
    }


    /**
     * A holder type for a loading row; onCreateViewHolder never creates one.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Non-static inner class so its listeners can read listenModels, context, currentPosition and
     * the presenters of the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView title, mDescription, mCount, mCurrencyCount, mFreeTag;
        private ImageView mListenImage, mMoreoption, mCurrencyImage;
        /**
         * Captured from the freshly inflated layout so onBindViewHolder can put back the default
         * currency look after a recycled holder showed rewards styling.
         */
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.video_multi_item_title);
            mListenImage = itemView.findViewById(R.id.video_multi_item_thumb);
            mDescription = itemView.findViewById(R.id.video_multi_item_description);
            mCount = itemView.findViewById(R.id.video_multi_item_count);
            mMoreoption = itemView.findViewById(R.id.video_multi_item_moreoption);
            // The overflow button is shown on every row and opens a popup whose only visible entry
            // is Share.
            mMoreoption.setVisibility(View.VISIBLE);
            // A new PopupMenu is built on every press, so the hidden items are set again each
            // time.
            mMoreoption.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(view.getContext(), mMoreoption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                MenuItem addingListen = popup.getMenu().findItem(R.id.add_to_playlist);
                addingListen.setVisible(false);
                MenuItem likeListen = popup.getMenu().findItem(R.id.like_Song);
                likeListen.setVisible(false);
                // Only the Share item is handled; it passes the item and position at the moment of
                // the click, not the position from binding.
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.share_song) {
                        onClickListener.OnShareClick(listenModels.get(getAdapterPosition()), getAdapterPosition());
                    }
                    // Returning false reports the click as not consumed; the popup still closes as
                    // usual.
                    return false;
                });
                // Force the popup menu to show its icons
                try {
                    // Reaches the popup's private menu helper by reflection to turn on icons; any
                    // failure is swallowed, so the menu still shows, only without icons.
                    Field mPopup = popup.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    ((MenuPopupHelper) mPopup.get(popup)).setForceShowIcon(true);
                } catch (Exception ignored) {
                }

                popup.show();
            });
            mFreeTag = itemView.findViewById(R.id.video_multi_item_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.video_multi_item_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.video_multi_item_currency_count);
            // Read after the ids are resolved and before any bind, so these hold the layout's own
            // icon and colour.
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();
            // Row tap handler: chooses between premium prompt, purchase validation and direct
            // launch based on access type and plan state.
            view.setOnClickListener(view1 -> {
                Utilites.avoidDoubleClicks(itemView);
                // Saved before any server call so the asynchronous callbacks and dialogs know
                // which row was tapped.
                currentPosition = getAdapterPosition();
                final CategoryItemsList result = listenModels.get(getAdapterPosition());
                final boolean isPlanOn = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // Premium items open the premium dialog only when no plan is active; with a plan
                // they fall through to the access-type checks, and, not being currency or rewards,
                // launch directly.
                if (!isPlanOn && result.getAccessType().equalsIgnoreCase("premium"))
                    Utilites.showPremiumDailog(context, "VideoScreen");
                else {
                    // Currency and rewards items never launch here; they wait for the validate
                    // callback, which launches or offers a purchase.
                    if (result.getAccessType().equalsIgnoreCase("currency")) {
                        // Validation picks the media call only for "media", while the launch
                        // branches open VideoPlayListActivity2 only for "playlist". Any other
                        // index type is therefore validated as a playlist but opened in
                        // VideoPlayListActivity3 (VideoPlayListActivity2).
                        if (result.getIndexType().equalsIgnoreCase("media"))
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(result.getId());
                        else
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(result.getId());
                    } else if (result.getAccessType().equalsIgnoreCase("rewards")) {
                        // Rewards items use the rewards presenter, media versus any other index
                        // type, mirroring the currency branch.
                        if (result.getIndexType().equalsIgnoreCase("media"))
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(result.getId());
                        else
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(result.getId());
                    }
                    else{
                        // Free, premium-with-plan and any other access type launch directly
                        // without a server check.
                        Intent intent=null;
                        if(result.getIndexType().equalsIgnoreCase("playlist"))
                        {
                            intent = new Intent(context, VideoPlayListActivity2.class);
                            intent.putExtra("request_play_video_id", String.valueOf(result.getId()));
                            intent.putExtra("video_thumbnail", result.getImgSrc());
                            intent.putExtra("video_title", result.getTitle());
                            intent.putExtra("video_likes", String.valueOf(result.getLikesCount()));
                            intent.putExtra("video_views", String.valueOf(result.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
                        }else{
                           intent = new Intent(context, VideoPlayListActivity2.class);
                           intent.putExtra("request_play_video_id", String.valueOf(result.getId()));
                           intent.putExtra("video_thumbnail", result.getImgSrc());
                           intent.putExtra("video_title", result.getTitle());
                           intent.putExtra("video_likes", String.valueOf(result.getLikesCount()));
                           intent.putExtra("video_views", String.valueOf(result.getViewsCount()));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(listenModels.get(currentPosition).getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(listenModels.get(currentPosition).getIndexType()));
                        }
                        // Both branches build the same VideoPlayListActivity2 intent and set the
                        // same MusicCurrentTypeProvider values, read from the saved position
                        // instead of result, which at this moment are the same row.
                        context.startActivity(intent);
                    }
                }

            });
        }
    }

}

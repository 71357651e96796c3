/*
 * Adapter that shows a paged list of audio items and turns taps into playback, purchase or like
 * requests. Binding fills each row with the title, like count, thumbnail and an access badge. A
 * row tap stores its position in currentPosition; for currency or rewards items a check presenter
 * is asked whether the item was bought, and its callback into this adapter either plays the audio
 * or opens a purchase dialog whose success callback plays it. The overflow menu asks for like
 * status into the shared popup and isLiked, and a like updates the count at likePosition.
 * Callbacks read these shared positions when the response arrives, so they act on the row tapped
 * most recently.
 */
package com.velrino.aol.dashboard.listen.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.velrino.aol.audio_section.recentAudio.presenter.AudioRecentMediaPresenter;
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

@SuppressWarnings("ALL")
public class RecentMoreAudioPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView,IsLikeView,MediaLikeView,PurchaseCurrencyView,PurchaseDataView,PurchaseRewardsView {

    // View Types
    private static final int ITEM = 0;
    /**
     * LOADING is returned for the last position while isLoadingAdded is set, but
     * onCreateViewHolder ignores the view type, so that position still gets the regular row
     * layout.
     */
    private static final int LOADING = 1;
    private static final String TAG = RecentMoreAudioPaginationAdapter.class.getSimpleName();
    private List<CategoryItemsList> audioModels;
    private Context context;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; its only effect here is on
     * getItemViewType.
     */
    private boolean isLoadingAdded = false;
    /**
     * Like state of the item whose overflow menu was opened last; reset to false on each status
     * query and set by onIsLikeSuccess, and the like menu action sends a like only while it is
     * false.
     */
    private boolean isLiked=false;
    /**
     * Row index whose like status or count is pending; both like success callbacks write the new
     * count to this row.
     */
    private int likePosition =0;
    /**
     * Host context cast to the share callback interface in the constructor; stays null when the
     * context does not implement it.
     */
    private OnClickListener onClickListener;
    /**
     * Overflow menu opened most recently; each tap replaces it, and onIsLikeSuccess edits the like
     * item of whichever popup is current.
     */
    private PopupMenu popup = null;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private PlaylistLikePresenter playlistLikePresenter;
    /**
     * This and the other three purchase presenters are created in getViewHolder, not the
     * constructor, so they exist only once a row has been created, which is before any row can be
     * tapped.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private AudioRecentMediaPresenter audioRecentMediaPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Adapter position of the last tapped row; the purchase callbacks and both purchase dialogs
     * all read their item from this index.
     */
    private int currentPosition=0;
    /**
     * Purchase status from the latest currency or rewards check response.
     */
    private boolean active;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * The presenters are given this adapter as their view, so their results come back through the
     * callback methods below.
     */
    public RecentMoreAudioPaginationAdapter(Context context) {
        this.context = context;
        audioModels = new ArrayList<>();
        // The cast is inside a try so a context that does not implement OnClickListener leaves the
        // listener null instead of failing construction.
        try {
            onClickListener=(OnClickListener)context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isLikePresenter=new IsLikePresenter(this,context);
        mediaLikePresenter=new MediaLikePresenter(this,context);
        playlistLikePresenter=new PlaylistLikePresenter(this,context);
        audioRecentMediaPresenter=new AudioRecentMediaPresenter(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Every view type gets the same row holder from getViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    /**
     * Binds text, thumbnail and access badge; the badge depends on the item's access type and on
     * whether the user has an active plan.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        CategoryItemsList audioModel = audioModels.get(position);

        final ViewHolder audioViewHolder = (ViewHolder) holder;
        audioViewHolder.title.setText(audioModel.getTitle());
        audioViewHolder.mCount.setText(String.valueOf(audioModel.getLikesCount()));
        audioViewHolder.mCurrencyCount.setText(String.valueOf(audioModel.getAccessValue()));
        Glide.with(context)
                .load(audioModels.get(position).getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image))
                .into(audioViewHolder.mBookImage);

        String requirement = audioModel.getAccessType();
        // The stored preference is cast straight to boolean, so it must hold a Boolean when a row
        // is bound.
        boolean premiumStatus = (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so the free tag is hidden first and only the free branch can show
        // it again.
        audioViewHolder.freeTag.setVisibility(View.GONE);
        if (requirement.equalsIgnoreCase("currency")) {
            audioViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            audioViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            // Restores the icon and text color captured in the ViewHolder constructor; without
            // this a holder first bound to a rewards item and reused for a currency item would
            // keep the rewards icon and color.
            audioViewHolder.mCurrencyImage.setImageDrawable(audioViewHolder.defaultCurrencyIcon);
            audioViewHolder.mCurrencyCount.setTextColor(audioViewHolder.defaultCurrencyCountColors);
        }else if (requirement.equalsIgnoreCase("rewards")) {
            audioViewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            audioViewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            audioViewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            audioViewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }else if (requirement.equalsIgnoreCase("free")) {
            // A free item shows the free tag only to users without an active plan; with a plan the
            // badge area is left empty.
            if (premiumStatus) {
                audioViewHolder.mCurrencyImage.setVisibility(View.GONE);
                audioViewHolder.mCurrencyCount.setVisibility(View.GONE);
                audioViewHolder.freeTag.setVisibility(View.GONE);
            }else{
                audioViewHolder.mCurrencyImage.setVisibility(View.GONE);
                audioViewHolder.mCurrencyCount.setVisibility(View.GONE);
                audioViewHolder.freeTag.setVisibility(View.VISIBLE);
            }
        }else{
            // Any other access type, such as premium, hides both currency views.
            audioViewHolder.mCurrencyImage.setVisibility(View.GONE);
            audioViewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }


    /**
     * Runs for every new holder and replaces the four purchase presenters each time; each of them
     * reports back to this adapter.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(context,this);
        purchaseDataCurrencyPresenter=new PurchaseDataCurrencyPresenter(context,this);
        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(context,this);
        viewHolder = new ViewHolder(v1);

        return viewHolder;
    }

    /**
     * Shows the liked or unliked icon and title on the current popup's like item and records the
     * state in isLiked for the menu action.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse) {
        if(isLikeResponse.getData().isLike()){
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");
            isLiked=true;
        }else{
            isLiked=false;
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
        }

    }

    /**
     * Queries like status with type "media"; isLiked is reset first, so a like tap made before the
     * response arrives still sends a like.
     */
    public void islikeMedia(int position) {
        int mediaid = audioModels.get(position).getId();
        isLiked=false;
        isLikePresenter.getIsLike(mediaid,"media");
        likePosition =position;
    }

    /**
     * The parameter carries the media id; the payload always asks for like = true, and the result
     * arrives in onMediaLikeSuccess.
     */
    private void likeMedia(int type){
        MediaLikePayload mediaLikePayload=new MediaLikePayload();
        mediaLikePayload.setLike(true);
        mediaLikePayload.setMediaId(type);
        mediaLikePresenter.getMediaLike(mediaLikePayload);
    }

    /**
     * Writes the returned count into the item at likePosition and rebinds that row;
     * onBindViewHolder ignores payloads, so passing the list just rebinds the whole row. It then
     * logs an add-to-favorites analytics event for the item.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int count=mediaLikeResponse.getData().getLikesCount();
        audioModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition,audioModels);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,context.getString(R.string.add_to_favorites),
                String.valueOf(audioModels.get(likePosition).getId()),audioModels.get(likePosition).getTitle(),"Audio","media");

    }

    /**
     * A true status means the rewards item is already owned, so its media URL is fetched and
     * played; otherwise the rewards purchase dialog is offered.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrenciesResponse) {
        active = purchaseCurrenciesResponse.getData().getStatus();
        if (active) {
            // The lambda reads currentPosition when the URL arrives, so if another row was tapped
            // in between, the newer row's item is played. After playback starts it records the
            // item id, index type and the URL's duration, and clears the more-clicked flag.
            audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (String mediaUrl) -> {
                PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
                MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(mediaUrl)));
                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
            });
        }else{
            showRewardsDailog();
        }
    }

    /**
     * Same flow as the rewards check, for currency items: play when owned, otherwise open the
     * currency purchase dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrenciesResponse) {
        active = purchaseCurrenciesResponse.getData().getStatus();

        if (active) {
            audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (String mediaUrl) -> {
                PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
                MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(mediaUrl)));
                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
            });
        }else{
            showCurrencyDailog();
        }

    }

    /**
     * Reached after a currency purchase made from the dialog; it confirms the purchase and plays
     * the item at currentPosition in the same steps as an owned item.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (String mediaUrl) -> {
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(mediaUrl)));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        });
    }

    /**
     * Reached after a rewards purchase from the dialog; confirms and plays the item at
     * currentPosition.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(context,"successfully purchased");
        audioRecentMediaPresenter.getAudioMedia(audioModels.get(currentPosition).getId(), (String mediaUrl) -> {
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(mediaUrl)));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        });
    }

    /**
     * Shows the server's error text in the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());

    }

    /**
     * Shows the server's error text in the purchase dialog, tagged with the audio screen name.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseDailog(context,errorResponse.getError(),"AudioScreen");
    }

    /**
     * A failed media like leaves the count and the UI unchanged.
     */
    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * A failed rewards check shows nothing, so the tap has no visible result.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * A failed currency check shows nothing either.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Like onMediaLikeSuccess but without the analytics event: stores the returned count at
     * likePosition and rebinds that row.
     */
    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse) {
        int count=mediaLikeResponse.getData().getLikesCount();
        audioModels.get(likePosition).setLikesCount(count);
        notifyItemChanged(likePosition,audioModels);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(context,errorResponse.getError());
    }

    /**
     * Uses the item's own index type (for example "podcast") as the like-status type, unlike
     * islikeMedia, which always sends "media".
     */
    public void islikePlaylist(int position) {
        int pId = audioModels.get(position).getId();
        isLiked=false;
        isLikePresenter.getIsLike(pId,audioModels.get(position).getIndexType());
        likePosition =position;
    }

    /**
     * Always a like with the podcast flag set; the id is sent as a string.
     */
    private void likePlaylist(int playlistID){
        PlaylistLikePayload playlistLikePayload=new PlaylistLikePayload();
        playlistLikePayload.setLike(true);
        playlistLikePayload.setPodcast(true);
        playlistLikePresenter.getPlaylistLike(playlistLikePayload,String.valueOf(playlistID));
    }
    /**
     * Builds the currency dialog whose message shows the item's access value; on confirm it opens
     * the item's purchase URL when present, otherwise buys through the presenter, and it dismisses
     * in both cases.
     */
    private void showCurrencyDailog() {
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        TextView cancel = (TextView) view.findViewById(R.id.custom_dialog_no);
        TextView submit = (TextView) view.findViewById(R.id.custom_dialog_yes);
        AlertDialog dialog = builder.create();
        TextView tv_txt_message = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        tv_txt_message.setText("Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue()+" Happiness Points. Would you like to get this now?");
        submit.setOnClickListener(v -> {
            String shopifyUrl=audioModels.get(currentPosition).getShopifyUrl();
            if(shopifyUrl!=null){
                if (!shopifyUrl.startsWith("http"))
                    shopifyUrl = "https://" + shopifyUrl;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyUrl));
                // The browser is started from the application context, which is not an activity,
                // so NEW_TASK is needed.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);
            }else{
                // Index type "media" uses the media purchase call; any other type uses the
                // playlist call. Either result comes back to onPurchaseDataSuccess or
                // onPurchaseDataFailed.
                if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
                }else{
                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
                }

            }
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Same dialog as showCurrencyDailog, but with the rewards message and the rewards presenter,
     * whose results come to onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        TextView cancel = (TextView) view.findViewById(R.id.custom_dialog_no);
        TextView submit = (TextView) view.findViewById(R.id.custom_dialog_yes);
        TextView tv_txt_message = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        tv_txt_message.setText("Exclusive Access to this content is available for " + audioModels.get(currentPosition).getAccessValue()+" Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();
        submit.setOnClickListener(v -> {
            String shopifyUrl=audioModels.get(currentPosition).getShopifyUrl();
            if(shopifyUrl!=null){
                if (!shopifyUrl.startsWith("http"))
                    shopifyUrl = "https://" + shopifyUrl;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyUrl));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);
            }else{
                if(audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
                }else{
                    PurchaseDataPayload payload = new PurchaseDataPayload();
                    payload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
                }

            }
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return audioModels == null ? 0 : audioModels.size();
    }

    /**
     * Only the last position can be LOADING, and only while the footer flag is set.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == audioModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Notifies the new last index, e.g. a list of 3 becomes 4 and index 3 is inserted.
     */
    public void add(CategoryItemsList mc) {
        audioModels.add(mc);
        notifyItemInserted(audioModels.size() - 1);
    }

    /**
     * Sends one insert notification per item, not one range notification.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }


    /**
     * Only sets the flag; no placeholder row is added to the list.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }


    /**
     * Clears the flag, then removes the last entry only when it is null, which is how a
     * placeholder row would appear.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = audioModels.size() - 1;
        // getItem catches out-of-range lookups, so on an empty list this returns null before the
        // -1 check below.
        CategoryItemsList item = getItem(position);

        if (position == -1) {
            return;
        }
        if (item == null) {
            audioModels.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Returns null and logs the exception message when the position is out of range.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return audioModels.get(position);
        } catch (Exception e) {
            Tracer.info(TAG,e.getMessage());
        }
        return null;
    }

    /**
     * Implemented by the host context; receives the item and position chosen from the share menu
     * entry.
     */
    public interface OnClickListener {
        void OnShareClick(CategoryItemsList data, int position);
    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse) {

    }

    /**
     * Caches the row's views and sets up both tap handlers; handlers look up their item by the
     * holder's current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView mBookImage,mMoreOption,mCurrencyImage;
        private TextView title,mDescription,mCount,freeTag,mCurrencyCount;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyCountColors;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mBookImage = (ImageView) itemView.findViewById(R.id.audio_multi_items_thumb);
            title = (TextView) itemView.findViewById(R.id.audio_multi_items_title);
            mDescription = (TextView) itemView.findViewById(R.id.audio_multi_items_description);
            mMoreOption = (ImageView) itemView.findViewById(R.id.audio_multi_items_moreoption);
            mCount = (TextView) itemView.findViewById(R.id.audio_multi_items_count);
            freeTag = (TextView) itemView.findViewById(R.id.audio_multi_items_free_tag);
            mCurrencyImage = (ImageView) itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = (TextView) itemView.findViewById(R.id.audio_multi_items_currency_count);
            // Captured before any bind changes them, so onBindViewHolder can restore the default
            // currency look on recycled rows.
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyCountColors = mCurrencyCount.getTextColors();
            // Blocks rapid repeat taps, then stores the position before any presenter call so the
            // purchase callbacks find this item.
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                currentPosition=getAdapterPosition();
                boolean premiumStatus = (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");
                CategoryItemsList audioModel = audioModels.get(getAdapterPosition());
                // The premium gate comes first. With an active plan, a premium item is neither
                // currency nor rewards, so it falls to the final branch and plays directly.
                if (!premiumStatus && audioModel.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context,"AudioScreen");
                }else{
                    // Currency items are checked by index type; the answer arrives in
                    // onPurchaseCurrencySuccess.
                    if(audioModel.getAccessType().equalsIgnoreCase("currency")){
                        if(audioModel.getIndexType().equalsIgnoreCase("media")){
                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(audioModel.getId());
                        }else{
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(audioModel.getId());
                        }

                    }else if(audioModel.getAccessType().equalsIgnoreCase("rewards")){
                        // Rewards items are checked the same way; the answer arrives in
                        // onPurchaseRewardsSuccess.
                        if(audioModel.getIndexType().equalsIgnoreCase("media")){
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(audioModel.getId());
                        }else{
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(audioModel.getId());
                        }
                    }else{
                        // Free and other items play straight away; this lambda uses the captured
                        // item, not currentPosition.
                        audioRecentMediaPresenter.getAudioMedia(audioModel.getId(), (String mediaUrl) -> {
                            PlayAudioUtils.playAudio(audioModel,itemView.getContext());
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModel.getId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModel.getIndexType()));
                            MusicCurrentTypeProvider.getInstance().setLastPlayedTime(String.valueOf(Utilites.getTimeDuration(mediaUrl)));
                            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                        });
                    }
                }
            });
            // Builds a new popup and starts the like-status query before showing it; the like
            // entry's icon and title change when onIsLikeSuccess arrives, which may be after the
            // menu is visible.
            mMoreOption.setOnClickListener(view -> {
                popup = new PopupMenu(view.getContext(), mMoreOption);
                CategoryItemsList audioModel = audioModels.get(getAdapterPosition());
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // Podcast items use the playlist like calls; every other index type uses the media
                // calls.
                Boolean istype=audioModel.getIndexType().equalsIgnoreCase("podcast");
                if(istype){
                    islikePlaylist(getAdapterPosition());
                }else{
                    islikeMedia(getAdapterPosition());
                }

                // The add-to-playlist entry of the shared menu is hidden for this list.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {

                        case R.id.share_song:
                            onClickListener.OnShareClick(audioModels.get(getAdapterPosition()), getAdapterPosition());
                            break;

                        case R.id.like_Song:
                            // A like is sent only when not already liked; tapping a liked entry
                            // sends nothing, since there is no unlike.
                            if(istype){
                                if(!isLiked)
                                    likePlaylist(audioModel.getId());
                            }else{
                                if(!isLiked)
                                    likeMedia(audioModel.getId());
                            }
                            break;

                    }


                    // Returning false leaves the click unconsumed.
                    return false;
                });
                // Force the popup menu to show its item icons
                try {
                    // Reads the private mPopup field of the appcompat PopupMenu by reflection; if
                    // that fails the exception is swallowed and the menu shows without icons.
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


    /**
     * Holder that wraps an item view without looking up any child views.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

}

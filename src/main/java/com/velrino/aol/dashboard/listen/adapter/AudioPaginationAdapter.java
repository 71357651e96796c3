/*
 * Backs a RecyclerView list of audio items with paged appends, and serves as the view callback for
 * the like, is-like, purchase-check and purchase presenters it creates. A row tap reads the item's
 * access type and then plays it, shows a premium prompt, or asks a presenter whether currency or
 * rewards access is already held. The matching success callback plays the item or opens a purchase
 * dialog, and that purchase's success callback plays it. The overflow button builds a popup,
 * queries the like state to restyle it, and sends a like or a share. Asynchronous callbacks find
 * their item through the shared currentPosition and likePosition fields, which hold the row of the
 * latest tap or menu.
 */
package com.velrino.aol.dashboard.listen.adapter;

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

public class AudioPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PlaylistLikeView, IsLikeView, MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView
{
    //PAGINATION
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Presenters built once in the constructor with this adapter as their callback view, so their
     * results arrive in the on...Success and on...Failed methods below.
     */
    private PlaylistLikePresenter playlistLikePresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    /**
     * Set and cleared only by addLoadingFooter and removeLoadingFooter; while true,
     * getItemViewType reports the last row as LOADING.
     */
    private boolean isLoadingAdded = false;
    /**
     * Like state of the item whose popup is open; reset to false when a query starts and set by
     * onIsLikeSuccess, and the like menu action only sends a request while it is false.
     */
    private boolean isLiked = false;
    private Context context;
    /**
     * Row whose like state or like count is being handled; the like success callbacks write the
     * new count into this index.
     */
    private int likePosition;
    /**
     * Most recently opened popup; onIsLikeSuccess restyles its like entry, so a response always
     * lands on the latest popup.
     */
    private PopupMenu popup;
    private List<CategoryItemsList> audioModels = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Implemented by the hosting context to handle the share action from the overflow menu.
     */
    public interface OnClickListener{
        void OnShareClick(CategoryItemsList data,int position);
    }
    /**
     * Row of the last item tap; purchase callbacks and both purchase dialogs read the item from
     * this index.
     */
    private int currentPosition;
    /**
     * Last access status reported by a purchase-check response.
     */
    private boolean active;

    /**
     * Created in getViewHolder, so they exist only once at least one row holder has been made,
     * which is before any row can be tapped.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;


    /**
     * The context must be usable as an Activity-like host: it feeds the presenters, Glide,
     * analytics and dialogs, and is cast to OnClickListener.
     */
    public AudioPaginationAdapter(Context context)
    {
        this.context = context;
        playlistLikePresenter = new PlaylistLikePresenter(this, context);
        isLikePresenter = new IsLikePresenter(this, context);
        mediaLikePresenter = new MediaLikePresenter(this, context);

        // A context that does not implement OnClickListener makes the cast throw; the exception is
        // printed and onClickListener stays null.
        try {
            onClickListener = (OnClickListener) context;

        }catch (Exception e){
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    private OnClickListener onClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        // Every view type gets the same row holder; the LOADING type has no layout of its own
        // here.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        viewHolder = getViewHolder(parent, inflater);
        return viewHolder;

    }

    /**
     * Replaces the row's like count with the server total and rebinds that row; the payload
     * argument still leads to a full onBindViewHolder because the two-argument bind is the one
     * overridden.
     */
    @Override
    public void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse)
    {
        int totalLikes = mediaLikeResponse.getData().getLikesCount();
        audioModels.get(likePosition).setLikesCount(totalLikes);
        notifyItemChanged(likePosition, audioModels);
    }

    @Override
    public void onPlaylistLikeFailed(ErrorResponse errorResponse)
    {
        Utilites.showMessageInApp(context,errorResponse.getError());
    }

    /**
     * Sets the like entry's icon and title in the open popup and records the state that decides
     * whether tapping Like sends a request.
     */
    @Override
    public void onIsLikeSuccess(IsLikeResponse isLikeResponse)
    {
        // The titles carry leading spaces to pad the text away from the forced-visible icon.
        if(isLikeResponse.getData().isLike())
        {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black_24dp);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Liked");
            isLiked = true;

        }else {
            popup.getMenu().findItem(R.id.like_Song).setIcon(R.drawable.ic_favorite_black);
            popup.getMenu().findItem(R.id.like_Song).setTitle("   Like");
            isLiked = false;
        }
    }

    @Override
    public void onIsLikeFailed(ErrorResponse errorResponse)
    {

    }

    /**
     * Same count update as the playlist path, then logs an add-to-favorites analytics event using
     * the id and title at likePosition.
     */
    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mediaLikeResponse)
    {
        int totalLikes = mediaLikeResponse.getData().getLikesCount();
        audioModels.get(likePosition).setLikesCount(totalLikes);
        notifyItemChanged(likePosition, audioModels);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics,context.getString(R.string.add_to_favorites),
                String.valueOf(audioModels.get(likePosition).getId()),
                audioModels.get(likePosition).getTitle(),
                "Audio",
                "media"
        );

    }

    @Override
    public void onMediaLikeFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView()
    {

    }

    /**
     * Starts the like-state query for a single media item, always sending the index type "media".
     */
    public void islikeMedia(int position)
    {
        int Id = audioModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(Id, "media");
        likePosition = position;
    }

    /**
     * Used for playlists and podcasts; the item's own index type is sent so the server checks the
     * right kind of content.
     */
    public void islikePlaylist(int position)
    {
        int Id = audioModels.get(position).getId();
        isLiked = false;
        isLikePresenter.getIsLike(Id, audioModels.get(position).getIndexType());
        likePosition = position;
    }


    /**
     * Always sends like=true; no call here removes a like.
     */
    private void likePlaylist(int id, Boolean podcast){
        PlaylistLikePayload payload = new PlaylistLikePayload();
        payload.setLike(true);
        payload.setPodcast(podcast);
        playlistLikePresenter.getPlaylistLike(payload, String.valueOf(id));
    }


    private void likeMedia(int id){
        MediaLikePayload payload = new MediaLikePayload();
        payload.setLike(true);
        payload.setMediaId(id);
        mediaLikePresenter.getMediaLike(payload);
    }

    /**
     * Reply to a rewards access check: when the status is true the item at currentPosition plays
     * and the shared music provider records its id and index type; otherwise the rewards purchase
     * dialog opens.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseRewardsResponse) {
        active = purchaseRewardsResponse.getData().getStatus();
        if (active)
        {
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showRewardsDailog();

        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Currency counterpart of onPurchaseRewardsSuccess: a true status plays the item, a false one
     * opens the Happiness Points dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active)
        {
            PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
            MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
        } else {
            showCurrencyDailog();

        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * Called after a currency purchase from showCurrencyDialog succeeds; plays the bought item and
     * records it in the music provider, as a free item tap does.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseDataResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    /**
     * Rewards counterpart of onPurchaseDataSuccess, reached from showRewardsDailog.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseDataResponse) {
        Utilites.showMessageInApp(context, "successfully purchased");
        PlayAudioUtils.playAudio(audioModels.get(currentPosition), context);
        MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioModels.get(currentPosition).getId()));
        MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioModels.get(currentPosition).getIndexType()));
        MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

    }

    /**
     * Shows the error text in a purchase dialog tagged with the AudioScreen source.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse purchaseDataErrorResponse) {
        Utilites.showPurchaseDailog(context,purchaseDataErrorResponse.getError(),"AudioScreen");

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse purchaseDataErrorResponse) {
        Utilites.showPurchaseRewardsDailog(context,purchaseDataErrorResponse.getError());

    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return audioModels == null ? 0 : audioModels.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only the final row can be LOADING; for example with 10 items and the footer flag set,
        // position 9 returns 1 and positions 0 to 8 return 0.
        return (position == audioModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Holder type for a loading row; onCreateViewHolder never creates it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Row holder; its click listeners read the adapter's list through getAdapterPosition at click
     * time, so they follow items that have moved since binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView title;
        private ImageView mImage;
        private TextView mDescription;
        private ImageView mMoreOption;
        private TextView mCount;
        private TextView mCurrencyCount;
        private ImageView mCurrencyImage;
        private TextView freeTag;
        /**
         * Taken from the inflated layout before any binding so onBindViewHolder can restore them
         * after a rewards row changed the icon and text color.
         */
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private View view;


        public ViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.audio_multi_items_title);
            mImage = itemView.findViewById(R.id.audio_multi_items_thumb);
            mDescription = itemView.findViewById(R.id.audio_multi_items_description);
            mMoreOption = itemView.findViewById(R.id.audio_multi_items_moreoption);
            mCount = itemView.findViewById(R.id.audio_multi_items_count);

            freeTag = itemView.findViewById(R.id.audio_multi_items_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.audio_multi_items_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.audio_multi_items_currency_count);
            defaultCurrencyIcon = mCurrencyImage.getDrawable();
            defaultCurrencyColor = mCurrencyCount.getTextColors();

            // Records the tapped row in currentPosition first, because the purchase callbacks and
            // dialogs reached from here read that field.
            itemView.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(itemView);
                 currentPosition = getAdapterPosition();

                // Expects a Boolean stored under is_plan_active; the value is unboxed by the cast.
                boolean planActive = (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");

                CategoryItemsList item = audioModels.get(getAdapterPosition());

                // The premium gate applies only without an active plan; a premium item with an
                // active plan matches none of the later access types and plays directly.
                if (!planActive && item.getAccessType().equalsIgnoreCase("premium")){
                    Utilites.showPremiumDailog(context,"AudioScreen");
                }
                else if(item.getAccessType().equalsIgnoreCase("currency")) {

                    // Currency and rewards items are checked as media or playlist by index type;
                    // any index type other than media is checked as a playlist, and the reply
                    // arrives in onPurchaseCurrencySuccess or onPurchaseRewardsSuccess.
                    if (item.getIndexType().equalsIgnoreCase("media")){

                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(item.getId());
                    }else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(item.getId());
                    }
                }
                else if(item.getAccessType().equalsIgnoreCase("rewards")) {

                    if (item.getIndexType().equalsIgnoreCase("media")){

                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(item.getId());
                    }else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(item.getId());
                    }
                }
                else{


                    // Free items, and any other access type, play at once and are recorded as the
                    // current category in the shared provider.
                    PlayAudioUtils.playAudio(item, itemView.getContext());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(item.getId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(item.getIndexType()));
                    MusicCurrentTypeProvider.getInstance().setMoreClicked(false);
                }
            });

            // A fresh popup is built on every tap and stored in the shared popup field so the
            // like-state reply can restyle it.
            mMoreOption.setOnClickListener(v -> {
                popup = new PopupMenu(v.getContext(), mMoreOption);
                popup.inflate(R.menu.playlist_like_share_menu);
                popup.setGravity(Gravity.RIGHT);
                // The add-to-playlist entry of the shared menu resource is hidden in this list.
                popup.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                CategoryItemsList item = audioModels.get(getAdapterPosition()) ;
                Boolean isPodcast  =  item.getIndexType().equalsIgnoreCase("podcast");
                Log.e("this is calling podcast" , String.valueOf(isPodcast));

                // Playlists and podcasts use the playlist like endpoints; everything else is
                // handled as media.
                if (item.getIndexType().equalsIgnoreCase("playlist") || isPodcast)
                {
                    islikePlaylist(getAdapterPosition());

                }
                else
                {
                    islikeMedia(getAdapterPosition());
                }

                // The item captured when the popup opened decides the like endpoint, while share
                // re-reads the list at the current adapter position.
                popup.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId())
                    {
                        case R.id.like_Song:
                            if (item.getIndexType().equalsIgnoreCase("playlist") || isPodcast)
                            {
                                // Skipped when isLiked is true, so a liked item stays liked;
                                // before the like-state reply arrives, isLiked is false and the
                                // tap sends a like.
                                if(!isLiked){
                                    likePlaylist(item.getId(),isPodcast);
                                }
                            }else {
                                if(!isLiked){
                                    likeMedia(item.getId());
                                }
                            }
                            break;


                        case R.id.share_song:
                            onClickListener.OnShareClick(audioModels.get(getAdapterPosition()),getAdapterPosition());
                            break;
                    }


                    // Returning false reports the menu click as not consumed.
                    return false;
                });

                // PopupMenu hides icons by default; force them visible through its internal helper
                try
                {
                    Field mFieldPopup = popup.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                    mPopup.setForceShowIcon(true);
                }
                catch (Exception e){

                }
                // Shown whether or not the icon reflection worked; on failure the menu simply has
                // no icons.
                popup.show();
            });
        }
    }

    /**
     * Besides inflating the row, it creates new purchase presenters on every call, replacing those
     * stored in the shared fields.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater)
    {
        RecyclerView.ViewHolder viewHolder = null;
        View v1 = inflater.inflate(R.layout.audio_multi_items_layout_new, parent, false);
        viewHolder = new ViewHolder(v1);

        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(context,this);
        purchaseDataCurrencyPresenter=new PurchaseDataCurrencyPresenter(context,this);

        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(context,this);

        return viewHolder;
    }



    /**
     * Assumes every holder is a ViewHolder, which onCreateViewHolder guarantees.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        CategoryItemsList item = audioModels.get(position);
        ViewHolder viewHolder =(ViewHolder) holder;
        viewHolder.title.setText(item.getTitle());
        viewHolder.mDescription.setText(item.getPublisher());
        viewHolder.mCount.setText(String.valueOf(item.getLikesCount()));
        // Loads the item's image with a placeholder shown until the image arrives.
        Glide.with(context)
                .load(audioModels.get(position).getImgSrc())
                .apply(new RequestOptions().

                        placeholder(R.drawable.video))
                .into( viewHolder.mImage);
        viewHolder.mCurrencyCount.setText(String.valueOf(item.getAccessValue()));
        String accessType = item.getAccessType();
        boolean planActive = (boolean)SharedPrefsHelper.getInstance().get("is_plan_active");
        // Holders are reused, so each visibility and style set below is reset per bind rather than
        // relying on the earlier state.
        viewHolder.freeTag.setVisibility(View.GONE);
        if(accessType.equalsIgnoreCase("currency"))
        {
            // Restores the default icon and color in case this recycled holder last showed a
            // rewards item.
            viewHolder.mCurrencyImage.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.mCurrencyCount.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);

        }
        else if(accessType.equalsIgnoreCase("rewards"))
        {
            // Rewards rows reuse the currency widgets with the rewards icon and color, for example
            // showing the access value beside that icon.
            viewHolder.mCurrencyCount.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setVisibility(View.VISIBLE);
            viewHolder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            viewHolder.mCurrencyCount.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        }
        else if(accessType.equalsIgnoreCase("free"))
        {
            // A free item shows the free tag only for users without an active plan; with a plan,
            // no price or tag is shown.
            if(planActive){
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeTag.setVisibility(View.GONE);

            }else {
                viewHolder.mCurrencyImage.setVisibility(View.GONE);
                viewHolder.mCurrencyCount.setVisibility(View.GONE);
                viewHolder.freeTag.setVisibility(View.VISIBLE);

            }

        }
        else
        {
            // Other access types, premium included, show no price.
            viewHolder.mCurrencyImage.setVisibility(View.GONE);
            viewHolder.mCurrencyCount.setVisibility(View.GONE);
        }

    }

    /**
     * Offers the item at currentPosition for its access value in Happiness Points; Yes either
     * opens its store link or starts a currency purchase, and No just closes.
     */
    private void showCurrencyDailog()
    {
        LayoutInflater li = LayoutInflater.from(context);
        View settingsDialog = li.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(settingsDialog);
        TextView noButton = settingsDialog.findViewById(R.id.custom_dialog_no);
        TextView yesButton = settingsDialog.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialog = builder.create();
        TextView message = settingsDialog.findViewById(R.id.custom_dialog_txt_message);
        // The message reads the access value from the list at currentPosition when the dialog
        // opens.
        message.setText("Exclusive Access to this content is available for "+audioModels.get(currentPosition).getAccessValue()+" Happiness Points. Would you like to get this now?");
        yesButton.setOnClickListener(v -> {

            // A store URL, when present, takes priority over the in-app purchase.
            String url = audioModels.get(currentPosition).getShopifyUrl();
            if (url != null){

                if (!url.startsWith("http"))
                    url = "https://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The intent is started from the application context, which needs the new-task
                // flag to launch an activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);
            }else {
                // Media items use the media purchase call and all other index types the playlist
                // one; success arrives in onPurchaseDataSuccess.
                if ( audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media"))
                {

                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();

                    purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
                }
                else
                {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
                }
            }

            // The dialog closes right after the link opens or the request is sent, without waiting
            // for the purchase result.
            dialog.dismiss();

        });

        noButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Rewards counterpart of showCurrencyDialog: the same layout and flow, with rewards wording
     * and the rewards purchase presenter, whose result arrives in onPurchaseRewardsDataSuccess or
     * onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog()
    {
        LayoutInflater li = LayoutInflater.from(context);
        View settingsDialog = li.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(settingsDialog);
        TextView noButton = settingsDialog.findViewById(R.id.custom_dialog_no);
        TextView yesButton = settingsDialog.findViewById(R.id.custom_dialog_yes);
        TextView message = settingsDialog.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for "+audioModels.get(currentPosition).getAccessValue()+" Activity Rewards Points. Would you like to get this now?");
        final AlertDialog dialog = builder.create();
        yesButton.setOnClickListener(v -> {

            String url = audioModels.get(currentPosition).getShopifyUrl();
            if (url != null){

                if (!url.startsWith("http"))
                    url = "https://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(browserIntent);

            }else {
                if ( audioModels.get(currentPosition).getIndexType().equalsIgnoreCase("media"))
                {

                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();

                    purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                }
                else
                {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(audioModels.get(currentPosition).getId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }

            dialog.dismiss();

        });

        noButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Appends one item and notifies its new index; adding to a list of 3 notifies position 3.
     */
    public void add(CategoryItemsList mc) {
        audioModels.add(mc);
        notifyItemInserted(audioModels.size() - 1);
    }

    /**
     * Adds items one at a time, so each gets its own insert notification; two items into an empty
     * list notify 0 then 1.
     */
    public void addAll(List<CategoryItemsList> mcList) {
        for (CategoryItemsList mc : mcList) {
            add(mc);
        }
    }

    /**
     * Only sets the flag; no placeholder item is added to the list.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes the last item only when it is null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // An empty list gives -1; getItem(-1) then catches the index error, logs it and returns
        // null, and the check below returns before any removal.
        int position = audioModels.size() - 1;
        CategoryItemsList item = getItem(position);
        if( position == -1){
            return;
        }

        if (item == null) {
            audioModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns null instead of throwing for any position outside the list, after logging the
     * exception message.
     */
    public CategoryItemsList getItem(int position) {
        try {
            return audioModels.get(position);
        }catch (Exception e){
            Tracer.info(ResizeTextureView.TAG,e.getMessage());
        }
        return null;
    }

}

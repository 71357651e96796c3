/*
 * Binds media-browser items into album rows that show title, like count, description, artwork and
 * a playing-state icon, and decides what a row tap does. Free items go straight to the fragment
 * listener, a premium item opens a dialog when no plan is active, and currency and rewards items
 * are first checked by a presenter. That presenter calls back into this adapter, which either
 * selects the item at currentPosition or opens a purchase dialog; a successful purchase callback
 * then selects it too. The row tap fills id, accessType, accessValue and indexType, and the
 * dialogs and callbacks read these fields later.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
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
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.adapter.audioAdapter.BaseAudioAdapter;
import com.velrino.aol.audio_section.ui.fragment.MediaBrowserFragment;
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

import java.lang.reflect.Field;
import java.util.List;

public class AlbumAdapter extends BaseAudioAdapter<RecyclerView.ViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private static final String TAG = AlbumAdapter.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; it is written on each bind and by externalLink.
     */
    private static String external_link;
    private MediaBrowserFragment.MediaFragmentListener mMediaFragmentListener;
    private String accessType;
    private String accessValue;
    private String id;
    private boolean active;
    /**
     * Set by the row tap and read by the purchase callbacks, which arrive later, to pick which
     * item to hand to the listener.
     */
    private int currentPosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private String indexType;


    public AlbumAdapter(@NonNull List<MediaBrowserCompat.MediaItem> list, Context context) {
        super(list, context);
        // The context must implement MediaFragmentListener, otherwise this cast throws
        // ClassCastException when the adapter is built.
        mMediaFragmentListener = (MediaBrowserFragment.MediaFragmentListener) context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(viewType, parent, false);
        // The presenters are rebuilt for each new holder, so the fields hold the last ones made;
        // all of them report back to this adapter.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext,this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext,this);
        return new AlbubViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The color lists are built on the first bind that finds either one missing.
        if (sColorStateNotPlaying == null || sColorStatePlaying == null) {
            initializeColorStateLists(mContext);
        }

        final AlbubViewHolder mAlbumHolder = (AlbubViewHolder) holder;
        MediaBrowserCompat.MediaItem albumlistItem = list.get(position);
        MediaDescriptionCompat mediaDescription = albumlistItem.getDescription();
        mAlbumHolder.mTitleView.setText(mediaDescription.getTitle());

        String likes;
        // A count in updatedMap for this media id wins over the Likes extra.
        if (updatedMap.containsKey(mediaDescription.getMediaId())) {
            likes = updatedMap.get(mediaDescription.getMediaId());
        } else {
            likes = mediaDescription.getExtras().getString("Likes");
        }
        // String.valueOf turns a missing extra into the text "null", which is why the check below
        // tests for "null" as well as "".
        external_link = String.valueOf(mediaDescription.getExtras().getString("external_link"));
        id = mediaDescription.getExtras().getString("audio_id");
        accessType = mediaDescription.getExtras().getString("access_type");
        accessValue = mediaDescription.getExtras().getString("access_value");
        indexType = mediaDescription.getExtras().getString("indexType");

        // Each bind overwrites this preference, so it holds the link of the row bound most
        // recently, not of a chosen row.
        SharedPrefsHelper.getInstance().save("externalLink", external_link);

        if (!external_link.equalsIgnoreCase("null") && !external_link.equalsIgnoreCase("")) {
            MediaBrowserFragment.setVisibleBtnChatRj();
        } else {
            MediaBrowserFragment.setBtnChatRj();
        }

        mAlbumHolder.mtvCount.setText(likes);

        // As with the link, a missing description becomes "null" and is shown as an empty text.
        String Description = String.valueOf(mediaDescription.getExtras().getString("description"));
        if (Description.equalsIgnoreCase("null")) {
            mAlbumHolder.mDescription.setText("");
        } else {
            mAlbumHolder.mDescription.setText(Description);
        }

        Glide.with(mAlbumHolder.mImageView)
                .load(mediaDescription.getIconUri())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(mAlbumHolder.mImageView);

        // mContext is cast to Activity here, so the adapter only works with an Activity context.
        int flags = getMediaItemState((Activity) mContext, albumlistItem);
        int audioIndex = -1;
        // The last state drawn is stored as a tag on the row, so a recycled row keeps its icon and
        // only changes it when the state differs. For example, a row tagged with state 2 that
        // binds again with state 2 skips the drawable lookup.
        Object objTag = mAlbumHolder.itemView.getTag(R.id.audio_multi_items_thumb);
        if (objTag == null || (Integer) objTag != flags) {
            Drawable drawable = getDrawableByState(mContext, flags);
            if (drawable != null) {
                mAlbumHolder.ivAnimate.setImageDrawable(drawable);
                mAlbumHolder.ivAnimate.setVisibility(View.VISIBLE);
            } else {
                mAlbumHolder.ivAnimate.setVisibility(View.GONE);
            }
            mAlbumHolder.itemView.setTag(R.id.audio_multi_items_thumb, flags);
        }
    }


    public class AlbubViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView, ivAnimate;
        private TextView mTitleView, mtvCount, mDescription, mFreetag;
        private ImageView mMoreoption, iv_favorite;


        public AlbubViewHolder(@NonNull View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.audio_multi_items_thumb);
            ivAnimate = (ImageView) itemView.findViewById(R.id.ivAnimate);
            mTitleView = (TextView) itemView.findViewById(R.id.audio_multi_items_title);
            mtvCount = (TextView) itemView.findViewById(R.id.audio_multi_items_count);
            mMoreoption = (ImageView) itemView.findViewById(R.id.audio_multi_items_moreoption);
            mDescription = (TextView) itemView.findViewById(R.id.audio_multi_items_description);
            mFreetag = (TextView) itemView.findViewById(R.id.audio_multi_items_free_tag);
            iv_favorite = (ImageView) itemView.findViewById(R.id.iv_favorite);
            String catType = MusicCurrentTypeProvider.getInstance().getCategoryType();

            // In the program_material category the more-options and favorite icons are hidden.
            if ("program_material".equals(catType)) {
                mMoreoption.setVisibility(View.GONE);
                iv_favorite.setVisibility(View.GONE);
            }

            // The position is saved for the purchase callbacks, because they run after the
            // presenter's request and cannot see which row was tapped.
            itemView.setOnClickListener(view -> {
                currentPosition = getAdapterPosition();

                // Purchase checks and dialogs work on the tapped item
                Bundle clickedExtras = list.get(getAdapterPosition()).getDescription().getExtras();
                id = clickedExtras.getString("audio_id");
                accessType = clickedExtras.getString("access_type");
                accessValue = clickedExtras.getString("access_value");
                indexType = clickedExtras.getString("indexType");

                // The stored is_plan_active value is unboxed, so it must be present as a Boolean.
                // A premium item with an active plan fails the checks below and ends in the last
                // branch, which selects the item.
                if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active") && list.get(getAdapterPosition()).getDescription().getExtras().getString("access_type").equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext,"AlbumScreen");
                }else if (list.get(getBindingAdapterPosition()).getDescription().getExtras().getString("access_type").equalsIgnoreCase("currency")) {
                    if (indexType.equalsIgnoreCase("media")){
                        // indexType chooses between the media and playlist checks; the id is
                        // parsed with Integer.parseInt, so a non-numeric audio_id throws
                        // NumberFormatException.
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(Integer.parseInt(id));
                    }else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(Integer.parseInt(id));
                    }
                } else if (list.get(getAdapterPosition()).getDescription().getExtras().getString("access_type").equalsIgnoreCase("rewards")){
                    if (indexType.equalsIgnoreCase("media")){
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(Integer.parseInt(id));
                    }else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(Integer.parseInt(id));
                    }
                } else {
                    mMediaFragmentListener.onMediaItemSelected(list.get(getAdapterPosition()));
                }

            });

            // Layouts without a more-options view get no popup wiring.
            if (mMoreoption == null) {
                return;
            }
            mMoreoption.setOnClickListener(view -> {

                // The popup is only built for these three category types; for others the button
                // does nothing.
                if ("user_playlist".equals(catType) || "meditate".equals(catType) || "play_music".equals(catType)) {
                    PopupMenu popup = new PopupMenu(view.getContext(), mMoreoption);
                    // Despite its name, position holds the parsed audio_id, which is the key
                    // checked in likedMap to pick the liked or unliked menu.
                    final int position = Integer.parseInt(String.valueOf(list.get(getAdapterPosition()).getDescription().getExtras().getString("audio_id")));

                    boolean like_status = false;
                    if (likedMap.containsKey(position)) {
                        like_status = true;
                    }
                    if (like_status) {
                        popup.inflate(R.menu.playlist_liked_share_menu);
                    } else {
                        popup.inflate(R.menu.playlist_like_share_menu);
                    }
                    popup.setGravity(Gravity.RIGHT);
                    final boolean finalLike_status = like_status;
                    popup.setOnMenuItemClickListener(item -> {

                        switch (item.getItemId()) {

                            case R.id.like_Song:
                                // A like is only sent when the item was not already liked, so the
                                // like entry in the liked menu does nothing.
                                if (!finalLike_status) {
                                    int position1 = Integer.parseInt(String.valueOf(list.get(getAdapterPosition()).getDescription().getExtras().getString("audio_id")));
                                    setLikePosition(getAdapterPosition());
                                    isLikeMediaId(position1);
                                }
                                break;

                            case R.id.share_song:
                                shareSong(getAdapterPosition());
                                break;

                        }
                        return false;
                    });

                    // Force the popup to show menu item icons
                    try {
                        // Reflection reaches the popup's internal helper; any exception, for
                        // example a missing field, is swallowed and the menu shows without icons.
                        Field field = popup.getClass().getDeclaredField("mPopup");
                        field.setAccessible(true);
                        ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
                    } catch (Exception exceptiontxt) {
                    }
                    popup.show();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = R.layout.audio_multi_items_layout;
        return viewType;
    }


    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseResponse) {
        // A true status selects the item at currentPosition; otherwise the user is offered the
        // rewards purchase dialog.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
        } else {
            showRewardsDailog();
        }
    }
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext,"successfully purchased");
        // After a purchase the item at the saved position is selected without another validation.
        mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorData) {
        Utilites.showPurchaseRewardsDailog(mContext,errorData.getError());
    }


    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorData) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseResponse) {
        // Same flow as the rewards check, but with the currency dialog.
        active = purchaseResponse.getData().getStatus();
        if (active) {
            mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorData) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        Utilites.showMessageInApp(mContext,"successfully purchased");
        mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse data) {
        Utilites.showPurchaseDailog(mContext,data.getError(),"AlbumScreen");
    }


    private void showCurrencyDailog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        TextView mHappinessLaterBtn = (TextView) view.findViewById(R.id.custom_dialog_no);
        TextView mHappinessUpgradeBtn = (TextView) view.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialog = builder.create();

        TextView mHappinessDailogInfo = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        // accessValue comes from the last row tap and is shown as the price.
        String msg = "Exclusive Access to this content is available for " + accessValue + " Happiness Points. Would you like to get this now?";
        mHappinessDailogInfo.setText(msg);

        mHappinessUpgradeBtn.setOnClickListener(v -> {
            // When accessType equals "media", ignoring case, the media purchase is sent; any other
            // value sends the playlist purchase, both with the id from the last tap.
            if (accessType.equalsIgnoreCase("media")){
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(Integer.parseInt(id));
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            }else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(Integer.parseInt(id));
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            dialog.dismiss();
        });

        mHappinessLaterBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void showRewardsDailog() {
        // The same dialog layout as the currency dialog, with rewards wording and the rewards
        // presenter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        TextView mHappinessLaterBtn = (TextView) view.findViewById(R.id.custom_dialog_no);
        TextView mRewardsPurchaseBtn = (TextView) view.findViewById(R.id.custom_dialog_yes);
        TextView mHappinessDailogInfo = (TextView) view.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog dialog = builder.create();

        String msg = "Exclusive Access to this content is available for " + accessValue + " Activity Rewards Points. Would you like to get this now?";
        mHappinessDailogInfo.setText(msg);

        mRewardsPurchaseBtn.setOnClickListener(v -> {
            if (accessType.equalsIgnoreCase("media")){
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(Integer.parseInt(id));
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            }else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(Integer.parseInt(id));
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);
            }
            dialog.dismiss();
        });

        mHappinessLaterBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Sets the static link shared by all instances; the next bind overwrites it.
     */
    public static void externalLink(String link) {
        external_link = link;
    }


}

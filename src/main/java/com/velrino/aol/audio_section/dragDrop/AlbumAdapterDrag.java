/*
 * Shows an album's audio rows in a RecyclerView that the user can reorder by long-press drag, and
 * turns a tap on a row into playback or a paid-access check. The constructor sorts the items by
 * display_order, binding fills each row, and onRowMoved shifts the shared list and reports each
 * move. A tap stores the row index in currentPosition and copies the item's id and access fields.
 * A currency or rewards presenter then checks access, and its answer comes back through the
 * callbacks here, which open the item at currentPosition or offer a purchase dialog.
 */
package com.velrino.aol.audio_section.dragDrop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.SwapValue;
import com.velrino.aol.audio_section.commonModel.SwapValueCallBack;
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
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlbumAdapterDrag extends BaseAudioAdapter<RecyclerView.ViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView{
    private static final String TAG = AlbumAdapterDrag.class.getSimpleName();
    private final StartDragListener mStartDragListener;
    private MediaBrowserFragment.MediaFragmentListener mMediaFragmentListener;
    private final SwapValueCallBack swapValueCallBack;
    /**
     * The item most recently bound by onBindViewHolder. It does not follow clicks or the item a
     * purchase is for.
     */
    private MediaBrowserCompat.MediaItem item;
    /**
     * All four presenters are replaced each time a view holder is created, and each gets this
     * adapter as its view. A click can only happen after at least one holder exists, so the click
     * handlers never see them unset.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    /**
     * The id, access and index fields are written by every bind and again by every click. The
     * purchase dialogs read them when the user confirms, so they describe whichever of those
     * writes happened last.
     */
    private String accessType, id, accessValue, indexType;
    /**
     * Holds the status returned by the last currency or rewards check. Only the check callbacks
     * read it.
     */
    private boolean active;
    /**
     * Adapter index of the last tapped row, used by the asynchronous purchase callbacks to choose
     * which item to open. onRowMoved keeps it pointing at the same item when rows move.
     */
    private int currentPosition;

    /**
     * The context must implement both MediaFragmentListener and SwapValueCallBack, because the
     * constructor casts it to each and a cast fails at construction otherwise.
     */
    public AlbumAdapterDrag(List<MediaBrowserCompat.MediaItem> mediaItems, Context context, StartDragListener startDragListener) {
        super(mediaItems, context);
        mMediaFragmentListener = (MediaBrowserFragment.MediaFragmentListener) context;
        mStartDragListener = startDragListener;
        swapValueCallBack = (SwapValueCallBack) context;

        // Sorts the caller's list in place, comparing the display_order extras as numbers (as
        // strings where one is not a number), so rows start in that order before any drag.
        Collections.sort(mediaItems, (m1, m2) -> {
            String d1 = m1.getDescription().getExtras().getString("display_order");
            String d2 = m2.getDescription().getExtras().getString("display_order");
            try {
                // For example, "10" sorts after "9" here, while a plain string comparison would
                // put it first.
                return Integer.compare(Integer.parseInt(d1), Integer.parseInt(d2));
            } catch (NumberFormatException notNumbers) {
                return d1.compareTo(d2);
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns a layout resource id, so viewType is inflated directly as the
        // row layout.
        @SuppressLint("InflateParams") View root = layoutInflater.inflate(viewType, parent, false);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext, this);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The colour state lists are created lazily on the first bind that finds either one unset.
        if (sColorStateNotPlaying == null || sColorStatePlaying == null) {
            initializeColorStateLists(mContext);
        }

        // Every view holder this adapter creates is a MyViewHolder, so this cast holds for rows it
        // binds.
        MyViewHolder holder = (MyViewHolder) holder1;
        item = list.get(position);
        MediaDescriptionCompat description = item.getDescription();
        holder.mTitleView.setText(description.getTitle());

        String likes;

        // A like count stored in updatedMap under the media id takes the place of the count in the
        // item's Likes extra.
        likes = (updatedMap.containsKey(description.getMediaId()))?updatedMap.get(description.getMediaId()):description.getExtras().getString("Likes");
        holder.mtvCount.setText(likes);

        String descriptionText= String.valueOf(description.getExtras().getString("description"));
        // display_order must parse as an int here, or binding throws NumberFormatException.
        Integer order =Integer.parseInt(description.getExtras().getString("display_order"));
        holder.mDescription.setText(descriptionText);

        id = description.getExtras().getString("audio_id");
        accessType = description.getExtras().getString("access_type");
        accessValue = description.getExtras().getString("access_value");
        indexType = description.getExtras().getString("indexType");

        Glide.with(holder.mImageView)
                .load(description.getIconUri())
                .apply(new RequestOptions().placeholder(R.drawable.no_image))
                .into(holder.mImageView);

        int state = getMediaItemState((Activity) mContext, item);
        // The tag keyed on the thumbnail id remembers the play state last shown on this row. The
        // indicator drawable is therefore replaced only when the state differs, including on a
        // recycled view that showed another row.
        Integer tag = (Integer) holder.itemView.getTag(R.id.audio_multi_items_thumb);
        if (tag == null || tag != state) {
            Drawable drawable = getDrawableByState(mContext, state);
            if (drawable != null) {
                holder.ivAnimate.setImageDrawable(drawable);
                holder.ivAnimate.setVisibility(View.VISIBLE);
            } else {
                holder.ivAnimate.setVisibility(View.GONE);
            }
            holder.itemView.setTag(R.id.audio_multi_items_thumb, state);
        }

        // A long press hands this holder to the StartDragListener to start the drag, and returning
        // true consumes the press.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mStartDragListener.requestDrag(holder);
                return true;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.audio_multi_items_layout;
    }

    /**
     * Moves one item by swapping neighbours step by step, which shifts everything in between by
     * one. For example, moving 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

        // Keeps the saved clicked index on the same item after the move.
        if (currentPosition == fromPosition) {
            currentPosition = toPosition;
        } else if (fromPosition < currentPosition && currentPosition <= toPosition) {
            currentPosition--;
        } else if (toPosition <= currentPosition && currentPosition < fromPosition) {
            currentPosition++;
        }

        // The same from and to indices go to event-bus subscribers and to the hosting context, so
        // both can mirror the reorder.
        EventBus.getDefault().post(new SwapValue(fromPosition,toPosition));
        swapValueCallBack.swapValue(fromPosition,toPosition);

    }


    /**
     * Maps each item's user_playlist_id to its current index after any drags. A missing id becomes
     * the key "null", and a repeated id keeps the index of its last occurrence.
     */
    public Map<String,Integer> getAudioOrder(){
        Map<String,Integer> audioOrderMap = new HashMap<>();
        for (int itemPos = 0; itemPos<list.size(); itemPos++){
             audioOrderMap.put(String.valueOf(list.get(itemPos)
                     .getDescription().getExtras().getString("user_playlist_id")),itemPos);
        }
        return audioOrderMap;
    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // Highlights the row while it is being dragged, and onRowClear sets it back to white.
        myViewHolder.itemView.setBackgroundColor(Color.parseColor("#feebc4"));
    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        myViewHolder.itemView.setBackgroundColor(Color.WHITE);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView, mMoreoption;
        private ImageView ivAnimate;
        private TextView mTitleView, mFreetag, mtvCount, mDescription;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.audio_multi_items_thumb);
            ivAnimate = (ImageView) itemView.findViewById(R.id.ivAnimate);
            mTitleView = (TextView) itemView.findViewById(R.id.audio_multi_items_title);
            mtvCount = (TextView) itemView.findViewById(R.id.audio_multi_items_count);
            mMoreoption = (ImageView) itemView.findViewById(R.id.audio_multi_items_moreoption);
            mDescription = (TextView) itemView.findViewById(R.id.audio_multi_items_description);
            mFreetag = (TextView) itemView.findViewById(R.id.audio_multi_items_free_tag);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION while the row is being removed or laid out
                // again, and the tap is ignored then.
                currentPosition = getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Use the clicked item's data, not the last bound row's
                Bundle extras = list.get(currentPosition).getDescription().getExtras();
                id = extras.getString("audio_id");
                accessType = extras.getString("access_type");
                accessValue = extras.getString("access_value");
                indexType = extras.getString("indexType");
                // The is_plan_active preference must hold a Boolean. A premium item with an active
                // plan matches none of the later access types and falls through to plain
                // selection.
                if (!((boolean) SharedPrefsHelper.getInstance().get("is_plan_active")) && list.get(getAdapterPosition()).getDescription().getExtras().getString("access_type")
                        .equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext, "AlbumScreen");
                } else if (list.get(getAdapterPosition()).getDescription().getExtras().getString("access_type").equalsIgnoreCase("currency")) {
                    // indexType "media" checks a single track, and any other value checks a
                    // playlist. In both cases the id must be a numeric string for parseInt.
                    if (indexType.equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(Integer.parseInt(id));
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(Integer.parseInt(id));
                    }
                } else if (list.get(getAdapterPosition()).getDescription().getExtras().getString("access_type").equalsIgnoreCase("rewards")) {
                    if (indexType.equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(Integer.parseInt(id));
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(Integer.parseInt(id));
                    }
                } else {
                    // Free items, and premium items with an active plan, open at once with no
                    // access check.
                    mMediaFragmentListener.onMediaItemSelected(list.get(getAdapterPosition()));
                }

            });

            // The layout may lack the more-options view, and then the holder gets only the row
            // click.
            if (mMoreoption == null) {
                return;
            }
            mMoreoption.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                String CurrentType = MusicCurrentTypeProvider.getInstance().getCategoryType();

                // The menu opens only for these three category types, and a tap on more-options
                // does nothing in any other category.
                if("user_playlist".equals(CurrentType) || "meditate".equals(CurrentType) || "play_music".equals(CurrentType)) {

                    PopupMenu popup = new PopupMenu(view.getContext(), mMoreoption);
                    int selectedAudioId = Integer.parseInt(String.valueOf(list.get(getAdapterPosition()).
                            getDescription().getExtras().getString("audio_id")));
                    // The liked state is read once when the menu opens. That choice decides both
                    // which menu is inflated and whether the like action later does anything.
                    boolean IsLikePresent = likedMap.containsKey(selectedAudioId);

                    if (IsLikePresent) {
                        popup.inflate(R.menu.playlist_liked_share_menu);

                    } else {
                        popup.inflate(R.menu.playlist_like_share_menu);

                    }


                    popup.setGravity(Gravity.RIGHT);
                    popup.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {

                            case R.id.like_Song:

                                // An already liked item ignores the like action. Otherwise the row
                                // position is recorded before the like is requested for its audio
                                // id.
                                if (!IsLikePresent) {


                                    int audioId = Integer.parseInt(String.valueOf(list.get(getAdapterPosition()).
                                            getDescription().getExtras().getString("audio_id")));
                                    setLikePosition(getAdapterPosition());
                                    isLikeMediaId(audioId);
                                }
                                break;

                            case R.id.share_song:
                                shareUserSong(getAdapterPosition());
                                break;

                        }
                        // Returning false leaves the click unconsumed. Each case has already done
                        // its work before this point.
                        return false;
                    });

                    // Force the popup menu to show its icons
                    try {
                        // getDeclaredFields looks only at fields declared by PopupMenu itself. If
                        // no mPopup field exists, the loop ends and the menu shows as usual.
                        Field[] fields = popup.getClass().getDeclaredFields();
                        for (Field field : fields) {

                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popup);
                                // The helper's own runtime class is looked up so that
                                // setForceShowIcon can be called on it by reflection with true.
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                        .getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod(
                                        "setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Icons are optional; show the menu without them
                    }


                    popup.show();
                }
            });
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
            // A true status means access is already granted, so the item at the tapped index
            // opens. Otherwise the user is offered a purchase for accessValue points.
            active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
        }
        else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseRewardsResponse) {

        // Same flow as the currency check, but a false status offers a purchase with activity
        // rewards points instead.
        active = purchaseRewardsResponse.getData().getStatus();
        if (active) {
            mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
        }
        else {
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // After a currency purchase the item at currentPosition opens. onRowMoved keeps that index
        // tied to the item even if rows moved meanwhile.
        Utilites.showMessageInApp(mContext, "successfully purchased");
        mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // The error text from the response is shown in the purchase dialog, tagged with the
        // AlbumScreen name.
        Utilites.showPurchaseDailog(mContext, errorResponse.getError(), "AlbumScreen");
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        // A completed rewards purchase opens the tapped item, just as a currency purchase does.
        Utilites.showMessageInApp(mContext, "successfully purchased");
        mMediaFragmentListener.onMediaItemSelected(list.get(currentPosition));
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // A rewards purchase failure shows its error in the rewards purchase dialog.
        Utilites.showPurchaseRewardsDailog(mContext, errorResponse.getError());
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }


    @SuppressLint("InflateParams")
    private void showCurrencyDailog() {
        // The view is inflated with no parent because the dialog supplies its own container, and
        // that is why the lint warning is suppressed.
        @SuppressLint("InflateParams") final View subView = LayoutInflater.from(mContext)
                .inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder upgradeDailog = new AlertDialog.Builder(mContext);
        upgradeDailog.setView(subView);
        final TextView mCancel, mYes, mTxt;
        mCancel = (TextView) subView.findViewById(R.id.custom_dialog_no);
        mYes = (TextView) subView.findViewById(R.id.custom_dialog_yes);
        mTxt = (TextView) subView.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog alertDialog = upgradeDailog.create();
        // The offer text embeds accessValue as it stood when the dialog was built.
        final String currencyPlaylist = "Exclusive Access to this content is available for " + accessValue
                + " Happiness Points. Would you like to get this now?";
        mTxt.setText(currencyPlaylist);
        // On Yes, a payload carrying the numeric id goes to the media or playlist purchase call,
        // chosen by indexType, and the dialog closes at once without waiting for the result.
        mYes.setOnClickListener(view -> {
            if (indexType.equalsIgnoreCase("media")) {
                PurchaseDataPayload purchasepayload = new PurchaseDataPayload();
                purchasepayload.setId(Integer.parseInt(id));
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchasepayload);
            } else {
                PurchaseDataPayload purchasepayload = new PurchaseDataPayload();
                purchasepayload.setId(Integer.parseInt(id));
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchasepayload);
            }
            alertDialog.dismiss();
        });
        // Cancel only closes the dialog, so nothing is bought or opened.
        mCancel.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    @SuppressLint("InflateParams")
    private void showRewardsDailog() {
        @SuppressLint("InflateParams") final View subView = LayoutInflater.from(mContext)
                .inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder upgradeDailog = new AlertDialog.Builder(mContext);
        upgradeDailog.setView(subView);
        final TextView mCancel, mYes, mTxt;
        mCancel = (TextView) subView.findViewById(R.id.custom_dialog_no);
        mYes = (TextView) subView.findViewById(R.id.custom_dialog_yes);
        mTxt = (TextView) subView.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog alertDialog = upgradeDailog.create();
        // The layout and flow are the same as the currency dialog, but the text and the purchase
        // calls use activity rewards points.
        final String RewardsPlaylist = "Exclusive Access to this content is available for " + accessValue
                + " Activity Rewards Points. Would you like to get this now?";
        mTxt.setText(RewardsPlaylist);
        // The rewards purchase presenter was created with this adapter as its view, so its outcome
        // comes back to this adapter's callbacks.
        mYes.setOnClickListener(view -> {
            if (indexType.equalsIgnoreCase("media")) {
                PurchaseDataPayload purchasepayload = new PurchaseDataPayload();
                purchasepayload.setId(Integer.parseInt(id));
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchasepayload);
            } else {
                PurchaseDataPayload purchasepayload = new PurchaseDataPayload();
                purchasepayload.setId(Integer.parseInt(id));
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchasepayload);
            }
            alertDialog.dismiss();
        });
        mCancel.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }
}

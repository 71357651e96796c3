/*
 * A RecyclerView adapter that lists related books, binds each row's cover, title, like count and
 * price badge, and decides what a tap does. The adapter itself is the view for the currency and
 * rewards check and purchase presenters, so every server reply comes back through its callbacks. A
 * tap stores the row index in currentPosition and then either shows the premium dialog, starts an
 * ownership check, or opens the book through the host's MoreBookInterface. A check whose status is
 * true opens the book, while false shows a confirm dialog whose yes button starts the purchase,
 * and a purchase success also opens the book.
 */
package com.velrino.aol.dashboard.read.bookDetails.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsMoreList;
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

import java.util.List;

public class MoreBooksAdapter extends RecyclerView.Adapter<MoreBooksAdapter.MyViewHolder> implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    private List<BookDetailsMoreList> mMultiMediaList;
    private Context mContext;
    private MoreBooksAdapter.MoreBookInterface moreBookInterface;
    /**
     * Set by the click listener before any presenter request; every callback and both dialogs read
     * it to find which row the reply belongs to.
     */
    private int currentPosition;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    /**
     * Holds the status of the most recent ownership check, whether currency or rewards.
     */
    private boolean active;

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    public MoreBooksAdapter(Context mContext, List<BookDetailsMoreList> mMultiMediaList) {
        this.mContext = mContext;
        this.mMultiMediaList = mMultiMediaList;
        // The host context must implement MoreBookInterface, otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        moreBookInterface = (MoreBooksAdapter.MoreBookInterface) mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_home_layout, parent, false);
        // All four presenters are rebuilt on each holder creation; the click listeners read the
        // fields at click time, so the most recently created instances handle every request.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(mContext, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(mContext, this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(mContext, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(mContext, this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BookDetailsMoreList details=mMultiMediaList.get(position);
        // Concatenating with an empty string sends text to setText; an int passed directly would
        // be read as a string resource id.
        holder.mFavoriteCount.setText(""+details.getLikesCount());
        // The ebook drawable is shown while the cover loads.
        Glide.with(mContext).load(mMultiMediaList.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.ebook)).into(holder.mMediaImage);
        holder.mtitle.setText(details.getTitle());
        holder.mCurrencyCount.setText(String.valueOf(details.getAccessValue()));
        String type=details.getAccessType();
        // The plan flag is read on each bind, so a change in plan status shows up the next time a
        // row is bound.
        boolean activePlan = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Holders are recycled, so each branch sets the visibility of the badge views itself
        // rather than relying on what an earlier row left behind.
        if (type.equalsIgnoreCase("currency")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            // The default icon and color were captured in the holder constructor; restoring them
            // undoes a rewards bind, for example a holder first bound to a rewards row and then
            // reused for a currency row.
            holder.mCurrencyImage.setImageDrawable(holder.mDefaultCurrencyIcon);
            holder.mCurrencyCount.setTextColor(holder.mDefaultCurrencyColor);
            holder.mFreeTag.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("rewards")) {
            holder.mCurrencyCount.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setVisibility(View.VISIBLE);
            holder.mCurrencyImage.setImageResource(R.drawable.activityrewards);
            holder.mCurrencyCount.setTextColor(ContextCompat.getColor(mContext, R.color.rewards_color));
            holder.mFreeTag.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("free")) {
            // The free tag is only shown to users without an active plan
            if (activePlan) {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeTag.setVisibility(View.GONE);

            } else {
                holder.mCurrencyImage.setVisibility(View.GONE);
                holder.mCurrencyCount.setVisibility(View.GONE);
                holder.mFreeTag.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other access type, such as premium, shows no price badge and no free tag.
            holder.mCurrencyImage.setVisibility(View.GONE);
            holder.mCurrencyCount.setVisibility(View.GONE);
            holder.mFreeTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mMultiMediaList == null ? 0 : mMultiMediaList.size();
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse mCurrencyData) {
        // A true status means the item is already owned, so the book opens without a purchase
        // prompt.
        active = mCurrencyData.getData().getStatus();
        if (active) {
            moreBookInterface.getBookId(mMultiMediaList.get(currentPosition).getId());
        } else {
            showRewardsDailog();
        }

    }

    /**
     * A failed currency check has no handler, so the tap ends with no visible result.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse s) {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse mCurrencyData) {
        active = mCurrencyData.getData().getStatus();
        if (active) {
            moreBookInterface.getBookId(mMultiMediaList.get(currentPosition).getId());
        } else {
            showCurrencyDailog();
        }

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse error) {

    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse mCurrencyData) {
        // After a currency purchase the book at the stored position opens, just as a successful
        // check would.
        Utilites.showMessageInApp(mContext, "successfully purchased");
        moreBookInterface.getBookId(mMultiMediaList.get(currentPosition).getId());
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse mCurrencyData) {
        Utilites.showMessageInApp(mContext, "successfully purchased");
        moreBookInterface.getBookId(mMultiMediaList.get(currentPosition).getId());
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse s) {
        // The rewards purchase error text is shown in a dialog, and the book is not opened.
        Utilites.showPurchaseRewardsDailog(mContext, s.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse s) {
        // The screen name passed with the error is the same one the premium dialog uses.
        Utilites.showPurchaseDailog(mContext, s.getError(), "E-BookScreen");
    }

    /**
     * Implemented by the host context; getBookId receives the id of the book to open.
     */
    public interface MoreBookInterface {
        void getBookId(int id);
    }

    /**
     * The presenters' loading signal has no handler, so no progress indicator appears.
     */
    @Override
    public void onShowLoadingView() {

    }

    /**
     * A non-static inner class, so the click listener can read and write the adapter's list,
     * position and presenters.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaImage, mFreeTag, mCurrencyImage;
        private TextView mtitle, mFavoriteCount, mCurrencyCount;
        private Drawable mDefaultCurrencyIcon;
        private ColorStateList mDefaultCurrencyColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMediaImage = (ImageView) itemView.findViewById(R.id.dashboard_book_thumb);
            mtitle = (TextView) itemView.findViewById(R.id.dashboard_book_title);
            mFavoriteCount = (TextView) itemView.findViewById(R.id.dashboard_book_count);
            mFreeTag = itemView.findViewById(R.id.dashboard_book_free_tag);
            mCurrencyImage = itemView.findViewById(R.id.dashboard_book_currency_icon);
            mCurrencyCount = itemView.findViewById(R.id.dashboard_book_currency_count);
            // The layout's default icon and text colors are captured once, before any bind, so
            // that later binds can restore them.
            mDefaultCurrencyIcon = mCurrencyImage.getDrawable();
            mDefaultCurrencyColor = mCurrencyCount.getTextColors();

            itemView.setOnClickListener(view -> {
                    Utilites.avoidDoubleClicks(itemView);
                // NO_POSITION means the holder no longer maps to a list item, so the tap is
                // dropped before any index is stored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                currentPosition = getAdapterPosition();
                BookDetailsMoreList bookDetailsMoreList = mMultiMediaList.get(getAdapterPosition());

                boolean activePlan = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // The premium test comes first and applies only without an active plan; a premium
                // row with an active plan, or a free row, reaches the final branch and opens
                // directly.
                if (!activePlan && bookDetailsMoreList.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(mContext, "E-BookScreen");
                } else if (bookDetailsMoreList.getAccessType().equalsIgnoreCase("currency")) {
                    // Only an index type of media uses the media check; any other value uses the
                    // playlist check.
                    if (bookDetailsMoreList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(bookDetailsMoreList.getId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(bookDetailsMoreList.getId());
                    }
                } else if (bookDetailsMoreList.getAccessType().equalsIgnoreCase("rewards")) {
                    if (bookDetailsMoreList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(bookDetailsMoreList.getId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(bookDetailsMoreList.getId());
                    }
                } else {
                    // This branch opens the book immediately, with no server call.
                    moreBookInterface.getBookId(mMultiMediaList.get(getAdapterPosition()).getId());
                }


            });
        }
    }

    /**
     * Builds a confirm dialog for a Happiness Points purchase, with the price taken from the row
     * at currentPosition.
     */
    private void showCurrencyDailog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);
        TextView no = subView.findViewById(R.id.custom_dialog_no);
        TextView yes = subView.findViewById(R.id.custom_dialog_yes);

        final AlertDialog alertDialog = builder.create();
        TextView message = subView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for" +
                mMultiMediaList.get(currentPosition).getAccessValue() + " " + "Happiness Ponts." + " " +
                "Would you like to get this now?");

        // The payload carries only the item id; which endpoint is called depends on the index
        // type, just as in the check step.
        yes.setOnClickListener(view -> {
            if (mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mPayloadData = new PurchaseDataPayload();
                mPayloadData.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(mPayloadData);
            } else {
                PurchaseDataPayload mPayloadData = new PurchaseDataPayload();
                mPayloadData.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(mPayloadData);
            }
            // The dialog closes as soon as the request is sent; the outcome arrives later in
            // onPurchaseDataSuccess or onPurchaseDataFailed.
            alertDialog.dismiss();
        });

        // Declining only closes the dialog, so the book stays closed and no request is made.
        no.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Follows the same flow as the currency dialog but uses the rewards presenter; its result
     * arrives in onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);
        TextView no = subView.findViewById(R.id.custom_dialog_no);
        TextView yes = subView.findViewById(R.id.custom_dialog_yes);

        TextView message = subView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for" + " " +
                mMultiMediaList.get(currentPosition).getAccessValue() + " " + "Activity Rewards Points" + ". " +
                "Would you like to get this now?");
        // The dialog is created after the message is set, which still shows that text because the
        // builder already holds the same view.
        final AlertDialog alertDialog = builder.create();

        yes.setOnClickListener(view -> {
            if (mMultiMediaList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload mPayloadData = new PurchaseDataPayload();
                mPayloadData.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(mPayloadData);
            } else {
                PurchaseDataPayload mPayloadData = new PurchaseDataPayload();
                mPayloadData.setId(mMultiMediaList.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(mPayloadData);
            }
            // The dialog closes right after the rewards purchase request is sent.
            alertDialog.dismiss();
        });

        no.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }


}

/*
 * Binds each home listing item's thumbnail and type icon, and routes a tap on it through an access
 * check before opening the content. Items whose access type is "currency" or "rewards" go first to
 * a check presenter. Its success callback either opens the item at once, when the returned status
 * is true, or shows a purchase dialog. That dialog's yes button calls a purchase presenter, whose
 * success callback then opens the item. The tapped position is kept in currentPosition, which
 * every callback and dialog reads, and redirection does the opening by starting a video or book
 * activity or by playing audio.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.PlayAudioUtils;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsActivityNew;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

/**
 * This Adapter is used to show the video, audio and book items of a home listing
 */

public class DashBoardNewMultiListingAdapter extends RecyclerView.Adapter<DashBoardNewMultiListingAdapter.MyViewHolder> implements PurchaseCurrencyView,PurchaseDataView,
        PurchaseRewardsView{

    /**
     * Host fragment. It supplies the Context for presenters, dialogs and Glide, and activities are
     * started through it.
     */
    private DashBoardFragment mContext;
    private List<CategoryItemsList> listModels;
    /**
     * Adapter position of the last tapped item. The click listener writes it, and every presenter
     * callback and both dialogs read it, so a later tap that lands before a callback makes that
     * callback act on the later item.
     */
    private int currentPosition;
    /**
     * Last status returned by a check presenter. True lets the item open without a purchase; false
     * leads to a purchase dialog.
     */
    private boolean active;
    /**
     * The check presenters validate a media item or playlist, and the purchase-data presenters
     * apply the points spend. All four report back through this adapter's view-interface
     * callbacks.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;



    /**
     * The list is kept as the reference passed in, not copied, and a null list simply yields zero
     * items.
     */
    public DashBoardNewMultiListingAdapter(DashBoardFragment context, List<CategoryItemsList> videoModels) {
        this.mContext = context;
        this.listModels = videoModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_sub_listing, parent, false);

        // The presenters are built here rather than in the constructor. Each new holder replaces
        // all four fields, so the most recently created presenters serve every row; all of them
        // get their Context from the fragment.
        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(mContext.getContext(),this);
        purchaseDataCurrencyPresenter=new PurchaseDataCurrencyPresenter(mContext.getContext(),this);
        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(mContext.getContext(),this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(mContext.getContext(),this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(listModels.get(position));
    }

    @Override
    public int getItemCount() {
        return listModels == null ? 0 : listModels.size();
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // A true status opens the tapped item straight away. False shows the Activity Rewards
        // purchase dialog for the same item.
        this.active= purchaseCurrencyResponse.getData().getStatus();
        if(active==true){
            redirection(listModels.get(currentPosition));
            }
            else{
                showRewardsDailog();
            }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {

        // Same rule as the rewards check, but a false status offers a Happiness Points purchase
        // instead.
        this.active= purchaseCurrencyResponse.getData().getStatus();
        if(active==true){
            redirection(listModels.get(currentPosition));
           }else{
            showCurrencyDialog();
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // A successful purchase opens the item at currentPosition, which is the one whose dialog
        // was confirmed as long as no other tap changed it in the meantime.
        redirection(listModels.get(currentPosition));
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        redirection(listModels.get(currentPosition));
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {

        // A failed rewards purchase shows the server's error text in the rewards dialog. Unlike a
        // failed currency purchase, it has no Shopify branch.
        Utilites.showPurchaseRewardsDailog(mContext.getContext(),errorResponse.getError());

    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // When the item has a non-empty Shopify URL, the dialog carries that link as well;
        // otherwise a plain purchase dialog shows the error. Both are tagged "VideoScreen"
        // whatever the item's type.
        CategoryItemsList categoryItemsList = listModels.get(currentPosition);
        if (categoryItemsList.getShopifyUrl() != null && !categoryItemsList.getShopifyUrl().isEmpty()) {
                Utilites.showPurchaseShopifyDailog(mContext.getActivity(), categoryItemsList.getShopifyUrl(),errorResponse.getError(), "VideoScreen");

        } else {
                Utilites.showPurchaseDailog(mContext.getActivity(),errorResponse.getError(), "VideoScreen");
        }
    }

    /**
     * Builds a confirm dialog from currency_upgrade_dialog that quotes the item's access value in
     * Happiness Points, so an access value of 50 reads "available for 50 Happiness ...".
     */
    private void showCurrencyDialog(){
        View customLayout = LayoutInflater.from(mContext.getContext())
                .inflate(R.layout.currency_upgrade_dialog, null, false);
        // create and set the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(customLayout);
        TextView no = customLayout.findViewById(R.id.custom_dialog_no);
        TextView yes = customLayout.findViewById(R.id.custom_dialog_yes);
        // The dialog is created before the listeners are set so that both lambdas can capture it
        // and dismiss it.
        AlertDialog dialog = builder.create();
        TextView submit = customLayout.findViewById(R.id.custom_dialog_txt_message);
        submit.setText("Exclusive Access to this content is available for " +
                listModels.get(currentPosition).getAccessValue() +
                " Happiness Ponts. Would you like to get this now?");
        yes.setOnClickListener(v -> {

            // Index type "media" (any case) buys a single media item, and any other value is
            // treated as a playlist. The dialog closes right after the request is sent, and the
            // result arrives in onPurchaseDataSuccess or onPurchaseDataFailed.
            if(listModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            }else{
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listModels.get(currentPosition).getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            dialog.dismiss();
        });
        no.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();


    }

    /**
     * Same layout and flow as showCurrencyDialog, but the text names Activity Rewards Points. The
     * yes button goes to the rewards purchase presenter, whose result lands in
     * onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog(){
        View customLayout = LayoutInflater.from(mContext.getContext())
                .inflate(R.layout.currency_upgrade_dialog, null, false);
        // create and set the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getContext());
        builder.setView(customLayout);
        TextView no = customLayout.findViewById(R.id.custom_dialog_no);
        TextView yes = customLayout.findViewById(R.id.custom_dialog_yes);
        TextView submit = customLayout.findViewById(R.id.custom_dialog_txt_message);
        submit.setText("Exclusive Access to this content is available for " +
                listModels.get(currentPosition).getAccessValue() +
                " Activity Rewards Points. Would you like to get this now?");
        AlertDialog dialog = builder.create();

        yes.setOnClickListener(v -> {

            if(listModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            }else{
                PurchaseDataPayload purchaseDataPayload=new PurchaseDataPayload();
                purchaseDataPayload.setId(listModels.get(currentPosition).getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            dialog.dismiss();
        });
        no.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * Opens the item by its exact, case-sensitive type: "video" starts the video playlist screen,
     * "audio" plays in place, and "book" opens the book details. A null, empty or any other type
     * does nothing.
     */
    private void redirection(CategoryItemsList categoryItemsList) {
        if (categoryItemsList.getType() != null && !categoryItemsList.getType().isEmpty()) {
            if (categoryItemsList.getType().equals("video")) {

                Intent intent;
                // Only the index type "playlist" (any case) opens VideoPlayListActivity2. Every
                // other index type opens VideoPlayListActivity3 (VideoPlayListActivity2).
                if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                } else {
                    intent = new Intent(mContext.getContext(), VideoPlayListActivity2.class);
                }
                // The id, likes and views are converted to Strings, so id 42 arrives as the String
                // extra "42".
                intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getId()));
                intent.putExtra("video_thumbnail", categoryItemsList.getImgSrc());
                intent.putExtra("video_title", categoryItemsList.getTitle());
                intent.putExtra("video_likes", String.valueOf(categoryItemsList.getLikesCount()));
                intent.putExtra("video_views", String.valueOf(categoryItemsList.getViewsCount()));
                // The item id and index type are stored in the shared MusicCurrentTypeProvider
                // singleton before the activity starts, as in the audio branch.
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));
                mContext.startActivity(intent);
            } else if (categoryItemsList.getType().equals("audio")) {

                // Audio starts through PlayAudioUtils, and then the provider records the item and
                // sets its more-clicked flag to false.
                PlayAudioUtils.playAudio(categoryItemsList, mContext.getContext());

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));
                MusicCurrentTypeProvider.getInstance().setMoreClicked(false);

            } else if (categoryItemsList.getType().equals("book")) {

                Intent intent = new Intent(mContext.getContext(), BookDetailsActivityNew.class);
                // Unlike in the video branch, the book id is put in its own type and not converted
                // to a String.
                intent.putExtra("book_id", categoryItemsList.getId());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Each holder installs its click listener only once. The tapped row is looked up by
     * binding-adapter position at click time, not captured at bind time, so a recycled holder acts
     * on the item it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewThum;
        private CardView cardViewRoot;
        private AppCompatImageView imageViewType;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageViewThum = itemView.findViewById(R.id.imageViewThum);
            cardViewRoot = itemView.findViewById(R.id.cardViewRoot);
            imageViewType = itemView.findViewById(R.id.imageViewType);
            cardViewRoot.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(cardViewRoot);
                 // This must be stored before any presenter call, because the callbacks and
                 // dialogs read the item through it.
                 currentPosition = getBindingAdapterPosition();
                CategoryItemsList categoryItemsList = listModels.get(currentPosition);

                Log.d("ROUTER","I have clicked on: "+categoryItemsList.getTitle()+" Access-type: "+categoryItemsList.getAccessType()+" Index type: "+categoryItemsList.getIndexType());
                // A premium item without an active plan shows the premium dialog, and no check is
                // made. Calling equalsIgnoreCase on the literal also copes with a null access
                // type, which then falls through to the branches below.
                if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active") &&
                        "premium".equalsIgnoreCase(categoryItemsList.getAccessType())){
                    Utilites.showPremiumDailog(mContext.getContext(),"HOMELISTING");
                }
                else if(categoryItemsList.getAccessType()!=null){

                    // Only "currency" and "rewards" (any case) go through a check. Any other
                    // non-null access type, like a null one, opens the item directly.
                    if(categoryItemsList.getAccessType().equalsIgnoreCase("currency")){

                        // Media items and playlists are validated by separate calls, and the reply
                        // comes back through onPurchaseCurrencySuccess.
                        if(categoryItemsList.getIndexType().equalsIgnoreCase("media")){

                            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getId());

                        }else{
                            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getId());
                        }

                    }
                    else if(categoryItemsList.getAccessType().equalsIgnoreCase("rewards")){
                        // Rewards items follow the same media/playlist split, answered through
                        // onPurchaseRewardsSuccess.
                        if(categoryItemsList.getIndexType().equalsIgnoreCase("media")){
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getId());
                        }else{
                            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getId());
                        }
                    }
                    else{
                        redirection(categoryItemsList);
                    }
                }
                else {
                    redirection(categoryItemsList);
                }
            });
        }

        /**
         * The type icon is chosen by an exact, case-sensitive match on "video", "audio" or "book".
         */
        private void bind(CategoryItemsList categoryItemsList) {
            if (categoryItemsList.getType() != null && !categoryItemsList.getType().isEmpty()) {
                if (categoryItemsList.getType().equals("video")) {
                    imageViewType.setImageResource(R.drawable.ic_home_menu_video);
                } else if (categoryItemsList.getType().equals("audio")) {
                    imageViewType.setImageResource(R.drawable.ic_home_menu_audio);
                } else if (categoryItemsList.getType().equals("book")) {
                    imageViewType.setImageResource(R.drawable.ic_home_menu_ebook);
                }
            }

            // The base image wins when present. A base of "a.jpg" with an image of "b.jpg" loads
            // "a.jpg", while a null or empty base falls back to "b.jpg".
            String finalImgSrc;
            if (categoryItemsList.getBaseImgSrc() != null && !categoryItemsList.getBaseImgSrc().isEmpty()) {
                finalImgSrc = categoryItemsList.getBaseImgSrc();
            } else {
                finalImgSrc = categoryItemsList.getImgSrc();
            }
            // Glide is bound to the fragment, so loads follow its lifecycle, and the video
            // drawable shows until the image arrives.
            Glide.with(mContext)
                    .load(finalImgSrc)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.video))
                    .listener(new RequestListener<Drawable>() {
                        // Both listener methods only record the outcome on the model through
                        // setThumbnailLoaded and return false, so Glide still handles the view
                        // itself.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            categoryItemsList.setThumbnailLoaded(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            categoryItemsList.setThumbnailLoaded(true);
                            return false;
                        }
                    })
                    .into(imageViewThum);
        }
    }


}

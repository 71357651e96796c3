/*
 * Shows a swipeable strip of dashboard banners, one CategoryBanner image per page, and sends a tap
 * to the book, audio, video or webcast screen that banner points at. callParticularSection decides
 * whether to start an activity at once, show the premium dialog, or ask a check presenter about
 * the item's purchase status. The check presenters answer through onPurchaseCurrencySuccess or
 * onPurchaseRewardsSuccess. A true status opens the content; a false one offers a points purchase
 * dialog whose Yes button calls a purchase presenter, and the purchase success callbacks open the
 * content through successData. Every callback finds the banner again through currentPosition, so a
 * tap must set it before any check or purchase call is made.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.dashboard.contentCategory.model.CategoryBanner;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.listen.AudioMedia;
import com.velrino.aol.dashboard.listen.AudioMediaResponse;
import com.velrino.aol.dashboard.listen.presenter.AudioMediaPresenter;
import com.velrino.aol.dashboard.onClickFragmentContainer;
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
import com.velrino.aol.webcast.WebcastActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Acts both as the pager adapter and as the view for all five presenters it creates, so their
 * results come back into the callback methods below rather than to a separate listener.
 */
public class DashBoardPagerAdapter extends PagerAdapter implements AudioMedia, PurchaseCurrencyView, PurchaseDataView,PurchaseRewardsView {

    /**
     * Used to inflate pages and dialogs, load images, start activities and build presenters; it
     * must also implement onClickFragmentContainer or the constructor's cast fails.
     */
    private Context context;
    /**
     * The caller's list is kept as is, not copied; pager positions and currentPosition both index
     * into it.
     */
    private List<CategoryBanner> promoModels;
    private onClickFragmentContainer fragmentContainer;
    /**
     * Index of the most recently tapped banner, 0 before any tap; written only by the page click
     * listener and read by every asynchronous callback and dialog.
     */
    private int currentPosition;
    /**
     * Holds the status from the latest check response; each check callback overwrites it and then
     * reads it straight away.
     */
    private boolean active = false;
    /**
     * Each presenter is created once in the constructor with this adapter as its view and lives as
     * long as the adapter.
     */
    private AudioMediaPresenter audioMediaPresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;


    /**
     * Builds the adapter eagerly: the cast throws ClassCastException when context does not
     * implement onClickFragmentContainer, and all five presenters are ready before the first page
     * is created.
     */
    public DashBoardPagerAdapter(Context context, List<CategoryBanner> promoModels) {
        this.context = context;
        this.promoModels=promoModels;
        fragmentContainer = (onClickFragmentContainer) context;
        audioMediaPresenter=new AudioMediaPresenter(context,this);
        checkPurchaseCurrencyPresenter=new CheckPurchaseCurrencyPresenter(context,this);
        purchaseDataCurrencyPresenter=new PurchaseDataCurrencyPresenter(context,this);
        checkPurchaseRewardsPresenter=new CheckPurchaseRewardsPresenter(context,this);
        purchaseDataRewardsPresenter=new PurchaseDataRewardsPresenter(context,this);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with attachToRoot false and then added explicitly below, so the returned page
        // view is exactly the one the container holds; destroyItem and isViewFromObject depend on
        // that identity.
        View view= LayoutInflater.from(context).inflate(R.layout.item_dashboard_viewpager,container,false);
        ImageView imageView=view.findViewById(R.id.txv_lay_1);
        // The placeholder drawable shows until Glide finishes loading the banner's image source,
        // and also stays if no image is set.
        Glide.with(context).load(promoModels.get(position).getImgSrc()).apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(imageView);
        container.addView(view);
        // The listener captures this page's position, so every page reports its own banner index
        // when tapped.
        view.setOnClickListener(view1 -> {
            Utilites.avoidDoubleClicks(view);
            // Must run before callParticularSection, because the video branch and every later
            // presenter callback read the banner through currentPosition, not through the
            // argument.
            currentPosition=position;
            // While the dashboard's floating menu flag is set, a tap is only handed to the
            // container's onClick and no banner navigation happens.
            if (DashBoardActivity.isFabOpen) {
                fragmentContainer.onClick();
            }
            else {
                callParticularSection(promoModels.get(position));
            }
        });
        return view;
    }

    /**
     * Works in two steps: the switch builds an intent for some types, or handles media audio
     * itself, and then a shared gate below decides whether that intent starts at once, waits for a
     * purchase check, or is replaced by the premium dialog.
     */
    private void callParticularSection(CategoryBanner promoModel) {
        // Stays null for media audio and for unmatched types, which makes the shared gate below
        // skip them entirely.
        Intent intent = null;
        String type = promoModel.getType();
        // The plan flag is read from shared preferences once per tap and is used by both the audio
        // branch and the shared gate.
        boolean planStatus= (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        // String switch matching is case-sensitive, unlike the equalsIgnoreCase checks elsewhere,
        // so a type such as "Book" falls to default and the tap does nothing; a null type makes
        // the switch throw NullPointerException.
        switch (type) {
            case "book":
                intent = new Intent(context, BookDetailsActivityNew.class);
                intent.putExtra("book_id",promoModel.getLinkId());
                break;
            case "audio":
                // Audio with index type "media" is resolved entirely here and never reaches the
                // gate, because intent stays null; every other audio index type builds a
                // MusicPlayerActivity intent for the gate.
                if (promoModel.getIndexType().equalsIgnoreCase("media")){
                    // For media audio, having no active plan always shows the premium dialog,
                    // whatever the access type, whereas the gate below lets non-premium items
                    // through without a plan.
                    if (planStatus) {
                        if (promoModel.getAccess_type().equalsIgnoreCase("currency")){
                            if (promoModel.getIndexType().equalsIgnoreCase("media")){
                                checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(promoModel.getLinkId());
                            }else {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                            }
                        }else if (promoModel.getAccess_type().equalsIgnoreCase("rewards")){
                            if (promoModel.getIndexType().equalsIgnoreCase("media")){
                                checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(promoModel.getLinkId());
                            }else {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                            }
                        }else {
                            // Free media audio is fetched straight away by its id, converted to a
                            // string and parsed as an int, so an id that is not a decimal number
                            // throws NumberFormatException here.
                            audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModel.getLinkId())));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModel.getLinkId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModel.getIndexType()));
                        }
                    }else {
                        Utilites.showPremiumDailog(context,"DashboardMenu");
                    }
                }else {
                    // The banner title goes into the "language" extra. The shared
                    // MusicCurrentTypeProvider singleton is set to the "meditate" category with
                    // this banner's id before the gate runs, so it is updated even when the gate
                    // then shows the premium dialog.
                    intent = new Intent(context, MusicPlayerActivity.class);
                    intent.putExtra("language",promoModel.getTitle() );
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModel.getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModel.getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModel.getIndexType()));
                }

                break;

            case "video":
                // Only the index type "playlist" opens VideoPlayListActivity2. Every other value
                // opens VideoPlayListActivity3 (VideoPlayListActivity2) with the same extras.
                if (promoModel.getIndexType().equalsIgnoreCase("playlist")){
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModel.getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModel.getLinkId()));
                    intent.putExtra("aol_type",promoModel.getIndexType());
                    intent.putExtra("video_title",promoModel.getTitle());
                    // Reads the banner through currentPosition rather than promoModel; both refer
                    // to the same banner because the click listener set currentPosition from the
                    // same position just before this call.
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModel.getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModel.getLinkId()));
                    intent.putExtra("aol_type",promoModel.getIndexType());
                    intent.putExtra("video_title",promoModel.getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }
                break;
            // WebcastActivity is started here directly with no extras.
            case "webcast":
                intent = new Intent(context, WebcastActivity.class);
                context.startActivity(intent);
                break;
            // Any unmatched type leaves intent null, so nothing opens and no dialog shows.
            default:
                break;
        }
        // Gate example: type "book" with access "free" and no plan passes, because the access is
        // not premium, and starts at once; access "premium" without a plan shows the premium
        // dialog; access "currency" or "rewards" only sends a check, and this intent is dropped
        // because the callback builds its own.
        if(intent!=null){
            // Added only to intents that pass through this gate; the intents built in the
            // callbacks and in successData do not carry it.
            intent.putExtra("aol_id",promoModel.getLinkId());
            if (planStatus==true || !promoModel.getAccess_type().equalsIgnoreCase("premium")){
                if (promoModel.getAccess_type().equalsIgnoreCase("currency")){
                    if (promoModel.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(promoModel.getLinkId());
                    }else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                    }
                }else if (promoModel.getAccess_type().equalsIgnoreCase("rewards")){
                    if (promoModel.getIndexType().equalsIgnoreCase("media")){
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(promoModel.getLinkId());
                    }else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(promoModel.getLinkId());
                    }
                }else {
                    context.startActivity(intent);
                }
            }else {
                Utilites.showPremiumDailog(context,"DashboardMenu");
            }
        }
    }

    /**
     * The page count follows the size of the shared list at the time the pager asks.
     */
    @Override
    public int getCount() {
        return promoModels.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added, since that view is the page key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by the view itself, so matching is by reference identity.
        return view==o;
    }

    @Override
    public void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse) {

    }

    /**
     * Handles a rewards check result. A true status opens the current banner: media audio is
     * fetched, other audio opens the player with a slide animation, video opens the playlist
     * screen, and a book opens its details. A false status offers the rewards purchase dialog.
     * Types other than these three do nothing when the status is true.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active=purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")){
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }else {
                    Intent intent = new Intent(context, MusicPlayerActivity.class);
                    intent.putExtra("language",promoModels.get(currentPosition).getTitle() );
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                    // The custom animation bundle makes the player slide in from the right while
                    // the dashboard slides out to the left.
                    Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle(); context.startActivity(intent, bundle);
                }

            }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")){
                Intent intent = null;
                // Both index type branches build the same VideoPlayListActivity2 intent with
                // identical extras and provider values.
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")){
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }
                context.startActivity(intent);
            }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")){
                Intent intent = new Intent(context, BookDetailsActivityNew.class);
                intent.putExtra("book_id",promoModels.get(currentPosition).getLinkId());
                context.startActivity(intent);
            }
        }else {
            showRewardsDailog();
        }
    }

    /**
     * Handles a currency check result and routes the same way as onPurchaseRewardsSuccess; the
     * only difference is that a false status offers the Happiness Points purchase dialog instead
     * of the rewards one.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active=purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")){
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }else {
                    Intent intent = new Intent(context, MusicPlayerActivity.class);
                    intent.putExtra("language",promoModels.get(currentPosition).getTitle() );
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                    Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle(); context.startActivity(intent, bundle);
                }

            }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")){
                Intent intent = null;
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")){
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }
                context.startActivity(intent);
            }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")){
                Intent intent = new Intent(context, BookDetailsActivityNew.class);
                intent.putExtra("book_id",promoModels.get(currentPosition).getLinkId());
                context.startActivity(intent);
            }
        }else {
            showCurrencyDailog();
        }
    }

    /**
     * A completed currency purchase and a completed rewards purchase both end in successData,
     * which opens the content without checking the status again.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse response) {
        successData();
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse response) {
        successData();
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Shows the error text from the response through the purchase dialog, with the same
     * "DashboardMenu" tag as the premium dialog.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseDailog(context, errorResponse.getError(),"DashboardMenu");
    }




    /**
     * Offers to buy the current banner with Happiness Points; for example, access_value 50 gives
     * the message "...available for 50 Happiness Points...". Yes sends a purchase request for the
     * banner's link id and closes the dialog; No only closes it.
     */
    private void showCurrencyDailog() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with a null root because the AlertDialog supplies the parent once setView is
        // applied.
        View promptsView = li.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        final TextView textViewNo = promptsView.findViewById(R.id.custom_dialog_no);
        final TextView textViewYes = promptsView.findViewById(R.id.custom_dialog_yes);
        // Created before the listeners are set so both lambdas can capture the dialog and dismiss
        // it.
        AlertDialog alertDialog = alertDialogBuilder.create();
        TextView message = promptsView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + promoModels.get(currentPosition).getAccess_value() + " Happiness Points. Would you like to get this now?");
        textViewYes.setOnClickListener(v -> {
            // Index type "media" buys the single item; any other value, such as "playlist", buys
            // through the playlist request with the same id payload.
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            }else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });
        textViewNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Same dialog layout and flow as showCurrencyDailog, but it quotes Activity Rewards Points and
     * sends the request to the rewards purchase presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        final TextView textViewNo = promptsView.findViewById(R.id.custom_dialog_no);
        final TextView textViewYes = promptsView.findViewById(R.id.custom_dialog_yes);
        AlertDialog alertDialog = alertDialogBuilder.create();
        TextView message = promptsView.findViewById(R.id.custom_dialog_txt_message);
        message.setText("Exclusive Access to this content is available for " + promoModels.get(currentPosition).getAccess_value() + " Activity Rewards Points. Would you like to get this now?");
        textViewYes.setOnClickListener(v -> {
            // As in the currency dialog, only "media" buys the single item and every other index
            // type goes through the playlist request.
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            alertDialog.dismiss();
        });
        textViewNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Runs after a successful purchase of either kind. It opens the current banner with the same
     * routing as the check callbacks but skips the status test, because the purchase itself grants
     * access.
     */
    private void successData() {
        // The confirmation message is shown before navigating, so it appears even when the banner
        // type matches none of the branches below.
        Utilites.showMessageInApp(context, "Successfully purchased");
        if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")){
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")){
                audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
            }else {
                Intent intent = new Intent(context, MusicPlayerActivity.class);
                intent.putExtra("language",promoModels.get(currentPosition).getTitle() );
                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle(); context.startActivity(intent, bundle);
            }
        }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")){
            Intent intent = null;
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")){
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
            }else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail",promoModels.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id",String.valueOf(promoModels.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type",promoModels.get(currentPosition).getIndexType());
                intent.putExtra("video_title",promoModels.get(currentPosition).getTitle());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
            }
            context.startActivity(intent);
        }else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")){
            Intent intent = new Intent(context, BookDetailsActivityNew.class);
            intent.putExtra("book_id",promoModels.get(currentPosition).getLinkId());
            context.startActivity(intent);
        }
    }


}

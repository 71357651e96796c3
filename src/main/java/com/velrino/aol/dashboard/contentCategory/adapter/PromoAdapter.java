/*
 * Drives a swipeable promo banner pager. Each page shows one CategoryBanner image, and a tap sends
 * the user to audio, video, book or webcast content based on the banner's type, index type and
 * access type. Free content, or premium content for a subscriber, opens its screen at once, while
 * currency or rewards content is first checked through the matching presenter. The adapter
 * registers itself as the view of all five presenters, so their asynchronous answers come back to
 * its callbacks. Those callbacks reopen the content when access is granted or offer a points
 * purchase when it is not. The index of the last tapped page, kept in currentPosition, is the only
 * link between a tap and those later callbacks, which all read the banner at that index.
 */
package com.velrino.aol.dashboard.contentCategory.adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class PromoAdapter extends PagerAdapter implements PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView, AudioMedia {
    /**
     * Status read from the most recent currency or rewards check response. It is overwritten on
     * each check and only read inside the callback that set it.
     */
    private boolean active;
    /**
     * Banners behind the pages, indexed by pager position. The callbacks also read them through
     * currentPosition. A null list yields zero pages.
     */
    private List<CategoryBanner> audioPromoPayloadList;
    /**
     * Used to inflate pages and dialogs, load images, build AlertDialogs and start activities.
     */
    private Context mcontext;

    /**
     * Loads audio media by numeric id for banners that point at a single audio item.
     */
    private AudioMediaPresenter audioMediaPresenter;

    /**
     * Asks whether a currency-priced single item or playlist is already available to the user.
     */
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    /**
     * Performs the Happiness Points purchase after the user confirms in showCurrencyDailog.
     */
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;

    /**
     * Asks whether a rewards-priced item is already available to the user.
     */
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    /**
     * Performs the Activity Rewards Points purchase after the user confirms in showRewardsDailog.
     */
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    /**
     * Index of the banner tapped last. It is set before any presenter call so the asynchronous
     * callbacks know which banner to act on. If the user taps another page before a response
     * arrives, that response is applied to the newer banner.
     */
    private int currentPosition;

    /**
     * All five presenters get the same context and this adapter as their view, so every presenter
     * result returns to the callbacks in this class.
     */
    public PromoAdapter(Context context, List<CategoryBanner> audioPromoPayloadList) {
        this.mcontext = context;
        this.audioPromoPayloadList = audioPromoPayloadList;

        this.audioMediaPresenter = new AudioMediaPresenter(context, PromoAdapter.this);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, PromoAdapter.this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, PromoAdapter.this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, PromoAdapter.this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, PromoAdapter.this);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added explicitly below, because PagerAdapter
        // expects instantiateItem to place its page in the container itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_dashboard_viewpager, container, false);
        ImageView img = view.findViewById(R.id.txv_lay_1);

        // The promo_image placeholder shows until the banner image loads. The position is always
        // below getCount, because the pager only asks for those indices.
        Glide.with(mcontext)
                .load(audioPromoPayloadList.get(position).getImgSrc())
                .apply(new RequestOptions().placeholder(R.drawable.promo_image))
                .into(img);

        container.addView(view);
        // The lambda captures this page's own position, so each page routes its own banner.
        view.setOnClickListener(v -> {
            // Recorded before routing because every later callback looks up the banner by this
            // index.
            currentPosition = position;
            Utilites.avoidDoubleClicks(view);
            // Taps are ignored while the dashboard's floating action menu flag is set.
            if (!DashBoardActivity.isFabOpen) {
                callParticularSection(audioPromoPayloadList.get(position));
            }
        });
        // The page view itself serves as the key object, which isViewFromObject and destroyItem
        // rely on.
        return view;
    }

    /**
     * Routes a tapped banner. The type picks the destination and the index type picks a single
     * item or a collection. Branches that build an Intent hand it to the trailing block, which
     * uses the access type to start it, validate a purchase first, or show the premium dialog.
     * Branches that call a presenter directly leave intent null and finish through the callbacks
     * below.
     */
    private void callParticularSection(CategoryBanner promoModel) {
        String type = promoModel.getType();
        // Subscription flag from shared preferences, unboxed to a primitive boolean. It gates
        // premium content and every single audio item.
        boolean isSubscribe = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // intent stays null when a branch hands off to a presenter. options stays null except in
        // the audio collection branch, and startActivity accepts a null options bundle.
        Intent intent = null;
        Bundle options = null;
        // Banners without a type do nothing. Types not matched by the switch, which compares
        // exactly, also leave intent null, so nothing opens.
        if (type == null) return;
        switch (type) {
            case "audio":
                // Single audio items never build an intent here. They go straight to a presenter,
                // so the access check at the end does not apply to them.
                if (promoModel.getIndexType().equalsIgnoreCase("media")) {
                    // Non-subscribers get the premium dialog for any single audio item, whatever
                    // its access type.
                    if (isSubscribe) {
                        // Currency items are not loaded here. The outcome of the check is handled
                        // by this adapter's purchase callbacks, which read the banner at
                        // currentPosition.
                        if (promoModel.getAccess_type().equalsIgnoreCase("currency")) {
                            if (promoModel.getIndexType().equalsIgnoreCase("media")) {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(promoModel.getLinkId());
                            }else{
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                            }
                        }else if (promoModel.getAccess_type().equalsIgnoreCase("rewards")) {
                            if (promoModel.getIndexType().equalsIgnoreCase("media")) {
                                checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(promoModel.getLinkId());
                            }else{
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                            }
                        }else {
                            // Free single items load directly. The link id goes through its string
                            // form into an int: 42 becomes "42" and then 42. Text that is not a
                            // whole number makes parseInt throw NumberFormatException.
                            audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModel.getLinkId())));
                            // Stores the id and index type in the MusicCurrentTypeProvider
                            // singleton. Every path that loads a single audio item sets the same
                            // two values.
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModel.getLinkId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModel.getIndexType()));
                        }
                    } else {
                        Utilites.showPremiumDailog(mcontext, "PromoScreen");
                    }
                } else {
                    // Any other audio index type opens the music player for the collection. The
                    // provider is switched to the meditate category and given both the server id
                    // and its string form.
                    intent = new Intent(mcontext, MusicPlayerActivity.class);
                    intent.putExtra("language", promoModel.getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModel.getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModel.getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModel.getIndexType()));
                    // Slides in from the right and out to the left. Only this branch passes an
                    // animation to startActivity from the tap.
                    options = ActivityOptions.makeCustomAnimation(mcontext, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                }
                break;
            case "video":
                // Playlists open VideoPlayListActivity2 and anything else opens
                // VideoPlayListActivity3 (VideoPlayListActivity2), with identical extras.
                if (promoModel.getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModel.getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModel.getLinkId()));
                    intent.putExtra("aol_type", promoModel.getIndexType());
                    intent.putExtra("video_title", promoModel.getTitle());
                } else {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModel.getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModel.getLinkId()));
                    intent.putExtra("aol_type", promoModel.getIndexType());
                    intent.putExtra("video_title", promoModel.getTitle());
                }
                break;
            case "book":
                intent = new Intent(mcontext, BookDetailsActivityNew.class);
                // The link id is put as is, so the extra's type follows getLinkId's type. The
                // final block also adds it under aol_id.
                intent.putExtra("book_id", promoModel.getLinkId());
                break;
            case "webcast":
                // Webcast banners carry no extra except the aol_id added below.
                intent = new Intent(mcontext, WebcastActivity.class);
                break;
        }
        // Reached for audio collections, video, book and webcast banners. Example: a subscriber
        // taps a premium video, so the first test fails because isSubscribe is true. Its access
        // type is neither currency nor rewards, so the screen starts. A non-subscriber tapping the
        // same banner sees the premium dialog instead.
        if (intent != null) {
            // Added to every intent built in the switch. The callbacks below build fresh intents
            // without this extra.
            intent.putExtra("aol_id", promoModel.getLinkId());
            if (!isSubscribe && promoModel.getAccess_type().equalsIgnoreCase("premium")) {
                Utilites.showPremiumDailog(mcontext, "PromoScreen");
            } else if (promoModel.getAccess_type().equalsIgnoreCase("currency")) {
                // Anything not indexed as media is validated as a playlist.
                if (promoModel.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(promoModel.getLinkId());
                }else{
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(promoModel.getLinkId());
                }
            }else if (promoModel.getAccess_type().equalsIgnoreCase("rewards")) {
                // Same split as the currency case: media is checked as a single item, anything
                // else as a playlist.
                if (promoModel.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(promoModel.getLinkId());
                }else{
                    checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(promoModel.getLinkId());
                }
            } else {
                // Only free content, or premium content for a subscriber, opens directly from the
                // tap.
                mcontext.startActivity(intent, options);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of throwing.
        return audioPromoPayloadList == null ? 0 : audioPromoPayloadList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page when the pager drops it. The object is the view that instantiateItem
        // returned.
        container.removeView((View) object);
    }

    /**
     * Offers to buy the banner at currentPosition with Happiness Points, and is shown when a
     * currency check reports no access. Yes sends a single-item purchase when the index type is
     * media and a playlist purchase otherwise, then closes the dialog. No only closes it.
     */
    private void showCurrencyDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(mcontext);
        // Inflated with a null parent because the AlertDialog supplies its own container.
        View dialog_view = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcontext);

        alertDialogBuilder.setView(dialog_view);

        TextView btnDialogNo = dialog_view.findViewById(R.id.custom_dialog_no);
        TextView btnDialogYes = dialog_view.findViewById(R.id.custom_dialog_yes);
        // Created before the listeners so they can capture it and dismiss it.
        final AlertDialog dialog = alertDialogBuilder.create();

        TextView title = dialog_view.findViewById(R.id.custom_dialog_txt_message);
        // The price comes from the banner's access value: a value of 50 reads as 50 Happiness
        // Points.
        title.setText("Exclusive Access to this content is available for " + audioPromoPayloadList.get(currentPosition).getAccess_value() + " Happiness Points. Would you like to get this now?");

        btnDialogYes.setOnClickListener(v -> {
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                // The payload carries only the link id. The purchase outcome returns through this
                // adapter's purchase callbacks.
                purchaseDataPayload.setId(audioPromoPayloadList.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioPromoPayloadList.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            // Dismissed right after the request is sent, without waiting for the response.
            dialog.dismiss();
        });
        btnDialogNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Uses the same layout and flow as showCurrencyDailog, but priced in Activity Rewards Points
     * and sent through the rewards purchase presenter. Used when a rewards check reports no
     * access.
     */
    private void showRewardsDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(mcontext);
        View dialog_view = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcontext);

        alertDialogBuilder.setView(dialog_view);

        TextView btnDialogNo = dialog_view.findViewById(R.id.custom_dialog_no);
        TextView btnDialogYes = dialog_view.findViewById(R.id.custom_dialog_yes);
        TextView title = dialog_view.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog dialog = alertDialogBuilder.create();

        // Built from the same access value as the currency dialog; only the unit text differs.
        title.setText("Exclusive Access to this content is available for " + audioPromoPayloadList.get(currentPosition).getAccess_value() + " Activity Rewards Points. Would you like to get this now?");
        btnDialogYes.setOnClickListener(v -> {

            // Media banners are bought as single items; every other index type is bought as a
            // playlist.
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioPromoPayloadList.get(currentPosition).getLinkId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioPromoPayloadList.get(currentPosition).getLinkId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            dialog.dismiss();
        });
        btnDialogNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse) {
    }

    /**
     * Handles a rewards check result. A true status opens the banner at currentPosition with the
     * same routing as a tap: single audio items load through the audio presenter, other audio
     * opens the player with a slide, video opens the playlist screen and books open their details.
     * Other types do nothing. A false status offers the rewards purchase dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // The response must carry data, and its status decides between opening the content and
        // offering a purchase.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            // Type is compared ignoring case here, while the tap path's switch matches type
            // exactly.
            if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("audio")) {
                if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    // Same string-to-int conversion as in the tap path, so a non-numeric link id
                    // throws here too.
                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                } else {
                    Intent intent = new Intent(mcontext, MusicPlayerActivity.class);
                    intent.putExtra("language", audioPromoPayloadList.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(audioPromoPayloadList.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                    Bundle bundle = ActivityOptions.makeCustomAnimation(
                            mcontext, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                    mcontext.startActivity(intent, bundle);
                }
            } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("video")) {
                Intent intent;
                if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
                } else {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
                }
                // Video and book screens open without the slide animation used for audio
                // collections.
                mcontext.startActivity(intent);
            } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("book")) {
                Intent intent;
                intent = new Intent(mcontext, BookDetailsActivityNew.class);
                intent.putExtra("book_id", audioPromoPayloadList.get(currentPosition).getLinkId());
                mcontext.startActivity(intent);
            }
        } else {
            // Not available yet, so the user is offered a purchase in rewards points.
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
    }

    /**
     * Currency version of onPurchaseRewardsSuccess. Routing is identical when status is true, and
     * a false status shows the Happiness Points dialog.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("audio")) {
                if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                } else {
                    Intent intent = new Intent(mcontext, MusicPlayerActivity.class);
                    intent.putExtra("language", audioPromoPayloadList.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(audioPromoPayloadList.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                    Bundle bundle = ActivityOptions.makeCustomAnimation(
                            mcontext, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                    mcontext.startActivity(intent, bundle);
                }
            } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("video")) {
                Intent intent;
                if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
                } else {
                    intent = new Intent(mcontext, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
                }
                mcontext.startActivity(intent);
            } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("book")) {
                Intent intent;
                intent = new Intent(mcontext, BookDetailsActivityNew.class);
                intent.putExtra("book_id", audioPromoPayloadList.get(currentPosition).getLinkId());
                mcontext.startActivity(intent);
            }
        } else {
            // Not available yet, so the user is offered a purchase in Happiness Points.
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
    }

    /**
     * Runs after a purchase completes. It confirms with an in-app message, then opens the banner
     * at currentPosition with the same routing as a granted check, without checking access again.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseDataResponse) {
        Utilites.showMessageInApp(mcontext, "Successfully purchased");
        // The banner is looked up again by currentPosition, so it must still hold the index of the
        // purchased banner.
        if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("audio")) {
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId())));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
            } else {
                Intent intent = new Intent(mcontext, MusicPlayerActivity.class);
                intent.putExtra("language", audioPromoPayloadList.get(currentPosition).getTitle());
                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                MusicCurrentTypeProvider.getInstance().setCatServerId(audioPromoPayloadList.get(currentPosition).getLinkId());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                Bundle bundle = ActivityOptions.makeCustomAnimation(
                        mcontext, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                mcontext.startActivity(intent, bundle);
            }
        } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("video")) {
            Intent intent;
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(mcontext, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
            } else {
                intent = new Intent(mcontext, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
            }
            mcontext.startActivity(intent);
        } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("book")) {
            Intent intent;
            intent = new Intent(mcontext, BookDetailsActivityNew.class);
            intent.putExtra("book_id", audioPromoPayloadList.get(currentPosition).getLinkId());
            mcontext.startActivity(intent);
        }
    }

    /**
     * Rewards version of onPurchaseDataSuccess, with the same message and the same routing by type
     * and index type.
     */
    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseDataResponse) {
        Utilites.showMessageInApp(mcontext, "Successfully purchased");
        if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("audio")) {
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId())));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
            } else {
                Intent intent = new Intent(mcontext, MusicPlayerActivity.class);
                intent.putExtra("language", audioPromoPayloadList.get(currentPosition).getTitle());
                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                MusicCurrentTypeProvider.getInstance().setCatServerId(audioPromoPayloadList.get(currentPosition).getLinkId());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(audioPromoPayloadList.get(currentPosition).getIndexType()));
                Bundle bundle = ActivityOptions.makeCustomAnimation(
                        mcontext, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                mcontext.startActivity(intent, bundle);
            }
        } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("video")) {
            Intent intent;
            if (audioPromoPayloadList.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(mcontext, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
            } else {
                intent = new Intent(mcontext, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", audioPromoPayloadList.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(audioPromoPayloadList.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", audioPromoPayloadList.get(currentPosition).getIndexType());
                intent.putExtra("video_title", audioPromoPayloadList.get(currentPosition).getTitle());
            }
            mcontext.startActivity(intent);
        } else if (audioPromoPayloadList.get(currentPosition).getType().equalsIgnoreCase("book")) {
            Intent intent;
            intent = new Intent(mcontext, BookDetailsActivityNew.class);
            intent.putExtra("book_id", audioPromoPayloadList.get(currentPosition).getLinkId());
            mcontext.startActivity(intent);
        }
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // The error text from the response is shown through the rewards purchase dialog helper.
        Utilites.showPurchaseRewardsDailog(mcontext, errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // The error text is passed along with the PromoScreen tag, which the premium dialog calls
        // above also use.
        Utilites.showPurchaseDailog(mcontext, errorResponse.getError(), "PromoScreen");

    }
}

/*
 * Feeds a ViewPager with home-screen banners built from a list of category items. Each page is
 * inflated from one of three layouts chosen by the banner sub type, gets its image through Glide
 * and a small icon for the content kind. A tap stores the page index in currentPosition and then
 * either hands the tap to the host while DashBoardActivity.isFabOpen is set or routes the item by
 * its type to a book, audio, video, radio, webcast or external link screen. Paid items go through
 * presenters that check or make a purchase with Happiness Points (currency) or rewards, and those
 * presenters report back to this adapter through the view interfaces it implements. The callbacks
 * find the tapped item again only through promoModels.get(currentPosition), so that index must
 * still name the tapped item when a response arrives. Audio and video screens also read their
 * category id and index type from the MusicCurrentTypeProvider singleton, which is set here before
 * they start.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.activity.MusicPlayerActivity;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.model.HomeSubType;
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
 * Besides being the pager adapter, it is the view for the audio and purchase presenters, so their
 * results land in the callback methods further down.
 */
public class DashBoardNewMultiPagerAdapter extends PagerAdapter implements AudioMedia, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {


    /**
     * Used for inflating, Glide, dialogs and starting activities, so it has to be an
     * Activity-level context that also implements onClickFragmentContainer.
     */
    private Context context;
    private onClickFragmentContainer fragmentContainer;
    private AudioMediaPresenter audioMediaPresenter;
    /**
     * Backs every page, and getCount returns its size. The callbacks index into it with
     * currentPosition, so reordering or shrinking it while a request is pending makes them act on
     * a different item or throw IndexOutOfBoundsException.
     */
    private List<CategoryItemsList> promoModels;
    /**
     * Compared in any letter case against the HomeSubType texts to choose the page layout and
     * which image field to load.
     */
    private String subType;
    /**
     * Written by the page click listener before routing, and read by the video branch, every
     * purchase callback and both dialogs to find the tapped item again.
     */
    private int currentPosition;
    /**
     * Holds the status from the last currency or rewards check response. callParticularSection
     * does not read this field, because it declares a local of the same name that comes from
     * shared preferences.
     */
    private boolean active;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;


    /**
     * Builds all five presenters up front with this adapter as their view, so a response can
     * arrive here for any item tapped later.
     */
    public DashBoardNewMultiPagerAdapter(Context context, String subTypeDash, List<CategoryItemsList> promoModelsDash) {
        this.context = context;
        this.subType = subTypeDash;
        this.promoModels = promoModelsDash;
        // The cast throws ClassCastException if the passed context does not implement
        // onClickFragmentContainer, so the adapter can only be built from such a host.
        fragmentContainer = (onClickFragmentContainer) context;

        audioMediaPresenter = new AudioMediaPresenter(context, DashBoardNewMultiPagerAdapter.this);
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(context, this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(context, this);
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(context, this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(context, this);

    }


    /**
     * Inflates a page for the item at position, adds it to the container and returns the view
     * itself as the page key, which is why isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View imageLayout;
        // Both sides are lowercased, so a sub type in any letter case matches, for example an
        // all-caps form of the main banner text still picks the main layout. Any sub type that
        // matches neither text falls to the layout without a title.
        if (subType.toLowerCase().equals(HomeSubType.HOME_BANNER_MAIN.getText().toLowerCase())) {
            imageLayout = LayoutInflater.from(context).inflate(R.layout.new_home_row_sub_banner_main, container, false);
        } else if (subType.toLowerCase().equals(HomeSubType.HOME_BANNER_FEATURE.getText().toLowerCase())) {
            imageLayout = LayoutInflater.from(context).inflate(R.layout.new_home_row_sub_banner_feature, container, false);
        } else {
            imageLayout = LayoutInflater.from(context).inflate(R.layout.new_home_row_sub_banner_no_title, container, false);
        }


        // Both ids must exist in all three layouts, or the lookups return null and the Glide and
        // icon calls below fail.
        AppCompatImageView sliderImageView = imageLayout.findViewById(R.id.imageViewBanner);

        AppCompatImageView typeImageView = imageLayout.findViewById(R.id.imageViewType);


        // The base image is tried only when it is set and not empty, and even then only main and
        // feature banners use it. With a null or empty base image every banner falls back to
        // getImgSrc. The promo_image placeholder is shown until the load finishes.
        if (promoModels.get(position).getBaseImgSrc() != null && !promoModels.get(position).getBaseImgSrc().isEmpty()) {
            // Main and feature banners show the base image; other banners show the regular image.
            if (subType.toLowerCase().equals(HomeSubType.HOME_BANNER_MAIN.getText().toLowerCase()) || subType.toLowerCase().equals(HomeSubType.HOME_BANNER_FEATURE.getText().toLowerCase())) {
                Glide.with(context)
                        .load(promoModels.get(position).getBaseImgSrc())
                        .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(sliderImageView);
            } else {
                Glide.with(context)
                        .load(promoModels.get(position).getImgSrc())
                        .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(sliderImageView);
            }
        } else {
            Glide.with(context)
                    .load(promoModels.get(position).getImgSrc())
                    .apply(new RequestOptions().placeholder(R.drawable.promo_image)).into(sliderImageView);
        }


        // Only "video", "audio" and "book" get an icon, compared case-sensitively. A null, empty
        // or other type, or a different casing such as "Video", leaves the layout's own image in
        // place.
        CategoryItemsList itemsList = promoModels.get(position);
        if (itemsList.getType() != null && !itemsList.getType().isEmpty()) {
            if (itemsList.getType().equals("video")) {
                typeImageView.setImageResource(R.drawable.ic_home_menu_video);
            } else if (itemsList.getType().equals("audio")) {
                typeImageView.setImageResource(R.drawable.ic_home_menu_audio);
            } else if (itemsList.getType().equals("book")) {
                typeImageView.setImageResource(R.drawable.ic_home_menu_ebook);
            }
        }


        // The page has to be attached to the container here, because the PagerAdapter contract
        // leaves adding the view to instantiateItem.
        container.addView(imageLayout);
        // The lambda captures position, so each page routes its own item no matter which page was
        // built last.
        imageLayout.setOnClickListener(v -> {
            Log.e("dashboardNewMulti", "Dashboard line no 122-- " + promoModels.get(position));

            // Guards against a second tap firing another navigation or purchase check while the
            // first is still running.
            Utilites.avoidDoubleClicks(imageLayout);
            // Recorded before routing so the later purchase callbacks and dialogs work on this
            // item even after the pager has moved on.
            currentPosition = position;
            Log.e("dashboardNewMulti", "Dashboard line no 125-- " + DashBoardActivity.isFabOpen + "---dash--- " + promoModels.get(position));
            // While the dashboard's shared static flag is set, the tap goes to the host's onClick
            // and the item is not opened at all.
            if (DashBoardActivity.isFabOpen) {
                fragmentContainer.onClick();
            } else {
                callParticularSection(promoModels.get(position));
            }
        });


        return imageLayout;
    }


    /**
     * Picks a destination from the item type. Cases that build an intent and leave it set go on to
     * the shared access check after the switch, which shows a premium dialog, asks a presenter to
     * validate a purchase, or starts the activity. Cases that start or delegate work themselves
     * leave intent null so that block is skipped.
     */
    private void callParticularSection(CategoryItemsList categoryItemsList) {

        Intent intent = null;
        String type = categoryItemsList.getType();
        // Read on every tap rather than cached, so a plan change made elsewhere is seen at once.
        // The cast unboxes, so a missing value for "is_plan_active" throws NullPointerException
        // here.
        boolean active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");


        Log.e("dashboardNewMulti", "Dashboard line no 143-- " + type + "--currencyType--" + categoryItemsList.getIndexType());


        // Switching on a String throws NullPointerException if type is null, even though
        // instantiateItem allowed a null type. Types not listed leave intent null, so the tap does
        // nothing.
        switch (type) {
            case "book":
                intent = new Intent(context, BookDetailsActivityNew.class);
                intent.putExtra("book_id", categoryItemsList.getLinkId());
                break;

            case "audio":
                // Single audio media items are handled entirely inside this branch and never set
                // intent. Every other audio index type opens the music player through the shared
                // block after the switch.
                if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {

                    // Without an active plan the user gets the premium dialog before any purchase
                    // check or playback request is made.
                    if (active) {
                        // "currency" and "rewards" items only start a server check here. Playback
                        // starts later in onPurchaseCurrencySuccess or onPurchaseRewardsSuccess
                        // once the status comes back.
                        if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {
                            if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getLinkId());
                            } else {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getLinkId());
                            }
                        } else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")) {
                            if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                                checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getLinkId());
                            } else {
                                checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getLinkId());
                            }
                        } else {
                            // The link id is turned into text and parsed, so a value that is not a
                            // plain integer throws NumberFormatException. The provider is set
                            // after the request is sent, but before its response can be handled.
                            audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(categoryItemsList.getLinkId())));
                            MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getLinkId()));
                            MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));
                        }

                    } else {
                        // This dialog is only for audio media. Other types that need a plan are
                        // caught by the premium check after the switch.
                        Utilites.showPremiumDailog(context, "DashboardMenu");
                    }

                } else {
                    // Non-media audio passes the title as the "language" extra, and the rest of
                    // the selection through the provider: category type "meditate", the server id
                    // and the category id as text.
                    intent = new Intent(context, MusicPlayerActivity.class);
                    intent.putExtra("language", categoryItemsList.getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(categoryItemsList.getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(categoryItemsList.getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(categoryItemsList.getIndexType()));
                }
                break;

            case "video":
                // Playlist items open VideoPlayListActivity2, and every other index type opens
                // VideoPlayListActivity3 (VideoPlayListActivity2), with the same four extras. The provider values are read
                // through currentPosition, which points at this same item because the click
                // listener set it just before.
                if (categoryItemsList.getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", categoryItemsList.getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getLinkId()));
                    intent.putExtra("aol_type", categoryItemsList.getIndexType());
                    intent.putExtra("video_title", categoryItemsList.getTitle());

                    // currentPosition was just set by the click listener to this same item, so
                    // these reads give the same values as categoryItemsList.
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                } else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", categoryItemsList.getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(categoryItemsList.getLinkId()));
                    intent.putExtra("aol_type", categoryItemsList.getIndexType());
                    intent.putExtra("video_title", categoryItemsList.getTitle());

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                }
                break;

            case "thirdparty":
                // External shop links open in the browser straight away. A null or empty URL makes
                // the tap do nothing.
                String shopifyURL = categoryItemsList.getShopifyUrl();
                if (shopifyURL != null && !shopifyURL.isEmpty()) {
                    if (!shopifyURL.startsWith("http")) {
                        shopifyURL = "https://" + shopifyURL;
                    }

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shopifyURL));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starting through the application context needs FLAG_ACTIVITY_NEW_TASK, which
                    // is why the flag is set on the line above.
                    context.getApplicationContext().startActivity(intent);
                    // Clearing intent keeps the access check and the second start after the switch
                    // from running for this link.
                    intent = null;
                }
                break;

            // Radio always opens the player on the fixed category "1" with index type
            // "userplaylist", whatever the item's own link id is.
            case "radio":
                intent = new Intent(context, MusicPlayerActivity.class);
                MusicCurrentTypeProvider.getInstance().setCategoryType("program_material");
                intent.putExtra("language", "Radio");
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(1));
                MusicCurrentTypeProvider.getInstance().setIndexType("userplaylist");
                // Changes the item in the list itself, so from now on its access type reads "free"
                // everywhere it is used.
                categoryItemsList.setAccessType("free");
                ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                context.startActivity(intent);
                break;
            // The link type is passed on as the "type" extra. A null link type throws
            // NullPointerException at the zoom check below.
            case "webcast":
                intent = new Intent(context, WebcastActivity.class);
                intent.putExtra("type", categoryItemsList.getLinkType());

                // Only a "zoom" link, in any letter case, adds the flag and the meeting id and
                // passcode extras.
                if (categoryItemsList.getLinkType().equalsIgnoreCase("zoom")) {
                    intent.putExtra("shouldLoadZoom", true);
                    intent.putExtra("zoomMeetingId", categoryItemsList.getZoomMeetingId());
                    intent.putExtra("zoomPasscode", categoryItemsList.getZoomMeetingPasscode());
                }
                context.startActivity(intent);
                break;
        }

        Log.e("dashboardNewMulti", "Dashboard line no 237-- " + intent);

        // The shared check that runs for book, non-media audio, video, radio and webcast, that is
        // every case that leaves an intent set.
        if (intent != null) {
            // Added here so every destination that goes through this block gets the link id as
            // "aol_id", next to any extras its own case put in.
            intent.putExtra("aol_id", categoryItemsList.getLinkId());
            // Premium content without an active plan is stopped here. A "currency" or "rewards"
            // item gets through this check even without a plan and goes on to validation.
            if (!active && categoryItemsList.getAccessType().equalsIgnoreCase("premium")) {
                Log.e("dashboardNewMulti", "Dashboard line no 232 iff -- " + active);

                String url = categoryItemsList.getShopifyUrl();
                // An item with a shop URL, even an empty one, gets the shop dialog with a fixed
                // "insufficient points" message. Only a null URL gets the plain premium dialog.
                if (url != null) {
                    Utilites.showPurchaseShopifyDailog(context, url, "Insufficient Happiness Points. Would you like to buy Happiness Points?", "");
                } else {
                    Utilites.showPremiumDailog(context, "DashboardMenu");
                }
            } else {
                Log.e("dashboardNewMulti", "Dashboard line no 235 else -- " + categoryItemsList.getAccessType() + " indextype " + categoryItemsList.getIndexType());


                // Paid items are not opened yet. The presenter checks whether this media or
                // playlist is already bought, and the result comes back to
                // onPurchaseCurrencySuccess or onPurchaseRewardsSuccess. Those rebuild the intent
                // from currentPosition, so the intent made above is not used on this path.
                if (categoryItemsList.getAccessType().equalsIgnoreCase("currency")) {
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(categoryItemsList.getLinkId());
                    } else {
                        checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(categoryItemsList.getLinkId());
                    }
                } else if (categoryItemsList.getAccessType().equalsIgnoreCase("rewards")) {
                    if (categoryItemsList.getIndexType().equalsIgnoreCase("media")) {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(categoryItemsList.getLinkId());
                    } else {
                        checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(categoryItemsList.getLinkId());
                    }
                } else {
                    // Free, premium-with-plan and any other access type open directly. For example
                    // a book with access type "free" starts BookDetailsActivityNew with both
                    // "book_id" and "aol_id" set to its link id.
                    context.startActivity(intent);
                }
            }
        }
    }


    @Override
    public void onShowLoadingView() {

    }


    @Override
    public int getCount() {
        return promoModels.size();
    }

    /**
     * instantiateItem returns the page view as its key, so identity is enough to match a view to
     * its page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void onAudioMediaSuccess(AudioMediaResponse audioMediaResponse) {

    }

    /**
     * Result of a currency ownership check for the tapped item. When the status is true the
     * content opens by type, audio, video or book. When false the user is asked to spend Happiness
     * Points on it instead.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Reads getData().getStatus() without a null check, so the response must carry data. The
        // status is also kept in the field.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")) {
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                    // Same steps as the audio media branch of callParticularSection, now that
                    // ownership has been confirmed.
                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                } else {
                    Intent mIntent = new Intent(context, MusicPlayerActivity.class);
                    mIntent.putExtra("language", promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                    // The slide animation bundle is passed to startActivity so the player slides
                    // in from the right.
                    Bundle bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                    context.startActivity(mIntent, bndlanimation);
                }
            } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")) {

                // Both index-type branches build the same VideoPlayListActivity2 intent with the
                // same extras and provider values, so any change has to be made in both.
                Intent intent = null;
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                } else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }
                context.startActivity(intent);

            } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")) {

                Intent mIntent = new Intent(context, BookDetailsActivityNew.class);
                mIntent.putExtra("book_id", promoModels.get(currentPosition).getLinkId());
                context.startActivity(mIntent);
            }
        } else {
            // Not owned yet: the dialog offers to buy the item with currency, and a confirmed
            // purchase ends in onPurchaseDataSuccess.
            showCurrencyDailog();
        }
    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {

    }

    /**
     * A finished currency purchase and a finished rewards purchase both lead to successData, which
     * opens the item the same way.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        successData();
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        successData();
    }

    /**
     * A failed purchase shows the server's error text, with a shop link offered when the item has
     * a URL. Otherwise the plain purchase dialog is shown.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        String url = promoModels.get(currentPosition).getShopifyUrl();
        if (url != null) {
            Utilites.showPurchaseShopifyDailog(context, url, errorResponse.getError(), "SearchScreen");
        } else {
            Utilites.showPurchaseDailog(context, errorResponse.getError(), "DashboardMenu");
        }
    }

    /**
     * Rewards version of onPurchaseCurrencySuccess: same routing on a true status, but a false
     * status leads to the rewards dialog.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Needs non-null data in the response, as in the currency callback.
        active = purchaseCurrencyResponse.getData().getStatus();
        if (active) {
            if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")) {
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                    audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                } else {
                    Intent mIntent = new Intent(context, MusicPlayerActivity.class);
                    mIntent.putExtra("language", promoModels.get(currentPosition).getTitle());
                    MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                    MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                    Bundle bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                    context.startActivity(mIntent, bndlanimation);
                }
            } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")) {

                Intent intent = null;
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                } else {
                    intent = new Intent(context, VideoPlayListActivity2.class);
                    intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                    intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                    intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                    MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                    MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
                }
                context.startActivity(intent);

            } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")) {

                Intent mIntent = new Intent(context, BookDetailsActivityNew.class);
                mIntent.putExtra("book_id", promoModels.get(currentPosition).getLinkId());
                context.startActivity(mIntent);
            }
        } else {
            // The rewards dialog may send the user to the shop URL instead of buying in the app.
            showRewardsDailog();
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {

    }


    /**
     * Asks whether to spend Happiness Points on the tapped item and, on yes, sends a purchase
     * request for it. The outcome comes back through onPurchaseDataSuccess or
     * onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {

        // Inflated with a null parent because the view is handed to the dialog builder, which
        // attaches it.
        View customAlertLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(customAlertLayout);
        final TextView custom_dialog_no = customAlertLayout.findViewById(R.id.custom_dialog_no);
        final TextView custom_dialog_yes = customAlertLayout.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertDialog = alert.create();

        final TextView txt_message = customAlertLayout.findViewById(R.id.custom_dialog_txt_message);
        // Text is built from the item's title and access value. For a title "Calm" with value 50
        // it reads "Exclusive Access to Calm is available for 50 Happiness Points. Would you like
        // to use your Happiness Points now to watch this?"
        txt_message.setText("Exclusive Access to " + promoModels.get(currentPosition).getTitle() + " is available for " + promoModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");
        // Read once when the dialog opens. Here it is only logged and never used to pick the
        // purchase path.
        String shopifyURL = promoModels.get(currentPosition).getShopifyUrl();

        // currentPosition is read again when the button is pressed, so another tap in between
        // would buy a different item.
        custom_dialog_yes.setOnClickListener(v -> {
            Log.e("dashboardNewMulti", "Dashboard line no 421-- " + shopifyURL);

            // A "media" index type buys a single media item, and any other value buys a playlist.
            // Both send only the link id.
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);
            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            // The dialog is dismissed right after the request is sent. The result is shown later
            // by the callback, not in this dialog.
            alertDialog.dismiss();
        });
        // Declining only closes the dialog. No request is sent and the item stays closed.
        custom_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("dashboardNewMulti", "Dashboard line no 444-- " + shopifyURL);

                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * Uses the same layout and message as the currency dialog. On yes, an item with a shop URL
     * opens it in the browser and skips the in-app rewards purchase.
     */
    private void showRewardsDailog() {

        View customAlertLayout = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(customAlertLayout);
        final TextView custom_dialog_no = customAlertLayout.findViewById(R.id.custom_dialog_no);
        final TextView custom_dialog_yes = customAlertLayout.findViewById(R.id.custom_dialog_yes);
        final TextView txt_message = customAlertLayout.findViewById(R.id.custom_dialog_txt_message);
        final AlertDialog alertDialog = alert.create();
        // Taken once when the dialog is built. The yes handler uses this captured value, not a
        // fresh read.
        String shopifyURL = promoModels.get(currentPosition).getShopifyUrl();
        txt_message.setText("Exclusive Access to " + promoModels.get(currentPosition).getTitle() + " is available for " + promoModels.get(currentPosition).getAccessValue() + " Happiness Points. Would you like to use your Happiness Points now to watch this?");

        custom_dialog_yes.setOnClickListener(v -> {
            Log.e("this is shopu url", String.valueOf(shopifyURL));
            Log.e("dashboardNewMulti", "Dashboard line no 462-- " + shopifyURL);

            // Any non-null URL goes to the browser, even an empty one. The rewards purchase runs
            // only when there is no URL at all.
            if (shopifyURL != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(!shopifyURL.startsWith("http") ? "https://" + shopifyURL : shopifyURL));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            } else {
                // Buys the media item or the playlist with rewards. The result comes back through
                // onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
                if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                    purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);
                } else {
                    PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                    purchaseDataPayload.setId(promoModels.get(currentPosition).getLinkId());
                    purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
                }
            }

            alertDialog.dismiss();
        });

        custom_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("dashboardNewMulti", "Dashboard line no 486-- " + shopifyURL);

                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * Common follow-up after a currency or rewards purchase. It shows a confirmation and opens the
     * item at currentPosition by type, with the same steps as the purchase-check callbacks.
     */
    private void successData() {
        // The confirmation is shown before the type check, so it appears even for a type that then
        // opens nothing.
        Utilites.showMessageInApp(context, "Successfully purchased");
        // Type and index type are compared in any letter case here, unlike the case-sensitive
        // switch in callParticularSection.
        if (promoModels.get(currentPosition).getType().equalsIgnoreCase("audio")) {
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("media")) {

                audioMediaPresenter.getAudioMedia(Integer.parseInt(String.valueOf(promoModels.get(currentPosition).getLinkId())));
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

            } else {
                Intent mIntent = new Intent(context, MusicPlayerActivity.class);
                mIntent.putExtra("language", promoModels.get(currentPosition).getTitle());
                MusicCurrentTypeProvider.getInstance().setCategoryType("meditate");
                MusicCurrentTypeProvider.getInstance().setCatServerId(promoModels.get(currentPosition).getLinkId());
                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

                Bundle bndlanimation = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                context.startActivity(mIntent, bndlanimation);
            }
        } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("video")) {

            // Both branches set the same activity, extras and provider values, so intent is always
            // assigned before it is started below.
            Intent intent;
            if (promoModels.get(currentPosition).getIndexType().equalsIgnoreCase("playlist")) {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));

            } else {
                intent = new Intent(context, VideoPlayListActivity2.class);
                intent.putExtra("video_thumbnail", promoModels.get(currentPosition).getImgSrc());
                intent.putExtra("request_play_video_id", String.valueOf(promoModels.get(currentPosition).getLinkId()));
                intent.putExtra("aol_type", promoModels.get(currentPosition).getIndexType());
                intent.putExtra("video_title", promoModels.get(currentPosition).getTitle());

                MusicCurrentTypeProvider.getInstance().setCategoryId(String.valueOf(promoModels.get(currentPosition).getLinkId()));
                MusicCurrentTypeProvider.getInstance().setIndexType(String.valueOf(promoModels.get(currentPosition).getIndexType()));
            }

            context.startActivity(intent);

        } else if (promoModels.get(currentPosition).getType().equalsIgnoreCase("book")) {

            // Books only need their link id as "book_id". Unlike the tap path, no "aol_id" extra
            // is added here.
            Intent mIntent = new Intent(context, BookDetailsActivityNew.class);
            mIntent.putExtra("book_id", promoModels.get(currentPosition).getLinkId());
            context.startActivity(mIntent);
        }
    }



}

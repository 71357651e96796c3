/*
 * Shows the detail header for the item named by the app-wide MusicCurrentTypeProvider, either a
 * playlist loaded through PlaylistTracksPresenter or a single video loaded through
 * VideoMediaPresenter. The access type in the response picks the header state: subscribe for
 * premium without an active plan, a price with a purchase check for currency or rewards, or
 * nothing for free items. The plan button reads the stored accessType to open the premium,
 * currency or rewards dialog, and a purchase presenter's callback hides the price once bought.
 * Free playlists also get a share icon that builds and shortens a Firebase Dynamic Link.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.ui.activity;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
import com.velrino.aol.dashboard.watch.newConfig.PlaylistTracksView;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.velrino.aol.dashboard.watch.newConfig.presenter.PlaylistTracksPresenter;
import com.velrino.aol.dashboard.watch.newConfig.video_media.VideoMediaView;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.presenter.VideoMediaPresenter;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class VideoDetailsFragment extends Fragment implements VideoMediaView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView,
        PlaylistTracksView {
    private static final String TAG = "VideoDetailsFragment";

    private TextView tv_currency_count, tv_like_count,
            tv_view_count, tvTitle, tvDescription;
    private ImageView imageView, iv_currency_image,sharePlaylist;
    private Button btnPlan;
    private PlaylistTracksPresenter presenter;
    private VideoMediaPresenter videoMediaPresenter;

    /**
     * Numeric form of the provider's category id, sent as the payload id by both purchase dialogs;
     * stays 0 if parsing fails.
     */
    private int videoId;
    /**
     * Price text from the last successful load, kept so the dialogs can quote it; empty until a
     * currency or rewards item arrives.
     */
    private String accessValue = "";
    /**
     * Raw index type from the provider; the dialogs compare it with "media" to choose the media or
     * the playlist purchase call.
     */
    private String videoType = "";
    /**
     * Set by whichever load callback succeeds; while it is still empty, a button tap matches no
     * branch and does nothing.
     */
    private String accessType = "";
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;

    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;
    private boolean btnClicked=false;
    /**
     * True only when the fragment was opened with type "playlist"; onGetTracksSuccess shows the
     * share icon only when it is set.
     */
    private boolean shareBoundToVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Presenters receive this fragment as their view, so every network result comes back
        // through the callbacks below.
        View view = inflater.inflate(R.layout.fragment_video_details, container, false);

        presenter = new PlaylistTracksPresenter(getContext(), this);
        videoMediaPresenter = new VideoMediaPresenter(this, getContext());

        imageView = (ImageView) view.findViewById(R.id.iv_thumb);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tv_currency_count = (TextView) view.findViewById(R.id.tv_currency_count);
        tv_like_count = (TextView) view.findViewById(R.id.tv_like_count);
        iv_currency_image = (ImageView) view.findViewById(R.id.iv_currency_image);

        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        tv_view_count = (TextView) view.findViewById(R.id.tv_view_count);
        sharePlaylist = view.findViewById(R.id.share_playlist);
        btnPlan = (Button) view.findViewById(R.id.bt_plan);

        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(getActivity(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(getActivity(), this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(getActivity(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(getActivity(), this);

        // The item to show comes from a shared singleton rather than fragment arguments, so both
        // values must be set before this fragment is created.
        String playListId = MusicCurrentTypeProvider.getInstance().getCategoryId();
        String type = MusicCurrentTypeProvider.getInstance().getIndexType();
        // finish() only asks the activity to close and does not leave this method, which is why
        // type is checked for null again before it is used.
        if (type == null || playListId == null) getActivity().finish();

        // A non-numeric or null id makes parseInt throw NumberFormatException, which closes the
        // activity and leaves videoId at 0.
        try {
            videoType = type;
            videoId = Integer.parseInt(playListId);
        } catch (Exception e) {
            getActivity().finish();
        }

        // Returning null gives the fragment no view, so nothing below runs.
        if (type == null) {
            return null;
        }
        // Matching ignores case: "Playlist" loads playlist tracks and allows sharing,
        // "userplaylist" makes no request and shows no view, and any other value loads one video
        // by its numeric id.
        if (type.equalsIgnoreCase("playlist")) {
            shareBoundToVisible = true;
            presenter.getVideosPlayList(playListId);
        } else if (type.equalsIgnoreCase("userplaylist")) {
            shareBoundToVisible = false;
            return null;
        } else {
            videoMediaPresenter.getVideoMedia(videoId);

            shareBoundToVisible = false;
        }

        // The listener reads accessType at tap time, so it follows whichever load callback ran
        // last rather than the state at creation.
        btnPlan.setOnClickListener(view12 -> {
            if (accessType.equalsIgnoreCase("premium")) {
                Utilites.showPremiumDailog(getActivity(), "VideoScreen");
            } else if (accessType.equalsIgnoreCase("currency")) {
                showCurrencyDailog();
            } else if (accessType.equalsIgnoreCase("rewards")) {
                showRewardsDailog();
            }
        });
        return view;
    }

    @Override
    public void onShowLoadingView() {

    }
    /**
     * Fills the header for a single video and stores its access type and price for the button and
     * dialogs.
     */
    @Override
    public void onGetMediaTrackSuccess(VideoMediaResponse videoMediaResponse) {
        VideoDetails2 videoDetails = videoMediaResponse.getData().getDetails();

        this.accessType = videoDetails.getAccessType();

        // The premium branch applies only without an active plan; a premium video with an active
        // plan matches none of the later checks and ends in the final branch, so its price and
        // button are hidden.
        if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active")
                && videoDetails.getAccessType().equalsIgnoreCase("premium")) {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setText(getString(R.string.subscribe));
            btnPlan.setVisibility(View.VISIBLE);
        } else if (videoDetails.getAccessType().equalsIgnoreCase("currency")) {
            // The ownership check answers asynchronously in onPurchaseCurrencySuccess or
            // onPurchaseCurrecyFailed, which decide whether the Buy button shows; until then the
            // button keeps its layout state.
            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(videoDetails.getId());
            iv_currency_image.setImageResource(R.drawable.currency);
            accessValue = String.valueOf(videoMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(getResources().getColor(R.color.currency_color));
        } else if (videoDetails.getAccessType().equalsIgnoreCase("rewards")) {
            // Same flow for rewards, answered in onPurchaseRewardsSuccess or
            // onPurchaseRewardsFailed with a Redeem label.
            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(videoDetails.getId());
            iv_currency_image.setImageResource(R.drawable.activityrewards);
            accessValue = String.valueOf(videoMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(getResources().getColor(R.color.rewards_color));
        } else {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
        }

        // Text and counts are filled for every access type, after the branch above.
        tvTitle.setText(videoMediaResponse.getData().getDetails().getTitle());
        tvDescription.setText(videoMediaResponse.getData().getDetails().getDescription());
        tv_like_count.setText(String.valueOf(videoMediaResponse.getData().getDetails().getLikesCount()));
        tv_view_count.setText(String.valueOf(videoMediaResponse.getData().getDetails().getViewsCount()));

        // Glide ties the request to this fragment's lifecycle and shows the placeholder until the
        // image loads.
        Glide.with(this).load(videoMediaResponse.getData().getDetails().getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image))
                .into(imageView);

    }

    @Override
    public void onGetMediaTrackInPlaylistSuccess(VideoMediaResponse videoMediaResponse) {
        // Playlist-track results are not used on this screen.
        return;
    }


    /**
     * Mirrors onGetMediaTrackSuccess for a playlist, using playlist-specific ownership checks, and
     * also decides whether the share icon appears.
     */
    @Override
    public void onGetTracksSuccess(PlaylistTracksResponse playlistTracksResponse) {

        AudioDetailsListPlaylist playlistTracks = playlistTracksResponse.getData().getPlaylist();
        boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        this.accessType = playlistTracks.getAccessType();
        //Check user plan status and video access type
        if (!isPlanActive
                && playlistTracks.getAccessType().equalsIgnoreCase("premium")) {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setText(getString(R.string.subscribe));
            btnPlan.setVisibility(View.VISIBLE);
            // GONE also removes the icon's layout space, unlike the INVISIBLE used for the price.
            sharePlaylist.setVisibility(View.GONE);
        } else if (playlistTracks.getAccessType().equalsIgnoreCase("currency")) {
            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(playlistTracks.getId());
            iv_currency_image.setImageResource(R.drawable.currency);
            accessValue = String.valueOf(playlistTracksResponse.getData().getPlaylist().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(getResources().getColor(R.color.currency_color));
        } else if (playlistTracks.getAccessType().equalsIgnoreCase("rewards")) {
            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(playlistTracks.getId());
            iv_currency_image.setImageResource(R.drawable.activityrewards);
            accessValue = String.valueOf(playlistTracksResponse.getData().getPlaylist().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(getResources().getColor(R.color.rewards_color));
        } else {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);

            // Sharing is offered only for free playlists opened with type "playlist".
            if(shareBoundToVisible) {
                sharePlaylist.setVisibility(View.VISIBLE);
                sharePlaylist.setOnClickListener(view -> {
                    // The id is read from the singleton when tapped, not taken from the value
                    // parsed in onCreateView.
                    String playlistId = MusicCurrentTypeProvider.getInstance().getCategoryId();
                    String playlistTitle = playlistTracks.getTitle();

                            // The long link carries the playlist id, the title and the type;
                            // Uri.encode escapes the title, so "My List" becomes "My%20List" and
                            // cannot break the query string.
                            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setDomainUriPrefix("https://content.mediaapp.example")
                                    .setLink(Uri.parse("https://www.mediaapp.example/videos?id=" + playlistId+"&&title="+Uri.encode(playlistTitle)+"&&type=playlist"))
                            .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                            .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.ios.app").build())
                            .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                                            .setTitle("Share this App")
                                            .setDescription("Hey! I am watching " + playlistTitle + " on the Media app.")
                                    .build())
                                    .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp").build())
                                    .buildDynamicLink();

                    // The long link is turned back into a string because shareShortLink takes the
                    // link as a string.
                    Uri dynamicLinkUri = Uri.parse(dynamicLink.getUri().toString());

                    // Shortening is asynchronous; the share sheet opens only once the short link
                    // comes back.
                    shareShortLink(playlistTracks.getImgSrc(), playlistTitle, dynamicLinkUri.toString());
                });
            }
        }

        tvTitle.setText(playlistTracksResponse.getData().getPlaylist().getTitle());
        tvDescription.setText(playlistTracksResponse.getData().getPlaylist().getDescription());
        tv_like_count.setText(String.valueOf(playlistTracksResponse.getData().getPlaylist().getLikesCount()));
        tv_view_count.setText(String.valueOf(playlistTracksResponse.getData().getPlaylist().getViewsCount()));

        Glide.with(this).load(playlistTracksResponse.getData().getPlaylist().getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image))
                .into(imageView);

    }

    /**
     * Asks Firebase to shorten the long link and, on success, passes the short link with the image
     * and title to the app's share helper. A failed task does nothing. Registering with the
     * activity ties the listener to that activity's lifecycle.
     */
    private void shareShortLink(String imgSrc, String playlistTitle, String string) {
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(string))
                .buildShortDynamicLink().addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(Task<ShortDynamicLink> task) {
                if (task.isSuccessful()) {
                    Uri shortDynamicLink = task.getResult().getShortLink();
                    task.getResult().getPreviewLink();

                    Utilites.ShareDetailsLink(imgSrc, playlistTitle, "Video", getActivity(),shortDynamicLink.toString());
                }
            }
        });

    }

    /**
     * Shows the server message, then logs out when the status is 401 or the message equals "Token
     * is invalid" ignoring case.
     */
    @Override
    public void onGetTracksFailed(ErrorResponse errorMessage) {
        Utilites.showMessageInApp(getActivity(), errorMessage.getError());
        if (errorMessage.getStatusCode() == 401 ||
                errorMessage.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onGetMediaTrackFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(getActivity(), errorResponse.getError());
        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Unlike the other load failures, this one shows no message and only logs out on an invalid
     * token.
     */
    @Override
    public void onGetMediaTrackInPlaylistFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }
    /**
     * Result of the currency ownership check: a true status hides the price and button, and false
     * shows them with the Buy label.
     */
    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (purchaseCurrencyResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
        } else {
            tv_currency_count.setVisibility(View.VISIBLE);
            iv_currency_image.setVisibility(View.VISIBLE);
            btnPlan.setText(getString(R.string.buy));
            btnPlan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rewards counterpart of the ownership check, labelling the button Redeem instead of Buy.
     */
    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (purchaseCurrencyResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
        } else {
            tv_currency_count.setVisibility(View.VISIBLE);
            iv_currency_image.setVisibility(View.VISIBLE);
            btnPlan.setText(getString(R.string.redeem));
            btnPlan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result of a currency purchase: a true status hides the price and button, and a false status
     * leaves the screen unchanged.
     */
    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        if (purchaseResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        if (purchaseResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the rewards purchase error dialog; no logout check is made here.
     */
    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseRewardsDailog(getActivity(), errorResponse.getError());

    }

    /**
     * A failed ownership check is shown as not owned, so the price and Buy button appear before
     * any logout check.
     */
    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
        tv_currency_count.setVisibility(View.VISIBLE);
        iv_currency_image.setVisibility(View.VISIBLE);
        btnPlan.setText(getString(R.string.buy));
        btnPlan.setVisibility(View.VISIBLE);

        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Shows the purchase error dialog tagged with the "VideoScreen" source, then logs out on an
     * invalid token.
     */
    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        Utilites.showPurchaseDailog(getActivity(), errorResponse.getError(), "VideoScreen");

        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Rewards ownership check failed: shows the price with Redeem, then logs out on an invalid
     * token.
     */
    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
        tv_currency_count.setVisibility(View.VISIBLE);
        iv_currency_image.setVisibility(View.VISIBLE);
        btnPlan.setText(getString(R.string.redeem));
        btnPlan.setVisibility(View.VISIBLE);

        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Builds a confirmation dialog from the shared upgrade layout and quotes the stored
     * accessValue. Yes sends a currency purchase for videoId, and the result arrives in
     * onPurchaseDataSuccess or onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(dialogView);

        TextView btnNo = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btnYes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        TextView txtMessage = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);
        txtMessage.setText("Exclusive Access to this content is available for " + accessValue + " Happiness Points. Would you like to get this now?");

        btnYes.setOnClickListener(view -> {

            // Only "media", ignoring case, uses the media purchase call; every other type goes to
            // the playlist call.
            if (videoType.equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoId);
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(payload);
            } else {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoId);
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(payload);
            }
            // The dialog closes as soon as the request is sent, before any result.
            alertDialog.dismiss();
        });

        btnNo.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Rewards version of the currency dialog, with the same layout and routing; its result arrives
     * in onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.currency_upgrade_dialog, null, false);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(dialogView);

        TextView btnNo = (TextView) dialogView.findViewById(R.id.custom_dialog_no);
        TextView btnYes = (TextView) dialogView.findViewById(R.id.custom_dialog_yes);

        TextView txtMessage = (TextView) dialogView.findViewById(R.id.custom_dialog_txt_message);
        txtMessage.setText("Exclusive Access to this content is available for " + accessValue + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog alertDialog = alertDialogBuilder.create();

        btnYes.setOnClickListener(view -> {

            // Same rule as the currency dialog: "media" picks the media call, and any other type
            // picks the playlist call.
            if (videoType.equalsIgnoreCase("media")) {
                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoId);
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(payload);
            } else {

                PurchaseDataPayload payload = new PurchaseDataPayload();
                payload.setId(videoId);
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(payload);

            }
            alertDialog.dismiss();
        });

        btnNo.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }
}

/*
 * Shows the details screen for an audio playlist, podcast or single media item and lets the user
 * unlock paid items. onCreateView reads the current category id and index type from
 * MusicCurrentTypeProvider and requests either playlist details or media details. The success
 * callbacks fill the title, description, counts and thumbnail, record the access type and price,
 * and start a purchase-status check for "currency" or "rewards" items. The purchase-status and
 * purchase callbacks then toggle the price badge, the action button and the share icon. The
 * button's click handler reads the fields those callbacks set, so a click before any response
 * finds an empty access type and does nothing.
 */
package com.velrino.aol.audio_section.ui.fragment;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.dashboard.listen.AudioMediaDetails;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPresenter;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListResponse;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListView;
import com.velrino.aol.dashboard.listen.model.audioMediaDetails.AudioMediaDetailsDataDetails;
import com.velrino.aol.dashboard.listen.model.audioMediaDetails.AudioMediaDetailsResponse;
import com.velrino.aol.dashboard.listen.presenter.AudioMediaPresenterDetails;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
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
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * One instance is passed as the view to every presenter built in onCreateView, so all list, media,
 * purchase-check and purchase responses come back to the methods below and share the same widget
 * and state fields.
 */
public class AudioDetailsFragment extends Fragment implements AudioDetailsListView, VideoMediaView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView, AudioMediaDetails {

    /**
     * Presenters are created in onCreateView; each receives this fragment as its callback target.
     */
    private AudioDetailsListPresenter presenter;
    private VideoMediaPresenter audioMediaPresenter;
    private AudioMediaPresenterDetails audioMediaPresenterDetails;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    private static final String TAG = "AudioDetailsFragment";
    private ImageView imageView;
    private TextView tvDescription, tvTitle, tv_currency_count, tv_like_count, tv_view_count;
    private CustomLoaderAnimation customLoaderAnimation;
    private ImageView iv_currency_image, sharePlaylist;
    /**
     * Holds String.valueOf of the description, so a null description becomes the literal text
     * "null", which the callbacks treat as empty.
     */
    private String audioDescription;
    private Button btnPlan;
    /**
     * audioType is the index type read in onCreateView, and picks media or playlist purchase in
     * the dialogs. accessValue is the price text shown on the badge and in the dialogs. accessType
     * drives the button handler. All three start empty, which matches no branch.
     */
    private String audioType = "", accessValue = "", accessType = "";
    /**
     * Parsed from the category id and sent as the purchase payload id by both dialogs.
     */
    private int audioId;

    /**
     * True only for the "playlist" and "podcast" index types; purchase and free-content callbacks
     * show the share icon only when it is set.
     */
    private boolean shareBoundToVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_audio_details, container, false);
        // Presenters are built before the index-type checks, so they exist even on the paths that
        // return no view.
        presenter = new AudioDetailsListPresenter(getContext(), this);
        audioMediaPresenter = new VideoMediaPresenter(this, getContext());
        audioMediaPresenterDetails = new AudioMediaPresenterDetails(getContext(), this);

        imageView = view.findViewById(R.id.iv_thumb);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_currency_count = view.findViewById(R.id.tv_currency_count);
        tv_like_count = view.findViewById(R.id.tv_like_count);
        iv_currency_image = view.findViewById(R.id.iv_currency_image);
        tvDescription = view.findViewById(R.id.tv_description);
        tv_view_count = view.findViewById(R.id.tv_view_count);
        sharePlaylist = view.findViewById(R.id.share_playlist);
        customLoaderAnimation = new CustomLoaderAnimation(getActivity());
        btnPlan = view.findViewById(R.id.bt_plan);


        // Currency and rewards presenters are given the activity, not the fragment's context, as
        // their first argument.
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(getActivity(), this);
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(getActivity(), this);

        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(getActivity(), this);
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(getActivity(), this);


      // Both values come from a shared singleton, so this screen shows whatever item was last
      // selected elsewhere, not arguments passed to the fragment.
      String musicIds = MusicCurrentTypeProvider.getInstance().getCategoryId();
       String indexTipe = MusicCurrentTypeProvider.getInstance().getIndexType();

      // A null index type returns no view before any request is made and before the button
      // listener is attached.
      if (indexTipe == null) return null;

      // Both playlist and podcast load through the list presenter; the boolean argument tells the
      // presenter which of the two it is, for example "Podcast" passes true because the match
      // ignores case.
      if (indexTipe.equalsIgnoreCase("playlist") || indexTipe.equalsIgnoreCase("podcast")){
          Log.e("this is calling",String.valueOf(indexTipe.equalsIgnoreCase("podcast")));
          Log.d(AudioDetailsFragment.class.getSimpleName(),indexTipe);

          shareBoundToVisible = true;
          // Precondition: the category id must be a decimal integer string, otherwise parseInt
          // throws NumberFormatException.
          presenter.getAudioMedia(Integer.parseInt(musicIds), indexTipe.equalsIgnoreCase("podcast"));

      }
      else if (indexTipe.equalsIgnoreCase("userplaylist")) {

          // User playlists get no view here: the method returns null before audioType, audioId or
          // the button listener are set.
          shareBoundToVisible = false;
          return null;
      }
      else {
          Log.d(AudioDetailsFragment.class.getSimpleName(),indexTipe);

          shareBoundToVisible = false;
          // Any other index type, for example "media", is treated as a single item and loaded
          // through the media presenter.
          audioMediaPresenter.getVideoMedia(Integer.parseInt(musicIds));

      }
      // audioType keeps the raw index type, so the dialogs choose the media purchase only when it
      // equals "media" ignoring case.
      audioType = indexTipe;
      audioId = Integer.parseInt(musicIds);

        // The handler reads accessType when clicked, not when attached, so it acts on the most
        // recent response. Values other than premium, currency or rewards do nothing.
        btnPlan.setOnClickListener(v -> {
            if (accessType.equalsIgnoreCase("premium")) {
                Utilites.showPremiumDailog(getActivity(), "AudioScreen");
            } else if (accessType.equalsIgnoreCase("currency")) {
                showCurrencyDailog();
            } else if (accessType.equalsIgnoreCase("rewards")) {
                showRewardsDailog();
            }
        });

        return view;
    }


    @Override
    public void onAudioDeatilsListSuccess(AudioDetailsListResponse listResponse) {
        customLoaderAnimation.hideDialog();
        // Precondition: the response must carry data with a playlist object.
        AudioDetailsListPlaylist audioDetailsListPlaylist = listResponse.getData().getPlaylist();

        // The stored value is cast and unboxed to a primitive boolean, so the "is_plan_active"
        // preference must hold a Boolean; a missing value would throw NullPointerException.
        boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
        accessType = audioDetailsListPlaylist.getAccessType();

        // Example: a premium playlist with an inactive plan shows the subscribe button. With an
        // active plan it matches none of the first three branches and falls to the free branch,
        // which hides the button and, for playlists and podcasts, enables sharing.
        if (!is_plan_active && audioDetailsListPlaylist.getAccessType().equalsIgnoreCase("premium")) {
            btnPlan.setText(getString(R.string.subscribe));
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.VISIBLE);
        } else if (audioDetailsListPlaylist.getAccessType().equalsIgnoreCase("currency")) {

            // The badge is filled at once while the server check runs; the purchase-status
            // callback later hides it if the item is already owned.
            checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(audioDetailsListPlaylist.getId());

            iv_currency_image.setImageResource(R.drawable.currency);
            // accessValue is reused by showCurrencyDailog for the price in its message.
            accessValue = String.valueOf(listResponse.getData().getPlaylist().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.currency_color));
        } else if (audioDetailsListPlaylist.getAccessType().equalsIgnoreCase("rewards")) {

            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedPlaylist(audioDetailsListPlaylist.getId());

            iv_currency_image.setImageResource(R.drawable.activityrewards);
            accessValue = String.valueOf(listResponse.getData().getPlaylist().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.rewards_color));
        } else {

            // Free or already-permitted content hides the price badge and button and offers the
            // share icon only for playlist and podcast screens.
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);

            btnPlan.setVisibility(View.INVISIBLE);
            if (shareBoundToVisible)
            setSharePlaylistButton(audioDetailsListPlaylist.getTitle(), audioDetailsListPlaylist.getImgSrc());

        }

        tvTitle.setText(listResponse.getData().getPlaylist().getTitle());
        // Example: a null description gives "null", and an empty one gives "", so in both cases
        // the description view is set to GONE. Nothing shown here sets it back to VISIBLE.
        audioDescription = String.valueOf(listResponse.getData().getPlaylist().getDescription());
        if (audioDescription.equalsIgnoreCase("null") || audioDescription.equalsIgnoreCase(""))
            tvDescription.setVisibility(View.GONE);

        tvDescription.setText(audioDescription);
        tv_like_count.setText(String.valueOf(listResponse.getData().getPlaylist().getLikesCount()));
        tv_view_count.setText(String.valueOf(listResponse.getData().getPlaylist().getViewsCount()));

        // Glide shows the no_image drawable while the thumbnail loads.
        Glide.with(this)
                .load(listResponse.getData().getPlaylist().getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image))
                .into(imageView);

    }

    @Override
    public void onAudioDeatilsListFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // A 401 status, or an error text equal to "Token is invalid" ignoring case, logs the user
        // out; other failures only close the loader.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onShowLoadingView() {
        // Shows the shared loader dialog; the success and failure handlers hide it again, except
        // onGetMediaTrackFailed.
        customLoaderAnimation.showDialog();
    }


    @Override
    public void onGetMediaTrackSuccess(VideoMediaResponse audioMediaResponse) {
        customLoaderAnimation.hideDialog();
        // First pass over the media response: currency and rewards only set the badge text, and
        // any other access type hides the badge and fills the text fields and thumbnail. The
        // second pass below then applies the full access rules and fills the same fields again.
        if (audioMediaResponse.getData().getDetails().getAccessType().equalsIgnoreCase("currency")) {
            tv_currency_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue()));

        } else if (audioMediaResponse.getData().getDetails().getAccessType().equalsIgnoreCase("rewards")) {
            tv_currency_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue()));
            iv_currency_image.setImageResource(R.drawable.activityrewards);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.currency_color));
        } else {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);

            tvTitle.setText(audioMediaResponse.getData().getDetails().getTitle());
            audioDescription = String.valueOf(audioMediaResponse.getData().getDetails().getDescription());
            if (audioDescription.equalsIgnoreCase("null") || audioDescription.equalsIgnoreCase(""))
                tvDescription.setVisibility(View.GONE);

            tvDescription.setText(audioDescription);
            tv_like_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getLikesCount()));
            tv_view_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getViewsCount()));


            // Any exception from this thumbnail load is caught and ignored, so the second load
            // further down still runs.
            try {

                Glide.with(this)
                        .load(audioMediaResponse.getData().getDetails().getImgSrc())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.no_image))
                        .into(imageView);
            } catch (Exception e) {
            }
        }


        // Second pass: stores accessType for the button handler and decides the button, badge and
        // purchase check, as the playlist handler does.
        VideoDetails2 audioDetailsListPlaylistMedia = audioMediaResponse.getData().getDetails();

        accessType = audioDetailsListPlaylistMedia.getAccessType();

        boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // Example: a premium item with an active plan matches none of the first three branches and
        // reaches the last one, which hides the badge and button.
        if (!is_plan_active && audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("premium")) {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setText(getString(R.string.subscribe));
            btnPlan.setVisibility(View.VISIBLE);
        } else if (audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("currency")) {

            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(audioDetailsListPlaylistMedia.getId());

            iv_currency_image.setImageResource(R.drawable.currency);
            accessValue = String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.currency_color));
        } else if (audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("rewards")) {

            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(audioDetailsListPlaylistMedia.getId());

            iv_currency_image.setImageResource(R.drawable.activityrewards);
            accessValue = String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.rewards_color));
        } else {

            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);

            // Free media logs its type and never shows the share icon, because this path cleared
            // shareBoundToVisible in onCreateView.
            Log.d(AudioDetailsFragment.class.getSimpleName(),audioDetailsListPlaylistMedia.getType());
        }


        // These fields are written on every media response, whatever the access type.
        tvTitle.setText(audioMediaResponse.getData().getDetails().getTitle());
        audioDescription = String.valueOf(audioMediaResponse.getData().getDetails().getDescription());
        if (audioDescription.equalsIgnoreCase("null") || audioDescription.equalsIgnoreCase(""))
            tvDescription.setVisibility(View.GONE);

        tvDescription.setText(audioDescription);
        tv_like_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getLikesCount()));
        tv_view_count.setText(String.valueOf(audioMediaResponse.getData().getDetails().getViewsCount()));

        Glide.with(this)
                .load(audioMediaResponse.getData().getDetails().getImgSrc())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image))
                .into(imageView);


    }

    @Override
    public void onGetMediaTrackFailed(ErrorResponse errorResponse) {
        // Unlike the other fetch handlers, this one leaves the loader dialog unchanged.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }


    /**
     * Responses for a track inside a playlist are ignored on this screen.
     */
    @Override
    public void onGetMediaTrackInPlaylistSuccess(VideoMediaResponse audioMediaResponse) {
    }

    @Override
    public void onGetMediaTrackInPlaylistFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse currencyResponse) {
        // A true status means the item is already owned: the badge and button hide, and the share
        // icon shows on playlist and podcast screens.
        if (currencyResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
            if (shareBoundToVisible) sharePlaylist.setVisibility(View.VISIBLE);

        } else {
            // Not owned: shows the price badge and a buy button, and hides the share icon whatever
            // the index type.
            tv_currency_count.setVisibility(View.VISIBLE);
            iv_currency_image.setVisibility(View.VISIBLE);
            btnPlan.setText(getString(R.string.buy));
            btnPlan.setVisibility(View.VISIBLE);
            sharePlaylist.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse purchaseResponse) {
        // After a currency purchase succeeds, the screen switches to the owned state; a false
        // status leaves it unchanged.
        if (purchaseResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
            if (shareBoundToVisible) sharePlaylist.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse purchaseResponse) {
        if (purchaseResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
            if (shareBoundToVisible) sharePlaylist.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse errorResponse) {
        // Rewards purchase failures show the server error in a dialog and never log out.
        Utilites.showPurchaseRewardsDailog(getActivity(), errorResponse.getError());
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse errorResponse) {
        // The error dialog is shown first, even when a token error then logs the user out.
        Utilites.showPurchaseDailog(getActivity(), errorResponse.getError(), "AudioScreen");

        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        // Same owned or not-owned logic as the currency check, but the button reads redeem and the
        // share icon is not hidden when not owned.
        if (purchaseCurrencyResponse.getData().getStatus()) {
            tv_currency_count.setVisibility(View.INVISIBLE);
            iv_currency_image.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
            if (shareBoundToVisible) sharePlaylist.setVisibility(View.VISIBLE);

        } else {
            tv_currency_count.setVisibility(View.VISIBLE);
            iv_currency_image.setVisibility(View.VISIBLE);
            btnPlan.setText(getString(R.string.redeem));
            btnPlan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse errorResponse) {
        // A failed rewards check is treated as not owned: the badge and redeem button stay
        // visible, and a token error also logs out.
        tv_currency_count.setVisibility(View.VISIBLE);
        iv_currency_image.setVisibility(View.VISIBLE);
        btnPlan.setText(getString(R.string.redeem));
        btnPlan.setVisibility(View.VISIBLE);
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Confirms a currency purchase. Yes sends audioId to the media or playlist purchase endpoint,
     * chosen by audioType, and the result returns through onPurchaseDataSuccess or
     * onPurchaseDataFailed.
     */
    private void showCurrencyDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View mView = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mView);
        final TextView button_no = mView.findViewById(R.id.custom_dialog_no);
        final TextView button_yes = mView.findViewById(R.id.custom_dialog_yes);

        final AlertDialog configDialog = builder.create();

        TextView txt_message = mView.findViewById(R.id.custom_dialog_txt_message);
        // Example: accessValue "50" gives the text "...available for 50 Happiness Ponts. Would you
        // like to get this now?".
        txt_message.setText("Exclusive Access to this content is available for" + " " + accessValue + " " + "Happiness Ponts. Would you like to get this now?");
        button_yes.setOnClickListener(v -> {
            // Only the index type "media" buys a single item; "playlist", "podcast" or any other
            // value buys a playlist.
            if (audioType.equalsIgnoreCase("media")) {

                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioId);
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(purchaseDataPayload);

            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioId);
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(purchaseDataPayload);
            }
            // The dialog closes as soon as the request is issued, without waiting for the result.
            configDialog.dismiss();
        });
        button_no.setOnClickListener(v -> configDialog.dismiss());

        configDialog.show();
    }

    /**
     * Same flow as showCurrencyDailog, but shows the price in activity reward points and sends the
     * payload to the rewards presenter.
     */
    private void showRewardsDailog() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View mView = layoutInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mView);
        final TextView button_no = mView.findViewById(R.id.custom_dialog_no);
        final TextView button_yes = mView.findViewById(R.id.custom_dialog_yes);

        final AlertDialog configDialog = builder.create();

        TextView txt_message = mView.findViewById(R.id.custom_dialog_txt_message);
        txt_message.setText("Exclusive Access to this content is available for" + " " + accessValue + " " + "Activity Rewards Points. Would you like to get this now?");

        // Picks the media or playlist rewards purchase the same way as the currency dialog, using
        // audioType.
        button_yes.setOnClickListener(v -> {
            if (audioType.equalsIgnoreCase("media")) {

                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioId);
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(purchaseDataPayload);

            } else {
                PurchaseDataPayload purchaseDataPayload = new PurchaseDataPayload();
                purchaseDataPayload.setId(audioId);
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(purchaseDataPayload);
            }
            configDialog.dismiss();
        });
        button_no.setOnClickListener(v -> configDialog.dismiss());

        configDialog.show();
    }

    @Override
    public void onAudioMediaSuccess(AudioMediaDetailsResponse audioMediaResponse) {
        // Handles the detailed media response by setting access state only; it does not fill the
        // title, description, counts or thumbnail.
        customLoaderAnimation.hideDialog();
        AudioMediaDetailsDataDetails audioDetailsListPlaylistMedia = audioMediaResponse.getData().getDetails();

        // Stored before the branches, so the plan button handler sees this response's access type.
        accessType = audioDetailsListPlaylistMedia.getAccessType();

        boolean is_plan_active = (boolean) SharedPrefsHelper.getInstance().get("is_plan_active");

        // A premium item with an active plan matches none of the first three branches and reaches
        // the last one, which hides the badge and button.
        if (!is_plan_active && audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("premium")) {
            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setText(getString(R.string.subscribe));
            btnPlan.setVisibility(View.VISIBLE);
        } else if (audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("currency")) {

            checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(audioDetailsListPlaylistMedia.getId());

            iv_currency_image.setImageResource(R.drawable.currency);
            accessValue = String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.currency_color));
        } else if (audioDetailsListPlaylistMedia.getAccessType().equalsIgnoreCase("rewards")) {

            checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(audioDetailsListPlaylistMedia.getId());

            iv_currency_image.setImageResource(R.drawable.activityrewards);
            accessValue = String.valueOf(audioMediaResponse.getData().getDetails().getAccessValue());
            tv_currency_count.setText(accessValue);
            tv_currency_count.setTextColor(ContextCompat.getColor(tv_currency_count.getContext(), R.color.rewards_color));
        } else {

            iv_currency_image.setVisibility(View.INVISIBLE);
            tv_currency_count.setVisibility(View.INVISIBLE);
            btnPlan.setVisibility(View.INVISIBLE);
            // Unlike the playlist handler, this only makes the share icon visible and does not
            // attach a click listener to it.
            if (shareBoundToVisible) sharePlaylist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAudioMediaFailed(ErrorResponse errorResponse) {
        // Hides the loader and logs out on a 401 status or an invalid-token message.
        customLoaderAnimation.hideDialog();
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    /**
     * Shows the share icon and attaches the share action; title and imgSrc are captured when the
     * listener is set, while id and podcast flag are read again on each click.
     */
    private void setSharePlaylistButton(String title, String imgSrc) {
        sharePlaylist.setVisibility(View.VISIBLE);
        // Builds a Firebase dynamic link to the current playlist and shares it
        sharePlaylist.setOnClickListener(v -> {
            // Reads the singleton at click time, so if another screen changed the current item
            // meanwhile, the link points to that item.
            String playlistItemId = MusicCurrentTypeProvider.getInstance().getCategoryId();
            // The podcast flag goes into the link so the receiving side can tell podcasts from
            // playlists.
            boolean isPodCast = MusicCurrentTypeProvider.getInstance().getIndexType().equalsIgnoreCase("podcast");
            String description = "Hey! I am listening " + title + " on the Meditation app.";
            String shareTitle = "Share this App";
            // The deep link carries the id, the Uri.encode'd title and the podcast flag; for
            // example a title "Morning Calm" is encoded as "Morning%20Calm".
            String deepLinkDomain = "https://www.audioapp.example/audio?id=" + playlistItemId + "&&title=" + Uri.encode(title) + "&&type=playlist&&is_podcast=" + isPodCast;
            String dynamicLinkDomain = "https://content.audioapp.example";
            String iosBundleId = "com.example.audioapp";
            // These title and description values become the social preview shown when the link is
            // posted.
            DynamicLink.SocialMetaTagParameters socialMetaTagParameters = new DynamicLink.SocialMetaTagParameters.Builder().setTitle(shareTitle).setDescription(description).build();
            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setDomainUriPrefix(dynamicLinkDomain)
                    .setLink(Uri.parse(deepLinkDomain)).setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build()).setIosParameters(new DynamicLink.IosParameters.Builder(iosBundleId).build()).setSocialMetaTagParameters(socialMetaTagParameters).setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp").build()).buildDynamicLink();
            // buildDynamicLink builds a long link on the device without a network call; it is
            // handed, with the image and title, to the app's share helper.
            String shareableLink = dynamicLink.getUri().toString();
            Utilites.shareShortLink(imgSrc, title, shareableLink, getActivity());
        });
    }

    /**
     * Detaches the share listener as well as hiding the icon, so a hidden icon cannot start a
     * share.
     */
    private void hideSharePlaylist() {
        sharePlaylist.setOnClickListener(null);
        sharePlaylist.setVisibility(View.GONE);
    }
}

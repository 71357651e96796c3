/*
 * Shows a prompt for an incoming request to start questions, with options to accept, decline, or
 * deny every further request. showDialog stores the conference info, request id and sender id as
 * arguments. onCreate restores them and observes the view model's host live data, and each
 * emission rebuilds the texts through refreshView. prepareDialogInfo reads the confirm-dialog info
 * from settings and the local user's roles to choose the title, positive button, optional
 * description and recommended setting id. createAicDialog and refreshView both read those fields.
 * setRequest points a dialog that is already open at another request and refreshes it.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;

import androidx.core.content.ContextCompat;

import app.home.ViewUtils;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ActivityHolder;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.AicMyselfHelper;
import us.zoom.proguard.AicRequestUiManager;
import tracking.MessengerFactory;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.AICPlusDialogController;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Asks the receiver to start AI Companion questions for an incoming request.
 */
public class ZmAicReceiveRequestToStartQueryDialogFragment extends ZmAicBaseDialogFragment {

    /**
     * Request id and sender id identify which request the buttons answer. Both are restored from
     * arguments or replaced through setRequest.
     */
    private String reqId;
    private long sendId;

    /**
     * Kept as a CharSequence so that a coloured regulated-user notice can be appended.
     * prepareDialogInfo does not clear it, so a value from an earlier call stays when the
     * description is later hidden.
     */
    private CharSequence description;

    private int buttonResId;
    private int titleResId;
    /**
     * Recommended setting id taken from the confirm info. acceptRequest applies it.
     */
    private int recommendSettingId;

    /**
     * Set by prepareDialogInfo. When true, acceptRequest also reports the summary as accepted.
     */
    private boolean isPanelist = false;

    public static void showDialog(@NonNull FragmentManager fm, @NonNull ConfInstInfo2 uiHelper, @NonNull String reqId, long sendId) {
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", uiHelper);
        args.putString("req_id", reqId);
        args.putLong("send_id", sendId);
        ZmAicReceiveRequestToStartQueryDialogFragment d = new ZmAicReceiveRequestToStartQueryDialogFragment();
        d.setArguments(args);
        d.show(fm, ZmAicReceiveRequestToStartQueryDialogFragment.class.getName());
    }

    /**
     * The Boolean value is ignored. Any emission only rebuilds the texts.
     */
    private void onViewModelUpdate(Boolean isPreInstall) {
        refreshView();
    }

    public void setRequest(@NonNull ConfInstInfo2 uiHelper, @NonNull String reqId, long sendId) {
        this.uiHelper = uiHelper;
        this.reqId = reqId;
        this.sendId = sendId;
        refreshView();
    }

    /**
     * Does nothing when prepareDialogInfo returns false, so the visible texts stay as they were. A
     * null description clears the message instead of keeping old text.
     */
    private void refreshView() {
        if (prepareDialogInfo()) {
            Dialog dialog = getDialog();
            if (dialog instanceof ZmAlertDialog) {
                Context ctx = getActivity();
                if (ctx == null) {
                    return;
                }
                ZmAlertDialog ad = (ZmAlertDialog) dialog;
                ad.setTitleText(ctx.getString(titleResId));
                if (description != null) {
                    ad.setMessageText(description);
                } else {
                    ad.setMessageText("");
                }

                TextView mTxtButton1 = ad.getButtonView(AlertDialog.BUTTON_POSITIVE);
                if (mTxtButton1 != null) {
                    mTxtButton1.setText(ctx.getString(buttonResId));
                }
            }
        }
    }

    /**
     * Answers only this request, with false, through respondToStartRequest. The id is passed
     * through StringUtils.safeString.
     */
    private void declineRequest() {
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        ViewUtils.getSettings(ms)
                .respondToStartRequest(uiHelper, StringUtils.safeString(reqId), sendId, false);
    }

    /**
     * First stops further requests, then answers this one with false through respondToRequest (the
     * decline path uses respondToStartRequest), and last clears the requests queued in
     * AicRequestUiManager.
     */
    private void denyAll() {
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        ViewUtils.getSettings(ms).setRequestsAllowed(uiHelper, false);

        ViewUtils.getSettings(ms)
                .respondToRequest(uiHelper, StringUtils.safeString(reqId), sendId, false);
        AicRequestUiManager.getInstance().clearPendingRequests();
    }


    /**
     * Order: answer the request, report questions as accepted, then apply the recommended setting
     * id from the last prepareDialogInfo call. Panelists also have the summary reported as
     * accepted.
     */
    private void acceptRequest() {
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        ViewUtils.getSettings(ms)
                .respondToStartRequest(uiHelper, StringUtils.safeString(reqId), sendId, true);
        AicCompanionController.getInstance().onQueryAccepted(uiHelper);
        ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).applyRecommendedQuerySetting(recommendSettingId);
        if (isPanelist) {
            AicCompanionController.getInstance().onSummaryAccepted(uiHelper);
        }
    }

    /**
     * Returns false when conference info, confirm info or a top activity is missing. The top
     * activity is used only to resolve the colour of the regulated notice.
     */
    public boolean prepareDialogInfo() {
        if (uiHelper == null) {
            return false;
        }
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo confirmInfo = ViewUtils.getSettings(ms)
                .getRequestToStartConfirmDialogInfo(uiHelper);
        if (confirmInfo == null) {
            return false;
        }
        FragmentActivity ctx = ActivityHolder.INSTANCE.getTopActivity();
        if (ctx == null) {
            return false;
        }

        // Read before the role checks, so acceptRequest always uses the id from the latest confirm
        // info.
        recommendSettingId = confirmInfo.getRecommandQuerySettingId();

        AicMyselfHelper myself = AicMyselfHelper.INSTANCE;
        boolean isHost = myself.isHost(uiHelper);
        isPanelist = myself.isPanelist(uiHelper);

        // The original-host flag selects which of the two descriptions in the confirm info is
        // shown.
        boolean isWebinar = myself.isOriginalHost();

        if (!ViewUtils.getSettings(ms).isDescriptionHidden(uiHelper)) {
            description = isWebinar ? confirmInfo.getDescriptionForOriginalHost() : confirmInfo.getDescriptionForNormalHost();
        }
        buttonResId = R.string.zm_btn_start;

        boolean isWebinarLayout = myself.isWebinar();

        // A panelist who is not host is asked to turn on features and gets the start label.
        // Everyone else, including a host who is also a panelist, gets the start-questions title
        // and the default Start button. The webinar layout selects the webinar wording in both
        // branches.
        if (isPanelist && !isHost) {
            titleResId = isWebinarLayout
                    ? R.string.zm_aic_plus_webinar_ask_start_ai_features_793510
                    : R.string.zm_aic_plus_receive_turn_on_features_title_806694;
            buttonResId = R.string.zm_aic_plus_start_806694;
        } else {
            titleResId = isWebinarLayout
                    ? R.string.zm_aic_plus_webinar_ask_start_questions_793510
                    : R.string.zm_aic_plus_receive_start_meeting_query_title_806694;
        }

        // regulated users get a highlighted notice appended to the description
        if (ms.getConfModule().getConfInstApi().shouldShowRegulatedNote(uiHelper)) {
            // The regulated note replaces both the title and the button chosen above, even when
            // there is no reason text.
            buttonResId = R.string.zm_aic_plus_regulated_users_turn_on_anyway_1001629;
            titleResId = R.string.zm_aic_plus_regulated_users_panelist_ask_title_1001629;
            String reason = AICPlusDialogController.getRegulatedUsersMessage(uiHelper);
            if (StringUtils.isEmptyOrNull(reason)) {
                return true;
            }

            // With no description, the reason alone becomes the message. Otherwise it follows a
            // blank line and only the reason is coloured. Example: description "Abc" and reason
            // "Xy" give start 5 (3 characters plus 2 newlines) and end 7.
            if (description == null) {
                description = reason;
            } else {
                SpannableStringBuilder ssbDescription = new SpannableStringBuilder();
                ssbDescription.append(description).append("\n\n");
                int start = ssbDescription.length();
                ssbDescription.append(reason);
                int end = ssbDescription.length();
                ssbDescription.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.zm_v1_red_200)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                description = ssbDescription;
            }

        }
        return true;
    }

    @Override
    public Dialog createAicDialog(@Nullable Bundle arg0) {
        // Falls back to an empty dialog when the texts cannot be built. The message is set only
        // when a description exists.
        if (!prepareDialogInfo() || uiHelper == null) {
            return createEmptyDialog();
        }

        ZmAlertDialogBuilder.Params.Builder builder = new ZmAlertDialogBuilder.Params.Builder().setTitle(titleResId);
        if (description != null) {
            builder.setMessage(description);
        }
        // Deny, deny-all and the positive button run declineRequest, denyAll and acceptRequest.
        Dialog dialog = builder.setCancelable(true)
                        .setNegativeButton(new ZmAlertDialogBuilder.Params.Button(
                                true,
                                R.string.zm_btn_deny_recording_460872,
                                () -> declineRequest()))
                        .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(
                                true,
                                R.string.zm_aic_plus_deny_all_806694,
                                () -> denyAll()))
                        .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(
                                true,
                                buttonResId,
                                () -> acceptRequest()))
                        .build()
                        .createDialog(getActivity());

        // A null from createDialog is replaced, so a dialog is always returned.
        if (dialog == null) {
            dialog = createEmptyDialog();
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            reqId = args.getString("req_id");
            sendId = args.getLong("send_id");
        }

        // The fragment is the lifecycle owner, so the observer is removed with it. Each host-state
        // change calls refreshView.
        MessengerFactory.Holder.INSTANCE.getInstance().findViewModel(this, AicPlusReceiveConfViewModel.class).getHostLiveData().observe(this, (t) -> onViewModelUpdate(t));
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveRequestToStartQueryDialogFragment;
    }

}

/*
 * Shows a prompt for an incoming request to start the meeting summary, with options to accept,
 * decline, or deny every further request. Arguments set in showDialog are restored in onCreate.
 * onCreate also observes the view model's host live data, so each change calls refreshView.
 * prepareDialogInfo clears the texts, reads the confirm info and checks whether the user should
 * also be asked for features, then calls updateTexts. updateTexts chooses the title, description
 * and positive button and applies the regulated-user override. The accept path answers the summary
 * request and, for a user asked for features, also accepts questions and applies the recommended
 * setting.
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
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.ConfHelper;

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
 * Asks the receiver to start the meeting summary for an incoming request.
 */
public class ZmAicReceiveRequestToStartSummaryMsgDialogFragment extends ZmAicBaseDialogFragment {

    /**
     * Identify the request answered through respondToSummaryRequest. They come from the arguments
     * or from setRequest.
     */
    private String reqId;
    private long sendId;

    private CharSequence description;

    private int buttonResId;
    private int titleResId;
    /**
     * Taken from the confirm info. acceptRequest applies it only when isHost is true.
     */
    private int recommendSettingId;
    /**
     * Set from shouldAskForFeatures, not from a role check. It selects the feature-prompt texts
     * and the extra steps in acceptRequest.
     */
    private boolean isHost = false;
    /**
     * Confirm info kept from the last prepareDialogInfo call so that updateTexts can read the host
     * descriptions. Its visibility is package-private.
     */
    ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo confirmInfo;


    public static void showDialog(@NonNull FragmentManager fm, @NonNull ConfInstInfo2 uiHelper, @NonNull String reqId, long sendId) {
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", uiHelper);
        args.putString("req_id", reqId);
        args.putLong("send_id", sendId);
        ZmAicReceiveRequestToStartSummaryMsgDialogFragment d = new ZmAicReceiveRequestToStartSummaryMsgDialogFragment();
        d.setArguments(args);
        d.show(fm, ZmAicReceiveRequestToStartSummaryMsgDialogFragment.class.getName());
    }

    /**
     * The Boolean value is ignored. Any emission only rebuilds the texts.
     */
    private void onStateChanged(Boolean o) {
        refreshView();
    }

    public void setRequest(@NonNull ConfInstInfo2 uiHelper, @NonNull String reqId, long sendId) {
        this.uiHelper = uiHelper;
        this.reqId = reqId;
        this.sendId = sendId;
        refreshView();
    }

    /**
     * Leaves the dialog unchanged when prepareDialogInfo returns false. A null description clears
     * the message.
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
     * Answers the summary request through respondToSummaryRequest. This is skipped when reqId is
     * null.
     */
    private void declineRequest() {
        if (reqId != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).respondToSummaryRequest(reqId, sendId, true);
        }
    }

    /**
     * Each step has its own null check, so pending requests are cleared even without conference
     * info or a request id.
     */
    private void denyAll() {

        if (uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE)
                    .setRequestsAllowed(uiHelper, false);
        }

        if (reqId != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).respondToSummaryRequest(reqId, sendId, true);
        }

        AicRequestUiManager.getInstance().clearPendingRequests();
    }


    /**
     * Answers the request, then reports the summary as accepted. When isHost is true, questions
     * are also reported as accepted and the recommended setting id is applied. Without uiHelper
     * only the answer is sent.
     */
    private void acceptRequest() {
        if (reqId != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).respondToSummaryRequest(reqId, sendId, false);
        }

        if (uiHelper != null) {
            AicCompanionController.getInstance().onSummaryAccepted(uiHelper);
            if (isHost) {
                AicCompanionController.getInstance().onQueryAccepted(uiHelper);
                ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).applyRecommendedQuerySetting(recommendSettingId);
            }
        }
    }

    /**
     * Clears description and title before every build, so nothing from an earlier call carries
     * over. Returns false when conference info, confirm info or an attached activity is missing.
     */
    public boolean prepareDialogInfo() {
        if (uiHelper == null) {
            return false;
        }
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        confirmInfo = ViewUtils.getSettings(ms)
                .getRequestToStartConfirmDialogInfo(uiHelper);
        if (confirmInfo == null) {
            return false;
        }
        if (getActivity() == null) {
            return false;
        }

        recommendSettingId = confirmInfo.getRecommandQuerySettingId();

        AicMyselfHelper myself = AicMyselfHelper.INSTANCE;
        isHost = myself.shouldAskForFeatures(uiHelper);
        description = null;
        titleResId = 0;

        buttonResId = R.string.zm_btn_start;

        // The result of the regulated-note check becomes the flag for updateTexts.
        return updateTexts(ms.getConfModule().getConfInstApi().shouldShowRegulatedNote(uiHelper));
    }


    /**
     * Strings and the notice colour come from the top activity, not from getActivity. It returns
     * false when no top activity exists.
     */
    private boolean updateTexts(boolean isDassLicense) {
        if (uiHelper == null || confirmInfo == null) {
            return false;
        }

        Context ctx = ActivityHolder.INSTANCE.getTopActivity();
        if (ctx == null) {
            return false;
        }
        // The host role is checked against the SDK's current conference info, not uiHelper.
        boolean isLocalHost = AicMyselfHelper.INSTANCE.hasHostRole(ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr.INSTANCE));
        boolean isWebinar = AicMyselfHelper.INSTANCE.isOriginalHost();

        // Example: isHost false gives summary texts. isHost true with a local host role still
        // gives summary texts. isHost true without that role gives feature texts, with the
        // confirm-info description unless it is hidden.
        if (!isHost || isLocalHost) {

            titleResId = AicMyselfHelper.INSTANCE.isWebinar()
                    ? R.string.zm_aic_plus_webinar_ask_start_summary_793510
                    :  R.string.zm_aic_plus_receive_start_meeting_summary_title_806694;

            // In the summary branch only the original host sees a description. Everyone else gets
            // the title alone.
            if (isWebinar) {
                description = ctx.getString(R.string.zm_aic_plus_receive_request_to_start_summary_806694
                );
            }
            buttonResId = R.string.zm_aic_plus_start_summary_806694;
        } else {
            titleResId = AicMyselfHelper.INSTANCE.isWebinar()
                    ? R.string.zm_aic_plus_webinar_ask_start_ai_features_793510
                    : R.string.zm_aic_plus_receive_turn_on_features_title_806694;

            if (!ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE)
                    .isDescriptionHidden(uiHelper)) {
                description = isWebinar ? confirmInfo.getDescriptionForOriginalHost() : confirmInfo.getDescriptionForNormalHost();
            }
            buttonResId = R.string.zm_aic_plus_start_806694;
        }

        // regulated users get a highlighted notice appended to the description
        if (isDassLicense) {
            // When the reason is empty, only the title changes. The button keeps its branch label
            // because the early return comes before the button override below.
            titleResId = R.string.zm_aic_plus_regulated_users_panelist_ask_title_1001629;
            String reason = AICPlusDialogController.getRegulatedUsersMessage(uiHelper);
            if (StringUtils.isEmptyOrNull(reason)) {
                return true;
            }

            if (description == null) {
                description = reason;
            } else {
                // The original description is followed by a blank line. Only the appended reason
                // is coloured, from its start offset to the new length.
                SpannableStringBuilder ssbDescription = new SpannableStringBuilder();
                ssbDescription.append(description).append("\n\n");
                int start = ssbDescription.length();
                ssbDescription.append(reason);
                int end = ssbDescription.length();
                ssbDescription.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.zm_v1_red_200)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                description = ssbDescription;
            }

            // "Turn on anyway";
            buttonResId = R.string.zm_aic_plus_regulated_users_turn_on_anyway_1001629;

        }
        return true;

    }

    @Override
    public Dialog createAicDialog(@Nullable Bundle arg0) {

        // prepareDialogInfo already checks uiHelper, so this is the only gate.
        if (!prepareDialogInfo()) {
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

        // The observer is tied to this fragment's lifecycle. Each host-state change rebuilds the
        // texts.
        MessengerFactory.Holder.INSTANCE.getInstance().findViewModel(this, AicPlusReceiveConfViewModel.class).getHostLiveData()
                .observe(this, b -> onStateChanged(b));

    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveRequestToStartSummaryMsgDialogFragment;
    }

}

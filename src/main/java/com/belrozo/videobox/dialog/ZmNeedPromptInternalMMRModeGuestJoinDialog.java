/*
 * Builds a non-cancelable prompt for a guest joining in an internal meeting mode, asking them to
 * join or leave. The static show adds one instance under a fixed tag when shouldShow allows it.
 * onCreateDialog reads the disclaimer from the default conference context and takes its title and
 * message from it, falling back to webinar or meeting resource strings. Join agrees to the
 * disclaimer on the default conference instance; leave reports a leave reason and exits through
 * MeetingLeaveHelper. CaptionUtils2.isMeetingConnector decides both which agreement call is made
 * and which code the DialogTracker reports use.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfActivity;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.MeetingLeaveHelper;
import us.zoom.proguard.DialogTracker;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmNeedPromptInternalMMRModeGuestJoinDialog extends ZMDialogFragment {
    private static final String dialogTag = "NeedPromptInternalMMRModeGuestJoinDialog";

    public static void show(FragmentManager fragmentManager) {
        // showNow commits the fragment transaction immediately, so the dialog is attached by the
        // time show returns.
        if (ZMDialogFragment.shouldShow(fragmentManager, dialogTag, (Bundle) null)) {
            ZmNeedPromptInternalMMRModeGuestJoinDialog dialog = new ZmNeedPromptInternalMMRModeGuestJoinDialog();
            dialog.showNow(fragmentManager, dialogTag);
        }
    }

    public ZmNeedPromptInternalMMRModeGuestJoinDialog() {
        // Making the fragment non-cancelable keeps back presses from closing it, so only the two
        // buttons end the prompt.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // Without an activity or a conference context there is nothing to build, so the base
        // class's empty dialog is returned instead of null.
        if (activity == null) {
            return createEmptyDialog();
        }
        IDefaultConfContext defaultConfContext = ConfContext.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return createEmptyDialog();
        }

        final ZmAlertDialog dialog;
        String title, msg;
        // isWebinar is read once and reused for the title, the message and the leave button label,
        // so all three describe the same kind of event.
        boolean isWebinar = CaptionUtils2.isWebinar();
        // privacy may be null; both text helpers accept that and fall back to resource strings.
        ConfAppProtos.DisclaimerPrivacy privacy = defaultConfContext.getInternalMMRModeDisclaimer();
        title = getTitleText(isWebinar, privacy);
        msg = getDescriptionText(isWebinar, privacy);
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity);
        builder.setTitle((CharSequence) title)
                .setMessage(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.zm_btn_join, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        agreeGuestJoin();
                    }
                })
                .setNegativeButton(isWebinar ? R.string.zm_btn_leave_webinar_150183 : R.string.zm_btn_leave_conference, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The leave reason "1" is reported first, but the leave itself runs only
                        // when the host activity is a ConfActivity; otherwise only the reason is
                        // sent.
                        ConfContext.getInstance().getDefaultConfInst().notifyConfLeaveReason(String.valueOf(1), true);
                        FragmentActivity activity = getActivity();
                        if (activity instanceof ConfActivity) {
                            MeetingLeaveHelper.leaveMeeting((ConfActivity)activity);
                        }
                    }
                });
        dialog = builder.create();
        // The same connector check also drives agreeGuestJoin, so tracking code 15 goes with the
        // connector agreement and 11 with the internal-mode agreement. The message is tracked now,
        // and the shown event is tracked once the window appears.
        if (CaptionUtils2.isMeetingConnector()) {
            DialogTracker.getInstance().trackDialogMessage(msg, 15);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    DialogTracker.getInstance().trackDialogShown(ZmNeedPromptInternalMMRModeGuestJoinDialog.this, 15);
                }
            });
        } else {
            DialogTracker.getInstance().trackDialogMessage(msg, 11);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    DialogTracker.getInstance().trackDialogShown(ZmNeedPromptInternalMMRModeGuestJoinDialog.this, 11);
                }
            });
        }
        return dialog;

    }


    /**
     * Uses the disclaimer's title when it is non-empty, otherwise a resource string. For example,
     * a null privacy gives "", so with isWebinar true the webinar title resource is returned.
     */
    private String getTitleText(boolean isWebinar, final ConfAppProtos.DisclaimerPrivacy privacy) {
        String title = "";
        title = privacy != null ? privacy.getTitle() : "";
        if(!StringUtils.isEmptyOrNull(title)) {
            return title;
        }
        if (isWebinar) {
            return getResources().getString(R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_title_675518);
        } else {
            return getResources().getString(R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_title_675518);
        }
    }

    /**
     * Follows the same rule as getTitleText but reads the description; the local variable named
     * title holds that description.
     */
    private String getDescriptionText(boolean isWebinar, final ConfAppProtos.DisclaimerPrivacy privacy) {
        String title = "";
        title = privacy != null ? privacy.getDescription() : "";
        if(!StringUtils.isEmptyOrNull(title)) {
            return title;
        }
        if (isWebinar) {
            return getResources().getString(R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_msg_675518);
        } else {
            return getResources().getString(R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_msg_675518);
        }
    }

    /**
     * Passes true to whichever agreement call matches the connector check; the dialog itself makes
     * no other state change on join.
     */
    private void agreeGuestJoin() {
        if (CaptionUtils2.isMeetingConnector()) {
            ConfContext.getInstance().getDefaultConfInst().agreeMeetingConnectorGuestJoinDisclaimer(true);
        } else {
            ConfContext.getInstance().getDefaultConfInst().agreeInternalMMRModeGuestJoinDisclaimer(true);
        }
    }

    private void noOp() {}

}

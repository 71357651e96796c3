/*
 * Shows a non-cancelable disclaimer whose title and message come entirely from the conference
 * context's join disclaimer info, with leave and agree-and-join buttons. show adds one instance
 * under the class-name tag with an empty argument bundle. onCreateDialog falls back to the base
 * class's empty dialog when the activity, the conference context or the disclaimer info is
 * missing. Agreeing calls the default conference instance, and leaving reports a leave reason and
 * then exits the meeting.
 */
package com.belrozo.videobox.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.proguard.ConfActivity;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.MeetingLeaveHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmOnZoomJoinDisclaimer extends ZMDialogFragment {


    /**
     * The fully qualified class name serves as the tag, which shouldShow uses to look up an
     * existing instance.
     */
    private static String dialogTag = ZmOnZoomJoinDisclaimer.class.getName();

    public ZmOnZoomJoinDisclaimer() {
        setCancelable(false);
    }

    public static void show(FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, dialogTag, null)) {
            return;
        }
        final ZmOnZoomJoinDisclaimer dialog = new ZmOnZoomJoinDisclaimer();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, dialogTag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        IDefaultConfContext defaultConfContext = ConfContext.getInstance().getDefaultConfContext();
        final Activity activity = getActivity();
        // Both the activity and the conference context must be present. The info lookup then adds
        // a third case in which an empty dialog is returned.
        if (activity != null && defaultConfContext != null) {
            ConfAppProtos.RecordingReminderInfo info = defaultConfContext.getOnZoomJoinDisclaimerInfo();
            if (info == null) {
                return createEmptyDialog();
            }
            // Title and message come only from the info, with no resource fallback, so whatever
            // the info holds is shown as is.
            String title = StringUtils.safeString(info.getTitle());
            String context = StringUtils.safeString(info.getDescription());
            ZmAlertDialog dialog = new ZmAlertDialog.Builder(activity)
                    .setMessage(context)
                    .setTitle(title)
                    .setCancelable(false)
                    .setNegativeButton(R.string.zm_btn_leave_meeting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The leave reason "1" and the leave itself both happen only inside a
                            // ConfActivity. In any other host, tapping this button does neither.
                            if (activity instanceof ConfActivity) {
                                ConfContext.getInstance().getDefaultConfInst().notifyConfLeaveReason(String.valueOf(1), true);
                                MeetingLeaveHelper.leaveMeeting((ConfActivity)activity);
                            }
                        }
                    })
                    .setPositiveButton(R.string.zm_btn_agree_and_join_307959, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Agreement takes no arguments here, unlike the guest-join prompt's
                            // agreement calls.
                            ConfContext.getInstance().getDefaultConfInst().agreeOnZoomJoinDisclaimer();
                        }
                    }).create();
            return dialog;
        }
        return createEmptyDialog();
    }

}

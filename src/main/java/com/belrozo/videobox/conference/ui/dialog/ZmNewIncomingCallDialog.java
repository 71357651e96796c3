/*
 * Incoming-call dialog that shows an invitation and accepts it in one of three ways. If a
 * conference process is running, it accepts, finishes the activity and leaves the conference.
 * Otherwise the host activity must implement IMessengerInstHost, and a config flag picks either
 * the view-model flow or the static IntegrationActivity flow. dismissForMeeting closes the dialog
 * only when it shows the given meeting number.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.IMessengerInstHost;
import us.zoom.proguard.IncomingCallConfig;
import us.zoom.proguard.IncomingCallViewModel;
import us.zoom.proguard.MessengerUIUtils;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewIncomingCallDialog extends ZmBaseIncomingCallDialog {

    public static void show(ZMActivity parentActivity, PTAppProtos.InvitationItem invitationItem) {
        try {
            Bundle args = new Bundle();
            // The invitation is stored as serialized protobuf bytes, and the base class reads it
            // from the "invitation" key.
            args.putSerializable("invitation", invitationItem.toByteArray());

            ZmNewIncomingCallDialog dlg = new ZmNewIncomingCallDialog();
            dlg.setArguments(args);
            // The class name is the tag that dismissForMeeting searches for.
            dlg.show(parentActivity.getSupportFragmentManager(), ZmNewIncomingCallDialog.class.getName());
        } catch (Exception e) {
        }
    }

    /**
     * 移除普通的call reminder.
     *
     * @param parentActivity
     */
    public static void dismissForMeeting(ZMActivity parentActivity, long meetingNumber) {
        FragmentManager fm = parentActivity.getSupportFragmentManager();
        if (fm != null) {
            ZmNewIncomingCallDialog dlg = (ZmNewIncomingCallDialog) fm
                    .findFragmentByTag(ZmNewIncomingCallDialog.class.getName());
            if (dlg != null) {
                PTAppProtos.InvitationItem invitationItem = dlg.invitationItem;
                // Only a matching meeting is dismissed. For example, a dialog for meeting 123
                // stays open when called with 456.
                if (invitationItem != null && invitationItem.getMeetingNumber() == meetingNumber) {
                    dlg.dismiss();
                }
            }
        }
    }

    @Override
    public void acceptCall(PTAppProtos.InvitationItem data) {
        // Checked first, so the in-conference path never reaches the host-interface check below.
        if (CaptionUtils2.isInConfProcess()) {
            acceptAndLeave(data);
            return;
        }
        FragmentActivity activity = getActivity();
        // A host activity without IMessengerInstHost ends the call, and the call is not accepted.
        if (!(activity instanceof IMessengerInstHost)) {
            return;
        }
        IMessengerInstHost izMessengerInst = (IMessengerInstHost) activity;
        if (IncomingCallConfig.useNewAcceptFlow()) {
            IncomingCallViewModel callHandler = (IncomingCallViewModel) ViewModelManager.getInstance()
                    .getViewModel(activity, IncomingCallViewModel.class.getName());
            // If the view model is missing, the failure is reported and the call is not accepted.
            if (callHandler == null) {
                ErrorReporter.report("acceptNewIncomingCall");
                return;
            }
            callHandler.acceptNewIncomingCall(data);
        } else {
            IntegrationActivity.acceptNewIncomingCall(activity, data);
            // The legacy flow runs the messenger follow-up after the accept.
            MessengerUIUtils.afterAcceptIncomingCall(izMessengerInst);
        }
    }


    private void acceptAndLeave(PTAppProtos.InvitationItem data) {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        // The call is accepted before the activity finishes and the conference is left, so the
        // acceptance goes out while the activity still exists.
        IntegrationActivity.acceptNewIncomingCall(activity, data);
        activity.finish();
        ConfContext.getInstance().getConfApp().leaveConference();
    }

    @Override
    public String getDialogName() {
        return "ZmNewIncomingCallDialog";
    }
}

/*
 * Forwards a switch-call request to the SwitchCallListener that the view-model manager holds for
 * the hosting activity. The request carries the call type, phone number, cancel-on-network-error
 * flag and reminder option. Nothing happens when no listener is registered.
 */
package com.belrozo.videobox.conference.ui.dialog;

import com.belrozo.videobox.confapp.meeting.premeeting.ReminderOption;

import us.zoom.proguard.SwitchCallListener;
import us.zoom.proguard.ViewModelManager;

public class ZmNewSwitchCallDialog extends ZmBaseSwitchCallDialog {

    @Override
    public void switchCall(String type, String purePhoneNumber,
                           boolean cancelOnNetworkError, ReminderOption reminderOption) {
        SwitchCallListener switchCallListener =
                (SwitchCallListener) ViewModelManager.getInstance().getByName(getActivity(), SwitchCallListener.class.getName());
        if (switchCallListener != null) {
            switchCallListener.switchCall(type, purePhoneNumber, cancelOnNetworkError, reminderOption);
        }
    }
}

package com.belrozo.videobox.conference.ui.dialog;

import com.belrozo.videobox.confapp.meeting.premeeting.ReminderOption;

import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * The switch-call dialog's base: the subclass moves the call to the number that is chosen. What
 * the dialog shows to choose it can't be told from its one subclass, and nothing opens it.
 */
public abstract class ZmBaseSwitchCallDialog extends ZMDialogFragment {

    public abstract void switchCall(String type, String purePhoneNumber,
                                    boolean cancelOnNetworkError, ReminderOption reminderOption);
}

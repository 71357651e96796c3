package com.belrozo.videobox.conference.ui.dialog;

import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * The base of the green-room move confirmation: when the panelists' free entry to the green room
 * changes, the question no longer stands and the dialog closes. What it shows can't be told from
 * its one subclass, and nothing opens it.
 */
public abstract class ZmBaseGRMoveConfirmDialog extends ZMDialogFragment {

    public void onGRSettingChanged() {
        dismissAllowingStateLoss();
    }
}

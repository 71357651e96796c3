package com.belrozo.videobox.bridge;

import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.WaitingDialog;

public final class WaitingDialogHelper {
    /**
     * Builds the dialog from messageRes, uses cancelable as its cancelable flag and shows it under tag.
     */
    public static void showWaitingDialog(FragmentManager fragmentManager, int messageRes, String tag, boolean cancelable) {
        WaitingDialog waitingDialog = WaitingDialog.newInstance(messageRes);
        waitingDialog.setCancelable(cancelable);
        waitingDialog.show(fragmentManager, tag);
    }
}

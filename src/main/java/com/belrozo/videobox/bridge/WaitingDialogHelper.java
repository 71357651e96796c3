package com.belrozo.videobox.bridge;

import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.WaitingDialog;

public final class WaitingDialogHelper {
    /**
     * Builds the dialog from i, uses z as its cancelable flag and shows it under tag str.
     */
    public static void showWaitingDialog(FragmentManager fragmentManager, int i, String str, boolean z) {
        WaitingDialog waitingDialog = WaitingDialog.newInstance(i);
        waitingDialog.setCancelable(z);
        waitingDialog.show(fragmentManager, str);
    }
}

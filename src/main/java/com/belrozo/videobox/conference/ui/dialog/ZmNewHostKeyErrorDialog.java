/*
 * Error dialog for a rejected host key. Its retry path reopens the entry dialog on the activity's
 * support fragment manager, using the current verify tips.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ConfDataHelper;

public class ZmNewHostKeyErrorDialog extends ZmBaseHostKeyErrorDialog {

    public static void show(FragmentManager fragmentManager) {
        // A null manager ends the call before any dialog is created.
        if (null == fragmentManager) {
            return;
        }
        Bundle ba = new Bundle();
        ZmNewHostKeyErrorDialog dialog = new ZmNewHostKeyErrorDialog();
        // An empty argument bundle is set, so the base sees non-null arguments.
        dialog.setArguments(ba);
        dialog.show(fragmentManager, ZmNewHostKeyErrorDialog.class.getName());
    }

    @Override
    public void showHostKeyEnterDialog() {
        FragmentActivity fragmentActivity = getActivity();
        // Without an activity, retrying does nothing.
        if (fragmentActivity != null) {
            ZmNewHostKeyEnterDialog.show(fragmentActivity.getSupportFragmentManager(),
                    ConfDataHelper.getVerifyHostKeyTips(),
                    ZmNewHostKeyEnterDialog.class.getName());
        }
    }

}

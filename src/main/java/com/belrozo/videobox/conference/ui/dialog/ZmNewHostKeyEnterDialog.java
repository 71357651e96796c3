/*
 * Collects a host key, checks it with the conference app, and either shows the error dialog or
 * marks verification as done through a single-shot dialog live data. The error dialog can reopen
 * this dialog, so the two form a retry loop.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;

import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfDialogViewModel;
import us.zoom.proguard.SettableValue;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ViewModelManager;

public class ZmNewHostKeyEnterDialog extends ZmBaseHostKeyEnterDialog {

    public static void show(FragmentManager fragmentManager, String verifyHostKeyTips, String tag) {
        Bundle bundle = new Bundle();
        ZmNewHostKeyEnterDialog dialog = new ZmNewHostKeyEnterDialog();
        bundle.putString(ARG_HOST_KEY_TIPS, verifyHostKeyTips);
        dialog.setArguments(bundle);
        // This uses show without a duplicate check, and the tag comes from the caller.
        dialog.show(fragmentManager, tag);
    }

    @Override
    public void submitHostKey() {
        String oldHostKey = hostKeyEditText.getText().toString();
        // An empty key does nothing and leaves the dialog open.
        if (!StringUtils.isEmptyOrNull(oldHostKey)) {
            // The dialog is dismissed before verification, so it closes on success and on failure.
            // Allowing state loss lets the dismissal go through even after state is saved.
            dismissAllowingStateLoss();
            if (!ConfContext.getInstance().getConfApp().verifyHostKey(oldHostKey)) {
                // On failure the error dialog is opened on this fragment's manager and no result
                // is posted.
                ZmNewHostKeyErrorDialog.show(getFragmentManager());
                return;
            }

            ConfDialogViewModel dialogVM = ViewModelManager.getInstance().getDialogViewModel(getActivity());
            if (dialogVM == null) {
                return;
            }
            // On success, true is posted to the SHOW_VERIFY_HOST_KEY_DIALOG slot for observers
            // elsewhere to act on. A missing view model or slot drops the result quietly.
            SettableValue enterHostKeyRst = dialogVM.getLiveDataContainer().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_VERIFY_HOST_KEY_DIALOG);
            if (enterHostKeyRst != null) {
                enterHostKeyRst.setValue(true);
            }

        }
    }

}

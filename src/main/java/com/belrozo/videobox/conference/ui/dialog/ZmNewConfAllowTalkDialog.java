/*
 * Shows and dismisses the allow-talk dialog by a fixed tag, and routes its confirm action to the
 * activity-scoped allow-talk view model. Showing is skipped while the conference instance reports
 * the dialog as suppressed, or when shouldShow rejects the tag.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.AllowTalkViewModel;
import us.zoom.proguard.BaseAllowTalkViewModel;
import us.zoom.proguard.ConfInstManager;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public class ZmNewConfAllowTalkDialog extends ZmBaseConfAllowTalkDialog {

    private static final String TAG = "ZmNewConfAllowTalkDialog";

    public static void dismiss(@NonNull FragmentManager fragmentManager) {
        // The lookup uses the same TAG that show uses, so only instances opened through show are
        // found. If none is present, nothing happens.
        ZMDialogFragment dialog =
                (ZmNewConfAllowTalkDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void show(@Nullable FragmentManager fragmentManager) {
        // Suppression is checked first, so a suppressed dialog never reaches shouldShow.
        if (!ConfInstManager.getInstance().isAllowTalkDialogSuppressed() && shouldShow(fragmentManager, TAG, null)) {
            new ZmNewConfAllowTalkDialog().showNow(fragmentManager, TAG);
        }
    }

    @Override
    public void updateAllowTalk() {
        // The view model is registered under the base class name and cast to the concrete
        // AllowTalkViewModel. If it is absent, the action is dropped.
        AllowTalkViewModel vm = (AllowTalkViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), BaseAllowTalkViewModel.class.getName());
        if (vm != null) {
            vm.allowTalk();
        }
    }
}

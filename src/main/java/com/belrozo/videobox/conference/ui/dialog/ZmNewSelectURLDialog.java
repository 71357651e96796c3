/*
 * Shows the URL chooser under its class-name tag and passes the user's choice or cancellation to
 * the injected URL action helper. show returns early when ZMDialogFragment.shouldShow declines the
 * tag. dismiss reports false for a null manager and otherwise returns the result of
 * ZMDialogFragment.dismiss.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ConfInjector;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public class ZmNewSelectURLDialog extends ZmBaseSelectURLDialog {
    final static String TAG = ZmNewSelectURLDialog.class.getName();

    public ZmNewSelectURLDialog() {
        setCancelable(true);
    }

    public static boolean dismiss(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        return ZMDialogFragment.dismiss(fragmentManager, TAG);
    }

    public static void show(@NonNull FragmentManager fragmentManager) {
        if (!ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        ZmNewSelectURLDialog dialog = new ZmNewSelectURLDialog();
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public void onUrlSelected(String url) {
        // The selected URL goes to the URL action helper from the dependency container, which
        // opens it.
        ConfInjector.INSTANCE.getDi().getUrlActionHelper().openUrl(url);
    }

    @Override
    public void onCancel() {
        // Cancelling is also reported to the helper, so its pending action is cancelled and not
        // left waiting.
        ConfInjector.INSTANCE.getDi().getUrlActionHelper().cancel();
    }
}

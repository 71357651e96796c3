/*
 * Shows the name-and-password prompt used when joining and passes the entered values to a listener
 * view model. Neither show overload does anything while the conference state holder reports
 * dialogs as blocked. Both put the NamePassCode in as a parcelable argument. The fragment-manager
 * overload also sets the join-from-room-only flag and carries a retry flag and a processing type.
 * On submission, the NamePassListener registered for the hosting activity is looked up and
 * receives the name and password.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.NamePassCode;
import us.zoom.proguard.NamePassListener;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewNamePasswordDialog extends ZmBaseNamePasswordDialog {

    public static void show(@NonNull ZMActivity activity, NamePassCode namePassCode) {
        if (ConfStateHolder.getInstance().isDialogBlocked()) {
            return;
        }

        ZmNewNamePasswordDialog dialog = new ZmNewNamePasswordDialog();
        Bundle args = new Bundle();
        // This overload stores only the code, so the join-from-room-only flag, retry flag and
        // processing type are absent from its arguments.
        args.putParcelable("ZmNamePassCode", namePassCode);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), ZmNewNamePasswordDialog.class.getName());
    }

    public static void show(@NonNull FragmentManager fm, NamePassCode namePassCode,
                            boolean isPasswordWrongAndRetry, int procType) {
        if (ConfStateHolder.getInstance().isDialogBlocked()) {
            return;
        }

        ZmNewNamePasswordDialog dialog = new ZmNewNamePasswordDialog();
        Bundle args = new Bundle();
        args.putParcelable("ZmNamePassCode", namePassCode);
        args.putBoolean("is_in_join_from_room_only", true);
        args.putBoolean("is_wrong_and_retry", isPasswordWrongAndRetry);
        args.putInt("proc_type", procType);
        dialog.setArguments(args);
        dialog.show(fm, ZmNewNamePasswordDialog.class.getName());
    }

    @Override
    public void onNamePassSubmit(String playName, String playPass) {
        final FragmentActivity activity = getActivity();
        // instanceof is false for null as well, so a detached fragment or a non-ZMActivity host
        // drops the submission.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        NamePassListener listener =
                (NamePassListener) ViewModelManager.getInstance().getByName(activity, NamePassListener.class.getName());
        // If no listener is registered for the activity, the entered name and password are
        // discarded without notice.
        if (listener != null) {
            listener.submitNamePass(playName, playPass);
        }
    }
}

/*
 * An error alert with no title and no field. Try Again calls the abstract showHostKeyEnterDialog,
 * so the subclass decides how the entry dialog comes back; Cancel only closes this one.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Says that the host key was wrong: Try Again reopens the entry through the subclass.
 */
public abstract class ZmBaseHostKeyErrorDialog extends ZMDialogFragment {

    /**
     * Reached only from Try Again, after a key was rejected.
     */
    public abstract void showHostKeyEnterDialog();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // No activity means no context, so the inherited empty dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZmAlertDialog.Builder(activity)
                .setMessage(R.string.zm_host_key_wrong)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_host_key_try_again, (dialog, which) -> showHostKeyEnterDialog())
                .create();
    }
}

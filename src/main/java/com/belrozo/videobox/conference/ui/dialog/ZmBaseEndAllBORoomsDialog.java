/*
 * Builds a confirmation alert from fixed string resources. Only End All leads anywhere, through
 * the abstract endAllBORooms; Cancel has a null listener, so it just closes the dialog.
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
 * Asks whether to end every breakout room: Cancel, or End All, which the subclass carries out.
 */
public abstract class ZmBaseEndAllBORoomsDialog extends ZMDialogFragment {

    /**
     * Called only when End All is tapped, so a subclass can act at once without asking again.
     */
    public abstract void endAllBORooms();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity the builder has no context, so the base class's empty dialog stands
        // in for the alert.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_bo_close_dialog_title_331718)
                .setMessage(R.string.zm_bo_btn_end_all_bo_dialog_msg_331718)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_bo_btn_end_all_bo_331718, (dialog, which) -> endAllBORooms())
                .create();
    }
}

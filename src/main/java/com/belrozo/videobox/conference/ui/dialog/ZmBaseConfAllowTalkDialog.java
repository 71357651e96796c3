/*
 * A confirmation dialog whose one real action is handed to a subclass: the Unmute button calls the
 * abstract updateAllowTalk, while Stay Muted has a null listener and so only closes the dialog.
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
 * Tells an attendee that the host allows them to talk: Unmute takes it up through the subclass,
 * Stay Muted leaves it.
 */
public abstract class ZmBaseConfAllowTalkDialog extends ZMDialogFragment {

    /**
     * Called only from the Unmute button's click listener; Stay Muted never reaches it.
     */
    public abstract void updateAllowTalk();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no host activity there is no context to build an alert on, so the base class's
        // empty placeholder dialog is returned instead.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_allow_talk_dialog_title)
                .setNegativeButton(R.string.zm_allow_talk_stay_muted, null)
                .setPositiveButton(R.string.zm_allow_talk_unmute, (dialog, which) -> updateAllowTalk())
                .create();
    }
}

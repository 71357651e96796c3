/*
 * A message-only alert whose one action is delegated: Stop Spotlight calls the abstract
 * stopSpotlight, and Cancel has a null listener.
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
 * Offers to stop the spotlight on the video: Stop Spotlight is carried out by the subclass.
 */
public abstract class ZmBaseSpotlightVideoDialog extends ZMDialogFragment {

    /**
     * Called only from the Stop Spotlight button.
     */
    public abstract void stopSpotlight();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // No activity leaves no context for the builder, so the inherited empty dialog is
        // returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZmAlertDialog.Builder(activity)
                .setMessage(R.string.zm_spotlight_video_message)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_spotlight_stop, (dialog, which) -> stopSpotlight())
                .create();
    }
}

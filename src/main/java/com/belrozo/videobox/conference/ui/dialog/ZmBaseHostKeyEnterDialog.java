/*
 * Builds a one-field alert for a numeric key, with an optional tip from the arguments as its
 * message. Claim Host calls the abstract submitHostKey, which reads the field stored in
 * hostKeyEditText, so the field must be built before the button can fire.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks for the host key, under the tip given in the arguments: Claim Host hands the entered key
 * to the subclass.
 */
public abstract class ZmBaseHostKeyEnterDialog extends ZMDialogFragment {
    /**
     * Bundle key under which the caller puts the tip string before showing the dialog.
     */
    public static final String ARG_HOST_KEY_TIPS = "host_key_tips";

    /**
     * Assigned in onCreateDialog and left null when there is no activity, so a subclass may read
     * it only after the dialog has been built.
     */
    protected EditText hostKeyEditText;

    public abstract void submitHostKey();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        hostKeyEditText = new EditText(activity);
        // Number class with the password variation gives a digit keypad and masks the typed key.
        hostKeyEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Missing arguments or a missing tip give a null message, so only the title, field and
        // buttons are set.
        Bundle args = getArguments();
        return new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_host_key_enter_title)
                .setMessage(args == null ? null : args.getString(ARG_HOST_KEY_TIPS))
                .setView(hostKeyEditText)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_host_key_claim, (dialog, which) -> submitHostKey())
                .create();
    }
}

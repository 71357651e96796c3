/*
 * Builds a two-field alert in code, with no layout file: a name field and a masked passcode field,
 * stacked vertically. Join reads both fields at click time and passes the two strings to the
 * abstract onNamePassSubmit. Cancel only closes the dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks for the name to show in the meeting and its passcode: Join hands both to the subclass.
 */
public abstract class ZmBaseNamePasswordDialog extends ZMDialogFragment {

    /**
     * Receives the raw field text, possibly empty; nothing here trims or checks either value.
     */
    public abstract void onNamePassSubmit(String playName, String playPass);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        // Both fields are locals, not fields, so only the Join lambda, which captures them, can
        // read them.
        EditText nameEditText = new EditText(activity);
        nameEditText.setHint(R.string.zm_name_password_name_hint);
        EditText passwordEditText = new EditText(activity);
        passwordEditText.setHint(R.string.zm_name_password_passcode_hint);
        // Text class with the password variation masks the passcode; the name field keeps the
        // default input type.
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // setView takes a single view, so a vertical LinearLayout holds both fields, name above
        // passcode.
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(nameEditText);
        fields.addView(passwordEditText);
        // The texts are read when Join is tapped, not when the dialog is built, so the latest
        // typed values are sent.
        return new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_name_password_title)
                .setView(fields)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_name_password_join, (dialog, which) -> onNamePassSubmit(
                        nameEditText.getText().toString(), passwordEditText.getText().toString()))
                .create();
    }
}

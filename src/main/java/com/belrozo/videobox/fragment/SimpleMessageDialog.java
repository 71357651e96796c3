package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A message, with a title when one is given, and one button that closes it (OK unless the caller
 * sets another). Message and title come as text or as string ids and are kept in the arguments.
 */
public class SimpleMessageDialog extends ZMDialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_MESSAGE_ID = "messageId";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TITLE_ID = "titleId";
    private static final String ARG_BUTTON_ID = "buttonId";

    public SimpleMessageDialog() {
        setCancelable(true);
    }

    private static SimpleMessageDialog withArguments(Bundle args) {
        SimpleMessageDialog dialog = new SimpleMessageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    public static SimpleMessageDialog newInstance(@Nullable String message, @Nullable String title) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);
        return withArguments(args);
    }

    /** The flag's meaning can't be told: its one caller passes false, and nothing reads it. */
    @NonNull
    public static SimpleMessageDialog newInstance(int messageId, boolean flag) {
        return fromResource(messageId);
    }

    @NonNull
    public static SimpleMessageDialog fromMessage(@Nullable String message) {
        return newInstance(message, null);
    }

    @NonNull
    public static SimpleMessageDialog fromResource(int messageId) {
        return create(messageId, 0);
    }

    @NonNull
    public static SimpleMessageDialog create(int messageId, int titleId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_ID, messageId);
        args.putInt(ARG_TITLE_ID, titleId);
        return withArguments(args);
    }

    /** The closing button's text, set before the dialog is shown. */
    public void setPositiveButton(int textId) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putInt(ARG_BUTTON_ID, textId);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity);
        int messageId = args.getInt(ARG_MESSAGE_ID);
        if (messageId != 0) {
            builder.setMessage(messageId);
        } else {
            builder.setMessage(args.getString(ARG_MESSAGE));
        }
        int titleId = args.getInt(ARG_TITLE_ID);
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (args.getString(ARG_TITLE) != null) {
            builder.setTitle(args.getString(ARG_TITLE));
        }
        builder.setPositiveButton(args.getInt(ARG_BUTTON_ID, R.string.zm_btn_ok), null);
        return builder.create();
    }
}

/*
 * Shows a one-button alert about message deletion, once per TAG: showIfAllowed asks
 * ZMDialogFragment.shouldShow before adding the fragment, and onCreateDialog builds the alert from
 * string resources only when an activity and arguments are present.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmChatDeleteDialog extends ZMDialogFragment {
    private static final String TAG = "ZmChatDeleteDialog";

    /**
     * An empty Bundle is passed both to shouldShow and as the arguments, so dialogs created here
     * pass onCreateDialog's null-arguments check; showNow adds the fragment synchronously.
     */
    public static void showIfAllowed(FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        if (!ZMDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }

        ZmChatDeleteDialog deleteDialog = new ZmChatDeleteDialog();
        deleteDialog.setArguments(args);
        deleteDialog.showNow(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }

        // setCancelable(false) leaves the OK button as the way out, and its listener does nothing
        // itself.
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_chat_dlp_msg_delete_title_344217)
                .setMessage(R.string.zm_chat_dlp_msg_delete_content_344217)
                .setCancelable(false)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        return builder.create();
    }
}

/*
 * Reports the outcome of a lobby command in an alert. showResult stores the command and error code
 * in the fragment arguments. onCreateDialog reads them back and picks the title, body and buttons
 * from the command value and error code, filling in the lobby user's name from ConfHostHelper.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.ConfHostHelper;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmLobbyResultDialog extends ZMDialogFragment {

    private static final String CMD_KEY = "CMD";
    private static final String CODE_KEY = "CODE";

    /**
     * A null FragmentManager makes this a no-op; otherwise showNow adds the fragment
     * synchronously, with the class name as tag.
     */
    public static void showResult(int cmd, long errorcode, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }

        ZmLobbyResultDialog dialog = new ZmLobbyResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(CMD_KEY, cmd);
        bundle.putLong(CODE_KEY, errorcode);
        dialog.setArguments(bundle);
        dialog.showNow(fragmentManager, ZmLobbyResultDialog.class.getName());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        Bundle args = getArguments();
        if (context == null || args == null) {
            return createEmptyDialog();
        }
        int cmd = args.getInt(CMD_KEY);
        long errorCode = args.getLong(CODE_KEY);
        String name = ConfHostHelper.getLobbyUserName();

        String message = "";

        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(context);
        // show result
        if (cmd == 61) {
            message = context.getString(R.string.zm_lobby_result_connect_time_out_377018, name);
            builder.setPositiveButton(R.string.zm_lobby_result_try_again_335919, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // try again
                    ConfHostHelper.requestLobbyEntry(1);
                }
            });
            builder.setNegativeButton(context.getString(R.string.zm_lobby_result_cancel_335919), null);
        } else if (cmd == 63 || cmd == 64) {

            // Error code 3500 gets a title naming the user. Any other code gets a generic title
            // and a body that shows the numeric code; for example, code 12 is placed into the
            // error string's placeholder.
            if (errorCode == 3500L) {
                message = context.getString(R.string.zm_lobby_result_no_permission_start_377018, name);
            } else {
                message = context.getString(R.string.zm_lobby_result_unknown_335919);
                builder.setMessage(context.getString(R.string.zm_lobby_result_error_335919, errorCode));
            }
            builder.setPositiveButton(R.string.zm_lobby_result_ok_335919, null);
        }
        // The text chosen above becomes the title, not the body; setMessage is called only for the
        // unknown-error case of commands 63 and 64.
        builder.setTitle(message);
        builder.setCanceledOnTouchOutside(true);
        return builder.create();
    }
}

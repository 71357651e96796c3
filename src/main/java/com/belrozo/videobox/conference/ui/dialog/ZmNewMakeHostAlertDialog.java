/*
 * Shows a yes/no confirmation for handing the host role to one meeting participant, who is
 * identified by a user id passed in the fragment arguments. show stores the id under "userId" and
 * attaches the dialog under its class-name tag. onCreateDialog looks up the participant through
 * the participant-list helper and builds the message from their screen name. Choosing yes reads
 * the id back from the arguments and sends the pass-host command. If the participant cannot be
 * found, an empty dialog is returned and onResume closes it.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * 转让host
 *
 */
public class ZmNewMakeHostAlertDialog extends ZmNewUserDialogFragment {

    public ZmNewMakeHostAlertDialog() {
        setCancelable(true);
    }

    public static void show(@NonNull ZMActivity activity, long userId) {
        ZmNewMakeHostAlertDialog dialog = new ZmNewMakeHostAlertDialog();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), ZmNewMakeHostAlertDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }

        // The id goes into the inherited field so that later lifecycle calls can tell whether a
        // participant was found.
        currentUserId = arguments.getLong("userId");

        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(currentUserId);
        if (user == null) {
            // Setting the id to zero here is what makes onResume dismiss the empty placeholder.
            currentUserId = 0L;
            return createEmptyDialog();
        }

        String makeHostMsg = getString(R.string.zm_alert_change_host_confirm, user.getScreenName());
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity)
                .setMessage((CharSequence) makeHostMsg)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_no, (DialogInterface.OnClickListener) (dialog, which) -> {
                })
                .setPositiveButton(R.string.zm_btn_yes, (DialogInterface.OnClickListener) (dialog, which) -> {
                    // Inside the lambda, this is the fragment, so the command is built from the
                    // fragment's own arguments and not from the platform dialog.
                    doMakeHost(this);
                });

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero marks a failed lookup in onCreateDialog. Dismissing here keeps the empty
        // placeholder from staying on screen.
        if (currentUserId == 0L) {
            dismiss();
        }
    }

    public static void doMakeHost(ZmNewMakeHostAlertDialog dialog) {
        dialog.sendMakeHostCmd();
    }

    private void sendMakeHostCmd() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The id is read again from the arguments and not from currentUserId. Bundle.getLong
        // returns 0 when the key is absent.
        final long newHostId = arguments.getLong("userId");
        ZmPListMultiInstHelper.getInstance().sendUserPassHostCmd(newHostId);
    }
}

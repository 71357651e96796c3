/*
 * Yes/no confirmation for making a participant co-host. The user id comes from the "userId"
 * argument and is stored in currentUserId. If the user can't be resolved, an empty dialog is
 * returned, currentUserId is set to 0, and onResume dismisses the fragment. Yes sends the
 * assign-co-host command for the id in the arguments.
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

public class ZmNewMakeCoHostAlertDialog extends ZmNewUserDialogFragment {


    public ZmNewMakeCoHostAlertDialog() {
        setCancelable(true);
    }

    private void sendAssignCoHost() {
        // Missing arguments mean no command is sent.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        long userId = arguments.getLong("userId");
        // The command uses the argument id, not currentUserId.
        ZmPListMultiInstHelper.getInstance().sendAssignCoHostCmd(userId);
    }

    public static void show(ZMActivity activity, long userId) {
        ZmNewMakeCoHostAlertDialog dialog = new ZmNewMakeCoHostAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        dialog.setArguments(bundle);
        // This uses show without a duplicate check, with the class name as tag.
        dialog.show(activity.getSupportFragmentManager(), ZmNewMakeCoHostAlertDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }

        // The id is saved before the user is resolved, so the base class and getUserId can see it.
        currentUserId = arguments.getLong("userId");
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(currentUserId);
        if (user == null) {
            // Zero marks an unresolved user, and onResume uses it to close the empty dialog.
            currentUserId = 0;
            return createEmptyDialog();
        }

        // The screen name is formatted into the confirm text, which is then used as the dialog
        // title.
        String confirmMessage = getString(R.string.zm_alert_change_cohost_confirm, user.getScreenName());
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        return new ZmAlertDialog.Builder(activity)
                .setTitle((CharSequence) confirmMessage)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.zm_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendAssignCoHost();
                    }
                }).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero means an unresolved user, or an id argument that was 0. In either case the fragment
        // closes as soon as it resumes.
        if (currentUserId == 0) {
            dismiss();
        }
    }

    /**
     * Returns the target id, or 0 once the user could not be resolved.
     */
    public long getUserId() {
        return currentUserId;
    }
}

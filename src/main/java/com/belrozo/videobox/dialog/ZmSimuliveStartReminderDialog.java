/*
 * Shows a confirmation that asks whether to start the simulive webinar now and replaces any copy
 * already on screen. show stores the tag in the arguments under archiveTagKey, dismisses an
 * instance that isShowing recognizes, then adds a fresh one with showNow and returns it.
 * dismissIfShowing applies the same check, which counts a fragment only when it is added, not
 * hidden, and carries that argument. The start button calls CaptionUtils2.startSimuliveWebinar and
 * then closes the dialog; cancel only closes it.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmSimuliveStartReminderDialog extends ZMDialogFragment {
    
    /**
     * Using the class name keeps this tag distinct from the audio/video notice, so the two dialogs
     * never find or dismiss each other.
     */
    private static final String dialogTag = ZmSimuliveStartReminderDialog.class.getName();
    private static final String archivingContentKey = "archiving_content";
    /**
     * The argument key whose stored value isShowing compares with the tag.
     */
    private static final String archiveTagKey = "archive_or_acr_tag";


    public static void dismissIfShowing(ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Does nothing when no matching instance exists, so callers need no check of their own.
        if(isShowing(fragmentManager, dialogTag)) {
            ZMDialogFragment.dismiss(fragmentManager, dialogTag);
        }
    }

    /**
     * Same rule as the audio/video dialog: true only for an added, non-hidden DialogFragment under tag whose
     * archiveTagKey argument equals tag.
     */
    public static boolean isShowing(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return false;
        }
        if (!(fragment instanceof DialogFragment)) {
            return false;
        }

        DialogFragment dialog = (DialogFragment)fragment;
        return (dialog.isAdded() && !dialog.isHidden())
                && StringUtils.isSameString(dialog.getArguments() != null ? dialog.getArguments().getString(archiveTagKey) : "", tag);
    }

    public ZmSimuliveStartReminderDialog() {
        setCancelable(false);
    }

    public static ZmSimuliveStartReminderDialog show(ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle args = new Bundle();
        // The tag is written before the check so the instance added below satisfies isShowing on
        // later calls.
        args.putString(archiveTagKey, dialogTag);
        // An older copy is dismissed before a new one is added, so repeated calls leave one
        // instance rather than a stack of them.
        if (isShowing(fragmentManager, dialogTag)) {
            ZMDialogFragment.dismiss(fragmentManager, dialogTag);
            Logger4.debug(dialogTag, "toShow->false");
        }
        ZmSimuliveStartReminderDialog dialog = new ZmSimuliveStartReminderDialog();
        dialog.setArguments(args);
        // showNow attaches the dialog before it is returned, so callers can use the returned
        // instance right away.
        dialog.showNow(fragmentManager, dialogTag);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // With no activity there are no resources for the strings, so the base class's empty
        // dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        final ZmAlertDialog dialog = new ZmAlertDialog.Builder(activity)
                .setMessage(ContextCompat.getString(activity, R.string.zm_new_start_go_live_simulive_enter_webinar_confirm))
                .setTitle((CharSequence)ContextCompat.getString(activity, R.string.zm_new_start_go_live_simulive_enter_webinar_title))
                .setVerticalOptionStyle(true)
                .setCancelable(false)

                .setPositiveButton(ContextCompat.getString(activity, R.string.zm_new_now_start_go_live_simulive_enter_webinar),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The webinar start is requested before the dismiss, so it is
                                // issued even though the dialog closes in the same tap.
                                CaptionUtils2.startSimuliveWebinar();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.zm_msg_confirm_group_call_cancel_419712,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog; the webinar is not started.
                                dialog.dismiss();
                            }
                        })
                .create();
        return dialog;
    }

}

/*
 * Shows a single-button notice with the muted-by-host message and replaces any copy already on
 * screen. show stores the tag in the arguments under archiveTagKey. It then dismisses an instance
 * that isShowing recognizes, adds a fresh one with showNow, and returns it. dismissIfShowing
 * relies on the same check. Because isShowing also requires that argument, a fragment found under
 * the tag without it is neither treated as showing nor dismissed.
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

import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmSimuliveAudioOrVideoNotAvailableDialog extends ZMDialogFragment {
    
    private static final String dialogTag = ZmSimuliveAudioOrVideoNotAvailableDialog.class.getName();
    private static final String archivingContentKey = "archiving_content";
    /**
     * The argument key whose stored value must equal the tag for isShowing to report the dialog.
     */
    private static final String archiveTagKey = "archive_or_acr_tag";


    public static void dismissIfShowing(ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // If nothing matches, nothing happens, so this can be called whether or not the dialog was
        // ever shown.
        if(isShowing(fragmentManager, dialogTag)) {
            ZMDialogFragment.dismiss(fragmentManager, dialogTag);
        }
    }

    /**
     * True only when the fragment under tag is a DialogFragment that is added, not hidden, and whose
     * arguments hold archiveTagKey equal to tag.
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
        // Missing arguments are compared as "", which never equals a class-name tag, so such a
        // fragment counts as not showing.
        return (dialog.isAdded() && !dialog.isHidden())
                && StringUtils.isSameString(dialog.getArguments() != null ? dialog.getArguments().getString(archiveTagKey) : "", tag);
    }

    public ZmSimuliveAudioOrVideoNotAvailableDialog() {
        setCancelable(false);
    }

    public static ZmSimuliveAudioOrVideoNotAvailableDialog show(ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle args = new Bundle();
        // The tag is written before the isShowing check so the new instance passes that same check
        // on later calls.
        args.putString(archiveTagKey, dialogTag);
        // An older copy is dismissed first so that at most one sits under the tag; a new instance
        // is created whether or not one was showing.
        if (isShowing(fragmentManager, dialogTag)) {
            ZMDialogFragment.dismiss(fragmentManager, dialogTag);
            Logger4.debug(dialogTag, "toShow->false");
        }
        ZmSimuliveAudioOrVideoNotAvailableDialog dialog = new ZmSimuliveAudioOrVideoNotAvailableDialog();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, dialogTag);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        // Non-cancelable at both the fragment and the dialog level, so the OK button is the only
        // way to close it.
        final ZmAlertDialog dialog = new ZmAlertDialog.Builder(activity)
                .setMessage(ContextCompat.getString(activity, R.string.zm_msg_muted_by_host_748839))
                .setVerticalOptionStyle(true)
                .setCancelable(false)
                .setNeutralButton(ContextCompat.getString(activity, R.string.zm_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK only dismisses; no conference state changes.
                        dialog.dismiss();
                    }
                })
                .create();

        return dialog;
    }

}

/*
 * Shows a confirmation dialog before starting My Notes, then checks the record-audio permission
 * and launches it. showLegalDialog resets the toolbar-intro preference and creates an instance
 * only when shouldShow allows the class-name tag. onCreateDialog picks its texts from whether
 * auto-save recordings is enabled. When it is not, a PrecheckListener is registered and showing
 * the dialog asks whether that setting can be modified; the answer enables the neutral button and
 * swaps the message. The start and neutral buttons call startLoadMyNotes with auto-save false or
 * true, and dismiss and destroy unregister the listener.
 */
package com.belrozo.videobox.mynotes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MyNotesLauncher;
import us.zoom.proguard.MyNotesSinkHandler;
import us.zoom.proguard.PrecheckListener;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;

public class ZmMyNotesLegalDialog extends ZMDialogFragment {
    private static final String TAG = "ZmMyNotesLegalDialog";

    /**
     * Non-null only between registration in onCreateDialog and release by the result callback,
     * onDismiss or onDestroy.
     */
    @Nullable
    private PrecheckListener myNotesListener;

    private TextView messageView;

    private Button neutralButton;

    private LinearLayout neutralGroup;

    private TextView neutralSubView;

    /**
     * Set on the instance rather than in arguments, so an instance rebuilt through the no-arg
     * constructor has it null and startLoadMyNotes falls back to the activity.
     */
    private Fragment hostFragment;

    public ZmMyNotesLegalDialog() {
        setCancelable(false);
    }

    public static void startLoadMyNotes(@NonNull FragmentActivity activity,
            @Nullable Fragment permissionHost,
            boolean isAutoSaveRecordingsEnabledForUser) {
        Logger4.info(TAG, "startLoadMyNotes permissionHost=" + (permissionHost != null)
                + ",autoSaveEnabled=" + isAutoSaveRecordingsEnabledForUser);
        // Stored before the permission check. The failure path and the granted path consume it
        // here, while a pending request leaves it stored in MyNotesLauncher.
        MyNotesLauncher.setAutoSaveRecordingsEnabled(isAutoSaveRecordingsEnabledForUser);
        // 使用 permission 拥有方的 fragment 生命周期来处理权限申请
        if (permissionHost == null || !permissionHost.isAdded()) {
            // A host fragment that is not attached is treated as absent, so the request goes
            // through the activity instead.
            permissionHost = null;
        }
        boolean hasPermission;
        try {
            // get permission
            hasPermission =
                    permissionHost != null
                            ? ZmPermissionUIUtils
                            .checkAndRequestPermission(permissionHost, "android.permission.RECORD_AUDIO", 1009)
                            : ZmPermissionUIUtils
                                    .checkAndRequestPermission(activity, "android.permission.RECORD_AUDIO", 1009);
        } catch (RuntimeException re) {
            Logger4.error(TAG, "startLoadMyNotes: checkAndRequestPermission failed", re);
            MyNotesLauncher.consumeAutoSaveRecordingsEnabled();
            return;
        }
        if (hasPermission) {
            final boolean autoSaveRecordings = MyNotesLauncher.consumeAutoSaveRecordingsEnabled();
            // A granted permission with an activity that is not a ZMActivity consumes the flag but
            // starts nothing.
            if (activity instanceof ZMActivity) {
                try {
                    // launch my notes
                    MyNotesLauncher.startMyNotes((ZMActivity) activity, autoSaveRecordings);
                } catch (RuntimeException re) {
                    Logger4.error(TAG, "startLoadMyNotes: checkAndStartMyNotes failed", re);
                }
            }
        }
    }


    public static void showLegalDialog(@NonNull ZMActivity activity, @Nullable Fragment permissionHost) {
        // Reset on every request, even when shouldShow blocks a new instance.
        PreferenceUtil.saveBooleanValue(
                "MY_NOTES_TOOLBAR_FIRST_START_INTRO_SHOWN", false);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String className = ZmMyNotesLegalDialog.class.getName();
        if (ZMDialogFragment.shouldShow(fragmentManager, className, null)) {
            ZmMyNotesLegalDialog dialog = new ZmMyNotesLegalDialog();
            dialog.hostFragment = permissionHost;
            dialog.show(fragmentManager, className);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        // Read once when the dialog is built; all texts and the neutral group depend on it, and a
        // later change shows only when the dialog is recreated.
        boolean autoSaveEnabled = ZmPTApp.getInstance().getMyNotesApp().isMyNotesAutoSaveRecordingsEnabled();

        Logger4.info(TAG, ",onCreateDialog autoSaveEnabled=" + autoSaveEnabled);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.zm_dialog_my_notes_legal, null, false);
        messageView = view.findViewById(R.id.zmMyNotesLegalMsg);
        Button positiveButton = view.findViewById(R.id.zmMyNotesLegalBtnPositive);
        neutralGroup = view.findViewById(R.id.zmMyNotesLegalNeutralGroup);
        neutralButton = view.findViewById(R.id.zmMyNotesLegalBtnNeutral);
        neutralSubView = view.findViewById(R.id.zmMyNotesLegalNeutralSub);
        Button negativeButton = view.findViewById(R.id.zmMyNotesLegalBtnNegative);

        int msgResId = autoSaveEnabled
                ? R.string.zm_mynotes_conf_start_my_notes_with_recording_1145652
                : R.string.zm_mynotes_conf_start_my_notes_without_and_unenable_recording_1145652;
        if (messageView != null) {
            messageView.setText(msgResId);
        }
        positiveButton.setText(autoSaveEnabled ? R.string.zm_mynotes_pt_start_my_notes_with_recording_1145652
                                               : R.string.zm_mynotes_pt_start_my_notes_without_recording_1145652);
        negativeButton.setText(R.string.zm_btn_cancel);

        // The neutral button starts disabled with the admin sub-text, and only a true precheck
        // result enables it. If auto-save is on or any of the three views is missing, the group is
        // hidden when it exists.
        if (!autoSaveEnabled && neutralGroup != null && neutralButton != null && neutralSubView != null) {
            // show the neutral button, only if AutoSaveRecordings is not enabled
            neutralGroup.setVisibility(View.VISIBLE);
            neutralButton.setText(R.string.zm_mynotes_pt_enable_record_start_1145652);
            neutralButton.setEnabled(false);
            neutralSubView.setText(R.string.zm_mynotes_pt_unenable_by_admin_1145652);
            neutralSubView.setVisibility(View.VISIBLE);
        } else if (neutralGroup != null) {
            neutralGroup.setVisibility(View.GONE);
        }

        final ZmAlertDialog dialog = new ZmAlertDialog.Builder(activity)
                .setCancelable(true)
                .setTitle(R.string.zm_shortcut_start_my_notes_1145652)
                .setView(view, true)
                .create();
        // Listeners are attached after the dialog exists because each lambda dismisses it.
        positiveButton.setOnClickListener(
                v -> onStartClicked(activity, dialog, v));

        if (neutralButton != null) {
            neutralButton.setOnClickListener(
                    v -> onNeutralClicked(activity, dialog, v));
        }

        negativeButton.setOnClickListener(
                v -> onCancelClicked(dialog, v));

        if (!autoSaveEnabled) {
            // Resolved now, while requireActivity guarantees an attached activity, and captured
            // for use when the result arrives.
            String msg = activity.getResources().getString(R.string.zm_mynotes_conf_start_my_notes_without_and_enabled_recording_1145652);
            myNotesListener = new PrecheckListener() {
                private void applyResult(boolean canModify, String msg) {
                    // Unregisters itself and clears the field on the first result, so only one
                    // answer per dialog is applied.
                    MyNotesSinkHandler.removeListener(this);
                    clearListener(ZmMyNotesLegalDialog.this);

                    // The posted work can run after dismissal; isAdded and the null checks then
                    // skip the views that onDismiss cleared.
                    if (ZmMyNotesLegalDialog.this.isAdded()) {
                        Button button = getNeutralButton(ZmMyNotesLegalDialog.this);
                        if (button != null) {
                            button.setEnabled(canModify);
                        }
                        // On true the admin sub-text is hidden and the message becomes the
                        // recording-enabled text; on false the button just stays disabled.
                        if (canModify) {
                            TextView subTextView = getNeutralSubView(ZmMyNotesLegalDialog.this);
                            if (subTextView != null) {
                                subTextView.setVisibility(View.GONE);
                            }
                            TextView textView = getMessageView(ZmMyNotesLegalDialog.this);
                            if (textView != null) {
                                textView.setText(msg);
                            }
                        }
                    }
                }

                @Override
                public void onCanModifyMyNotesAutoSaveRecordingsChecked(boolean canModify) {
                    Logger4.info(TAG, ",onCanModifyMyNotesAutoSaveRecordingsChecked canModify=" + canModify);
                    // the result is applied on the main thread
                    new Handler(Looper.getMainLooper()).post(() -> applyResult(canModify, msg));
                }
            };
            // Registered before the show listener starts the check, so a listener already exists
            // when the answer arrives.
            MyNotesSinkHandler.addListener(myNotesListener);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dlg) {
                    enableMyNotes(dlg);
                }
            });
        }

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregisters the listener and drops the view references, so a result posted after
        // dismissal finds null views and changes nothing.
        releaseListener();
        messageView = null;
        neutralButton = null;
        neutralGroup = null;
        neutralSubView = null;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // Repeats the release; the null check turns a second call into a no-op.
        releaseListener();
        super.onDestroy();
    }

    private void releaseListener() {
        if (myNotesListener != null) {
            MyNotesSinkHandler.removeListener(myNotesListener);
            myNotesListener = null;
        }
    }

    private void onStartClicked(@Nullable FragmentActivity activity,
            @Nullable ZmAlertDialog dialog, @Nullable View v) {
        // Starts My Notes with auto-save recordings off through the permission flow. The dialog
        // closes whether or not permission is granted.
        startLoadMyNotes(activity, hostFragment, false);
        dialog.dismiss();
    }

    private static void onCancelClicked(@Nullable ZmAlertDialog dialog, @Nullable View view) {
        dialog.dismiss();
    }

    private void onNeutralClicked(@Nullable FragmentActivity activity,
            @Nullable ZmAlertDialog dialog, @Nullable View v) {
        if (!isAdded()) {
            return;
        }
        // Starts with auto-save recordings on; this button is enabled only by a true precheck
        // result.
        startLoadMyNotes(activity, hostFragment, true);
        dialog.dismiss();
    }

    private static void enableMyNotes(@Nullable DialogInterface dlg) {
        // Ignores dlg. The answer comes back through onCanModifyMyNotesAutoSaveRecordingsChecked
        // on the registered listener.
        ZmPTApp.getInstance().getMyNotesApp().checkCanModifyMyNotesAutoSaveRecordings();
    }

    public static void onDialogShow(DialogInterface dialog) {
        ZmMyNotesLegalDialog.enableMyNotes(dialog);
    }

    /**
     * These static accessors let the anonymous listener read and clear this instance's fields; the
     * views they return are null after onDismiss.
     */
    public static TextView getMessageView(ZmMyNotesLegalDialog dialog) {
        return dialog.messageView;
    }

    public static Button getNeutralButton(ZmMyNotesLegalDialog dialog) {
        return dialog.neutralButton;
    }

    public static TextView getNeutralSubView(ZmMyNotesLegalDialog dialog) {
        return dialog.neutralSubView;
    }

    public static void clearListener(ZmMyNotesLegalDialog dialog) {
        dialog.myNotesListener = null;
    }
}

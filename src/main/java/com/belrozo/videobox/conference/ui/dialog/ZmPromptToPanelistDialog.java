/*
 * Shows a prompt that asks an attendee to join as a panelist or stay as an attendee, and can close
 * it on its own after a timeout. All state is static and shared by every instance: the last
 * fragment manager seen, a suppression flag and one countdown timer. startCountDownTimer arms a
 * 25-second timer; when it runs out it sets the flag and dismisses the showing instance through
 * the stored manager and the fragment's event queue. showIfAllowed and onCreateDialog check the
 * flag, and either button confirms the choice and stops the timer, which clears the flag again.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.proguard.ConfConstants;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.DialogTracker;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.Logger4;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmPromptToPanelistDialog extends ZMDialogFragment {

    private static final String TAG = "ZmPromptToPanelistDialog";

    /**
     * Used by dismissFromManager to find the showing instance by tag; showIfAllowed and onResume
     * set it and onDestroy clears it, so it holds whichever manager was stored last.
     */
    private static FragmentManager fragmentManager;
    /**
     * While true, showIfAllowed does nothing and onCreateDialog returns an empty dialog;
     * suppressDialog sets it and only stopCountDownTimer resets it.
     */
    private static boolean roleChangeInProgress;
    private static CountDownTimer countDownTimer;

    /**
     * Drops the reference without cancelling, because it is called from onFinish after the timer
     * has already ended.
     */
    public static void clearCountDownTimer() {
        countDownTimer = null;
    }

    public static void suppressDialog() {
        roleChangeInProgress = true;
    }

    public static void showIfAllowed(FragmentManager fm) {
        if (!roleChangeInProgress) {
            fragmentManager = fm;
            ZmPromptToPanelistDialog dialog = new ZmPromptToPanelistDialog();
            // The tag must match the one dismissFromManager looks up, or the timer could not find
            // this dialog.
            if (ZMDialogFragment.shouldShow(fm, "ZmPromptToPanelistDialog", null)) {
                dialog.showNow(fm, "ZmPromptToPanelistDialog");
            }
        }
    }
    /**
     * Does nothing if no manager is stored or no fragment with the tag is of this type; otherwise
     * dismissal is queued as an event task rather than done directly.
     */
    public static void dismissFromManager() {

        Logger4.i(TAG, "dismissMyself: ");
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag("ZmPromptToPanelistDialog");
            if (fragment instanceof ZmPromptToPanelistDialog) {
                ((ZmPromptToPanelistDialog) fragment).postDismissEvent();
            }
        }
    }

    private void postDismissEvent() {
        // With no event task manager, the dismiss request is dropped.
        if (getEventTaskManager() == null) {
            return;
        }
        getEventTaskManager().push(new EventTask("sinkStopChangeWebinarRole") {
            @Override
            public void run(EventTarget eventTarget) {
                // The queued task dismisses only when its target is an instance of this dialog.
                if (eventTarget instanceof ZmPromptToPanelistDialog) {
                    ((ZmPromptToPanelistDialog) eventTarget).dismiss();
                }
            }
        });
    }

    public static void startCountDownTimer() {
        // Cancels any earlier timer and clears the suppression flag first, so a restart always
        // begins a fresh 25-second window with showing re-enabled.
        stopCountDownTimer();
        Logger4.i(TAG, "startCountDownTimerForChangeWebinarRole, timer = " + countDownTimer);
        // 25000 ms total with 1000 ms ticks: onTick runs about once a second and only logs, and
        // onFinish runs once after 25 s.
        countDownTimer = new CountDownTimer(25000, 1000) {

            @Override// android.os.CountDownTimer
            public void onFinish() {
                Logger4.e(TAG, "mCountDownTimer onFinish");
                ZmPromptToPanelistDialog.clearCountDownTimer();
                // The flag is set before dismissing, so a show attempt after expiry is refused.
                ZmPromptToPanelistDialog.suppressDialog();
                ZmPromptToPanelistDialog.dismissFromManager();
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                Logger4.e(TAG, "mCountDownTimer onTick");
            }
        };
        countDownTimer.start();
    }

    /**
     * Called from both buttons and from startCountDownTimer; because it resets the flag, a later
     * showIfAllowed can show the prompt again.
     */
    public static void stopCountDownTimer() {
        Logger4.e(TAG, "stopCountDownTimerForChangeWebinarRole");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        roleChangeInProgress = false;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // If the flag was set between showing and creation, the fragment still gets a dialog, but
        // an empty one.
        if ((activity != null) && !roleChangeInProgress) {

            String title = getResources().getString(R.string.zm_alert_remind_promote_title_267230);
            String message = getResources().getString(R.string.zm_ai_host_promote_msg_578995);

            // The same value 10 is passed to trackDialogShown when the dialog is shown; keep the
            // two equal.
            DialogTracker.getInstance().trackDialogMessage(message, 10);

            // The resource texts are defaults; a non-empty disclaimer title or description
            // replaces each one independently.
            if (ConfContext.getInstance().getDefaultConfContext() != null) {
                IDefaultConfContext context = ConfContext.getInstance().getDefaultConfContext();
                if (context.getWebinarPromoteDisclaimer() != null) {
                    CustomizeInfo webinarPromoteDisclaimer = context.getWebinarPromoteDisclaimer();
                    if (webinarPromoteDisclaimer != null && !TextUtils.isEmpty(webinarPromoteDisclaimer.getTitle())) {
                        title = webinarPromoteDisclaimer.getTitle();
                    }
                    if (webinarPromoteDisclaimer != null && !TextUtils.isEmpty(webinarPromoteDisclaimer.getDescription())) {
                        message = webinarPromoteDisclaimer.getDescription();
                    }
                }
            }

            Dialog promptDialog = new ZmAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton(R.string.zm_btn_join_as_panelist_267230, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Joining stops the action from ConfConstants before confirming with true;
                        // staying confirms with false. Both then stop the timer.
                        ConfConstants.INSTANCE.getDi().getAction().stop();
                        ConfContext.getInstance().getController().confirmChangeWebinarRole(true);
                        stopCountDownTimer();
                    }
                })
                .setPositiveButton(R.string.zm_btn_stay_as_attendee_267230, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConfContext.getInstance().getController().confirmChangeWebinarRole(false);
                        stopCountDownTimer();
                    }
                })
                .create();
            // Overrides the builder's outside-touch setting, so a touch outside the dialog does
            // not close it.
            promptDialog.setCanceledOnTouchOutside(false);

            promptDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    DialogTracker.getInstance().trackDialogShown(ZmPromptToPanelistDialog.this, 10);
                }
            });

            return promptDialog;
        }
        return createEmptyDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared manager so a timer that finishes later does not look up fragments in a
        // manager this instance no longer belongs to.
        fragmentManager = null;
    }
    @Override
    public void onResume() {
        super.onResume();

        // keep this dialog's fragmentManager so that the timer can dismiss it
        if (getActivity() != null) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
    }
}

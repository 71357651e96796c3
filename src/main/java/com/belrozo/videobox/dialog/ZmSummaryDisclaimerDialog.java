/*
 * Shows the AI summary disclaimer and lets the user agree, stop the summary, or leave. The text
 * comes from the conference context's smart summary disclaimer or from three built-in paragraphs.
 * Which negative button appears depends on the host or co-host status and on AICPlusSettings.
 * While the view exists, observers for two conference command codes re-read that status, and when
 * it changes they rewrite the negative button's label and click handler. alertDialog links
 * onCreateDialog to those updates; onDestroyView clears it, after which updates do nothing.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AicSummaryController;
import us.zoom.proguard.ConfActivity;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfEvent;
import us.zoom.proguard.DialogTracker;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingLeaveHelper;
import us.zoom.proguard.SmartSummaryController;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmSummaryDisclaimerDialog extends ZMDialogFragment {
    private static final String logTag = "ZmSummaryDisclaimerDialog";

    /**
     * Set in onCreateDialog and cleared in onDestroyView; updateButtons uses it to reach the
     * negative button and skips all work while it is null.
     */
    private ZmAlertDialog alertDialog;
    /**
     * Status as of the last check; updateButtons rewrites the button only when a fresh read
     * differs from this value.
     */
    private boolean hostCoHost = false;
    /**
     * Plain text of whatever message is shown, sent to DialogTracker with code 8.
     */
    private String summaryText = null;
    /**
     * Holds the conference command observers, which are added in onCreateView and removed in
     * onDestroyView.
     */
    protected AddOrRemoveConfLiveData eventObserver = new AddOrRemoveConfLiveData();

    public ZmSummaryDisclaimerDialog() {
        setCancelable(false);
    }

    public static ZmSummaryDisclaimerDialog newInstance() {
        return new ZmSummaryDisclaimerDialog();
    }

    /**
     * Sets the title and message on the builder and records summaryText. A non-empty server
     * description is shown as HTML, and summaryText keeps the raw HTML. Otherwise the three
     * built-in paragraphs are shown, separated by blank lines.
     */
    private void refreshTitleAndContent(FragmentActivity activity, IDefaultConfContext context, ZmAlertDialog.Builder builder) {
        String title = getResources().getString(R.string.zm_summary_disclaimer_title_576027);
        SpannableStringBuilder content = new SpannableStringBuilder();

        ConfAppProtos.RecordingReminderInfo summaryDisclaimerInfo = context.getSmartSummaryDisclaimerInfo();
        if (summaryDisclaimerInfo != null) {
            Logger4.info(logTag, " refreshSummaryTitleAndStrContent summaryDisclaimerInfo==" + summaryDisclaimerInfo.toString());
            title = summaryDisclaimerInfo.getTitle();
            // An empty server title falls back to the resource title, but the server description
            // can still be used.
            if (StringUtils.isEmptyOrNull(title)) {
                title = getResources().getString(R.string.zm_summary_disclaimer_title_576027);
            }
            String description = summaryDisclaimerInfo.getDescription();
            // An empty description drops to the built-in paragraphs but keeps the server title.
            // For example, title "X" with an empty description gives title "X" and the default
            // text.
            if (!StringUtils.isEmptyOrNull(description)) {
                builder.setMessage(Html.fromHtml(description));
                summaryText = description;
                builder.setTitle(title);
                return;
            }
        }
        content
    .append(getResources().getString(R.string.zm_ai_summary_msg1_576027)).append("\n\n")
    .append(getResources().getString(R.string.zm_ai_summary_msg2_576027)).append("\n\n")
    .append(getResources().getString(R.string.zm_ai_summary_msg3_576027));

        // The same three paragraphs are built again as a plain string, so tracking receives text
        // rather than the spannable set on the builder.
        StringBuilder strContent = new StringBuilder();
        strContent.append(getResources().getString(R.string.zm_ai_summary_msg1_576027)).append("\n\n")
                .append(getResources().getString(R.string.zm_ai_summary_msg2_576027)).append("\n\n");
        strContent.append(getResources().getString(R.string.zm_ai_summary_msg3_576027));

        builder.setMessage(content);
        summaryText = strContent.toString();
        builder.setTitle(title);
        return;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        final ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity);
        Logger4.info(logTag, "onCreateDialog, customizeInfo.isEmpty() ");
        IDefaultConfContext context = ConfContext.getInstance().getDefaultConfContext();
        if (context == null) {
            return createEmptyDialog();
        }

        // This must run before builder.create(), because the builder keeps only what was set on it
        // by that point; it also fills summaryText for the tracking call below.
        refreshTitleAndContent(activity, context, builder);

        ZmCmmUserMultiHelper helper = ZmCmmUserMultiHelper.getInstance();
        // The snapshot is taken before canStopSummary, which reads it, and later serves as the
        // baseline for updateButtons.
        hostCoHost = helper.getDefaultInstUserSetting().isHostCoHost();
        builder.setVerticalOptionStyle(true);
        builder.setMessageLinkClickable(true);
        builder.setCancelable(false).setPositiveButton(R.string.zm_btn_got_it, (dialog, which) -> onGotIt(dialog, which));

        // A host or co-host in a stoppable conference type gets "stop summary"; everyone else gets
        // "leave" as the negative option.
        if (canStopSummary()) {
            builder.setNegativeButton(R.string.zm_iq_summary_stop_647125, (dialog, which) -> onSkipClicked(dialog,  which));
        } else {
            builder.setNegativeButton(R.string.zm_btn_leave_conference, (dialog, which) -> onLeaveClicked(dialog, which));
        }
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        DialogTracker.getInstance().trackDialogMessage(summaryText, 8);
        alertDialog.setOnShowListener(dialog -> onDialogShown(dialog));
        alertDialog.show();
        return alertDialog;
    }

    // Consumes the back key so the disclaimer cannot be dismissed without a choice.
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for every back-key event, whether down or up, so the dialog ignores it. All
        // other keys return false and go through normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void onDialogShown(DialogInterface dialog) {
        DialogTracker.getInstance().trackDialogShown(this, 8);
    }

    private void onGotIt(DialogInterface dialog, int which) {
        agreeSummaryDisclaimer();
    }

    private void onSkipClicked(DialogInterface dialog, int which) {
        skipSummary();
    }
    private void onLeaveClicked(DialogInterface dialog, int which) {
        leaveMeeting();
    }

    /**
     * Unlike Got it, which only agrees, this path disables the summary and closes the dialog
     * itself.
     */
    private void skipSummary() {
        SmartSummaryController.INSTANCE.setSummaryEnabled(false);
        dismiss();
    }

    /**
     * Both conditions are needed: a host whose conference type cannot stop the summary still gets
     * the leave button.
     */
    private boolean canStopSummary() {
        return hostCoHost
                && AICPlusSettings.INSTANCE.isSummaryStoppable(ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType());
    }

    /**
     * The disclaimer is declined with false before leaving. The meeting is left only inside a
     * ConfActivity, but the dialog is dismissed in every case.
     */
    private void leaveMeeting() {
        AicSummaryController.INSTANCE.declineDisclaimer(false);
        FragmentActivity activity = getActivity();
        if (activity instanceof ConfActivity) {
            MeetingLeaveHelper.leaveMeeting((ConfActivity)activity);
        }
        dismiss();
    }

    private void agreeSummaryDisclaimer() {
        AicSummaryController.INSTANCE.agreeDisclaimer(true);
    }

    /**
     * Used when updateButtons puts a listener directly on the Button, which passes a View rather
     * than dialog arguments.
     */
    private void onLeaveButton(View v) {
        leaveMeeting();
    }

    private void onSkipButton(View v) {
        skipSummary();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens here rather than in onCreateDialog, which pairs it with the removal
        // in onDestroyView.
        observeSummaryEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before alertDialog is cleared, so no update runs between those
        // steps and none runs afterwards.
        eventObserver.removeObservers();
        super.onDestroyView();
        alertDialog = null;
    }

    private void observeSummaryEvents() {
        SparseArray<Observer> observers = new SparseArray<>();
        FragmentActivity activity = getActivity();
        // The observers are registered with the activity, so without a ZMActivity none are added
        // and the button stays as it was created.
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        // Command codes 1 and 54 both lead to the same check; updateButtons decides whether
        // anything needs to change.
        observers.put(1, new Observer<ConfEvent>() {
            @Override
            public void onChanged(ConfEvent event) {
                updateButtons();
            }
        });

        observers.put(54, new Observer<ConfEvent>() {
            @Override
            public void onChanged(ConfEvent event) {
                updateButtons();
            }
        });

        // The activity is passed in both arguments, for example as lifecycle owner and as context,
        // so delivery ends when the activity's lifecycle does.
        eventObserver.addUserCmdObservers(activity, activity, observers);
    }

    /**
     * Acts only when the host status has changed. For example, an attendee (false) promoted to
     * co-host (true) in a stoppable conference sees "stop summary", and a demotion restores
     * "leave". The new listener replaces the one the builder installed.
     */
    private void updateButtons() {
        if (alertDialog != null) {
            boolean newHostCoHost = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().isHostCoHost();
            if (hostCoHost != newHostCoHost) {
                hostCoHost = newHostCoHost;
                Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (button != null) {
                    if (canStopSummary()) {
                        button.setText(R.string.zm_iq_summary_stop_647125);
                        button.setOnClickListener(v -> onSkipButton(v));
                    } else {
                        button.setText(R.string.zm_btn_leave_conference);
                        button.setOnClickListener(v -> onLeaveButton(v));
                    }
                }
            }

        }
    }
}

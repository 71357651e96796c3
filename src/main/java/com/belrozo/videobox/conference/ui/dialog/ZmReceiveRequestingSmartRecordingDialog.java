/*
 * Lets the host answer an attendee's request to record the meeting. newInstance stores the request
 * id and requester id in the fragment arguments; onCreateDialog reads them back into fields and
 * builds a three-button alert. Each button goes through a static helper to a private method that
 * answers the request through the record API, with a deny flag. onCreateView registers two
 * observers on cmdHandler: one dismisses the dialog when a conference command reports recording
 * enabled, and one only logs new start requests. onDestroyView removes both observers.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ConfHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.fragment.SimpleMessageDialog;

import java.util.HashMap;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.RecordingPermission;
import us.zoom.proguard.RecordingRequest;
import us.zoom.proguard.RecordingUiHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmReceiveRequestingSmartRecordingDialog extends ZMDialogFragment {

    private static final String TAG = "ZmReceiveRequestingSmartRecordingDialog";
    /**
     * Both keys are written by newInstance and read by onCreateDialog, so they must stay in step.
     */
    private static final String REQUEST_ID_KEY = "request_id";
    private static final String REQUEST_USER_ID_KEY = "request_user_id";

    /**
     * Filled from the arguments in onCreateDialog; the button actions return early while requestId
     * is still null.
     */
    private long requestUserId;
    private String requestId;
    /**
     * Kept so the positive button can be reached after show; set to null in onDestroyView.
     */
    private ZmAlertDialog promptDialog;
    /**
     * Holds the observers added in onCreateView until onDestroyView removes them.
     */
    protected AddOrRemoveConfLiveData cmdHandler = new AddOrRemoveConfLiveData();

    /**
     * The request is kept only as arguments, so its ids survive re-creation of the fragment.
     */
    public static ZmReceiveRequestingSmartRecordingDialog newInstance(RecordingRequest recordingRequest) {
        Bundle args = new Bundle();
        args.putString(REQUEST_ID_KEY, recordingRequest.getRequestId());
        args.putLong(REQUEST_USER_ID_KEY, recordingRequest.getRequestUserId());
        ZmReceiveRequestingSmartRecordingDialog instance = new ZmReceiveRequestingSmartRecordingDialog();
        instance.setArguments(args);
        return instance;
    }

    private void observeReminderCmd(FragmentActivity activity) {
        SparseArray<Observer> observers = new SparseArray<>();
        // Keyed by conference command 96. A null value is reported as an error and ignored; any
        // non-null value dismisses the dialog only when RecordingPermission reports recording as
        // enabled.
        observers.put(96, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool == null) {
                    ErrorReporter.report("CMD_CONF_REMINDER_RECORDING");
                } else if (RecordingPermission.isRecordingEnabled()) {
                    ZmReceiveRequestingSmartRecordingDialog.this.dismiss();
                }
            }
        });
        this.cmdHandler.addConfCmdObservers(activity, activity, observers);
    }

    /**
     * deny true refuses the request and false accepts it; the current conference instance info is
     * looked up on every call.
     */
    private void sendRecordingResponse(String requestId, long requestUserId, boolean deny) {
        ZmMeetingSDKMgr instance = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstInfo = ConfHelper.getCurrentConfInstInfo(instance);
        instance.getConfModule().getConfInstApi().getRecordApi().answerRecordRequest(confInstInfo, requestId, requestUserId, deny);
    }

    public ZmReceiveRequestingSmartRecordingDialog() {
        // DialogFragment applies this setting to the dialog it creates, so the back key does not
        // dismiss the dialog even though the builder sets it cancelable.
        setCancelable(false);
    }

    /**
     * These static helpers forward from the anonymous listeners and observer to the private
     * methods.
     */
    public static void forwardRequestUpdate(ZmReceiveRequestingSmartRecordingDialog dialog, RecordingRequest data) {
        dialog.updateRequestSummary(data);
    }
    public static void onDenyRecordingClick(ZmReceiveRequestingSmartRecordingDialog dialog) {
        dialog.denyRecording();
    }
    public static void onDenyAllClick(ZmReceiveRequestingSmartRecordingDialog dialog) {
        dialog.denyAllRecording();
    }
    public static void onStartRecordingClick(ZmReceiveRequestingSmartRecordingDialog dialog) {
        dialog.startRecording();
    }

    private void updateRequestSummary(RecordingRequest data) {
        // Only logs the received request; the dialog's stored ids and buttons stay unchanged.
        Logger4.e(TAG, ", updateRequestStartSummaryInfo data==" + data.toString());
    }

    private void observeStartRequest() {
        FragmentActivity activity = getActivity();
        // Outside a ZMActivity no observer for new requests is registered.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfUICmdType.ON_RECEIVE_REQUEST_TO_START_SMART_RECORDING, new Observer<RecordingRequest>() {
            @Override
            public void onChanged(@Nullable RecordingRequest recordingRequest) {
                ZmReceiveRequestingSmartRecordingDialog.forwardRequestUpdate(ZmReceiveRequestingSmartRecordingDialog.this, recordingRequest);
            }
        });
        this.cmdHandler.addConfUICmdObservers(activity, activity, hashMap);
    }

    private void denyRecording() {
        String str = this.requestId;
        if (str == null) {
            return;
        }
        // Refuses this one request and leaves the pending-request flag as it is.
        sendRecordingResponse(str, this.requestUserId, true);
    }

    private void denyAllRecording() {
        String str = this.requestId;
        if (str == null) {
            return;
        }
        // Sends the same refusal as denyRecording and then clears the pending-request flag that
        // onCreateDialog checks before disabling the start button.
        sendRecordingResponse(str, this.requestUserId, true);
        CaptionUtils2.setPendingRequest(false);
    }

    private void startRecording() {
        FragmentActivity activity;
        if (this.requestId == null || (activity = getActivity()) == null) {
            return;
        }
        if (activity instanceof ZMActivity) {
            ZMActivity zMActivity = (ZMActivity) activity;
            // When this restriction check returns true, the host sees an explanation, the request
            // is refused and a denial is announced instead of starting.
            if (RecordingPermission.checkRestriction(1)) {
                ZMDialogFragment messageDialog = SimpleMessageDialog.create(R.string.zm_msg_record_disabled_by_infobarrier_240274, R.string.zm_title_record_disabled_by_infobarrier_240274);
                messageDialog.show(getFragmentManager(), messageDialog.getClass().getName());
                sendRecordingResponse(this.requestId, this.requestUserId, true);
                RecordingUiHelper.INSTANCE.notifyRecordingDenied();
                return;
            }
            // The accepting answer is sent before recording is started.
            sendRecordingResponse(this.requestId, this.requestUserId, false);
            RecordingPermission.startRecording(zMActivity);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no activity or no arguments an empty dialog is returned and requestId stays null,
        // so no answer is ever sent.
        if (activity == null) {
            return createEmptyDialog();
        }
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        // getLong yields 0 when the key is missing.
        this.requestUserId = arguments.getLong(REQUEST_USER_ID_KEY);
        this.requestId = arguments.getString(REQUEST_ID_KEY);
        // Positive button starts recording, negative denies all, neutral denies this request.
        this.promptDialog = new ZmAlertDialog.Builder(activity).setCancelable(true).setCanceledOnTouchOutside(true).setTitle(R.string.zm_msg_attendee_request_host_to_record_title_608902).setPositiveButton(R.string.zm_msg_start_recording_378194, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZmReceiveRequestingSmartRecordingDialog.onStartRecordingClick(ZmReceiveRequestingSmartRecordingDialog.this);
            }
        }).setNegativeButton(R.string.zm_button_text_deny_all_608902, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZmReceiveRequestingSmartRecordingDialog.onDenyAllClick(ZmReceiveRequestingSmartRecordingDialog.this);
            }
        }).setNeutralButton(R.string.zm_btn_deny_recording_460872, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZmReceiveRequestingSmartRecordingDialog.onDenyRecordingClick(ZmReceiveRequestingSmartRecordingDialog.this);
            }
        }).create();
        // Shown here so that getButton can return the created button. The positive button is the
        // start button, which is disabled while a pending request exists.
        this.promptDialog.show();
        if (CaptionUtils2.hasPendingRequest()) {
            View button = this.promptDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setEnabled(false);
            }
        }
        // Set after show, overriding the builder's outside-touch setting so a touch outside does
        // not close the dialog.
        this.promptDialog.setCanceledOnTouchOutside(false);
        return this.promptDialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Observers are added here and removed in onDestroyView, so each view lifetime registers
        // its own set.
        observeStartRequest();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            observeReminderCmd(activity);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        this.cmdHandler.removeObservers();
        super.onDestroyView();
        // Cleared after the superclass call, so the dialog reference lasts only as long as the
        // view.
        this.promptDialog = null;
    }
}

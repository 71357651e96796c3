/*
 * Asks the user to confirm sending a request for the host to start recording, then reports the
 * outcome as a meeting tip. The request goes through the SDK record API only after
 * RecordRequestChecker allows it; otherwise the checker's error text is shown. While resumed, the
 * dialog observes a conference command and dismisses itself once recording is active, and it
 * removes that observer again on pause.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.ConfHelper;

import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.RecordingStatusUtils;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.MeetingBaseTipData;
import us.zoom.proguard.ConfUICmdInfo;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.RecordRequestChecker;
import us.zoom.proguard.UICmdCenter;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * 请求开始录制弹窗
 */
public class ZmRequestHostToRecordDialog extends ZMDialogFragment {

    private static final String TAG = "ZmRequestHostToRecordDialog";
    /**
     * Argument key for the host name; the bundle holding it is also passed to shouldShow.
     */
    protected static String HOST_NAME_ARG = "arg_host_name";

    /**
     * Holds the conference command observers added in onResume, so that onPause can remove them
     * together.
     */
    protected AddOrRemoveConfLiveData observerHelper = new AddOrRemoveConfLiveData();

    public ZmRequestHostToRecordDialog() {
    }

    /**
     * The arguments are built before the check so that shouldShow receives the same bundle the
     * dialog will carry; showNow commits at once.
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, @Nullable String hostName) {
        Bundle args = new Bundle();
        args.putString(HOST_NAME_ARG, hostName);
        if (shouldShow(fragmentManager, TAG, args)) {
            ZmRequestHostToRecordDialog dialog = new ZmRequestHostToRecordDialog();
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Registers one observer under command key 96. A null value is reported and ignored. Otherwise
     * the dialog closes only if RecordingStatusUtils reports recording, whatever the Boolean
     * carried.
     */
    private void observeRecordingTip(FragmentActivity activity) {
        SparseArray<Observer> observers = new SparseArray<>();
        observers.put(96, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isrecording) {
                if (isrecording == null) {
                    ErrorReporter.reportNullData("CMD_CONF_REMINDER_RECORDING");
                    return;
                }
                if (RecordingStatusUtils.isRecording()) {
                    dismiss();
                }
            }
        });
        observerHelper.addConfCmdObservers(activity, activity, observers);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The builder is constructed from the activity, so without an activity, or without
        // arguments, an empty dialog is returned instead.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity);
        return builder.setTitle(R.string.zm_msg_request_host_record_title_608902)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_cmc_deeplink_btn_send_request_552125, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The success message is the default. It is replaced by a failure message
                        // if the SDK call returns false, or by the checker's reason if the request
                        // is not allowed. For example, a checker code other than SUCCESS, with a
                        // live activity, yields getErrorMessage's text and makes no SDK call.
                        String contentStr = getString(R.string.zm_msg_request_host_record_sent_608902);
                        FragmentActivity activity = getActivity();
                        int canAsk = RecordRequestChecker.checkCanRequest();
                        boolean bSucess = false;
                        if (canAsk == RecordRequestChecker.SUCCESS) {
                            ZmMeetingSDKMgr sdk = ZmMeetingSDKMgr.INSTANCE;
                            ConfInstInfo2 confToken = ConfHelper.getCurrentConfInstInfo(sdk);
                            bSucess = sdk.getConfModule().getConfInstApi().getRecordApi().requestHostToRecord(confToken);
                            if (!bSucess) {
                                contentStr = getString(R.string.zm_msg_request_host_record_failed_643568);
                            }
                        } else {
                            if (activity != null) {
                                contentStr = RecordRequestChecker.getErrorMessage(activity, canAsk);
                            }
                        }
                        // The tip is dispatched for the current conference instance type only
                        // while the dialog still has an activity; otherwise the result is dropped
                        // without notice.
                        if (activity != null) {
                            MeetingBaseTipData.TipInfo info = new MeetingBaseTipData.TipInfo(MeetingTipsID.TIP_REQUEST_SMART_RECORDING_RESULT, contentStr);
                            UICmdCenter.getInstance().getDispatcher().dispatch(new UICommand(new ConfUICmdInfo(ConfContext.getInstance().getConfInstType(), ZmConfUICmdType.ON_SHOW_MEETING_TIP), info));
                        }
                    }
                })
                .create();
    }

    /**
     * Pairs with onResume, so each resume registers a fresh observer after the previous one has
     * been removed.
     */
    @Override
    public void onPause() {
        super.onPause();
        observerHelper.removeObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        observeRecordingTip(activity);
    }
}

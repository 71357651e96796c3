/*
 * Forwards voice-recorder and meeting-recording commands and queries from the UI layer to native
 * code; booleans, ints and strings pass straight through with no encoding. Every public method
 * logs its call and arguments first, then asks checkSdkReady whether the meeting SDK is
 * initialized; if not, the call is logged as ignored and returns false or nothing without reaching
 * native code. The boolean queries also log the native result. The class holds no state beyond its
 * log tag, so pairings such as registWebview with unRegistWebview or pauseRecord with resumeRecord
 * are not enforced here.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.component.sdk.meetingsdk.api.universalui.IZmVoiceRecorderUniversalUiNative;
import us.zoom.proguard.Logger4;

public class ZmVoiceRecorderUniversalUiNative implements IZmVoiceRecorderUniversalUiNative {
    /**
     * Log tag shared by the entry, result and ignored-call messages below.
     */
    private static final String TAG = "ZmVoiceRecorderUniversalUiNative";

    private native void enableSpeakerDiarizationImpl(boolean enable);

    private native void endRecordingMeetingImpl();

    private native boolean hasCustomizedTextDisclaimerImpl();

    private native boolean isRecordingEnabledImpl();

    private native boolean isRecordingPausedImpl();

    private native void onAudioDeviceGotAccessImpl(int deviceType);

    private native void onAudioDeviceNoAccessImpl(int deviceType);

    private native void onCCICallStateChangedImpl(boolean inCCICall);

    private native void onPhoneCallStateChangedImpl(boolean inCall);

    private native void pauseRecordImpl();

    private native void registWebviewImpl(String webviewId);

    private native void resumeRecordImpl();

    private native void setMinimizeModeImpl(boolean isMinimize);

    private native void setRecordMeetingModeImpl(boolean recordMeeting);

    private native void setRecordingMeetingPropertyImpl(boolean recordingMeetingMode, boolean duringPhoneCall, boolean duringCciCall);

    private native void setRuningInMeetingProcessImpl(boolean running);

    private native void showRestartRecordingDialogImpl(boolean restartWith3pMeeting);

    private native void showStopRecordingDialogImpl();

    private native void showTranscriptPanelImpl();

    private native void unRegistWebviewImpl();


    /**
     * Central guard that returns false, after logging methodName, when the SDK is not initialized.
     * Each caller passes its own name as a literal, so renaming a method means updating that
     * string too for the logs to stay accurate.
     */
    private boolean checkSdkReady(String methodName) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            Logger4.log(TAG, methodName + " ignored: sdk not initialized");
            return false;
        }
        return true;
    }

    @Override
    public void enableSpeakerDiarization(boolean enable) {
        // Entry is logged before the readiness check, so the call shows up in the log even when it
        // is then ignored; an ignored call leaves two lines, this one and the ignored notice.
        Logger4.log(TAG, "enableSpeakerDiarization called, enable=" + enable);
        if (!checkSdkReady("enableSpeakerDiarization")) {
            return;
        }
        enableSpeakerDiarizationImpl(enable);
    }

    @Override
    public void endRecordingMeeting() {
        Logger4.log(TAG, "endRecordingMeeting called");
        if (!checkSdkReady("endRecordingMeeting")) {
            return;
        }
        endRecordingMeetingImpl();
    }

    @Override
    public boolean hasCustomizedTextDisclaimer() {
        Logger4.log(TAG, "hasCustomizedTextDisclaimer called");
        if (!checkSdkReady("hasCustomizedTextDisclaimer")) {
            return false;
        }
        // The result line is written only when native code ran, so in the log an ignored call (no
        // result line) can be told apart from a native false.
        boolean res = hasCustomizedTextDisclaimerImpl();
        Logger4.log(TAG, "hasCustomizedTextDisclaimer result=" + res);
        return res;
    }

    @Override
    public boolean isRecordingEnabled() {
        Logger4.log(TAG, "isRecordingEnabled called");
        if (!checkSdkReady("isRecordingEnabled")) {
            return false;
        }
        boolean res = isRecordingEnabledImpl();
        Logger4.log(TAG, "isRecordingEnabled result=" + res);
        return res;
    }

    @Override
    public boolean isRecordingPaused() {
        Logger4.log(TAG, "isRecordingPaused called");
        // On an uninitialized SDK this reports false, which callers read the same as not paused.
        if (!checkSdkReady("isRecordingPaused")) {
            return false;
        }
        boolean res = isRecordingPausedImpl();
        Logger4.log(TAG, "isRecordingPaused result=" + res);
        return res;
    }

    @Override
    public void onAudioDeviceGotAccess(int deviceType) {
        // deviceType is logged and forwarded as a raw int; no range check is made on this side.
        Logger4.log(TAG, "onAudioDeviceGotAccess called, type=" + deviceType);
        if (!checkSdkReady("onAudioDeviceGotAccess")) {
            return;
        }
        onAudioDeviceGotAccessImpl(deviceType);
    }

    @Override
    public void onAudioDeviceNoAccess(int deviceType) {
        Logger4.log(TAG, "onAudioDeviceNoAccess called, type=" + deviceType);
        if (!checkSdkReady("onAudioDeviceNoAccess")) {
            return;
        }
        onAudioDeviceNoAccessImpl(deviceType);
    }

    @Override
    public void onCCICallStateChanged(boolean inCCICall) {
        Logger4.log(TAG, "onCCICallStateChanged called, inCciCall=" + inCCICall);
        if (!checkSdkReady("onCCICallStateChanged")) {
            return;
        }
        onCCICallStateChangedImpl(inCCICall);
    }

    @Override
    public void onPhoneCallStateChanged(boolean inPhoneCall) {
        Logger4.log(TAG, "onPhoneCallStateChanged called, inPhoneCall=" + inPhoneCall);
        if (!checkSdkReady("onPhoneCallStateChanged")) {
            return;
        }
        onPhoneCallStateChangedImpl(inPhoneCall);
    }

    @Override
    public void pauseRecord() {
        Logger4.log(TAG, "pauseRecord called");
        if (!checkSdkReady("pauseRecord")) {
            return;
        }
        pauseRecordImpl();
    }

    @Override
    public void registWebview(String webviewId) {
        // The id is logged verbatim; a null id is printed as "null" by string concatenation and
        // still forwarded.
        Logger4.log(TAG, "registWebview called, webviewId=" + webviewId);
        if (!checkSdkReady("registWebview")) {
            return;
        }
        registWebviewImpl(webviewId);
    }

    @Override
    public void resumeRecord() {
        Logger4.log(TAG, "resumeRecord called");
        if (!checkSdkReady("resumeRecord")) {
            return;
        }
        resumeRecordImpl();
    }

    @Override
    public void setMinimizeMode(boolean isMinimize) {
        Logger4.log(TAG, "setMinimizeMode called, isMinimize=" + isMinimize);
        if (!checkSdkReady("setMinimizeMode")) {
            return;
        }
        setMinimizeModeImpl(isMinimize);
    }

    @Override
    public void setRecordMeetingMode(boolean recordMeeting) {
        Logger4.log(TAG, "setRecordMeetingMode called, recordMeeting=" + recordMeeting);
        if (!checkSdkReady("setRecordMeetingMode")) {
            return;
        }
        setRecordMeetingModeImpl(recordMeeting);
    }

    @Override
    public void setRecordingMeetingProperty(boolean recordingMeetingMode, boolean duringPhoneCall, boolean duringCciCall) {
        // Sends all three flags in one native call, so native code receives them together rather
        // than through setRecordMeetingMode and the two call-state handlers one at a time.
        Logger4.log(TAG, "setRecordingMeetingProperty called, recordingMeetingMode=" + recordingMeetingMode + ", duringPhoneCall=" + duringPhoneCall + ", duringCciCall=" + duringCciCall);
        if (!checkSdkReady("setRecordingMeetingProperty")) {
            return;
        }
        setRecordingMeetingPropertyImpl(recordingMeetingMode, duringPhoneCall, duringCciCall);
    }

    @Override
    public void setRuningInMeetingProcess(boolean running) {
        Logger4.log(TAG, "setRuningInMeetingProcess called, running=" + running);
        if (!checkSdkReady("setRuningInMeetingProcess")) {
            return;
        }
        setRuningInMeetingProcessImpl(running);
    }

    @Override
    public void showRestartRecordingDialog(boolean restartWith3pMeeting) {
        Logger4.log(TAG, "showRestartRecordingDialog called, restartWith3pMeeting=" + restartWith3pMeeting);
        if (!checkSdkReady("showRestartRecordingDialog")) {
            return;
        }
        showRestartRecordingDialogImpl(restartWith3pMeeting);
    }

    @Override
    public void showStopRecordingDialog() {
        Logger4.log(TAG, "showStopRecordingDialog called");
        if (!checkSdkReady("showStopRecordingDialog")) {
            return;
        }
        showStopRecordingDialogImpl();
    }

    @Override
    public void showTranscriptPanel() {
        Logger4.log(TAG, "showTranscriptPanel called");
        if (!checkSdkReady("showTranscriptPanel")) {
            return;
        }
        showTranscriptPanelImpl();
    }

    @Override
    public void unRegistWebview() {
        // Takes no id; this class keeps no record of the id passed to registWebview, so native
        // code alone decides what is unregistered.
        Logger4.log(TAG, "unRegistWebview called");
        if (!checkSdkReady("unRegistWebview")) {
            return;
        }
        unRegistWebviewImpl();
    }
}

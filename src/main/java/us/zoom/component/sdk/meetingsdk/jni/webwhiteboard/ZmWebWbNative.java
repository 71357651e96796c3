/*
 * Connects `WebWhiteboardApi` to native whiteboard code. Every public method has the same shape.
 * If `ZmMeetingSDKMgr` is not initialized, it does nothing or returns a default (false, 0 or "").
 * Otherwise it encodes the `ConfInstInfo2` through `toBytes` and passes the bytes with its other
 * arguments to the matching native method. Queries log their argument and result through
 * `Logger4.d` after the native call. Commands that change sharing or open content log through
 * `Logger4.e`. The class keeps no state of its own between calls.
 */
package us.zoom.component.sdk.meetingsdk.jni.webwhiteboard;

import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ToolbarLabelFormatter;
import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.WaitingRoomLabelBuilder;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.WebWhiteboardApi;

public class ZmWebWbNative implements WebWhiteboardApi {
    /**
     * Most calls use `TAG` as the log tag, but `startMeetingNewWhiteboardShare` and
     * `hideBackClassicWBTip` pass the same text as a literal, so changing `TAG` alone leaves those
     * two tags unchanged.
     */
    private static final String TAG = "ZmWebWbNative";

    /**
     * Each native declaration pairs with one public method and takes the encoded conference info
     * first. JNI resolves them by name and signature, so any rename or parameter change fails with
     * `UnsatisfiedLinkError` on first use rather than at startup.
     */
    private native boolean canNewWhiteboardImpl(byte[] bytes);

    private native String getActiveDocIDImpl(byte[] bytes);
    private native String getDocIdImpl(byte[] bytes, int type);
    private native String getExpectDocIDImpl(byte[] bytes);
    private native String getInstanceIdImpl(byte[] bytes, int type);
    private native String getUrlImpl(byte[] bytes, int type);

    private native int getWhoCanShareImpl(byte[] bytes);

    private native long getPresenterUserIDImpl(byte[] bytes);

    private native boolean isAllCanGrabShareImpl(byte[] bytes);

    private native boolean isAllowShareImpl(byte[] bytes);

    private native boolean isDisableInMeetingWhiteboardImpl(byte[] bytes);

    private native boolean isLockShareImpl(byte[] bytes);

    private native boolean isPresentingWhiteboardImpl(byte[] bytes);

    private native boolean isShowBackClassicWBTipImpl(byte[] bytes);

    /**
     * The three web view callbacks pass `nativeHandle` straight through; this class neither
     * creates nor releases the handle it names.
     */
    private native void onBinaryDataImpl(byte[] bytes, long nativeHandle, String type, int[] data);

    private native void onRecvJSMessageImpl(byte[] bytes, long nativeHandle, String msg);

    private native void onUrlLoadFinishImpl(byte[] bytes, long nativeHandle, String url, boolean succ);

    private native void openCanvasImpl(byte[] bytes, String docId);

    private native void openDashBoardImpl(byte[] bytes);

    private native void setAllowShareImpl(byte[] bytes, boolean allow);

    private native void setWebviewIdImpl(byte[] bytes, int type, String webviewId);

    private native void setWhoCanGrabShareImpl(byte[] bytes, int role);

    private native void setWhoCanShareImpl(byte[] bytes, int role);

    private native void shareExistedWhiteboardImpl(byte[] bytes);

    private native void startMeetingNewWhiteboardShareImpl(byte[] bytes);

    private native boolean stopAllCloudWhiteboardImpl(byte[] bytes);
    private native boolean stopShareCloudWhiteboardImpl(byte[] bytes, String docId);
    private native void hideBackClassicWBTipImpl(byte[] bytes);
    // Serializes the conference instance info for the native layer.
    private byte[] toBytes(ConfInstInfo2 confStatusObj) {
        // Runs once per public call and only after the initialization check passes, so encoding
        // never happens while the SDK is not ready.
        return ConfInstInfoCodec.INSTANCE.encode(confStatusObj);
    }

    @Override
    public boolean isAllowShare(ConfInstInfo2 confStatusObj) {
        // The check comes before encoding and logging, so an uninitialized SDK produces neither a
        // native call nor a log line, just false.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = isAllowShareImpl(bytes);
        Logger4.d(TAG, "[isAllowShare] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public void startMeetingNewWhiteboardShare(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // Logging before the native call puts the request in the log even if the native call does
        // not return. The stop methods log afterwards instead, so that the result can be included.
        Logger4.e("ZmWebWbNative", "[startMeetingNewWhiteboardShare] info=" + confStatusObj);
        byte[] bytes = toBytes(confStatusObj);
        startMeetingNewWhiteboardShareImpl(bytes);
    }

    @Override
    public boolean isLockShare(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = isLockShareImpl(bytes);
        Logger4.d(TAG, "[isLockShare] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public void hideBackClassicWBTip(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.e("ZmWebWbNative", "[hideBackClassicWBTip] info=" + confStatusObj);
        byte[] bytes = toBytes(confStatusObj);
        hideBackClassicWBTipImpl(bytes);
    }

    @Override
    public boolean isDisableInMeetingWhiteboard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = isDisableInMeetingWhiteboardImpl(bytes);
        Logger4.d(TAG, "[isDisableInMeetingWhiteboard] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public void onRecvJSMessage(ConfInstInfo2 confStatusObj, long nativeHandle, String msg) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // Neither this path nor `onBinaryData` logs anything, so message and binary payloads never
        // reach the log.
        byte[] bytes = toBytes(confStatusObj);
        onRecvJSMessageImpl(bytes, nativeHandle, msg);
    }

    @Override
    public void setWhoCanShare(ConfInstInfo2 confStatusObj, int type) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // Instead of string concatenation, the log text comes from `ToolbarLabelFormatter.format`,
        // which is given the info, the two label strings and the role. The role is then forwarded
        // unchanged to native code.
        Logger4.e(TAG, ToolbarLabelFormatter.format(confStatusObj, "[setWhoCanShare] info=", ", role=", type));
        byte[] bytes = toBytes(confStatusObj);
        setWhoCanShareImpl(bytes, type);
    }

    @Override
    public String getUrl(ConfInstInfo2 confStatusObj, int type) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // The string getters return the empty string, not null, when the SDK is not
            // initialized. A caller cannot tell that case from a native result of "".
            return "";
        }

        byte[] bytes = toBytes(confStatusObj);
        // `type` is forwarded unchanged and also logged, so the log shows which variant was
        // requested; the valid values are interpreted only by native code.
        String ret = getUrlImpl(bytes, type);
        Logger4.d(TAG, "[getUrl] info=" + confStatusObj + ", type=" + type + ", result=" + ret);
        return ret;
    }

    @Override
    public String getDocId(ConfInstInfo2 confStatusObj, int type) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }

        byte[] bytes = toBytes(confStatusObj);
        String ret = getDocIdImpl(bytes, type);
        Logger4.d(TAG, "[getDocId] info=" + confStatusObj + ", type=" + type + ", result=" + ret);
        return ret;
    }

    @Override
    public void setWhoCanGrabShare(ConfInstInfo2 confStatusObj, int type) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // Follows the same pattern as `setWhoCanShare`: the role is logged at error level before
        // the call and passed unchanged to native code.
        Logger4.e(TAG, ToolbarLabelFormatter.format(confStatusObj, "[setWhoCanGrabShare] info=", ", role=", type));
        byte[] bytes = toBytes(confStatusObj);
        setWhoCanGrabShareImpl(bytes, type);
    }

    @Override
    public void onBinaryData(ConfInstInfo2 confStatusObj, long nativeHandle, String type, int[] data) {
        // Binary data arriving before initialization is dropped with no error and no log, and
        // `data` goes to native code as the given `int` array.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        byte[] bytes = toBytes(confStatusObj);
        onBinaryDataImpl(bytes, nativeHandle, type, data);
    }

    @Override
    public void onUrlLoadFinish(ConfInstInfo2 confStatusObj, long nativeHandle, String url, boolean succ) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // Unlike the other two callbacks this one logs, at debug level, the URL and whether
        // loading succeeded, before forwarding both values.
        Logger4.d(TAG, "[onUrlLoadFinish] info=" + confStatusObj + ", nativeHandle=" + nativeHandle + ", url=" + url + ", succ=" + succ);
        byte[] bytes = toBytes(confStatusObj);
        onUrlLoadFinishImpl(bytes, nativeHandle, url, succ);
    }

    @Override
    public int getWhoCanShare(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // 0 is the uninitialized default, and callers cannot tell it from a native result of
            // 0.
            return 0;
        }

        byte[] bytes = toBytes(confStatusObj);
        int ret = getWhoCanShareImpl(bytes);
        // The result is logged through the same formatter as the setters, with "`, result=`" as
        // the second label.
        Logger4.d(TAG, ToolbarLabelFormatter.format(confStatusObj, "[getWhoCanShare] info=", ", result=", ret));
        return ret;
    }

    @Override
    public boolean isAllCanGrabShare(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = isAllCanGrabShareImpl(bytes);
        Logger4.d(TAG, "[isAllCanGrabShare] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public void openDashBoard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.e(TAG, "[openDashBoard] info=" + confStatusObj);
        byte[] bytes = toBytes(confStatusObj);
        openDashBoardImpl(bytes);
    }

    @Override
    public boolean isShowBackClassicWBTip(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = isShowBackClassicWBTipImpl(bytes);
        Logger4.d(TAG, "[isShowBackClassicWBTip] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public String getInstanceId(ConfInstInfo2 confStatusObj, int type) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }

        byte[] bytes = toBytes(confStatusObj);
        String ret = getInstanceIdImpl(bytes, type);
        Logger4.d(TAG, "[getInstanceId] info=" + confStatusObj + ", type=" + type + ", result=" + ret);
        return ret;
    }

    @Override
    public boolean stopShareCloudWhiteboard(ConfInstInfo2 confStatusObj, String docId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        // The native call runs first, so the error-level log that follows records its result. For
        // example, a stop that native code rejects appears as `result=false`.
        boolean ret = stopShareCloudWhiteboardImpl(bytes, docId);
        Logger4.e(TAG, "[stopShareCloudWhiteboard] info=" + confStatusObj + ", docId=" + docId + ", result=" + ret);
        return ret;
    }

    @Override
    public void openCanvas(ConfInstInfo2 confStatusObj, String url) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.e(TAG, "[openCanvas] info=" + confStatusObj + ", docId=" + url);
        byte[] bytes = toBytes(confStatusObj);
        openCanvasImpl(bytes, url);
    }

    @Override
    public void setAllowShare(ConfInstInfo2 confStatusObj, boolean allow) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // The new `allow` value is logged before it is sent, so the log shows the requested value
        // even if native code does not apply it.
        Logger4.e(TAG, "[setAllowShare] info=" + confStatusObj + ", allow=" + allow);
        byte[] bytes = toBytes(confStatusObj);
        setAllowShareImpl(bytes, allow);
    }

    @Override
    public void shareExistedWhiteboard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.e(TAG, "[shareExistedWhiteboard] info=" + confStatusObj);
        byte[] bytes = toBytes(confStatusObj);
        shareExistedWhiteboardImpl(bytes);
    }

    @Override
    public void setWebviewId(ConfInstInfo2 confStatusObj, int type, String webviewId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // `type` and `webviewId` are both logged and forwarded unchanged; this method does not
        // check that `webviewId` is non-null or non-empty.
        Logger4.e(TAG, "[setWebviewId] info=" + confStatusObj + ", type=" + type + ", webviewId=" + webviewId);
        byte[] bytes = toBytes(confStatusObj);
        setWebviewIdImpl(bytes, type, webviewId);
    }

    @Override
    public boolean stopAllCloudWhiteboard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        // Logs after the call in the same way as `stopShareCloudWhiteboard`, so the boolean result
        // is recorded at error level.
        boolean ret = stopAllCloudWhiteboardImpl(bytes);
        Logger4.e(TAG, "[stopAllCloudWhiteboard] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public long getPresenterUserID(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // 0 is returned when the SDK is not initialized, and callers cannot tell this from a
            // native result of 0.
            return 0;
        }

        byte[] bytes = toBytes(confStatusObj);
        long ret = getPresenterUserIDImpl(bytes);
        // The log text comes from `WaitingRoomLabelBuilder.buildLabel`. Its arguments are the
        // info, a label, the result and a second label, in that order, which differs from the
        // formatter used for roles.
        Logger4.d(TAG, WaitingRoomLabelBuilder.buildLabel(confStatusObj, "[getPresenterUserID] info=", ret, ", result="));
        return ret;
    }

    @Override
    public boolean canNewWhiteboard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        boolean ret = canNewWhiteboardImpl(bytes);
        Logger4.d(TAG, "[canNewWhiteboard] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public String getActiveDocID(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }

        byte[] bytes = toBytes(confStatusObj);
        // The native string is returned exactly as received. The "" default applies only when the
        // SDK is not initialized.
        String ret = getActiveDocIDImpl(bytes);
        Logger4.d(TAG, "[getActiveDocID] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public String getExpectDocID(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }

        byte[] bytes = toBytes(confStatusObj);
        // Follows the same pattern as `getActiveDocID`, with its own native method: it encodes,
        // calls, logs at debug level and returns the native result as received.
        String ret = getExpectDocIDImpl(bytes);
        Logger4.d(TAG, "[getExpectDocID] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }

    @Override
    public boolean isPresentingWhiteboard(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        // Like every other query here, this logs the info and result at debug level and returns
        // the native boolean unchanged.
        boolean ret = isPresentingWhiteboardImpl(bytes);
        Logger4.d(TAG, "[isPresentingWhiteboard] info=" + confStatusObj + ", result=" + ret);
        return ret;
    }
}

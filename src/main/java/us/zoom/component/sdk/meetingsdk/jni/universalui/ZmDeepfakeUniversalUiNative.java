/*
 * Bridges the deepfake-detection UI to native code: each public method first checks that
 * ZmMeetingSDKMgr reports the SDK initialized, then forwards to a private native method, and most
 * of them also log the call through Logger4. Meeting-scoped calls take a ConfInstInfo2, which
 * ConfInstInfoCodec encodes into a byte array before it crosses into native code, together with a
 * user id. When the SDK is not initialized, queries return fixed defaults (0, an empty string,
 * false or null), so callers get the same value for a call made too early as for a genuine zero or
 * empty answer. The class keeps no state of its own beyond its log tag.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.IDeepfakeUniversalUi;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ConfInstInfo2;

public class ZmDeepfakeUniversalUiNative implements IDeepfakeUniversalUi {
    /**
     * Log tag used by every Logger4 call in this class.
     */
    private static final String TAG = "ZmDeepfakeUniversalUiNative";

    /**
     * The three Learn More URL natives may return null; their public wrappers turn null into an
     * empty string, so those wrappers return a non-null value on every path.
     */
    @Nullable
    private native String GetDeepfakeLearnMoreUrlFromDetectionDialog();
    @Nullable
    private native String GetDeepfakeLearnMoreUrlFromEnableConfirmDialog();
    @Nullable
    private native String GetDeepfakeLearnMoreUrlFromSetting();
    /**
     * Returns serialized UuiToggleStatus bytes or null; getDeepfakeToggleStatus parses them into
     * the protobuf message.
     */
    @Nullable
    private native byte[] getDeepfakeToggleStatusImpl();
    /**
     * Every native here that takes confInstInfo expects the byte array produced by
     * ConfInstInfoCodec.INSTANCE.encode from a ConfInstInfo2, plus the user id; int results are
     * handed back to callers unchanged.
     */
    private native int getRiskDetectedPrimaryButtonTypeImpl(@NonNull byte[] confInstInfo, long userId);
    /**
     * Declared non-null, as is getRiskDetectedUserNameImpl, so their wrappers return the result
     * without a null check.
     */
    @NonNull
    private native String getRiskDetectedProbabilityImpl(@NonNull byte[] confInstInfo, long userId);
    @NonNull
    private native String getRiskDetectedUserNameImpl(@NonNull byte[] confInstInfo, long userId);
    private native int getUserDeepfakeStatusImpl(@NonNull byte[] confInstInfo, long userId);
    private native boolean isRiskDetectedProbabilityBadgeVisibleImpl(@NonNull byte[] confInstInfo, long userId);
    private native void onCancelDeepfakeDetectionConfirmDialogImpl();
    private native void onDeepfakeDetectionDisclaimerContinueImpl();
    private native void onDeepfakeDetectionDisclaimerRejectImpl();
    /**
     * dontAskAgain is passed through unchanged from onEnableDeepfakeDetectionConfirmDialog.
     */
    private native void onEnableDeepfakeDetectionConfirmDialogImpl(boolean dontAskAgain);
    private native void onExceptionDialogClosedImpl(@NonNull byte[] confInstInfo, long userId);
    /**
     * buttonType is forwarded as the caller gave it; this class neither interprets nor
     * range-checks it.
     */
    private native void onRiskDetectedDialogButtonClickedImpl(@NonNull byte[] confInstInfo, long userId, int buttonType);
    private native void onUserDeepfakeStatusBtnClickedImpl(@NonNull byte[] confInstInfo, long userId);
    private native void setDeepfakeToggleImpl(boolean enable);

    /**
     * A button of the risk detected dialog is clicked
     */
    @Override
    public void onRiskDetectedDialogButtonClicked(@NonNull ConfInstInfo2 confInstInfo, long userId, int buttonType) {
        // This guard is repeated in every public method: native code is not called until the SDK
        // manager reports it is initialized, so a click before then is dropped and nothing is
        // logged.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        onRiskDetectedDialogButtonClickedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId, buttonType);
        // The log is written only after the native call returns, so a native call that throws
        // leaves no log line; confInstInfo is printed through its toString.
        Logger4.log(TAG, "onRiskDetectedDialogButtonClicked called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", buttonType=" + buttonType);
    }

    /**
     * @return Get deepfake detection status of specified user
     */
    @Override
    public int getUserDeepfakeStatus(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // Before initialization the result is 0, which a caller cannot tell apart from a
            // native status of 0.
            return 0;
        }

        int status = getUserDeepfakeStatusImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        Logger4.log(TAG, "getUserDeepfakeStatus called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", status=" + status);
        return status;
    }

    /**
     * @return Get risk detected probability of specified user
     */
    @Override
    @NonNull
    public String getRiskDetectedProbability(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // An empty string rather than null keeps the @NonNull contract before initialization.
            return "";
        }

        String probability = getRiskDetectedProbabilityImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        // The probability comes back from native code as text and is logged and returned
        // unchanged.
        Logger4.log(TAG, "getRiskDetectedProbability called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", probability=" + probability);
        return probability;
    }

    /**
     * @return Get the primary button type of the risk detected dialog
     */
    @Override
    public int getRiskDetectedPrimaryButtonType(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return 0;
        }

        // The local is named statusValue but holds the primary button type, as the log label
        // shows.
        int statusValue = getRiskDetectedPrimaryButtonTypeImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        Logger4.log(TAG, "getRiskDetectedPrimaryButtonType called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", buttonType=" + statusValue);
        return statusValue;
    }

    /**
     * @return Get user name of the risk detected dialog
     */
    @Override
    @NonNull
    public String getRiskDetectedUserName(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }

        String userName = getRiskDetectedUserNameImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        // The user name is written to the log together with the user id on each initialized call.
        Logger4.log(TAG, "getRiskDetectedUserName called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", userName=" + userName);
        return userName;
    }

    /**
     * User deepfake status btn is clicked
     */
    @Override
    public void onUserDeepfakeStatusBtnClicked(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onUserDeepfakeStatusBtnClickedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        Logger4.log(TAG, "onUserDeepfakeStatusBtnClicked called, confInstInfo=" + confInstInfo + ", userId=" + userId);
    }

    /**
     * A given user shows risk probability badge or not
     */
    @Override
    public boolean isRiskDetectedProbabilityBadgeVisible(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // Before initialization the badge is reported as not visible.
            return false;
        }
        boolean visible = isRiskDetectedProbabilityBadgeVisibleImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        Logger4.log(TAG, "isRiskDetectedProbabilityBadgeVisible called, confInstInfo=" + confInstInfo + ", userId=" + userId + ", visible=" + visible);
        return visible;
    }

    /**
     * Exception dialog closed
     */
    @Override
    public void onExceptionDialogClosed(@NonNull ConfInstInfo2 confInstInfo, long userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        onExceptionDialogClosedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), userId);
        Logger4.log(TAG, "onExceptionDialogClosed called, confInstInfo=" + confInstInfo + ", userId=" + userId);
    }

    /**
     * @return Get the Deepfake Learn More URL from the setting
     */
    @Override
    @NonNull
    public String getDeepfakeLearnMoreUrlFromSetting() {
        // The three Learn More URL getters share one pattern: an empty string before
        // initialization, the native URL when it is non-null, and otherwise an empty string, so an
        // empty result can mean either that the SDK is not ready or that there is no URL.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }
        String url = GetDeepfakeLearnMoreUrlFromSetting();
        if (url != null) {
            return url;
        }
        return "";
    }

    /**
     * @return Get the Deepfake Learn More URL from the detection dialog
     */
    @Override
    @NonNull
    public String getDeepfakeLearnMoreUrlFromDetectionDialog() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }
        String url = GetDeepfakeLearnMoreUrlFromDetectionDialog();
        if (url != null) {
            return url;
        }
        return "";
    }

    /**
     * @return Get the Deepfake Learn More URL from the enable confirm dialog
     */
    @Override
    @NonNull
    public String getDeepfakeLearnMoreUrlFromEnableConfirmDialog() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return "";
        }
        String url = GetDeepfakeLearnMoreUrlFromEnableConfirmDialog();
        if (url != null) {
            return url;
        }
        return "";
    }

    /**
     * @return Get the deepfake detection toggle status
     */
    @Override
    @Nullable
    public ConfAppProtos.UuiToggleStatus getDeepfakeToggleStatus() {
        // Unlike the string getters, this returns null rather than a default value, both before
        // initialization and when native code supplies no bytes.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }
        byte[] bytes = getDeepfakeToggleStatusImpl();
        if (bytes == null) {
            return null;
        }
        try {
            // parseFrom rejects malformed bytes with InvalidProtocolBufferException, which is
            // handled below.
            return ConfAppProtos.UuiToggleStatus.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // This log line omits the exception, so it records only that parsing failed; the
            // caller gets null.
            Logger4.log(TAG, "getDeepfakeToggleStatus error");
            return null;
        }
    }

    /**
     * Forwards the requested toggle state to native code; unlike the dialog handlers, it writes no
     * log line and returns nothing that confirms the change.
     */
    @Override
    public void setDeepfakeToggle(boolean status) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        setDeepfakeToggleImpl(status);
    }

    /**
     * Disclaimer of starting detection is continued
     */
    @Override
    public void onDeepfakeDetectionDisclaimerContinue() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onDeepfakeDetectionDisclaimerContinueImpl();
        Logger4.log(TAG, "onDeepfakeDetectionDisclaimerContinue called");
    }

    /**
     * Disclaimer dialog of notice for starting detection is rejected
     */
    @Override
    public void onDeepfakeDetectionDisclaimerReject() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onDeepfakeDetectionDisclaimerRejectImpl();
        Logger4.log(TAG, "onDeepfakeDetectionDisclaimerReject called");
    }

    /**
     * Confirm Enable deepfake detection dialog canceled
     */
    @Override
    public void onCancelDeepfakeDetectionConfirmDialog() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onCancelDeepfakeDetectionConfirmDialogImpl();
        Logger4.log(TAG, "onCancelDeepfakeDetectionConfirmDialog called");
    }

    /**
     * Confirm Enable deepfake detection dialog is confirmed
     */
    @Override
    public void onEnableDeepfakeDetectionConfirmDialog(boolean dontAskAgain) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onEnableDeepfakeDetectionConfirmDialogImpl(dontAskAgain);
        Logger4.log(TAG, "onEnableDeepfakeDetectionConfirmDialog called, dontAskAgain=" + dontAskAgain);
    }
}

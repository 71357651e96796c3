/*
 * Bridges the meeting disclaimer and notice UI to native code. Each public method checks that
 * ZmMeetingSDKMgr reports the SDK initialized, encodes any ConfInstInfo2 into a byte array through
 * ConfInstInfoCodec, and forwards it with a disclaimer type int or notice id to a private native
 * method. Protobuf queries receive serialized bytes from native code and parse them with the
 * generated parseFrom; a call before initialization, null or empty bytes, and malformed bytes all
 * come back as null. Boolean queries fall back to false, and action handlers do nothing when the
 * SDK is not ready. Several handlers log before the native call, so their entry appears even if
 * that call fails.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.IDisclaimerUniversalUi;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ConfInstInfo2;

public class ZmDisclaimerUniversalUINative implements IDisclaimerUniversalUi {
    /**
     * Log tag for every Logger4 call in this class.
     */
    private static final String TAG = "ZmDisclaimerUniversalUINative";

    /**
     * This and the next two natives are declared non-null, so their wrappers check only for zero
     * length and map an empty array to null.
     */
    @NonNull
    private native byte[] getConsolidatedCustomDisclaimerSnapshotImpl();

    @NonNull
    private native byte[] getDisclaimerPrivacyInfoImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    @NonNull
    private native byte[] getNoticeBannerImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    /**
     * These two may return null as well as an empty array, so their wrappers check for both before
     * parsing.
     */
    @Nullable
    private native byte[] getStandaloneCustomDisclaimerInfoImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    @Nullable
    private native byte[] getStandaloneTranscriptCustomDisclaimerInfoImpl(@NonNull byte[] confInstInfo);

    private native boolean isSimplifyNoticeEnabledImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    /**
     * Keyed by a notice id string instead of a disclaimer type; the wrapper never passes an empty
     * id here.
     */
    private native boolean needShowServerDynamicViaCustomDisclaimerImpl(@NonNull byte[] confInstInfo, @NonNull String noticeId);

    private native boolean needShowViaConsolidatedDisclaimerImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    private native boolean needShowViaStandaloneDisclaimerImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    /**
     * isAgreed is forwarded unchanged from onAction.
     */
    private native void onActionImpl(@NonNull byte[] confInstInfo, int disclaimerType, boolean isAgreed);

    private native void onConsolidatedCustomDisclaimerAgreeImpl();

    private native void onConsolidatedCustomDisclaimerAskHostToStopImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    private native void onConsolidatedCustomDisclaimerGotItImpl();

    private native void onConsolidatedCustomDisclaimerLeaveMeetingImpl();

    private native void onConsolidatedCustomDisclaimerStopImpl(@NonNull byte[] confInstInfo, int disclaimerType);

    private native void onConsolidatedCustomDisclaimerTransitionHiddenImpl();

    private native void onStandaloneCustomDisclaimerGotItImpl(int disclaimerType);

    private native void onStandaloneCustomDisclaimerLeaveMeetingImpl(int disclaimerType);

    /**
     * Both setIsMySelfStart natives receive the isMySelfStart flag unchanged, and their wrappers
     * log it before making the call.
     */
    private native void setIsMySelfStartCloudRecordImpl(boolean isMySelfStart);

    private native void setIsMySelfStartLiveStreamImpl(boolean isMySelfStart);

    @Override
    @Nullable
    public ConfAppProtos.DisclaimerPrivacyResultProto getDisclaimerPrivacyInfo(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }

        byte[] bytes = getDisclaimerPrivacyInfoImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
        // Checked before parsing because protobuf parses an empty array into a default message
        // instead of failing, which would hand callers an all-default result rather than null.
        if (bytes.length == 0) {
            return null;
        }

        try {
            return ConfAppProtos.DisclaimerPrivacyResultProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is logged with its exception and reported to the caller as null, the
            // same as when there is no data.
            Logger4.log(TAG, "getDisclaimerPrivacyInfo error: " + e);
            return null;
        }
    }

    @Override
    public void setIsMySelfStartLiveStream(boolean isMySelfStart) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        // Logged before the native call, so the flag appears in the log even if the native call
        // throws.
        Logger4.log(TAG, "[setIsMySelfStartLiveStream] isMySelfStart=" + isMySelfStart);
        setIsMySelfStartLiveStreamImpl(isMySelfStart);
    }

    @Override
    public void setIsMySelfStartCloudRecord(boolean isMySelfStart) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[setIsMySelfStartCloudRecord] isMySelfStart=" + isMySelfStart);
        setIsMySelfStartCloudRecordImpl(isMySelfStart);
    }

    @Override
    @Nullable
    public ConfAppProtos.NoticeBannerProto getNoticeBanner(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }

        // Uses the same empty-check-then-parse steps as getDisclaimerPrivacyInfo but yields a
        // NoticeBannerProto.
        byte[] bytes = getNoticeBannerImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
        if (bytes.length == 0) {
            return null;
        }

        try {
            return ConfAppProtos.NoticeBannerProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Logger4.log(TAG, "getNoticeBanner error: " + e);
            return null;
        }
    }

    @Override
    public boolean needShowViaStandaloneDisclaimer(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // This guard logs the skip, so a false result can be traced to the SDK not being ready
            // rather than to a native answer.
            Logger4.log(TAG, "[needShowViaStandaloneDisclaimer] ignored, sdk not initialized");
            return false;
        }

        boolean result = needShowViaStandaloneDisclaimerImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
        // On each initialized call the result is logged together with the full info and the
        // disclaimer type.
        Logger4.log(TAG, "[needShowViaStandaloneDisclaimer] info=" + info + ", disclaimerType=" + disclaimerType + ", result=" + result);
        return result;
    }

    /**
     * Takes no disclaimerType, unlike getStandaloneCustomDisclaimerInfo, yet returns the same
     * DisclaimerPrivacyResultProto message type.
     */
    @Override
    @Nullable
    public ConfAppProtos.DisclaimerPrivacyResultProto getStandaloneTranscriptCustomDisclaimerInfo(@NonNull ConfInstInfo2 info) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }

        byte[] bytes = getStandaloneTranscriptCustomDisclaimerInfoImpl(ConfInstInfoCodec.INSTANCE.encode(info));
        // Both a null and an empty array give null without any parse attempt.
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        try {
            return ConfAppProtos.DisclaimerPrivacyResultProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Logger4.log(TAG, "getStandaloneTranscriptCustomDisclaimerInfo parse error: " + e);
            return null;
        }
    }

    @Override
    @Nullable
    public ConfAppProtos.DisclaimerPrivacyResultProto getStandaloneCustomDisclaimerInfo(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }

        byte[] bytes = getStandaloneCustomDisclaimerInfoImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        try {
            return ConfAppProtos.DisclaimerPrivacyResultProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Logger4.log(TAG, "getStandaloneCustomDisclaimerInfo parse error: " + e);
            return null;
        }
    }

    /**
     * The standalone Got It and Leave Meeting handlers pass only the disclaimer type, with no
     * ConfInstInfo2, and write no log.
     */
    @Override
    public void onStandaloneCustomDisclaimerGotIt(int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onStandaloneCustomDisclaimerGotItImpl(disclaimerType);
    }

    @Override
    public void onStandaloneCustomDisclaimerLeaveMeeting(int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onStandaloneCustomDisclaimerLeaveMeetingImpl(disclaimerType);
    }

    /**
     * The consolidated handlers without parameters each log their method name before the native
     * call.
     */
    @Override
    public void onConsolidatedCustomDisclaimerGotIt() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerGotIt]");
        onConsolidatedCustomDisclaimerGotItImpl();
    }

    @Override
    public void onConsolidatedCustomDisclaimerLeaveMeeting() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerLeaveMeeting]");
        onConsolidatedCustomDisclaimerLeaveMeetingImpl();
    }

    @Override
    public boolean needShowViaConsolidatedDisclaimer(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            Logger4.log(TAG, "[needShowViaConsolidatedDisclaimer] ignored, sdk not initialized");
            return false;
        }

        boolean result = needShowViaConsolidatedDisclaimerImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
        Logger4.log(TAG, "[needShowViaConsolidatedDisclaimer] info=" + info + ", disclaimerType=" + disclaimerType + ", result=" + result);
        return result;
    }

    @Override
    @Nullable
    public ConfAppProtos.UuiConsolidatedCustomDisclaimerSnapshotProto getConsolidatedCustomDisclaimerSnapshot() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            Logger4.log(TAG, "[getConsolidatedCustomDisclaimerSnapshot] ignored, sdk not initialized");
            return null;
        }

        // The native result is declared non-null, so only an empty array is treated as having no
        // snapshot.
        byte[] bytes = getConsolidatedCustomDisclaimerSnapshotImpl();
        if (bytes.length == 0) {
            Logger4.log(TAG, "[getConsolidatedCustomDisclaimerSnapshot] snapshot bytes are empty");
            return null;
        }

        try {
            ConfAppProtos.UuiConsolidatedCustomDisclaimerSnapshotProto snapshot =
                    ConfAppProtos.UuiConsolidatedCustomDisclaimerSnapshotProto.parseFrom(bytes);
            // Logs a summary of the parsed snapshot (title, item count, and the agree, got-it and
            // leave button flags) rather than the whole message.
            Logger4.log(TAG, "[getConsolidatedCustomDisclaimerSnapshot]"
                    + " title=" + snapshot.getTitle()
                    + ", items=" + snapshot.getItemsCount()
                    + ", showAgree=" + snapshot.getShowAgreeButton()
                    + ", showGotIt=" + snapshot.getShowGotItButton()
                    + ", showLeave=" + snapshot.getShowLeaveButton());
            return snapshot;
        } catch (InvalidProtocolBufferException e) {
            Logger4.log(TAG, "[getConsolidatedCustomDisclaimerSnapshot] parse failed: " + e);
            return null;
        }
    }

    @Override
    public boolean needShowServerDynamicViaCustomDisclaimer(@NonNull ConfInstInfo2 info, @NonNull String noticeId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            Logger4.log(TAG, "[needShowServerDynamicViaCustomDisclaimer] ignored, sdk not initialized");
            return false;
        }
        // An empty noticeId returns false before info is encoded or native code is called, so
        // native code receives only non-empty ids.
        if (noticeId.isEmpty()) {
            Logger4.log(TAG, "[needShowServerDynamicViaCustomDisclaimer] ignored, empty noticeId");
            return false;
        }

        boolean result = needShowServerDynamicViaCustomDisclaimerImpl(ConfInstInfoCodec.INSTANCE.encode(info), noticeId);
        Logger4.log(TAG, "[needShowServerDynamicViaCustomDisclaimer]"
                + " info=" + info
                + ", noticeId=" + noticeId
                + ", result=" + result);
        return result;
    }

    /**
     * Ask Host To Stop and Stop both log info and the type first, then forward the same encoded
     * info and type to their own native methods.
     */
    @Override
    public void onConsolidatedCustomDisclaimerAskHostToStop(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerAskHostToStop]"
                + " info=" + info
                + ", disclaimerType=" + disclaimerType);
        onConsolidatedCustomDisclaimerAskHostToStopImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
    }

    @Override
    public void onConsolidatedCustomDisclaimerStop(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerStop]"
                + " info=" + info
                + ", disclaimerType=" + disclaimerType);
        onConsolidatedCustomDisclaimerStopImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
    }

    @Override
    public void onConsolidatedCustomDisclaimerTransitionHidden() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerTransitionHidden]");
        onConsolidatedCustomDisclaimerTransitionHiddenImpl();
    }

    /**
     * Returns the native answer directly with no logging; the result is also false when the SDK is
     * not ready.
     */
    @Override
    public boolean isSimplifyNoticeEnabled(@NonNull ConfInstInfo2 info, int disclaimerType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isSimplifyNoticeEnabledImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType);
    }

    /**
     * Reports whether the user agreed for one disclaimer type; unlike the consolidated handlers,
     * it writes no log.
     */
    @Override
    public void onAction(@NonNull ConfInstInfo2 info, int disclaimerType, boolean isAgreed) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onActionImpl(ConfInstInfoCodec.INSTANCE.encode(info), disclaimerType, isAgreed);
    }

    @Override
    public void onConsolidatedCustomDisclaimerAgree() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        Logger4.log(TAG, "[onConsolidatedCustomDisclaimerAgree]");
        onConsolidatedCustomDisclaimerAgreeImpl();
    }
}

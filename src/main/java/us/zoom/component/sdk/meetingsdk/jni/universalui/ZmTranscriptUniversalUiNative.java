/*
 * Bridges transcription calls from the shared UI layer into native code. Every public method first
 * asks the meeting SDK manager whether it is initialized; if not, it returns a neutral value
 * (false, 0, null or nothing) without touching native code. Otherwise it serializes the
 * ConfInstInfo2 argument with ConfInstInfoCodec into a byte array and passes that, along with any
 * plain arguments, to the matching private native method. Only getTranscriptPageInfo does more,
 * decoding the native byte result as a TranscriptPageInfo protocol buffer. The class keeps no
 * state, so calls need no order beyond SDK initialization.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.TranscriptUniversalUi;
import us.zoom.proguard.ConfInstInfo2;

public class ZmTranscriptUniversalUiNative implements TranscriptUniversalUi {
    /**
     * Each native method that takes confInstInfo receives the codec's encoded bytes rather than
     * the Java object; the public wrappers below do that encoding on every call.
     */
    private native boolean isSaveTranscriptionAllowedImpl(byte[] confInstInfo);

    private native boolean startTranscriptionImpl(byte[] confInstInfo, boolean loginUser, long startTranscriptionSourceType);

    private native void addEventTrackImpl(int eventTrackId);

    private native boolean shouldShowTranscriptEntranceImpl(byte[] confInstInfo);

    private native int onTranscriptionBtnClickedImpl(byte[] confInstInfo);

    private native boolean isViewTranscriptAllowedImpl(byte[] confInstInfo);

    private native void onStopTranscriptionRspReceivedImpl(byte[] confInstInfo, long stopTranscriptionSourceType, boolean isMySelf);

    private native boolean requestHostToStartTranscriptionImpl(byte[] confInstInfo);

    private native boolean isTranscriptionStartedByMyselfImpl(byte[] confInstInfo);

    private native boolean requestHostToStopTranscriptionImpl(byte[] confInstInfo);

    private native void onEnableMeetingTranscriptionReqReceivedImpl(byte[] confInstInfo, long enableMeetingTranscriptionType);

    private native boolean stopTranscriptionFromAicImpl(byte[] confInstInfo, boolean loginUser, long stopTranscriptionSourceType, boolean isStopHostTransCaption);

    private native boolean declineStopTranscriptionImpl(byte[] confInstInfo, long declineStopTranscriptionType);

    private native void onEnableMeetingTranscriptionRspReceivedImpl(byte[] confInstInfo, long enableMeetingTranscriptionType, boolean isMySelf);

    private native boolean askHostToStopTranscriptionImpl(byte[] confInstInfo);

    private native boolean saveTranscriptionImpl(byte[] confInstInfo, String filePath, boolean shouldPostInDynView);

    private native boolean canShowBOTranscriptSettingImpl(byte[] confInstInfo);

    private native boolean stopTranscriptionImpl(byte[] confInstInfo, boolean loginUser, long stopTranscriptionSourceType, boolean isStopHostTransCaption);

    /**
     * Hands back a serialized TranscriptPageInfo message, or null, which getTranscriptPageInfo
     * checks before parsing.
     */
    private native byte[] getTranscriptPageInfoImpl(byte[] confInstInfo);

    private native boolean subscriptionOnImpl(byte[] confInstInfo, boolean requestHostToStartTranscription);

    private native void onStopTranscriptionReqReceivedImpl(byte[] confInstInfo, long stopTranscriptionSourceType);

    private native long getStopTranscriptionAffectedFeaturesImpl(byte[] confInstInfo);


    @Override
    public boolean startTranscription(ConfInstInfo2 confInstInfo, boolean loginUser, long startTranscriptionSourceType) {
        // When the SDK is not initialized the native call is skipped entirely and false is
        // returned, so the caller gets the same answer as a refusal from native code.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // Encoding happens on each call and nothing is cached, so native code always sees the
        // conference info as it is at this moment.
        return startTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), loginUser, startTranscriptionSourceType);

    }

    @Override
    public boolean isSaveTranscriptionAllowed(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isSaveTranscriptionAllowedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public void addEventTrack(int eventTrackId) {
        // Unlike the other wrappers, this one takes no conference info, so nothing is encoded and
        // the int id goes to native code as is.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        addEventTrackImpl(eventTrackId);

    }

    @Override
    public boolean shouldShowTranscriptEntrance(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return shouldShowTranscriptEntranceImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public int onTranscriptionBtnClicked(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // Returning 0 here means a caller cannot tell an uninitialized SDK from a native
            // result of 0.
            return 0;
        }
        return onTranscriptionBtnClickedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public boolean isViewTranscriptAllowed(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isViewTranscriptAllowedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public void onStopTranscriptionRspReceived(ConfInstInfo2 confInstInfo, long stopTranscriptionSourceType, boolean isMySelf) {
        // Event handlers like this one return nothing, so an event arriving before initialization
        // is dropped, not queued for later.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onStopTranscriptionRspReceivedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), stopTranscriptionSourceType, isMySelf);

    }

    @Override
    public boolean requestHostToStartTranscription(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return requestHostToStartTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public boolean isTranscriptionStartedByMyself(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isTranscriptionStartedByMyselfImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public boolean requestHostToStopTranscription(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return requestHostToStopTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public void onEnableMeetingTranscriptionReqReceived(ConfInstInfo2 confInstInfo, long enableMeetingTranscriptionType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onEnableMeetingTranscriptionReqReceivedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), enableMeetingTranscriptionType);

    }

    /**
     * Takes the same arguments as stopTranscription but calls a separate native method, so a
     * change to one wrapper's arguments has to be mirrored in the other by hand.
     */
    @Override
    public boolean stopTranscriptionFromAic(ConfInstInfo2 confInstInfo, boolean loginUser, long stopTranscriptionSourceType, boolean isStopHostTransCaption) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return stopTranscriptionFromAicImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), loginUser, stopTranscriptionSourceType, isStopHostTransCaption);

    }

    @Override
    public boolean declineStopTranscription(ConfInstInfo2 confInstInfo, long declineStopTranscriptionType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return declineStopTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), declineStopTranscriptionType);

    }

    @Override
    public void onEnableMeetingTranscriptionRspReceived(ConfInstInfo2 confInstInfo, long enableMeetingTranscriptionType, boolean isMySelf) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onEnableMeetingTranscriptionRspReceivedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), enableMeetingTranscriptionType, isMySelf);

    }

    @Override
    public boolean askHostToStopTranscription(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return askHostToStopTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public boolean saveTranscription(ConfInstInfo2 confInstInfo, String filePath, boolean shouldPostInDynView) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // filePath and shouldPostInDynView pass straight through; no check on the path is made on
        // this side.
        return saveTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), filePath, shouldPostInDynView);

    }

    @Override
    public boolean canShowBOTranscriptSetting(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return canShowBOTranscriptSettingImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    @Override
    public boolean stopTranscription(ConfInstInfo2 confInstInfo, boolean loginUser, long stopTranscriptionSourceType, boolean isStopHostTransCaption) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return stopTranscriptionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), loginUser, stopTranscriptionSourceType, isStopHostTransCaption);

    }

    /**
     * Returns null in three cases: the SDK is not initialized, native code returned null, or the
     * bytes failed to parse. Callers must null-check the result.
     */
    @Override
    public ConfAppProtos.TranscriptPageInfo getTranscriptPageInfo(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }
        byte[] bytes = getTranscriptPageInfoImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));
        if (bytes != null) {
            try {
                return ConfAppProtos.TranscriptPageInfo.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                // A parse failure is reported through ErrorReporter instead of being thrown, then
                // falls through to the null return below.
                ErrorReporter.report(e);
            }
        }
        return null;
    }

    @Override
    public boolean subscriptionOn(ConfInstInfo2 confInstInfo, boolean requestHostToStartTranscription) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // The flag is forwarded unchanged; nothing on this side acts on it.
        return subscriptionOnImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), requestHostToStartTranscription);

    }

    @Override
    public void onStopTranscriptionReqReceived(ConfInstInfo2 confInstInfo, long stopTranscriptionSourceType) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onStopTranscriptionReqReceivedImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), stopTranscriptionSourceType);

    }

    @Override
    public long getStopTranscriptionAffectedFeatures(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // As with onTranscriptionBtnClicked, 0 stands both for an uninitialized SDK and for a
            // native result of 0.
            return 0;
        }
        return getStopTranscriptionAffectedFeaturesImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }
}

/*
 * Exposes the my-notes queries and commands (license, sign-in, start, view, close, transcript and
 * toggles) by delegating each one to a private native method. Every public method checks
 * ZmMeetingSDKMgr initialization first. When the manager is not initialized, boolean queries
 * return false, getToggleStatuses returns null and commands do nothing. Callers therefore cannot
 * tell "not initialized" apart from a native false. getToggleStatuses is the only method that
 * moves structured data: native code returns protobuf bytes, which are parsed into a
 * VoiceNotesToggleStatusList.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;


import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.component.sdk.meetingsdk.api.universalui.IZmMyNotesUniversalUiNative;
import us.zoom.proguard.Logger4;

public class ZmMyNotesUniversalUiNative implements IZmMyNotesUniversalUiNative {
    private static final String TAG = "ZmMyNotesUniversalUiNative";

    public ZmMyNotesUniversalUiNative() {
    }

    @Override
    public boolean hasAicLicense() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // This false has the same value as a native "no license" answer, so a false result
            // does not prove the license is absent.
            return false;
        }
        return hasAicLicenseImpl();
    }

    @Override
    public boolean needSignIn() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return needSignInImpl();
    }

    @Override
    public void signIn() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        signInImpl();
    }

    @Override
    public void startMyNotes(boolean isLiveTranscriptionEnabled) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        // The live-transcription flag goes to native code unchanged; this layer does not decide
        // whether transcription may start.
        startMyNotesImpl(isLiveTranscriptionEnabled);
    }

    @Override
    public void viewMyNotes() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        viewMyNotesImpl();
    }

    @Override
    public boolean isMyNotesEnabledForFaceOnly() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isMyNotesEnabledForFaceOnlyImpl();
    }

    @Override
    public void onMyNotesClosed() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        onMyNotesClosedImpl();
    }

    @Override
    public boolean canStartTranscript() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return canStartTranscriptImpl();
    }

    @Override
    public boolean isNotesStarted() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isNotesStartedImpl();
    }

    @Override
    public void setToggle(int localToggleId, boolean enable) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        // localToggleId and enable are forwarded unchanged, with no range check on the Java side.
        setToggleImpl(localToggleId, enable);
    }

    @Override
    public ConfAppProtos.VoiceNotesToggleStatusList getToggleStatuses() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }
        // The native result is a serialized VoiceNotesToggleStatusList, or null when there is
        // nothing to report.
        byte[] b = getToggleStatusImpl();
        // A zero-length array is rejected here, not parsed. Parsing zero bytes would give a
        // default empty list, not null, so this check makes "no bytes" map to null like a null
        // array does.
        if (b == null || b.length == 0) {
            return null;
        }
        try {
            return ConfAppProtos.VoiceNotesToggleStatusList.parseFrom(b);
        } catch (InvalidProtocolBufferException e) {
            Logger4.log(TAG, "[getToggleStatuses] error: " + e);
            return null;
        }
    }

    private native boolean isMyNotesEnabledForFaceOnlyImpl();

    private native boolean hasAicLicenseImpl();

    private native boolean canStartTranscriptImpl();

    private native void onMyNotesClosedImpl();

    private native boolean needSignInImpl();

    private native void signInImpl();

    private native void startMyNotesImpl(boolean isLiveTranscriptionEnabled);

    private native void viewMyNotesImpl();

    private native boolean isNotesStartedImpl();

    /**
     * The toggle id is the same int the caller passed to setToggle.
     */
    private native void setToggleImpl(int localToggleId, boolean enable);

    /**
     * Returns protobuf bytes for VoiceNotesToggleStatusList, which getToggleStatuses parses.
     */
    private native byte[] getToggleStatusImpl();
}

/*
 * Connects the raise-hand `RaiseHandApi` to native code. Each public method first checks that
 * `ZmMeetingSDKMgr` reports the SDK as initialized. It then encodes the given `ConfInstInfo2` with
 * `ConfInstInfoCodec` and passes the bytes, plus any user ID, to the matching native method. The
 * native result is returned unchanged. No state is kept between calls, so each call carries its
 * own conference context in the encoded bytes.
 */
package us.zoom.component.sdk.meetingsdk.jni.webinar;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.RaiseHandApi;

public class ZmAttendeeRaiseHandNative implements RaiseHandApi {
    /**
     * Every native method takes the encoded conference info as its first argument. JNI binds them
     * by exact name and signature, so renaming or retyping one fails with `UnsatisfiedLinkError`
     * the first time it is called.
     */
    private native boolean raiseHandImpl(byte[] bytes);
    private native boolean lowerHandImpl(byte[] bytes, String userId);
    private native boolean lowerAllHandImpl(byte[] bytes);
    private native boolean getRaisedHandStatusImpl(byte[] bytes, String userId);
    private native int getRaisedHandCountImpl(byte[] bytes);
    private native long[] getRaisedHandAttendeesImpl(byte[] bytes);

    // Serializes the conference instance info for the native layer.
    private byte[] toBytes(ConfInstInfo2 confStatusObj) {
        return ConfInstInfoCodec.INSTANCE.encode(confStatusObj);
    }

    @Override
    public boolean raiseHand(ConfInstInfo2 confStatusObj) {
        // Before initialization nothing is encoded and native code is not called; a neutral
        // default is returned instead: false here and in the other boolean methods, 0 for the
        // count and null for the attendee list.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        return raiseHandImpl(bytes);
    }

    @Override
    public boolean lowerHand(ConfInstInfo2 confStatusObj, String userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        return lowerHandImpl(bytes, userId);
    }

    @Override
    public boolean lowerAllHand(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        return lowerAllHandImpl(bytes);
    }

    @Override
    public boolean getRaisedHandStatus(ConfInstInfo2 confStatusObj, String userId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        byte[] bytes = toBytes(confStatusObj);
        return getRaisedHandStatusImpl(bytes, userId);
    }

    @Override
    public int getRaisedHandCount(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return 0;
        }

        byte[] bytes = toBytes(confStatusObj);
        return getRaisedHandCountImpl(bytes);
    }

    @Override
    public long[] getRaisedHandAttendees(ConfInstInfo2 confStatusObj) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // This is the only method here that can return null, so callers must check for null
            // before reading the array of long values that native code otherwise returns.
            return null;
        }

        byte[] bytes = toBytes(confStatusObj);
        return getRaisedHandAttendeesImpl(bytes);
    }
}

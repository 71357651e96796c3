/*
 * Wraps one native meeting-history item, identified by the handle given to the constructor, and
 * exposes its fields through getters. Each getter hands Logger4 a message naming itself, then
 * calls a private native method with the stored handle and returns the result unchanged, except
 * the joined time, which is scaled. Participants are read by count and then one index at a time,
 * each entry coming back as a raw byte array.
 */
package us.zoom.component.sdk.premeetingsdk.jni;

import us.zoom.proguard.IMeetingHistoryNativeAPI;
import us.zoom.proguard.Logger4;

public class ZmMeetingHistoryNativeAPI implements IMeetingHistoryNativeAPI {
    private static final String TAG = "ZmMeetingHistoryNativeAPI";
    // Handle of the native history item, passed to every native call.
    private long nativePointer = 0;

    /**
     * The handle is stored without any check, so a zero handle is passed to every later native
     * call as is.
     */
    public ZmMeetingHistoryNativeAPI(long nativeHandle) {
        nativePointer = nativeHandle;
    }

    private native long getItemIDImpl(long nativeHandle);

    private native int getDurationInMinutesImpl(long nativeHandle);

    private native int getCallTypeImpl(long nativeHandle);

    private native long getMeetingNumberImpl(long nativeHandle);

    private native long getJoinedTimeImpl(long nativeHandle);

    private native String getMeetingTopicImpl(long nativeHandle);

    private native int getParticipantCountImpl(long nativeHandle);

    private native byte[] getParticipantDataAtIndexImpl(long nativeHandle, int index);


    @Override
    public long getItemID() {
        Logger4.d(TAG, "getItemID() called");
        return getItemIDImpl(nativePointer);
    }

    @Override
    public int getDurationInMinutes() {
        Logger4.d(TAG, "getDurationInMinutes() called");
        return getDurationInMinutesImpl(this.nativePointer);
    }

    @Override
    public int getCallType() {
        Logger4.d(TAG, "getCallType() called");
        return getCallTypeImpl(this.nativePointer);
    }

    @Override
    public long getMeetingNumber() {
        Logger4.d(TAG, "getMeetingNumber() called");
        return getMeetingNumberImpl(this.nativePointer);
    }

    @Override
    public long getJoinedTime() {
        Logger4.d(TAG, "getJoinedTime() called");
        // scaled by 1000 (seconds to milliseconds)
        return getJoinedTimeImpl(this.nativePointer) * 1000;
    }

    @Override
    public String getMeetingTopic() {
        Logger4.d(TAG, "getMeetingTopic() called");
        return getMeetingTopicImpl(this.nativePointer);
    }

    @Override
    public int getParticipantCount() {
        Logger4.d(TAG, "getParticipantCount() called");
        return getParticipantCountImpl(this.nativePointer);
    }

    @Override
    public byte[] getParticipantDataAtIndex(int index) {
        Logger4.d(TAG, "getParticipantDataAtIndex() called with: idx = [" + index + "]");
        // The index is not checked against getParticipantCount() here, so whatever the native side
        // returns for an out-of-range index comes back unchanged.
        return getParticipantDataAtIndexImpl(nativePointer, index);
    }
}

/*
 * Forwards face-to-face meeting calendar operations to private native methods, passing arguments
 * through unchanged and adding no checks, logging or state. quickStartF2FMeeting returns the
 * native boolean as is, and initialize only calls initializeImpl.
 */
package us.zoom.component.sdk.premeetingsdk.jni;

import us.zoom.proguard.ICalendarNativeAPI;

public class ZmCalendarNativeAPI implements ICalendarNativeAPI {

    @Override
    public boolean quickStartF2FMeeting(String connectionNumber, long meetingNo) {
        return quickStartF2FMeetingImpl(connectionNumber, meetingNo);
    }

    @Override
    public void disassociateEventForF2F(long meetingNo) {
        disassociateEventForF2FImpl(meetingNo);
    }

    @Override
    public void initialize() {
        initializeImpl();
    }

    private native boolean quickStartF2FMeetingImpl(String connectionNumber, long meetingNo);
    private native boolean disassociateEventForF2FImpl(long meetingNo);
    private native void initializeImpl();
}

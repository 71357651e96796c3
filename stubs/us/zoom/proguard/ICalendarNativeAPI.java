package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's ICalendarNativeAPI (not in this tree): the native API that ZmCalendarNativeAPI implements,
 * with the methods it declares.
 */
public interface ICalendarNativeAPI {
    boolean quickStartF2FMeeting(String connectionNumber, long meetingNo);
    void disassociateEventForF2F(long meetingNo);
    void initialize();
}

package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's IMoveMeetingHelperNativeAPI (not in this tree): the native API that
 * ZmMoveMeetingHelperNativeAPI implements, with the methods it declares.
 */
public interface IMoveMeetingHelperNativeAPI {
    int start(long meetingNumber, String paringCode, String psw, String vanityMeetingName, boolean fromUltrasoundDetect);
    int end(boolean endMeeting, String paringCode, String roomJid);
    int stop();
    void setEventSink();
}

package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's IMeetingHistoryNativeAPI (not in this tree): the native API that
 * ZmMeetingHistoryNativeAPI implements, with the methods it declares.
 */
public interface IMeetingHistoryNativeAPI {
    long getItemID();
    int getDurationInMinutes();
    int getCallType();
    long getMeetingNumber();
    long getJoinedTime();
    String getMeetingTopic();
    int getParticipantCount();
    byte[] getParticipantDataAtIndex(int index);
}

package us.zoom.proguard;

import java.util.List;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * Stand-in for the meeting SDK's IScheduleChannelMeetingMgrNativeAPI (not in this tree): the native
 * API that ZmScheduleChannelMeetingMgrNativeAPI implements, with the methods it declares.
 */
public interface IScheduleChannelMeetingMgrNativeAPI {
    boolean joinMeeting(String sessionID, long meetingNumber, String password);
    boolean startMeeting(String sessionID, long meetingNumber);
    boolean isUserInMeeting(String jid, long meetingNumber);
    List<String> getMeetingAttendees(String sessionID, long meetingNumber);
    List<String> searchMeetingAttendees(String key, long meetingNumber);
    IMProtos.IMChanelRemindedUpcomingItemList getIMChanelRemindedUpcomingItem(String sessionId);
    void registerUICallBack();
    String searchMeetingAttendeesV2(String key, ScheduleMeetingBean scheduleMeetingBean);
    void monitorHeaderVideoIconInteraction(int location);
    String requestShareMeetingAssets(int type, String sessionId, String meetingId, String requestId);
    void monitorMeetingAssetsCardInteraction(int type, String sessionId, String requestId);
}

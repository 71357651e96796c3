/*
 * Declares method signatures only, with no bodies, defaults or constants, so every result, whether
 * a flag, a count, an id or a byte array, comes from the implementing class; nothing here fixes
 * what a call returns, in what order calls must come, or what happens on a null or unknown
 * argument.
 */
package us.zoom.proguard;

import java.util.List;
import us.zoom.component.sdk.premeetingdef.RoomDevice;

/**
 * Stand-in for the meeting SDK's MeetingHelperApi (not in this tree): the native API that ZmPTMeetingHelperNativeAPI implements,
 * with the methods it declares.
 */
public interface MeetingHelperApi {
    boolean needFilterOutCalendarEvents2();
    boolean isMeetingListHasMorePage2();
    void checkIfNeedToListUpcomingMeeting2();
    byte[] getScheduleForPMIByHostId2(String hostId);
    boolean alwaysUsePMI2();
    boolean setAlwaysUsePMI2(boolean bOn);
    boolean usePMIByDefault2();
    boolean alwaysMobileVideoOn();
    boolean setAlwaysMobileVideoOn2(boolean bOn);
    long getHistoryByID2(long historyID);
    boolean modifyPMI2(long oldNo, long newNo);
    boolean cancelRoomDevice2();
    int getHistoryCount2();
    long getHistoryAtIndex2(int idx);
    int[] getCalendarBannerStyle2();
    void getMeetingInvitationByNumber(long meetingNumber);
    byte[] getCalendarEventByMeetingNo2(long meetingNo);
    boolean deleteHistory2(long meetingNo);
    boolean listOutlookCalendarEvents2();
    byte[] parseMeetingURL2(String url);
    boolean clearAllHistories2();
    boolean openScheduler2(String meetingInfoJson, String clientState);
    String getJoinMeetingUrlForInviteCopy2(long meetingNo, String password, long occurrenceTime, String masterEventId);
    boolean listCalendarEvents2();
    byte[] getCalendarEvents2();
    byte[] getGoogleCalEvents2();
    byte[] getEWSCalEvents2();
    boolean listGoogleCalendarEvents2();
    byte[] getOutlookCalendarEvents2();
    int getSelectedCalendarProvider2();
    boolean getMeetingStatus2(String id, String passwd);
    void setAutoCallThisDeviceSettingsValue2(boolean enable);
    boolean getAutoCallThisDeviceSettingsValue2();
    int getFilteredMeetingCount2();
    boolean listMeetingUpcoming2(boolean isLoadPage, boolean isFromLogin, boolean isForceRefresh);
    byte[] getFilteredMeetingItemByIndex2(int index);
    void setFilterPerson2(String personId);
    boolean isLoadingMeetingList2();
    boolean isEnableServerSideAutoCallNotification();
    void uninitializeForSDK2();
    boolean listEWSCalendarEvents2();
    void getMeetingInvitation2(long meetingId, long occurrenceTime, String masterEventId, String requestId);
    byte[] getMeetingItemDataFromCalendarSync2(long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo);
    byte[] getMeetingItemDataByNumberWithTime2(long meetingNo, long occurrenceTime, String meetingEventId);
    byte[] getMeetingItemDataByID2(String id);
    void getMeetingDetailForScheduler2(long meetingNum, long occurrenceTime, String masterEventId, String requestId);
    boolean isMeetingHasCalendarEvent2(long meetingNo);
    boolean getMeetingInfo2(String id, String passwd);
    boolean getNoFixTimeMeetingsFromCalendar2(String jsonParam, String requestId);
    boolean getMeetingItemDataFromCalendar2(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo);
    boolean listMergedCalendarEventsAndMeetings2(String jsonParam, int days, long ctmCurrent, boolean onlyCache, boolean forceReq, boolean isNewHome);
    boolean scheduleMeeting2(byte[] meetingInfo, String timeZone, String scheduleFor);
    boolean editMeetingWithTime2(byte[] meetingInfoByDataBase, String clientState, long occurrenceTime, String meetingEventId);
    boolean editWebinar2(long meetingNo, long occurrenceTime, String masterEventId);
    boolean createIcsFileFromMeeting2(byte[] meetingInfo, String[] filePath, String timeZoneName, long occurrenceTime, String masterEventId);
    boolean deleteCalendarEvent2(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo, String recurringEventId, String icsUID, String eventID);
    boolean deleteMeetingBySrc2(long oldMeetingItemId, String clientState, long occurrenceTime, String meetingEventId);
    boolean callOutRoomSystem2(String zrNumber, int zrDevIndex, int zrDevType);
    boolean getRoomDevices2(List<RoomDevice> list);
    boolean sendMeetingParingCode2(long meetingID, String meetingEventId);
    boolean onAutoCallAction2(String meetingNo, long actionType, long zrDevIndex, int zrDevType, long userId);
    boolean autoCallRunningLate2(long meetingNo, long actionType, String zrDevIndex, long zrDevType);
    int tryGetOnZoomEventJoinBtnStatus2(String meetingDirectJoinUrl);
    int getOnZoomEventJoinBtnStatusFromBuffer2(String meetingDirectJoinUrl);
}

/*
 * Bridges the MeetingHelperApi interface to native code for meeting lists, history, PMI settings,
 * calendar events, scheduling and room-device calls. Each public method except
 * isEnableServerSideAutoCallNotification first writes one log line through Logger4 under the
 * shared tag, then passes its arguments unchanged to a private native method and returns that
 * result as is. The log line is written before the native call, so it appears even if the native
 * call then fails. The class keeps no instance state, so meeting lists, history and calendar data
 * are held only on the native side. Byte-array results are serialized data that callers decode
 * themselves.
 */
package us.zoom.component.sdk.premeetingsdk.jni;

import java.util.Arrays;
import java.util.List;

import us.zoom.component.sdk.premeetingdef.RoomDevice;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingHelperApi;

/**
 * Native API for meeting related information.
 * Each call is logged and then forwarded to its native implementation.
 */
public class ZmPTMeetingHelperNativeAPI implements MeetingHelperApi {
    /**
     * Tag for every log line in the class. Messages name the operation, usually without the
     * trailing 2 of the public method, so log searches should use that shorter name.
     */
    private static final String logTag = "ZmMeetingHelperNativeAPI";

    /**
     * Like every private native method here, this has no Java body, and calling it throws
     * UnsatisfiedLinkError if no native implementation has been linked.
     */
    private native boolean needFilterOutCalendarEventsImpl();
    /**
     * Returns the native flag directly. Nothing is cached in Java, so each call crosses into
     * native code again.
     */
    @Override
    public boolean needFilterOutCalendarEvents2() {
        Logger4.log(logTag, "needFilterOutCalendarEvents() called");
        return needFilterOutCalendarEventsImpl();
    }

    /**
     * Check if there are more meeting list contents to be loaded.
     * @return true if there is more meeting list content to be loaded; otherwise, false.
     */
    private native boolean isMeetingListHasMorePageImpl();
    /**
     * No page state is kept in Java, so the answer is whatever native code reports at the moment
     * of the call.
     */
    @Override
    public boolean isMeetingListHasMorePage2() {
        Logger4.log(logTag, "isMeetingListHasMorePage() called");
        return isMeetingListHasMorePageImpl();
    }

    /**
     * Determine if it needs to check scheduled meetings that will start
     */
    private native void checkIfNeedToListUpcomingMeetingImpl();
    /**
     * Void on both sides, so the caller gets no success or failure signal from this call itself.
     */
    @Override
    public void checkIfNeedToListUpcomingMeeting2() {
        Logger4.log(logTag, "checkIfNeedToListUpcomingMeeting() called");
        checkIfNeedToListUpcomingMeetingImpl();
    }

    /**
     * Gets the scheduled meeting for the PMI of the given host
     * @param hostId
     */
    private native byte[] getScheduleForPMIByHostIdImpl(String hostId);
    /**
     * String concatenation prints a null hostId as "null" in the log; the same null reference is
     * then passed to native code. The returned bytes are serialized data that the caller must
     * decode.
     */
    @Override
    public byte[] getScheduleForPMIByHostId2(String hostId) {
        Logger4.log(logTag, "getScheduleForPMIByHostId() called with: hostId = [" + hostId + "]");
        return getScheduleForPMIByHostIdImpl(hostId);
    }

    /** if always use PMI */
    private native boolean alwaysUsePMIImpl();
    /**
     * Read-only counterpart of setAlwaysUsePMI2. The two are separate native calls with no shared
     * Java field.
     */
    @Override
    public boolean alwaysUsePMI2() {
        Logger4.log(logTag, "alwaysUsePMI() called");
        return alwaysUsePMIImpl();
    }

    /** if set always use PMI */
    private native boolean setAlwaysUsePMIImpl(boolean bOn);
    /**
     * The boolean result is the native setter's own report and is returned without being checked
     * here.
     */
    @Override
    public boolean setAlwaysUsePMI2(boolean bOn) {
        Logger4.log(logTag, "setAlwaysUsePMI() called with: bOn = [" + bOn + "]");
        return setAlwaysUsePMIImpl(bOn);
    }

    /** If use PMI by default */
    private native boolean usePMIByDefaultImpl();

    /**
     * A separate native query from alwaysUsePMI2. Java keeps no link between the two values.
     */
    @Override
    public boolean usePMIByDefault2() {
        Logger4.log(logTag, "usePMIByDefault() called");
        return usePMIByDefaultImpl();
    }

    /**
     * Determine if it needs to use the always mobile video value
     * @return true if need to use true, otherwise use false
     */
    private native boolean alwaysMobileVideoOnImpl();
    /**
     * This interface method has no trailing 2, unlike its setter setAlwaysMobileVideoOn2, but it
     * forwards in the same way.
     */
    @Override
    public boolean alwaysMobileVideoOn() {
        Logger4.log(logTag, "alwaysMobileVideoOn() called");
        return alwaysMobileVideoOnImpl();
    }

    /**
     * Set the always mobile video value
     * @param bOn
     * @return true if setting value is success
     */
    private native boolean setAlwaysMobileVideoOnImpl(boolean bOn);
    /**
     * The requested value is logged before the call, so the log shows it even when the native
     * setter returns false.
     */
    @Override
    public boolean setAlwaysMobileVideoOn2(boolean bOn) {
        Logger4.log(logTag, "setAlwaysMobileVideoOn() called with: bOn = [" + bOn + "]");
        return setAlwaysMobileVideoOnImpl(bOn);
    }

    /**
     * Get the history by given history ID
     *
     * @param historyID
     */
    private native long getHistoryByIDImpl(long historyID);
    /**
     * Returns a long produced by native code rather than a Java object. Its meaning is defined by
     * the native side and by the interface's callers.
     */
    @Override
    public long getHistoryByID2(long historyID) {
        Logger4.log(logTag, "getHistoryByID() called with: historyID = [" + historyID + "]");
        return getHistoryByIDImpl(historyID);
    }

    /**
     * Update pmi modify
     *
     * @param oldNo
     * @param newNo
     * @return true if updating pmi is success
     */
    private native boolean modifyPMIImpl(long oldNo, long newNo);
    /**
     * Both the old and new numbers are logged in clear text, then passed in the same order to
     * native code.
     */
    @Override
    public boolean modifyPMI2(long oldNo, long newNo) {
        Logger4.log(logTag, "modifyPMI() called with: oldNo = [" + oldNo + "], newNo = [" + newNo + "]");
        return modifyPMIImpl(oldNo, newNo);
    }

    /**
     * can cancel  this related request
     *
     * @return true if canceling the room device is success
     */
    private native boolean cancelRoomDeviceImpl();

    /**
     * Takes no device argument, so whatever request it cancels is chosen on the native side.
     */
    @Override
    public boolean cancelRoomDevice2() {
        Logger4.log(logTag, "cancelRoomDevice() called");
        return cancelRoomDeviceImpl();
    }

    /**
     * Get history count
     *
     * @return count of history
     */
    private native int getHistoryCountImpl();
    /**
     * The count is read fresh from native code on each call. It is not stored, so a later
     * getHistoryAtIndex2 call is not checked against it.
     */
    @Override
    public int getHistoryCount2() {
        Logger4.log(logTag, "getHistoryCount() called");
        return getHistoryCountImpl();
    }

    /**
     * get history meeting item of given index
     *
     * @param idx
     */
    private native long getHistoryAtIndexImpl(int idx);

    /**
     * No bounds check is made in Java. An index of -1, or one equal to the last getHistoryCount2
     * result, is logged and forwarded as is, and native code decides what to return.
     */
    @Override
    public long getHistoryAtIndex2(int idx) {
        Logger4.log(logTag, "getHistoryAtIndex() called with: idx = [" + idx + "]");
        return getHistoryAtIndexImpl(idx);
    }

    /**
     * Get calendar banner style information
     */
    private native int[] getCalendarBannerStyleImpl();
    /**
     * The array reference from native code is returned directly. Its length and the meaning of
     * each slot are set by native code.
     */
    @Override
    public int[] getCalendarBannerStyle2() {
        Logger4.log(logTag, "getCalendarBannerStyle() called");
        return getCalendarBannerStyleImpl();
    }

    /**
     * The single-argument invitation request. It is kept apart from the four-argument form
     * declared further down.
     */
    private native void getMeetingInvitationImpl(long meetingNumber);

    /**
     * Logs under the same label, getMeetingInvitation(), as getMeetingInvitation2. Only the
     * argument list in the line tells the two apart. The void result gives no outcome to the
     * caller.
     */
    @Override
    public void getMeetingInvitationByNumber(long meetingNumber) {
        Logger4.log(logTag, "getMeetingInvitation() called with: meetingNumber = [" + meetingNumber + "]");
        getMeetingInvitationImpl(meetingNumber);
    }

    /**
     * Get calendar event by input meeting number.
     *
     * @param meetingNo
     */
    private native byte[] getCalendarEventByMeetingNoImpl(long meetingNo);

    /**
     * The meeting number goes to native code unchanged, and the returned bytes are the serialized
     * event data for the caller to decode.
     */
    @Override
    public byte[] getCalendarEventByMeetingNo2(long meetingNo) {
        Logger4.log(logTag, "getCalendarEventByMeetingNo() called with: meetingNo = [" + meetingNo + "]");
        return getCalendarEventByMeetingNoImpl(meetingNo);
    }

    /**
     * delete input meeting item from meeting history.
     *
     * @param meetingNo
     * @return true for success, false for failure
     */
    private native boolean deleteHistoryImpl(long meetingNo);

    /**
     * The result reports only what native code returns. The Java side does not check first whether
     * the number exists in history.
     */
    @Override
    public boolean deleteHistory2(long meetingNo) {
        Logger4.log(logTag, "deleteHistory() called with: meetingNo = [" + meetingNo + "]");
        return deleteHistoryImpl(meetingNo);
    }

    /**
     * list all of the outlook calendar events
     *
     * @return true for success, false for failure
     */
    private native boolean listOutlookCalendarEventsImpl();

    /**
     * Starts the native listing. Event data is read back separately through
     * getOutlookCalendarEvents2, which this method does not call.
     */
    @Override
    public boolean listOutlookCalendarEvents2() {
        Logger4.log(logTag, "listOutlookCalendarEvents() called");
        return listOutlookCalendarEventsImpl();
    }

    /**
     * Parse meeting url
     *
     * @param url
     */
    private native byte[] parseMeetingURLImpl(String url);
    /**
     * The full URL, including any query string, is written to the log before parsing.
     */
    @Override
    public byte[] parseMeetingURL2(String url) {
        Logger4.log(logTag, "parseMeetingURL() called with: url = [" + url + "]");
        return parseMeetingURLImpl(url);
    }

    /**
     * Clear all of the histories
     *
     * @return true for success, false for failure
     */
    private native boolean clearAllHistoriesImpl();

    /**
     * Takes no arguments. The boolean result is the only sign of whether native code cleared the
     * history.
     */
    @Override
    public boolean clearAllHistories2() {
        Logger4.log(logTag, "clearAllHistories() called");
        return clearAllHistoriesImpl();
    }

    /**
     * Open the scheduler
     *
     * @param meetingInfoJson
     * @param clientState
     * @return true for success, false for failure
     */
    private native boolean openSchedulerImpl(String meetingInfoJson, String clientState);
    /**
     * The log prints meetingInfoJson under the label callId and clientState under jSONParam. Both
     * appear in full.
     */
    @Override
    public boolean openScheduler2(String meetingInfoJson, String clientState) {
        Logger4.log(logTag, "openScheduler() called with: callId = [" + meetingInfoJson + "], jSONParam = [" + clientState + "]");
        return openSchedulerImpl(meetingInfoJson, clientState);
    }

    /**
     * Get meeting invitation URL
     *
     * @param meetingNo
     * @param password
     * @param occurrenceTime
     * @param masterEventId
     * @return String of url
     */
    private native String getJoinMeetingUrlForInviteCopyImpl(long meetingNo, String password, long occurrenceTime, String masterEventId);

    /**
     * The password is replaced by *** in the log. The real value still goes to native code, while
     * meetingNo, occurrenceTime and masterEventId appear in clear text.
     */
    @Override
    public String getJoinMeetingUrlForInviteCopy2(long meetingNo, String password, long occurrenceTime, String masterEventId) {
        Logger4.log(logTag, "getJoinMeetingUrlForInviteCopy() called with: meetingNo = [" + meetingNo + "], strPwdTitle = [***], occurrenceTime = [" + occurrenceTime + "], meetingEventId = [" + masterEventId + "]");
        return getJoinMeetingUrlForInviteCopyImpl(meetingNo, password, occurrenceTime, masterEventId);
    }

    /**
     * List calendar events
     */
    private native boolean listCalendarEventsImpl();

    /**
     * Returns whether the native listing call succeeded. The events themselves are fetched through
     * getCalendarEvents2.
     */
    @Override
    public boolean listCalendarEvents2() {
        Logger4.log(logTag, "listCalendarEvents() called");
        return listCalendarEventsImpl();
    }

    /**
     * Get calendar events
     *
     * @return byte array of calendar events
     */
    private native byte[] getCalendarEventsImpl();

    /**
     * Returns whatever bytes native code holds for calendar events. Java does not call any list
     * method first.
     */
    @Override
    public byte[] getCalendarEvents2() {
        Logger4.log(logTag, "getCalendarEvents() called");
        return getCalendarEventsImpl();
    }

    /**
     * Get google calendar events
     *
     * @return byte array of google calendar events
     */
    private native byte[] getGoogleCalEventsImpl();

    /**
     * Reader paired by name with listGoogleCalendarEvents2. The two are independent calls, and the
     * order between them is left to callers.
     */
    @Override
    public byte[] getGoogleCalEvents2() {
        Logger4.log(logTag, "getGoogleCalEvents() called");
        return getGoogleCalEventsImpl();
    }

    /**
     * Get EWS calendar events
     *
     * @return byte array of EWS calendar events
     */
    private native byte[] getEWSCalEventsImpl();

    /**
     * Reader for EWS events, named to match listEWSCalendarEvents2. No data is cached or merged on
     * the Java side.
     */
    @Override
    public byte[] getEWSCalEvents2() {
        Logger4.log(logTag, "getEWSCalEvents() called");
        return getEWSCalEventsImpl();
    }

    /**
     * list google calendar events
     *
     * @return true for success, false for failure
     */
    private native boolean listGoogleCalendarEventsImpl();

    /**
     * The boolean is the native result of starting the Google listing. It says nothing about how
     * many events came back.
     */
    @Override
    public boolean listGoogleCalendarEvents2() {
        Logger4.log(logTag, "listGoogleCalendarEvents() called");
        return listGoogleCalendarEventsImpl();
    }

    /**
     * get outlook calendar events
     *
     * @return byte array of outlook calendar events
     */
    private native byte[] getOutlookCalendarEventsImpl();

    /**
     * Returns the Outlook event bytes from native code unchanged.
     */
    @Override
    public byte[] getOutlookCalendarEvents2() {
        Logger4.log(logTag, "getOutlookCalendarEvents() called");
        return getOutlookCalendarEventsImpl();
    }

    /**
     * get Selected Calendar Provider
     *
     * @return the selected calendar provider
     */
    private native int getSelectedCalendarProviderImpl();

    /**
     * The provider comes back as a plain int whose values are defined by native code.
     */
    @Override
    public int getSelectedCalendarProvider2() {
        Logger4.log(logTag, "getSelectedCalendarProvider() called");
        return getSelectedCalendarProviderImpl();
    }

    /**
     * get meeting status
     *
     * @param id
     * @param passwd
     * @return true when success, false when fails
     */
    private native boolean getMeetingStatusImpl(String id, String passwd);

    /**
     * The meeting id is logged in clear text, and the password is passed unchanged to native code.
     */
    @Override
    public boolean getMeetingStatus2(String id, String passwd) {
        // The meeting password is not written to the log.
        Logger4.log(logTag, "getMeetingStatus() called with: meetingID = [" + id + "], meetingPsw = [***]");
        return getMeetingStatusImpl(id, passwd);
    }

    /**
     * Set if to auto-call this device
     *
     * @param enable
     */
    private native void setAutoCallThisDeviceSettingsValueImpl(boolean enable);

    /**
     * Void result, so the caller cannot tell from this call whether native code accepted the
     * setting.
     */
    @Override
    public void setAutoCallThisDeviceSettingsValue2(boolean enable) {
        Logger4.log(logTag, "setAutoCallThisDeviceSettingsValue() called with: enable = [" + enable + "]");
        setAutoCallThisDeviceSettingsValueImpl(enable);
    }

    /**
     * Get settings if auto call this device
     *
     * @return boolean flag
     */
    private native boolean getAutoCallThisDeviceSettingsValueImpl();

    /**
     * Reads the value that setAutoCallThisDeviceSettingsValue2 writes. Both go through native
     * code, with no Java field between them.
     */
    @Override
    public boolean getAutoCallThisDeviceSettingsValue2() {
        Logger4.log(logTag, "getAutoCallThisDeviceSettingsValue() called");
        return getAutoCallThisDeviceSettingsValueImpl();
    }

    /**
     * Get the number of filtered meetings
     *
     * @return count of filtered meetings
     */
    private native int getFilteredMeetingCountImpl();

    /**
     * Count of the native filtered list. It is read fresh each call and is not checked by
     * getFilteredMeetingItemByIndex2.
     */
    @Override
    public int getFilteredMeetingCount2() {
        Logger4.log(logTag, "getFilteredMeetingCount() called");
        return getFilteredMeetingCountImpl();
    }

    /**
     * List upcoming meetings
     *
     * @param isLoadPage
     * @param isFromLogin
     * @param isForceRefresh
     * @return true for success, false for failure
     */
    private native boolean listMeetingUpcomingImpl(boolean isLoadPage, boolean isFromLogin, boolean isForceRefresh);
    /**
     * Builds the message with a StringBuilder, which gives the same text as concatenation. For
     * example, (true, false, false) logs "listMeetingUpcoming() called with: isLoadPage = [true],
     * isFromLogin = [false], isForceRefresh = [false]".
     */
    @Override
    public boolean listMeetingUpcoming2(boolean isLoadPage, boolean isFromLogin, boolean isForceRefresh) {
        StringBuilder sb = new StringBuilder();
        sb.append("listMeetingUpcoming() called with: isLoadPage = [")
                .append(isLoadPage)
                .append("], isFromLogin = [")
                .append(isFromLogin)
                .append("], isForceRefresh = [")
                .append(isForceRefresh)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return listMeetingUpcomingImpl(isLoadPage, isFromLogin, isForceRefresh);
    }

    /**
     * Get filtered meeting item by input index.
     *
     * @param index the value used to specify which item should be returned to caller
     */
    private native byte[] getFilteredMeetingItemByIndexImpl(int index);

    /**
     * The index is not checked against getFilteredMeetingCount2 in Java, so out-of-range values
     * reach native code unchanged.
     */
    @Override
    public byte[] getFilteredMeetingItemByIndex2(int index) {
        Logger4.log(logTag, "getFilteredMeetingItemByIndex() called with: index = [" + index + "]");
        return getFilteredMeetingItemByIndexImpl(index);
    }

    /**
     * Set filter person
     *
     * @param personId
     */
    private native void setFilterPersonImpl(String personId);

    /**
     * The filter is set only on the native side. Later calls to getFilteredMeetingCount2 and
     * getFilteredMeetingItemByIndex2 read native state and are not changed here.
     */
    @Override
    public void setFilterPerson2(String personId) {
        Logger4.log(logTag, "setFilterPerson() called with: personId = [" + personId + "]");
        setFilterPersonImpl(personId);
    }

    /**
     * @return true if the meeting list is loading
     */
    private native boolean isLoadingMeetingListImpl();

    /**
     * A plain native query that is logged like the others. The result is not stored.
     */
    @Override
    public boolean isLoadingMeetingList2() {
        Logger4.log(logTag, "isLoadingMeetingList() called");
        return isLoadingMeetingListImpl();
    }

    /**
     * @return true if server side auto call notification is enabled
     */
    private native boolean isEnableServerSideAutoCallNotificationImpl();

    /**
     * The only public method that writes no log line. It returns the native flag directly.
     */
    @Override
    public boolean isEnableServerSideAutoCallNotification() {
        return isEnableServerSideAutoCallNotificationImpl();
    }

    /**
     * Uninitialize for SDK
     */
    private native void uninitializeForSDKImpl();

    /**
     * Hands the uninitialize request straight to native code. The class has no Java state to
     * reset.
     */
    @Override
    public void uninitializeForSDK2() {
        Logger4.log(logTag, "uninitializeForSDK() called");
        uninitializeForSDKImpl();
    }

    /**
     * List EWS calendar events
     *
     * @return true for success, false for failure
     */
    private native boolean listEWSCalendarEventsImpl();

    /**
     * Starts the EWS listing in native code. Event data is fetched through getEWSCalEvents2.
     */
    @Override
    public boolean listEWSCalendarEvents2() {
        Logger4.log(logTag, "listEWSCalendarEvents() called");
        return listEWSCalendarEventsImpl();
    }

    /**
     * The four-argument invitation request, declared under a different native name from the
     * single-argument getMeetingInvitationImpl.
     */
    private native void getMeetingInvitationImpl2(long meetingId, long occurrenceTime, String masterEventId, String requestId);

    /**
     * Shares the getMeetingInvitation() log label with getMeetingInvitationByNumber. A null
     * masterEventId or requestId prints as "null" through StringBuilder.append.
     */
    @Override
    public void getMeetingInvitation2(long meetingId, long occurrenceTime, String masterEventId, String requestId) {
        StringBuilder sb = new StringBuilder();
        sb.append("getMeetingInvitation() called with: meetingId = [")
                .append(meetingId)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(masterEventId)
                .append("], requestId = [")
                .append(requestId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        getMeetingInvitationImpl2(meetingId, occurrenceTime, masterEventId, requestId);
    }

    private native byte[] getMeetingItemDataFromCalendarSyncImpl(long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo);

    /**
     * The log prints meetingEventId under the label masterEventId. All four values go to native
     * code in the same order as the parameters.
     */
    @Override
    public byte[] getMeetingItemDataFromCalendarSync2(long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo) {
        StringBuilder sb = new StringBuilder();
        sb.append("getMeetingItemDataFromCalendarSync() called with: meetingNo = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(meetingEventId)
                .append("], originalMeetingNo = [")
                .append(originalMeetingNo)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return getMeetingItemDataFromCalendarSyncImpl(meetingNo, occurrenceTime, meetingEventId, originalMeetingNo);
    }

    private native byte[] getMeetingItemDataByNumberWithTimeImpl(long meetingNo, long occurrenceTime, String meetingEventId);

    /**
     * Same pattern as the calendar-sync lookup but without originalMeetingNo. Three values are
     * logged in parameter order.
     */
    @Override
    public byte[] getMeetingItemDataByNumberWithTime2(long meetingNo, long occurrenceTime, String meetingEventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("getMeetingItemDataByNumberWithTime() called with: meetingNo = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], meetingEventId = [")
                .append(meetingEventId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return getMeetingItemDataByNumberWithTimeImpl(meetingNo, occurrenceTime, meetingEventId);
    }

    private native byte[] getMeetingItemDataByIDImpl(String id);

    /**
     * The string id is logged in full, and the returned bytes are serialized meeting data.
     */
    @Override
    public byte[] getMeetingItemDataByID2(String id) {
        Logger4.log(logTag, "getMeetingItemDataByID() called with: meetingID = [" + id + "]");
        return getMeetingItemDataByIDImpl(id);
    }

    private native void getMeetingDetailForSchedulerImpl(long meetingNum, long occurrenceTime, String masterEventId, String requestId);

    /**
     * Void result, so any outcome comes back only outside this method. The request id is logged,
     * so a call can be matched to later log lines.
     */
    @Override
    public void getMeetingDetailForScheduler2(long meetingNum, long occurrenceTime, String masterEventId, String requestId) {
        StringBuilder sb = new StringBuilder();
        sb.append("getMeetingDetailForScheduler() called with: meetingNum = [")
                .append(meetingNum)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(masterEventId)
                .append("], requestId = [")
                .append(requestId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        getMeetingDetailForSchedulerImpl(meetingNum, occurrenceTime, masterEventId, requestId);
    }

    private native boolean isMeetingHasCalendarEventImpl(long meetingNo);

    /**
     * The log prints meetingNo under the label meetingId.
     */
    @Override
    public boolean isMeetingHasCalendarEvent2(long meetingNo) {
        Logger4.log(logTag, "isMeetingHasCalendarEvent() called with: meetingId = [" + meetingNo + "]");
        return isMeetingHasCalendarEventImpl(meetingNo);
    }

    private native boolean getMeetingInfoImpl(String id, String passwd);

    /**
     * The second argument is masked as *** in the log, under the label meetingNo, and passed to
     * native code unchanged. The id is logged in clear text.
     */
    @Override
    public boolean getMeetingInfo2(String id, String passwd) {
        Logger4.log(logTag, "getMeetingInfo() called with: meetingID = [" + id + "], meetingNo = [***]");
        return getMeetingInfoImpl(id, passwd);
    }

    private native boolean getNoFixTimeMeetingsFromCalendarImpl(String jsonParam, String requestId);

    /**
     * The log prints jsonParam under the label callID and requestId under hostId, both in full.
     */
    @Override
    public boolean getNoFixTimeMeetingsFromCalendar2(String jsonParam, String requestId) {
        Logger4.log(logTag, "getNoFixTimeMeetingsFromCalendar() called with: callID = [" + jsonParam + "], hostId = [" + requestId + "]");
        return getNoFixTimeMeetingsFromCalendarImpl(jsonParam, requestId);
    }

    /**
     * Get meeting item from calendar
     */
    private native boolean getMeetingItemDataFromCalendarImpl(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo);

    /**
     * The log prints jsonParam under callID and meetingEventId under masterEventId. All five
     * arguments are forwarded in parameter order.
     */
    @Override
    public boolean getMeetingItemDataFromCalendar2(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo) {
        StringBuilder sb = new StringBuilder();
        sb.append("getMeetingItemDataFromCalendar() called with: callID = [")
                .append(jsonParam)
                .append("], meetingNo = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(meetingEventId)
                .append("], originalMeetingNo = [")
                .append(originalMeetingNo)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return getMeetingItemDataFromCalendarImpl(jsonParam, meetingNo, occurrenceTime, meetingEventId, originalMeetingNo);
    }

    private native boolean listMergedCalendarEventsAndMeetingsImpl(String jsonParam, int days, long ctmCurrent, boolean onlyCache, boolean forceReq, boolean isNewHome);

    /**
     * All six arguments are logged and then forwarded in order. For example, days = 7 and
     * ctmCurrent = 0 appear as "days = [7], ctmCurrent = [0]".
     */
    @Override
    public boolean listMergedCalendarEventsAndMeetings2(String jsonParam, int days, long ctmCurrent, boolean onlyCache, boolean forceReq, boolean isNewHome) {
        StringBuilder sb = new StringBuilder();
        sb.append("listMergedCalendarEventsAndMeetings() called with: callID = [")
                .append(jsonParam)
                .append("], days = [")
                .append(days)
                .append("], ctmCurrent = [")
                .append(ctmCurrent)
                .append("], onlyCache = [")
                .append(onlyCache)
                .append("], forceReq = [")
                .append(forceReq)
                .append("], isNewHome = [")
                .append(isNewHome)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return listMergedCalendarEventsAndMeetingsImpl(jsonParam, days, ctmCurrent, onlyCache, forceReq, isNewHome);
    }

    private native boolean scheduleMeetingImpl(byte[] meetingInfo, String timeZone, String scheduleFor);

    /**
     * Only meetingInfo.length is logged, not the bytes themselves. A 120-byte buffer logs
     * "meetingInfo length = [120]". A null meetingInfo throws NullPointerException here, before
     * native code is reached.
     */
    @Override
    public boolean scheduleMeeting2(byte[] meetingInfo, String timeZone, String scheduleFor) {
        StringBuilder sb = new StringBuilder();
        sb.append("scheduleMeeting() called with: meetingInfo length = [")
                .append(meetingInfo.length)
                .append("], timeZone = [")
                .append(timeZone)
                .append("], scheduleFor = [")
                .append(scheduleFor)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return scheduleMeetingImpl(meetingInfo, timeZone, scheduleFor);
    }

    private native boolean editMeetingWithTimeImpl(byte[] meetingInfoByDataBase, String clientState, long occurrenceTime, String meetingEventId);

    /**
     * Reading meetingInfoByDataBase.length throws NullPointerException on a null array before the
     * native call. clientState is printed under the label timeZone.
     */
    @Override
    public boolean editMeetingWithTime2(byte[] meetingInfoByDataBase, String clientState, long occurrenceTime, String meetingEventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("editMeetingWithTime() called with: meetingInfo length = [")
                .append(meetingInfoByDataBase.length)
                .append("], timeZone = [")
                .append(clientState)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(meetingEventId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return editMeetingWithTimeImpl(meetingInfoByDataBase, clientState, occurrenceTime, meetingEventId);
    }

    private native boolean editWebinarImpl(long meetingNo, long occurrenceTime, String masterEventId);

    /**
     * Three plain values are logged and forwarded unchanged. Nothing is checked in Java.
     */
    @Override
    public boolean editWebinar2(long meetingNo, long occurrenceTime, String masterEventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("editWebinar() called with: meetingNo = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(masterEventId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return editWebinarImpl(meetingNo, occurrenceTime, masterEventId);
    }

    private native boolean createIcsFileFromMeetingImpl(byte[] meetingInfo, String[] filePath, String timeZoneName, long occurrenceTime, String masterEventId);

    /**
     * Arrays.toString prints a null filePath as "null", but a null meetingInfo throws
     * NullPointerException on .length before native code runs.
     */
    @Override
    public boolean createIcsFileFromMeeting2(byte[] meetingInfo, String[] filePath, String timeZoneName, long occurrenceTime, String masterEventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("createIcsFileFromMeeting() called with: meetingInfo length = [")
                .append(meetingInfo.length)
                .append("], filePath = [")
                .append(Arrays.toString(filePath))
                .append("], timeZoneName = [")
                .append(timeZoneName)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(masterEventId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return createIcsFileFromMeetingImpl(meetingInfo, filePath, timeZoneName, occurrenceTime, masterEventId);
    }

    private native boolean deleteCalendarEventImpl(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo, String recurringEventId, String icsUID, String eventID);

    /**
     * The log prints recurringEventId under calendarId, icsUID under eventId and eventID under
     * recurEventId, with jsonParam as callId. Values appear in parameter order, which is also the
     * order passed to native code.
     */
    @Override
    public boolean deleteCalendarEvent2(String jsonParam, long meetingNo, long occurrenceTime, String meetingEventId, long originalMeetingNo, String recurringEventId, String icsUID, String eventID) {
        StringBuilder sb = new StringBuilder();
        sb.append("deleteCalendarEvent() called with: callId = [")
                .append(jsonParam)
                .append("], meetingNo = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], meetingEventId = [")
                .append(meetingEventId)
                .append("], originalMeetingNo = [")
                .append(originalMeetingNo)
                .append("], calendarId = [")
                .append(recurringEventId)
                .append("], eventId = [")
                .append(icsUID)
                .append("], recurEventId = [")
                .append(eventID)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return deleteCalendarEventImpl(jsonParam, meetingNo, occurrenceTime, meetingEventId, originalMeetingNo, recurringEventId, icsUID, eventID);
    }

    private native boolean deleteMeetingBySrcImpl(long oldMeetingItemId, String clientState, long occurrenceTime, String meetingEventId);

    /**
     * The log prints oldMeetingItemId under meetingId and clientState under delSrc.
     */
    @Override
    public boolean deleteMeetingBySrc2(long oldMeetingItemId, String clientState, long occurrenceTime, String meetingEventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("deleteMeetingBySrc() called with: meetingId = [")
                .append(oldMeetingItemId)
                .append("], delSrc = [")
                .append(clientState)
                .append("], occurrenceTime = [")
                .append(occurrenceTime)
                .append("], masterEventId = [")
                .append(meetingEventId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return deleteMeetingBySrcImpl(oldMeetingItemId, clientState, occurrenceTime, meetingEventId);
    }

    private native boolean callOutRoomSystemImpl(String zrNumber, int zrDevIndex, int zrDevType);

    /**
     * The log prints zrNumber under data, zrDevIndex under deviceType and zrDevType under
     * roomEncrypt. The three values go to native code in that order.
     */
    @Override
    public boolean callOutRoomSystem2(String zrNumber, int zrDevIndex, int zrDevType) {
        Logger4.log(logTag, "callOutRoomSystem() called with: data = [" + zrNumber + "], deviceType = [" + zrDevIndex + "], roomEncrypt = [" + zrDevType + "]");
        return callOutRoomSystemImpl(zrNumber, zrDevIndex, zrDevType);
    }

    private native boolean getRoomDevicesImpl(List<RoomDevice> list);

    /**
     * list.size() is logged before the call, so it shows the size on entry. A null list throws
     * NullPointerException here. The same list reference is passed to native code.
     */
    @Override
    public boolean getRoomDevices2(List<RoomDevice> list) {
        Logger4.log(logTag, "getRoomDevices() called with: devices size = [" + list.size() + "]");
        return getRoomDevicesImpl(list);
    }

    private native boolean sendMeetingParingCodeImpl(long meetingID, String meetingEventId);

    /**
     * The log prints meetingEventId under the label paringCode.
     */
    @Override
    public boolean sendMeetingParingCode2(long meetingID, String meetingEventId) {
        Logger4.log(logTag, "sendMeetingParingCode() called with: meetingId = [" + meetingID + "], paringCode = [" + meetingEventId + "]");
        return sendMeetingParingCodeImpl(meetingID, meetingEventId);
    }

    private native boolean onAutoCallActionImpl(String meetingNo, long actionType, long zrDevIndex, int zrDevType, long userId);

    /**
     * The log prints, in parameter order, meetingNo as reminderId, actionType as startTime,
     * zrDevIndex as endTime, zrDevType as action and userId as nextCallTime.
     */
    @Override
    public boolean onAutoCallAction2(String meetingNo, long actionType, long zrDevIndex, int zrDevType, long userId) {
        StringBuilder sb = new StringBuilder();
        sb.append("onAutoCallAction() called with: reminderId = [")
                .append(meetingNo)
                .append("], startTime = [")
                .append(actionType)
                .append("], endTime = [")
                .append(zrDevIndex)
                .append("], action = [")
                .append(zrDevType)
                .append("], nextCallTime = [")
                .append(userId)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return onAutoCallActionImpl(meetingNo, actionType, zrDevIndex, zrDevType, userId);
    }

    private native boolean autoCallRunningLateImpl(long meetingNo, long actionType, String zrDevIndex, long zrDevType);
    /**
     * The log prints actionType under occurrenceTime, zrDevIndex under masterEventId and zrDevType
     * under nextCallTime. All four values are forwarded unchanged.
     */
    @Override
    public boolean autoCallRunningLate2(long meetingNo, long actionType, String zrDevIndex, long zrDevType) {
        StringBuilder sb = new StringBuilder();
        sb.append("autoCallRunningLate() called with: meetingNumber = [")
                .append(meetingNo)
                .append("], occurrenceTime = [")
                .append(actionType)
                .append("], masterEventId = [")
                .append(zrDevIndex)
                .append("], nextCallTime = [")
                .append(zrDevType)
                .append("]");
        Logger4.log(logTag, sb.toString());
        return autoCallRunningLateImpl(meetingNo, actionType, zrDevIndex, zrDevType);
    }

    private native int tryGetOnZoomEventJoinBtnStatusImpl(String meetingDirectJoinUrl);
    /**
     * The full join URL is logged, and the int status comes straight from native code.
     */
    @Override
    public int tryGetOnZoomEventJoinBtnStatus2(String meetingDirectJoinUrl) {
        Logger4.log(logTag, "tryGetOnZoomEventJoinBtnStatus() called with: directJoinUrl = [" + meetingDirectJoinUrl + "]");
        return tryGetOnZoomEventJoinBtnStatusImpl(meetingDirectJoinUrl);
    }

    private native int getOnZoomEventJoinBtnStatusFromBufferImpl(String meetingDirectJoinUrl);
    /**
     * Takes the same URL argument and writes the same kind of log line as
     * tryGetOnZoomEventJoinBtnStatus2, but calls a separate native method whose int result is
     * returned unchanged.
     */
    @Override
    public int getOnZoomEventJoinBtnStatusFromBuffer2(String meetingDirectJoinUrl) {
        Logger4.log(logTag, "getOnZoomEventJoinBtnStatusFromBuffer() called with: directJoinUrl = [" + meetingDirectJoinUrl + "]");
        return getOnZoomEventJoinBtnStatusFromBufferImpl(meetingDirectJoinUrl);
    }
}

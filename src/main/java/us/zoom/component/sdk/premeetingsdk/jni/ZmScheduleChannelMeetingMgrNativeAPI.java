/*
 * Bridges channel-meeting scheduling requests to native code, and every public method first hands
 * Logger4 a message naming the call and its arguments. The plain methods then call a private
 * native method and return its result unchanged. getIMChanelRemindedUpcomingItem parses a native
 * byte buffer into a protobuf list and turns every failure into null. searchMeetingAttendeesV2
 * returns null or an empty string before reaching native code when its input is incomplete.
 * monitorMeetingAssetsCardInteraction passes its strings through StringUtils.safeString first.
 */
package us.zoom.component.sdk.premeetingsdk.jni;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.proguard.IScheduleChannelMeetingMgrNativeAPI;
import us.zoom.proguard.ScheduleMeetingBean;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.Logger4;

public class ZmScheduleChannelMeetingMgrNativeAPI implements IScheduleChannelMeetingMgrNativeAPI {
    private static final String TAG = "ZmScheduleChannelMeetingMgrNativeAPI";

    @Override
    public boolean joinMeeting(String sessionID, long meetingNumber, String password) {
        StringBuilder builder = new StringBuilder("joinMeeting() called with: sessionID = [" + sessionID + "], meetingNumber = [" + meetingNumber);
        builder.append("], password = [");
        // the password itself is never written to the log
        builder.append("***");
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        // Masking affects only the log text; the real password is passed to the native call
        // unchanged.
        return joinMeetingImpl(sessionID, meetingNumber, password);
    }

    @Override
    public boolean startMeeting(String sessionID, long meetingNumber) {
        StringBuilder builder = new StringBuilder("startMeeting() called with: sessionID = [" + sessionID + "], meetingNumber = [" + meetingNumber);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        return startMeetingImpl(sessionID, meetingNumber);
    }

    @Override
    public boolean isUserInMeeting(String jid, long meetingNumber) {
        StringBuilder builder = new StringBuilder("isUserInMeeting() called with: jid = [" + jid + "], meetingNumber = [" + meetingNumber);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        // No argument is checked here; a null jid goes straight to the native call.
        return isUserInMeetingImpl(jid, meetingNumber);
    }

    @Override
    public List<String> getMeetingAttendees(String sessionID, long meetingNumber) {
        StringBuilder builder = new StringBuilder("getMeetingAttendees() called with: sessionID = [" + sessionID + "], meetingNumber = [" + meetingNumber);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        return getMeetingAttendeesImpl(sessionID, meetingNumber);
    }

    @Override
    public List<String> searchMeetingAttendees(String key, long meetingNumber) {
        StringBuilder builder = new StringBuilder("searchMeetingAttendees() called with: key = [" + key + "], meetingNumber = [" + meetingNumber);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        return searchMeetingAttendeesImpl(key, meetingNumber);
    }

    @Override
    public IMProtos.IMChanelRemindedUpcomingItemList getIMChanelRemindedUpcomingItem(String sessionId) {
        Logger4.d(TAG, "getIMChanelRemindedUpcomingItem() called with: sessionId = [" + sessionId + "]");
        // A null or empty session id returns null without any native call.
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        try {
            byte[] buff = getIMChanelRemindedUpcomingItemImpl(sessionId);
            // A null buffer means the native side has nothing to give, and it is reported as null
            // rather than as an empty list.
            if (buff == null) {
                return null;
            }
            // parseFrom throws on malformed bytes, and the catch below handles that.
            return IMProtos.IMChanelRemindedUpcomingItemList.parseFrom(buff);
        } catch (Exception e) {
            Logger4.e(TAG, e, "getIMChanelRemindedUpcomingItem error.");
            return null;
        }
    }

    @Override
    public void registerUICallBack() {
        Logger4.d(TAG, "registerUICallBack() called");
        registerUICallBackImpl();
    }

    @Override
    public String searchMeetingAttendeesV2(String key, ScheduleMeetingBean scheduleMeetingBean) {
        Logger4.d(TAG, "searchMeetingAttendeesV2() called with: key = [" + key + "], scheduleMeetingBean = [" + scheduleMeetingBean + "]");
        String result = null;
        // A null bean yields null, which callers can tell apart from the empty string returned
        // below.
        if (scheduleMeetingBean == null) {
            return null;
        }
        // If either id is null or empty the result is an empty string and native code is not
        // called. For example, a bean with a session id but an empty event id returns an empty
        // string.
        if (StringUtils.isEmptyOrNull(scheduleMeetingBean.getSessionId()) || StringUtils.isEmptyOrNull(scheduleMeetingBean.getEventId())) {
            result = "";
        } else {
            // The third native argument is always an empty string, and the bean's start and end
            // times are passed through as longs.
            result = searchMeetingAttendeesV2Impl(key, scheduleMeetingBean.getSessionId(), "", scheduleMeetingBean.getEventId(), scheduleMeetingBean.getStartTime(), scheduleMeetingBean.getEndTime());
        }
        return result;
    }

    @Override
    public void monitorHeaderVideoIconInteraction(int location) {
        Logger4.d(TAG, "monitorHeaderVideoIconInteraction() called with: location = [" + location + "]");
        monitorHeaderVideoIconInteractionImpl(location);
    }

    @Override
    public String requestShareMeetingAssets(int type, String sessionId, String meetingId, String requestId) {
        // The message labels type as category and requestId as messageId, so search the log for
        // those names.
        StringBuilder builder = new StringBuilder("requestShareMeetingAssets() called with: category = [" + type + "], sessionId = [" + sessionId + "], meetingId = [");
        Logger4.d(TAG, builder.append(meetingId).append("], messageId = [").append(requestId).append("]").toString());
        // The native string is returned unchanged, with no null or empty check.
        return requestShareMeetingAssetsImpl(type, sessionId, meetingId, requestId);
    }

    @Override
    public void monitorMeetingAssetsCardInteraction(int type, String sessionId, String requestId) {
        // Here type is logged as location and requestId as messageId.
        StringBuilder builder = new StringBuilder("monitorMeetingAssetsCardInteraction() called with: location = [" + type + "], sessionId = [" + sessionId + "], messageId = [");
        builder.append(requestId);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        // The log line above shows the raw values, while the native call receives them after
        // StringUtils.safeString.
        monitorMeetingAssetsCardInteractionImpl(type, StringUtils.safeString(sessionId), StringUtils.safeString(requestId));
    }

    private native boolean joinMeetingImpl(String sessionID, long meetingNumber, String password);

    private native boolean startMeetingImpl(String sessionID, long meetingNumber);

    private native boolean isUserInMeetingImpl(String jid, long meetingNumber);

    /**
     * The native side builds the List directly, so the caller gets whatever list object it
     * returns.
     */
    private native List<String> getMeetingAttendeesImpl(String sessionID, long meetingNumber);

    private native void registerUICallBackImpl();

    private native List<String> searchMeetingAttendeesImpl(String key, long meetingNumber);

    private native byte[] getIMChanelRemindedUpcomingItemImpl(String sessionId);

    private native String searchMeetingAttendeesV2Impl(String key, String sessionId, String extra, String eventId, long startTime, long endTime);

    private native void monitorHeaderVideoIconInteractionImpl(int location);

    private native String requestShareMeetingAssetsImpl(int type, String sessionId, String meetingId, String requestId);

    private native void monitorMeetingAssetsCardInteractionImpl(int type, String sessionId, String requestId);
}

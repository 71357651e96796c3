/*
 * Forwards move-meeting requests to native methods and returns their int results unchanged. start
 * and end first build a message with a StringBuilder that names every argument and hand it to
 * Logger4. stop does no logging, and setEventSink logs only its own name.
 */
package us.zoom.component.sdk.premeetingsdk.jni;

import us.zoom.proguard.IMoveMeetingHelperNativeAPI;
import us.zoom.proguard.Logger4;

public class ZmMoveMeetingHelperNativeAPI implements IMoveMeetingHelperNativeAPI {
    public static final String TAG = "ZmMoveMeetingHelper";

    @Override
    public int start(long meetingNumber, String paringCode, String psw, String vanityMeetingName, boolean fromUltrasoundDetect) {
        // The pairing code and vanity name appear in the message in full; only the password is
        // masked.
        StringBuilder builder = new StringBuilder("start() called with: meetingNumber = [" + meetingNumber + "], paringCode = [" + paringCode);
        builder.append("], psw = [");
        // the password itself is never written to the log
        builder.append("***");
        builder.append("], vanityMeetingName = [");
        builder.append(vanityMeetingName);
        builder.append("], fromUltrasoundDetect = [");
        builder.append(fromUltrasoundDetect);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        // Masking affects only the log text; the real password is still passed to the native call.
        return startImpl(meetingNumber, paringCode, psw, vanityMeetingName, fromUltrasoundDetect);
    }

    @Override
    public int end(boolean endMeeting, String paringCode, String roomJid) {
        // A null roomJid or pairing code is written into the message as the text null by
        // StringBuilder.
        StringBuilder builder = new StringBuilder("end() called with: endMeeting = [" + endMeeting + "], paringCode = [" + paringCode + "], roomJid = [");
        builder.append(roomJid);
        builder.append("]");
        Logger4.d(TAG, builder.toString());
        return endImpl(endMeeting, paringCode, roomJid);
    }

    @Override
    public int stop() {
        return stopImpl();
    }

    @Override
    public void setEventSink() {
        Logger4.d(TAG, "setEventSink() called ");
        setEventSinkImpl();
    }


    private native int startImpl(long meetingNumber, String paringCode, String psw, String vanityMeetingName, boolean fromUltrasoundDetect);

    private native int endImpl(boolean endMeeting, String paringCode, String roomJid);

    private native int stopImpl();

    private native void setEventSinkImpl();
}

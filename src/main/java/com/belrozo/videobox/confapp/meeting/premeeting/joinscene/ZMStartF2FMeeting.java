/*
 * Starts a face-to-face meeting for an event id through the PT service. It passes the native
 * handle of the ZmQuickStartF2FMeetingCallback singleton to that call. It returns 0 when the
 * service accepts the request, 1 for a null context and 11 when the service refuses it.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.PTServiceHelper;

public class ZMStartF2FMeeting implements IStartConfrence {
    private static final String TAG = "ZMStartF2FMeeting";
    private final int mConfType;
    private String mEventId;

    /**
     * Uses 0 as the extra argument, which is only logged.
     */
    @Override
    public int startConfrence(Context context) {
        return startConfrence(context, 0);
    }

    /**
     * The int argument appears only in the memlog entry. The result comes straight from the
     * service call, and listeners hear the same outcome through NotifyStartF2FMeetingStart.
     */
    public int startConfrence(Context context, int i) {
        MemLogEx.memlog("2Fno814fdIm", 1006, 1, "startF2FConfrence:", i);
        Logger4.info(TAG, "startConfrence mEventId==" + this.mEventId);
        if (context == null) {
            return 1;
        }
        // Marks the conference UI as preloaded before the request; the callback's failure path in
        // NotifyStartF2FMeetingResult sets this back to false.
        VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(true);
        ZmQuickStartF2FMeetingCallback.getInstance().init();
        boolean startF2FMeeting = startF2FMeeting(this.mEventId);
        ZmQuickStartF2FMeetingCallback.getInstance().NotifyStartF2FMeetingStart(startF2FMeeting);
        // For example, a service result of false gives 11 and true gives 0.
        return startF2FMeeting ? 0 : 11;
    }

    public ZMStartF2FMeeting(int confType, String eventId) {
        this.mConfType = confType;
        this.mEventId = eventId;
    }

    private boolean startF2FMeeting(String eventId) {
        return PTServiceHelper.INSTANCE.getService().startF2FMeeting(eventId, ZmQuickStartF2FMeetingCallback.getInstance().getNativeHandle());
    }
}

/*
 * A lazily created singleton that owns a native handle and relays face-to-face meeting start
 * events to registered listeners. The handle comes from nativeInit on the first call to init,
 * getNativeHandle or NotifyStartF2FMeetingStart. Zero means uninitialized, and a failed nativeInit
 * leaves it zero so a later call tries again. NotifyStartF2FMeetingStart reports whether the
 * request was accepted. NotifyStartF2FMeetingResult reports the final result: on 0 it schedules
 * the conference start, otherwise it clears the preload flag and shows the error message. finalize
 * releases a nonzero handle.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMStartConfrenceConfIntentWrapper;

import us.zoom.proguard.ConfAudioManager;
import us.zoom.proguard.IListener2;
import us.zoom.proguard.ListenerList;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingFeatureUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.IconToast;
import us.zoom.videomeetings.R;

public class ZmQuickStartF2FMeetingCallback {
    private static final String TAG = "ZmQuickStartF2FMeetingCallback";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ZmQuickStartF2FMeetingCallback sIntance;
    private final ListenerList mStartVoiceRecorderMeetingStateListeners = new ListenerList();
    /**
     * Zero doubles as the not-initialized marker tested by initialized().
     */
    private long mNativeHandle = 0;

    public interface IStartVoiceRecorderMeetingStateListener extends IListener2 {
        void onStartVoiceRecorderMeetingStateEnd(boolean success);

        void onStartVoiceRecorderMeetingStateStart(boolean success);
    }

    private void checkAndInit() {
        if (!initialized()) {
            init();
        }
    }

    public static ZmQuickStartF2FMeetingCallback getInstance() {
        if (sIntance == null) {
            sIntance = new ZmQuickStartF2FMeetingCallback();
        }
        return sIntance;
    }

    private boolean initialized() {
        return this.mNativeHandle != 0;
    }

    private native long nativeInit();

    private native void nativeUninit(long handle);

    /**
     * Only a result of 0 counts as success; for example, 0 gives every listener true and 5 gives
     * them false.
     */
    public void NotifyStartF2FMeetingResult(int result, String info, String errorMsg) {
        Logger4.debug(TAG, "NotifyStartF2FMeetingResult() called with: result = [" + result + "], info = [" + info + "], errorMsg = [" + errorMsg + "] NotifyStartF2FMeetingResult: hasF2FMeeting: " + ConfAudioManager.getInstance().hasF2FMeeting());
        // Set inside the loop but depends only on result, so every listener receives the same
        // value.
        boolean success = false;
        for (IListener2 listener : this.mStartVoiceRecorderMeetingStateListeners.getAll()) {
            if (result == 0) {
                success = true;
            }
            ((IStartVoiceRecorderMeetingStateListener) listener).onStartVoiceRecorderMeetingStateEnd(success);
        }
        if (result == 0) {
            // The front activity is looked up when the delayed task runs, not now, so the current
            // one is used; if none exists then, no conference is started.
            MeetingFeatureUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZMActivity frontActivity = ZMActivity.getFrontActivity();
                    if (frontActivity != null) {
                        MeetingFeatureUtils.startConference(frontActivity, new ZMStartConfrenceConfIntentWrapper());
                    }
                }
            }, MeetingFeatureUtils.getStartDelay(false));
            return;
        }
        // Undoes the preload flag set before the request. The toast is shown only while some
        // activity is in front.
        VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false);
        if (ZMActivity.getFrontActivity() != null) {
            IconToast.INSTANCE.show(errorMsg, 1, R.drawable.zm_ic_warning);
        }
    }

    /**
     * Initializes the native handle first if needed, then reports the request outcome to every
     * listener.
     */
    public void NotifyStartF2FMeetingStart(boolean success) {
        checkAndInit();
        for (IListener2 listener : this.mStartVoiceRecorderMeetingStateListeners.getAll()) {
            ((IStartVoiceRecorderMeetingStateListener) listener).onStartVoiceRecorderMeetingStateStart(success);
        }
    }

    /**
     * An existing registration of the same object is removed before adding it, so repeated adds do
     * not register it twice.
     */
    public void addStartVoiceRecorderMeetingStateListener(IStartVoiceRecorderMeetingStateListener iStartVoiceRecorderMeetingStateListener) {
        IListener2[] listeners = this.mStartVoiceRecorderMeetingStateListeners.getAll();
        for (int i = 0; i < listeners.length; i++) {
            IListener2 listener = listeners[i];
            if (listener == iStartVoiceRecorderMeetingStateListener) {
                removeStartVoiceRecorderMeetingStateListener((IStartVoiceRecorderMeetingStateListener) listener);
            }
        }
        this.mStartVoiceRecorderMeetingStateListeners.add(iStartVoiceRecorderMeetingStateListener);
    }

    /**
     * Releases the native handle only when one was created; a zero handle means nativeInit never
     * succeeded.
     */
    @Override
    public void finalize() throws Throwable {
        long handle = this.mNativeHandle;
        if (handle != 0) {
            nativeUninit(handle);
        }
        super.finalize();
    }

    public long getNativeHandle() {
        checkAndInit();
        return this.mNativeHandle;
    }

    /**
     * Catches Throwable so a failure loading or running the native code is logged instead of
     * thrown; the handle then stays zero.
     */
    public void init() {
        if (!initialized()) {
            try {
                this.mNativeHandle = nativeInit();
            } catch (Throwable th) {
                Logger4.error(TAG, th, "init ZmQuickStartF2FMeetingCallback failed");
            }
        }
    }

    public void removeStartVoiceRecorderMeetingStateListener(IStartVoiceRecorderMeetingStateListener iStartVoiceRecorderMeetingStateListener) {
        this.mStartVoiceRecorderMeetingStateListeners.remove(iStartVoiceRecorderMeetingStateListener);
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ZmQuickStartF2FMeetingCallback() {
    }
}

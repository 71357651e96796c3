package us.zoom.component.sdk.meetingsdk.jni.universalui;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.IJoinSessionUniversalUi;

/**
 * Bridge for join-session UI checks. Before the SDK is initialized, canEnterBackstageBtnShow
 * reports false and the sign-button event is not added.
 */
public class ZmJoinSessionUniversalUINative implements IJoinSessionUniversalUi {
    private static final String TAG = "ZmJoinSessionUniversalUINative";

    private native void addWaitingForHostSignButtonClickedEventImpl();

    private native boolean canEnterBackstageBtnShowImpl();

    /**
     * Check whether can show 'Enter Backstage' button or not.
     */
    @Override
    public boolean canEnterBackstageBtnShow() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return canEnterBackstageBtnShowImpl();
    }

    /**
     * Add event when the sign button in the waiting for host view is clicked.
     */
    @Override
    public void addWaitingForHostSignButtonClickedEvent() {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        addWaitingForHostSignButtonClickedEventImpl();
    }
}

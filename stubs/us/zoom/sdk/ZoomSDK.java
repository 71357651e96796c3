// Stand-in for the meeting SDK's facade (us.zoom.sdk.ZoomSDK). The meeting SDK is an engine that is
// not rebuilt here: initialize answers that it is not set up. Only the members the app calls.
package us.zoom.sdk;

import android.content.Context;

public final class ZoomSDK {
    private static final ZoomSDK INSTANCE = new ZoomSDK();

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public String getVersion(Context context) {
        return "stand-in";
    }

    public boolean isInitialized() {
        return false;
    }

    /** Answers error 100 (unknown): no meeting engine is set up on this build. */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        listener.onZoomSDKInitializeResult(100, 0);
    }

    /** None while the SDK is not initialized, which it never is here. */
    public MeetingService getMeetingService() {
        return null;
    }
}

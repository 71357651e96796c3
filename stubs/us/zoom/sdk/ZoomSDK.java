// Stand-in for the meeting SDK's facade (us.zoom.sdk.ZoomSDK, not in this tree), written over the
// SDK's own classes that the tree holds: initialize runs the SDK's own initialisation
// (ZmMeetingSDKMgr.initialize, which loads the engine's native libraries) and reports what it left.
// The engine itself is not rebuilt, so its libraries do not load and the SDK stays uninitialised.
// Only the members the app calls.
package us.zoom.sdk;

import android.content.Context;
import android.os.Build;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.Logger4;

public final class ZoomSDK {
    private static final String TAG = "ZoomSDK";
    private static final ZoomSDK INSTANCE = new ZoomSDK();

    /** The init result codes the app's listener tells apart (success; device not supported). */
    private static final int SUCCESS = 0;
    private static final int DEVICE_NOT_SUPPORTED = 99;

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public String getVersion(Context context) {
        return "stand-in";
    }

    public boolean isInitialized() {
        return ZmMeetingSDKMgr.INSTANCE.isInitialized();
    }

    /**
     * Runs the SDK's own initialisation with the meeting mode its lifecycle uses (1), and reports
     * success only when that left the SDK initialised. A library that cannot be loaded (the engine
     * stand-in's "nothing there") leaves it uninitialised, so the next call tries again.
     */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        boolean isNeonSupported = Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("arm");
        try {
            ZmMeetingSDKMgr.INSTANCE.initialize(isNeonSupported, 1);
        } catch (UnsatisfiedLinkError e) {
            Logger4.error(TAG, e, "initialize: the meeting engine's libraries are not on this device");
        }
        listener.onZoomSDKInitializeResult(isInitialized() ? SUCCESS : DEVICE_NOT_SUPPORTED, 0);
    }

    /**
     * None until the SDK is initialised. An initialised SDK would hand joins to its meeting process
     * (ZmMeetingService), which is not in the build yet, so none then either.
     */
    public MeetingService getMeetingService() {
        return null;
    }

    /** None: no meeting runs here (its meeting process is not in the build). */
    public InMeetingService getInMeetingService() {
        return null;
    }
}

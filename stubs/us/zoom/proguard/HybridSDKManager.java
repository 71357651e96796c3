package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos;
import us.zoom.hybridsdk.api.IZMHybridSDK;
import us.zoom.hybridsdk.api.IZMHybridSDKConfMgr;
import us.zoom.hybridsdk.api.IZMHybridSDKConfUISink;
import us.zoom.hybridsdk.enums.ZoomHybridSDKError;
import us.zoom.hybridsdk.internal.ZMHybridSDKConfUIMessageRouter;

/**
 * Stand-in for the hybrid SDK's manager (not in this tree), part of the engine stand-in: the
 * hybrid conference runs in the meeting engine, which is not here. A created SDK keeps its
 * conference UI sinks and its UI message router; the router gets no native handle, so it
 * registers no node, and no conference is joined or left.
 */
public final class HybridSDKManager {
    private static final String TAG = "HybridSDKManager";

    private HybridSDKManager() {
    }

    public static IZMHybridSDK createHybridSDK(int sdkType) {
        Logger4.info(TAG, "createHybridSDK, type=" + sdkType);
        return new HybridSDK();
    }

    public static void destroyHybridSDK(IZMHybridSDK sdk) {
        if (sdk instanceof HybridSDK) {
            ((HybridSDK) sdk).confMgr.sinks.clear();
        }
    }

    private static final class HybridSDK implements IZMHybridSDK {
        final ConfMgr confMgr = new ConfMgr();

        @Override
        public void initialize(ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams params) {
            Logger4.info(TAG, "initialize, web view " + params.getPreconfuiwebviewid() + ": no engine");
        }

        @Override
        public IZMHybridSDKConfMgr getConfMgr() {
            return confMgr;
        }
    }

    private static final class ConfMgr implements IZMHybridSDKConfMgr {
        final List<IZMHybridSDKConfUISink> sinks = new ArrayList<>();
        private final ZMHybridSDKConfUIMessageRouter router = new ZMHybridSDKConfUIMessageRouter();

        @Override
        public void addConfUISink(IZMHybridSDKConfUISink sink) {
            if (!sinks.contains(sink)) {
                sinks.add(sink);
            }
        }

        @Override
        public ConfUiMessageRouter getUIMessageRouter() {
            return router;
        }

        /** No result: the engine that joins is not here. */
        @Override
        public ZoomHybridSDKError joinHybridConference(ZoomHybridSDKProtos.ZoomHybridSDKDefaultConfJoinParam joinParam) {
            return null;
        }

        /** No result: the engine that joins is not here. */
        @Override
        public ZoomHybridSDKError joinHybridVideoSDKConference(ZoomHybridSDKProtos.ZoomHybridVideoSDKConfJoinParam joinParam) {
            return null;
        }

        @Override
        public ZoomHybridSDKError leaveHybridConference(boolean isConfEnd) {
            return ZoomHybridSDKError.ZoomHybridSDKError_ConfMgr_EndConf_Failed;
        }

        @Override
        public void removeConfUISink(IZMHybridSDKConfUISink sink) {
            sinks.remove(sink);
        }
    }
}

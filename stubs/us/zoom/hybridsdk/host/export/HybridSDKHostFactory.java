package us.zoom.hybridsdk.host.export;

import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfMgr;
import us.zoom.hybridsdk.host.internal.ZMHybridSDKHostConfMgr;

/** Stand-in for the hybrid SDK host's factory (not in this tree): it hands out the host's one conference manager. */
public final class HybridSDKHostFactory {
    private static final ZMHybridSDKHostConfMgr confMgr = new ZMHybridSDKHostConfMgr();

    private HybridSDKHostFactory() {
    }

    public static IZMHybridSDKHostConfMgr getConfMgr() {
        return confMgr;
    }
}

package us.zoom.hybridsdk.api;

import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos;

/**
 * Stand-in for the hybrid SDK's API (not in this tree): what a host calls on the SDK that
 * HybridSDKFactory creates; its conference manager.
 */
public interface IZMHybridSDK {
    void initialize(ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams params);

    IZMHybridSDKConfMgr getConfMgr();
}

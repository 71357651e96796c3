/*
 * Declares the hybrid SDK's conference manager. It joins a regular or video-SDK conference from a
 * protobuf parameter message, leaves a conference, registers UI sinks and exposes the UI message
 * router. Join and leave report a ZoomHybridSDKError.
 */
package us.zoom.hybridsdk.api;

import androidx.annotation.Keep;

import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos;
import us.zoom.hybridsdk.enums.ZoomHybridSDKError;
import us.zoom.proguard.ConfUiMessageRouter;

@Keep
public interface IZMHybridSDKConfMgr {
    void addConfUISink(IZMHybridSDKConfUISink sink);

    ConfUiMessageRouter getUIMessageRouter();

    ZoomHybridSDKError joinHybridConference(ZoomHybridSDKProtos.ZoomHybridSDKDefaultConfJoinParam joinParam);

    ZoomHybridSDKError joinHybridVideoSDKConference(ZoomHybridSDKProtos.ZoomHybridVideoSDKConfJoinParam joinParam);

    ZoomHybridSDKError leaveHybridConference(boolean isConfEnd);

    void removeConfUISink(IZMHybridSDKConfUISink sink);
}

package us.zoom.proguard;

import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit;

/**
 * Stand-in for the meeting SDK's audio/video preview API (not in this tree), which the client
 * implements: the units and session the join flow's preview views draw through, the avatar's
 * subscription (true once the unit is bound) and the camera's (true once it runs on the camera),
 * and a camera action on the camera's unit. Java, so Kotlin callers read its getters as properties.
 */
public interface ZmAVPreviewApi {
    ZmAbsRendererUnit getLipsyncAvatarDrawingUnit();

    ZmAbsRendererUnit getVideoDrawingUnit();

    KeySession getKeyRendererDelegate();

    boolean subscribeAvatar(ZmAbsRendererUnit unit);

    boolean unsubscribeAvatar(ZmAbsRendererUnit unit);

    boolean subscribeCamera(ZmAbsRendererUnit unit, String cameraId);

    boolean unsubscribeCamera(ZmAbsRendererUnit unit);

    boolean rotateCamera(ZmAbsRendererUnit unit, int action);
}

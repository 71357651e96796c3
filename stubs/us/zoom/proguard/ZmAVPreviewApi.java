package us.zoom.proguard;

import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit;

/**
 * Stand-in for the meeting SDK's audio/video preview API (not in this tree), which the client
 * implements: the units and session the join flow's preview views draw through, and the avatar's
 * subscription (true once the unit is bound). Java, so Kotlin callers read its getters as properties.
 */
public interface ZmAVPreviewApi {
    ZmAbsRendererUnit getLipsyncAvatarDrawingUnit();

    KeySession getKeyRendererDelegate();

    boolean subscribeAvatar(ZmAbsRendererUnit unit);

    boolean unsubscribeAvatar(ZmAbsRendererUnit unit);
}

/*
 * Turns a buddy's meta info into an avatar controller builder, so it can be passed wherever a
 * plain function is expected.
 */
package us.zoom.zimmsg.chats.chatinfo.v2

import us.zoom.proguard.AvatarParamsFactory
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Builds Muc Chat related avatar parameters.
 */
internal object BuildMucAvatarParams1 : (ZmBuddyMetaInfo) -> AvatarController.Builder {
    /**
     * Returns the factory's builder unchanged.
     */
    override fun invoke(meta: ZmBuddyMetaInfo): AvatarController.Builder =
        AvatarParamsFactory.getAvatarControllerParamsBuilder(meta)
}

/*
 * Exposes the chat input fragment's session fields as ChatSessionState, read fresh on every call.
 * The factory passes this to panels, the menu controller and buildComposeParams, which uses the
 * session id as the buddy id.
 */
package us.zoom.zmsg.fragment

import us.zoom.proguard.ChatSessionState
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class PanelStateProvider(private val factory: ViewPanelFactory) : ChatSessionState {

    /**
     * The session id comes from the fragment's audioManager value, and the thread id from
     * playbackPosition.
     */
    override fun getSessionId(): String? {
        return factory.fragment.audioManager
    }

    override fun getThreadId(): String? {
        return factory.fragment.playbackPosition
    }

    override fun getBuddyMeta(): ZmBuddyMetaInfo? {
        return factory.fragment.subtitleConfig
    }

    override fun isRobot(): Boolean {
        return factory.fragment.isRobot()
    }

    override fun isZoomRoom(): Boolean {
        return factory.fragment.subtitleConfig?.isZoomRoomContact() == true
    }

    override fun isEditable(): Boolean {
        return factory.fragment.editable
    }

    override fun isEnabled(): Boolean {
        return factory.fragment.enabled
    }

    override fun isRestricted(): Boolean {
        return factory.fragment.restricted
    }
}

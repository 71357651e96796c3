/*
 * Answers MenuStatus questions by reading the chat input fragment live on each call, so the
 * results always follow the fragment's current state. ViewPanelFactory shares one instance among
 * menus, panels and session-mode selection.
 */
package us.zoom.zmsg.fragment

import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.MenuStatus
import us.zoom.proguard.StringUtils

class PanelCondition(private val factory: ViewPanelFactory) : MenuStatus {

    override fun canEdit(): Boolean {
        return factory.fragment.canEdit()
    }

    override fun isRichTextEnabled(): Boolean {
        return factory.fragment.messengerInst.isRichTextEnable()
    }

    /**
     * Tablets never block input; on other devices, blocking follows the fragment's voice setting.
     */
    override fun shouldBlockInput(): Boolean {
        if (DeviceUtil.isTablet()) {
            return false
        }

        return factory.fragment.isVoiceEnabled()
    }

    /**
     * Input is allowed only when the fragment is not blocking it and the chat is not with a Zoom
     * Room contact.
     */
    override fun isInputAllowed(): Boolean {
        return !factory.fragment.isInputBlocked() && !isZoomRoomChat()
    }

    override fun hasNoThread(): Boolean {
        return factory.fragment.playbackPosition == null
    }

    override fun isPrivate(): Boolean {
        return factory.fragment.isPrivateChat
    }

    override fun hasDraftText(): Boolean {
        return !StringUtils.isEmptyOrNull(factory.fragment.draftText)
    }

    override fun isReadOnly(): Boolean {
        return factory.fragment.isReadOnly()
    }

    override fun canSend(): Boolean {
        return factory.fragment.canSend()
    }

    override fun canAttach(): Boolean {
        return factory.fragment.canAttach()
    }

    /**
     * A missing edit text counts as length 0. For example, with content present, a length of 12
     * and a maximum of 10 give true, and with no content the result is always false.
     */
    override fun isTextOverLimit(): Boolean {
        return factory.fragment.hasContent() && (factory.fragment.editText?.length() ?: 0) > factory.fragment.getMaxTextLength()
    }

    override fun isMessageEmpty(): Boolean {
        return factory.fragment.isMessageEmpty()
    }

    override fun isNotifyEnabled(): Boolean {
        return factory.fragment.notifyEnabled
    }

    override fun canUseMentions(): Boolean {
        return factory.fragment.canUseMentions()
    }

    override fun canUseCamera(): Boolean {
        return factory.fragment.canUseCamera()
    }

    /**
     * Reports the fragment's chat-enabled flag; resolveSessionMode picks ChatDisable when this is
     * false.
     */
    override fun canUseVoice(): Boolean {
        return factory.fragment.isChatEnabled()
    }

    /**
     * A null subtitleConfig counts as not being a Zoom Room chat.
     */
    private fun isZoomRoomChat(): Boolean {
        return factory.fragment.subtitleConfig?.isZoomRoomContact() == true
    }
}

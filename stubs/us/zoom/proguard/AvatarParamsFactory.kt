package us.zoom.proguard

import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Stand-in for the meeting SDK's shrunk avatar and menu helper (not in this tree): the members the chat, phone and
 * contact screens call.
 */
object AvatarParamsFactory {
    /**
     * The picture file of a menu row's chat app icon: the path the row holds, else empty. The engine would fetch a
     * missing icon through the messenger; without it there is none to fetch.
     */
    @JvmStatic
    fun getChatAppShortCutPicture(messengerInst: MessengerInstance?, item: Any?): String =
        (item as? ChatAppInfo2)?.iconPath.orEmpty()

    /** A contact's avatar: its local picture, else the initials of its name, coloured by its jid. */
    @JvmStatic
    fun getAvatarControllerParamsBuilder(buddy: ZmBuddyMetaInfo): AvatarController.Builder =
        AvatarController.Builder(true).setAvatarPath(buddy.avatarPath).setName(buddy.screenName, buddy.jid)

    /**
     * The fill of a chat's classification label for the classification's colour index, in the title bar or in a
     * list. The engine's palette of classification colours is not here, so every index gets the neutral label fill.
     */
    @JvmStatic
    fun getClassificationColorRes(color: Int, isTitleBar: Boolean): Int =
        if (isTitleBar) R.color.zm_v2_label_account_status_bg else R.color.zm_v1_gray_3400
}

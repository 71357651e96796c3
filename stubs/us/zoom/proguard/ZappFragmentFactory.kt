package us.zoom.proguard

import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.zapp.chatapp.ZmChatAppFragment
import us.zoom.zapp.chatapp.smartsummary.IMSmartSummaryBottomSheetFragment
import us.zoom.zapp.chatapp.videoapp.ZmChatVideoAppFragment
import us.zoom.zapp.onzoom.ZmOnZoomFragment
import us.zoom.zapp.onzoom.eventslist.ZMEventsEntryFragment
import us.zoom.zapp.phoneapp.sms.PhoneSmsSummaryFragment

/**
 * Stand-in for the meeting SDK's zapp fragment factory (not in this tree): the class name of the fragment that
 * opens a zapp message type, which its callers also use as the fragment's tag, and the client process's zapp
 * module (its app module) with its holder.
 */
object ZappFragmentFactory {
    private val moduleHolder = ZappModuleHolder(ZappAppModule())

    @JvmStatic
    fun getMainZappFragmentClass(type: ZmZappMsgType): String = when (type) {
        ZmZappMsgType.OPEN_CHATAPP_CONTEXT -> ZmChatAppFragment::class.java.name
        ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY -> IMSmartSummaryBottomSheetFragment::class.java.name
        ZmZappMsgType.OPEN_CHAT_VIDEO_APP -> ZmChatVideoAppFragment::class.java.name
        ZmZappMsgType.OPEN_EVENTS_ENTRANCE -> ZMEventsEntryFragment::class.java.name
        ZmZappMsgType.OPEN_PHONE_APP_SMS_SUMMARY -> PhoneSmsSummaryFragment::class.java.name
        else -> ZmOnZoomFragment::class.java.name
    }

    @JvmStatic
    fun getFragmentTag(type: ZmZappMsgType): String = getMainZappFragmentClass(type)

    @JvmStatic
    fun getModuleHolder(): ZappModuleHolder? = moduleHolder

    @JvmStatic
    fun getCurrentModule(): ZappModule? = moduleHolder.getModule()
}

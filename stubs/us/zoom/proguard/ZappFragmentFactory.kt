package us.zoom.proguard

import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.zapp.chatapp.smartsummary.IMSmartSummaryBottomSheetFragment

/**
 * Stand-in for the meeting SDK's zapp fragment factory (not in this tree): the class name of the fragment that
 * opens a zapp message type, which its callers also use as the fragment's tag. Only the smart summary's fragment
 * is in the tree; another type is named by itself.
 */
object ZappFragmentFactory {
    @JvmStatic
    fun getMainZappFragmentClass(type: ZmZappMsgType): String = when (type) {
        ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY -> IMSmartSummaryBottomSheetFragment::class.java.name
        else -> type.name
    }
}

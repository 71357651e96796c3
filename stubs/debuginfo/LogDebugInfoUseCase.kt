package debuginfo

import com.zoho.livechat.android.utils.LiveChatUtil
import common.CommonRepository
import debug.DebugInfoData

/** Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): logs debug information to the SDK's log. */
class LogDebugInfoUseCase(val repository: CommonRepository) {
    fun logDebugInfo(debugInfoData: DebugInfoData) = LiveChatUtil.log(debugInfoData.message)
}

/*
 * Function object that returns all open chat IDs for the Chat type.
 */
package launcher

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal object OpenChatIdsProvider : () -> String? {
    override fun invoke(): String? {
       return LiveChatUtil.getAllOpenChatIds(SalesIQChat.Type.Chat)
    }
}

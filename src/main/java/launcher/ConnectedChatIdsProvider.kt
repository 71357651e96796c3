/*
 * Function object that returns the connected chat IDs for the Chat type.
 */
package launcher

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal object ConnectedChatIdsProvider : () -> String?{
    override fun invoke(): String? {
        return LiveChatUtil.getConnectedChatIds(SalesIQChat.Type.Chat)
    }
}

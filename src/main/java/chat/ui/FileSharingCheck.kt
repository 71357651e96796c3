/*
 * Exposes the file-sharing setting as a no-argument Boolean function.
 */
package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil

object FileSharingCheck : Function0<Boolean> {
    override fun invoke(): Boolean {
        return LiveChatUtil.isFileSharingEnabled()
    }
}

/*
 * A suspend-callable wrapper that returns all open chat ids from LiveChatUtil.
 */
package app.chatstart

import com.zoho.livechat.android.utils.LiveChatUtil

internal object OpenChatIdsCoroutine {
    suspend operator fun invoke(): Collection<String> = LiveChatUtil.getAllOpenChatIds()
}

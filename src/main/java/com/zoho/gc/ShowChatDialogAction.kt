/*
 * Clears the fragment's chat data, keyed by botId for bots and flowId otherwise, and reports
 * through ChatClearDataCallback.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatDialogUtil

class ShowChatDialogAction(private val fragment: ChatFragment2) : Function0<Unit> {
	override fun invoke() {
		val chatId = if (fragment.isBot) fragment.botId else fragment.flowId
		ChatDialogUtil.clearChatData(fragment.requireContext(), chatId, ChatClearDataCallback(fragment))
	}
}

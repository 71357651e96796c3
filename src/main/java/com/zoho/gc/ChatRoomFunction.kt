package com.zoho.gc

import com.zoho.gc.chat.util.ChatDialogUtil
import app.delegates.ItemState

// Runs one of several actions, chosen by switchId, on the given target.
class ChatRoomFunction(private val target: Any?, private val switchId: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (switchId) {
			0 -> {
				val fragment = target as ChatFragment2
				val chatId = if (fragment.isBot) fragment.botId else fragment.flowId
				// Clears data the same way as the proceed action, but with the callback tied to
				// closing the chat.
				ChatDialogUtil.clearChatData(fragment.requireContext(), chatId, FinishOnClearCallback(fragment))
				Unit
			}
			// The reader's page colour: the background of the theme set for the book (null when none is).
			else -> (target as ItemState).theme.value?.backgroundColor
		}
	}
}

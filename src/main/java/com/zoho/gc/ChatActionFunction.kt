/*
 * Case 0 clears a chat fragment's stored data, keyed by botId for bot chats and flowId otherwise,
 * through a ChatDataClearCallback and returns Unit. Case 1 returns a Boolean, and any other id
 * returns CLAllFragment.J8's result.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatDialogUtil
import org.readium.r2.shared.publication.epub.EpubLayout
import app.delegates.ItemState
import us.zoom.zimmsg.teamchat.chatlist.all.CLAllFragment

// Runs one of several actions, chosen by switchId, on the given target.
class ChatActionFunction(private val target: Any?, private val switchId: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (switchId) {
			0 -> {
				val fragment = target as ChatFragment2
				val chatId = if (fragment.isBot) fragment.botId else fragment.flowId
				ChatDialogUtil.clearChatData(fragment.requireContext(), chatId, ChatDataClearCallback(fragment))
				Unit
			}
			1 -> {
				val state = target as ItemState
				// True only for a reflowable layout whose reflowOption is also non-null.
				state.layout == EpubLayout.REFLOWABLE && state.readerPreference.preferences.reflowOption != null
			}
			else -> CLAllFragment.J8(target as CLAllFragment?)
		}
	}
}

/*
 * Case 0 reacts to a session state for a chat fragment. Only SESSION_EXPIRED acts: it sets a
 * global dialog flag, clears the chat's stored data with NoOpClearDataCallback and shows a short
 * toast, and every case 0 call returns Unit. Other ids return the named static method's result.
 */
package com.zoho.gc

import android.widget.Toast
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ZDGCSessionInfo
import us.zoom.proguard.n15
import us.zoom.proguard.qw6
import us.zoom.proguard.s0_2
import us.zoom.proguard.vk_2
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

// Runs one of several actions, chosen by switchId, on the given target and argument.
class SessionExpiredHandler(private val target: Any?, private val switchId: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		return when (switchId) {
			0 -> {
				val fragment = target as ChatFragment2
				if (p1 as ZDGCSessionInfo? == ZDGCSessionInfo.SESSION_EXPIRED) {
					// Set before the clear begins, so the flag is already true while the chat data
					// is cleared.
					ChatGlobals.dialogActionTaken = true
					val chatId = if (fragment.isBot) fragment.botId else fragment.flowId
					ChatDialogUtil.clearChatData(fragment.requireContext(), chatId, NoOpClearDataCallback())
					Toast.makeText(fragment.context, ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_EXPIRED), Toast.LENGTH_SHORT).show()
				}
				Unit
			}
			1 -> n15.d(target as n15?, p1 as Boolean?)
			2 -> qw6.i(target as String?, p1 as s0_2?)
			else -> PhonePBXHistoryNewFragment.M0(target as PhonePBXHistoryNewFragment?, p1 as vk_2?)
		}
	}
}

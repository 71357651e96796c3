/*
 * Opens knowledge-base details for a tapped chat message, using the first line of its "message"
 * JSON field as the subject, so "Reset password\nSteps" gives "Reset password". The hook is keyed
 * by bot id or flow id per useBotId, and content without that field does nothing.
 */
package com.zoho.businesschat

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

class ShowKbDetailsAction(private val fragment: ChatFragment2) : (Message) -> Unit {
    override fun invoke(message: Message) {

        val contentInfo = ZDUtil.safeParseJson(message.chat.typeObject)
        if (contentInfo != null && contentInfo.has("message")) {
            val subjectValue = contentInfo.optString("message")?.substringBefore("\n") ?: ""
            val asapHook = ZInternalUtil.getASAPHook(if (fragment.useBotId) {
                fragment.botId
            } else {
                fragment.flowId
            })
            asapHook.showKbDetails(fragment.requireActivity(), subjectValue)
        }
    }
}

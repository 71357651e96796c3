/*
 * Holds the state of a suspended ChatFragment2.handlePendingMessage call, so that the fragment,
 * message, chat and resume result survive until the call continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var owner: ChatFragment2? = null
	var message: Message? = null
	var chat: SalesIQChat? = null
	var result: Any? = null
	var resumeFlags: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit of resumeFlags on each resume, then re-enters handlePendingMessage
		// with only this state object.
		resumeFlags = resumeFlags or Int.MIN_VALUE
		return ChatFragment2.handlePendingMessage(null, null, null, this)
	}
}

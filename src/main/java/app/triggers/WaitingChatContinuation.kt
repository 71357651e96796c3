/*
 * Lets TriggerHandler.handleTriggeredChat resume after it suspends. invokeSuspend saves the result
 * and sets bit 31 of state, since 0x80000000.toInt() is Integer.MIN_VALUE, or -2147483648. It then
 * calls handleTriggeredChat with only placeholder arguments plus this object, so any data for the
 * resumed call travels in the fields above.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.triggers

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WaitingChatContinuation(
    private val outer: TriggerHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var params: Map<String, Any?>? = null
    var triggerId: String? = null
    var details: WaitingChatDetails? = null
    var actionType: ActionType? = null
    var chatId: String? = null
    var visitorInfo: String? = null
    var chat: SalesIQChat? = null
    var isBot: Boolean = false
    var result: Any? = null
    var state: Int = 0
    var data: Any? = null


    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        state = state.or(0x80000000.toInt())
        return outer.handleTriggeredChat(0, null, false, null,this)
    }

}

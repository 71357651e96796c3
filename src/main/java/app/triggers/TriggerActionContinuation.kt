/*
 * Lets TriggerHandler.executeTrigger resume after it suspends. invokeSuspend saves the result,
 * sets the top bit of state and calls executeTrigger again with only zero, null and false
 * arguments plus this object, so any data for the resumed call travels in this object's fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.triggers

import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import java.util.Hashtable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TriggerActionContinuation(
    private val outer: TriggerHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var triggerId: String? = null
    var params: Hashtable<*, *>? = null
    var actionType: ActionType? = null
    var pageIndex: Int = 0
    var isInBackground: Boolean = false
    var result: Any? = null
    var state: Int = 0
    var owner: TriggerHandler? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Integer.MIN_VALUE sets bit 31 and leaves the lower bits of state unchanged;
        // for example, state 2 becomes 0x80000002.
        state = state or Integer.MIN_VALUE
        return outer.executeTrigger(0, null, false, null, this)
    }
}

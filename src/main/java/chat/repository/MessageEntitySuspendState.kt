/*
 * Holds the suspended state of saveMessage, re-calling it with a null message, replace set to
 * false and this object on each resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of MessageRepository.saveMessage
class MessageEntitySuspendState(
    val repository: MessageRepository,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    /**
     * This class never assigns these fields; the resumed call receives only null and false as
     * arguments.
     */
    var messageEntity: com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity? = null
    /**
     * Ref.ObjectRef is the stdlib's box for a mutable captured local.
     */
    var messageRef: Ref.ObjectRef<*>? = null
    var gson: com.google.gson.Gson? = null
    var savedResult: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the resumption and re-enter the suspend function
        label = label or Integer.MIN_VALUE
        return repository.saveMessage(null,false, this)
    }
}

/*
 * Adapts a MessageLayoutHandler to a LiveData Observer, so each Message change, null included, is
 * handed to the handler.
 */
package com.zoho.desk.conversation.map

import androidx.lifecycle.Observer
import com.zoho.desk.conversation.pojo.Message
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: MessageLayoutHandler) : Observer<Message?>, FunctionAdapter {

    override fun onChanged(value: Message?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two observers are equal when they wrap equal handlers, so a new wrapper around the same
     * handler compares equal to this one; hashCode follows the handler to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false
            }

    override fun hashCode(): Int = this.function.hashCode()
}

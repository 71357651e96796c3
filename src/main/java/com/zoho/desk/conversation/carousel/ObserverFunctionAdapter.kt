/*
 * Adapts a SelectionSyncFunction into a LiveData Observer, casting each value to Message?, so a
 * value of any other type throws.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.Observer
import com.zoho.desk.conversation.pojo.Message
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: SelectionSyncFunction) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value as Message?)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}

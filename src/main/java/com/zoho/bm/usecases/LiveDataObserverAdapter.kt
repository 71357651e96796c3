/*
 * Wraps a function as a LiveData Observer that passes each value to it.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter (private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter{
    /**
     * Two adapters around the same function are equal and hash alike, so a fresh wrapper compares
     * equal to an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

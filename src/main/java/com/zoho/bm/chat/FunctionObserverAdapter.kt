/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and casts each value to T unchecked
 * before calling it. Equality and hashCode follow the wrapped function, so two adapters around the
 * same function compare equal, for example in removeObserver.
 */
package com.zoho.bm.chat

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<Any>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        return function.invoke(value as T)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function.equals(other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

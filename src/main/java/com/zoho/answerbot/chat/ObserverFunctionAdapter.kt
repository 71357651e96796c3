/*
 * Lets a Kotlin one-argument function act as a LiveData observer. Each change goes to the
 * function, and equality and hash code follow that function.
 */
package com.zoho.answerbot.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to convert Kotlin Function1 to androidx.lifecycle.Observer
 */
class ObserverFunctionAdapter(val delegate: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two adapters around the same function compare equal, so a fresh wrapper matches one
            // already registered.
            return delegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = delegate
}

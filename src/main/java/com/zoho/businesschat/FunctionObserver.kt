/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers of the same lambda compare equal and hash alike.
 */
package com.zoho.businesschat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }


    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }


    override fun onChanged(value: Any?) {
        this.callback.invoke(value)
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer that calls it on each change. Equality and
 * hash depend on the wrapped function, so two wrappers around the same function are treated as the
 * same observer.
 */
package us.zoom.zmsg.fragment.comm

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter; anything else is never
        // equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

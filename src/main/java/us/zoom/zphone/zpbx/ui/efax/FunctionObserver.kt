/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and forwards each changed value
 * to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as one observer.
 */
package us.zoom.zphone.zpbx.ui.efax

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Another observer is equal only if it also exposes a function delegate and that delegate
        // equals this one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/*
 * Wraps a one-argument function as a lifecycle Observer and passes each changed value straight to
 * it. Equality and hash code come from the wrapped function. As a result, two adapters around the
 * same function compare equal, which lets a fresh wrapper match an observer registered earlier.
 */
package us.zoom.zphone.zpbx.ui.history

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // An adapter never equals a plain Observer; the other object must also be a
        // FunctionAdapter.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/*
 * Wraps a function as a LiveData Observer, calling it with each new value.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

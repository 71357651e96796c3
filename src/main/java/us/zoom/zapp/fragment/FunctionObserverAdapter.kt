package us.zoom.zapp.fragment

import androidx.lifecycle.Observer

// Lets a plain Kotlin function be registered as a LiveData observer.
internal class FunctionObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?> {

    /**
     * LiveData may deliver null, so the function must accept it.
     */
    override fun onChanged(value: T?) {
        function(value)
    }
}

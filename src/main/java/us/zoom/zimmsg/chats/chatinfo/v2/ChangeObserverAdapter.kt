package us.zoom.zimmsg.chats.chatinfo.v2

import androidx.lifecycle.Observer

/**
 * Observer adapter for LiveData.
 *
 * @param function The function to call when the data changes.
 */
internal class ChangeObserverAdapter<T> (
    private val function: (T) -> Unit
) : Observer<T> {

    /**
     * Equality follows the wrapped function, so a new adapter built around the same function
     * matches the one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChangeObserverAdapter<*>) {
            function == other.function
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}

package us.zoom.proguard

/**
 * Stand-in for the SDK's one-shot event wrapper (not in this tree), written from its callers: a value a view model
 * posts through LiveData for a screen to act on once. `getContentIfNotHandled` hands the value out the first time and
 * null after; `peekContent` reads it whether handled or not.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    fun hasBeenHandled(): Boolean = handled

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun peekContent(): T = content
}

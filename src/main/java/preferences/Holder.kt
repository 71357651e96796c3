package preferences

/**
 * One preference of an [Editor]: [value] is what is set, null when nothing is (the reader then
 * uses [defaultValue]); set() and clear() change it in the editor's preferences.
 */
open class Holder<T>(val defaultValue: T, private val read: () -> T?, private val write: (T?) -> Unit) {
    val value: T? get() = read()

    /** Whether the preference takes effect: each of the reader's does. */
    val enabled get() = true

    fun set(value: T?) = write(value)

    fun clear() = write(null)
}

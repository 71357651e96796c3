package app.size

import android.view.View

/**
 * A [ViewTarget] for the given [view] that is always valid.
 */
internal class ViewSizeResolver<T : View>(
    override val view: T
) : ViewTarget<T> {

    override val isValid = true

    override fun equals(other: Any?) = this === other || other is ViewSizeResolver<*> && view == other.view

    /**
     * isValid is always true, so only the view changes the hash, which keeps it consistent with
     * equals.
     */
    override fun hashCode() = 31 * view.hashCode() + isValid.hashCode()
}

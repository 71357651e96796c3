package app.size

import android.view.View

/**
 * Resolves the size of the given [view], its padding subtracted.
 */
internal class ViewSizeResolver<T : View>(
    override val view: T
) : coil.size.ViewSizeResolver<T> {

    override val subtractPadding = true

    override fun equals(other: Any?) = this === other || other is ViewSizeResolver<*> && view == other.view

    /**
     * subtractPadding is always true, so only the view changes the hash, which keeps it consistent
     * with equals.
     */
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}

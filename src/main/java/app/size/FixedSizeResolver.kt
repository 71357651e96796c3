package app.size

import db.ToastUtils

/**
 * Always resolves to the given fixed [size].
 */
class FixedSizeResolver(private val size: Size2) : SizeResolver {

    override fun size(constraint: ToastUtils): Any {
        return size
    }

    /**
     * Two resolvers are equal when they wrap equal sizes.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}

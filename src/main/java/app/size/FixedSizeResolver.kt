/*
 * Supplies one fixed image size to Coil requests; equality and hash follow the wrapped size, so
 * equal sizes give equal resolvers.
 */
package app.size

import coil.size.Size
import coil.size.SizeResolver

/**
 * Always resolves to the given fixed [size].
 */
class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}

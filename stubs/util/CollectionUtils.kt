package util

/**
 * Stand-in for the SDK build's shrunk collection helper (not in this tree): adds one element to a collection, tells
 * an empty or missing collection (or one that is neither), and joins an element with a collection.
 */
object CollectionUtils {

    @JvmStatic
    fun <T> addTo(element: T, collection: MutableCollection<in T>): Boolean = collection.add(element)

    /** Whether the collection is missing or holds nothing. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    /** The element, then each element of [others] not yet there, in order; a missing element or collection adds nothing. */
    @JvmStatic
    fun <T> union(element: T?, others: Collection<T>?): List<T> {
        val result = LinkedHashSet<T>()
        if (element != null) result.add(element)
        if (others != null) result.addAll(others)
        return result.toList()
    }
}

package util

/** Stand-in for the SDK build's shrunk collection helper (not in this tree): adds one element to a collection. */
object CollectionUtils {

    @JvmStatic
    fun <T> addTo(element: T, collection: MutableCollection<in T>): Boolean = collection.add(element)
}

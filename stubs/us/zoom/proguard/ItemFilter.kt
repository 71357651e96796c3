package us.zoom.proguard

/** A list filter (in no file): whether an item is kept; the list adapter names the check `matches`. */
fun interface ItemFilter<T> {
    fun matches(item: T): Boolean
}

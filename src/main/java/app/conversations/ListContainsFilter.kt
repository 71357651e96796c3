/*
 * Predicate that is true when a pair's second value equals one of the keys.
 */
package app.conversations

internal class ListContainsFilter(private val keys: List<String>) : (Pair<*, *>) -> Boolean {
    override fun invoke(value: Pair<*, *>): Boolean = value.second in keys
}

/*
 * Maps a pair to its second value cast to CharSequence; any other value makes the cast throw.
 */
package app.conversations

internal object PairSecondToString : (Pair<*, *>) -> CharSequence {
    override fun invoke(it: Pair<*, *>): CharSequence = it.second as CharSequence
}

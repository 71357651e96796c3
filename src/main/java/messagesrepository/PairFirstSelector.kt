/*
 * Returns a pair's second element cast to CharSequence; a second value that isn't text throws on
 * the cast.
 */
package messagesrepository

import kotlin.Pair

object PairFirstSelector : Function1<Pair<*, *>, CharSequence> {
    override fun invoke(pair: Pair<*, *>): CharSequence {
        return pair.second as CharSequence
    }
}

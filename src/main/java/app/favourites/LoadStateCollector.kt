/*
 * Collects the paging adapter's combined load states while the calling coroutine runs, passing
 * each emission to a LoadStateHandler for the favourites fragment.
 */
package app.favourites

import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.CoroutineScope

class LoadStateCollector(
    private val viewModel: PagingDataAdapter<*, *>,
    private val fragment: FavouritesFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handler = LoadStateHandler(fragment)
        viewModel.loadStateFlow.collect { handler(it) }
    }
}

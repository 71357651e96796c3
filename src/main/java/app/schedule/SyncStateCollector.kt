package app.schedule

import kotlinx.coroutines.CoroutineScope

// Collects the article view model's sync state for the fragment.
class SyncStateCollector(
    private val fragment: ArticleFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each state reaches SyncStateEmitter, which cancels syncJob when done.
        fragment.articleViewModel.syncStates.value.collect(
            SyncStateEmitter(fragment)
        )
    }

}

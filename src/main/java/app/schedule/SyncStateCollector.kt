package app.schedule

import f10.o0_2

// Collects the article view model's sync state for the fragment.
class SyncStateCollector(
    private val f: ArticleFragment): suspend (o0_2) -> Unit {
    override suspend fun invoke(scope: o0_2) {
        // Each state reaches SyncStateEmitter, which cancels syncJob when done.
        f.articleViewModel.o1.value.collect(
            SyncStateEmitter(f)
        )
    }

}

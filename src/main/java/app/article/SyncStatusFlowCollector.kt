package app.article

/**
 * 뷰모델의 동기화 상태 흐름을 [SyncStatusHandler]로 수집한다.
 */
internal class SyncStatusFlowCollector(private val owner: ArticlesFragment) {
    suspend fun collect() {
        // A new handler per collection; suspends until the flow ends or is cancelled.
        owner.viewModel.syncStatusFlow.collect(SyncStatusHandler(owner))
    }
}

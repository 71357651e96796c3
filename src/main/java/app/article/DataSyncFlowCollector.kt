package app.article

/**
 * 뷰모델의 데이터 동기화 흐름을 [DataSyncHandler]로 수집한다.
 */
internal class DataSyncFlowCollector(private val owner: ArticlesFragment) {
    suspend fun collect() {
        // A new handler per collection; suspends until the flow ends or is cancelled.
        owner.viewModel.dataSyncFlow.collect(DataSyncHandler(owner))
    }
}

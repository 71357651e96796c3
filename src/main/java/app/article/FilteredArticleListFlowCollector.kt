package app.article

/**
 * 뷰모델의 필터링된 글 목록 흐름을 [FilteredArticleListHandler]로 수집한다.
 */
internal class FilteredArticleListFlowCollector(private val owner: ArticlesFragment) {
    suspend fun collect() {
        // A new handler per collection; suspends until the flow ends or is cancelled.
        owner.viewModel.filteredArticleListFlow.collect(FilteredArticleListHandler(owner))
    }
}

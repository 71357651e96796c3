package app.article

/**
 * 뷰모델의 글 목록 흐름을 [ArticleListHandler]로 수집한다.
 */
internal class ArticleListFlowCollector(private val owner: ArticlesFragment) {
    suspend fun collect() {
        // A new handler per collection; suspends until the flow ends or is cancelled.
        owner.viewModel.articleListFlow.collect(ArticleListHandler(owner))
    }
}

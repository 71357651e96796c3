package app.article

import kotlinx.coroutines.flow.FlowCollector

/**
 * 새 필터링된 글 목록을 받으면 로딩 상태를 정하고 글을 다시 불러온다.
 */
internal class FilteredArticleListHandler(private val owner: ArticlesFragment) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Loading shows only while currentArticles is still null.
        owner.setLoading(owner.currentArticles == null)
        owner.reloadArticles()
    }
}

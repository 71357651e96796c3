package app.article

import kotlinx.coroutines.flow.FlowCollector

/**
 * 새 글 목록을 받으면 로딩 상태를 정하고 글을 다시 불러온다.
 */
internal class ArticleListHandler(private val owner: ArticlesFragment) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Loading shows only while currentArticles is still null.
        owner.setLoading(owner.currentArticles == null)
        owner.reloadArticles()
    }
}

/*
 * Streams one article from the knowledge base API into ArticleViewModel and skips emissions whose
 * visible fields have not changed. invoke suspends while it collects, storing each new article on
 * the view model before emitting it on the view model's article flow.
 */
package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ArticleLoadAction(
    private val viewModel: ArticleViewModel,
    private val articleId: String
) {
    class ArticleDataComparator : Function2<SalesIQResource.Data?, SalesIQResource.Data?, Boolean> {
        override fun invoke(
            prev: SalesIQResource.Data?,
            new: SalesIQResource.Data?
        ): Boolean {
            // Two values count as the same only when both are non-null and their enabled, content,
            // liked and disliked match. A null on either side counts as a change and passes the
            // filter, but invoke then drops it.
            return new != null &&
                    prev != null &&
                    prev.enabled == new.enabled &&
                    prev.content == new.content &&
                    prev.stats?.liked == new.stats?.liked &&
                    prev.stats?.disliked == new.stats?.disliked
        }

        companion object {
            val DATA_COMPARATOR: Function2<SalesIQResource.Data?, SalesIQResource.Data?, Boolean> =
                ArticleDataComparator()
        }
    }

    suspend operator fun invoke() {
        viewModel.knowledgeBaseHolder.value.api.getArticle(articleId).toFlow()
            ?.distinctUntilChanged(ArticleDataComparator.DATA_COMPARATOR)?.collect { articleData ->
                articleData?.let {
                    // Setting the field first means articleData already holds this article when
                    // emit runs.
                    viewModel.articleData = it
                    viewModel.articleDataFlowHolder.value.emit(it)
                }
            }
    }
}

/*
 * Searches the knowledge base with the view model's search language and portal plus the given
 * query and flags. Each result list is stored on the view model and then emitted on its articles
 * flow.
 */
package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal class ArticlesSearchAction(
    private val viewModel: ArticlesViewModel,
    private val query: String,
    private val includePortalResults: Boolean,
    private val language: Boolean
) {
    suspend operator fun invoke() {
        viewModel.knowledgeBaseHolder.value.api.searchArticles(
            viewModel.getSearchLanguage(), viewModel.getSearchPortal(), query, includePortalResults, language
        ).toFlow()?.collect { articles ->
            if (viewModel.searchQueryHolder.value.value != null) viewModel.hasSearchQuery =
                true
            // A mutable copy is stored, while the original list is the one emitted.
            viewModel.articles = articles.toMutableList()
            viewModel.articlesFlowHolder.value.emit(articles)
        }
    }
}

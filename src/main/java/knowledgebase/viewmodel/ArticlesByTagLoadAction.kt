/*
 * Collects articles matching the given tags and view type from the knowledge base API and writes
 * each emission into the view model's tag articles holder. If the flow is null, nothing happens.
 */
package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal class ArticlesByTagLoadAction(
    private val viewModel: ArticlesViewModel,
    private val tags: ArrayList<String>,
    private val viewType: String
) {
    suspend operator fun invoke() {
        viewModel.knowledgeBaseHolder.value.api.getArticlesByTag(viewType, tags).toFlow()
            ?.collect { articles ->
                viewModel.tagArticlesHolder.value.value = articles
            }
    }
}

/*
 * Collects featured articles from the knowledge base API, replacing the holder's value on each
 * emission; a null flow leaves it unchanged.
 */
package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal class FeaturedArticlesLoadAction(
    private val viewModel: ArticlesViewModel
) {
    suspend operator fun invoke() {
        viewModel.knowledgeBaseHolder.value.api.getFeaturedArticles().toFlow()?.collect { featuredArticles ->
                viewModel.featuredArticlesHolder.value.value = featuredArticles
            }
    }
}

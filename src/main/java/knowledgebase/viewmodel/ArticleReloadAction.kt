package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel

internal class ArticleReloadAction(
    private val viewModel: ArticleViewModel,
    private val articleId: String
) {
    suspend operator fun invoke() {
        // Any return value from the fetch is ignored here.
        viewModel.articleApiHolder.value.repository.fetchArticle(articleId)
    }
}

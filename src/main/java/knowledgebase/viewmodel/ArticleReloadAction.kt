package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel

internal class ArticleReloadAction(
    private val viewModel: ArticleViewModel,
    private val articleId: String
) {
    suspend operator fun invoke() {
        // Any return value from reloadArticle is ignored here.
        viewModel.articleApiHolder.value.api.reloadArticle(articleId)
    }
}

/*
 * Sends one vote request for the given article through the view model's article API and ignores
 * any returned value.
 */
package knowledgebase.viewmodel

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal class ArticleVoteAction(
    private val viewModel: ArticlesViewModel,
    private val articleId: String
) {
    suspend operator fun invoke() {
        viewModel.articleApiHolder.value.api.vote(articleId)
    }
}

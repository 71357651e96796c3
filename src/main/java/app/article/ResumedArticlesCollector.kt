package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * While the host is resumed, collects the Articles screen's article list
 * flow. On each emission, when a tag is set, a new article load for the
 * emitted ids replaces any running one; then the selection flag and the UI
 * are refreshed.
 */
internal class ResumedArticlesCollector(
    private val host: ArticlesFragment,
) {

    suspend fun collect() {
        // Collection is cancelled when the host drops below RESUMED, and a fresh collector starts
        // on each resume.
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ArticlesFlowCollector(host).collect()
        }
    }

    internal class ArticlesFlowCollector(
        private val host: ArticlesFragment,
    ) {

        suspend fun collect() {
            host.viewModel.seasonLayout.value.collect(ArticleListCollector(host))
        }

        private class ArticleListCollector(
            private val host: ArticlesFragment,
        ) : FlowCollector<List<SalesIQResource.Data>> {

            override suspend fun emit(value: List<SalesIQResource.Data>) {
                val categoryTag = host.tag
                // With a null or empty tag no load starts, but the selection flag and UI below are
                // still refreshed.
                if (categoryTag != null && categoryTag.isNotEmpty()) {
                    val viewModel = host.viewModel
                    val articleIds = ArrayList(value.map { it.id })
                    // Cancel the previous load before starting a new one
                    viewModel.articlesJob?.cancel(null)
                    // Launched in viewModelScope, so the load is not cancelled when collection
                    // stops on pause; only the next tagged emission cancels it.
                    viewModel.articlesJob = viewModel.viewModelScope.launch {
                        viewModel.loadArticlesByCategory(articleIds, categoryTag)
                    }
                }
                host.hasSelectedValue = host.viewModel.selectedCategory.value.value != null
                host.updateUi()
            }
        }
    }
}

/*
 * Responds to the article view model's sync states. Synced cancels the fragment's sync job,
 * Deleted leaves the screen and then cancels the job, and other states are ignored.
 */
package app.schedule

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.flow.FlowCollector

class SyncStateEmitter(private val fragment: ArticleFragment) : FlowCollector<ArticleViewModel.SyncState> {
    override suspend fun emit(value: ArticleViewModel.SyncState) {
        when (value) {
            ArticleViewModel.SyncState.Synced -> {
                fragment.syncJob?.cancel(null)
            }
            ArticleViewModel.SyncState.Deleted -> {
                // With no host activity, the screen is not left, but the job is still cancelled.
                fragment.getSalesIQActivity()?.onBackPressed()
                fragment.syncJob?.cancel(null)
            }
            else -> {}
        }
    }
}

package app.schedule

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.flow.FlowCollector

class SyncStateEmitter(private val f: ArticleFragment) : FlowCollector<ArticleViewModel.SyncState> {
    override suspend fun emit(value: ArticleViewModel.SyncState) {
        when (value) {
            ArticleViewModel.SyncState.Synced -> {
                f.syncJob?.cancel(null)
            }
            // Leave the screen first, then stop syncing. Other states keep the job running.
            ArticleViewModel.SyncState.Deleted -> {
                f.getSalesIQActivity()?.onBackPressed()
                f.syncJob?.cancel(null)
            }
            else -> {}
        }
    }
}

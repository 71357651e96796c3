package app.schedule

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import i10.h_2

class SyncStateEmitter(private val f: ArticleFragment) : h_2<ArticleViewModel.SyncState> {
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

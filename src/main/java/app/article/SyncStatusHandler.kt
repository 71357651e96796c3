/*
 * Stores each emitted sync state in the fragment's status fields, flags a status refresh when data
 * is missing or synced, then ends loading and redraws.
 */
package app.article

import extensions.orFalse
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 동기화 상태를 반영하고 화면을 갱신한다.
 */
internal class SyncStatusHandler(private val owner: ArticlesFragment) : FlowCollector<ArticlesViewModel.DataSync?> {
    override suspend fun emit(value: ArticlesViewModel.DataSync?) {
        owner.syncStatusSynced = value?.isSynced().orFalse()
        // For a null value the first test is false, since null == false is false.
        if (value?.gotData == false || owner.syncStatusSynced) {
            owner.shouldRefreshStatus = true
            owner.updateViews()
        }
        owner.setLoading(false)
        owner.updateViews()
    }
}

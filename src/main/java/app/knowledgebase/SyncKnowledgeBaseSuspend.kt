/*
 * Suspends until the repository's knowledge base sync call returns.
 */
package app.knowledgebase

import com.zoho.livechat.android.modules.knowledgebase.ui.KnowledgeBaseUtil

internal suspend fun syncKnowledgeBaseSuspend() {
    KnowledgeBaseUtil.syncKnowledgeBaseUseCase.repository.sync()
}

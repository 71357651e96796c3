/*
 * Sends the enabled flag and status to the app status repository, then invokes onComplete once
 * that update returns.
 */
package app.di

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import app.livechat.tasks.LazyInvoker

class SetAppStatusJob(
    private val enabled: Boolean,
    private val status: AppStatus,
    private val onComplete: LazyInvoker
) {
    suspend fun run() {
        Dependencies.appStatusRepository.repository
            .updateAppStatus(enabled, null, status)
        onComplete()
    }
}

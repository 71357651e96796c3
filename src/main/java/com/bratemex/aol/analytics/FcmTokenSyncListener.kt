/*
 * Handles the result of an FCM token fetch. A failed task, or a blank or unreadable token, is
 * logged and dropped. Otherwise the token is saved under FCM_TOKEN through PrefManager and then
 * passed to NetcoreIntegration.syncPushToken. A failed save is logged but does not stop the sync,
 * and any other throwable is caught and logged so the callback never throws.
 */
package com.bratemex.aol.analytics

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import timber.log.Timber

class FcmTokenSyncListener(
    private val appContext: AppClass
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {

        try {
            if (!task.isSuccessful) {
                Timber.tag("NetcoreIntegration").e(
                    task.exception,
                    "Fetching current FCM token failed"
                )
                return
            }

            // Reading task.result is guarded so any exception it raises yields null, the same as
            // an empty or blank token.
            val firebaseToken = runCatching {
                task.result
            }.getOrNull()?.takeIf {
                it.isNotBlank()
            }

            if (firebaseToken == null) {
                Timber.tag("NetcoreIntegration").w("Fetched current FCM token is empty")
                return
            }

            // Only the masked form of the token is written to the log.
            Timber.tag("NetcoreIntegration").d(
                "Fetched current FCM token=%s",
                NetcoreIntegration.maskToken(firebaseToken)
            )

            runCatching {
                PrefManager(appContext).setPrefData(
                    key = "FCM_TOKEN",
                    value = firebaseToken
                )
            }.onFailure {
                Timber.tag("NetcoreIntegration").e(it, "Unable to save FCM token")
            }

            NetcoreIntegration.syncPushToken(appContext, firebaseToken)

        } catch (throwable: Throwable) {
            Timber.tag("NetcoreIntegration").e(
                throwable,
                "Unexpected error while syncing FCM token"
            )
        }
    }
}

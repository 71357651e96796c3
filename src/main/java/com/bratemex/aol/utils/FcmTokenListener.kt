/*
 * Handles the result of an FCM token fetch by logging it. A failure or a blank token is logged as
 * an error, and a usable token goes to the debug log.
 */
package com.bratemex.aol.utils

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class FcmTokenListener : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // The returns inside this inline lambda leave onComplete itself, and any unexpected
        // exception ends in onFailure.
        runCatching {
            if (!task.isSuccessful) {
                Timber.tag("ContentValues")
                Timber.e(task.exception)
                return
            }

            val token = runCatching { task.result }.getOrNull()
            if (token.isNullOrBlank()) {
                Timber.tag("ContentValues")
                Timber.e("Fetched FCM registration token is empty")
                return
            }

            Log.d("FcmRawToken", token)
        }.onFailure { throwable ->
            Timber.tag("ContentValues")
            Timber.e(throwable, "Unexpected error while fetching FCM token")
        }
    }
}

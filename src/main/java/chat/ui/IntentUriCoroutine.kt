/*
 * Passes the data URI of an activity result to the fragment for processing.
 */
package chat.ui

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

internal class IntentUriCoroutine(
    private val holder: ActivityResult,
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Null when the result has no intent or no data.
        val uri = holder.data?.data

        fragment.processUri(uri)
    }
}

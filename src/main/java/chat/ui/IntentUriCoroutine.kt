package chat.ui

import kotlinx.coroutines.CoroutineScope
import results.IntentHolder

internal class IntentUriCoroutine(
    private val holder: IntentHolder,
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null intent or an intent without data passes null to processUri.
        val uri = holder.intent?.data

        fragment.processUri(uri)
    }
}

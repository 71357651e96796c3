/*
 * Suspends only to hand the given Uri to the fragment's processUri.
 */
package chat.ui

import android.net.Uri

class UriUploadJob(
    private val fragment: ChatFragment2,
    private val uri: Uri,
) {
    suspend fun run() {
        fragment.processUri(uri)
    }
}

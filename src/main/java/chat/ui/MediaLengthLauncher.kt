/*
 * Reads the current stream from the shared reference, measures the uri's file size, and hands both
 * to ScreenshotPreviewLoader in the fragment's lifecycle scope without waiting for it.
 */
package chat.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class MediaLengthLauncher(
    private val fragment: ChatFragment2,
    val convId: String?,
    val chatId: String?,
    val streamRef: Ref.ObjectRef<InputStream?>,
    val uri: Uri?
) {
    suspend operator fun invoke() {
        val stream: InputStream? = streamRef.element
        // Null when there is no uri; orDefault then decides the value passed on.
        val lifecycle: Long? = if (uri != null) fragment.getFileSize(uri) else null

        val it: Long = lifecycle.orDefault()
        fragment.lifecycleScope.launch {
            ScreenshotPreviewLoader(fragment, chatId, stream, convId, it).invoke(this);
        }
    }
}

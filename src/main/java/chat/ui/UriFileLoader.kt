package chat.ui

import android.net.Uri
import com.zoho.livechat.android.utils.ImageUtils
import extensions.orZero
import java.io.File

/**
 * Loads file from uri, only if it is not empty.
 */
class UriFileLoader(
    private val uri: Uri
) {
    fun  load(): File? {
        val fileName = ImageUtils.getFileNameFromUri(uri)
        val file = ImageUtils.getFileFromDisk(fileName) ?: return null

        // A zero-length file yields null, the same as a missing one.
        return if (file.length().orZero() > 0) {
            file
        } else {
            null
        }
    }
}

package app.download.loader

import android.net.Uri
import com.bratemex.aol.extra.ApiPathKeys

/**
 * Adds one of the server's path-style parameters to a URL: the key's segment, then its value.
 */
object QueryParams {
    @JvmStatic
    fun appendParam(key: ApiPathKeys, builder: Uri.Builder, value: String?) {
        builder.appendPath(key.path)
        builder.appendPath(value)
    }
}

/*
 * Wraps an optional NetworkRequest in a data class and keeps a prefixed logging tag.
 */
package app.network2

import android.net.NetworkRequest
import androidx.work.Logger

data class NetworkRequestCompat(
    val wrapped: NetworkRequest? // 支持null请求
) {
    companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}

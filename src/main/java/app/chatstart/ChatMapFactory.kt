/*
 * Creates an empty thread-safe map from string keys to VisitorChat result callbacks, a new map per
 * call.
 */
package app.chatstart

import com.zoho.livechat.android.VisitorChat
import java.util.concurrent.ConcurrentHashMap
import callback.ResultCallback

internal object ChatMapFactory: () -> ConcurrentHashMap<String, ResultCallback<VisitorChat>> {
    override fun invoke(): ConcurrentHashMap<String, ResultCallback<VisitorChat>> {
        return ConcurrentHashMap<String, ResultCallback<VisitorChat>>()
    }
}

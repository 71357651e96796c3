/*
 * Holds one Handler on the main looper, created on first use without synchronisation, which
 * DrawableCallback uses to schedule drawable runnables.
 */
package app.painter

import android.os.Handler
import android.os.Looper
import kotlin.LazyThreadSafetyMode

internal object MainHandlerHolder {
    val mainHandler by lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)
    private object MainHandlerFactory : () -> Handler {
        override fun invoke(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }
}

package us.zoom.unify.webview

import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback wrapper for PixelCopy API to support Kotlin coroutines.
 * Used internally for capturing WebView bitmaps asynchronously.
 */
internal class PixelCopyCallback : PixelCopy.OnPixelCopyFinishedListener {
    
    /** Coroutine continuation to resume after copy completes */
    private var continuation: Continuation<Int>? = null

    /**
     * @param continuation The coroutine continuation to resume with copy result
     */
    constructor(continuation: Continuation<Int>) {
        // Each PixelCopy request gets its own instance, so one continuation is bound to exactly
        // one copy.
        this.continuation = continuation
    }

    /**
     * Called when PixelCopy operation completes.
     * @param copyResult Result code (0 for success, other values for errors)
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        // PixelCopy finishes each request once. A second resume of the same continuation would
        // throw IllegalStateException.
        continuation!!.resume(copyResult)
    }
}

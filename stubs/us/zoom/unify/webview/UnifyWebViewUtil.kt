package us.zoom.unify.webview

import us.zoom.proguard.Logger4

/**
 * Stand-in for the unify web view's helpers (not in this tree): the results of scripts that the
 * web view evaluates and no caller reads are logged.
 */
object UnifyWebViewUtil {
    private const val TAG = "UnifyWebViewUtil"

    @JvmStatic
    fun onEvaluateResult(value: String?) {
        Logger4.info(TAG, "evaluate result: $value")
    }

    @JvmStatic
    fun onEvaluateCallbackResult(value: String?) {
        Logger4.info(TAG, "evaluate callback result: $value")
    }
}

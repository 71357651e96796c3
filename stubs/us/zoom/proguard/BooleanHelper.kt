package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's UI-state callback holder (not in this tree): a screen registers
 * what to do on loading, success, empty, error, completion and stop, and the state flow's
 * collector (libtools `FlowKtx`) calls the matching `on...` member for each state it receives.
 */
class BooleanHelper<T> {
    private var loading: ((Boolean) -> Unit)? = null
    private var success: ((T?, Int) -> Unit)? = null
    private var empty: (() -> Unit)? = null
    private var error: ((Int?, String?, Throwable?) -> Unit)? = null
    private var complete: (() -> Unit)? = null
    private var stopped: (() -> Unit)? = null

    fun observe(block: (Boolean) -> Unit) { loading = block }
    fun observe(block: (T?, Int) -> Unit) { success = block }
    fun observe(block: () -> Unit) { empty = block }
    fun observeError(block: (Int?, String?, Throwable?) -> Unit) { error = block }
    fun observeComplete(block: () -> Unit) { complete = block }
    fun observeCancel(block: () -> Unit) { stopped = block }

    fun onLoading(needStartLoading: Boolean) { loading?.invoke(needStartLoading) }
    fun onSuccess(value: T?, index: Int) { success?.invoke(value, index) }
    fun onEmpty() { empty?.invoke() }
    fun onError(code: Int?, message: String?, throwable: Throwable?) { error?.invoke(code, message, throwable) }
    fun onComplete() { complete?.invoke() }
    fun onStopped() { stopped?.invoke() }
}

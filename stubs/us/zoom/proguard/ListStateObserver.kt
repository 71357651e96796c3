package us.zoom.proguard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Stand-in for the list framework's load state callbacks (not in this tree): what a page does when a load starts,
 * makes progress, succeeds with data or empty, fails, and when it is over (after success, empty or failure).
 */
class ListStateObserver<T> {
    internal var success: (T) -> Unit = {}
    internal var empty: () -> Unit = {}
    internal var failed: (Int?, String?, Throwable?) -> Unit = { _, _, _ -> }
    internal var loading: () -> Unit = {}
    internal var progress: (Float) -> Unit = {}
    internal var finished: () -> Unit = {}

    fun onSuccess(block: (T) -> Unit) { success = block }
    fun onEmpty(block: () -> Unit) { empty = block }
    fun onFailed(block: (Int?, String?, Throwable?) -> Unit) { failed = block }
    fun onLoading(block: () -> Unit) { loading = block }
    fun onProgress(block: (Float) -> Unit) { progress = block }
    fun onFinished(block: () -> Unit) { finished = block }
}

/** Observes a list's load states for [owner] and calls the callbacks set in [setup]. */
fun <T> LiveData<TabListUpdate<T>>.observeState(owner: LifecycleOwner, setup: ListStateObserver<T>.() -> Unit) {
    val callbacks = ListStateObserver<T>().apply(setup)
    observe(owner) { update ->
        when {
            update.isLoading() -> {
                callbacks.loading()
                update.withProgress { (it as? Float)?.let(callbacks.progress) }
            }
            update.isSuccess() -> {
                update.data?.let(callbacks.success) ?: callbacks.empty()
                callbacks.finished()
            }
            else -> {
                callbacks.failed(-1, "", null)
                callbacks.finished()
            }
        }
    }
}

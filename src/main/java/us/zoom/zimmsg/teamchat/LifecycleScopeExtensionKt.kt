/*
 * Helpers for Fragment and LifecycleOwner that launch coroutines in lifecycle scopes and turn a
 * flow of TabListUpdate states into callbacks on a ViewStateObserver. The caller configures the
 * observer through a receiver lambda, and each emitted state is then routed to its success, empty,
 * error or progress callback.
 */
@file:JvmName("LifecycleScopeExtensionKt")

package us.zoom.zimmsg.teamchat

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.proguard.TabListUpdate
import us.zoom.proguard.ViewStateObserver

/**
 * Launches [action] in the fragment's view lifecycle scope.
 */
fun Fragment.launchOnLifecycleScope(action: suspend CoroutineScope.() -> Unit) =
    viewLifecycleOwner.lifecycleScope.launch { action(this) }

/**
 * Collects this flow in [owner]'s lifecycle scope and forwards each state
 * to the callbacks configured by [listener].
 */
fun <T> Flow<TabListUpdate<T>>.observeState(
    owner: LifecycleOwner,
    listener: (ViewStateObserver<T>).() -> Unit
) {
    // The callbacks are set on the observer before collection starts, so the first emitted state
    // already reaches them.
    val request = ViewStateObserver<T>()
    listener(request)
    // Collection runs until the owner's lifecycleScope is cancelled, which happens when the owner
    // is destroyed.
    owner.lifecycleScope.launch {
        collect(object : FlowCollector<TabListUpdate<T>> {
            private fun onProgress(ub: ViewStateObserver<T>, progress: Any) {
                // Only Float progress values reach onProgress, and progress values of any other
                // type are dropped.
                if (progress is Float) {
                    ub.onProgress.invoke(progress)
                }
            }

            private suspend fun handleState(vb: TabListUpdate<T>) {
                // A state that is not success, failure or loading triggers no callback.
                when {
                    // A success with null data calls onEmpty instead of onSuccess.
                    vb.isSuccess() -> vb.data?.let { request.onSuccess.invoke(it) } ?: request.onEmpty.invoke()
                    // Every failure reports code -1, an empty message and null, whatever the state
                    // holds.
                    vb.isFailure() -> request.onError.invoke(-1, "", null)
                    vb.isLoading() -> {
                        vb.withProgress { progress ->
                            onProgress(request, progress)
                        }
                    }
                }
            }

            override suspend fun emit(value: TabListUpdate<T>) {
                handleState(value)
            }

        })
    }
}

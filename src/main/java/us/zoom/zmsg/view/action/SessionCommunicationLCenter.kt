/*
 * Routes session actions from any caller to fragments that have subscribed to them. trigger checks
 * the parameter's type for the action, then emits it on the main dispatcher into one of two shared
 * flows. subscribe starts a collector for the matching flow in the fragment's lifecycle scope.
 * trackJob records the collector job per lifecycle, and a lifecycle observer cancels and forgets
 * that job.
 */
package us.zoom.zmsg.view.action

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ActionEvent
import us.zoom.proguard.LifecycleCallbacks
import us.zoom.proguard.Logger4
import us.zoom.zmsg.sessionaction.SessionCommunicateAction

object SessionCommunicationLCenter {

    private const val TAG = "SessionCommunicationLCenter"

    /**
     * Neither flow has replay or a buffer, so an event emitted while no one collects it is lost,
     * and emit suspends until the current collectors have taken it.
     */
    private val intentEvents = MutableSharedFlow<ActionEvent<Any>>()
    private val booleanEvents = MutableSharedFlow<ActionEvent<Any>>()

    /**
     * trigger returns at once; delivery happens later in a coroutine on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds at most one collector job per lifecycle, the one JobCanceller will cancel.
     */
    private val jobs = hashMapOf<Lifecycle, Job>()

    fun trigger(action: SessionCommunicateAction, param: Any) {
        Logger4.log(TAG, "[trigger] starts to emit action:$action")
        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                scope.launch {
                    // The type check runs inside the coroutine, so an OPEN_COMMENT with a String
                    // param is only logged and nothing is emitted.
                    if (param is Intent) {
                        intentEvents.emit(ActionEvent(param))
                    } else {
                        Logger4.log(TAG, "[trigger] emit failed, causing by non-Intent type param.")
                    }
                }
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                scope.launch {
                    if (param is Boolean) {
                        booleanEvents.emit(ActionEvent(param))
                    } else {
                        Logger4.log(TAG, "[trigger] emit failed, causing by non-Boolean type param.")
                    }
                }
            }
        }
    }

    fun subscribe(
        action: SessionCommunicateAction,
        fragment: Fragment,
        block: suspend (ActionEvent<Any>) -> Unit
    ) {
        val lifecycle = fragment.lifecycle
        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                // The lifecycle's coroutine scope also ends this collector when that lifecycle is
                // destroyed, whether or not trackJob recorded the job.
                val job = lifecycle.coroutineScope.launch {
                    intentEvents.collect(block)
                }
                trackJob(lifecycle, job)
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                val job = lifecycle.coroutineScope.launch {
                    booleanEvents.collect(block)
                }
                trackJob(lifecycle, job)
            }
        }
    }

    // Only the first job of a lifecycle is tracked; it is cancelled and dropped by the observer.
    private fun trackJob(lifecycle: Lifecycle, job: Job) {
        val old = jobs[lifecycle]
        if (old != null) {
            return
        }
        jobs[lifecycle] = job
        lifecycle.addObserver(JobCanceller())
    }

    private class JobCanceller : LifecycleCallbacks() {
        override fun onStateChanged(lifecycleOwner: LifecycleOwner) {
            // The map is keyed by lifecycle, so removing the entry lets a later subscribe on the
            // same fragment be tracked again.
            val job = jobs[lifecycleOwner.lifecycle]
            job?.let {
                job.cancel()
                jobs.remove(lifecycleOwner.lifecycle)
            }
        }
    }
}

/*
 * Extension helpers let a Fragment pick a FragmentManager and collect a Flow or LiveData inside a
 * lifecycle coroutine scope. The view-lifecycle and LiveData variants all funnel into
 * collectInLifecycleScope. That function launches one coroutine per call, skips values while the
 * fragment is detached, and hands each value to the collector through quickAccess with a flag
 * computed for that value.
 */
package us.zoom.zmsg.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.quickAccess
import us.zoom.proguard.IUIStatefulData
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment

fun Fragment.resolveFragmentManager(): FragmentManager {
    return when (this) {
        is ZMFragment -> getFragmentManagerByType(1)
        else -> activity.let { activity ->
            if (activity is ZMActivity) {
                activity.supportFragmentManager
            } else {
                // Reached for a plain Fragment whose activity is null or is not a ZMActivity.
                parentFragmentManager
            }
        }
    }
}

fun <T> Fragment.collectInViewLifecycle(
    flow: Flow<T>,
    doInBackground: Boolean = false,
    collector: FlowCollector<T>
) {
    // viewLifecycleOwner throws unless the view exists, so call this between onCreateView and
    // onDestroyView; collection stops when the view lifecycle is destroyed.
    collectInLifecycleScope(viewLifecycleOwner.lifecycleScope, flow, doInBackground, collector)
}

fun <T> Fragment.collectLiveDataInViewLifecycle(
    data: LiveData<T>,
    doInBackground: Boolean = false,
    collector: FlowCollector<T>
) {
    collectInViewLifecycle(data.asFlow().buffer(Channel.UNLIMITED), doInBackground, collector)
}

fun <T> Fragment.collectInLifecycleScope(
    scope: LifecycleCoroutineScope,
    flow: Flow<T>,
    doInBackground: Boolean = false,
    collector: FlowCollector<T>
) {
    scope.launch {
        flow.collect {
            // A detached fragment drops only this value; collection goes on with the next one.
            if (isDetached) return@collect
            val requireMain = when (it) {
                is IUIStatefulData -> it.isMainThreadRequire()
                else -> false
            }
            quickAccess(doInBackground || requireMain) {
                collector.emit(it)
            }
        }
    }
}

fun <T> Fragment.collectLiveDataInLifecycleScope(
    scope: LifecycleCoroutineScope,
    data: LiveData<T>,
    doInBackground: Boolean = false,
    collector: FlowCollector<T>
) {
    collectInLifecycleScope(scope, data.asFlow(), doInBackground, collector)
}

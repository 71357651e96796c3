package us.zoom.proguard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the SDK's lifecycle observer base (not in this tree): tells a subclass, through onStateChanged, that
 * the owner it watches is destroyed.
 */
abstract class LifecycleCallbacks : DefaultLifecycleObserver {

    abstract fun onStateChanged(lifecycleOwner: LifecycleOwner)

    override fun onDestroy(owner: LifecycleOwner) {
        onStateChanged(owner)
    }
}

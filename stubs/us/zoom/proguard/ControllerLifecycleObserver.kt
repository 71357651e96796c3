package us.zoom.proguard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import us.zoom.unify.webview.UnifyWebViewController

/**
 * Stand-in for the unify web view's lifecycle observer (not in this tree): follows the owner a
 * controller is attached to and tells the lifecycle-aware listeners of the controller's store.
 */
class ControllerLifecycleObserver(private val controller: UnifyWebViewController) : LifecycleEventObserver {
    private var owner: LifecycleOwner? = null

    fun getLifecycleOwner(): LifecycleOwner? = owner

    fun attach(lifecycleOwner: LifecycleOwner) {
        detach()
        owner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun detach() {
        owner?.lifecycle?.removeObserver(this)
        owner = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        for (listener in controller.getWebViewStore()) {
            if (listener !is LifecycleAware) continue
            when (event) {
                Lifecycle.Event.ON_CREATE -> listener.onCreate(source)
                Lifecycle.Event.ON_START -> listener.onStart()
                Lifecycle.Event.ON_RESUME -> listener.onResume()
                Lifecycle.Event.ON_PAUSE -> listener.onPause()
                Lifecycle.Event.ON_STOP -> listener.onStop()
                Lifecycle.Event.ON_DESTROY -> listener.onDestroy(source)
                else -> {}
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) detach()
    }
}

/*
 * Keeps a web view's lifecycle in step with a lifecycle owner while holding the view only weakly.
 * Each event passes its target state to the view. On ON_DESTROY the view's context is moved to the
 * application context, the view is released or detached according to destroyAction, and the
 * reference is cleared so later events do nothing. releaseWebView runs the same teardown on
 * demand.
 */
package us.zoom.unite.logic

import android.content.MutableContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.Logger4 as Logger

/**
 * 生命周期的观察回调，通过这个来控制View的生命周期
 */
class FragmentLifecycleEventObserver(
    webView: ZmSafeWebView,
    private val destroyAction: DestroyAction,
) : LifecycleEventObserver {

    /**
     * Weak so that this observer does not keep the view alive on its own.
     */
    private val webViewRef = WeakReference(webView)

    fun releaseWebView(release: Boolean) {
        webViewRef.get()?.let {
            releaseView(it, release)
        }
    }

    private fun releaseView(it: ZmSafeWebView, release: Boolean) {
        val context = it.context
        // Only a MutableContextWrapper lets the base context be swapped, which drops the view's
        // hold on the earlier context; any other context can only be logged.
        if (context is MutableContextWrapper) {
            context.applicationContext?.let { ctx ->
                context.baseContext = ctx
            }
        } else {
            Logger.warn(TAG, "maybe leak because of context")
        }

        if (release) {
            // 在生命周期最后执行释放
            it.onRelease()
            webViewRef.clear()
        } else {
            it.onDetach()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        webViewRef.get()?.let {
            // 生命周期保持同步
            it.onLifecycleStateChanged(event.targetState)
            if (event == Lifecycle.Event.ON_DESTROY) {
                releaseView(it, this.destroyAction == DestroyAction.RELEASE)
                // Cleared for DETACH too, so a detached view stops receiving events.
                webViewRef.clear()
            }
        }
    }

    companion object {
        private const val TAG = "FragmentLifecycleEventObserver"
    }

    enum class DestroyAction {
        /**
         * 销毁
         */
        RELEASE,

        /**
         * 脱离父组件
         */
        DETACH
    }
}

/*
 * Base for a Compose screen that ties its time in composition to a ZmAbsComposePageController and
 * passes host events down a tree of child pages. MainPage marks the page attached when it enters
 * composition, then either activates or restores the controller depending on
 * screenVisibleLocalValue. Leaving composition detaches the page and destroys the controller.
 * Window size, fold mode, activity results and permission results are stored and relayed only to
 * children that are currently attached. clear() runs this page's hook, then clears every child
 * recursively, then clears its own controller.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost
import kotlinx.coroutines.launch

public abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) {
    /**
     * Held as Compose state so composables that read these recompose when the handlers below
     * assign new values; null until set from the parent or by a handler.
     */
    public val screenFoldMode: MutableState<ScreenFoldMode?> = mutableStateOf(null)
    public val windowSize: MutableState<WindowSizeClass?> = mutableStateOf(null)

    /**
     * Keyed children that receive relayed events; when this is null or empty, events stop at this
     * page.
     */
    public var childPages: MutableMap<String, ZmAbsComposePage>? = null

    public val isAttached: Boolean
        get() = _attached

    private var _attached: Boolean

    init {
        _attached = false
        // Inherit the current fold mode and window size from the parent page
        screenFoldMode.value = parent?.screenFoldMode?.value
        windowSize.value = parent?.windowSize?.value
    }

    @Composable
    public open fun MainPage() {
        // Keyed on a constant, so entry and dispose each run once per stay in composition; dispose
        // detaches the page and calls controller.destroy(), which unloads it and performs any
        // deferred clear.
        DisposableEffect(true) {
            onAddToScreen()
            object : DisposableEffectResult {
                override fun dispose() {
                    onRemoveFromScreen()
                    controller.destroy()
                }
            }
        }
        // When the local is true, restore() runs, which deactivates an activated controller or
        // otherwise loads it; when it is false (the default), activate() runs. Each branch holds
        // its own effect, so a change in the value launches the other branch's call.
        val isScreenVisible = screenVisibleLocalValue.current
        if (isScreenVisible) {
            LaunchedEffect(true) {
                controller.restore()
            }
        } else {
            LaunchedEffect(true) {
                controller.activate()
            }
        }
    }

    public open fun onAddToScreen() {
        log("onAddToScreen")
        _attached = true
    }

    public open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
        _attached = false
    }

    public open fun onWindowSizeChanged(size: WindowSizeClass) {
        log("onWindowSizeChanged, with=${size.widthSizeClass}, height=${size.heightSizeClass}")
        windowSize.value = size
        // A detached child is skipped and keeps its old stored size until a later change reaches
        // it while attached.
        childPages?.values?.forEach { childPage ->
            if (childPage.isAttached) {
                childPage.onWindowSizeChanged(size)
            }
        }
    }

    public open fun onScreenFoldModeChanged(foldMode: ScreenFoldMode) {
        log("onScreenFoldModeChanged, mode=$foldMode")
        screenFoldMode.value = foldMode
        childPages?.values?.forEach { childPage ->
            if (childPage.isAttached) {
                childPage.onScreenFoldModeChanged(foldMode)
            }
        }
    }

    public open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        childPages?.values?.forEach { childPage ->
            if (childPage.isAttached) {
                childPage.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    public open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        log("onRequestPermissionsResult, requestCode=$requestCode")
        childPages?.values?.forEach { childPage ->
            if (childPage.isAttached) {
                childPage.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    public open fun onRequestClear() {
        log("onRequestClear")
    }

    public fun runWhenStarted(block: () -> Unit) {
        // Nothing runs when the host has no attached activity. Otherwise withStarted suspends
        // until the activity is at least STARTED and then runs block; any exception from waiting
        // or from block is caught and dropped.
        host.getAttachedActivity()?.also { fragmentActivity ->
            fragmentActivity.lifecycleScope.launch {
                try {
                    fragmentActivity.withStarted {
                        block()
                    }
                } catch (_: Exception) {
                    // do nothing
                }
            }
        }
    }

    public fun clear() {
        // The controller clears at once only if it is Prepared or Unloaded; in any other state the
        // clear is deferred until destroy().
        onRequestClear()
        childPages?.values?.forEach { childPage ->
            childPage.clear()
        }
        controller.clear()
    }

    public fun prepare() {
        controller.prepare()
    }

    private fun log(message: String) {
        // this::class gives the runtime subclass, so each entry names the concrete page.
        Logger4.log(TAG, "(${this::class.java.simpleName})->$message")
    }

    public companion object {
        private const val TAG = "ZmAbsComposePage"

        /**
         * Static local, so pages outside a provider read false, and a change in the provided value
         * recomposes everything below the provider.
         */
        public val screenVisibleLocalValue: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
    }
}

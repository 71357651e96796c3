package us.zoom.proguard

import androidx.lifecycle.Observer

/**
 * Stand-in for the hybrid layer's close-web-view observer (not in this tree): runs its action when a
 * page asks to close its web view, the one it watches ("all" watches every web view).
 */
class CloseWebViewObserver(private val webViewId: String, private val action: () -> Unit) : Observer<String> {
    override fun onChanged(value: String) {
        if (webViewId == "all" || value == webViewId) action()
    }
}

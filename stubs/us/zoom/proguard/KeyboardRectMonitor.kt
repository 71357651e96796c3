package us.zoom.proguard

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.webkit.WebView
import us.zoom.hybrid.protos.ZmHybridProtos

/**
 * Stand-in for the unify web view's keyboard monitor (not in this tree): while the web view is
 * attached it measures how far the soft keyboard covers it. The rect message, as the proto in
 * this tree holds it, has no field for that height, so it is the message's default.
 */
class KeyboardRectMonitor(private val webView: WebView) {
    interface MessengerFactory {
        fun provideNativeImpl(): HybridSink?
    }

    private var messengerFactory: MessengerFactory? = null
    private var keyboardHeight = 0
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        webView.getWindowVisibleDisplayFrame(visible)
        keyboardHeight = maxOf(0, webView.rootView.height - visible.bottom)
    }

    fun setMessengerFactory(factory: MessengerFactory) {
        messengerFactory = factory
    }

    fun onAttached() {
        webView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun onDetached() {
        webView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun getKeyboardRect(): ZmHybridProtos.UnifyWebViewKeyboardRect =
        ZmHybridProtos.UnifyWebViewKeyboardRect.newBuilder().build()
}

package us.zoom.proguard

import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.unify.webview.UnifyWebView
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.AppsContainerLayout

/**
 * Stand-in for the meeting SDK's in-meeting apps CommonViewModel (not in this tree): the view model that an app's web view
 * carries for its host screens. It tells the components listening of an app's context, the layout shown and an app to
 * reload, and holds the URL verification result and the headers verified pages load with (none kept here).
 */
open class CommonViewModel : ViewModel() {
    /** What a component of an apps screen is told. */
    interface Callback {
        fun onZappContextChanged(context: ZappProtos.ZappContext?) {}
        fun onActiveLayoutChanged(layout: AppsContainerLayout, oldLayout: AppsContainerLayout?) {}
        fun shouldOverrideUrlLoading(view: UnifyWebView, req: WebResourceRequest): Boolean = false
        fun reloadApp(appId: String) {}
    }

    private val listeners = ArrayList<Callback>()
    private val verifyUrlResult = MutableLiveData<ZappVerifyUrlResult>()
    private var extraHeaders: Map<String, String>? = null

    fun addListener(listener: Callback) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: Callback) {
        listeners.remove(listener)
    }

    fun notifyZappContextChanged(context: ZappProtos.ZappContext?) = listeners.toList().forEach { it.onZappContextChanged(context) }

    fun notifyActiveLayoutChanged(layout: AppsContainerLayout, oldLayout: AppsContainerLayout?) =
        listeners.toList().forEach { it.onActiveLayoutChanged(layout, oldLayout) }

    fun notifyReloadApp(appId: String) = listeners.toList().forEach { it.reloadApp(appId) }

    fun getVerifyUrlResult(): LiveData<ZappVerifyUrlResult> = verifyUrlResult

    fun getExtraHeaders(): Map<String, String>? = extraHeaders
}

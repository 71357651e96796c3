package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the SDK's error-page holder factory (not in this tree): the error page that the host
 * (the web views' delegate) builds for an app type, with its close button wired to the given action.
 * Null while no host is set or it builds none; the web view then keeps its default page.
 */
object ErrorPageHolderProvider {
    @JvmStatic
    fun obtain(context: Context, appType: Int, onClose: () -> Unit): WebViewErrorPage? {
        val holder = UnifyWebViewManager.getDelegate()?.createAppBridge(context, appType) ?: return null
        holder.getCloseButton()?.setOnClickListener { onClose() }
        return holder
    }
}

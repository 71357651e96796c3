package us.zoom.proguard

import android.view.View
import android.widget.TextView

/**
 * Stand-in for a unify web view's error page holder (not in this tree): the error view a host hands
 * the web view, and its title, info and code texts and refresh and close buttons, which the web
 * view fills and wires when it shows the page.
 */
class WebViewErrorPage {
    private var root: View? = null
    private var titleView: TextView? = null
    private var infoView: TextView? = null
    private var codeView: TextView? = null
    private var refreshButton: View? = null
    private var closeButton: View? = null

    fun setRootView(view: View?) { root = view }
    fun setTitleView(view: TextView?) { titleView = view }
    fun setInfoView(view: TextView?) { infoView = view }
    fun setCodeView(view: TextView?) { codeView = view }
    fun setRefreshView(view: View?) { refreshButton = view }
    fun setCloseView(view: View?) { closeButton = view }

    fun getRoot(): View? = root
    fun getTitleView(): TextView? = titleView
    fun getErrorInfoView(): TextView? = infoView
    fun getErrorCodeView(): TextView? = codeView
    fun getRefreshButton(): View? = refreshButton
    fun getCloseButton(): View? = closeButton
}

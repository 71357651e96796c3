/*
 * Customizes the default unite UI for the clinical notes patient page. It changes the scroll
 * container so the inner frame spans the parent's full height and gives the web view area a white
 * background. It also shows or hides the back button based on the fragment arguments. Helpers show
 * an error page with a fixed title and the given code, hide the error view, and show or hide the
 * content layout.
 */
package us.zoom.clinical.notes.patient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.proguard.LayoutVisibilityHelper
import us.zoom.proguard.Logger4
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

internal class CNotePtUi : UniteDefaultUi<Fragment> {

    companion object {
        private const val LOG_TAG = "ZmClinicalNotesPTUI"
    }

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragment: Fragment, factory: UniteDialogHelper.UniteFragmentLogicFactory<Fragment>) : super(fragment, factory)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(inflater, container, savedInstanceState)
        // Both lookups may return null; when a layout lacks either id, that adjustment is skipped
        // and the view is returned as built by the superclass.
        val scrollView = view.findViewById<ZMPrismScrollView>(R.id.zm_zm_unite_scroll_root)
        if (null != scrollView) {
            // fillViewport is turned off so the scroll view does not stretch its child, and the
            // inner frame's height is set to MATCH_PARENT below instead.
            scrollView.setFillViewport(false)
            scrollView.setAllowMatchParent(true)
        }
        val scrollViewRoot = view.findViewById<View>(R.id.zm_zm_unite_scroll_root_fl)
        // The existing params are modified and reassigned, so a frame without layout params is
        // left untouched.
        if (scrollViewRoot != null && scrollViewRoot.layoutParams != null) {
            val layoutParams = scrollViewRoot.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            scrollViewRoot.setLayoutParams(layoutParams)
        }
        return view
    }

    fun showErrorUI(errorCode: Int, tryAgainCallback: (() -> Unit)? = null) {
        Logger4.e(LOG_TAG, "showErrorUI errorCode=$errorCode")
        val errorUIParam: ZmHybridProtos.ShowErrorPageParam = ZmHybridProtos.ShowErrorPageParam.newBuilder().apply {
            title = fragment.getString(R.string.zm_clinical_notes_error_page_title_919798)
            this.errorCode = errorCode
        }.build()

        // When no callback is given, the retry lambda does nothing.
        showErrorPage(errorUIParam) { tryAgainCallback?.invoke() }
    }

    override fun insertWebViewLayout(zmSafeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(zmSafeWebView)
        val bg = contentLayout
        bg?.setBackgroundResource(R.color.zm_white)
        zmSafeWebView?.setBackgroundResource(R.color.zm_white)
        // The back button stays visible unless arguments exist and shouldHideBackButton returns
        // true for them. With null arguments it is shown, whereas CNotePtListFragment disables
        // title navigation in that case.
        updateBackButtonVisible(!(fragment.arguments?.let {
            CNotePtListLogic.shouldHideBackButton(it)
        } ?: false))
    }

    fun showLayout() {
        // If contentLayout is null, this and hideLayout do nothing.
        contentLayout?.let { LayoutVisibilityHelper.show(it) }
    }

    fun hideLayout() {
        contentLayout?.let { LayoutVisibilityHelper.hide(it) }
    }

    fun hideErrorUI() {
        Logger4.e(LOG_TAG, "hideErrorUI")
        // Only the error view is hidden; call showLayout separately if the content layout was
        // hidden.
        webErrorView?.visibility = View.GONE
    }
}

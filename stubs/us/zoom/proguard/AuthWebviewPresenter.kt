package us.zoom.proguard

import android.net.Uri
import androidx.fragment.app.Fragment
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * The QR-code sign-in's web page logic (in no file of this tree; written from `ZmAuthWebviewFragment`, its one
 * caller, on the unite page logic as `ZmTranscriptLogic` uses it): the page hands it its lifecycle, and it loads the
 * address that the fragment's arguments carry under `ARG_QR_CODE_URL` in the unite web view; without one the layout
 * stands empty.
 */
class AuthWebviewPresenter(private val page: Fragment, ui: UniteUi) : UniteFragmentLogic<Fragment>(page, ui) {

    override fun getUniteName(): String = "AuthWebview"

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(mAttachedFragment)
        .build()

    override fun executeBusinessForNavigate() {
        Logger4.info(TAG, "executeBusinessForNavigate")
        createAndInitWebViewLayout()
        page.arguments?.getString(ARG_QR_CODE_URL)?.let {
            getUniteViewModel().navigate(ZmHybridProtos.NavigateParam.newBuilder().setUrl(Uri.parse(it).toString()).build())
        }
    }

    private companion object {
        const val TAG = "AuthWebviewPresenter"
        const val ARG_QR_CODE_URL = "ARG_QR_CODE_URL"
    }
}

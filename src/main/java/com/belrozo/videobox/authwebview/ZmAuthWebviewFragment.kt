/*
 * A dialog fragment that hands its view creation and lifecycle callbacks to a presenter, so it
 * holds no UI logic of its own. The presenter is built together with a UI logic object that uses a
 * title resource and a toolbar whose close button is hidden. Work starts when lazy loading calls
 * lazyLoadData. The companion object offers two ways to open the screen: attach it directly
 * through a FragmentManager, or host it in SimpleActivity by class name. Both put the URL into the
 * arguments under QR_CODE_URL_ARG.
 */
package com.belrozo.videobox.authwebview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.AuthWebviewPresenter
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.unite.logic.UniteDefaultUi as AuthWebviewLogic
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig
import us.zoom.videomeetings.R

class ZmAuthWebviewFragment : ZMLazyLoadDialogFragment() {

    /**
     * Built when the fragment object is constructed, before it is attached, so the presenter and
     * logic receive the fragment itself rather than any view or context.
     */
    private val presenter: AuthWebviewPresenter = AuthWebviewPresenter(
        this,
        AuthWebviewLogic(
            this,
            UniteDialogHelper.UniteFragmentLogicFactory(this)
                .apply { titleConfig.titleRes = R.string.zm_qr_auth_webview_title_936639 }
                .setViewVisible(TitleConfig().withEnableToolbar(true).apply { showClose = false })
        )
    )

    override fun dismiss() {
        // Routed through finishFragment(true) instead of the dialog's default dismissal.
        finishFragment(true)
    }

    override fun lazyLoadData() {
        presenter.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each override runs the base implementation first and then forwards the same arguments,
        // so the presenter acts after the fragment's own state is updated.
        super.onCreate(savedInstanceState)
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The whole view comes from the presenter and may be null.
        return presenter.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    companion object {
        const val TAG = "ZmAuthWebviewFragment"
        const val QR_CODE_URL_ARG = "ARG_QR_CODE_URL"

        fun showFragment(fm: FragmentManager, url: String?) {
            // Logged at error level on every call, even when url is null.
            Logger4.e(TAG, "fm is %s, url is %s", fm, url)
            val bundle = Bundle()
            bundle.putString(QR_CODE_URL_ARG, url)
            val fragment = ZmAuthWebviewFragment().apply { arguments = bundle }
            // showNow commits at once, so the fragment is attached when this returns. A null url
            // is stored as it is.
            fragment.showNow(fm, TAG)
        }

        fun showInActivity(fragmentActivity: ZMActivity?, url: String?) {
            Logger4.e(TAG, "fragment is %s, url is %s", fragmentActivity, url)
            // Logging happens before this check, so a null activity is still logged and then
            // nothing is shown.
            if (fragmentActivity == null) return
            val bundle = bundleOf(QR_CODE_URL_ARG to url)
            // The host receives a class name rather than an instance, so the bundle is the only
            // data that reaches the new fragment.
            SimpleActivity.show(fragmentActivity, ZmAuthWebviewFragment::class.java.name, bundle, 0)
        }
    }
}

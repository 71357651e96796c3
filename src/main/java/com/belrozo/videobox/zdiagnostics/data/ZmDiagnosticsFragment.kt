/*
 * A dialog fragment that owns one UniteDiagnosticsLogic and forwards its lifecycle callbacks and
 * activity results to it. The logic supplies the view, and navigation starts only when
 * lazyLoadData runs.
 */
package com.belrozo.videobox.zdiagnostics.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment

class ZmDiagnosticsFragment : ZMLazyLoadDialogFragment() {

    /**
     * Built when the fragment is constructed, so the logic holds this fragment before any
     * lifecycle callback reaches it.
     */
    private val uniteLogic = UniteDiagnosticsLogic(this)

    override fun lazyLoadData() {
        uniteLogic.executeBusinessForNavigate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uniteLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uniteLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes entirely from the logic, and super.onCreateView is not called.
        return uniteLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // The logic is torn down before the base fragment's own teardown, the reverse of onCreate,
        // where super runs first.
        uniteLogic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        uniteLogic.onDestroyView()
        super.onDestroyView()
    }
}

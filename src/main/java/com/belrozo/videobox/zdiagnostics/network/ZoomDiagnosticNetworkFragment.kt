/*
 * Hosts a network diagnostic screen as a lazily loaded fragment that forwards its creation, view
 * and destruction callbacks to a single NetworkDiagnosticLogic, which also builds the view, so the
 * fragment itself holds no UI state.
 */
package com.belrozo.videobox.zdiagnostics.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.NetworkDiagnosticLogic
import us.zoom.uicommon.fragment.ZMILazyLoadFragment

class ZoomDiagnosticNetworkFragment : ZMILazyLoadFragment() {

    /**
     * Built with the fragment as its host when the fragment is constructed, so it exists before
     * onCreate passes in the saved state.
     */
    private val logic = NetworkDiagnosticLogic(this)

    override fun lazyLoadData() {
        // Called by the lazy-load base class, separately from onCreate, to start the page's work.
        logic.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        logic.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logic.onDestroyView()
    }


}

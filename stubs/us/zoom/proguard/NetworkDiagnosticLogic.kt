package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Stand-in for the network diagnostics page's logic (not in this tree): the page is a hybrid web
 * page that the engine serves, which is not here, so the fragment shows no view and each step is logged.
 */
class NetworkDiagnosticLogic(private val fragment: Fragment) {
    fun onCreate(savedInstanceState: Bundle?) = log("onCreate")

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        log("onCreateView: no diagnostics page without the engine")
        return null
    }

    fun executeBusinessForNavigate() = log("executeBusinessForNavigate")

    fun onDestroyView() = log("onDestroyView")

    fun onDestroy() = log("onDestroy")

    private fun log(step: String) = Logger4.i("NetworkDiagnosticLogic", "${fragment.javaClass.simpleName} $step")
}

package us.zoom.proguard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Stand-in for the QR-code sign-in page's presenter (not in this tree): a scanned code is handed to
 * the sign-in service, which is not here, so the page shows no view, signs nobody in, and leaves the
 * back key to its screen; each step is logged.
 */
class QrLoginPresenter(private val fragment: Fragment) {
    fun onCreate(savedInstanceState: Bundle?) = log("onCreate")

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        log("onCreateView: no sign-in service")
        return null
    }

    fun onResume() = log("onResume")

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = log("onActivityResult $requestCode")

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        log("onRequestPermissionsResult $requestCode")

    fun onbackpressed(): Boolean = false

    fun onDestroyView() = log("onDestroyView")

    fun onDestroy() = log("onDestroy")

    private fun log(step: String) = Logger4.i("QrLoginPresenter", "${fragment.javaClass.simpleName} $step")
}

package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Stand-in for the media stream page's delegate (not in this tree): the page is the engine's docs
 * module, which is not here, so the fragment shows no view and each step is logged.
 */
class MediaStreamDelegate(private val fragment: Fragment) {
    fun onCreate(savedInstanceState: Bundle?) = log("onCreate")

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        log("onCreateView: no media stream page without the engine")
        return null
    }

    fun onDestroyView() = log("onDestroyView")

    fun onDestroy() = log("onDestroy")

    private fun log(step: String) = Logger4.i("MediaStreamDelegate", "${fragment.javaClass.simpleName} $step")
}

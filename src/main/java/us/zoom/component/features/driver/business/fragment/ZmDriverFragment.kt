package us.zoom.component.features.driver.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.proguard.AppLogger
import us.zoom.videomeetings.R

/**
 * Every lifecycle callback logs its name together with this instance, so the logs can tell apart
 * instances that are recreated.
 */
class ZmDriverFragment : Fragment() {

    companion object {
        private const val TAG: String = "ZmDriverFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The log comes before super, so the entry appears even if the base call throws.
        AppLogger.log(TAG, "onCreate called, this=$this")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLogger.log(TAG, "onCreateView called, this=$this")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_driver, container, false)
    }

    override fun onDestroy() {
        AppLogger.log(TAG, "onDestroy called, this=$this")
        super.onDestroy()
    }

    override fun onDestroyView() {
        AppLogger.log(TAG, "onDestroyView called, this=$this")
        super.onDestroyView()
    }

    override fun onPause() {
        AppLogger.log(TAG, "onPause called, this=$this")
        super.onPause()
    }

    override fun onResume() {
        AppLogger.log(TAG, "onResume called, this=$this")
        super.onResume()
    }

    override fun onStart() {
        AppLogger.log(TAG, "onStart called, this=$this")
        super.onStart()
    }

    override fun onStop() {
        AppLogger.log(TAG, "onStop called, this=$this")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.log(TAG, "onViewCreated called, this=$this")
        super.onViewCreated(view, savedInstanceState)
    }
}

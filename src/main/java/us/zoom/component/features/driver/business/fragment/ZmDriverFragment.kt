/*
 * A Fragment that inflates R.layout.fragment_driver and otherwise only logs each lifecycle
 * callback, tagged with TAG and this instance's string form, before calling the superclass.
 */
package us.zoom.component.features.driver.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

class ZmDriverFragment : Fragment() {

    companion object {
        private const val TAG: String = "ZmDriverFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every override logs before calling super, so each entry is written ahead of the
        // framework's own work for that step.
        Logger4.log(TAG, "onCreate called, this=$this")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger4.log(TAG, "onCreateView called, this=$this")
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_driver, container, false)
    }

    override fun onDestroy() {
        Logger4.log(TAG, "onDestroy called, this=$this")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger4.log(TAG, "onDestroyView called, this=$this")
        super.onDestroyView()
    }

    override fun onPause() {
        Logger4.log(TAG, "onPause called, this=$this")
        super.onPause()
    }

    override fun onResume() {
        Logger4.log(TAG, "onResume called, this=$this")
        super.onResume()
    }

    override fun onStart() {
        Logger4.log(TAG, "onStart called, this=$this")
        super.onStart()
    }

    override fun onStop() {
        Logger4.log(TAG, "onStop called, this=$this")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No views are bound here; the inflated layout is left as it is.
        Logger4.log(TAG, "onViewCreated called, this=$this")
        super.onViewCreated(view, savedInstanceState)
    }
}

/*
 * A fragment that passes each lifecycle, activity-result, permission and hidden-state callback to
 * a ZMWbCanvasLogic it owns. Every override calls super first and then the matching logic method,
 * so the logic always sees the fragment's state after the framework has updated it. The class is
 * open, so subclasses can add behaviour around the same delegation.
 */
package us.zoom.component.features.webwhiteboard.ui.canvas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class ZMWbCanvasFragmentKt : Fragment() {

    /**
     * Created when the fragment is constructed, one per instance, and given this fragment. It
     * exists before any callback reaches it.
     */
    private val canvasLogic = ZMWbCanvasLogic(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canvasLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Whatever the logic returns, including null, becomes the fragment's view.
        return canvasLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation work starts only after the view exists.
        canvasLogic.executeBusinessForNavigate()
    }

    override fun onResume() {
        super.onResume()
        canvasLogic.onResume()
    }

    override fun onPause() {
        super.onPause()
        canvasLogic.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment calls this before onDestroy, so the logic releases view resources before
        // its final teardown.
        canvasLogic.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        canvasLogic.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        canvasLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        canvasLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        canvasLogic.onHiddenChanged(hidden)
    }
}

/*
 * Shows a full-screen bottom sheet as a dialog, keeping at most one instance per activity by
 * looking it up under a fixed tag before showing it. The dialog is built full width and full
 * height, opens expanded and skips the collapsed state. Creation, view, result, permission,
 * resume, pause and teardown callbacks are passed on to a logic object that is created with the
 * fragment. On a configuration change it records the drag handle's height and then attaches a
 * fresh layout listener to the drawer view.
 */
package us.zoom.clinical.notes.metadata.ui.bottomsheet

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.CNoteBottomSheetLogic
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig
import us.zoom.videomeetings.R

/**
 * Bottom sheet fragment that delegates its lifecycle callbacks to a logic object.
 */

class CNoteBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {


    companion object {
        /**
         * The same tag is used to show, find and dismiss the sheet, so every lookup below depends
         * on it.
         */
        private const val TAG = "CNoteBottomSheetFragment"

        /**
         * Does nothing for a null activity or when a fragment is already registered under the tag.
         * Because showNow commits at once, a second call right after the first already finds the
         * fragment and shows no duplicate.
         */
        @JvmStatic
        fun showSheet(activity: FragmentActivity?) {
            activity?.apply {
                if (this.supportFragmentManager.findFragmentByTag(TAG) == null) {
                    CNoteBottomSheetFragment().apply {
                        arguments = Bundle()
                    }.showNow(this.supportFragmentManager, TAG)
                }
            }
        }

        /**
         * The as? cast means that a fragment of another type under the same tag is left in place.
         */
        @JvmStatic
        fun dismissSheet(activity: FragmentActivity?) {
            activity?.apply {
                (this.supportFragmentManager.findFragmentByTag(TAG) as? CNoteBottomSheetFragment)?.dismiss()
            }
        }

        /**
         * Returns true whenever any fragment is registered under the tag, whatever its type.
         */
        fun isShowing(activity: FragmentActivity?): Boolean {
            return activity?.supportFragmentManager?.findFragmentByTag(TAG) != null
        }

        /**
         * Gives outside code access to the private logic of a given instance.
         */
        fun getLogic(fragment: CNoteBottomSheetFragment) = fragment.logic


        /**
         * Resets the drawer's outline before registering the listener. dragHandlerHeight is null
         * when the dialog or its drag handle view was not found.
         */
        private fun addLayoutListener(
            drawContent: View,
            sheetFragment: CNoteBottomSheetFragment,
            newConfig: Configuration?,
            dragHandlerHeight:Int?
        ) {
            OutlineHelper.resetOutline(drawContent)
            drawContent.viewTreeObserver.addOnGlobalLayoutListener(
                CNoteBottomSheetLayoutListener(
                    drawContent,
                    sheetFragment,
                    newConfig,
                    dragHandlerHeight
                )
            )
        }
    }

    /**
     * Built during field initialization, so it exists before any lifecycle callback forwards to
     * it. Its UI has the toolbar turned off.
     */
    private val logic: CNoteBottomSheetLogic = CNoteBottomSheetLogic(
        this,
        UniteDefaultUi(this, UniteFragmentLogicFactory(this).setViewVisible(TitleConfig().withEnableToolbar(false))),
        false
    )


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The height is read here, outside the posted block, so it reflects the handle as laid out
        // before the change is processed.
        val dragHandlerHeight = dialog?.findViewById<View>(R.id.dragHandleView)?.height

        // If the dialog or drawer is missing, no listener is added. The post delays registration
        // until the drawer's queued work runs.
        dialog?.findViewById<View>(R.id.drawer)?.let { drawer ->
            drawer.post {
                addLayoutListener(drawer, this@CNoteBottomSheetFragment, newConfig, dragHandlerHeight)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
                requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        ).apply {
            // Skipping the collapsed state means that a drag down from expanded goes straight past
            // it.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setSheetWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setFullHeight(true)
            setTopOffset(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Teardown calls the logic before super, which is the reverse of creation, where super runs
     * first.
     */
    override fun onDestroy() {
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }
}

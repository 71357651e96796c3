package us.zoom.proguard

import androidx.appcompat.app.AppCompatActivity
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmBaseActionSheet

/**
 * Stand-in for the meeting SDK's capture-preventer container (not in this tree): the members its implementation,
 * `CapturePreventerDiContainerImpl`, overrides and the initializer calls.
 */
interface CapturePreventerDiContainer {
    fun syncCapturePreventer()
    fun enrollActivity(activity: ZMActivity)
    fun enrollCompatActivity(activity: AppCompatActivity)
    fun enrollDialogFragment(dialogFragment: ZMDialogFragment)
    fun enrollBottomSheet(bottomSheetFragment: ZMBaseBottomSheetFragment)
    fun enrollActionSheet(actionSheet: ZmBaseActionSheet)
    fun startCapturePreventer()
    fun stopCapturePreventer()
}

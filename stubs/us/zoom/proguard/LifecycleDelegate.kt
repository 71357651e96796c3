package us.zoom.proguard

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Stand-in for the AI companion's pre-meeting page logic (not in this tree): the unite fragment
 * delegate of the companion's page in a bottom sheet. Its page is the companion's web app, whose
 * address the engine gives (none here), so nothing is loaded. It follows the sheet's dialog: a sheet
 * swiped away closes its fragment.
 */
class LifecycleDelegate<F : Fragment>(fragment: F, uniteUi: UniteUi?, disableSetupEdgeToEdge: Boolean) :
    UniteFragmentDelegate<F>(fragment, uniteUi, disableSetupEdgeToEdge) {

    fun onCreateDialog(dialog: PrismBottomSheetDialog) {
        dialog.setStateListener { state ->
            Logger4.info(TAG, "sheet state=$state")
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                (getFragment() as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    private companion object {
        const val TAG = "LifecycleDelegate"
    }
}

package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Stand-in for the clinical notes' multitasking page logic (not in this tree): the unite fragment
 * delegate of the clinical note's page in the meeting's multitasking sheet. Its page is the
 * clinical-notes app's, whose address the engine gives (none here), so nothing is loaded. On a
 * container state change the page's frame is fitted to the content height the container gives for
 * that state.
 */
class CNoteMultiTaskLogic(fragment: Fragment, uniteUi: UniteUi?, disableSetupEdgeToEdge: Boolean) :
    UniteFragmentDelegate<Fragment>(fragment, uniteUi, disableSetupEdgeToEdge) {

    fun onContainerStateChanged(state: ZmMultitaskingContainerStateEnum, contentHeight: Int) {
        Logger4.info(TAG, "onContainerStateChanged state=$state height=$contentHeight")
        val holder = mUi.getLogicHolder() ?: return
        val params = holder.layoutParams ?: return
        if (contentHeight > 0 && params.height != contentHeight) {
            params.height = contentHeight
            holder.layoutParams = params
        }
    }

    private companion object {
        const val TAG = "CNoteMultiTaskLogic"
    }
}

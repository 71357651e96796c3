/*
 * Hosts the same kind of logic-backed content inside a multitasking container instead of a dialog.
 * The container passes in a callback through setCallback, and that callback is stored in the logic
 * object. In onStart the fragment reports that it is ready and then pushes the container's current
 * state. Each later state change goes to the logic together with the content height that the
 * callback reports for that state. Lifecycle, result and permission callbacks are forwarded to the
 * logic, and the top bar is a new CNoteMultiTaskTopbar.
 */
package us.zoom.clinical.notes.metadata.ui.multitask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.CNoteMultiTaskLogic
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.TopBarView
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig

/**
 * Multitasking fragment that delegates its lifecycle callbacks to a logic object.
 */
class CNoteMultiTaskFragment : ZMFragment(), MultitaskingContent {
    /**
     * Created with the fragment and with the toolbar disabled, because the title is shown by the
     * multitasking top bar.
     */
    private val logic: CNoteMultiTaskLogic =
        CNoteMultiTaskLogic(
            this,
            UniteDefaultUi(this, UniteFragmentLogicFactory(this).setViewVisible(TitleConfig().withEnableToolbar(false))),
            false
        )

    /**
     * This does nothing when the state is null or no callback is set. The content height always
     * comes from the container callback for that state.
     */
    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        screenState?.apply {
            logic.getCallback()?.apply {
                // Inside apply, screenState is the outer parameter, already known to be non-null.
                // this is the callback.
                logic.onContainerStateChanged(screenState, this.getContentContainerHeight(screenState))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Each call builds a new top bar instance for the given context.
     */
    override fun onGetTopbarView(context: Context): TopBarView {
        return CNoteMultiTaskTopbar(context)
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

    override fun onSofKeyboardOpen() {
        // Nothing is intentional here
    }

    override fun onSoftKeyboardClosed() {
        // Nothing is intentional here
    }

    /**
     * Nothing happens here unless setCallback ran before onStart. Readiness is signalled first,
     * and then the current state is pushed, which is ignored if getContainerState returns null.
     */
    override fun onStart() {
        super.onStart()
        logic.getCallback()?.apply {
            this.onFragmentInteractionReady()
            notifyContainerStateChanged(this.getContainerState())
        }
    }

    /**
     * The callback is stored only in the logic, and every later read goes through
     * logic.getCallback.
     */
    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        logic.setCallback(callback)
    }
}

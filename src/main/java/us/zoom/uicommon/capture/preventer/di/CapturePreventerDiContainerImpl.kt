/*
 * Keeps the FLAG_SECURE bit of activity and dialog windows in step with a shared capture-preventer
 * state flow. Each enrolled window gets a lifecycle-bound coroutine that collects
 * state.capturePreventerState and sets or clears the flag. startCapturePreventer and
 * syncCapturePreventer compute a new state from api, while stopCapturePreventer and release reset
 * it to Idle. Every enrolled window reacts to the same flow, and an Idle state leaves each
 * window's flag as it was.
 */
package us.zoom.uicommon.capture.preventer.di

import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.proguard.CapturePreventerDiContainer
import us.zoom.proguard.CapturePreventerState
import us.zoom.proguard.CapturePreventerState.Allowed
import us.zoom.proguard.CapturePreventerState.Idle
import us.zoom.proguard.CapturePreventerState.PreventCapture
import us.zoom.proguard.CapturePreventerState.ScreenShare
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.capture.preventer.base.ICapturePreventerHost
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateHost
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmBaseActionSheet

/**
 * Members that are not declared here, such as lifecycleScope, state and api, are used unqualified,
 * and the ICapturePreventerHost members are forwarded to host.
 */
class CapturePreventerDiContainerImpl(
    private val host: ICapturePreventerHost
) : CapturePreventerDiContainer,
    ICapturePreventerHost by host {

    companion object {
        private const val TAG = "CapturePreventerDiContainerImpl"
    }

    /**
     * While the flow holds Idle this does nothing, so it only refreshes after
     * startCapturePreventer has moved the state out of Idle. It cannot restart a preventer that
     * stop or release has reset.
     */
    override fun syncCapturePreventer() {
        val scope = lifecycleScope
        if (scope == null) {
            Logger4.f(TAG, "[syncCapturePreventer] lifecycleScope is null")
            return
        }

        // The update runs asynchronously on the host scope, so the state has not changed yet when
        // this method returns.
        scope.launch {
            if (state.capturePreventerState.value is Idle) {
                Logger4.f(TAG, "[syncCapturePreventer] not ready")
            } else {
                Logger4.e(TAG, "[syncCapturePreventer]")
                val result = shouldPreventCapture()
                state.updateCapturePreventerState(result)
            }
        }
    }

    /**
     * Activities that opt out get no collector, so this code never touches their window flag.
     */
    override fun enrollActivity(activity: ZMActivity) {
        if (activity.ignoreCapturePreventer()) {
            Logger4.e(TAG, "[enrollCapturePreventer] skip for ignore activity ($activity)")
            return
        }
        Logger4.e(TAG, "[enrollCapturePreventer] activity ($activity)")
        collectActivityState(activity)
    }

    /**
     * Unlike the other enroll methods, this one has no opt-out check, so every AppCompatActivity
     * passed in is enrolled.
     */
    override fun enrollCompatActivity(activity: AppCompatActivity) {
        Logger4.e(TAG, "[enrollCapturePreventer] AppCompatActivity ($activity)")
        collectActivityState(activity)
    }

    override fun enrollDialogFragment(dialogFragment: ZMDialogFragment) {
        if (dialogFragment.ignoreCapturePreventer()) {
            Logger4.e(TAG, "[enrollCapturePreventer] skip for ignore dialogFragment ($dialogFragment)")
            return
        }
        Logger4.e(TAG, "[enrollCapturePreventer] dialogFragment ($dialogFragment)")
        collectDialogState(dialogFragment)
    }

    override fun enrollBottomSheet(bottomSheetFragment: ZMBaseBottomSheetFragment) {
        if (bottomSheetFragment.ignoreCapturePreventer()) {
            Logger4.e(TAG, "[enrollCapturePreventer] skip for ignore bottomSheetFragment ($bottomSheetFragment)")
            return
        }
        Logger4.e(TAG, "[enrollCapturePreventer] bottomSheetFragment ($bottomSheetFragment)")
        collectDialogState(bottomSheetFragment)
    }

    override fun enrollActionSheet(actionSheet: ZmBaseActionSheet) {
        if (actionSheet.ignoreCapturePreventer()) {
            Logger4.e(TAG, "[enrollCapturePreventer] skip for ignore actionSheet ($actionSheet)")
            return
        }
        Logger4.e(TAG, "[enrollCapturePreventer] actionSheet ($actionSheet)")
        collectDialogState(actionSheet)
    }

    /**
     * Passing FLAG_SECURE as both the value and the mask changes only that bit and leaves the
     * window's other flags untouched.
     */
    private fun applyWindowSecureFlag(window: Window, preventCapture: Boolean) {
        if (preventCapture) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun applyActivityCaptureFlag(activity: FragmentActivity, preventCapture: Boolean) {
        // If the window is null or the api is disabled, nothing happens, so the window keeps
        // whatever flag was last applied.
        activity.window?.takeIf { isApiEnabled() }?.let { window ->
            applyWindowSecureFlag(window, preventCapture)
        }
    }

    private fun applyDialogCaptureFlag(dialogFragment: DialogFragment, preventCapture: Boolean) {
        // The dialog may be null before it is created or after it is torn down; in either case the
        // update is skipped.
        dialogFragment.dialog?.window?.takeIf { isApiEnabled() }?.let { window ->
            applyWindowSecureFlag(window, preventCapture)
        }
    }

    /**
     * A null api counts as disabled.
     */
    private fun isApiEnabled(): Boolean = api?.isEnabled() ?: false

    /**
     * Screen share is checked first. When isScreenShare and isPreventCapture are both true, the
     * result is ScreenShare, and the collectors treat that like Allowed by clearing the flag. A
     * null api also yields Allowed.
     */
    private fun shouldPreventCapture(): CapturePreventerState {
        val result: CapturePreventerState
        val api = api
        if (api == null) {
            Logger4.f(TAG, "[shouldPreventCapture] api is null")
            result = Allowed
        } else {
            if (api.isScreenShare()) {
                Logger4.f(TAG, "[shouldPreventCapture] screen share")
                result = ScreenShare
            } else if (api.isPreventCapture()) {
                Logger4.f(TAG, "[shouldPreventCapture] prevent capture")
                result = PreventCapture
            } else {
                Logger4.f(TAG, "[shouldPreventCapture] not prevent capture")
                result = Allowed
            }
        }
        return result
    }

    /**
     * With repeatOnLifecycle(STARTED), collection starts each time the activity reaches STARTED
     * and is cancelled when it drops below that. The whole coroutine ends with the activity's
     * lifecycleScope.
     */
    private fun collectActivityState(activity: FragmentActivity) {
        val lifecycleExecutor: suspend CoroutineScope.() -> Unit = {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.capturePreventerState.collect(ActivityCaptureCollector(activity))
            }
        }
        activity.lifecycleScope.launch(block = lifecycleExecutor)
    }

    private fun collectDialogState(dialogFragment: DialogFragment) {
        // If there is no view lifecycle owner at enroll time, for example because the view is not
        // created yet, nothing is launched and the fragment stays unenrolled.
        dialogFragment.viewLifecycleOwnerOrNull?.let { dialogLifecycleOwner ->
            val dialogLifecycleExecutor: suspend CoroutineScope.() -> Unit = {
                // The view lifecycle owner is looked up again once the coroutine runs
                dialogFragment.viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.capturePreventerState.collect(DialogCaptureCollector(dialogFragment))
                }
            }
            // Because the coroutine runs in the view lifecycle's scope, it is cancelled when the
            // fragment's view is destroyed.
            dialogLifecycleOwner.lifecycleScope.launch(block = dialogLifecycleExecutor)
        }
    }

    /**
     * Unlike syncCapturePreventer, this recomputes the state whatever the current value is,
     * including Idle.
     */
    override fun startCapturePreventer() {
        val scope = lifecycleScope
        if (scope == null) {
            Logger4.f(TAG, "[startCapturePreventer] lifecycleScope is null")
            return
        }

        scope.launch {
            Logger4.e(TAG, "[startCapturePreventer]")
            val result = shouldPreventCapture()
            state.updateCapturePreventerState(result)
        }
    }

    /**
     * Setting Idle makes collectors skip their update, so windows keep the FLAG_SECURE value they
     * last received.
     */
    override fun stopCapturePreventer() {
        val scope = lifecycleScope
        if (scope == null) {
            Logger4.f(TAG, "[stopCapturePreventer] lifecycleScope is null")
            return
        }

        scope.launch {
            Logger4.e(TAG, "[stopCapturePreventer]")
            state.updateCapturePreventerState(Idle)
        }
    }

    /**
     * This has the same effect as stopCapturePreventer: the state is set to Idle on the host
     * scope, and it does nothing when that scope is null.
     */
    fun release() {
        val scope = lifecycleScope
        if (scope == null) {
            Logger4.f(TAG, "[release] lifecycleScope is null")
            return
        }

        scope.launch {
            Logger4.e(TAG, "[release]")
            state.updateCapturePreventerState(Idle)
        }
    }

    /**
     * This is an inner class so that emit can reach the outer applyActivityCaptureFlag and,
     * through it, the api check.
     */
    private inner class ActivityCaptureCollector(
        private val activity: FragmentActivity
    ) : FlowCollector<CapturePreventerState> {
        override suspend fun emit(state: CapturePreventerState) {
            when (state) {
                PreventCapture -> applyActivityCaptureFlag(activity, true)
                // ScreenShare clears the flag just like Allowed, so a shared screen is not blacked
                // out.
                Allowed, ScreenShare -> applyActivityCaptureFlag(activity, false)
                else -> Unit
            }
        }
    }

    /**
     * This mirrors ActivityCaptureCollector but targets the fragment's dialog window, which is
     * looked up again on every emit.
     */
    private inner class DialogCaptureCollector(
        private val dialogFragment: DialogFragment
    ) : FlowCollector<CapturePreventerState> {
        override suspend fun emit(state: CapturePreventerState) {
            when (state) {
                // Each emission calls applyDialogCaptureFlag, which looks up dialogFragment.dialog
                // again, so a dialog that is later recreated still gets the current flag.
                PreventCapture -> applyDialogCaptureFlag(dialogFragment, true)
                Allowed, ScreenShare -> applyDialogCaptureFlag(dialogFragment, false)
                else -> Unit
            }
        }
    }
}

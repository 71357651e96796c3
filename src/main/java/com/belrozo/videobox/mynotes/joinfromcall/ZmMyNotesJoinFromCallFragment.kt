/*
 * Shows a bottom sheet where the user picks a number and joins by phone. A join request first asks
 * the notes app to precheck the number, and the number is dialed only after a successful result
 * arrives. The Compose content renders a JoinNumberState from numberState, and each selection
 * change writes a new copy back into that flow. precheckInProgress, the registered listener, the
 * loading dialog and a ten-second main-thread timeout together form one request cycle.
 * startPrecheck opens the cycle, and a result, the timeout or view destruction closes it by
 * clearing the flag, removing the listener and dismissing the loading dialog.
 */
package com.belrozo.videobox.mynotes.joinfromcall

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ChatMailMessage
import com.belrozo.videobox.QueryParamAppender
import com.belrozo.videobox.ptapp.ZmPTApp
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.JoinNumberContent
import us.zoom.proguard.JoinNumberState
import us.zoom.proguard.JoinNumberStateFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoadingDialog
import us.zoom.proguard.MyNotesSinkHandler
import us.zoom.proguard.UrlOpener as PhoneCallLauncher
import us.zoom.proguard.PrecheckListener
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ServerUrlProvider
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.videomeetings.R

class ZmMyNotesJoinFromCallFragment : ZMPrismBottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ZmMyNotesJoinFromCallFragment"
        /**
         * Delay before an unanswered precheck is abandoned; 10_000 ms is ten seconds.
         */
        private const val TIMEOUT_MS = 10_000L
        private const val DIALOG_RADIUS = 8


        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            showFragment(fragmentManager)
        }

        private fun showFragment(fm: FragmentManager) {
            Logger4.info(TAG, "mShow")
            // Showing after onSaveInstanceState would throw from the fragment manager, so the
            // request is dropped with a warning instead.
            if (fm.isStateSaved) {
                Logger4.warn(TAG, "mShow skipped: fragment manager state is saved")
                return
            }

            ZmMyNotesJoinFromCallFragment().apply {
                arguments = Bundle()
            }.show(fm, TAG)
        }
    }

    /**
     * Holds the state the sheet UI renders; renderContent recomposes whenever a new value is
     * assigned here.
     */
    private val numberState = MutableStateFlow(defaultState())
    private val numberFlow = numberState.asStateFlow()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks can find and cancel the exact runnable that
     * postDelayed queued.
     */
    private val timeoutRunnable = Runnable { timeoutCheck() }
    private var loadingDialog: LoadingDialog? = null
    /**
     * True from startPrecheck until a result, a timeout or onDestroyView; it blocks duplicate
     * requests and late callbacks.
     */
    private var precheckInProgress = false
    private val precheckListener = object : PrecheckListener {
        override fun onResult(success: Boolean, reason: Int) {
            onPrecheckResult(success, reason)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {

        val dialog = PrismBottomSheetDialog(requireContext()).apply {
            setCornerRadius(DIALOG_RADIUS)
            setSheetBackgroundColor(requireContext().resources.getColor(R.color.background_bg_darker_neutral, null))
        }
        dialog.setContentView(
            ComposeView(dialog.context).apply {
                setContent {
                    renderHost()
                }
            },
        )
        return dialog
    }

    @Composable
    private fun renderHost() {
        ZmScaffold(contentMode = ComposeTheme.BottomSheet) {
            renderContent()
        }
    }

    @Composable
    private fun renderContent() {
        val state = numberFlow.collectAsState().value
        JoinNumberContent(
            state = state,
            onSelectZmNumberIdChange = { updateZmNumberId(state, it) },
            onJoinClick = ::joinClick,
            onCloseClick = ::dismissSafely,
            onGoSettingClick = ::goSettingClick,
        )
    }

    /**
     * Builds the new value from the state renderContent passed in rather than rereading
     * numberState, and replaces only selectedZmNumberId.
     */
    private fun updateZmNumberId(j: JoinNumberState, selectedZmNumberId: String) {
        numberState.value = j.copy(selectedZmNumberId = selectedZmNumberId)
    }

    private fun joinClick() {
        onJoinClicked()
    }

    private fun dismissSafely() {
        dismissIfAdded()
    }

    private fun goSettingClick() {
        openSettings()
    }

    private fun onPrecheckResult(success: Boolean, reason: Int) {
        // A result that arrives after the timeout or after the view is destroyed finds the flag
        // cleared and is dropped, so it can neither dial nor show an error.
        if (!precheckInProgress) {
            Logger4.warn(TAG, "onPrecheckResult ignored: request is not active")
            return
        }
        precheckInProgress = false
        MyNotesSinkHandler.removeListener(precheckListener)
        dismissLoading()

        if (!success) {
            showPrecheckError(reason)
            return
        }

        val activity = getValidHostActivity() ?: return
        // Spaces are stripped the same way as for the precheck; for example "+1 555 0100" becomes
        // "+15550100", logged as length 9.
        val selectedNumber = numberFlow.value.selectedNumber.replace(" ", "")
        Logger4.info(TAG, ",onPrecheckResult selectedNumberLen=${selectedNumber.length}")
        PhoneCallLauncher.dial(activity, selectedNumber)
        // Reached only when a valid activity was found; otherwise the early return above leaves
        // the sheet open.
        dismissAllowingStateLoss()
    }

    private fun defaultState(): JoinNumberState {
        return JoinNumberStateFactory.createDefault()
    }

    /**
     * Closes any open request before the view goes away: clearing the flag makes later results
     * ignored, and dismissLoading also cancels the pending timeout.
     */
    override fun onDestroyView() {
        precheckInProgress = false
        dismissLoading()
        MyNotesSinkHandler.removeListener(precheckListener)
        super.onDestroyView()
    }

    private fun getValidHostActivity(): FragmentActivity? {
        val activity = activity
        // A finishing or destroyed activity cannot host dialogs or start calls, so callers bail
        // out when this returns null.
        if (!isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
            Logger4.warn(TAG, "getValidHostActivity failed: fragment or activity is not active")
            return null
        }
        if (parentFragmentManager.isStateSaved) {
            Logger4.warn(TAG, "getValidHostActivity failed: fragment manager state is saved")
            return null
        }
        return activity
    }

    /**
     * Ends the request silently: unlike a failed result, no error dialog is shown, and the sheet
     * stays open for another try.
     */
    private fun onCheckNumberTimeout() {
        if (!precheckInProgress) return
        Logger4.warn(TAG, "onCheckNumberTimeout")
        precheckInProgress = false
        MyNotesSinkHandler.removeListener(precheckListener)
        dismissLoading()
    }

    private fun startPrecheck() {
        if (getValidHostActivity() == null) return
        // The flag and listener are set before the request goes out, so the result callback is
        // accepted when it arrives.
        precheckInProgress = true
        MyNotesSinkHandler.addListener(precheckListener)
        val selectedNumber = numberFlow.value.selectedNumber.replace(" ", "")
        Logger4.info(TAG, ",onCheckNumberValid selectedNumberLen=${selectedNumber.length}")
        ZmPTApp.getInstance().myNotesApp.requestMyNotesPhoneCallPrecheck(selectedNumber)
        showLoading()
    }

    private fun showPrecheckError(reason: Int) {
        val ctx = getValidHostActivity() ?: return
        // Reason 1 selects the number-only string resource; every other code falls back to the
        // generic verification-failed message.
        val message = when (reason) {
            1 -> R.string.zm_mynotes_join_from_call_us_number_only_1200693
            else -> R.string.zm_mynotes_join_from_call_verify_number_failed_1200693
        }
        ZmAlertDialog.Builder(ctx)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_ok, DialogInterface.OnClickListener { _, _ -> })
            .setCancelable(true)
            .create()
            .show()
    }

    private fun onJoinClicked() {
        Logger4.info(TAG, ",onJoinClicked hasSelectedNumber=${numberFlow.value.selectedNumber.isNotEmpty()}")
        // A second tap while a request is pending would register and send again, so it is ignored
        // until the cycle closes.
        if (precheckInProgress) {
            Logger4.warn(TAG, "onJoinClicked ignored: precheck is in progress")
            return
        }

        val activity = activity
        // With no activity, the block check is skipped and the activity check in startPrecheck
        // decides.
        if (activity != null && QueryParamAppender.shouldBlock(
                ChatMailMessage.MyNotesJoin,
                activity.supportFragmentManager
            )
        ) {
            return
        }

        startPrecheck()
    }

    private fun openSettings() {
        val url = "${ServerUrlProvider.getBaseUrl()}/profile/setting"
        Logger4.info(TAG, "onGoSettingClick url=$url")
        DisplayUtils.openUrl(getActivity(), url)
        dismissAllowingStateLoss()
    }

    private fun showLoading() {
        // The timeout is armed before the activity check, so it still closes the request even when
        // no loading dialog can be shown.
        scheduleTimeout()
        val ctx = getValidHostActivity() ?: return
        // Avoids stacking a second loading dialog over one that is already visible.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog(ctx).apply {
            setMessage(ctx.getString(R.string.zm_msg_waiting))
            // Back presses and outside touches cannot close it, so it closes only through
            // dismissLoading.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun scheduleTimeout() {
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS)
    }

    private fun timeoutCheck() {
        onCheckNumberTimeout()
    }

    private fun dismissLoading() {
        cancelTimeout()
        // The timeout is cancelled first, so a closed request cannot trigger onCheckNumberTimeout
        // later; the field is cleared either way.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    private fun dismissIfAdded() {
        // The close button can fire after the fragment was removed, and then dismissing is
        // skipped.
        if (!isAdded) return
        dismissAllowingStateLoss()
    }
}

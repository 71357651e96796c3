/*
 * Shows a modal bottom sheet that details the running transcription and offers a stop action. The
 * companion show methods build the fragment with the UI state in its arguments, attach the
 * caller's stop listener and refuse to add a second copy under the same tag. onCreateDialog builds
 * an expanded sheet whose Compose content reads that state together with the observable button
 * text. Between onStart and onStop the fragment is registered with the transcription sink
 * dispatcher, so host or co-host changes re-run refreshButtonText, which chooses between the stop
 * label and the ask-host label using the meeting SDK.
 */
package us.zoom.component.features.transcription.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmTranscriptUniversalUiNative
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.HostChangeListener
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.TranscriptionDetailContent
import us.zoom.proguard.TranscriptionDetailUiState
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

class TranscriptionBottomSheetFragment : ZMPrismBottomSheetDialogFragment(), HostChangeListener {

    /**
     * Listener for stop button click.
     */
    fun interface OnStopClickListener {
        /**
         * Called when the stop button is clicked.
         * @param isHostOrCoHost whether the current user is the host or co-host
         */
        fun onStopClick(isHostOrCoHost: Boolean)
    }

    /**
     * Builds the dialog already expanded with the collapsed state skipped, so the sheet opens
     * fully. Its content is a ComposeView themed by ZmScaffold that renders composeContent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val uj = PrismBottomSheetDialog(
                requireContext(),
                R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        )
        with(uj) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setPeekHeight(-2)
            setHalfExpandRatio(0)
            setShowDragHandle(true)
            setSheetBackgroundColor(resources.getColor(R.color.background_bg_neutral, null))
            setGestureInsetBottomIgnored(false)
        }

        val contentView = ComposeView(uj.context).apply {
            // Ties disposal of the composition to the destruction of the view tree lifecycle that
            // owns the ComposeView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZmScaffold(ThemeStyle.Default) { composeContent() }
            }
        }
        uj.setContentView(contentView)
        uj.window?.setWindowAnimations(R.style.DialogAnimation)

        return uj
    }

    /**
     * Check whether the current user is host or co-host.
     */
    private fun isHostOrCoHost(): Boolean {
        // An uninitialized SDK, a null page info and any exception thrown by the SDK or native
        // call all yield false, so callers treat a failure as not host.
        return try {
            with(ZmMeetingSDKMgr) {
                if (isInitialized) {
                    ZmTranscriptUniversalUiNative().getTranscriptPageInfo(getConfInstInfo())?.isHostCohost == true
                } else false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Set by show after construction and not stored in the arguments. A fragment recreated by the
     * system therefore has no listener, and its stop click only dismisses.
     */
    private var stopClickListener: OnStopClickListener? = null

    /**
     * Compose state read by composeContent, so each write from refreshButtonText recomposes the
     * label. An empty value means the label is not computed yet, and composeContent shows the stop
     * label instead.
     */
    private val buttonText = mutableStateOf("")

    @Composable
    private fun composeContent() {
        // Falls back to a default state when no argument was stored, for example when the fragment
        // was not created through show.
        val arg = arguments?.getParcelable<TranscriptionDetailUiState>(ARG_UI_STATE)
            ?: TranscriptionDetailUiState.create()
        val text = buttonText.value.ifEmpty {
            getString(R.string.zm_stop_transcription_btn_1121770)
        }
        // The host role is checked again at click time rather than taken from the label. It is
        // passed to the listener before the sheet is dismissed.
        TranscriptionDetailContent(
            uiState = arg.copy(
                primaryButtonText = text,
            ),
            onStartOrStopClick = {
                val isHost = isHostOrCoHost()
                stopClickListener?.onStopClick(isHost)
                dismiss()
            },
            onCancelClick = {
                dismiss()
            }
        )
    }

    override fun onHostCoHostChanged(isHostCoHost: Boolean) {
        // The callback can arrive after the fragment is detached, and getString would fail without
        // a context.
        if (!isAdded || context == null) {
            return
        }
        refreshButtonText()
    }

    private fun refreshButtonText() {
        if (!isAdded || context == null) {
            return
        }
        try {
            // Without an initialized SDK the plain stop label is shown, which is also the fallback
            // on any exception below.
            if (!ZmMeetingSDKMgr.isInitialized) {
                buttonText.value = getString(R.string.zm_stop_transcription_btn_1121770)
                return
            }
            val instType = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstType()
            ZmMeetingSDKMgr.getInstance()
                .getUserModule()
                .getUserRepository()
                .getMyself(instType)
            // Example: a participant who is neither host nor co-host sees the ask-host label, and
            // a host or co-host sees the stop label.
            buttonText.value = if (isHostOrCoHost()) {
                getString(R.string.zm_stop_transcription_btn_1121770)
            } else {
                getString(R.string.zm_ask_host_to_stop_transcription_1121770)
            }
        } catch (e: Exception) {
            buttonText.value = getString(R.string.zm_stop_transcription_btn_1121770)
        }
    }

    override fun onStart() {
        super.onStart()
        // The label is refreshed before registering, so the sheet shows the current role even if
        // no change event arrives. Events sent while the fragment is stopped are missed until the
        // next onStart runs this refresh.
        refreshButtonText()
        TranscriptionMgr.getSinkDispatcher()?.addObserver(this)
    }

    override fun onStop() {
        // Unregistering here pairs with the addObserver call in onStart, so a stopped fragment
        // receives no role changes.
        TranscriptionMgr.getSinkDispatcher()?.removeObserver(this)
        super.onStop()
    }

    companion object {
        private const val TAG = "TranscriptionBottomSheetFragment"
        private const val ARG_UI_STATE = "arg_ui_state"

        /**
         * Show the transcription bottom sheet.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            uiState: TranscriptionDetailUiState,
            onStopClickListener: OnStopClickListener? = null
        ) {
            // Only one instance may be shown at a time
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            val dialog = TranscriptionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_UI_STATE, uiState)
                }
            }
            // The listener is assigned before showNow, so it is in place when the dialog and its
            // content are created.
            dialog.stopClickListener = onStopClickListener

            // showNow commits synchronously, so an immediate second call finds the tag and returns
            // early.
            dialog.showNow(fragmentManager, TAG)
        }

        /**
         * Show the transcription bottom sheet.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            uiState: TranscriptionDetailUiState,
            onStopClickListener: OnStopClickListener? = null
        ) {
            if (activity == null) return
            // A null manager makes the call a no-op.
            activity.supportFragmentManager?.run {
                show(this, uiState, onStopClickListener)
            }
        }


        /**
         * Dismiss the transcription bottom sheet.
         */
        @JvmStatic
        fun dismiss(activity: FragmentActivity?) {
            if (activity == null) return
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(TAG)
            // The type check ignores any other fragment that happens to use the same tag.
            if (fragment is TranscriptionBottomSheetFragment) {
                fragment.dismiss()
            }
        }

    }

}

/*
 * Shows a bottom sheet holding the live transcription controller panel for the current session.
 * The content captures the session once when the dialog is created and renders nothing if there is
 * none. While started, the fragment collects the session's close events so it can dismiss itself,
 * and it tells the transcription API that the panel is showing. onStop cancels that collection and
 * clears the flag. Companion helpers show at most one instance under a fixed tag, dismiss it, and
 * report whether one is attached.
 */
package us.zoom.component.features.transcription.ui.fragment

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.features.transcription.ui.page.renderControllerPanel
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

class ZmLiveTranscriptBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {

    /**
     * Holds the job launched in onStart. onStop cancels and clears it, so each started period has
     * at most one collector.
     */
    private var collectJob: Job? = null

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
            setGestureInsetBottomIgnored(false)
        }

        // The session is read once here. If TranscriptionMgr later returns a different session,
        // this content keeps the old one, or stays empty if there was none.
        val transcriptionSession = TranscriptionMgr.getTranscriptionSession()

        val contentView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZmScaffold(ThemeStyle.Default) {
                    if (transcriptionSession != null) {
                        // The panel's own close callback dismisses the sheet.
                        transcriptionSession.renderControllerPanel(true) { dismiss() }
                    }
                }
            }
        }
        uj.setContentView(contentView)

        return uj
    }

    override fun onStart() {
        super.onStart()

        TranscriptionMgr.getTranscriptionSession()?.let {
            // Close the sheet whenever the session signals it
            collectJob = lifecycleScope.launch {
                it.closeEvent.collect { dismiss() }
            }
        }

        // Paired with the false call in onStop, so the flag is set only while the sheet is
        // started.
        TranscriptionMgr.api?.setTranscriptPanelShowing(true)
    }

    override fun onStop() {
        collectJob?.cancel()
        collectJob = null
        TranscriptionMgr.api?.setTranscriptPanelShowing(false)
        super.onStop()
    }

    companion object {
        private const val TAG = "ZmLiveTranscriptBottomSheetFragment"
        private const val FRAGMENT_TAG = "ZmLiveTranscriptBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
        ) {
            // Only one instance may be shown at a time
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                return
            }
            // showNow commits synchronously, so a repeated show finds the tag and returns early.
            ZmLiveTranscriptBottomSheetFragment().showNow(fragmentManager, FRAGMENT_TAG)
        }

        /**
         * Dismiss the transcription bottom sheet.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (fragment is ZmLiveTranscriptBottomSheetFragment) {
                fragment.dismiss()
            }
        }

        fun isShowing(fragmentManager: FragmentManager): Boolean {
            // Returns true for any fragment found under the tag, without checking its type.
            return fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
        }

    }
}

/*
 * Shows the current live transcription session in a full-screen dialog drawn with Compose.
 * onCreateView reads the session once and hands the content a callback that closes the dialog.
 * onStart stretches the window to fill the screen, starts listening for the session's close event
 * and marks the external transcript as visible. onStop reverses both steps. The companion helpers
 * find the dialog by one fixed fragment tag, and show() adds nothing while a fragment with that
 * tag is present.
 */
package us.zoom.component.features.transcription.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.features.transcription.ui.page.ZmLiveTranscriptContent
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ThemeStyle
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmLiveTranscriptFullScreenFragment : ZMDialogFragment() {

    /**
     * Holds the close-event collection started in each onStart. onStop cancels and clears it, so a
     * stop and start cycle never leaves two collectors running.
     */
    private var observerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The session is read only here and captured by the content. If it is null now, the screen
        // stays empty even if a session appears later.
        val transcriptionSession = TranscriptionMgr.getTranscriptionSession()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposeTheme(ThemeStyle.Default) {
                    // Nothing is shown when there is no live transcript session.
                    if (transcriptionSession != null) {
                        // The trailing lambda lets the Compose content close this dialog itself.
                        ZmLiveTranscriptContent(
                            transcriptionSession,
                            false,
                            { dismiss() }
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, so the settings apply to the dialog's window. The call
        // chain is skipped when there is no dialog or window.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // A transparent window background leaves only what the Compose content draws.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        TranscriptionMgr.getTranscriptionSession()?.let { session ->
            // Close the full screen transcript whenever the session asks for it.
            observerJob = lifecycleScope.launch {
                session.closeEvent.collect {
                    dismiss()
                }
            }
        }
        // Set to true here and to false in onStop, so the flag follows the started state of this
        // dialog.
        TranscriptionMgr.api?.setExternalTranscriptVisible(true)
    }

    override fun onStop() {
        // Cancelling first stops a late close event from calling dismiss after the fragment has
        // stopped.
        observerJob?.cancel()
        observerJob = null
        TranscriptionMgr.api?.setExternalTranscriptVisible(false)
        super.onStop()
    }

    companion object {
        private const val TAG = "ZmLiveTranscriptFullScreenFragment"
        private const val FRAGMENT_TAG = "ZmLiveTranscriptFullScreen"

        fun show(fragmentManager: FragmentManager) {
            // A second call while a fragment with the tag exists returns without adding a
            // duplicate.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) return
            // showNow commits at once, so an isShowing or show call right after this already finds
            // the tag.
            ZmLiveTranscriptFullScreenFragment().showNow(fragmentManager, FRAGMENT_TAG)
        }

        fun isShowing(fragmentManager: FragmentManager): Boolean {
            return fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
        }

        /**
         * The safe cast makes this do nothing when no fragment has the tag or the tag belongs to
         * another type.
         */
        fun dismissIfShowing(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ZmLiveTranscriptFullScreenFragment)?.dismiss()
        }
    }
}

/*
 * Shows the live transcript controller panel as a Compose view inside the multitasking container,
 * and leaves multitasking in three cases: when the panel's page controller fires, when back is
 * pressed, or when the transcription session emits a close event. onStart subscribes to that close
 * event and onStop cancels the subscription, so collection runs only while the fragment is
 * started. The container callback given through setCallback is used in onStart to signal readiness
 * and to pass on the current container state. The top bar shows a fixed title and ignores
 * callbacks.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.features.transcription.ui.page.renderControllerPanel
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.Logger4
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.ZmMultitaskingManager
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R

class ZmLiveTranscriptMultiTaskFragment : ZMFragment(), MultitaskingContent,
    SimpleActivity.BackPressedHandler {

    /**
     * Context top bar view
     */
    class ContextTopBarView(private val context: Context) : TopBarView {

        override fun addCallback(callback: TopBarCallback?) {
        }

        override fun removeCallback(callback: TopBarCallback?) {
        }

        override fun getTopBarTitle(): String {
            return context.resources.getString(R.string.zm_transcript_title_1064822)
        }

        override fun onHide() {
        }

        override fun onShow() {
        }
    }

    /**
     * Collector of the session's close event. It is launched in onStart and cancelled and cleared
     * in onStop, so each start has a single active collector.
     */
    private var closeEventJob: Job? = null

    /**
     * Container callback. It stays null until setCallback runs; in that case onStart skips the
     * readiness signal and passes a null state.
     */
    private var mCallback: MultitaskingContentContainerCallback? = null

    companion object {
        private const val TAG = "ZmLiveTranscriptMultiTaskFragment"
    }

    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        Logger4.i(TAG, "[setCallback] callback=$callback")
        mCallback = callback
    }

    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        Logger4.i(TAG, "[notifyContainerStateChanged] screenState=$screenState")
    }

    override fun onSofKeyboardOpen() {
    }

    override fun onSoftKeyboardClosed() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger4.i(TAG, "[onCreateView]")
        // Uses the inflater's context when the fragment's own context is null.
        val context = context ?: inflater.context
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            ViewCompat.setNestedScrollingEnabled(this, true)

            // The session is read once, when the view is created. If it is null, the Box draws
            // only the background with no panel, and a session that appears later is not picked up
            // by this view.
            val sessionRef = TranscriptionMgr.getTranscriptionSession()
            setContent {
                ZmScaffold(ComposeTheme.Default) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(shape = RectangleShape, color = AppTheme.colors.background)
                    ) {
                        if (sessionRef != null) {
                            sessionRef.renderControllerPanel(
                                forMaximize = false,
                                pageController = { closeMultitasking() }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        Logger4.i(TAG, "[onDestroyView]")
        super.onDestroyView()
    }

    /**
     * Always returns true, so the back press is consumed even when multitasking is not active and
     * nothing else receives it.
     */
    override fun onBackPressed(): Boolean {
        closeMultitasking()
        return true
    }

    private fun closeMultitasking() {
        Logger4.i(TAG, "[closeMultitasking]")
        // Exits only while the manager reports multitasking. Repeated triggers from back, the
        // panel or the close event after exiting therefore do nothing.
        val isMultitasking = with(ZmMultitaskingManager.getInstance()) {
            isMultitasking()
        }
        if (isMultitasking) {
            ZmMultitaskingManager.getInstance().exitMultitasking();
        }
    }

    override fun onStart() {
        super.onStart()
        Logger4.i(TAG, "[onStart]")
        // With no session at start, no collector is launched and closeEventJob stays null.
        TranscriptionMgr.getTranscriptionSession()?.let {
            closeEventJob = lifecycleScope.launch {
                it.closeEvent.collect {
                    closeMultitasking()
                }
            }
        }
        TranscriptionMgr.api?.setMenuVisible(true)
        mCallback?.onFragmentInteractionReady()
        // Passes the container's current state, or null without a callback, to
        // notifyContainerStateChanged, which only logs it.
        notifyContainerStateChanged(
            mCallback?.getContainerState()
        )
    }

    override fun onStop() {
        // Cancelling here ties collection to the started state. lifecycleScope by itself would
        // keep collecting until the lifecycle is destroyed, and the next onStart would add a
        // second collector.
        closeEventJob?.cancel()
        closeEventJob = null
        super.onStop()
    }

    override fun onGetTopbarView(context: Context): TopBarView {
        return ContextTopBarView((context))
    }
}

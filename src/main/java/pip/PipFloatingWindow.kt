/*
 * Builds the floating picture-in-picture window and keeps it in step with a `PipController`.
 * `initialize3` puts the container layout into the window, places the action panel inside it,
 * stores the child views in nullable fields and attaches click listeners. It then sizes the window
 * from the screen width and the controller's window ratio, and starts `listenToEvents`. While the
 * window's lifecycle is at least STARTED, three collectors turn controller flows into view
 * visibility, button icons, hint text and window showing. A tap flips the controller's
 * action-panel flag, and `release2` detaches all views.
 */
package pip

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.dialog.PipAudioClickListener
import com.belrozo.videobox.dialog.PipCloseClickListener
import com.belrozo.videobox.dialog.PipVideoClickListener
import com.zoom.pip.utils.WindowRatioEnum
import kotlinx.coroutines.launch
import sw.PipController
import us.zoom.proguard.Logger4
import us.zoom.proguard.PipUtils
import us.zoom.uicommon.widget.view.AbsFloatingWindow
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FloatingWindowContainerBinding
import us.zoom.videomeetings.databinding.LayoutPipActionPanelBinding
import us.zoom.videomeetings.databinding.LayoutPipInvitePanelBinding

/**
 * Floating picture-in-picture window with the meeting action panel, a hint text and an invite panel.
 */
class PipFloatingWindow(
    context: Context,
    private val pipUtils: PipUtils,
    private val controller: PipController,
) : AbsFloatingWindow(context) {

    /**
     * Inflated without a parent; its root only joins the window when `initialize3` adds it.
     */
    private val containerBinding: FloatingWindowContainerBinding =
        FloatingWindowContainerBinding.inflate(LayoutInflater.from(context))
    private val actionPanelBinding: LayoutPipActionPanelBinding =
        LayoutPipActionPanelBinding.inflate(LayoutInflater.from(context))
    /**
     * Bound to the container's root rather than inflated, so the invite text views live inside the
     * container layout.
     */
    private val inviteBinding: LayoutPipInvitePanelBinding =
        LayoutPipInvitePanelBinding.bind(containerBinding.root)

    /**
     * The longer side is always 35% of the screen width, and the shorter side is 0.5625 of it. For
     * example, a 1080 px wide screen gives 378 px; landscape becomes 378×212 (212.625 truncated)
     * and portrait becomes 212×378.
     */
    private fun setWindowLayoutParams(isPortrait: Boolean) {
        val minWidthFraction = 0.35f
        val minWidth = pipUtils.getScreenWidth() * minWidthFraction

        // Calculate the width and height with the desired aspect ratio
        val width: Int
        val height: Int
        if (isPortrait) {
            height = minWidth.toInt()
            width = (height * 0.5625f).toInt()
        } else {
            width = minWidth.toInt()
            height = (width * 0.5625f).toInt()
        }

        // The WRAP_CONTENT arguments are overwritten by the exact pixel sizes set in `apply`.
        containerBinding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * Hosts [LayoutPipActionPanelBinding.root].
     */
    var actionContainer: FrameLayout? = null

    /**
     * This and the other view fields stay null until `initialize3` assigns them, which is why the
     * collectors reach them through safe calls.
     */
    var audioButton: AppCompatImageButton? = null

    var videoButton: AppCompatImageButton? = null

    var closeButton: AppCompatImageButton? = null

    var leaveMeetingButton: AppCompatImageButton? = null

    var hintText: AppCompatTextView? = null

    var inviterNameText: AppCompatTextView? = null

    var inviteStatusText: AppCompatTextView? = null

    /**
     * Exposes the base class lifecycle so the collectors in `listenToEvents` are started and
     * stopped with the window.
     */
    val floatingWindowLifecycle: Lifecycle
        get() = super.lifecycle

    /**
     * Steps run in a fixed order: views are attached and fields assigned before the listeners,
     * sizing and flow collection that use them.
     */
    override fun initialize3() {
        super.initialize3()
        // Clears any views left from an earlier initialisation so the container is not added
        // twice.
        removeAllViews()

        this.containerBinding.root.also {
            addView(it)
        }

        hintText = this.containerBinding.tvPipHint
        actionContainer = this.containerBinding.flPipActionContainer

        actionPanelBinding.root.let {
            // A view can have only one parent, so the container is emptied before the panel root
            // is added again on a repeated call.
            actionContainer?.removeAllViews()
            actionContainer?.addView(it)
        }

        audioButton = actionPanelBinding.btnAudio
        videoButton = actionPanelBinding.btnVideo
        closeButton = actionPanelBinding.btnClose
        leaveMeetingButton = actionPanelBinding.btnLeaveMeeting

        inviteBinding.also {
            inviterNameText = it.tvInviterName
            inviteStatusText = it.tvInviteStatus

            // Both invite texts start INVISIBLE, still taking up layout space, until the global
            // state flow decides their visibility.
            it.tvInviteStatus.isInvisible = true
            it.tvInviterName.isInvisible = true
        }

        audioButton?.setOnClickListener(PipAudioClickListener(this, 2))
        videoButton?.setOnClickListener(PipVideoClickListener(this, 1))
        closeButton?.setOnClickListener(PipCloseClickListener(this, 2))
        leaveMeetingButton?.setOnClickListener(PipLeaveMeetingListener(this))

        // Any ratio other than PORTRAIT, including null, takes the landscape branch of the sizing.
        val isPortrait = controller.windowRatioProvider.getWindowRatio() == WindowRatioEnum.PORTRAIT
        setWindowLayoutParams(isPortrait)

        // Called last so the collectors only ever see views that have already been assigned.
        listenToEvents()
    }

    private fun listenToEvents() {
        Logger4.log(TAG, "listenToEvents() called")

        // Listen to globalLayerUIStateFlow and update UI
        floatingWindowLifecycle.coroutineScope.launch {
            // `repeatOnLifecycle` cancels this collection when the lifecycle drops below STARTED
            // and starts a new one each time it returns to STARTED.
            floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.globalLayerUiStateFlow.collect { globalLayerUIState ->
                    Logger4.log(TAG, "globalLayerUIStateFlow=$globalLayerUIState")
                    actionContainer?.isVisible = globalLayerUIState.isActionContainerVisible()
                    actionPanelBinding.root.isVisible = globalLayerUIState.isActionPanelVisible()
                    // `onActionPanelShown` runs on every emission that has the panel visible, not
                    // only when the panel changes from hidden to shown.
                    if (globalLayerUIState.isActionPanelVisible()) {
                        controller.onActionPanelShown()
                    }
                    hintText?.isVisible = globalLayerUIState.isHintVisible()
                    // Setting `isVisible` to false makes these views GONE, unlike the INVISIBLE
                    // state set in `initialize3`.
                    inviterNameText?.isVisible = globalLayerUIState.isInvitePanelVisible()
                    inviteStatusText?.isVisible = globalLayerUIState.isInvitePanelVisible()
                }
            }
        }

        // Listen to actionPanelUIStateFlow and update UI
        floatingWindowLifecycle.coroutineScope.launch {
            floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.actionPanelUiStateFlow.collect { actionPanelUIState ->
                    Logger4.log(TAG, "actionPanelUiState=$actionPanelUIState")
                    audioButton?.isVisible = actionPanelUIState.isAudioButtonVisible()
                    videoButton?.isVisible = actionPanelUIState.isVideoButtonVisible()
                    val isAudioOn = actionPanelUIState.isAudioOn()
                    Logger4.log(TAG, "refreshAudioUI, isAudioOn=$isAudioOn")
                    audioButton?.apply {
                        // The icon and description name the action a tap would take: while audio
                        // is on, the button offers to mute.
                        if (isAudioOn) {
                            setImageResource(R.drawable.ic_pip_mute)
                            contentDescription = "mute audio"
                        } else {
                            setImageResource(R.drawable.ic_pip_unmute)
                            contentDescription = "unmute audio"
                        }
                    }
                    val isVideoOn = actionPanelUIState.isVideoOn()
                    Logger4.log(TAG, "refreshVideoUI, isVideoOn=$isVideoOn")
                    videoButton?.apply {
                        if (isVideoOn) {
                            setImageResource(R.drawable.ic_pip_stop_video)
                            contentDescription = "stop video"
                        } else {
                            setImageResource(R.drawable.ic_pip_start_video)
                            contentDescription = "start video"
                        }
                    }
                    // Refresh hint
                    Logger4.log(TAG, "refreshHintUI() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn")
                    hintText?.let { hintTextView ->
                        fun getHintText(isAudioOn: Boolean, isVideoOn: Boolean): SpannableStringBuilder {
                            Logger4.log(TAG, "getHintText() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn")
                            val ssb = SpannableStringBuilder()
                            ssb.append("Your audio is ")
                            val audioTextStart = ssb.length
                            ssb.append(if (isAudioOn) "ON" else "OFF")
                            ssb.setSpan(ForegroundColorSpan(Color.RED),
                                audioTextStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.setSpan(RelativeSizeSpan(1.2f),
                                audioTextStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append("\n")
                            ssb.append("Your video is ")
                            val videoTextStart = ssb.length
                            ssb.append(if (isVideoOn) "ON" else "OFF")
                            ssb.setSpan(ForegroundColorSpan(Color.RED),
                                videoTextStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.setSpan(RelativeSizeSpan(1.2f),
                                videoTextStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            return ssb
                        }
                        val ssb = getHintText(isAudioOn, isVideoOn)
                        hintTextView.text = ssb
                    }
                }
            }
        }

        // Only a true value shows the window; a false value is ignored, and nothing here hides it.
        floatingWindowLifecycle.coroutineScope.launch {
            // `repeatOnLifecycle` is called on the window itself as a lifecycle owner, whereas the
            // other two collectors call it on `floatingWindowLifecycle`.
            this@PipFloatingWindow.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.showWindowFlow.collect { isShown ->
                    if (isShown) {
                        showWindow2()
                    }
                }
            }
        }
    }

    // Toggles the action panel visibility
    override fun onClick(x: Float, y: Float) {
        // Flips the shared flag and then asks the controller to refresh its state, so any change
        // to the panel's visibility arrives only through the global state flow.
        controller.stateShowActionPanel = !controller.stateShowActionPanel
        controller.refreshUiState()
        Logger4.log(
            "PipController",
            "toggleActionPanelVisibility() called, stateShowActionPanel=${controller.stateShowActionPanel}"
        )
    }

    /**
     * Runs the base release first, then detaches the container, so a later `initialize3` starts
     * from an empty window.
     */
    override fun release2() {
        super.release2()
        this.removeAllViews()
    }

    companion object {
        private const val TAG = "PipWindow"
    }
}

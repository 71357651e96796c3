/*
 * Shows up to three share-status labels (a waiting-message group, a paused message and a sharing
 * title) and keeps them in step with flows from ShareLabelPanelComponent.uiState. On attach, a new
 * main-thread scope launches four collectors, and each one passes emitted values to a single
 * private update method, so all view changes happen on the main dispatcher. A null value clears
 * and hides its label, while a non-null value sets the text and content description and shows it.
 * The title's bottom margin follows the toolbar height when the title is shown and when toolbar
 * visibility changes while it is visible. Detaching cancels the scope, and each later attach
 * builds a new scope and collects again.
 */
package us.zoom.component.businessline.meeting.feature.share.label_panel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareLabelPanelComponent
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ShareInfoLabelPanelViewLayoutBinding

/**
 * [ShareInfoLabelPanelView] is a custom view that displays label panels for sharing-related
 * information within the meeting UI. It includes:
 *
 * 1. **Waiting Info Panel**: Displays a waiting-for-share message.
 * 2. **Paused Info Panel**: Shows a message when the share session is paused.
 * 3. **User Info Panel**: Displays the sharing title text.
 *
 * While attached, the view collects state from [ShareLabelPanelComponent], updating its
 * UI components to reflect changes in the share session state.
 *
 * **Interactions:**
 * - Updates panel visibility and content in response to changes in the UI state flows.
 * - Sets the title's bottom margin to the toolbar height when the toolbar visibility changes.
 * - Cancels its collection scope when detached from the window.
 */
internal class ShareInfoLabelPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ShareInfoLabelPanelView"
    }

    /**
     * Inflated once at construction, so every child view referenced below exists before any
     * collector can emit.
     */
    private val binding = ShareInfoLabelPanelViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private val waitingShareGroup = binding.panelWaitingShare
    private val waitingInfoView = binding.txtMsgWaitingShare

    private val pausedInfoView = binding.txtMsgPauseShare

    private val sharingTitleView = binding.txtSharingTitle

    /**
     * Non-null only between attach and detach; a new scope is built on each attach because a
     * cancelled scope cannot launch further coroutines.
     */
    private var scope: CoroutineScope? = null
    /**
     * Holds the latest title value, including null, as set by updateShareUserInfoView.
     */
    private var shareUserInfo: String? = null

    /**
     * Each collector passes every emitted value to one update method and keeps a reference to the
     * view, so it lives only as long as the scope cancelled in onDetachedFromWindow.
     */
    private class WaitingInfoCollector(
        private val view: ShareInfoLabelPanelView
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            view.updateWaitingInfoView(value)
        }

    }

    private class PausedInfoCollector(
        private val view: ShareInfoLabelPanelView
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            view.updatePausedInfoView(value)
        }
    }

    private class ShareUserInfoCollector(
        private val view: ShareInfoLabelPanelView
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            view.updateShareUserInfoView(value)
        }

    }

    private class ToolbarVisibilityCollector(
        private val view: ShareInfoLabelPanelView
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            view.onToolbarVisibilityChanged(value)
        }

    }

    private fun updateWaitingInfoView(content: String?) {
        Logger4.e(TAG, "[updateWaitingInfoView] content:$content")
        // A null value hides the whole waitingShareGroup, not just the text view, so the group's
        // other children disappear with it.
        if (content == null) {
            waitingInfoView.text = ""
            waitingInfoView.contentDescription = ""
            waitingShareGroup.isVisible = false
        } else {
            waitingInfoView.text = content
            waitingInfoView.contentDescription = content
            waitingShareGroup.isVisible = true
        }
    }

    private fun updatePausedInfoView(content: String?) {
        Logger4.e(TAG, "[updatePausedInfoView] content:$content")
        // Both branches announce a status: a non-null value such as a pause message gives isPause
        // true and the paused-share text, while null gives the started-share text, including on a
        // first null emission.
        if (content == null) {
            pausedInfoView.text = ""
            pausedInfoView.contentDescription = ""
            pausedInfoView.isVisible = false
            updateShareStatusMessage(content != null)
        } else {
            pausedInfoView.text = content
            pausedInfoView.contentDescription = content
            pausedInfoView.isVisible = true
            updateShareStatusMessage(content != null)
        }
    }

    private fun updateShareStatusMessage(isPause: Boolean) {
        // Nothing is announced unless accessibility is enabled and the repository returns a
        // non-null share user name. The announcement goes through pausedInfoView even when that
        // view has just been hidden.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val status = ShareLabelPanelComponent.di.shareRepository().shareUserName() ?: return
            val msg = if (isPause) {
                context.getString(
                    R.string.zm_msg_pause_share_866192,
                    status
                )
            } else {
                context.getString(
                    R.string.zm_msg_started_share_866192,
                    status
                )
            }
            AccessibilityUtils.announce(pausedInfoView, msg)
        }
    }

    private fun updateShareUserInfoView(content: String?) {
        Logger4.e(TAG, "[updateShareUserInfoView] content:$content")
        shareUserInfo = content
        if (content == null) {
            sharingTitleView.text = ""
            sharingTitleView.contentDescription = ""
            sharingTitleView.isVisible = false
        } else {
            // The margin is set before the title becomes visible, so the first layout of the shown
            // title already uses the toolbar height.
            updateUserInfoViewLayout()
            sharingTitleView.text = content
            sharingTitleView.contentDescription = content
            sharingTitleView.isVisible = true
        }
    }

    private fun onToolbarVisibilityChanged(toolbarVisibility: Boolean) {
        Logger4.e(TAG, "[onToolbarVisibilityChanged] isVisible:$toolbarVisibility")
        // The Boolean is only logged, and the margin is always reset to the current toolbarHeight.
        // A hidden title is skipped here and picks up the margin the next time
        // updateShareUserInfoView shows it.
        if (sharingTitleView.isVisible) {
            updateUserInfoViewLayout()
        }
    }

    private fun updateUserInfoViewLayout() {
        // A null api gives a height of 0. For example, a height of 120 with a current margin of 0
        // sets the margin to 120 and reassigns layoutParams so a new layout is requested. An equal
        // margin, or params that are not ConstraintLayout.LayoutParams, leave the view untouched.
        val toolbarHeight = ShareLabelPanelComponent.api?.toolbarHeight() ?: 0
        Logger4.e(TAG, "[updateUserInfoViewLayout] toolbarHeight:$toolbarHeight")
        sharingTitleView.apply {
            val params = this.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null && params.bottomMargin != toolbarHeight) {
                params.bottomMargin = toolbarHeight
                this.layoutParams = params
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps a failure in one collection from cancelling the other three, and
        // Main.immediate applies emissions at once when they arrive on the main thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            .also { scope ->
                scope.launch {
                    ShareLabelPanelComponent.uiState.waitingInfoFlow()
                        .collect(WaitingInfoCollector(this@ShareInfoLabelPanelView))
                }
                scope.launch {
                    ShareLabelPanelComponent.uiState.pausedInfoFlow()
                        .collect(PausedInfoCollector(this@ShareInfoLabelPanelView))
                }
                scope.launch {
                    ShareLabelPanelComponent.uiState.shareUserInfoFlow()
                        .collect(ShareUserInfoCollector(this@ShareInfoLabelPanelView))
                }
                scope.launch {
                    ShareLabelPanelComponent.uiState.toolbarVisibilityFlow()
                        .collect(ToolbarVisibilityCollector(this@ShareInfoLabelPanelView))
                }
            }
    }

    override fun onDetachedFromWindow() {
        // The scope is cancelled before super so that no collector updates the view after it
        // leaves the window.
        scope?.let { it.cancel() }
        scope = null
        super.onDetachedFromWindow()
    }
}

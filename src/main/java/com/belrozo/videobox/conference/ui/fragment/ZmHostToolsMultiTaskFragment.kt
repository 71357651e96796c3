/*
 * Shows the host-tools Compose page inside a multitasking container and turns its button clicks
 * into meeting actions. onCreateView gets the page store from AiInterpreterServiceLocator and
 * builds an AicSettingKeys page over it with a page host. It then gives the store
 * HostToolsClickListener, prepares the page and composes it. The page stays in hostToolsPage until
 * onDestroyView, and the Compose content reads it from that field. The container callback from
 * setCallback reports start and handles close requests, while back presses and the close button
 * dismiss ZmMultitaskingManager.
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.dialog.ConfirmStartEnhanceMultiShareDialog
import com.belrozo.videobox.dialog.ConfirmStartFocusModeDialog
import com.belrozo.videobox.dialog.conf.ZmHostToolsUtils
import us.zoom.captions.ui.ZmHostCaptionSettingsFragment
import us.zoom.component.businessline.meeting.feature.hosttools.data.ChatWithMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AicSettingKeys
import us.zoom.proguard.ConfContext
import us.zoom.proguard.HostToolsClickCallback
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.ZmMultitaskingManager
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ZmScaffoldStyle
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

class ZmHostToolsMultiTaskFragment : ZMFragment(),
    MultitaskingContent,
    SimpleActivity.FragmentCallback {

    /**
     * Log tag for every Logger call here, including the calls in the inner listener.
     */
    private val TAG = "ZmHostToolsMultiTaskFragment"

    /**
     * Set by the container through setCallback and null until then; while it is null, onStart and
     * page close requests do nothing.
     */
    private var multitaskingContentContainerCallback: MultitaskingContentContainerCallback? = null
    /**
     * Non-null only between onCreateView and onDestroyView; composeContent and onBackPressed both
     * handle null.
     */
    private var hostToolsPage: ZmAbsComposePage? = null
    /**
     * Created once per fragment instance, so the same listener goes to the store each time the
     * view is recreated.
     */
    private val customClickListener: HostToolsClickCallback = HostToolsClickListener()

    companion object {
        @Composable
        private fun composeContent(fragment: ZmHostToolsMultiTaskFragment) {
            ZmScaffold(ZmScaffoldStyle.Default) {
                // With a screenHeightDp of 800, the box may grow to at most 640 dp; shorter
                // content keeps its own height because only a maximum is set.
                val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 0.8f // 80%高度
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = screenHeight)
                        .background(
                            color = Color(0xFF222222),
                            shape = RectangleShape
                        )
                ) {
                    // Reads the fragment's field at composition time, so once onDestroyView nulls
                    // it, nothing is drawn.
                    fragment.hostToolsPage?.MainPage()
                }
            }
        }
    }

    /**
     * Dismisses the multitasking UI only when it is showing, and returns true in both cases, so
     * callers that return this result always report the event as handled.
     */
    private fun closeMultitasking(): Boolean {
        Logger.info(TAG, "[closeMultitasking()] closing multitasking")

        if (ZmMultitaskingManager.getInstance().isShowing()) {
            ZmMultitaskingManager.getInstance().dismiss()
            Logger.info(TAG, "[closeMultitasking()] multitasking closed")
        }
        return true
    }

    /**
     * listening to the state of the multitasking container
     */
    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        // Only logs; onStart calls it with the container's current state, which is null when no
        // callback is set.
        Logger.info(TAG, "[notifyContainerStateChanged] screenState=$screenState")
    }

    /**
     * onBackPressed
     * @return true consume it, false let the system handle it
     */
    override fun onBackPressed(): Boolean {
        // Copied to a local so the type check can smart-cast the mutable property. The page
        // handles back first when it can; otherwise the back press closes multitasking and is
        // always consumed.
        val page = hostToolsPage
        if (page is AicSettingKeys && page.handleBackPressed()) {
            return true
        }
        return closeMultitasking()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.info(TAG, "[onCreateView]")

        val context = context ?: inflater.context
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Lets scrolling inside the Compose content cooperate with nested-scrolling parents of
            // this view.
            ViewCompat.setNestedScrollingEnabled(this, true)
            Logger.info(TAG, "[onCreateView] enabled nested scrolling for ComposeView")
        }

        // fall back to a page host bound to this fragment when the activity is not one
        val pageHost = activity as? ZmPageHost ?: object : ZmPageHost {
            override fun getAttachedActivity(): FragmentActivity? {
                return this@ZmHostToolsMultiTaskFragment.activity
            }

            // Page close requests go to the multitasking container; nothing happens until
            // setCallback has supplied one.
            override fun requestClosePage(param: Any?) {
                multitaskingContentContainerCallback?.requestClose()
            }
        }

        // instantiate host tools compose page
        val store = AiInterpreterServiceLocator.instance.getMeetingBusinessLine().getFeatureManager()
            .getHostToolsFeature().getPageStore()
        // A new page is built on each onCreateView and released in onDestroyView, so each view
        // gets its own page over the store.
        hostToolsPage = AicSettingKeys(store, pageHost, null)

        // load host tools page
        store.setClickListener(customClickListener)
        hostToolsPage?.prepare()

        composeView.setContent {
            // Passes the fragment itself, so the composable reads hostToolsPage on each
            // composition instead of capturing the page as it is now.
            composeContent(this)
        }
        return composeView
    }

    override fun onDestroyView() {
        Logger.info(TAG, "[onDestroyView]")
        // Clears and drops the page before the view is torn down, so the page is not kept past the
        // view's lifetime.
        hostToolsPage?.clear()
        hostToolsPage = null
        super.onDestroyView()
    }

    override fun onGetTopbarView(context: Context): TopBarView {
        Logger.info(TAG, "[onGetTopbarView] returning empty topbar to hide unified title")
        // Returns a new EmptyTopBar on each call; it ignores show, hide and callbacks and only
        // supplies a title.
        return EmptyTopBar(context)

    }

    override fun onPause() {
        super.onPause()
        Logger.info(TAG, "[onPause]")

    }

    override fun onResume() {
        super.onResume()
        Logger.info(TAG, "[onResume]")

    }

    override fun onSofKeyboardOpen() {
        Logger.info(TAG, "[onSofKeyboardOpen]")

    }

    override fun onSoftKeyboardClosed() {
        Logger.info(TAG, "[onSoftKeyboardClosed]")

    }

    override fun onStart() {
        super.onStart()
        Logger.info(TAG, "[onStart]")

        // Tells the container the content has started, then logs its state; with no callback, both
        // calls act on null and only the log runs.
        multitaskingContentContainerCallback?.onContentStart()
        notifyContainerStateChanged(multitaskingContentContainerCallback?.getContainerState())
    }

    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        Logger.info(TAG, "[setCallback] callback=$callback")
        // Replaces any earlier callback; passing null detaches the container from onStart and from
        // close requests.
        multitaskingContentContainerCallback = callback

    }

    /**
     * Inner so the handlers can use the fragment's isAdded, activity and parentFragmentManager.
     * Each handler returns true, except the two guarded ones, which return false when the fragment
     * is not added.
     */
    inner class HostToolsClickListener : HostToolsClickCallback {

        override fun onClickChatWith(mode: ChatWithMode): Boolean {
            Logger.info(TAG, "[onClickChatWith] mode=$mode")
            // parentFragmentManager throws when the fragment is not tied to a fragment manager, so
            // the click is reported as unhandled instead.
            if (!isAdded) {
                Logger.warn(TAG, "[onClickChatWith] fragment not added, ignoring");
                return false;
            }
            ZmHostToolsUtils.showChatWithDialog(parentFragmentManager, mode)
            return true
        }

        override fun onClickCloseBtn(): Boolean {
            Logger.info(TAG, "[onClickCloseBtn]")
            // The result is ignored because closeMultitasking always returns true.
            closeMultitasking()
            return true
        }

        override fun onClickRemoveParticipants(): Boolean {
            Logger.info(TAG, "[onClickRemoveParticipants]")
            ZmHostToolsUtils.showRemoveParticipantsDialog(activity)
            return true
        }

        override fun onClickMeetingTopic(): Boolean {
            Logger.info(TAG, "[onClickMeetingTopic]")
            ZmHostToolsUtils.showMeetingTopicDialog(this@ZmHostToolsMultiTaskFragment)
            return true
        }

        override fun onClickRtmsShareMeetingContent(currentChecked: Boolean): Boolean {
            Logger.info(TAG, "[onClickRtmsShareMeetingContent] currentChecked=$currentChecked")
            ZmHostToolsUtils.toggleRtmsShareMeetingContent(currentChecked)
            return true
        }

        override fun onClickEnhanceMultiShare(currentChecked: Boolean): Boolean {
            // A checked switch is turned off directly with no prompt, while turning it on first
            // asks for confirmation. With no activity, no dialog appears, yet the click still
            // counts as handled.
            if (currentChecked) {
                ZmConfMultiInstHelper.getInstance().setProctoringModeContext(false, 0)
            } else {
                activity?.let {
                    ConfirmStartEnhanceMultiShareDialog.showDialog(it.supportFragmentManager)
                }
            }
            return true
        }

        override fun onClickNotes(currentChecked: Boolean): Boolean {
            Logger.info(TAG, "[onClickNotes] currentChecked=$currentChecked")
            ZmHostToolsUtils.toggleNotes(currentChecked)
            return true
        }

        override fun onClickLocalRecord(
            isClickPermission: Boolean,
            currentLocalChecked: Boolean,
            currentPermissionChecked: Boolean,
        ): Boolean {
            Logger.info(
                TAG,
                "[onClickLocalRecord] isClickPermission=" +
                        isClickPermission +
                        ", currentLocalChecked=" +
                        currentLocalChecked +
                        ", currentPermissionChecked=" +
                        currentPermissionChecked
            )
            // All three flags are passed on unchanged; what the click means is decided by
            // ZmHostToolsUtils.
            ZmHostToolsUtils.handleLocalRecordClick(
                isClickPermission,
                currentLocalChecked,
                currentPermissionChecked
            )
            return true
        }

        override fun onClickFocusMode(currentChecked: Boolean): Boolean {
            // Same pattern as enhance multi-share: switching focus mode off happens at once, and
            // switching it on goes through ConfirmStartFocusModeDialog.
            if (currentChecked) {
                ConfContext.getInstance().getConfStatus().turnMeetingFocusModeOnOff(false)
            } else {
                activity?.let {
                    ConfirmStartFocusModeDialog.showDialog(it.supportFragmentManager)
                }
            }
            return true
        }

        override fun onClickCaptionSettings(): Boolean {
            activity?.let {
                ZmHostCaptionSettingsFragment.show(it)
            }
            return true
        }

        override fun onClickWhiteboards(): Boolean {
            Logger.info(TAG, "[onClickWhiteboards]")
            activity?.let {
                ZmHostToolsUtils.showWhiteboards(it)
            }
            return true
        }

        override fun onClickSuspendActivities(): Boolean {
            Logger.info(TAG, "[onClickSuspendActivities]")
            // Guarded like onClickChatWith, because parentFragmentManager needs the fragment to be
            // attached.
            if (!isAdded) {
                Logger.warn(TAG, "[onClickSuspendActivities] fragment not added, ignoring");
                return false;
            }
            ZmHostToolsUtils.showSuspendActivitiesDialog(parentFragmentManager)
            return true
        }
    }

}

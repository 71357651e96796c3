/*
 * Hosts the host-tools Compose page inside a fragment. onCreateView builds a ComposeView and picks
 * a page host, either the activity or a fragment-backed fallback. It creates the page from the
 * shared page model and registers customClickListener on that model, so clicks on the page come
 * back here. The callbacks open dialogs or call ZmHostToolsUtils. Back presses go to the page
 * first, then closeFragment. onDestroyView clears the page and drops the reference.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.InMeetingSettingsActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.dialog.ConfirmStartEnhanceMultiShareDialog
import com.belrozo.videobox.dialog.ConfirmStartFocusModeDialog
import com.belrozo.videobox.dialog.conf.ZmHostToolsUtils
import us.zoom.captions.ui.ZmHostCaptionSettingsFragment
import us.zoom.component.businessline.meeting.feature.hosttools.data.ChatWithMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.meeting.toolbar.controller.ToolbarEventDispatcher
import us.zoom.proguard.AicSettingKeys
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ConfContext
import us.zoom.proguard.HostToolsClickCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.ToolbarEvent
import us.zoom.proguard.TransactionConfig
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.fragment.ZMFragment

class ZmHostToolsFragment : ZMFragment(), SimpleActivity.BackPressedHandler {

    companion object {
        private const val TAG = "ZmHostToolsFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The Compose content reads it on each
     * composition, so after teardown it draws nothing.
     */
    private var hostToolsPage: ZmAbsComposePage? = null
    /**
     * Each handler returns true when it takes the click. Only the two handlers that need
     * parentFragmentManager return false, when the fragment is detached.
     */
    private val customClickListener: HostToolsClickCallback =
        object : HostToolsClickCallback {
            override fun onClickChatWith(mode: ChatWithMode): Boolean {
                Logger4.d(TAG, "[onClickChatWith] mode=$mode")
                // parentFragmentManager throws IllegalStateException when the fragment is not
                // attached, so the check must come first.
                if (!isAdded) {
                    Logger4.w(TAG, "[onClickChatWith] fragment not added, ignoring")
                    return false
                }
                val fm = parentFragmentManager
                ZmHostToolsUtils.showChatWith(fm, mode)
                return true
            }

            override fun onClickCloseBtn(): Boolean {
                Logger4.d(TAG, "[onClickCloseBtn]")
                closeFragment()
                return true
            }

            override fun onClickRemoveParticipants(): Boolean {
                Logger4.d(TAG, "[onClickRemoveParticipants]")
                // activity may be null here; it is passed on as is.
                ZmHostToolsUtils.showRemoveParticipants(activity)
                return true
            }

            override fun onClickMeetingTopic(): Boolean {
                Logger4.d(TAG, "[onClickMeetingTopic]")
                ZmHostToolsUtils.showMeetingTopic(this@ZmHostToolsFragment)
                return true
            }

            override fun onClickRtmsShareMeetingContent(currentChecked: Boolean): Boolean {
                Logger4.d(TAG, "[onClickRtmsShareMeetingContent] currentChecked=$currentChecked")
                ZmHostToolsUtils.toggleRtmsShareMeetingContent(currentChecked)
                return true
            }

            override fun onClickEnhanceMultiShare(currentChecked: Boolean): Boolean {
                // currentChecked is the state before the click. When off, turning the feature on
                // needs confirmation through a dialog. When on, it is switched off at once with no
                // dialog.
                if (!currentChecked) {
                    val activity = activity
                    if (activity != null) {
                        ConfirmStartEnhanceMultiShareDialog.showDialog(activity.supportFragmentManager)
                    }
                } else {
                    ZmConfMultiInstHelper.getInstance().setProctoringModeContext(false, 0)
                }
                return true
            }

            override fun onClickNotes(currentChecked: Boolean): Boolean {
                Logger4.d(TAG, "[onClickNotes] currentChecked=$currentChecked")
                ZmHostToolsUtils.toggleNotes(currentChecked)
                return true
            }

            // All three flags are passed through unchanged. ZmHostToolsUtils decides whether the
            // click was on the local-record switch or the permission switch.
            override fun onClickLocalRecord(
                isClickPermission: Boolean,
                currentLocalChecked: Boolean,
                currentPermissionChecked: Boolean
            ): Boolean {
                Logger4.d(
                    TAG,
                    "[onClickLocalRecord] isClickPermission=$isClickPermission" +
                            ", currentLocalChecked=$currentLocalChecked" +
                            ", currentPermissionChecked=$currentPermissionChecked"
                )
                ZmHostToolsUtils.toggleLocalRecord(
                    isClickPermission,
                    currentLocalChecked,
                    currentPermissionChecked
                )
                return true
            }

            override fun onClickFocusMode(currentChecked: Boolean): Boolean {
                // Same pattern as onClickEnhanceMultiShare: turning on asks for confirmation,
                // turning off happens directly.
                if (!currentChecked) {
                    val activity = activity
                    if (activity != null) {
                        ConfirmStartFocusModeDialog.showDialog(activity.supportFragmentManager)
                    }
                } else {
                    ConfContext.getInstance().getConfInst().turnMeetingFocusModeOnOff(false)
                }
                return true
            }

            // Returns true even when the activity is gone and nothing is shown.
            override fun onClickCaptionSettings(): Boolean {
                val activity = activity
                if (activity != null) {
                    ZmHostCaptionSettingsFragment.show(activity)
                }
                return true
            }

            override fun onClickWhiteboards(): Boolean {
                Logger4.d(TAG, "[onClickWhiteboards]")
                val activity = activity
                if (activity != null) {
                    ZmHostToolsUtils.showWhiteboards(activity)
                }
                return true
            }

            override fun onClickSuspendActivities(): Boolean {
                Logger4.d(TAG, "[onClickSuspendActivities]")
                if (!isAdded) {
                    Logger4.w(TAG, "[onClickSuspendActivities] fragment not added, ignoring")
                    return false
                }
                val fm = parentFragmentManager
                ZmHostToolsUtils.showSuspendActivities(fm)
                return true
            }
        }

    /**
     * The page gets the first chance, for example to leave an inner page. Otherwise the fragment
     * closes. It always returns true, so the activity never handles the back press itself.
     */
    override fun onBackPressed(): Boolean {
        val captionParent = hostToolsPage as? AicSettingKeys
        if (captionParent?.handleBackPressed() == true) {
            return true
        }
        closeFragment()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger4.d(TAG, "[onCreateView]")
        // Falls back to the inflater's context when the fragment context is null.
        val context = context ?: inflater.context
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Lets the Compose content take part in nested scrolling with parent scrolling containers.
        ViewCompat.setNestedScrollingEnabled(composeView, true)
        Logger4.d(TAG, "[onCreateView] enabled nested scrolling for ComposeView")
        // Fall back to a host backed by this fragment when the activity is not a page host.
        val zmPageHost = activity as? ZmPageHost ?: object : ZmPageHost {
            // activity is read at call time, so this returns null once the fragment is detached.
            override fun getAttachedActivity(): FragmentActivity? = activity
            override fun requestClosePage(params: Any?) {
                closeFragment()
            }
        }
        val captionViewModelRef = AiInterpreterServiceLocator.getComponentProvider()
            .getMeetingComponent()
            .getHostToolsComponent()
            .getHostToolsPageModel()
        val page = AicSettingKeys(captionViewModelRef, zmPageHost, null)
        hostToolsPage = page
        // Routes the page's clicks to customClickListener. The model comes from a shared locator,
        // so the listener is attached to that shared model object.
        captionViewModelRef.setCustomClickListener(customClickListener)
        page.prepare()
        // The background box fills the view, and the page is drawn from its top-left.
        composeView.setContent {
            ZmScaffold(themeStyle = ComposeTheme.TipStyleCompanion) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color(0xFF222222),
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        hostToolsPage?.MainPage()
                    }
                )
            }
        }
        return composeView
    }

    /**
     * Closes in one of three ways. InMeetingSettingsActivity is left through its own back
     * handling. Otherwise the back stack is popped when it has entries, or the fragment is removed
     * directly. The toolbar Close event is dispatched first in every case, even when the fragment
     * is detached.
     */
    private fun closeFragment() {
        Logger4.d(TAG, "[closeFragment()] closing fragment")
        ToolbarEventDispatcher.dispatch(activity, ToolbarEvent.Close)
        val currentActivity = activity
        if (currentActivity is InMeetingSettingsActivity) {
            currentActivity.onClickBack()
            return
        }
        if (!isAdded) {
            Logger4.w(TAG, "[closeFragment()] fragment not added, cannot close")
            return
        }
        val fragmentManager = parentFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            // Allowing state loss lets the removal commit even after the activity has saved its
            // state.
            startSafeTransaction(
                TransactionConfig.Default
            ) { safeTransaction ->
                safeTransaction.setAllowStateLoss(true)
                safeTransaction.remove(this@ZmHostToolsFragment)
            }
        }
    }

    override fun onDestroyView() {
        Logger4.d(TAG, "[onDestroyView]")
        // The page is cleared before super tears down the view. Nulling the field stops later
        // compositions and back presses from reaching a cleared page.
        hostToolsPage?.clear()
        hostToolsPage = null
        super.onDestroyView()
    }

    /**
     * These lifecycle overrides only add logging around the default behaviour.
     */
    override fun onPause() {
        super.onPause()
        Logger4.d(TAG, "[onPause]")
    }

    override fun onResume() {
        super.onResume()
        Logger4.d(TAG, "[onResume]")
    }

}

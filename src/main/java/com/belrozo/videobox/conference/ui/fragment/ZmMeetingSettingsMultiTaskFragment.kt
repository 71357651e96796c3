/*
 * Shows the in-meeting settings page as a multitasking panel. It builds a Compose settings page on
 * the page container from the settings service, draws it in a dark box capped in height, and sends
 * the page's clicks on to conference settings, UI commands and other screens. The container
 * callback arrives through setCallback. onStart uses it to report that the panel is shown, and the
 * fallback page host uses it to close the panel. The page object lives from onCreateView to
 * onDestroyView, and back presses and permission results go to it only while it exists.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.belrozo.videobox.InMeetingSettingsActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.dialog.conf.ConfDialogSettings
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation
import com.belrozo.videobox.zr.fragment.ZMCConnectionBehaviorFragment
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfMeetingManager
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MeetingSettingsClickListener
import us.zoom.proguard.MeetingSettingsPage
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.PermissionUtil
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.UICommand
import us.zoom.proguard.UICommandDispatcher
import us.zoom.proguard.UICommandTarget
import us.zoom.proguard.ZmMultitaskingManager
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R

/**
 * Multitasking Meeting Settings Fragment using Compose UI
 */
class ZmMeetingSettingsMultiTaskFragment : ZMFragment(), MultitaskingContent, SimpleActivity.FragmentCallback {

    private val TAG = "ZmMeetingSettingsMultiTaskFragment"

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use of it goes through a safe call.
     */
    private var meetingSettingsPage: ZmAbsComposePage? = null
    /**
     * Stored by setCallback and may stay null, in which case onStart reports a null state and the
     * fallback host's close request does nothing.
     */
    private var mIMultitaskingContentContainerCallback: MultitaskingContentContainerCallback? = null

    /**
     * Notification method to be called when the container state changes
     *
     * @param screenState The new screen state
     */
    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        // Only logs the new state; nothing in this fragment reacts to it.
        Logger.i(TAG, "[notifyContainerStateChanged] screenState=$screenState")
    }

    /**
     * Handle back button press - close multitasking
     * @return true if the back press was handled
     */
    override fun onBackPressed(): Boolean {
        // First try to let the compose page handle it
        val handled = (meetingSettingsPage as? MeetingSettingsPage)?.handleBack() ?: false
        // The press stays inside the page only when the page is a MeetingSettingsPage whose
        // handleBack returns true; otherwise, including when no page exists, the whole panel is
        // closed.
        if (handled) {
            return true
        }

        closeMultitasking()
        // The press is always reported as handled, so it never reaches the activity.
        return true
    }

    /**
     * Close the multitasking view
     */
    private fun closeMultitasking(): Boolean {
        Logger.i(TAG, "[closeMultitasking()] closing multitasking")
        // The close is skipped when the manager reports that no multitasking is shown, so a back
        // press followed by the close button closes only once.
        if (ZmMultitaskingManager.getInstance().isMultitaskingShown()) {
            ZmMultitaskingManager.getInstance().closeMultitasking()
            Logger.i(TAG, "[closeMultitasking()] multitasking closed")
        }
        // The result is always true, and both callers ignore it.
        return true
    }

    /**
     * Create the view using Compose
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.i(TAG, "[onCreateView]")
        // Uses the inflater's context if the fragment has none.
        val context = context ?: inflater.context

        // The view fills its parent; the height limit comes from the Box inside the content.
        val composeView = ComposeView(context).apply {
            // Set layout params to match the parent
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Enable nested scrolling
            ViewCompat.setNestedScrollingEnabled(this, true)
            Logger.i(TAG, "[onCreateView] enabled nested scrolling for ComposeView")

            // Use the activity as page host, or a wrapper around it
            val fragmentContext = activity as? ZmPageHost ?: object : ZmPageHost {
                // Fallback host used when the activity is not a ZmPageHost: it exposes this
                // fragment's activity and turns the page's close request into closing the
                // multitasking container.
                override fun getAttachedActivity(): androidx.fragment.app.FragmentActivity? {
                    return this@ZmMeetingSettingsMultiTaskFragment.activity
                }
                override fun requestClosePage(data: Any?) {
                    mIMultitaskingContentContainerCallback?.close()
                }
            }

            // The same container is given to the page and also receives this fragment's click
            // listener.
            val pageContainer = AiInterpreterServiceLocator.meetingService().uiService().settingsService().pageContainer()

            // Create meeting settings page
            meetingSettingsPage = MeetingSettingsPage(pageContainer, fragmentContext, null)
            // customClickListener is declared further down but initialized during construction, so
            // it is already non-null when onCreateView runs.
            pageContainer.setClickListener(customClickListener)

            // Prepare the page
            meetingSettingsPage?.prepare()

            // Render compose content
            setContent {
                // The box is as wide as its parent but at most 80% of the screen height, e.g. 560
                // dp on a 700 dp tall screen; shorter content keeps its own height.
                ZmScaffold(
                    currentThemeId = ComposeTheme.Default,
                    content = {
                        val maxHeight = LocalConfiguration.current.screenHeightDp * 0.8f
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(
                                    max = maxHeight.dp
                                )
                                .background(color = Color(0xFF222222), shape = RectangleShape)
                        ) {
                            // If the page is null, the box stays empty.
                            meetingSettingsPage?.MainPage()
                        }
                    }
                )
            }
        }

        return composeView
    }

    override fun onDestroyView() {
        Logger.i(TAG, "[onDestroyView]")
        // The page is cleared before the field is dropped and before the base class tears down the
        // view, so a recreated view builds a new page.
        meetingSettingsPage?.clear()
        meetingSettingsPage = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Logger.i(TAG, "[onPause]")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Copies the permissions into a new Array<String> for the page; results that arrive while
        // no view exists are dropped.
        meetingSettingsPage?.onRequestPermissionsResult(requestCode, permissions.toList().toTypedArray(), grantResults)
    }

    override fun onResume() {
        super.onResume()
        Logger.i(TAG, "[onResume]")
    }

    override fun onSofKeyboardOpen() {
        Logger.i(TAG, "[onSofKeyboardOpen]")
    }

    override fun onSoftKeyboardClosed() {
        Logger.i(TAG, "[onSoftKeyboardClosed]")
    }

    override fun onStart() {
        super.onStart()
        Logger.i(TAG, "[onStart]")
        // Each start tells the container it is shown and then reports the container's current
        // state; with no callback both steps yield nothing and the state logged is null.
        mIMultitaskingContentContainerCallback?.onContainerShown()
        notifyContainerStateChanged(mIMultitaskingContentContainerCallback?.getContainerState())
    }

    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        Logger.i(TAG, "[setCallback] callback=$callback")
        // Only stores the callback; it takes effect at the next onStart or close request.
        mIMultitaskingContentContainerCallback = callback
    }

    /**
     * Create an empty TopBarView to hide the unified title bar
     */
    override fun onGetTopbarView(context: Context): TopBarView {
        Logger.i(TAG, "[onGetTopbarView] returning empty topbar to hide unified title")
        return EmptyTopBar(context)
    }

    /**
     * Every handler returns true, and each toggle handler passes its currentChecked value on
     * unchanged.
     */
    private val customClickListener = object : MeetingSettingsClickListener {
        override fun onClickShowNoVideo(currentChecked : Boolean): Boolean {

            Logger.i(TAG, "[onClickShowNoVideo] currentChecked=$currentChecked")
            // The gallery cache is told its data changed before the command is sent; the command
            // targets the current conference instance type and carries 1 when checked, 0 when not.
            ZmGalleryDataCache.getInstance().onGalleryDataChanged()
            UICommandDispatcher.getInstance().getCommandBus().dispatch(
                UICommand(
                    UICommandTarget(ConfContext.getInstance().getCurrentConfInstType(), ZmConfUICmdType.ACTION_SHOW_HIDE_VIDEO_PARTICIPANTS),
                    if (currentChecked) 1 else 0
                )
            )
            return true
        }

        override fun onClickCloseBtn(): Boolean {
            Logger.i(TAG, "[onClickCloseBtn]")

            // Uses the same close path as a back press the page did not handle.
            closeMultitasking()
            return true
        }

        override fun onClickMiscOption(currentChecked : Boolean): Boolean {
            Logger.i(TAG, "[onClickShowAnnotatorName] currentChecked=$currentChecked")
            ConfDialogSettings.setShowAnnotatorName(currentChecked)
            return true
        }

        override fun onClickShowMyVideo(currentChecked : Boolean): Boolean {
            Logger.i(TAG, "[onClickShowMyVideo] currentChecked=$currentChecked")
            ConfDialogSettings.setShowMyVideo(currentChecked)
            return true
        }

        override fun onScanZrToggled(on: Boolean): Boolean {
            PTAppDelegation.getInstance().operateScanZR(on)
            return true
        }

        override fun onClickConnectionBehavior(): Boolean {
            // Open ZMCConnectionBehaviorFragment
            val activity = activity
            if (activity != null) {
                // Launched with request code 1019; when the fragment has no activity, nothing
                // opens.
                ZMCConnectionBehaviorFragment.LAUNCHER.show(activity as us.zoom.uicommon.activity.ZMActivity, 1019)
            }
            return true
        }

        override fun onClickAllowAnnotation(currentChecked: Boolean): Boolean {
            Logger.i(TAG, "[onClickAllowAnnotation] currentChecked=$currentChecked")
            ConfDialogSettings.setAllowAnnotation(currentChecked)
            return true
        }

        override fun onClickMoreOption(): Boolean {
            ConfMeetingManager.getInstance().handleMoreOption()
            return true
        }

        override fun onClickOpenSettings(): Boolean {
            SpeakingLanguageHelper.showSpeakingLanguageSettings()
            return true
        }

        override fun onClickAudioSetting(): Boolean {
            // Open InMeetingSettingsActivity for audio settings
            val activity = activity as? us.zoom.uicommon.activity.ZMActivity
            if (activity != null) {
                // Opens the settings activity with the value 2; when there is no ZMActivity, only
                // a warning is logged.
                InMeetingSettingsActivity.show(activity, 2)
            } else {
                Logger.w(TAG, "[onClickAudioSetting] activity is null or not ZMActivity, cannot open audio settings")
            }
            return true
        }

        override fun onCameraPermissionRequested(requestCode: Int): Boolean {

            val activity = activity
            if (activity != null) {
                // The page's request code is passed to PermissionUtil with the activity; when that
                // reports no permission, the camera PermissionUnableAccessDialog is shown, and no
                // permission request is made here.
                val hasInputPermission = PermissionUtil.checkPermission(requestCode, activity)
                if (!hasInputPermission) {

                    PermissionUnableAccessDialog.show(
                        activity.supportFragmentManager,
                        Manifest.permission.CAMERA
                    )
                }
            }
            // Returns true even when no activity exists and nothing was checked.
            return true
        }
    }

    /**
     * TopBarView that does nothing but provide the meeting settings title
     */
    private class EmptyTopBar(private val context: Context) : TopBarView {
        /**
         * Show, hide and listener registration do nothing, so this bar keeps no state.
         */
        override fun onShow() {}

        override fun onHide() {}

        override fun addListener(callback: TopBarCallback?) {}

        override fun removeListener(callback: TopBarCallback?) {}

        override fun getTopBarTitle(): String {
            // Reads the title from resources on each call, using the context given at
            // construction.
            return context.resources.getString(R.string.zm_title_setting_meeting)
        }
    }
}

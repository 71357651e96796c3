/*
 * Hosts a Compose-based in-meeting settings screen inside a fragment and routes that screen's
 * click callbacks to conference-wide actions. onCreateView builds a ComposeView, resolves a page
 * host, creates the settings page from the settings controller and registers the inner click
 * listener on that controller. The page exists only between onCreateView and onDestroyView, and
 * back presses and permission results are forwarded to it while it exists. Every close path ends
 * in closeFragment, which notifies the toolbar and then either defers to the hosting settings
 * activity or pops or removes the fragment.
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
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.dialog.conf.ConfDialogSettings
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation
import com.belrozo.videobox.zr.fragment.ZMCConnectionBehaviorFragment
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfSettingsHelper
import us.zoom.proguard.ConfUIDispatcher
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingSettingsClickListener
import us.zoom.proguard.MeetingSettingsPage
import us.zoom.proguard.PermissionUtil
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.TransactionConfig
import us.zoom.proguard.UICommand
import us.zoom.proguard.UICommandKey
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMFragment

/**
 * Acts as a back-press listener for its host; onBackPressed always returns true, so a back press
 * is never passed on to the host's default handling.
 */
class ZmMeetingSettingsFragment : ZMFragment, SimpleActivity.BackPressedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * callbacks that arrive after the view is destroyed do nothing.
     */
    private var meetingSettingsPage: ZmAbsComposePage? = null

    /**
     * A single listener instance per fragment, registered on the settings controller on each
     * onCreateView.
     */
    private val customClickListener: MeetingSettingsClickListener = SettingsClickListener()

    constructor()

    companion object {
        private const val TAG = "ZmMeetingSettingsFragment"
    }

    private fun closeFragment() {
        Logger4.debug(TAG, "[closeFragment()] closing fragment")
        // The toolbar close intent is dispatched first, even when the fragment later turns out not
        // to be added and nothing else happens.
        ToolbarController.dispatchIntent(activity, ToolbarIntent.SettingsIntent.CLOSE)
        (activity as? InMeetingSettingsActivity)?.let {
            it.onClickBack()
            return
        }
        // parentFragmentManager throws when the fragment is not added, so the guard must come
        // before it is read.
        if (!isAdded) {
            Logger4.warn(TAG, "[closeFragment()] fragment not added, cannot close")
            return
        }
        val fm = parentFragmentManager
        // With back-stack entries present the top one is popped; with none there is nothing to
        // pop, so the fragment removes itself in a safe transaction instead.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            FragmentTransactionUtils.startSafeTransaction(this, TransactionConfig.Mode.SAFE) {
                setReorderingAllowed(true)
                remove(this@ZmMeetingSettingsFragment)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The page handles the back press first; the fragment closes only when the page is absent
        // or its handler does not return true.
        if ((meetingSettingsPage as? MeetingSettingsPage)?.handleBackPressed() == true) {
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
        Logger4.debug(TAG, "[onCreateView]")
        // context is null while detached, so the inflater's context is used as a fallback.
        val ctx = context ?: inflater.context
        val view = ComposeView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            ViewCompat.setNestedScrollingEnabled(this, true)
            Logger4.debug(TAG, "[onCreateView] enabled nested scrolling for ComposeView")
        }

        // An activity that implements ZmPageHost handles close requests itself; otherwise a local
        // adapter sends requestClosePage to closeFragment and ignores its param.
        val pageHost = activity as? ZmPageHost
            ?: object : ZmPageHost {
                override fun getAttachedActivity(): FragmentActivity? = activity
                override fun requestClosePage(param: Any?) = closeFragment()
            }

        val parentController = AiInterpreterServiceLocator.instance.getMeetingComponent().getSettingsComponent()
            .getUiComponent().getSettingsController()
        meetingSettingsPage = MeetingSettingsPage(parentController, pageHost, null)
        // The listener is set on the same controller the page was built with, and prepare() runs
        // only after that registration.
        parentController.setClickListener(customClickListener)
        meetingSettingsPage?.prepare()

        // The content reads meetingSettingsPage when it composes, so once onDestroyView sets it to
        // null, MainPage is no longer called.
        view.setContent {
            ZmScaffold.Themed(ComposeTheme.TipStyleCompanion.dark) {
                Box(
                    modifier = Modifier.fillMaxSize(1.0f).background(Color(0xFF222222), RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    meetingSettingsPage?.MainPage()
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        Logger4.debug(TAG, "[onDestroyView]")
        // clear() runs before the reference is dropped, and super.onDestroyView() runs last.
        meetingSettingsPage?.clear()
        meetingSettingsPage = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Logger4.debug(TAG, "[onPause]")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // toList().toTypedArray() copies the Array<out String> parameter into a new array before
        // it is passed to the page.
        meetingSettingsPage?.onRequestPermissionsResult(
            requestCode,
            permissions.toList().toTypedArray(),
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        Logger4.debug(TAG, "[onResume]")
    }

    /**
     * An inner class, so it can read the fragment's activity and call closeFragment; every handler
     * returns true.
     */
    inner class SettingsClickListener : MeetingSettingsClickListener {
        override fun onClickShowNoVideo(currentChecked: Boolean): Boolean {
            Logger4.debug(TAG, "[onClickShowNoVideo] currentChecked=$currentChecked")
            // The gallery cache is notified before the show/hide command is dispatched.
            ZmGalleryDataCache.getInstance().onGalleryDataChanged()
            val uiCmd = UICommandKey(
                ConfContext.getInstance().getConfInstType(),
                ZmConfUICmdType.ACTION_SHOW_HIDE_VIDEO_PARTICIPANTS
            )
            // The command argument is 1 when currentChecked is true and 0 otherwise.
            ConfUIDispatcher.getInstance().getHandler().dispatch(UICommand(uiCmd, if (currentChecked) 1 else 0))
            return true
        }

        override fun onClickDisplaySetting(): Boolean {
            // Tablets show the page in the activity's content container, and other devices open it
            // as an activity; on a tablet with no activity, nothing is shown.
            if (ZmDeviceUtils.isTabletNew()) {
                activity?.let { SpeakingLanguageHelper.showInContainer(it, android.R.id.content) }
            } else {
                SpeakingLanguageHelper.showAsActivity()
            }
            return true
        }

        override fun onClickCloseBtn(): Boolean {
            Logger4.debug(TAG, "[onClickCloseBtn]")
            closeFragment()
            return true
        }

        override fun onClickPrimaryAction(): Boolean {
            ConfSettingsHelper.getInstance().performPrimaryAction()
            return true
        }

        override fun onClickShowAnnotatorName(currentChecked: Boolean): Boolean {
            Logger4.debug(TAG, "[onClickShowAnnotatorName] currentChecked=$currentChecked")
            ConfDialogSettings.setShowAnnotatorName(currentChecked)
            return true
        }

        override fun onClickAllowAnnotation(currentChecked: Boolean): Boolean {
            Logger4.debug(TAG, "[onClickAllowAnnotation] currentChecked=$currentChecked")
            ConfDialogSettings.setAllowAnnotation(currentChecked)
            return true
        }

        override fun onClickShowMyVideo(currentChecked: Boolean): Boolean {
            Logger4.debug(TAG, "[onClickShowMyVideo] currentChecked=$currentChecked")
            ConfDialogSettings.setShowMyVideo(currentChecked)
            return true
        }

        override fun onClickAudioSetting(): Boolean {
            (activity as? ZMActivity)?.let { zmActivity ->
                InMeetingSettingsActivity.show(zmActivity, 2)
            } ?: Logger4.warn(TAG, "[onClickAudioSetting] activity is null or not ZMActivity, cannot open audio settings")
            return true
        }

        override fun onClickConnectionBehavior(): Boolean {
            // Nothing is launched while the fragment is detached from an activity.
            if (activity != null) {
                ZMCConnectionBehaviorFragment.LAUNCHER.show(activity as ZMActivity, 1019)
            }
            return true
        }

        override fun onClickScanZR(on: Boolean): Boolean {
            PTAppDelegation.getInstance().operateScanZR(on)
            return true
        }

        override fun onClickCameraPermission(requestCode: Int): Boolean {
            activity?.let {
                // When checkAndRequest returns false, a camera permission dialog is shown on the
                // activity's fragment manager.
                if (!PermissionUtil.checkAndRequest(requestCode, it)) {
                    PermissionUnableAccessDialog.show(it.supportFragmentManager, "android.permission.CAMERA")
                }
            }
            return true
        }
    }
}

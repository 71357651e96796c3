/*
 * A full-screen dialog fragment that hosts the Compose page for the video-preview join flow. show
 * dismisses any instance already under TAG, locks phones to portrait, then shows a new dialog
 * under TAG; onCreateView builds the page through ZmJoinFlowHelperOld and renders it inside
 * ZmScaffold. Permission results reach the page through handlePermissionResult, which finds the
 * fragment by TAG and queues the delivery on the event task manager. ZmJoinFlowHelperOld.release
 * is reached from both requestClosePage and onDestroyView.
 */
package com.belrozo.videobox.newjoinflow.previewdialog.newui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.confapp.joinflow.ZmJoinFlowHelperOld
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.joinflow.JOIN_FLOW_TYPE
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

open class ZmNewUINJFPreviewVideoDialogOld : ZMDialogFragment(), ZmPageHost {

    /**
     * Set in onCreateView; it stays null until then, and every use goes through a safe call, so
     * nothing renders and no permission result is forwarded while it is null.
     */
    private var page: ZmAbsComposePage? = null

    /**
     * Calls super at once, then queues the forwarding with pushLater under TAG, so the page
     * receives the result only when the task runs; the task skips any target that is not this
     * dialog type or is no longer added.
     */
    private fun dispatchPermissionResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val eventTaskManager = getEventTaskManager()
        eventTaskManager?.pushLater(TAG, object : EventTask(TAG) {
            public override fun run(ui: EventTarget) {
                Logger4.debug(TAG, "pushLater run")
                if (ui is ZmNewUINJFPreviewVideoDialogOld) {
                    if (ui.isAdded()) {
                        // This calls page on ui, the instance current when the task runs, and
                        // only once ui is still added.
                        ui.page?.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    }
                }
            }
        })
    }

    @Composable
    fun renderPage() {
        ZmScaffold(ComposeTheme.Default) {
            renderBody()
        }
    }

    @Composable
    private fun renderBody() {
        val modifier = Modifier.fillMaxSize()
            .background(LocalThemeColors.current.pageBackground, RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars)
        Box(modifier, contentAlignment = Alignment.Center) {
            val context = LocalContext.current
            // remember keeps the tablet check for the life of this composition, so recomposition
            // does not query the device again.
            val inTabletMode = remember { ZmDeviceUtils.inTabletMode(context) }
            if (inTabletMode) {
                // On tablets the page is shown in a rounded card sized from the smallest screen width.
                val width = LocalConfiguration.current.smallestScreenWidthDp * 0.9f
                // With smallestScreenWidthDp 800, width is 720f and the card is 720dp wide by
                // 648dp high (720 × 0.9), so it is always a little wider than tall.
                val layoutSized = Modifier.size(
                    width.toInt().dp,
                    (width * 0.9).toInt().dp
                )
                val shapedBackground = layoutSized.background(
                    LocalThemeColors.current.dialogBackground,
                    RoundedCornerShape(8)
                )
                Box(shapedBackground) {
                    page?.MainPage()
                }
            } else {
                // On phones the page fills the inset-padded Box with no card around it.
                page?.MainPage()
            }
        }
    }

    private fun release() {
        Logger4.debug(TAG, "release")
        ZmJoinFlowHelperOld.release(JOIN_FLOW_TYPE.VIDEO_PREVIEW)
    }

    public override fun getAttachedActivity(): FragmentActivity? {
        return activity
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style; only the theme changes.
        setStyle(0, R.style.ZMDialog_NoTitle)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        ZmWindowHelper.setupWindow(dialog.window, false, false)
        return dialog
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps no longer dismiss the dialog, so closing goes through
        // requestClosePage or dismissExisting.
        setCancelable(false)
        val context = getContext()
        // Without a context no page is created and no view is returned.
        if (context != null) {
            // The page is created before setContent so the first composition already sees it.
            page = ZmJoinFlowHelperOld.createDisplayPage(JOIN_FLOW_TYPE.VIDEO_PREVIEW, this)
            val view = ComposeView(context)
            view.setContent {
                this@ZmNewUINJFPreviewVideoDialogOld.renderPage()
            }
            return view
        }
        return null
    }

    public override fun onDestroyView() {
        // Release runs before super so the join-flow helper is dropped while the view still
        // exists.
        release()
        Logger4.debug(TAG, "onDestroyView()")
        super.onDestroyView()
    }

    public override fun requestClosePage(reason: Any?) {
        Logger4.debug(TAG, "requestClosePage")
        // Dismissal comes first, then release; the later onDestroyView releases once more.
        dismiss()
        release()
    }

    companion object {
        private const val TAG = "ZmNewUINJFPreviewVideoDialogOld"

        @JvmStatic
        public fun handlePermissionResult(activity: FragmentActivity, requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
            // TAG is the same tag show uses, so this finds the dialog show added; if none is
            // found, the result is dropped.
            val fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG) as ZmNewUINJFPreviewVideoDialogOld?
            if (fragment != null) {
                fragment.dispatchPermissionResult(requestCode, permissions, grantResults)
            }
        }

        fun dismissExisting(fm: FragmentManager) {
            val fragment: ZMDialogFragment? = fm.findFragmentByTag(TAG) as ZmNewUINJFPreviewVideoDialogOld?
            fragment?.dismiss()
        }

        @JvmStatic
        public fun show(activity: ZMActivity): ZmNewUINJFPreviewVideoDialogOld {
            val fm = activity.getSupportFragmentManager()
            Logger4.info(TAG, "show() show activity=$activity")
            // Dismissing first keeps a single dialog under TAG before the new one is added.
            dismissExisting(fm)
            // Only phones are locked; on tablets the orientation is left as it is, matching the
            // card layout in renderBody.
            if (!ZmDeviceUtils.inTabletMode(activity)) {
                // As the logs state, API 26 requests sensor portrait (7) and every other level
                // plain portrait (1).
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    Logger4.info(TAG, "show() request SENSOR_PORTRAIT orientation")
                    activity.setRequestedOrientation(7)
                } else {
                    Logger4.info(TAG, "show() request PORTRAIT orientation")
                    activity.setRequestedOrientation(1)
                }
            }
            val dialog = ZmNewUINJFPreviewVideoDialogOld()
            Logger4.info(TAG, "show() show new dialog + activity=$activity")
            // The fragment transaction is committed asynchronously, so the returned dialog may not
            // be added yet.
            dialog.show(fm, TAG)
            return dialog
        }
    }
}

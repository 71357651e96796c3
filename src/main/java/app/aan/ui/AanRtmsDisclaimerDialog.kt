/*
 * Shows a blocking, centred disclaimer built from a DisclaimerUiCell read from the fragment
 * arguments. onCreateDialog makes a dimmed, non-cancelable alert window, and onViewCreated fills
 * in the title, button labels, app name and icon, and a web view for the cell's webUrl, then
 * places the view into the AlertDialog. Each button reports refusal or acceptance for the cell's
 * accountKey through SessionAdapter, removes this dialog's tag from the shared openDialogTags list
 * and dismisses; refusal also closes the hosting activity. onDestroy releases the web view created
 * in onViewCreated.
 */
package app.aan.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.adapter.SessionAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.ConfManager
import us.zoom.proguard.DisclaimerUiCell
import us.zoom.proguard.EbookDismissFlags
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WebViewHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class AanRtmsDisclaimerDialog : ZMDialogFragment() {
    companion object {
        /**
         * Shared through the companion across instances; each button handler removes this
         * fragment's own tag before dismissing.
         */
        @JvmField
        val openDialogTags = ArrayList<String>()
    }

    /**
     * Created in onViewCreated only when the cell and its container exist, and released in
     * onDestroy.
     */
    private var webView: ZmSafeWebView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A theme id of 0 leaves the builder to take its theme from the context.
        val builder =
            MaterialAlertDialogBuilder(requireContext(), 0).apply {
                // Both background insets are set to zero.
                setBackgroundInsetTop(0)
                setBackgroundInsetBottom(0)
            }
        val dlg = builder.create()
        val wnd = dlg.window
        if (wnd != null) {
            val lp =
                wnd.attributes.apply {
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            wnd.setBackgroundDrawableResource(R.drawable.zm_corner_bg_gray_12_222325)
            wnd.attributes = lp
        }
        // Neither the back key nor an outside tap closes the dialog. It closes only through the
        // two buttons, or by itself in onViewCreated when data or the container is missing.
        isCancelable = false
        dlg.setCanceledOnTouchOutside(false)
        return dlg
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_aanrtms_disclaimer_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stays null when onViewCreated returned early, so nothing is released in that case.
        webView?.onRelease()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the key "rtms-disclaimer-ui-cell". If there are no arguments or no stored
        // cell, the else branch below dismisses the dialog.
        val disclaimerUiCell: DisclaimerUiCell? = arguments?.let {
            EbookDismissFlags.read(it, "rtms-disclaimer-ui-cell")
        }

        if (disclaimerUiCell != null) {
            val tvDisclaimerTitle = view.findViewById<TextView>(R.id.zm_rtms_disclaimer_title)
            tvDisclaimerTitle.text = disclaimerUiCell.title

            val leftBtn = view.findViewById<Button>(R.id.btn_rtms_left)
            val rightBtn = view.findViewById<Button>(R.id.btn_rtms_right)

            if (leftBtn != null) {
                // An empty label keeps the text that the layout already defines.
                if (disclaimerUiCell.leftButtonText.isNotEmpty()) {
                    leftBtn.text = disclaimerUiCell.leftButtonText
                }
                // Refusal: reports false for the current conference instance and accountKey,
                // closes the hosting activity, then drops the tag and dismisses. The right button
                // does the same with true but leaves the activity open.
                leftBtn.setOnClickListener{
                    SessionAdapter
                        .forMgr(ZmMeetingSDKMgr)
                        .updateAccepted(
                            ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr),
                            false,
                            disclaimerUiCell.accountKey
                        )

                    activity?.let { ConfManager.closeActivity(it) }
                    openDialogTags.remove(tag)
                    dismiss()
                }
            }
            if (rightBtn != null) {
                if (disclaimerUiCell.rightButtonText.isNotEmpty()) {
                    rightBtn.text = disclaimerUiCell.rightButtonText
                }
                rightBtn.setOnClickListener {
                    SessionAdapter
                        .forMgr(ZmMeetingSDKMgr)
                        .updateAccepted(
                            ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr),
                            true,
                            disclaimerUiCell.accountKey
                        )
                    openDialogTags.remove(tag)
                    dismiss()
                }
            }

            val ivAppIcon =
                view.findViewById<ImageView>(R.id.zm_rtms_disclaimer_app_icon)
            val appId = disclaimerUiCell.appId
            // The callback and a non-null return value both set the name and icon the same way. If
            // the path is empty, downloadAppIcon fetches one. Glide shows the default logo until the
            // image loads.
            val appHead = ConfManager.getZappHead(appId) { appId, displayName, path ->
                    view.findViewById<TextView>(R.id.zm_rtms_disclaimer_app_name)
                        .text = displayName
                    // An empty path triggers a download. A null download result leaves the icon
                    // view as it is.
                    if (StringUtils.isEmpty(path)) {
                        ConfManager.downloadAppIcon(appId) { _, path ->
                            if (path != null) {
                                // The callback can fire after the fragment has detached, when
                                // context is null; Glide is started only while a context exists.
                                context?.let {
                                    Glide.with(it)
                                        .load(path)
                                        .placeholder(R.drawable.icon_aan_app_default_logo)
                                        .into(ivAppIcon)
                                }
                            }
                        }
                    } else {
                        context?.let {
                            Glide.with(it)
                                .load(path)
                                .placeholder(R.drawable.icon_aan_app_default_logo)
                                .into(ivAppIcon)
                        }
                    }
                }

            // Uses the returned head directly, downloading by appHead.appId when iconDownloadPath
            // is empty and loading the path otherwise.
            if (appHead != null) {
                view.findViewById<TextView>(R.id.zm_rtms_disclaimer_app_name)
                    .text = appHead.appDisplayName
                if (StringUtils.isEmpty(appHead.iconDownloadPath)) {
                    ConfManager.downloadAppIcon(appHead.appId) { _, path ->
                        if (path != null) {
                            context?.let {
                                Glide.with(it)
                                    .load(path)
                                    .placeholder(R.drawable.icon_aan_app_default_logo)
                                    .into(ivAppIcon)
                            }
                        }
                    }
                } else {
                    appHead.iconDownloadPath?.let { path ->
                        context?.let {
                            Glide.with(it)
                                .load(path)
                                .placeholder(R.drawable.icon_aan_app_default_logo)
                                .into(ivAppIcon)
                        }
                    }
                }
            }

            val webViewContainer =
                view.findViewById<FrameLayout>(R.id.rtms_webview_desc_container)
            // With no container there is nowhere to show the description, so the dialog closes
            // itself.
            if (webViewContainer != null) {
                webView = WebViewHelper.createWebView(
                    this@AanRtmsDisclaimerDialog,
                    webViewContainer,
                    disclaimerUiCell.webUrl,
                    200
                )
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }

        // Runs on every path, including after dismissAllowingStateLoss above. When shown as a
        // dialog, the inflated view is handed to the AlertDialog with its padding cleared to zero.
        val dialog = dialog
        if (dialog is AlertDialog && showsDialog) {
            view.setPadding(0,0,0,0)
            dialog.setView(view)
        }
    }
}

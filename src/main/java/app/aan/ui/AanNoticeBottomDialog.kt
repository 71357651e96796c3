/*
 * Shows a bottom-sheet notice for a DataItemAdapter item and hosts a Compose page built from the
 * fragment arguments. The launcher writes the item into a Bundle, including its payload under
 * "notice-dialog-data", and shows the fragment under the tag "ZmAanNoticeBottomDialog";
 * dismissIfShowing finds it again by that same tag, so the two strings must match. onCreateDialog
 * configures an expanded, draggable, dimmed sheet. onCreateView reads the arguments back, rebuilds
 * the matching DataItemAdapter subclass and asks ZmAanUiMgr for the page it renders.
 */
package app.aan.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoom.aanrtms.data.AanRtmsDialogsTypeEnums
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.AanDialogArgs
import us.zoom.proguard.DataItemAdapter
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.EbookDismissFlags as ReceiveRespNoticeArgs
import us.zoom.proguard.EbookDismissFlags as SendRequestNoticeArgs
import java.io.Serializable
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

class AanNoticeBottomDialog : ZMPrismBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only in onCreateView when the arguments hold a dialog type and its payload; otherwise it
     * stays null and the ComposeView shows nothing.
     */
    private var composePage: ZmAbsComposePage? = null


    object AanNoticeDialogLauncher {
        /**
         * Does nothing for a context that is not a FragmentActivity, or when the tagged fragment
         * is absent, not added or not visible. dismissAllowingStateLoss lets it close even after
         * the activity has saved its state.
         */
        fun dismissIfShowing(context: Context) {
            if (context is FragmentActivity) {
                val fragment = context.supportFragmentManager.findFragmentByTag("ZmAanNoticeBottomDialog")
                if (fragment != null && fragment is AanNoticeBottomDialog && fragment.isAdded && fragment.isVisible) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }

        /**
         * Both branches write the payload under the key that onCreateView reads, and onCreateView
         * picks its branch from AanDialogArgs.dialogType on this same bundle. showNow commits at
         * once, so the fragment can be found by tag as soon as this returns.
         */
        @JvmStatic
        fun showDialog(context: Context, dataItem: DataItemAdapter) {
            if (context is FragmentActivity) {
                val dialog = AanNoticeBottomDialog()
                val args =
                    Bundle().apply {
                        AanDialogArgs.put(this, dataItem)
                        when (dataItem) {
                            is DataItemAdapter.ReceiveResp ->
                                ReceiveRespNoticeArgs.put(this, "notice-dialog-data", dataItem.data)

                            is DataItemAdapter.SendRequest ->
                                SendRequestNoticeArgs.put(this, "notice-dialog-data", dataItem.data)
                        }
                    }
                dialog.arguments = args
                dialog.showNow(context.supportFragmentManager, "ZmAanNoticeBottomDialog")
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        Logger4.i(this@AanNoticeBottomDialog::class.java.name, ",onCreateDialog")
        val bsd = PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        )
        bsd.behavior.setSkipCollapsed(true) // Force to open the dialog completely
        // With skipCollapsed set, the sheet opens fully expanded and, when dragged down, hides
        // rather than stopping at a collapsed height.
        bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bsd.setSheetHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        bsd.setGravityOffset(Gravity.NO_GRAVITY)
        bsd.setDraggable(true)
        bsd.setSheetBackgroundColor(
            resources.getColor(R.color.background_bg_neutral, null)
        )
        bsd.setDimBehind(true)
        bsd.window?.setWindowAnimations(R.style.DialogAnimation)
        return bsd
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true
        val view = inflater.inflate(R.layout.zm_aanrtms_dialog_layer, null)
        val composeView = view.findViewById<View>(R.id.aanrtms_dialog_layer_for_compose) as? ComposeView

        // If the activity is not a ZmPageHost, a fallback host wraps this fragment's activity; its
        // requestClosePage does nothing, so a page's close request is ignored in that case.
        val pageHost = activity as? ZmPageHost ?: object : ZmPageHost {
            override fun getAttachedActivity(): FragmentActivity? {
                return this@AanNoticeBottomDialog.activity
            }

            override fun requestClosePage(item: Any?) {

            }
        }

        val bundle = arguments

        if (bundle != null) {
            val dialogType = AanDialogArgs.dialogType(bundle)
            if (dialogType != null) {
                // If the payload for either type is missing, the bare layout is returned at once,
                // and both prepare and setContent are skipped.
                val dataItem =
                    when (dialogType) {
                        AanRtmsDialogsTypeEnums.NOTICE_SEND_REQUEST ->
                            SendRequestNoticeArgs.read<Serializable>(bundle, "notice-dialog-data")?.let {
                                DataItemAdapter.SendRequest(it)
                            } ?: return view

                        AanRtmsDialogsTypeEnums.NOTICE_RECEIVE_RESP ->
                            ReceiveRespNoticeArgs.read<Serializable>(bundle, "notice-dialog-data")?.let {
                                DataItemAdapter.ReceiveResp(it)
                            } ?: return view
                    }

                composePage = ZmAanUiMgr.createListPage(dataItem, pageHost)
            }
        }
        // With no page, prepare is skipped, and the content lambda calls nothing, so the
        // ComposeView stays empty.
        composePage?.prepare()
        composeView?.apply {
            setContent {
                composePage?.MainPage()
            }
        }
        return view
    }
}

/*
 * Shows a modal, fully expanded bottom sheet that renders either an info page or a detail page in
 * Compose. Launcher.show writes the model into the fragment's arguments Bundle: a type marker,
 * plus the item under the "info-detail-data" key for a detail model. It then shows the fragment
 * under a fixed tag. onCreateView reads these back, rebuilds the matching model and asks
 * ZmAanUiMgr for a page. If the arguments, type or detail data are missing, the layer is returned
 * with no content. dismissIfShowing uses the same tag to close a visible instance.
 */
package app.aan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoom.aanrtms.data.AanBottomSheetEnums
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.CatCntnActionHandler
import us.zoom.proguard.ContentActionListener
import us.zoom.proguard.LogMessageFormatter
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

class AanInfoDetailsFragment : ZMPrismBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        )

        // Opening expanded with skipCollapsed set means a downward drag hides the sheet instead of
        // resting at a collapsed height.
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.apply {
            setPeekHeight(-2)
            setMaxWidth(0)
            // Together with setCancelable(true) in onCreateView, both an outside tap and back can
            // close the sheet.
            setDismissOnOutsideTouch(true)
            setDraggable(true)
            setSheetBackgroundColor(resources.getColor(R.color.background_bg_neutral, null))
            window?.setWindowAnimations(R.style.DialogAnimation)
        }

        return dialog
    }

    @SuppressLint("UnsafeCast")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setCancelable(true)

        val view = inflater.inflate(R.layout.zm_aanrtms_dialog_layer, null)
        // The safe cast gives null if the view is not a ComposeView, and then nothing is rendered.
        val composeView = view.findViewById<View>(R.id.aanrtms_dialog_layer_for_compose) as? ComposeView
        // If the activity is not a ZmPageHost, the fallback exposes the current activity and
        // ignores close requests.
        val host: ZmPageHost = (activity as? ZmPageHost) ?: object : ZmPageHost {
            override fun getAttachedActivity(): FragmentActivity? = this@AanInfoDetailsFragment.activity

            override fun requestClosePage(page: Any?) {}
        }

        val args = arguments
        if (args != null) {
            // A null type leaves the sheet empty.
            val type = LogMessageFormatter.readType(args)
            if (type != null) {
                val actionModel = when (type) {
                    AanBottomSheetEnums.INFO -> CatCntnActionHandler.Info()
                    AanBottomSheetEnums.DETAIL -> {
                        // A detail without readable data returns the bare layer early.
                        val data = ContentActionListener.read(args, "info-detail-data") ?: return view
                        CatCntnActionHandler.Detail(data)
                    }
                }
                // The page is built on every view creation and is not kept in a field.
                val page = ZmAanUiMgr.createBottomSheetPage(actionModel, host)
                composeView?.setContent { page.MainPage() }
            }
        }
        return view
    }

    object Launcher {
        /**
         * The check skips hidden or detached instances, and dismissAllowingStateLoss still works
         * after state is saved.
         */
        fun dismissIfShowing(appCtx: Context) {
            if (appCtx !is FragmentActivity) return
            val existing = appCtx.supportFragmentManager
                .findFragmentByTag("ZmAanInfoDetailsBottomFragment")
            if (existing is AanInfoDetailsFragment && existing.isAdded && existing.isVisible) {
                existing.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun show(appCtx: Context, model: CatCntnActionHandler?) {
            if (appCtx !is FragmentActivity) return
            val frag = AanInfoDetailsFragment()
            frag.arguments = Bundle().also {
                LogMessageFormatter.writeType(it, model)
                // Only Detail carries an item, which matches the read side in onCreateView.
                if (model is CatCntnActionHandler.Detail) {
                    ContentActionListener.write(it, "info-detail-data", model.item)
                }
            }
            // showNow commits synchronously, so the tag lookup finds the fragment as soon as this
            // returns.
            frag.showNow(appCtx.supportFragmentManager, "ZmAanInfoDetailsBottomFragment")
        }
    }
}

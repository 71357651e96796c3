package app.aan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * A Fragment that displays a modal BottomSheet for AAN.
 * It hosts a Compose UI via a reusable ZmAbsComposePage.
 */
class AanDialogFragment : ZMPrismBottomSheetDialogFragment() {

    // Compose page instance shown by this fragment
    var composePage: ZmAbsComposePage? = null

    // Create the BottomSheet dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        Logger4.log(AanDialogFragment::class.java.name,",onCreateDialog")

        val dialog = PrismBottomSheetDialog(requireContext())

        dialog.behavior.apply {
            // Skipping the collapsed state and starting expanded makes the sheet open fully and
            // never stop half-way.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.apply {

            setPeekHeight(-1)
            setDismissOnOutsideTouch(true)
            setDraggable(true)
            // Ensure container background is theme neutral

            // Get the color resource using the Resources object
            val bgNeutralColor = resources.getColor(R.color.background_bg_neutral, null)

            // Apply the color to the dialog
            setSheetBackgroundColor(bgNeutralColor)
            // The window can be null, in which case no custom animation is set.
            window?.setWindowAnimations(R.style.DialogAnimation)
        }
        return dialog

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This does nothing while the dialog or its window is absent. It applies full screen size
        // on every configuration change, whatever the orientation.
        dialog?.window?.let { window ->
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // Always fill the whole screen
            window.setLayout(width, height)
            Logger4.log(
                AanDialogFragment::class.java.name,"Adjusted dialog width for portrait: full width"
            )
        }
    }

    @SuppressLint("UnsafeCast")
    // Inflate the layer that hosts our Compose view and attach the compose page
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setCancelable(true)

        // Inflate the layer which hosts a ComposeView
        val view = inflater.inflate(R.layout.zm_aanrtms_dialog_layer, null)
        val composeView = view.findViewById<View>(R.id.aanrtms_dialog_layer_for_compose) as? ComposeView

        // This fallback host is used when the activity is not a ZmPageHost. It ignores close
        // requests.
        val host: ZmPageHost = (activity as? ZmPageHost) ?: object : ZmPageHost {
            override fun getAttachedActivity(): FragmentActivity? = this@AanDialogFragment.activity

            override fun requestClosePage(page: Any?) {}
        }

        // Create and prepare a compose page bound to this fragment's activity
        composePage = ZmAanUiMgr.createAanPage(host)?.apply {
            prepare()
        }

        // Render the page inside the ComposeView
        composeView?.setContent { composePage?.MainPage() }

        return view
    }


    object Launcher {
        @JvmStatic
        fun dismissIfShowing(appCtx: Context) {
            // Only a FragmentActivity has a fragment manager, so any other context is silently
            // ignored.
            if (appCtx !is FragmentActivity) return
            val existing = appCtx.supportFragmentManager.findFragmentByTag("ZmAanFragment")
            if (existing is AanDialogFragment && existing.isAdded && existing.isVisible) {
                // Allowing state loss avoids an exception when the dismiss comes after the state
                // is saved.
                existing.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun toggle(appCtx: Context) {
            if (appCtx !is FragmentActivity) return
            // Any fragment under this tag counts as showing, even if it is hidden, and is dismissed.
            val existing = appCtx.supportFragmentManager.findFragmentByTag("ZmAanFragment")
            if (existing != null) {
                (existing as? AanDialogFragment)?.dismiss()
            } else {
                // Not showing: create and show it under the common tag
                val frag = AanDialogFragment()
                // showNow commits synchronously, so a quick second toggle already finds the tag.
                frag.showNow(appCtx.supportFragmentManager, "ZmAanFragment")
            }
        }
    }
}

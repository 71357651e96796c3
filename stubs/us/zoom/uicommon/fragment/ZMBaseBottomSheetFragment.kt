package us.zoom.uicommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Stand-in for the meeting SDK's base bottom sheet (not in this tree): Material's bottom-sheet dialog fragment whose
 * content each subclass gives in [onGetContentView]; shown once per tag.
 */
abstract class ZMBaseBottomSheetFragment : BottomSheetDialogFragment() {
    abstract fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onGetContentView(inflater, container)

    /** The sheet's theme, where a subclass gives one (0: the theme set by `setStyle`). */
    open fun getBottomSheetDialogThemeRes(): Int = 0

    override fun getTheme(): Int = getBottomSheetDialogThemeRes().takeIf { it != 0 } ?: super.getTheme()

    /** The shown sheet's behaviour; null before its dialog is made. */
    val behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>?
        get() = (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior

    /** Whether the capture preventer leaves this sheet's window alone. */
    open fun ignoreCapturePreventer(): Boolean = false

    /** Shows or hides the sheet's own top bar; this stand-in's sheet has none, so there is nothing to change. */
    open fun setTopbar(show: Boolean) {}

    companion object {
        /** Whether a sheet under [tag] may be shown: not when one is already there. */
        @JvmStatic
        fun shouldShow(manager: FragmentManager?, tag: String, args: android.os.Parcelable?): Boolean =
            manager != null && manager.findFragmentByTag(tag) == null

        /** Closes the sheet shown under [tag]; whether there was one. */
        @JvmStatic
        fun dismiss(manager: FragmentManager?, tag: String): Boolean {
            val sheet = manager?.findFragmentByTag(tag) as? DialogFragment ?: return false
            sheet.dismissAllowingStateLoss()
            return true
        }
    }
}

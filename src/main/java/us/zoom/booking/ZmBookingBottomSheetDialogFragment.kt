/*
 * Shows a bottom sheet dialog whose content area hosts a ZmBookingFragment for a given URL.
 * Callers use show(), which stores the URL in the arguments under ARG_URL and shows the sheet
 * through the parent's parentFragmentManager inside a safe-transaction wrapper. onViewCreated
 * reads the URL back, wires the close button and adds the child fragment only on first creation.
 * onStart then forces the sheet to open fully expanded, stopping a fixed distance below the top of
 * the screen.
 */
package us.zoom.booking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.TransactionConfig
import us.zoom.videomeetings.R

/**
 * Bottom sheet that hosts a [ZmBookingFragment] for the given URL.
 */
class ZmBookingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The title is removed before the dialog is shown, so the sheet has no title bar above its
        // own layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setTitle("")
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.zm_booking_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The sheet view is only reachable once a BottomSheetDialog exists, so any other case
        // returns without changing the behavior.
        val dlg = dialog as? BottomSheetDialog ?: return
        val sheet = dlg.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // With skipCollapsed set, hiding the sheet skips the collapsed state instead of stopping
        // there.
        behavior.skipCollapsed = true
        // Turning off fit-to-contents makes the sheet honor expandedOffset, so it expands to a
        // fixed gap from the top instead of its content height.
        behavior.isFitToContents = false
        // Converts 56 dp to pixels; at density 3.0 this gives 168 px between the screen top and
        // the expanded sheet.
        val offsetPx = (
                56 * resources.displayMetrics.density
                ).toInt()
        behavior.expandedOffset = offsetPx
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing with state loss allowed keeps the close tap from failing after the host has
        // saved its state.
        view.findViewById<View>(R.id.zm_booking_sheet_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // After recreation the child fragment manager restores the existing child, so adding it
        // only when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            // A missing URL becomes an empty string, so the child always receives the jump-URL
            // key.
            val url = arguments?.getString(ARG_URL).orEmpty()
            val child: Fragment = ZmBookingFragment().apply {
                arguments = bundleOf(
                    ZmBookingFragment.ARG_BOOKING_JUMP_URL to url
                )
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.zm_booking_sheet_content, child, null)
            transaction.commit()
        }
    }

    companion object {
        private const val TAG = "ZmBookingBottomSheetDialogFragment"
        /**
         * Key shared by show(), which writes the URL, and onViewCreated, which reads it.
         */
        private const val ARG_URL = "arg_url"

        fun show(parentFragment: Fragment, url: String) {
            val sheet = ZmBookingBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    ARG_URL to url
                )
            }
            FragmentTransactionUtils.startSafeTransaction(
                parentFragment,
                TransactionConfig.Standard
            ) {
                // The sheet is added to the manager that holds the parent fragment, not to the
                // parent's own child manager.
                sheet.show(parentFragment.parentFragmentManager, TAG)
            }
        }
    }
}

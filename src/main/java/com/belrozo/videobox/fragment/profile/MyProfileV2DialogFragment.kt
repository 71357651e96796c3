/*
 * Shows MyProfileV2Fragment inside a tablet-style AlertDialog built by the helper with a 0.7f
 * factor. onViewCreated adds bottom padding and moves the view into that dialog. It then resizes
 * the dialog on every layout change, but only while showsDialog is true. dismiss goes through
 * finishFragment(true).
 */
package com.belrozo.videobox.fragment.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AlertDialogHelper
import us.zoom.videomeetings.R

@ZmRoute(path = "/videobox/fragment/myprofile_v2_dialog")
class MyProfileV2DialogFragment : MyProfileV2Fragment() {

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogHelper.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ZmBaseApplication.getAppContext()?.let {
            view.setPadding(0, 0, 0, it.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))

            (dialog as? AlertDialog)?.apply {
                // When the fragment is embedded, the view is left in the normal fragment layout.
                if (!showsDialog) {
                    return@apply
                }
                setView(view)
                view.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                    adjustDialogSize(
                        this
                    )
                }
            }
        }
    }

}

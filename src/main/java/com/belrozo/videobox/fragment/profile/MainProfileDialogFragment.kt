/*
 * Shows MainProfileFragment as a tablet-style dialog. showDialog creates a new instance only when
 * ZMDialogFragment.shouldShow allows it for TAG, optionally adds window-size arguments, and shows
 * it at once. onCreateDialog supplies an AlertDialog built by the helper with a 0.7f factor.
 * onViewCreated then places the fragment's view inside that dialog and resizes it whenever the
 * view's layout changes. dismiss goes through finishFragment(true).
 */
package com.belrozo.videobox.fragment.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AlertDialogHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * 把 MainProfileFragment 变成 MainProfileDialogFragment
 */
@ZmRoute(path = "/videobox/fragment/mainProfileDialog")
class MainProfileDialogFragment : MainProfileFragment() {

    companion object {
        const val TAG = "MainProfileDialogFragment"

        fun showDialog(
            fragmentManager: FragmentManager,
            windowWidth: Int = 0,
            windowHeight: Int = 0
        ) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                val fragment = MainProfileDialogFragment()
                // Both sizes must be positive: showDialog(fm, 800, 0) adds no size arguments at
                // all.
                if(windowWidth > 0 && windowHeight > 0){
                    val bundle = fragment.arguments ?: Bundle()
                    bundle.putInt("arg_window_width", windowWidth)
                    bundle.putInt("arg_window_height", windowHeight)
                    fragment.arguments = bundle
                }
                // showNow runs the transaction at once, so the fragment is in the manager when
                // showDialog returns.
                fragment.showNow(fragmentManager, TAG)
            }
        }
    }

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogHelper.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no app context, both the padding and the dialog setup are skipped.
        ZmBaseApplication.getAppContext()?.let {
            view.setPadding(0, 0, 0, it.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))

            (dialog as? AlertDialog)?.apply {
                // When the fragment is embedded instead of shown as a dialog, the view stays in
                // the normal fragment layout.
                if (!showsDialog) {
                    return@apply
                }
                setView(view)
                // Resizes on every layout pass because the content size can change after the first
                // layout.
                view.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                    adjustDialogSize(
                        this
                    )
                }
            }
        }
    }

}

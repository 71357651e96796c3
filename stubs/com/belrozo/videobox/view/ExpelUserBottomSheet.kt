package com.belrozo.videobox.view

import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.conference.ui.dialog.ZmNewExpelUserBottomSheet

/** Stand-in for the older remove-participant sheet (not in this tree): hands on to the newer sheet. */
object ExpelUserBottomSheet {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, userId: Long) = ZmNewExpelUserBottomSheet.showForUserId(fragmentManager, userId)
}

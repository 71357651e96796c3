package com.zoho.bm.chat

import android.view.View
import us.zoom.zimmsg.view.mm.TranslationLanguagesSheetFragment

/**
 * Kind 0 needs a GCChatActivity as target and opens its more-options popup at the clicked view.
 * Other kinds need a TranslationLanguagesSheetFragment and close it (its navigation button).
 */
class DelegatingClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as GCChatActivity
                activity.showMoreOptions(view)
            }
            else -> (target as TranslationLanguagesSheetFragment).dismiss()
        }
    }
}

/*
 * Routes a click by mode. Mode 0 casts target to the account chooser sheet and shows its account
 * list over the remove-account layout. A target of the wrong type for its mode throws
 * ClassCastException.
 */
package com.zoho.accounts.externalportal

import android.view.View

import us.zoom.proguard.w5_2

class ChooserVisibilityClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            DEFAULT_INDEX -> {
                val dialog: AccountChooserBottomSheetDialog = target as AccountChooserBottomSheetDialog
                dialog.accountListLayout!!.visibility = View.VISIBLE
                dialog.removeAccountLayout!!.visibility = View.GONE
            }
            else -> {
                // Any other mode hands the click on to the w5_2.a_2 target
                w5_2.m(target as w5_2.a_2, v)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}

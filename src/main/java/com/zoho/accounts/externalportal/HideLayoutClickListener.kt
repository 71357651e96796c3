/*
 * Hides the given layout while keeping its space (INVISIBLE, not GONE), then has the sheet's
 * adapter redraw its rows.
 */
package com.zoho.accounts.externalportal

import android.view.View
import android.widget.RelativeLayout

class HideLayoutClickListener(val layout: RelativeLayout, val dialog: AccountChooserBottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        layout.visibility = View.INVISIBLE
        dialog.accountsAdapter!!.notifyDataSetChanged()
    }

}

/*
 * Passes a row click to the adapter's clickListener along with the adapter's dialog and the row
 * position.
 */
package com.zoho.desk.conversation.util

import android.view.View

class AdapterItemClickListener(
    adapter: TimeZoneAdapter,
    private val position: Int
) : View.OnClickListener {
    private val adapter: TimeZoneAdapter = adapter

    override fun onClick(view: View?) {
        // clickListener must be set on the adapter before any row is clicked, or the !! throws.
        adapter.clickListener!!.onClick(adapter.dialog,position)
    }

}

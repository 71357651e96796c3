/*
 * Shows time-zone strings as dropdown rows. Each row gets an AdapterItemClickListener, which
 * reports the clicked position and the adapter's dialog to clickListener. ArrayAdapter keeps the
 * same items list. So TimeZoneFilter's clear and add calls rewrite it, and getCount, getItem and
 * getView then see only the filtered set. getFilter creates one TimeZoneFilter lazily, and that
 * filter copies items as they stand at that moment.
 */
package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.holder.columnholder.DropdownItemClickListener
import com.zoho.gc.gc_base.ZDThemeUtil

class TimeZoneAdapter(context: Context,private val items: ArrayList<String>, val emptyView: TextView) : ArrayAdapter<String>(context,0,items) {

    /**
     * Created on the first getFilter call and reused after that.
     */
    private var filter: TimeZoneFilter? = null
    /**
     * clickListener must be set before rows are clicked, because AdapterItemClickListener
     * dereferences it with !!.
     */
    var clickListener: DropdownItemClickListener? = null
    var dialog: AlertDialog? = null

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the string's hash, so equal strings share an id.
        return items[position].hashCode().toLong()
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = TimeZoneFilter(this,items)
        }
        return filter!! as Filter
    }
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertView = view
        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.zd_chat_time_zone_item, parent, false)
        }
        // Each call resets the colour, text, tag and click listener, since a recycled row may
        // still hold another position's values.
        val selectedTimeZone = convertView!!.findViewById<TextView>(R.id.time_zone_text)
        selectedTimeZone.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        selectedTimeZone.text = items[position]
        convertView.tag = items[position]
        convertView.setOnClickListener(AdapterItemClickListener(this,position))

        return convertView

    }
}

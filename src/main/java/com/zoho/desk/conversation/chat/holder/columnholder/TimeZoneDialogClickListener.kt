/*
 * Opens a searchable time-zone picker when the date-time holder's time-zone control is clicked.
 * Each click resets holder.timeZoneValue to the layout content's defaultTimeZone, then builds a
 * dialog with an accent-colored title and an inflated list layout. A TimeZoneAdapter backs the
 * list. Its row clicks go to DropdownItemClickListener and typing in the search field filters it
 * through TimeZoneFilterWatcher. Cancel runs KeyboardDismissListener. Button colors and the
 * adapter's dialog reference are set only after show(), because the dialog and its buttons exist
 * only then.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ListScrollListener
import com.zoho.desk.conversation.util.TimeZoneAdapter
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class TimeZoneDialogClickListener(val holder: DateTimeHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // holder.layout must be non-null here. If safeParseJson returns null, the optString call
        // is skipped and timeZoneValue is set to null.
        val content = ZDUtil.safeParseJson(holder.layout!!.content)
        // optString returns "" when the defaultTimeZone key is absent.
        holder.timeZoneValue.set(content?.optString("defaultTimeZone", ""))
        val inflater = LayoutInflater.from(holder.itemView.context)
        val alertDialogBuilder = ZDDateUtil.getAlertDialog(holder.itemView.context)
        val title = TextView(holder.itemView.context)
        title.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SELECT_TIME_ZONE)
        // setPadding takes pixels, while the 20f text size below is in sp.
        title.setPadding(20, 30, 20, 30)
        title.textSize = 20f
        title.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        alertDialogBuilder.setCustomTitle(title)
        // Passing the container with attachToRoot false gives the view matching layout params
        // without adding it to the holder's container.
        val timeZoneLayout = inflater.inflate(R.layout.zd_chat_time_zone_list, holder.dateTimeContainer, false)
        val timeZoneList = timeZoneLayout.findViewById<ListView>(R.id.list)
        // noTimeZoneText is handed to the adapter, which can show it when the filter matches
        // nothing.
        val noTimeZoneText = timeZoneLayout.findViewById<TextView>(R.id.invalid_timezone)
        noTimeZoneText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        noTimeZoneText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TIME_ZONE_NO_MATCH)
        val searchArea = timeZoneLayout.findViewById<EditText>(R.id.search_area)
        searchArea.hint = "Search"
        searchArea.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        val cursorDrawable = ContextCompat.getDrawable(searchArea.context, R.drawable.zd_cursor)
        cursorDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        // mutate() keeps the color filter from changing other views that share this background
        // drawable's state.
        searchArea.background.mutate().setColorFilter(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT), PorterDuff.Mode.SRC_ATOP)
        searchArea.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // The ArrayList copy lets the adapter filter its own list without changing
        // ZDResourceUtil.timeZoneList.
        val arrayAdapter = TimeZoneAdapter(holder.itemView.context, ArrayList(ZDResourceUtil.timeZoneList), noTimeZoneText)
        timeZoneList.adapter = arrayAdapter
        // A null divider removes the separator lines between rows.
        timeZoneList.divider = null
        timeZoneList.setOnScrollListener(ListScrollListener())
        arrayAdapter.clickListener = DropdownItemClickListener(arrayAdapter, timeZoneList, holder)
        searchArea.addTextChangedListener(TimeZoneFilterWatcher(arrayAdapter))
        alertDialogBuilder.setView(timeZoneLayout)
        alertDialogBuilder.setNegativeButton("Cancel", KeyboardDismissListener(holder))
        val dialog = alertDialogBuilder.show()
        // window is non-null for a dialog that has already been shown.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)))
        // getButton returns the button only after show(), which is why it is styled here.
        val negButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        arrayAdapter.dialog = dialog
    }
}

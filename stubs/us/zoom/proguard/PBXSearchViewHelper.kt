package us.zoom.proguard

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

/**
 * Stand-in for the phone module's search-row helper (not in this tree): a plain row with the contact's name (its jid
 * while it has none), the filter's first match in bold while searching.
 */
object PBXSearchViewHelper {
    /** The two options are display options of the SDK's row that this plain row does not show. */
    @JvmStatic
    fun getPBXSearchView(
        context: Context,
        convertView: View?,
        contact: PBXMessageContact,
        option1: Boolean,
        option2: Boolean,
        isSearchMode: Boolean,
        filter: String?,
    ): View {
        val row = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null) as TextView
        val name = contact.screenName ?: contact.jid ?: ""
        val text = SpannableString(name)
        val start = if (isSearchMode && !filter.isNullOrEmpty()) name.indexOf(filter, ignoreCase = true) else -1
        if (start >= 0) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + filter!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        row.text = text
        return row
    }
}

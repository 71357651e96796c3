package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.Editable
import android.text.TextWatcher
import com.zoho.desk.conversation.util.TimeZoneAdapter

/**
 * Filters a TimeZoneAdapter's rows as the search text changes.
 */
internal class TimeZoneFilterWatcher(val adapter: TimeZoneAdapter?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // With a null adapter or filter nothing happens, and Filter applies results
        // asynchronously.
        adapter?.filter?.filter(s)
    }

    override fun afterTextChanged(s: Editable) {

    }
}

/*
 * Reruns the adapter's filter with the field's full current text after each edit. The before and
 * after callbacks do nothing.
 */
package com.zoho.desk.conversation.util

import android.text.Editable
import android.text.TextWatcher

class FilterTextWatcher(private val adapter: ZDLanguageFilteredArrayAdapter?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // If the adapter or its filter is null, this does nothing.
        adapter?.filter?.filter(s)
    }

    override fun afterTextChanged(s: Editable) {
    }

}

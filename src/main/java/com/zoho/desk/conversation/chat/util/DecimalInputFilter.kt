/*
 * Rejects edits that would leave a text field not holding a signed decimal with at most the given
 * number of fractional digits.
 */
package com.zoho.desk.conversation.chat.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class DecimalInputFilter(decimalDigits: Int?) : InputFilter {
    val pattern: Pattern = Pattern.compile("-?[0-9]{0,100}+((\\.[0-9]{0,${decimalDigits!!}})?)||(\\.)?")
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        val inputText = source.subSequence(start, end).toString()
        // Builds the text as it would read after the edit. If that fails the pattern, a deletion
        // keeps the text it would remove and an insertion is dropped.
        val newText = dest.subSequence(0, dstart).toString() + inputText +
                dest.subSequence(dend, dest.length).toString()
        val matcher = pattern.matcher(newText)
        return if (matcher.matches()) null else if (TextUtils.isEmpty(source)) dest.subSequence(
            dstart,
            dend
        ) else ""
    }
}

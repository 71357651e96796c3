package us.zoom.proguard

import android.text.SpannableStringBuilder

/** Stand-in for the chat's text style helper (not in this tree), with the member its built caller uses. */
object FontStyleUtils {
    /** Adds a note to the hint under the contact picker, on a line of its own after any note already there. */
    @JvmStatic
    fun appendHint(hint: SpannableStringBuilder, text: CharSequence) {
        if (hint.isNotEmpty()) hint.append('\n')
        hint.append(text)
    }
}

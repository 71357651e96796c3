/*
 * Function0 that switches on kind: 0 tells whether a DatePickerDialog's context is in night mode,
 * and any other value extracts the username from a LinkInfo url.
 */
package app.list

import c10.StringUtils2
import hx.LinkInfo

class ContextSwitchLambda(private val target: Any, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Night mode: UI mode night mask (0x30) equals night-yes (32)
            0 -> ((target as DatePickerDialog).context.resources.configuration.uiMode and 0x30) == 32
            else -> {
                val linkInfo = target as LinkInfo
                val str = linkInfo.url
                val username = linkInfo.username
                if (username == null) {
                    null
                } else if (username.length == 0) {
                    ""
                } else {
                    // Skip the scheme and "://"
                    val length = linkInfo.scheme.name.length + 3
                    // The username runs from just after the scheme and its separator up to the
                    // index StringUtils2.indexOfAny returns for ':' or '@'.
                    str.substring(length, StringUtils2.indexOfAny(str, charArrayOf(':', '@'), length, false))
                }
            }
        }
    }
}

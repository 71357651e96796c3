/*
 * Rewrites HTML ordered and unordered lists as flat paragraphs, numbering ordered items and
 * prefixing unordered items with a bullet entity. format runs passes of replaceLists, ordered
 * lists first and then unordered, until the text stops changing or five passes are done. Each
 * replaceLists call rewrites every block matched by one list pattern, building its replacement
 * from the item pattern.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

import java.util.regex.Matcher
import java.util.regex.Pattern

internal object HtmlListFormatter {

    /**
     * Matching ignores case and crosses newlines, and the lazy groups end a block at the first
     * closing tag, which is why format repeats its passes.
     */
    private val orderedListPattern = Pattern.compile("(?is)<ol[^>]*>(.*?)</ol>")
    private val unorderedListPattern = Pattern.compile("(?is)<ul[^>]*>(.*?)</ul>")
    private val listItemPattern = Pattern.compile("(?is)<li[^>]*>(.*?)</li>")

    fun format(source: String): String {
        var current = source.replace("\r\n", "\n", false)
        // Handle simple nesting scenarios.
        repeat(5) {
            val afterOrdered = replaceLists(current, orderedListPattern, ordered = true)
            val afterUnordered = replaceLists(afterOrdered, unorderedListPattern, ordered = false)
            // An unchanged pass means nothing more can be rewritten, so later passes are skipped.
            if (afterUnordered == current) {
                return afterUnordered
            }
            current = afterUnordered
        }
        return current
    }

    private fun replaceLists(
        input: String,
        pattern: Pattern,
        ordered: Boolean
    ): String {
        val matcher = pattern.matcher(input)
        if (!matcher.find()) {
            return input
        }
        // The probing find moved the matcher forward, so it is reset to rewrite from the first
        // match.
        matcher.reset()
        val buffer = StringBuffer()
        while (matcher.find()) {
            val rawItems = matcher.group(1).orEmpty()
            val itemMatcher = listItemPattern.matcher(rawItems)
            val builder = StringBuilder()
            var index = 1
            while (itemMatcher.find()) {
                val content = itemMatcher.group(1).orEmpty()
                val text = content.trim()
                // Blank items are dropped without using a number, so items "a", " ", "b" become
                // "1. a" and "2. b".
                if (text.isEmpty()) {
                    continue
                }
                builder.append("<p>")
                if (ordered) {
                    builder.append(index)
                    builder.append(". ")
                } else {
                    builder.append("&#8226; ")
                }
                builder.append(text)
                builder.append("</p>")
                index++
            }
            // quoteReplacement keeps any $ or \ in item text literal; a list with no items is
            // replaced by an empty string and disappears.
            matcher.appendReplacement(
                buffer,
                Matcher.quoteReplacement(builder.toString())
            )
        }
        matcher.appendTail(buffer)
        return buffer.toString()
    }
}

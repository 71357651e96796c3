package textutils

/** Stand-in for the meeting SDK's text helper (not in this tree): a text cut to its first [maxLength] characters. */
object StringUtils3 {
    @JvmStatic
    fun truncate(maxLength: Int, text: String?): String =
        if (text == null) "" else if (text.length <= maxLength) text else text.substring(0, maxLength)
}

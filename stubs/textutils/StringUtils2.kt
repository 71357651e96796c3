package textutils

/** Stand-in for the meeting SDK's text helper (not in this tree): whether a text is missing or only blanks. */
object StringUtils2 {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}

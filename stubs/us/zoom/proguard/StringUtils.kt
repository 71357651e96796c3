package us.zoom.proguard

/** Stand-in for the meeting SDK's string helpers (not in this tree): null-safe checks and comparisons. */
object StringUtils {
    @JvmStatic fun isEmptyOrNull(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    @JvmStatic fun safeString(text: String?): String = text ?: ""
    @JvmStatic fun emptyIfNull(text: String?): String = text ?: ""
    @JvmStatic fun nullToEmpty(text: String?): String = text ?: ""
    /** Two strings are the same when both are null or empty, or equal. */
    @JvmStatic fun encode(text: String?): String = java.net.URLEncoder.encode(text.orEmpty(), "UTF-8")
    @JvmStatic fun isSameString(a: String?, b: String?): Boolean = a.orEmpty() == b.orEmpty()
    @JvmStatic fun isSame(a: String?, b: String?): Boolean = a.orEmpty() == b.orEmpty()
    @JvmStatic fun isSame(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.orEmpty().equals(b.orEmpty(), ignoreCase)
    @JvmStatic fun isValidEmail(email: String?): Boolean = !email.isNullOrEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    @JvmStatic fun isEqual(a: String?, b: String?): Boolean = a == b
    /** A text as HTML: its markup kept, its line breaks as `<br/>`. */
    @JvmStatic fun toHtmlText(text: String?): String = text.orEmpty().replace("\n", "<br/>")
    @JvmStatic fun join(parts: Array<String>?, separator: String): String = parts?.joinToString(separator).orEmpty()

    /** A contact search's type filter for this buddy type: the type's number. */
    @JvmStatic
    fun getContactType(buddyType: Int): String = buddyType.toString()
}

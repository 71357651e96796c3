package app.conversations

/**
 * Both branches contain exactly one ? placeholder, so callers bind one argument.
 */
internal object StatusQueryBuilder : (Int) -> String {
    // Statuses 1 and 5 also match rows in that status when a visitor id is present
    override fun invoke(status: Int): String = when (status) {
        1,
        5 -> "(STATUS != ? OR (STATUS == '$status' AND VISITORID IS NOT NULL))"
        else -> "STATUS != ? "
    }
}

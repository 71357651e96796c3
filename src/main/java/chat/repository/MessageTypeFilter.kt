package chat.repository

object MessageTypeFilter : Function1<String, String> {
    /**
     * Example: input a'b yields message_type = 'a''b'.
     */
    override fun invoke(it: String): String {
        // Quotes are doubled so the value stays inside the SQL literal
        return "message_type = '${it.replace("'", "''")}'"
    }
}

package chat.repository

object MessageIdFilter : Function1<String, String> {
    /**
     * Example: input a'b yields message_id != 'a''b'.
     */
    override fun invoke(it: String): String {
        // Quotes are doubled so the value stays inside the SQL literal
        return "message_id != '${it.replace("'", "''")}'"
    }
}

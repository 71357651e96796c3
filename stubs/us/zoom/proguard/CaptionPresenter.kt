package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption cache (not in this tree): the transcribed lines of the meeting in
 * arrival order, by id. [lastIndex] counts the lines cached so far (the detail page keeps it as the point it
 * was opened at).
 */
open class CaptionPresenter {
    private val messages = ArrayList<CaptionMessage>()

    val lastIndex: Int
        get() = synchronized(messages) { messages.size }

    val latestMessage: CaptionMessage?
        get() = synchronized(messages) { messages.lastOrNull() }

    fun getMessages(): List<CaptionMessage> = synchronized(messages) { ArrayList(messages) }

    fun getMessage(id: String): CaptionMessage? = synchronized(messages) { messages.firstOrNull { it.id == id } }

    fun addMessage(message: CaptionMessage) {
        synchronized(messages) { messages.add(message) }
    }

    fun updateMessage(message: CaptionMessage) {
        synchronized(messages) {
            val index = messages.indexOfFirst { it.id == message.id }
            if (index >= 0) messages[index] = message
        }
    }

    fun removeMessage(id: String) {
        synchronized(messages) { messages.removeAll { it.id == id } }
    }

    fun size(): Int = synchronized(messages) { messages.size }

    fun clear() {
        synchronized(messages) { messages.clear() }
    }
}

package us.zoom.proguard

/**
 * Stand-in for the team chat's message client (not in this tree): makes one send call of a [SendMessageInput]. The
 * call hands the text to the messenger's engine, which sends it to the session unless it is over the input's length
 * limit; the node that the event factory makes for the call hears its begin and its result (state 9 sent, 8 not).
 */
class MessageClient private constructor(
    private val messenger: MessengerInstance,
    private val navContext: NavContext2?,
    private val eventFactory: SendQueue.NodeFactory,
) {
    class Builder {
        private var messenger: MessengerInstance? = null
        private var navContext: NavContext2? = null
        private var eventFactory = SendQueue.NodeFactory { SendQueue.DEFAULT }

        fun setMessenger(messenger: MessengerInstance) = apply { this.messenger = messenger }

        fun setNavContext(navContext: NavContext2) = apply { this.navContext = navContext }

        fun setEventFactory(factory: SendQueue.NodeFactory) = apply { eventFactory = factory }

        fun build(): MessageClient = MessageClient(checkNotNull(messenger) { "no messenger" }, navContext, eventFactory)
    }

    fun newCall(input: SendMessageInput): Call = Call(input)

    inner class Call(private val input: SendMessageInput) : SendTask {
        private var result: ChatResult? = null

        override fun start() {
            execute()
        }

        /** Sends once; a second call hands back the first result. */
        fun execute(): ChatResult {
            result?.let { return it }
            val node = eventFactory.createSendNode(this)
            node.enqueue(this)
            node.onSendBegin(this)
            val thread = input.threadInfo
            val messageId = if (input.maxLength > 0 && input.text.length > input.maxLength) null
            else messenger.zoomMessenger?.sendMessage(input.sessionId, input.text, thread?.threadId, input.isPMC, input.messageType)
            val done = ChatResult(input.sessionId, if (messageId == null) 8 else 9, messageId, type = input.messageType)
            result = done
            node.deliverResponse(
                this, done,
                ChatRequest(input.sessionId, messageId, input.messageType, input.activity, input.sessionDataPath.orEmpty(), 0L, false),
            )
            return done
        }
    }
}

package chat.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.schedule.BaseFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.bottomsheet.MessageActionViewModel
import app.bottomsheet.MessageActionsLoader
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import chat.error.MessageSendingFailedUnableToSendEmptyMessageError
import chat.feedback.ChatViewHolder
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import androidx.lifecycle.ViewModelProvider
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import app.chat.actions.TranscriptSyncTask
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import app.livechat.tasks.ThemeUtils
import java.util.Timer
import kotlin.jvm.internal.Ref
import app.chat.listeners.ChatActionListener3
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import listeners.ChatActionListener2

/**
 * Stand-in for the live-chat SDK's chat fragment (the SDK's core is not in this tree), hosted by
 * `ChatActivity`. Arguments as the SDK's callers give them: "chid" (a conversation, or "temp_chid"
 * for a new one), "department_id", "department_name". Lists the conversation's messages from the
 * SDK's database; the first message of a new chat starts the conversation with the department; an
 * empty message is not sent. Members are those the tree's chat listeners call; an open chat is
 * set up by the tree's `ConversationInitializer`, and its messages come through the tree's
 * `MessagesStateCollector` and `MessagesSyncCollector`. It is the listener that the tree's message
 * rows are given (`ChatActionListener2`, `ChatActionListener3`): a card's answer is sent in the open
 * chat, a card's image opens, a reply is marked in the view model and shown in the reply bar above the
 * input (its cancel button runs the tree's `CancelEditClickListener`; the tree's `ReplyStateCollector`
 * collapses it once the reply is cleared); the message-action sheet of the
 * real screen is not in the tree, so a long press or a row's action is only logged.
 */
class ChatFragment2 : BaseFragment(), ChatActionListener2, ChatActionListener3 {
    /** The conversation shown, once it exists. */
    @JvmField var chat: SalesIQChat? = null
    /** The chat's id and its conversation's id, once the chat exists. */
    var chatId: String? = null
    var conversationId: String? = null
    lateinit var chatViewHolder: ChatViewHolder
    /** Set while the first load has not yet been seen at the bottom of the list. */
    var firstLoadPending = true
    /** The attachment being composed; the server stand-in takes no files, so none is. */
    var attachmentContainer: Dialog? = null
    /** Set while a scroll to the bottom waits to run on the list. */
    var isCallbackRegistered = false
    /** The queue banner's timer: when the chat's estimated wait is over, `QueueFinishTimerTask` works it out again. */
    var queueTimer2: Timer? = null
    private lateinit var queueBanner: TextView
    /** The message list and its layout manager (oldest message first). */
    private lateinit var messages: RecyclerView
    /** The reply bar's text: the message being answered. */
    private lateinit var replyPreview: TextView
    @JvmField var layoutManager: LinearLayoutManager? = null
    private val rows = mutableListOf<Message>()
    /** Whether the send button takes a message (`updateSendButton`). */
    @JvmField var isSendEnabled = true
    private lateinit var sendButton: Button
    /** Ends the open chat after the visitor confirms (`EndChatDialogListener`); shown while the chat is open. */
    private lateinit var endChatButton: Button
    /** The scroll button: shown while the list's last message is out of sight. */
    private lateinit var scrollButton: Button
    /** The file chooser; the file picked is sent in the open chat (`OkActivityResultListener`). */
    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OkActivityResultListener(this))
    private val pending = mutableListOf<Message>()
    private val repository get() = MessagesRepository.getInstance(requireContext())
    /** The SDK's chat view model: an open chat's messages, and the visitor's messages sent in it. */
    val chatViewModel: ChatViewModel by lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        chatId = args.getString("chid").takeUnless { it == "temp_chid" }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = args.getString("department_name") })
        endChatButton = Button(context).apply { setText(R.string.livechat_endchat); visibility = View.GONE; setOnClickListener { confirmEndChat() } }
        root.addView(endChatButton)
        queueBanner = TextView(context).apply { visibility = View.GONE }
        root.addView(queueBanner)
        layoutManager = LinearLayoutManager(context)
        messages = RecyclerView(context).apply { layoutManager = this@ChatFragment2.layoutManager; adapter = RowAdapter() }
        // The list fills the chat area above the reply bar, which is collapsed until a message is answered.
        val chatArea = ConstraintLayout(context)
        root.addView(chatArea, LinearLayout.LayoutParams(-1, 0, 1f))
        val attachmentLayout = ConstraintLayout(context).apply { id = View.generateViewId() }
        messages.id = View.generateViewId()
        chatArea.addView(messages, ConstraintLayout.LayoutParams(-1, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = attachmentLayout.id
        })
        chatArea.addView(attachmentLayout, ConstraintLayout.LayoutParams(-1, -2).apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID })
        replyPreview = TextView(context)
        val cancelReply = Button(context).apply { text = "\u00d7" }
        attachmentLayout.addView(LinearLayout(context).apply {
            addView(replyPreview, LinearLayout.LayoutParams(0, -2, 1f))
            addView(cancelReply)
        }, ConstraintLayout.LayoutParams(-1, -2))
        val divider = View(context).apply { setBackgroundColor(0xFFBDBDBD.toInt()); visibility = View.GONE }
        root.addView(divider, LinearLayout.LayoutParams(-1, 2))
        scrollButton = Button(context).apply { text = "\u2193"; visibility = View.GONE; setOnClickListener { scrollToBottom(true) } }
        root.addView(scrollButton)
        messages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateFab()
        })
        chatViewHolder = ChatViewHolder(EditText(context).apply { setHint(R.string.siq_type_message) }, messages, attachmentLayout, divider)
        setChatViewHeightPercent(0f)
        cancelReply.setOnClickListener(CancelEditClickListener(chatViewHolder, this))
        chatViewHolder.inputField.onFocusChangeListener = InputFocusListener(this)
        root.addView(chatViewHolder.inputField)
        sendButton = Button(context).apply { setText(R.string.siq_send); setOnClickListener { send() } }
        root.addView(sendButton)
        return root
    }

    /** While the chat is on screen, the SDK's session knows which chat the visitor sees. */
    override fun onResume() {
        super.onResume()
        session.ChatSessionState.getInstance().currentChatId = chatId
    }

    /** Asks the visitor to confirm the end of the chat; the tree's `EndChatDialogListener` ends it. */
    private fun confirmEndChat() {
        dialogs.AlertDialogFactory.showAlertDialog(requireContext(), getString(R.string.livechat_endchat),
            getString(R.string.livechat_endchat_confirm), getString(R.string.livechat_endchat), EndChatDialogListener(this),
            negativeBtnMsg = getString(android.R.string.cancel))
    }

    override fun onPause() {
        super.onPause()
        session.ChatSessionState.getInstance().currentChatId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showMessages()
        if (chatId == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            ConversationInitializer(this@ChatFragment2).run()
            val chat = chat ?: return@launch
            if (chat.canShowQueue()) QueueWaitTimeCoroutine(this@ChatFragment2).invoke(this)
            // The SDK's transcript sync fetches the chat's latest messages after the last one stored.
            val lastId = repository.getMessages(chat.chid).lastOrNull()?.id.orEmpty()
            runCatching { withContext(Dispatchers.IO) { TranscriptSyncTask(chat.chid, chat.visitorid.orEmpty(), chat.convID ?: chat.chid, lastId, true).sync() } }
            showMessages()
        }
    }

    /** The list shows the view model's messages whenever they change, and marks them read after each sync. */
    fun initChatFlow() {
        viewLifecycleOwner.lifecycleScope.launch { MessagesStateCollector(this@ChatFragment2).run() }
        viewLifecycleOwner.lifecycleScope.launch { ReplyStateCollector(this@ChatFragment2).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { MessagesSyncCollector(this@ChatFragment2).run() }
    }

    fun onMessagesLoaded(messages: List<Message?>) = showMessages()

    /** The visitor has seen the chat's messages. */
    fun markMessageRead() {
        val chatId = chat?.chid ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { repository.markChatRead(chatId) }
    }

    /** Leaves the chat's question for its department's operators to answer later (the view model's leave-as-missed). */
    fun leaveMissedChat(chatId: String) {
        val chat = LiveChatUtil.getChat(chatId) ?: return
        chatViewModel.leaveAsMissedConversation(chatId, null, chat.deptid ?: return, chat.question.orEmpty(), null)
    }

    /** Drops the attachment being composed, if any. */
    fun resetPreview() {
        attachmentContainer?.dismiss()
        attachmentContainer = null
    }

    /** Whether the list shows its last message. */
    fun isAtBottom(): Boolean = !messages.canScrollVertically(1)

    /** Brings the last message into view; animated, through the SDK's `SmoothLandingScroller`. */
    fun scrollToBottom(animate: Boolean) {
        messages.post {
            val last = rows.size - 1
            if (last < 0) return@post
            if (animate) SmoothLandingScroller(messages, last, false, null, null, this).scroll() else messages.scrollToPosition(last)
        }
    }

    /** While the input has focus, the list scrolls down when the keyboard shows (`onKeyboardShown`). */
    fun attachKeyboardListener() {
        ViewCompat.setOnApplyWindowInsetsListener(messages.rootView) { view, insets ->
            onKeyboardShown(insets.isVisible(WindowInsetsCompat.Type.ime()))
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /** Shows [conversationId]'s chat afresh: the stored chat is looked up again (by either id) and its messages listed. */
    suspend fun resetChatState(conversationId: String?) {
        val found = withContext(Dispatchers.IO) { LiveChatUtil.getChatWithAnyId(conversationId) } ?: return
        chat = found
        chatId = found.chid
        this.conversationId = found.convID
        chatViewModel.setAndRefreshCurrentConversationData(found.convID, found.chid)
        showMessages()
    }

    /** Shows the queue banner: the chat's place in its department's queue and what is left of the [waitSeconds] from [startTime]; hidden once the chat is not queued. */
    fun startQueueTimer(waitSeconds: Int, startTime: Long) {
        queueTimer2?.cancel()
        queueTimer2 = null
        val queued = chat?.takeIf { it.canShowQueue() }
        val left = startTime + waitSeconds * 1000L - System.currentTimeMillis()
        queueBanner.post {
            queueBanner.visibility = if (queued != null) View.VISIBLE else View.GONE
            val context = queueBanner.context
            if (queued != null) queueBanner.text = context.getString(R.string.livechat_chat_queue_banner_title) + " \u00b7 " +
                context.getString(R.string.livechat_conversation_subtitle_queue_position, "${queued.queuePosition}") + " \u00b7 " + DateUtils.formatElapsedTime(maxOf(0L, left) / 1000)
        }
        if (queued != null && left > 0) queueTimer2 = Timer().apply { schedule(QueueFinishTimerTask(Ref.ObjectRef(), this@ChatFragment2), left) }
    }

    /** Shows the scroll button while the last message is out of sight. */
    fun updateFab() {
        scrollButton.visibility = if (isAtBottom()) View.GONE else View.VISIBLE
    }

    /** Opens the file chooser; the file picked answers [message]. */
    fun openFileChooser(message: Message) {
        chatViewModel.replyMessageUId.value = message.uniqueID
        fileChooser.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE))
    }

    /** Sends the file picked in the open chat, or says that it could not be. */
    suspend fun processUri(uri: Uri?) {
        if (!getFileFromUri(uri)) withContext(Dispatchers.Main) { Toast.makeText(context, R.string.mobilisten_message_sending_failed, Toast.LENGTH_SHORT).show() }
    }

    /** Copies the file at [uri] into the app's cache and sends it in the open chat; false without a chat or a readable file. */
    suspend fun getFileFromUri(uri: Uri?): Boolean {
        val open = chat ?: return false
        if (uri == null) return false
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment ?: return false
        val file = File(requireContext().cacheDir, name)
        val copied = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } != null }
        if (!copied) return false
        val attachment = Message.Attachment(fileName = name, size = file.length(), mimeType = resolver.getType(uri))
        chatViewModel.sendMessage(open.convID, open.chid, ZohoSalesIQ.visitorId, name, Message.Type.File, "${System.currentTimeMillis()}", attachment, null, null, file, false, null)
        return true
    }

    /** Sends a file already read from [inputStream] (a screenshot being shared) in the open chat: kept as [file], or else written to the app's cache under [fileName]; nothing is sent without an open chat. */
    fun uploadFileAsync(inputStream: InputStream, file: File?, fileName: String?, fileSize: Long, mimeType: String, timestamp: Long) {
        val open = chat ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) {
                file?.takeIf { it.exists() } ?: File(context.cacheDir, fileName ?: "$timestamp").also { target ->
                    inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
            val attachment = Message.Attachment(fileName = stored.name, size = if (fileSize > 0) fileSize else stored.length(), mimeType = mimeType)
            chatViewModel.sendMessage(open.convID, open.chid, ZohoSalesIQ.visitorId, stored.name, Message.Type.File, "$timestamp", attachment, null, null, stored, false, null)
        }
    }

    /** The visitor consents to the chat (GDPR): kept in the SDK's preferences, as the consent dialog keeps it. */
    fun setGdprConsent() {
        session.ChatSessionState.getPreferences().edit().putBoolean("chat_gdpr_consent", true).apply()
    }

    /** A chat waiting for the visitor's consent before it starts, and whether it is the active one. */
    class PendingConsentStartChatData(@JvmField val chat: SalesIQChat, @JvmField val active: Boolean)

    /** The chat that starts once the visitor has consented, if any. */
    @JvmField var pendingConsentData: PendingConsentStartChatData? = null

    /** Puts a draft back into the input, the cursor at its end. */
    fun setInputText(input: EditText, text: String?) {
        input.setText(text)
        input.setSelection(input.text.length)
    }

    /** Whether the visitor may type in the chat's input. */
    fun isInputAllowed(): Boolean = chatViewHolder.inputField.isEnabled

    /** Lets the visitor send, or not. */
    fun updateSendButton(enabled: Boolean) {
        isSendEnabled = enabled
        sendButton.isEnabled = enabled
    }

    override fun onMessageClick(message: Message) = openCardImage(message)

    /** Opens the image that [message]'s card shows, with the app that handles it. */
    override fun openCardImage(message: Message) = LiveChatUtil.openUrl(message.meta?.displayCard?.image)

    override fun onMessageAction(message: Message) = LiveChatUtil.log("message action: ${message.id}")

    /** The dialog the chat shows over its messages (a message's delete confirmation). */
    @JvmField var dialog: Dialog? = null

    /** A long press offers the message's actions (the tree's `MessageActionsLoader`), each run by the tree's `MessageActionHandler`. */
    override fun onMessageLongClicked(message: Message) {
        val sheet = MessageActionViewModel().also { it.chat = chat; it.message = message; it.onAction = MessageActionHandler(this) }
        lifecycleScope.launch(Dispatchers.IO) {
            MessageActionsLoader(sheet, chatViewModel.isActionEnabled(MessageAction.Reply), chatViewModel.isActionEnabled(MessageAction.Edit),
                chatViewModel.isActionEnabled(MessageAction.Delete), childFragmentManager, view).load()
        }
    }

    /** Shows [data]'s message in the reply bar: to be edited (its text in the input) or, for any other action, answered. */
    fun bindMessageView(data: MessageActionViewModel.MessageOperationData) {
        val message = data.message ?: return
        if (data.action != MessageAction.Edit) return onReplyClick(message)
        chatViewModel.currentEditMessage.value = message
        setInputText(chatViewHolder.inputField, message.content)
        replyPreview.text = message.content
        chatViewHolder.divider.visibility = View.VISIBLE
        setChatViewHeightPercent(0.1f)
    }

    /** Sends a failed message again. */
    fun resendMessage(message: Message) = chatViewModel.retrySendingMessage(message)

    /** The next message sent answers [message], which the reply bar shows until it is sent or cancelled. */
    override fun onReplyClick(message: Message) {
        chatViewModel.replyMessageUId.value = message.uniqueID
        replyPreview.text = message.content
        chatViewHolder.divider.visibility = View.VISIBLE
        setChatViewHeightPercent(0.1f)
    }

    /** The reply or edit bar (`attachmentLayout`) takes [percent] of the chat area's height; 0 collapses it. */
    fun setChatViewHeightPercent(percent: Float) {
        val bar = chatViewHolder.attachmentLayout
        val params = bar.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentHeight = percent
        params.matchConstraintDefaultHeight = if (percent > 0f) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        params.height = if (percent > 0f) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        bar.layoutParams = params
        bar.visibility = if (percent > 0f) View.VISIBLE else View.GONE
    }

    /** The SDK's branding badge under the input: the server stand-in sends no branding, so this screen draws none to update. */
    fun updateAdvertiseBadge() = Unit

    /** The attach button: this screen has none (a file is picked when a card asks for one), so there is none to update. */
    fun updateAttachButton() = Unit

    /** Fetches the chat's messages from [message] on again through the SDK's transcript sync, then lists them. */
    override fun loadMoreTranscript(message: Message) {
        val open = chat ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { withContext(Dispatchers.IO) { TranscriptSyncTask(open.chid, open.visitorid.orEmpty(), open.convID ?: open.chid, message.id, false).sync() } }
            showMessages()
        }
    }

    override fun onKeyboardShown(shown: Boolean) {
        if (shown) scrollToBottom(true)
    }

    /** Sends a card's answer in the open chat; without one, nothing is sent. */
    override fun sendMessage(text: String, type: Message.Type, extras: String?, optionId: String?): Boolean {
        val open = chat ?: return false
        chatViewModel.sendMessage(open.convID, open.chid, ZohoSalesIQ.visitorId, text, type, "${System.currentTimeMillis()}", null, null, null, null, false, null)
        return true
    }

    /** A new chat starts with the department picked. */
    override fun onDepartmentSelected(department: Channel.Department) {
        requireArguments().putString("department_id", department.id)
        requireArguments().putString("department_name", department.name)
    }

    override fun onSuggestionPreferenceSelected(subscriptionId: String) = LiveChatUtil.log("suggestions: $subscriptionId")

    override fun handleMessageClick(): Boolean = false

    private fun send() {
        val input = chatViewHolder.inputField
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(context, MessageSendingFailedUnableToSendEmptyMessageError.MESSAGE_SENDING_FAILED_EMPTY_MESSAGE.message, Toast.LENGTH_SHORT).show()
            return
        }
        input.setText("")
        sendQuestion(null, text)
    }

    /** Sends [text] in [openChat] (else the chat on screen) through the view model; with no chat yet, it starts one with the department. */
    fun sendQuestion(openChat: SalesIQChat?, text: String) {
        val now = System.currentTimeMillis()
        (openChat ?: chat)?.let { open ->
            // In an open chat the view model sends it; its message list then shows it with the reply.
            chatViewModel.sendMessage(open.convID, open.chid, ZohoSalesIQ.visitorId, text, Message.Type.Text, "$now", null, null, null, null, false, null)
            return
        }
        val message = Message(null, null, "temp_chid", Message.Type.Text, Message.Status.Sending, "local-$now", text,
                null, null, null, now, now, "visitor", ZohoSalesIQ.visitorName, null)
        pending += message
        showMessages()
        viewLifecycleOwner.lifecycleScope.launch {
            val sent = runCatching {
                withContext(Dispatchers.IO) {
                    chat = repository.startConversation(requireArguments().getString("department_id")!!, text)
                }
            }
            if (sent.isSuccess) {
                pending -= message
                chatId = chat?.chid
                if (isResumed) session.ChatSessionState.getInstance().currentChatId = chatId
                ConversationInitializer(this@ChatFragment2).run()
            }
            else Toast.makeText(context, R.string.mobilisten_message_sending_failed, Toast.LENGTH_SHORT).show()
            showMessages()
        }
    }

    /** Sends the visitor's [text], as typed into the input. */
    fun sendMessage(text: String) = sendQuestion(null, text)

    /** Sends [text] in the open chat as the answer to [respondedMessage]; without an open chat nothing is sent. */
    fun sendReplyMessage(text: String, respondedMessage: Message.RespondedMessage) {
        val open = chat ?: return
        chatViewModel.sendMessage(open.convID, open.chid, ZohoSalesIQ.visitorId, text, Message.Type.Text, "${System.currentTimeMillis()}", null, null, respondedMessage, null, false, null)
    }

    /** Shows the queue banner afresh for the chat on screen (hidden once it is not queued). */
    fun updateQueueBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (chat?.canShowQueue() == true) QueueWaitTimeCoroutine(this@ChatFragment2).invoke(this) else queueBanner.visibility = View.GONE
        }
    }

    private fun showMessages() {
        val stored = if (chat != null) chatViewModel.messages.value else emptyList()
        endChatButton.visibility = if (chat?.let { it.status != 3 && it.status != 4 } == true) View.VISIBLE else View.GONE
        rows.clear()
        rows += stored + pending
        messages.adapter?.notifyDataSetChanged()
        scrollToBottom(false)
        messages.post(RefreshRunnable(this))
    }

    /** One plain text row a message: the visitor's at the end, the others' with the sender's name. */
    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -2) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = rows[position]
            (holder.itemView as TextView).apply {
                text = if (message.sender == "visitor") message.content else message.senderName + ": " + message.content
                textAlignment = if (message.sender == "visitor") TextView.TEXT_ALIGNMENT_VIEW_END else TextView.TEXT_ALIGNMENT_VIEW_START
                background = null
                setOnLongClickListener { onMessageLongClicked(message); true }
            }
        }
    }

    companion object {
        /** Brings the message at [position] of [fragment]'s list into view and marks it briefly. */
        @JvmStatic
        fun highlightPosition(position: Int, fragment: ChatFragment2) {
            if (position !in fragment.rows.indices) return
            SmoothLandingScroller(fragment.messages, position, false, null, {
                val row = fragment.layoutManager?.findViewByPosition(position) ?: return@SmoothLandingScroller
                row.setBackgroundColor(ThemeUtils.withAlpha(ThemeUtils.getThemeColor(row.context), 20))
                row.postDelayed({ row.background = null }, 1000L)
            }, fragment).scroll()
        }
    }
}

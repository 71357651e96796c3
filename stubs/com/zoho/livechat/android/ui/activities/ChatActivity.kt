package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import chat.error.MessageSendingFailedUnableToSendEmptyMessageError
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the live-chat SDK's chat screen (the SDK's core is not in this tree). Extras as the
 * SDK's callers give them: "chid" (a conversation, or "temp_chid" for a new one), "department_id",
 * "department_name". Lists the conversation's messages from the SDK's database; the first message
 * of a new chat starts the conversation with the department; an empty message is not sent.
 */
class ChatActivity : ComponentActivity() {
    private var chatId: String? = null
    private lateinit var messages: LinearLayout
    private lateinit var input: EditText
    private val pending = mutableListOf<Message>()
    private val repository get() = MessagesRepository.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = intent.getStringExtra("chid").takeUnless { it == null || it == "temp_chid" }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = intent.getStringExtra("department_name") })
        messages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(this).apply { addView(messages) }, LinearLayout.LayoutParams(-1, 0, 1f))
        input = EditText(this).apply { setHint(R.string.siq_type_message) }
        root.addView(input)
        root.addView(Button(this).apply { setText(R.string.siq_send); setOnClickListener { send() } })
        setContentView(root)
        showMessages()
        val id = chatId ?: return
        lifecycleScope.launch {
            runCatching { withContext(Dispatchers.IO) { repository.syncMessages(id) } }
            showMessages()
        }
    }

    private fun send() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(this, MessageSendingFailedUnableToSendEmptyMessageError.MESSAGE_SENDING_FAILED_EMPTY_MESSAGE.message, Toast.LENGTH_SHORT).show()
            return
        }
        input.setText("")
        val message = Message("local-" + System.nanoTime(), chatId ?: "temp_chid", chatId, "visitor", ZohoSalesIQ.visitorName, text, System.currentTimeMillis())
        pending += message
        showMessages()
        lifecycleScope.launch {
            val sent = runCatching {
                withContext(Dispatchers.IO) {
                    val id = chatId
                    if (id == null) chatId = repository.startConversation(intent.getStringExtra("department_id")!!, text).chid
                    else repository.sendMessage(id, text)
                }
            }
            if (sent.isSuccess) pending -= message
            else Toast.makeText(this@ChatActivity, R.string.mobilisten_message_sending_failed, Toast.LENGTH_SHORT).show()
            showMessages()
        }
    }

    private fun showMessages() {
        messages.removeAllViews()
        val stored = chatId?.let { repository.getMessages(it) } ?: emptyList()
        for (message in stored + pending) {
            messages.addView(TextView(this).apply {
                text = if (message.sender == "visitor") message.content else message.displayName + ": " + message.content
                textAlignment = if (message.sender == "visitor") TextView.TEXT_ALIGNMENT_VIEW_END else TextView.TEXT_ALIGNMENT_VIEW_START
            })
        }
    }
}

package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction

/**
 * Stand-in for the live-chat SDK's message actions sheet (the SDK's core is not in this tree): the
 * actions that the tree's `MessageActionsLoader` offers for one message of a chat, one row each;
 * a tapped row closes the sheet and hands its action and message to [onAction] (the chat screen's
 * `MessageActionHandler`).
 */
class MessageActionViewModel : BottomSheetDialogFragment() {
    /** One row: the action, its label and the message that it acts on. */
    data class ActionItem(val action: MessageAction, val messageBodyResId: Int, val message: Message? = null) {
        companion object {
            @JvmField val edit = ActionItem(MessageAction.Edit, R.string.mobilisten_message_action_edit)
            @JvmField val delete = ActionItem(MessageAction.Delete, R.string.livechat_message_status_delete)
            @JvmField val retry = ActionItem(MessageAction.Retry, R.string.livechat_message_status_resend)
            @JvmField val reply = ActionItem(MessageAction.Reply, R.string.mobilisten_message_action_reply)
            @JvmField val copy = ActionItem(MessageAction.Copy, R.string.mobilisten_message_action_copy)
        }
    }

    /** The action chosen for a message (none: the message is bound for a reply). */
    data class MessageOperationData(val action: MessageAction?, val message: Message?) {
        companion object {
            @JvmField val defaultData = MessageOperationData(null, null)
        }
    }

    var chat: SalesIQChat? = null
    var message: Message? = null
    var onAction: ((MessageOperationData) -> Unit)? = null
    val adapter: Lazy<ActionsAdapter> = lazy { ActionsAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MessageActionViewModel.adapter.value
        }

    inner class ActionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<ActionItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(-1, -2)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).apply {
                setText(item.messageBodyResId)
                setOnClickListener {
                    dismiss()
                    onAction?.invoke(MessageOperationData(item.action, item.message))
                }
            }
        }
    }
}

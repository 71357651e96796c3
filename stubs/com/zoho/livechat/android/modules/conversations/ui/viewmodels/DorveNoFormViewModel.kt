package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's pre-chat form view model (the SDK's core is not in this tree),
 * with the members the tree's form pieces call: a chat started with the form's department and
 * question on the server (through `MessagesRepository`), or the question left for the offline
 * operators (through the conversations repository); each outcome is emitted as a [State] that the
 * tree's `DorvenoFormStateHandler` hands to the form.
 */
class DorveNoFormViewModel : ViewModel() {
    /** What the form is told, one emission an outcome. */
    sealed class State {
        data class SyncFinished(val success: Boolean) : State()
        data class ChatResult(val success: Boolean, val mode: SalesIQChat?) : State()
        data class ChatLoaded(val chat: SalesIQChat?) : State()
        data class ChatChanged(val chat: SalesIQChat?) : State()
        data class ErrorMessage(val error: String?) : State()
        /** A call the call module must confirm before the chat starts. */
        class SubmitRequested(
            val session: Any?, chat: SalesIQChat?, message: Message, type: ConversationType, extra: ArrayList<*>?,
        ) : Submission.Params(chat, message, type, extra)
        data class Finish(val chat: SalesIQChat?, val success: Boolean) : State()
        object Reset : State()
        object Unavailable : State()
    }

    /** A form's answers as handed to [initiateChat] once confirmed. */
    class Submission {
        open class Params(
            @JvmField val chat: SalesIQChat?, @JvmField val message: Message,
            @JvmField val type: ConversationType, @JvmField val extra: ArrayList<*>?,
        ) : State()
    }

    @JvmField val mutableStateFlow = MutableSharedFlow<State>(extraBufferCapacity = 16)
    val stateFlow: SharedFlow<State> get() = mutableStateFlow

    /** Starts the chat of the form: [chat] names the department, [message] is the visitor's question. */
    fun initiateChat(activity: Activity?, chat: SalesIQChat?, message: Message, list: ArrayList<*>?) =
        initiateChat(chat, message, ConversationType.Chat, list)

    fun initiateChat(chat: SalesIQChat?, message: Message, type: ConversationType, extra: ArrayList<*>?) {
        val departmentId = chat?.deptid
        if (departmentId == null) {
            mutableStateFlow.tryEmit(State.Unavailable)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val started = runCatching {
                MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()!!).startConversation(departmentId, message.content)
            }
            started.exceptionOrNull()?.let { LiveChatUtil.log(it) }
            mutableStateFlow.tryEmit(
                if (started.isSuccess) State.ChatResult(true, started.getOrNull())
                else State.ErrorMessage(started.exceptionOrNull()?.message)
            )
        }
    }

    /**
     * Leaves the visitor's question for the department's offline operators: the server files it as
     * a conversation of that department, which [State.ChatChanged] hands back (null when it failed).
     */
    fun leaveAsMissed(activity: Activity?, chat: SalesIQChat?, message: Message, list: ArrayList<*>?, type: ConversationType) {
        val departmentId = chat?.deptid
        if (departmentId == null) {
            mutableStateFlow.tryEmit(State.ChatChanged(null))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()!!).startConversation(departmentId, message.content)
            }
            result.exceptionOrNull()?.let { LiveChatUtil.log(it) }
            mutableStateFlow.tryEmit(State.ChatChanged(result.getOrNull()))
        }
    }
}

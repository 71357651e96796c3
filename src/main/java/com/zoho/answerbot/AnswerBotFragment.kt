/*
 * Hosts the answer bot chat screen on top of BaseChatFragment: it inflates and themes the chat
 * layout, wires the input box and send button to listener objects, and feeds input text and
 * session state from an AnswerBotViewModel into the views through observers. Chat actions either
 * open articles, chat or ticket screens through the hook from ZInternalUtil.getASAPHook, keyed by
 * botId when useBot is set and by flowId otherwise, or go to the view model's use case on its IO
 * dispatcher. The viewModel field must be set before onViewCreated, because the observers and the
 * view model branches of onAction are skipped while it is null.
 */
package com.zoho.answerbot

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zoho.answerbot.chat.BaseChatFragment
import android.widget.Toast
import com.zoho.answerbot.chat.findMessageCoroutine
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ZDGCSessionInfo
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.answerbot.chat.R
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnswerBotFragment:BaseChatFragment() {
    /**
     * Assigned from outside this class; while it is null, onViewCreated attaches no observers and
     * onAction ignores OpenKB and every action that reaches the fallback branch.
     */
    var viewModel:AnswerBotViewModel?=null
    /**
     * Always returns null, so this fragment supplies no holder for any view type.
     */
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun onDataFetch(
        chatQuery: ZDChatQuery,
        callback: (ZDChatData) -> Unit
    ) {
        // Only the first query type is answered, echoing its session and message ids together with
        // the hook's isSaleIqEnabled result; any other query returns without ever invoking
        // callback.
        when (chatQuery) {
            is ZDChatQuery.SalesIqConfig -> callback(ZDChatData.SalesIqEnabled(
                chatQuery.sessionId,
                chatQuery.messageId,
                ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                    flowId}).isSaleIqEnabled()
            ))
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_zia_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        progressBar = view.findViewById(R.id.progress_loader)
        // The spinner takes the accent color; the non-null assertion means the layout must contain
        // progress_loader.
        progressBar!!.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        val transferToAgent = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val sendButton = view.findViewById<ConstraintLayout>(R.id.send_button)
        val sendBg = view.findViewById<ImageView>(R.id.send_bg)
        val poweredByAs = view.findViewById<TextView>(R.id.powered_by_asap)
        val chatBox = view.findViewById<EditText>(R.id.chat_box)
        chatBox.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        // Assigning background replaces the color set on the previous line, so the rounded stroke
        // drawable is what shows.
        chatBox.background = resources.getDrawable(R.drawable.chat_box_rounded_bg_stroke)
        sendBg!!.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        poweredByAs.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        // Send starts disabled; the same button is handed to MessageInputWatcher below, which
        // receives every change to the box's text.
        sendButton?.isEnabled = false
        sendButton!!.let { sendButton ->
            chatBox.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER)
            chatBox.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
            chatBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            // The multi-line flag lets typed text wrap onto new lines instead of scrolling
            // sideways.
            chatBox.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            chatBox.maxLines = 6
            chatBox.setSingleLine(false)
            chatBox.addTextChangedListener(MessageInputWatcher(chatBox, sendButton, this))

            // SendButtonClickListener holds this fragment, so a click can reach the fragment's
            // state.
            sendButton.setOnClickListener(SendButtonClickListener(this))
        }
        // Each new input value passes through bindChatBox, which skips text equal to what the box
        // already shows.
        viewModel?.inputText?.observe(viewLifecycleOwner, FunctionObserver<String> { bindChatBox(chatBox, it) })

        // Tied to the view lifecycle, so session updates stop once the view is destroyed and
        // onSessionInfo never touches a dead view.
        viewModel?.chatUseCase?.initLiveData?.observe(viewLifecycleOwner,FunctionObserver<Any> { onSessionInfo(it) })

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)
        drawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val inactiveDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)
        inactiveDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        // Enabled and not selected draws the primary-tinted icon and disabled draws the
        // hint-tinted one; an enabled and selected button matches neither state, so it draws
        // nothing.
        val selector = StateListDrawable()
        selector.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), drawable)
        selector.addState(intArrayOf(-android.R.attr.state_enabled), inactiveDrawable)
        transferToAgent.setImageDrawable(selector)

        // A null or empty footer hides the label; otherwise the text is shown exactly as
        // configured.
        if(ZConfigUtil.getFooterContent().isNullOrEmpty()) {
            poweredByAs.setVisibility(View.GONE)
        }
        else{
            poweredByAs.visibility=View.VISIBLE
            poweredByAs.text = ZConfigUtil.getFooterContent()
        }
        val asapHook = ZInternalUtil.getASAPHook(if (useBot) {
            botId
        } else {
            flowId
        })

        // The transfer button becomes visible and clickable only when the hook reports it enabled;
        // otherwise it keeps the layout's visibility and gets no listener.
        if(asapHook.isSaleIqEnabled()) {
            transferToAgent.visibility=View.VISIBLE
            transferToAgent.setOnClickListener(AsapClickListener(if (useBot) {
                botId
            } else {
                flowId
            },this@AnswerBotFragment))
        }

    }

    override fun setUpDataStores(
        sessionRepository: SessionRepository?,
        dataHelper: ZDChatLocalDataStore?,
        chatDataStore: NewChatDataStoreInterface?
    ) {
        // Setup runs in lifecycleScope, so it is cancelled with the fragment; all three stores are
        // asserted non-null, so a null store throws inside the coroutine.
        lifecycleScope.launch { ChatSetupCoroutine(this@AnswerBotFragment,
            sessionRepository!!, dataHelper!!, chatDataStore!!)() }
    }

    override fun onFileChosen(
        current: String,
        displayMessage: String?
    ) {
        //No-op
    }

    override fun onAction(chatAction: ZDChatAction) {
        // OpenKB looks up the message and opens its article through openKbDetails, OpenKbWithUrl
        // opens the given source directly, MoreAssistance opens chat when the hook enables it and
        // the ticket form otherwise, and anything else goes to the use case.
        when(chatAction){
            is ZDChatAction.OpenKB -> viewModel?.let { viewModel ->
                val kbCallback = { message: Message -> openKbDetails(if (useBot) {
                    botId} else {
                    flowId}, message) }
                // The lookup runs in viewModelScope, so clearing the view model cancels it;
                // kbCallback calls requireActivity, which throws if the fragment is no longer
                // attached when the lookup finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.findMessageCoroutine(chatAction.messageId, kbCallback)
                }
            }
            is ZDChatAction.OpenKbWithUrl -> {
                ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                    flowId})
                    .showKbDetails(requireActivity(),chatAction.source)
            }
            is ZDChatAction.MoreAssistance ->{
                if(ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                        flowId}).isSaleIqEnabled()) {
                    ZInternalUtil.getASAPHook(if (useBot) {
                        botId} else {
                        flowId}).showSaleIqChat(requireActivity())
                }
                else{
                    // The ticket form gets the action's subject, an empty second text, and a
                    // TicketSuccessListener holding this fragment.
                    ZInternalUtil.getASAPHook(if (useBot) {
                        botId} else {
                        flowId}).showSubmitTicket(requireActivity(),chatAction.subject
                        ,""
                        ,TicketSuccessListener(this))

                }
            }
            else -> viewModel?.let { viewModel ->
                CoroutineScope(viewModel.ioDispatcher).launch {
                    // A bare CoroutineScope is not tied to the fragment or the view model, so the
                    // action keeps running after either one ends.
                    viewModel.chatUseCase.handleChatAction(chatAction)
                }
            }
        }
    }

    /**
     * The session state's observer (AnswerBotUiHandler's kind 0): only SESSION_EXPIRED acts here;
     * null and every other state return without side effects.
     */
    internal fun onSessionInfo(arg: Any?) {
        // The cast accepts null, which compares unequal to SESSION_EXPIRED; a non-null value of
        // any other type throws ClassCastException.
        if ((arg as ZDGCSessionInfo?) == ZDGCSessionInfo.SESSION_EXPIRED) {
            // Shadows the property so the cleared data belongs to the same id that the hook
            // lookups use.
            val botId = if (useBot) botId else flowId
            // Stored bot data for that id is cleared before the toast appears, with
            // EmptyClearDataCallback passed as the callback.
            ChatDataUtil.clearBotData(requireContext(), botId, EmptyClearDataCallback())
            Toast.makeText(
                context,
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_EXPIRED),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the article of a found message (AsapKbDetailsCallback's kind 0) through the ASAP hook
     * of botId.
     */
    internal fun openKbDetails(botId: String, message: Message) {
        val chat = message.chat
        // messageObject may be null, and then msgDetail is null and the article key becomes the
        // empty string.
        val messageObject = ZDUtil.safeParseJson(chat.typeObject)
        val msgDetail = messageObject?.optString("message")
        // Everything from the last newline on is dropped: "Intro" followed by a newline and "42"
        // gives "Intro", and text with no newline is kept whole.
        val detailString = (msgDetail ?: "").substringBeforeLast("\n")
        ZInternalUtil.getASAPHook(botId)
            .showKbDetails(requireActivity(), detailString)
    }

    companion object {
        /**
         * Binds the view model's input text to the chat box (ChatBoxBinder's kind 0). A null value
         * never equals the current text, so it always reaches setText.
         */
        internal fun bindChatBox(chatBox: EditText, newText: String?) {
            // Prevent UI update if value hasn't changed
            if (chatBox.text.toString() != newText) {
                // setText(null) shows an empty box, so each null value clears the text and fires
                // the text watchers again.
                chatBox.setText(newText)
            }
        }
    }
}

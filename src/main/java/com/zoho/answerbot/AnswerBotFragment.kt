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
import com.zoho.answerbot.chat.FindMessageCoroutine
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

/**
 * useBot picks botId or flowId as the key for every ASAP hook lookup in this screen.
 */
class AnswerBotFragment:BaseChatFragment() {
    var viewModel:AnswerBotViewModel?=null
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        // Null supplies no custom holder for any view type.
        return null
    }

    override fun onDataFetch(
        chatQuery: ZDChatQuery,
        callback: (ZDChatData?) -> Unit
    ) {
        // Only SalesIqConfig queries get an answer; for any other query the callback is never
        // invoked.
        when (chatQuery) {
            is ZDChatQuery.SalesIqConfig -> callback(ZDChatData.SalesIqEnabled(
                chatQuery.sessionId,
                chatQuery.messageId,
                ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                    flowId}).isSaleIqEnabled
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_zia_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        // Must be assigned before the tint below; a layout without progress_loader throws at the
        // !!.
        progressBar = view.findViewById(R.id.progress_loader)
        progressBar!!.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        val transferToAgent = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val sendButton = view.findViewById<ConstraintLayout>(R.id.send_button)
        val sendBg = view.findViewById<ImageView>(R.id.send_bg)
        val poweredByAs = view.findViewById<TextView>(R.id.powered_by_asap)
        val chatBox = view.findViewById<EditText>(R.id.chat_box)
        chatBox.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        chatBox.background = resources.getDrawable(R.drawable.chat_box_rounded_bg_stroke)
        sendBg!!.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        poweredByAs.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        // Send starts disabled; the watcher added below is handed this button.
        sendButton?.isEnabled = false
        sendButton!!.let { sendButton ->
            chatBox.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER)
            chatBox.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
            chatBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            chatBox.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // Caps the box at six visible lines; longer input scrolls inside it.
            chatBox.maxLines = 6
            chatBox.setSingleLine(false)
            chatBox.addTextChangedListener(MessageInputWatcher(chatBox, sendButton, this))

            sendButton.setOnClickListener(SendButtonClickListener(this))
        }
        // If viewModel is still null here, no observer is attached and this method never retries;
        // viewLifecycleOwner drops it when the view is destroyed.
        viewModel?.inputText?.observe(viewLifecycleOwner, FunctionObserver(ChatBoxBinder(chatBox, 0)))

        viewModel?.chatUseCase?.initLiveData?.observe(viewLifecycleOwner,FunctionObserver(AnswerBotUiHandler(this@AnswerBotFragment, 0)))

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)
        drawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val inactiveDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)
        inactiveDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        val selector = StateListDrawable()
        // StateListDrawable uses the first matching entry; an enabled but selected view matches
        // neither entry.
        selector.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), drawable)
        selector.addState(intArrayOf(-android.R.attr.state_enabled), inactiveDrawable)
        transferToAgent.setImageDrawable(selector)

        // A null or empty footer hides the label instead of showing blank space.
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

        // The transfer button is made visible and clickable only when SalesIQ is enabled.
        if(asapHook.isSaleIqEnabled) {
            transferToAgent.visibility=View.VISIBLE
            transferToAgent.setOnClickListener(AttachmentClickListener(if (useBot) {
                botId
            } else {
                flowId
            },this@AnswerBotFragment))
        }

    }

    override fun setupChat(
        sessionRepository: SessionRepository?,
        dataHelper: ZDChatLocalDataStore?,
        chatDataStore: NewChatDataStoreInterface
    ) {
        // Runs in lifecycleScope, so setup is cancelled if the fragment is destroyed first.
        lifecycleScope.launch(block = ChatSetupCoroutine(this,
            sessionRepository, dataHelper,chatDataStore))
    }

    override fun onFileChosen(
        chooserUri: String?,
        realPath: String?
    ) {
        //No-op
    }

    override fun onAction(chatAction: ZDChatAction) {
        when(chatAction){
            is ZDChatAction.OpenKB -> viewModel?.let { viewModel ->
                val kbCallback = AsapKbDetailsCallback(0, if (useBot) {
                    botId} else {
                    flowId},this)
                // Launched in viewModelScope on IO, so the lookup outlives a view recreation until
                // the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    FindMessageCoroutine(viewModel, chatAction.sessionId,kbCallback).invoke()
                }
            }
            is ZDChatAction.OpenKbWithUrl -> {
                ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                    flowId})
                    .showKbDetails(requireActivity(),chatAction.source)
            }
            is ZDChatAction.MoreAssistance ->{
                // With SalesIQ enabled the user goes to chat; otherwise a ticket form opens with
                // the action's subject.
                if(ZInternalUtil.getASAPHook(if (useBot) {
                    botId } else {
                        flowId}).isSaleIqEnabled) {
                    ZInternalUtil.getASAPHook(if (useBot) {
                        botId} else {
                        flowId}).showSaleIqChat(requireActivity())
                }
                else{
                    ZInternalUtil.getASAPHook(if (useBot) {
                        botId} else {
                        flowId}).showSubmitTicket(requireActivity(),chatAction.subject
                        ,""
                        ,TicketSuccessListener(this))

                }
            }
            else -> viewModel?.let { viewModel ->
                CoroutineScope(viewModel.ioDispatcher).launch {
                    viewModel.chatUseCase.handleChatAction(chatAction)
                }
            }
        }
    }
}

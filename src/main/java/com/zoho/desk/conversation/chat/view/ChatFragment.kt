/*
 * Hosts the chat message list: a RecyclerView backed by a paging adapter, a scroll-down button,
 * and a view model built lazily from the chat database and data store. When the parent fragment
 * manager delivers a "chat" result, the fragment records the app id, cancels the view model's
 * scope and watches three init-completion flags. Each value of a flag runs LoadBotChatLambda to
 * page stored messages into the list. Actions from the list go through ChatActionsListener to
 * whichever of the parent fragment or the activity implements ZDChatActionsInterface. The lazy
 * properties need the fragment to be attached, because they call requireContext.
 */
package com.zoho.desk.conversation.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.SubmittedItemAnimator
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZFlowDetails
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatFragment : Fragment() {
    private val dataStore: NewChatDataStoreInterface by lazy {
        NewChatDataStoreFactory.create(requireContext())
    }
    /**
     * The database instance is asserted non-null, so a null from getInstance throws here.
     */
    private val viewModelFactory: ChatViewModelFactory by lazy {
        ChatViewModelFactory(
            ZDChatDb.getInstance(requireContext())!!, dataStore
        )
    }
    /**
     * Scoped to this fragment through ViewModelProvider, so the same ChatViewModel2 survives
     * configuration changes.
     */
    internal val viewModel: ChatViewModel2 by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(ChatViewModel2::class)
    }
    /**
     * First read in onViewCreated, by which point actionListener, declared further down, is
     * already set.
     */
    val chatAdapter: ZDNewChatAdapter by lazy {
        ZDNewChatAdapter(actionListener)
    }
    /**
     * The parent fragment is checked before the activity. If neither implements the interface, a
     * message is logged and the value is null.
     */
    internal val chatInteractionInterface: ZDChatActionsInterface? by lazy {
        if (parentFragment is ZDChatActionsInterface) {
            parentFragment as ZDChatActionsInterface
        } else if (activity is ZDChatActionsInterface) {
            activity as ZDChatActionsInterface
        } else {
            Logger.checkAndLogMessage("$context must implement ZDChatInteractionEventInterface")
            null
        }
    }
    var appId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.new_fragment_chat, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        view?.let {
            ZDUIUtil.closeKeyBoard(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.chat_list)
        val scrollDown = view.findViewById<FloatingActionButton>(R.id.scroll_down_button)
        // stackFromEnd keeps a short list at the bottom, next to the newest message.
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            stackFromEnd = true
        }
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = chatAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            chatAdapter.loadStateFlow.collectLatest { loadStates ->
                // Keeps the list on the latest message while auto scroll is on
                if (loadStates.refresh is LoadState.NotLoading && autoScroll) {
                    recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
        ViewCompat.setBackgroundTintList(
            scrollDown,
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        )
        scrollDown.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        scrollDown.setOnClickListener {
            recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }
        scrollDown.hide()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button shows when the first visible item's position is above 2 and hides
                // otherwise: position 3 shows it, position 2 hides it.
                scrollDown.visibility =
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 2) {
                        scrollDown.show()
                        View.VISIBLE

                    } else {
                        scrollDown.hide()
                        View.GONE
                    }
            }
        })
        // Change animations are off so that rebinding an updated message does not cross-fade.
        recyclerView.itemAnimator = SubmittedItemAnimator().apply {
            supportsChangeAnimations = false
        }

        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Each result cancels the view model's scope and adds a fresh observer to each of the
        // three flags.
        parentFragmentManager.setFragmentResultListener(
            "chat", viewLifecycleOwner
        ) { _, result ->
            result.getString("sessionId", "")
            // appId is set before observing starts, because each observer compares it against the
            // bot list when a value arrives.
            appId = result.getString("appId")
            viewModel.scope.cancel()
            observeInitStates(ZDUtil.isInitOperationCompletedForBM)
            observeInitStates(ZDUtil.isInitOperationCompletedForAnswerBot)
            observeInitStates(ZDUtil.isInitOperationCompletedForGC)
        }
    }

    /**
     * The bot list is built once per call, so flows registered later are not matched. appId is
     * read when each value arrives, not when observing starts. Once the flag reads true for a
     * matching bot, the observer removes itself. Each true value pages the stored messages into
     * the list (LoadBotChatLambda).
     */
    fun observeInitStates(liveData: MutableLiveData<Boolean>) {
        val initBots = mutableListOf<String>().apply {
            addAll(arrayOf("GC_CUSTOM_FLOW"))
            addAll(ZFlowDetails.flows.map { it.flowId })
        }
        liveData.observe(viewLifecycleOwner) { showLoader ->
            lifecycleScope.launch {
                // For a matching appId and a true value, removeObservers drops every observer that
                // this view lifecycle has on the LiveData, including ones added by earlier calls.
                // The loader lambda still runs for that value. The work is launched in the
                // fragment's scope, not the view's, so it continues until the fragment is
                // destroyed.
                if (initBots.any { it == appId }) {
                    if (showLoader) {
                        liveData.removeObservers(viewLifecycleOwner)
                    }
                }
                LoadBotChatLambda(showLoader, this@ChatFragment, ArrayList(initBots), liveData)()
            }

        }
    }

    companion object {
        /**
         * Request codes checked in onActivityResult; only SPEECH_REQUEST_CODE is compared there.
         */
        const val DETAIL_PREVIEW_REQUEST_CODE = 100
        const val SPEECH_REQUEST_CODE = 101

        @JvmStatic
        fun newInstance(sessionId: String, botId: String) =
            ChatFragment().apply {
                // The arguments use the same sessionId and appId keys as the "chat" fragment
                // result.
                arguments = Bundle().apply {
                    putString("sessionId", sessionId)
                    putString("appId", botId)
                }
            }

    }

    /** The list's actions, forwarded to the parent fragment or activity (see chatInteractionInterface). */
    val actionListener: ZDChatActionsInterface = ChatActionsListener(this)
    /**
     * While true, each finished refresh scrolls the list to its last item.
     */
    var autoScroll: Boolean = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful speech result with data is read; the first recognized phrase is at
        // index 0 of EXTRA_RESULTS.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            result?.get(0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

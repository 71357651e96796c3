/*
 * Shows a searchable, paged list of push-to-talk channels and lets the user join one. Typing
 * restarts a delayed search, and scrolling near the end asks for the next page using the token
 * from the last reply. Both requests go through CmmPttManager, and their results arrive later at
 * eventListener, which handles only the reply whose request id matches the one last stored. A join
 * shows a progress dialog until its result arrives, and success records the channel id and
 * finishes the activity. The listener is registered in onViewCreated and removed in onDestroyView,
 * along with any pending search callback.
 */
package us.zoom.zphone.zpbx.ui.p2t

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.PttChannelInfo
import us.zoom.proguard.PttChannelListAdapter
import us.zoom.proguard.PttProtoConverter
import us.zoom.proguard.ProgressDialog2
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ptt.CmmPttManager
import us.zoom.zphone.zpbx.ptt.IPTTServiceEventSinkUI

class PttJoinChannelFragment : ZMDialogFragment() {

    /**
     * Holds every page loaded for the current search. It is cleared only when a new search starts,
     * and a copy is handed to the adapter.
     */
    private val channelItems = mutableListOf<PttChannelInfo>()
    private var adapter: PttChannelListAdapter? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private var loadingDialog: ProgressDialog2? = null
    private var searchKeyword: String = ""
    /**
     * Empty means there is no further page, which stops both scroll loading and loadNextPage.
     */
    private var nextPageToken: String = ""
    /**
     * Holds the id of the latest list request. A reply with any other id is dropped, such as one
     * from a search that newer typing has replaced.
     */
    private var pendingListRequestId: String? = null
    private var pendingJoinRequestId: String? = null
    /**
     * Set while a page request is in flight so that scrolling does not send duplicates. Any
     * matching reply clears it, whether it succeeded or failed.
     */
    private var loadingMore = false

    /**
     * Reads searchKeyword when it runs, so only the text present after the delay is searched.
     */
    private val searchRunnable = Runnable { searchChannels(searchKeyword) }

    private val eventListener = object : IPTTServiceEventSinkUI.IP2TServiceEventSinkAdapter() {
        override fun onRequestSearchPTTChannelsResult2(
            requestId: String?,
            result: Int,
            keyword: String?,
            channels: List<PhoneProtos.ISIPPTTChannelProto>,
            nextPage: String?,
            errorMsg: String?
        ) {
            if (requestId != pendingListRequestId) return
            loadingMore = false
            // On failure the loaded items and the page token are kept, so a later scroll requests
            // the same page again.
            if (result != 0) {
                if (!errorMsg.isNullOrEmpty()) {
                    ZMPrismToast.make(requireContext(), errorMsg).setSentiment(3).show()
                }
                return
            }
            nextPageToken = nextPage ?: ""
            val newItems = channels.map { PttProtoConverter.toChannelInfo(it) }
            // Appends rather than replaces. The first page lands in the list that searchChannels
            // emptied, and later pages extend it.
            channelItems.addAll(newItems)
            adapter?.setData(channelItems.toList())
        }

        override fun onRequestAddToPTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            errorMsg: String?
        ) {
            if (requestId != pendingJoinRequestId) return
            dismissLoadingDialog()
            if (result == 0) {
                // Stores the joined channel id in CmmPttManager before the activity closes.
                CmmPttManager.setPendingChannelId(channelId)
                requireActivity().finish()
            } else {
                if (!errorMsg.isNullOrEmpty()) {
                    ZMPrismToast.make(requireContext(), errorMsg).setSentiment(3).show()
                }
            }
        }
    }

    private fun initRecyclerView(view: View) {
        adapter = PttChannelListAdapter { channel, isPublic -> onChannelSelected(channel, isPublic) }
        val rv = view.findViewById<ZMPrismRecyclerView>(R.id.pttJoinChannelList)
        rv.setLayoutManager(LinearLayoutManager(requireContext()))
        rv.setAdapter(adapter)
        rv.addOnScrollListener(scrollListener)
    }

    private fun initSearchInput(view: View) {
        val input = view.findViewById<EditText>(R.id.pttJoinChannelSearchInput)
        input.addTextChangedListener(searchTextWatcher)
    }

    private fun onChannelSelected(channel: PttChannelInfo, isPublic: Boolean) {
        // Selecting another channel before a reply arrives replaces this id, so only the newest
        // join's result is handled.
        pendingJoinRequestId = CmmPttManager.requestAddToPttChannel(channel.channelId, channel.channelName)
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        if (context != null) {
            // Closes any earlier dialog first, so the field refers to at most one dialog.
            dismissLoadingDialog()
            loadingDialog = ProgressDialog2(context!!).apply {
                setMessage(R.string.zm_msg_loading)
            }
            loadingDialog?.show()
        }
    }

    private fun dismissLoadingDialog() {
        val dialog = loadingDialog ?: return
        // Clears the field before dismissing, so a repeat call, such as the one from onDestroyView
        // after a result, does nothing. Exceptions thrown by dismiss are swallowed.
        loadingDialog = null
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun initTopBar(view: View) {
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.pttJoinChannelTopBar)
        topBar.setTitle(getString(R.string.zm_btn_join_public_group_326355))
        topBar.setNavigationAction(1)
        topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                requireActivity().finish()
            }
        })
    }

    // Requests the next page once the list is scrolled close to its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0 || loadingMore || nextPageToken.isEmpty()) return
            val lm = rv.layoutManager as? LinearLayoutManager ?: return
            val totalCount = lm.itemCount
            val lastVisible = lm.findLastVisibleItemPosition()
            // With 100 items loaded and a threshold of 5, a downward scroll that shows position 95
            // or later triggers the next page.
            if (lastVisible >= totalCount - LOAD_MORE_THRESHOLD) {
                loadNextPage()
            }
        }
    }

    private fun loadNextPage() {
        if (nextPageToken.isEmpty()) return
        loadingMore = true
        pendingListRequestId = CmmPttManager.searchPttChannels(searchKeyword, nextPageToken, PAGE_SIZE)
    }

    private fun searchChannels(keyword: String) {
        // Resets the paging state before requesting the first page, so the reply replaces the old
        // results. The adapter still shows the old list until that reply arrives.
        channelItems.clear()
        nextPageToken = ""
        loadingMore = false
        pendingListRequestId = CmmPttManager.searchPttChannels(keyword, "", PAGE_SIZE)
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null value counts as empty text, which searches the same way as the initial load.
            searchKeyword = s?.toString() ?: ""
            scheduleSearch()
        }
    }

    // Debounces searches while the user is typing.
    private fun scheduleSearch() {
        // Each keystroke cancels the pending search. Typing "abc" quickly produces one search for
        // "abc", 500 ms after the last key.
        mainHandler.removeCallbacks(searchRunnable)
        mainHandler.postDelayed(searchRunnable, SEARCH_DELAY_MS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_ptt_join_channel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopBar(view)
        initSearchInput(view)
        initRecyclerView(view)
        // Registers the listener before the first search so that its reply is not missed.
        IPTTServiceEventSinkUI.getInstance().addListener(eventListener)
        searchChannels("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoadingDialog()
        // Unregisters here so that results do not reach a fragment without a view, and cancels any
        // debounced search still waiting.
        IPTTServiceEventSinkUI.getInstance().removeListener(eventListener)
        mainHandler.removeCallbacks(searchRunnable)
        adapter = null
    }

    companion object {
        private const val SEARCH_DELAY_MS = 500L
        private const val PAGE_SIZE = 50
        private const val LOAD_MORE_THRESHOLD = 5

        @JvmStatic
        fun show(fragment: Fragment) {
            // Hosts this fragment in SimpleActivity by class name, launched from the given
            // fragment.
            SimpleActivity.show(fragment, PttJoinChannelFragment::class.java.getName(), null, 0)
        }
    }
}

/*
 * Lets the user name a push-to-talk channel, pick members from a paged, searchable list of
 * available users, and then request that the channel be created. The text typed after the last
 * member chip becomes the search keyword. That search is debounced and sent through CmmPttManager,
 * and results come back asynchronously through eventSinkListener, which accepts them only when the
 * request id matches. Selected members live in an ordered set and are drawn as MemberSpan chips in
 * the member input. Backspace, a tap or an accessibility action can remove a chip, and each path
 * updates the set, rebuilds the chips and resyncs the adapter's selected ids. The listener and
 * pending searches are attached in onViewCreated and torn down in onDestroyView.
 */
package us.zoom.zphone.zpbx.ui.p2t

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ChannelMember
import android.text.method.LinkMovementMethod
import us.zoom.proguard.MemberAdapter
import us.zoom.proguard.MemberSpan
import us.zoom.proguard.PttChannelUser
import us.zoom.proguard.ProgressDialog2
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ptt.CmmPttManager
import us.zoom.zphone.zpbx.ptt.IPTTServiceEventSinkUI

class PttCreateChannelFragment : ZMDialogFragment() {

    private var memberInput: ZMPrismEditText? = null
    private var memberAdapter: MemberAdapter? = null
    private var confirmButton: ZMPrismButton? = null
    private var channelNameInput: ZMPrismEditText? = null

    /**
     * Insertion order is kept, so chips render in the order members were picked, and adding a
     * member already in the set changes nothing.
     */
    private val selectedMembers = LinkedHashSet<ChannelMember>()
    /**
     * Holds the text after the last chip; loadNextPage reuses it so later pages match the current
     * keyword.
     */
    private var searchText = ""
    /**
     * Pages are appended here as they arrive; searchMembers clears it when a new search starts.
     */
    private val members = mutableListOf<ChannelMember>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * An empty token means no further page, which stops both the scroll listener and loadNextPage.
     */
    private var nextPageToken = ""
    // Set while the member input is rebuilt, so the text watcher ignores those edits
    private var isUpdatingText = false
    /**
     * True while a next-page request is outstanding, so scrolling cannot fire duplicate page
     * requests.
     */
    private var loadingMore = false

    private var loadingDialog: ProgressDialog2? = null

    /**
     * Reads searchText when it runs, not when it was scheduled, so the latest typed text is
     * searched.
     */
    private val searchRunnable = Runnable {
        searchMembers(searchText)
    }

    private val memberTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (isUpdatingText || s == null) return
            val spans = s.getSpans(0, s.length, MemberSpan::class.java)
            // The keyword is whatever follows the furthest chip; e.g. with one chip " Ann "
            // spanning 0..5 followed by "bo", lastSpanEnd is 5 and the search text is "bo".
            val lastSpanEnd = if (spans.isNullOrEmpty()) 0 else spans.maxOf { s.getSpanEnd(it) }
            val newSearchText = s.subSequence(lastSpanEnd, s.length).toString()
            searchText = newSearchText
            scheduleSearch(searchText)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (isUpdatingText || s == null) return
            // Only deletions (fewer new chars than replaced) can remove chips.
            if (after >= count) return
            val editable = memberInput?.editableText ?: return
            // The region start+after..start+count is what is being deleted; e.g. backspace at
            // index 4 gives start 4, count 1, after 0, so spans touching 4..5 are removed.
            val spansToRemove = editable.getSpans(start + after, start + count, MemberSpan::class.java)
            if (spansToRemove.isNullOrEmpty()) return
            // Runs after the current edit is applied, so the text is then rebuilt from the updated
            // set instead of being altered while the edit is in progress.
            memberInput?.post {
                spansToRemove.forEach { span ->
                    selectedMembers.remove(span.member)
                    val name = span.member.name
                    showRemovedToast(name)
                }
                renderSelectedSpans()
                memberAdapter?.setSelectedIds(selectedMembers.map { it.id }.toSet())
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Pages only on downward scroll, with no page in flight and a further page available.
            if (dy <= 0 || loadingMore || nextPageToken.isEmpty()) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            // With 50 items and SCROLL_THRESHOLD 5, the next page loads once position 45 or later
            // is visible.
            if (lastVisible >= totalItemCount - SCROLL_THRESHOLD) {
                loadNextPage()
            }
        }
    }

    /**
     * Only the latest member request is honored; results for a superseded search fail the check
     * below and are dropped.
     */
    private var memberRequestId: String? = null
    private var createRequestId: String? = null
    private val eventSinkListener = object : IPTTServiceEventSinkUI.IP2TServiceEventSinkAdapter() {

        override fun onRequestSearchPTTChannelAvailableUsersResult2(
            requestId: String?,
            errorCode: Int,
            users: List<PttChannelUser>,
            nextPageToken: String?,
            errorMsg: String?
        ) {
            if (requestId == memberRequestId) {
                // Cleared before checking the error, so a failed page does not block later paging.
                loadingMore = false
                if (errorCode == 0) {
                // A null token becomes empty, which ends paging.
                this@PttCreateChannelFragment.nextPageToken = nextPageToken ?: ""

                members += users.map {
                    ChannelMember(it.id, it.name)
                }
                // A copy is submitted so later appends to members don't alter the list the adapter
                // holds.
                memberAdapter?.submitList(members.toList())
                }else{
                    // Errors without a message are ignored without any toast.
                    if (errorMsg.isNullOrEmpty()) return
                    ZMPrismToast.make(requireContext(), errorMsg)
                        .setSentiment(3)
                        .show()
                }
            }
        }

        override fun onRequestCreatePTTChannelResult2(
            requestId: String?,
            errorCode: Int,
            channel: PhoneProtos.ISIPPTTChannelProto?,
            errorMsg: String?
        ) {
            if (requestId==createRequestId){
                // The loading dialog from createChannel is closed on success or failure; success
                // finishes the hosting activity.
                hideLoading()
                if (errorCode==0){
                    requireActivity().finish()
                }
                else{
                    if (errorMsg.isNullOrEmpty()) return
                    ZMPrismToast.make(requireContext(), errorMsg)
                        .setSentiment(3)
                        .show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.zm_fragment_ptt_create_channel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopBar(view)
        setupMemberInput(view)
        setupMemberList(view)
        // Registered before the initial search request is issued.
        IPTTServiceEventSinkUI.getInstance().addListener(eventSinkListener)

        // An empty keyword loads the first page of all available users.
        searchMembers("")
    }

    private fun setupTopBar(view: View) {
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.pttAddMembersTopBar)

        topBar.setTitle(getString(R.string.zm_ptt_create_channel_title_1172582))
        topBar.setNavigationAction(2)
        confirmButton = topBar.addText(R.string.zm_lobby_result_ok_335919)
        // Stays disabled until the channel name is non-blank; the member selection does not affect
        // it.
        confirmButton?.isEnabled = false

        topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onCancel() {
                super.onCancel()
                requireActivity().finish()
            }
        })

        confirmButton?.setOnClickListener {
            createChannel()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMemberInput(view: View) {
        memberInput = view.findViewById(R.id.pttAddMembersInput)
        channelNameInput = view.findViewById(R.id.pttChannelNameInput)

        channelNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmButton?.isEnabled = !s.isNullOrBlank()
            }
        })

        memberInput?.addTextChangedListener(memberTextWatcher)
        setupAccessibility()
        memberInput?.movementMethod = LinkMovementMethod.getInstance()
        // A tap on a chip removes that member, and the same update sequence runs as in the
        // backspace and accessibility paths.
        memberInput?.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            val textView = v as? ZMPrismEditText ?: return@setOnTouchListener false
            // Converts the touch point to text coordinates by removing padding and adding scroll,
            // so it matches the layout the spans were drawn in.
            val x = event.x - textView.totalPaddingLeft + textView.scrollX
            val y = event.y - textView.totalPaddingTop + textView.scrollY
            val editable = textView.editableText
            val spans = editable.getSpans(0, editable.length, MemberSpan::class.java)
            spans.forEach { span ->
                if (span.contains(x, y)) {
                    selectedMembers.remove(span.member)
                    renderSelectedSpans()
                    memberAdapter?.setSelectedIds(selectedMembers.map { it.id }.toSet())
                    showRemovedToast(span.member.name)
                    textView.isCursorVisible = true
                    textView.requestFocus()
                    // Consuming the up event keeps the tap from also moving the cursor.
                    return@setOnTouchListener true
                }
            }
            // A tap outside every chip falls through to normal edit-text handling.
            false
        }
    }

    private fun setupAccessibility() {
        val editText = memberInput ?: return
        ViewCompat.setAccessibilityDelegate(editText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val v = host as? ZMPrismEditText ?: return
                val editable = v.editableText ?: return
                val spans = editable.getSpans(0, editable.length, MemberSpan::class.java)
                // Each chip gets the action id ACTION_DELETE_BASE + index, e.g. the third chip
                // gets base + 2; chips with blank names get no action.
                spans.forEachIndexed { index, span ->
                    val name = span.member.name.trim()
                    if (name.isEmpty()) return@forEachIndexed
                    val label = v.context.getString(R.string.zm_mm_new_message_ax_delete_action_1091685, name)
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(ACTION_DELETE_BASE + index, label))
                }
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action >= ACTION_DELETE_BASE) {
                    val v = host as? ZMPrismEditText ?: return false
                    val editable = v.editableText ?: return false
                    val spans = editable.getSpans(0, editable.length, MemberSpan::class.java)
                    // The index is mapped onto the spans present now; an out-of-range id falls
                    // through to the default handling.
                    val index = action - ACTION_DELETE_BASE
                    if (index >= 0 && index < spans.size) {
                        val span = spans[index]
                        selectedMembers.remove(span.member)
                        renderSelectedSpans()
                        memberAdapter?.setSelectedIds(selectedMembers.map { it.id }.toSet())
                        showRemovedToast(span.member.name)
                        return true
                    }
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
    }

    private fun setupMemberList(view: View) {
        memberAdapter = MemberAdapter { member, isSelected ->
            if (isSelected) {
                // Picking a member clears the keyword before the rebuild, so the typed search text
                // is dropped and the list reloads unfiltered.
                selectedMembers.add(member)
                searchText = ""
                searchMembers("")
            } else {
                // Deselecting keeps the current keyword and results.
                selectedMembers.remove(member)
            }
            renderSelectedSpans()
            memberAdapter?.setSelectedIds(selectedMembers.map { it.id }.toSet())
        }

        val recyclerView = view.findViewById<ZMPrismRecyclerView>(R.id.pttAddMembersList)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = memberAdapter
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun showLoading() {
        val context = this.context ?: return
        // Any existing dialog is dismissed first, so at most one is tracked.
        hideLoading()
        val dialog = ProgressDialog2(context)
        dialog.setMessage(R.string.zm_msg_loading)
        dialog.show()
        loadingDialog = dialog
    }

    private fun hideLoading() {
        val dialog = loadingDialog
        // The field is cleared before dismissing, and any exception from dismiss is swallowed.
        loadingDialog = null
        try {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showRemovedToast(memberName: String) {
        val anchor = memberInput ?: return
        val message = getString(R.string.zm_lbl_remove_success_toast_200528, memberName)
        // The removal is announced through accessibility instead of a visible toast.
        AccessibilityUtils.announce(anchor, message)
    }

    private fun searchMembers(keyword: String) {
        // Resets paging state; the new request id supersedes any in-flight page request.
        members.clear()
        nextPageToken = ""
        loadingMore = false
        memberRequestId = CmmPttManager.searchAvailableUsers(keyword, "", PAGE_SIZE)
    }

    private fun loadNextPage() {
        if (nextPageToken.isEmpty()) return
        loadingMore = true
        memberRequestId = CmmPttManager.searchAvailableUsers(searchText, nextPageToken, PAGE_SIZE)
    }

    private fun createChannel() {
        // Nothing is sent if the name view is gone or the trimmed name is empty.
        val channelName = channelNameInput?.text?.toString()?.trim() ?: return
        if (channelName.isEmpty()) return
        val selectedIds = selectedMembers.map { it.id }
        createRequestId = CmmPttManager.requestCreatePttChannel(
            channelName,
            2,
            selectedIds
        )
        // The dialog stays up until a create result with a matching request id arrives.
        showLoading()
        memberInput?.clearFocus()
        channelNameInput?.clearFocus()
    }

    private fun scheduleSearch(keyword: String) {
        // Debounce: each change cancels the pending search, so a search runs only SEARCH_DELAY_MS
        // after the last edit.
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, SEARCH_DELAY_MS)
    }

    private fun renderSelectedSpans() {
        val editable = memberInput?.editableText ?: return
        val textToRestore = searchText
        // Stops memberTextWatcher from treating the clear and appends below as user edits.
        isUpdatingText = true
        editable.clear()
        selectedMembers.forEach { member ->
            val start = editable.length
            // Each chip spans its name padded with spaces; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // typed at its edges outside the chip.
            editable.append(" ${member.name} ")
            editable.setSpan(
                MemberSpan(requireContext(), member),
                start,
                editable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The search text goes back after the chips, so the keyword survives a rebuild.
        editable.append(textToRestore)
        // The cursor is placed at the end of the rebuilt text.
        val restorePos = memberInput?.text?.length
        if (restorePos != null) {
            memberInput?.setSelection(if (restorePos >= 0) restorePos else 0)
        }
        isUpdatingText = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the onViewCreated wiring; view references are nulled so the fragment doesn't keep
        // the destroyed views.
        hideLoading()
        IPTTServiceEventSinkUI.getInstance().removeListener(eventSinkListener)
        handler.removeCallbacks(searchRunnable)
        memberInput?.removeTextChangedListener(memberTextWatcher)
        memberInput = null
        channelNameInput = null
        memberAdapter = null
        confirmButton = null
    }

    companion object {
        /**
         * SEARCH_DELAY_MS debounces typing, PAGE_SIZE is requested per page, SCROLL_THRESHOLD is
         * how close to the end paging starts.
         */
        private const val SEARCH_DELAY_MS = 500L
        private const val PAGE_SIZE = 50
        private const val SCROLL_THRESHOLD = 5
        // Base id of the per-member accessibility delete actions; the span index is added to it
        private const val ACTION_DELETE_BASE = 0x11000000

        @JvmStatic
        fun launch(fragment: Fragment) {
            val args = Bundle()
            SimpleActivity.show(fragment, PttCreateChannelFragment::class.java.name, args, 0)
        }
    }
}

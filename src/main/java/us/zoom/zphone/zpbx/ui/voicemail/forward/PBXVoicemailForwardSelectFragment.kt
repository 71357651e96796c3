/*
 * Lets the user pick recipients from a searchable list, showing each picked recipient as a chip
 * span at the front of the search field and any typed filter text after the chips. List selection
 * changes add or remove chips. Deleting chip text deselects that recipient in the list. Text
 * changes run a debounced filter through the view model, whose LiveData drives the list, the empty
 * view, the footer and dismissal. On submit, the selection is turned into ShareRecipient objects
 * and returned as a fragment result on tablets or an activity result otherwise. onCreate must run
 * before onViewCreated, which uses maxCount, shareType and the view model.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.belrozo.videobox.SimpleActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ChipSpan
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Event
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LinkMovementHelper
import us.zoom.proguard.SelectedRecipient
import us.zoom.proguard.ShareRecipient
import us.zoom.proguard.ShareSummaryRecipient
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabletResultReceiver
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.view.ZMEditText
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.server.ZPhoneServerProvider

class PBXVoicemailForwardSelectFragment :
    ZMDialogFragment(),
    PBXVoicemailForwardSelectListView.SelectionListener,
    View.OnClickListener,
    TabletResultReceiver {

    companion object {
        /**
         * Opens this fragment in its own activity. The argument keys set here are read back in
         * onCreate and loadSelectedRecipients, and on phones the selection comes back as the
         * activity result set in submitSelection.
         */
        fun showInActivity(
            fragment: Fragment,
            shareType: String,
            shareRecipients: ArrayList<ShareRecipient>?,
            requestCode: Int
        ) {
            val args = Bundle().apply {
                putParcelableArrayList("args_share_selected_recipient_list", shareRecipients)
                putString("arg_type", shareType)
            }
            SimpleActivity.show(fragment, PBXVoicemailForwardSelectFragment::class.java.name, args, requestCode)
        }

        /**
         * Besides the shared arguments, stores the result target id and request code in the bundle
         * for the result sent by setTabletFragmentResult.
         */
        fun showInDialog(
            fragmentManager: FragmentManager?,
            shareType: String,
            resultTargetId: String,
            shareRecipients: ArrayList<ShareRecipient>?,
            requestCode: Int
        ) {
            val args = Bundle().apply {
                putParcelableArrayList("args_share_selected_recipient_list", shareRecipients)
                FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
                putString("arg_type", shareType)
            }
            ZmContainerDialogFragment.showDialog(fragmentManager, PBXVoicemailForwardSelectFragment::class.java.name, args)
        }

        /**
         * Inside a container dialog, pushes a new instance into that container. From another
         * ZMDialogFragment, opens a new dialog on its fragment manager of type 2. Any other
         * fragment type does nothing.
         */
        fun showInFragment(
            fragment: Fragment,
            shareType: String,
            resultTargetId: String,
            shareRecipients: ArrayList<ShareRecipient>?,
            requestCode: Int
        ) {
            if (fragment is ZmContainerDialogFragment) {
                val targetFragment = PBXVoicemailForwardSelectFragment()
                val args = Bundle().apply {
                    putParcelableArrayList("args_share_selected_recipient_list", shareRecipients)
                    FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
                    putString("arg_type", shareType)
                }
                targetFragment.arguments = args
                fragment.addFragment(targetFragment)
            } else if (fragment is ZMDialogFragment) {
                showInDialog(fragment.getFragmentManagerByType(2), shareType, resultTargetId, shareRecipients, requestCode)
            }
        }
    }

    /**
     * Chip that carries the buddy it stands for, so edits to the search text can be mapped back to
     * list selection. recipient is mutable so a reselected buddy can update an existing chip in
     * place.
     */
    class RecipientSpan(context: Context, var recipient: ZmBuddyMetaInfo) : ChipSpan(context)

    private var shareType: String? = null
    private lateinit var selectViewModel: PBXVoicemailForwardSelectViewModel
    private lateinit var btnAdd: Button
    private lateinit var edtSearch: ZMEditText
    private lateinit var lvSelect: PBXVoicemailForwardSelectListView
    private lateinit var tvSelectedCount: TextView
    private lateinit var emptyView: TextView
    /**
     * Pending debounced search; cancelled by each newer keystroke, by searchNow and in
     * onDestroyView.
     */
    private var searchJob: Job? = null
    private var maxCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A server limit of zero or less falls back to 10, so for example a result of 0 gives
        // maxCount 10.
        maxCount = ZPhoneServerProvider.getMaxCount()
        val type = arguments?.getString("arg_type")
        shareType = type
        if (maxCount <= 0) {
            maxCount = 10
        }
        // A missing type reaches the factory as an empty string.
        val factory = PBXVoicemailForwardSelectViewModel.Companion.ViewModelFactory(type.orEmpty())
        val provider = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )
        selectViewModel = provider.get(
            PBXVoicemailForwardSelectViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward_select, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        searchJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // lvSelect is lateinit and is assigned in onViewCreated, which runs before onResume.
        lvSelect.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btnAdd = view.findViewById<Button>(R.id.btnAdd)!!
        view.findViewById<ZMPrismDefaultTopBar>(R.id.panelTitleBar)?.setActionListener(
            object : ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    dismissFragment()
                }
            }
        )

        edtSearch = view.findViewById<ZMEditText>(R.id.edtSearch)!!
        // The share-summary type also changes how recipients are loaded and returned, in
        // loadSelectedRecipients and toShareRecipients.
        if (shareType == "arg_share_summary") {
            edtSearch.setHint(getString(R.string.zm_pbx_call_summary_share_search_hint_611081))
        }
        lvSelect = view.findViewById<PBXVoicemailForwardSelectListView>(R.id.multiSelectListView)!!
        tvSelectedCount = view.findViewById<TextView>(R.id.tvSelectedCount)!!
        emptyView = view.findViewById<TextView>(R.id.tvEmptyView)!!
        lvSelect.maxCount = maxCount
        // Recipients passed in the arguments are seeded as the selection before setupListeners
        // attaches this fragment as the list's selection listener.
        lvSelect.selectedItems = loadSelectedRecipients()

        setupListeners()
        observeViewModel()
        edtSearch.setMovementMethod(LinkMovementHelper.getInstance())
        // Sets the initial count text; with nothing preselected the count is 0, which disables
        // btnAdd.
        updateSelectionState()
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // A null bundle is dropped and no result is sent.
        if (args == null) return
        FragmentResultHelper.sendResult(this, args)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnAdd) {
            submitSelection()
        }
    }

    override fun onSelectionChanged(item: ZmBuddyMetaInfo, isSelected: Boolean) {
        updateRecipientSpan(item, isSelected)
        updateSelectionState()
    }

    /**
     * Buddies match only by equal non-null jids. If either jid is null the result is false, even
     * for the same object, so a jid-less buddy never finds its existing chip.
     */
    private fun isSameBuddy(buddy: ZmBuddyMetaInfo, another: ZmBuddyMetaInfo?): Boolean {
        if (another == null) return false
        if (buddy.jid != null && another.jid != null) {
            return buddy.jid == another.jid
        }
        return false
    }

    @SuppressLint("UnsafeSetSelection")
    private fun updateRecipientSpan(item: ZmBuddyMetaInfo, isSelected: Boolean) {
        val editable = edtSearch.text ?: return
        val spans = editable.getSpans(0, editable.length, RecipientSpan::class.java)
        val spanIndex = spans.indexOfFirst { isSameBuddy(it.recipient, item) }
        if (isSelected) {
            if (spanIndex >= 0) {
                spans[spanIndex].recipient = item
            } else {
                // Drop any typed filter text before appending the new chip.
                if (spans.isNotEmpty()) {
                    val lastSpanEnd = editable.getSpanEnd(spans[spans.size - 1])
                    if (lastSpanEnd < editable.length) {
                        editable.delete(lastSpanEnd, editable.length)
                    }
                } else {
                    editable.clear()
                }
                var span: RecipientSpan? = null
                val ctx = ZmBaseApplication.getInstance()
                if (ctx != null) {
                    span = RecipientSpan(ctx, item)
                    span.setCornerRadius(DisplayUtils.dip2px(context, 2.0f))
                }
                // Caps the chip label at 150dp of the field's text width and cuts longer names at
                // the end with an ellipsis.
                val displayName = TextUtils.ellipsize(
                    item.screenName,
                    edtSearch.paint,
                    DisplayUtils.dip2px(ZmBaseApplication.getInstance(), 150.0f).toFloat(),
                    TextUtils.TruncateAt.END
                )
                // The surrounding spaces become part of the chip's span, padding the label.
                val displayText = " ${displayName} "
                val start = editable.length
                val end = start + displayText.length
                editable.append(displayText)
                // Exclusive-exclusive means text typed right at a chip edge is not absorbed into
                // the chip.
                editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Cursor goes to the end so further typing becomes filter text after the chips.
                edtSearch.setSelection(end)
                edtSearch.setCursorVisible(true)
            }
        } else if (spanIndex >= 0) {
            val span = spans[spanIndex]
            val spanStart = editable.getSpanStart(span)
            val spanEnd = editable.getSpanEnd(span)
            // Guards against a span that is no longer attached, for which start and end come back
            // as -1.
            if (spanStart >= 0 && spanEnd >= 0 && spanEnd >= spanStart) {
                editable.removeSpan(span)
                editable.delete(spanStart, spanEnd)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        btnAdd.setOnClickListener(this)
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // The range start+after to start+count is the part about to be removed, so only
                // chips overlapping deleted text are collected. For example, deleting one
                // character at 5 gives start 5, count 1, after 0, and the range 5 to 6.
                if (after < count) {
                    val editable = edtSearch.text ?: return
                    // Deselect the recipients whose chips are being deleted.
                    val spans = editable.getSpans(start + after, start + count, RecipientSpan::class.java)
                    // Posting moves the list update out of the text-change callback, so the
                    // Editable is not changed again while it is still being edited.
                    edtSearch.post {
                        for (span in spans) {
                            lvSelect.removeBuddy(span.recipient)
                        }
                    }
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after the edit settles. reorderSpans may call setText, which fires this
                // watcher again. The second pass finds the chips already in order, and the
                // debounce restarts with the filter text.
                edtSearch.post {
                    reorderSpans()
                    startDelayedSearch(currentSearchText())
                }
            }
        })
        edtSearch.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        lvSelect.setSelectionListener(this)
        // Returning false lets the list still handle the touch after the keyboard is hidden.
        lvSelect.setOnTouchListener { _, event -> onTouchHideKeyboard(lvSelect, event) }
        lvSelect.onClickViewMore = { onViewMoreClicked(lvSelect) }
    }

    private fun observeViewModel() {
        // Data updates refill the list, a true loading event dismisses the fragment, and the
        // result event picks which footer to show.
        selectViewModel.buddyListData.observe(this) { items -> onDataChanged(items) }
        selectViewModel.loadingData.observe(this) { event -> onLoadingChanged(event) }
        selectViewModel.resultData.observe(this) { event -> applySelectAll(event) }
    }

    private fun submitSelection() {
        // Both paths use the key "args_share_recipient_list". On phones with no activity, it
        // returns before dismissing.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val args = Bundle().apply {
                putParcelableArrayList(
                    "args_share_recipient_list",
                    toShareRecipients(lvSelect.selectedItems)
                )
            }
            setTabletFragmentResult(args)
        } else {
            val activity = getActivity() ?: return
            val result = Intent().apply {
                putParcelableArrayListExtra(
                    "args_share_recipient_list",
                    toShareRecipients(lvSelect.selectedItems)
                )
            }
            activity.setResult(Activity.RESULT_OK, result)
        }
        dismissFragment()
    }

    /**
     * Runs at view creation and after every selection change, keeping the count text, its
     * accessibility description and btnAdd's enabled state in step.
     */
    private fun updateSelectionState() {
        val count = lvSelect.selectedItems.size
        tvSelectedCount.text = getString(
            R.string.zm_pbx_voicemail_forward_selected_count_330349,
            count,
            maxCount
        )
        btnAdd.setEnabled(count > 0)
        updateAccessibility(count, maxCount)
    }

    private fun updateAccessibility(selectedCount: Int, maxCount: Int) {
        val description = getString(
            R.string.zm_pbx_voicemail_accessibility_of_330349,
            selectedCount,
            maxCount
        )
        tvSelectedCount.setContentDescription(description)
    }

    /**
     * Debounces typing by 300 ms. Typing "a" then "b" quickly cancels the first job, so only "ab"
     * reaches onFilterChanged, 300 ms after the last keystroke.
     */
    private fun startDelayedSearch(filter: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            delay(300L)
            // Hides the empty view until onDataChanged decides again from the new results.
            emptyView.visibility = View.GONE
            selectViewModel.onFilterChanged(filter)
        }
    }

    private fun dismissFragment() {
        // On tablets inside a container, pops the container's back stack if it has entries,
        // otherwise dismisses the whole container. Outside a container it dismisses itself. Phones
        // finish the hosting fragment.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val containerFragment = getParentFragment()
            if (containerFragment is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm == null || fm.backStackEntryCount <= 0) {
                    containerFragment.dismissAllowingStateLoss()
                } else {
                    fm.popBackStack()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    private fun searchNow(filter: String) {
        emptyView.visibility = View.GONE
        // Cancels any pending debounced search so the same filter is not sent twice.
        searchJob?.cancel()
        selectViewModel.onFilterChanged(filter)
    }

    // Moves text typed between chips to the end, so all chips stay in front of the filter text.
    private fun reorderSpans() {
        val editable = edtSearch.text ?: return
        val spans = editable.getSpans(0, editable.length, RecipientSpan::class.java)
        if (spans == null || spans.isEmpty()) return
        // Works on a copy that keeps the spans, so moving text shifts the chips with it.
        val reordered = SpannableStringBuilder(editable)
        var changed = false
        // For each chip, the gap starts at the previous chip's end (0 for the first). Any text
        // between the gap and the chip start is cut and pasted after the last chip. For example,
        // "ab[A][B]" has chip A at 2 with gap 0, so "ab" moves and the result is "[A][B]ab".
        spans.indices.forEach { index ->
            val spanStart = reordered.getSpanStart(spans[index])
            val gap = if (index == 0) 0 else reordered.getSpanEnd(spans[index - 1])
            if (spanStart != gap) {
                val filler = reordered.subSequence(gap, spanStart)
                reordered.replace(gap, spanStart, "")
                val spanEnd = reordered.getSpanEnd(spans[spans.size - 1])
                reordered.replace(spanEnd, spanEnd, filler)
                changed = true
            }
        }
        // setText runs only when something moved, so the watcher's posted call does not loop. The
        // cursor goes to the end, after the filter text.
        if (changed) {
            edtSearch.setText(reordered)
            edtSearch.setSelection(reordered.length)
        }
    }

    private fun applySelectAll(event: Event<Boolean>) {
        // The event yields its value once. True calls ensureViewMoreFooter, false calls
        // addViewMoreFooter, and an already handled (null) event does nothing.
        val selectAll = event.getContentIfNotHandled()
        if (selectAll == true) {
            lvSelect.ensureViewMoreFooter()
        } else if (selectAll == false) {
            lvSelect.addViewMoreFooter()
        }
    }

    private fun onDataChanged(items: List<SelectedRecipient>) {
        // An empty result shows the empty view; the list is refilled either way.
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        lvSelect.setData(items)
    }

    private fun onViewMoreClicked(view: PBXVoicemailForwardSelectListView) {
        // Sends only the filter text after the chips, not the chip labels.
        selectViewModel.requestRemoteSearch(currentSearchText())
        view.addViewMoreFooter()
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // A null event returns false, unless actionId is IME_ACTION_DONE.
        if (event == null && actionId != EditorInfo.IME_ACTION_DONE) return false
        // Done, or an Enter key-down, searches at once and consumes the action. An Enter key-up
        // returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            searchNow(currentSearchText())
            return true
        }
        return false
    }

    private fun onLoadingChanged(event: Event<Boolean>) {
        // Because the event is consumed once, a repeat delivery of the same event does not dismiss
        // again.
        if (event.getContentIfNotHandled() == true) {
            dismissFragment()
        }
    }

    private fun onTouchHideKeyboard(view: PBXVoicemailForwardSelectListView, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftKeyboard(view.getContext(), edtSearch)
        }
        return false
    }

    /**
     * For share-summary, builds ShareSummaryRecipient objects with jid, email and screen name.
     * Otherwise builds ShareRecipient objects from the jid and the selection type. Both paths skip
     * items without a jid, and an empty selection gives an empty list.
     */
    private fun toShareRecipients(selectedItems: List<SelectedRecipient>): ArrayList<ShareRecipient> {
        val items = ArrayList<ShareRecipient>()
        if (shareType == "arg_share_summary") {
            for (selected in selectedItems) {
                val jid = selected.buddy().jid ?: continue
                val recipient = ShareSummaryRecipient().apply {
                    this.jid = jid
                    accountEmail = selected.buddy().accountEmail
                    screenName = selected.buddy().screenName
                }
                items.add(recipient)
            }
            return items
        }

        for (selected in selectedItems) {
            val jid = selected.buddy().jid ?: continue
            items.add(ShareRecipient(jid, selected.type()))
        }
        return items
    }

    /**
     * Looks up each passed recipient by jid. A missing buddy is rebuilt from the parcel's stored
     * fields only for share-summary when the parcel is a ShareSummaryRecipient, and skipped
     * otherwise. Each kept item is built with true as its third argument. Missing arguments give
     * an empty list.
     */
    private fun loadSelectedRecipients(): List<SelectedRecipient> {
        val result = ArrayList<SelectedRecipient>()
        val recipients = arguments?.getParcelableArrayList<ShareRecipient>("args_share_selected_recipient_list")
        if (recipients == null) return result

        for (recipient in recipients) {
            var buddy = MessengerModule.getInstance().buddySyncInstance.getBuddyByJid(recipient.jid)
            if (buddy == null) {
                if (shareType != "arg_share_summary") continue
                val summary = recipient as? ShareSummaryRecipient ?: continue
                buddy = ZmBuddyMetaInfo(MessengerModule.getInstance()).apply {
                    jid = summary.jid
                    screenName = summary.screenName
                    setAccoutEmail(summary.accountEmail)
                }
            }
            result.add(SelectedRecipient(buddy, recipient.recipientType, true))
        }
        return result
    }

    /**
     * Returns the text after the last chip, which is the whole filter only because reorderSpans
     * keeps every chip in front. For "[ A ]jo" it returns "jo". With no chips it returns all the
     * text, and with nothing after the last chip it returns "".
     */
    private fun currentSearchText(): String {
        val editable = edtSearch.text ?: return ""
        val spans = editable.getSpans(0, editable.length, RecipientSpan::class.java)
        if (spans.isEmpty()) return editable.toString()
        val spanEnd = editable.getSpanEnd(spans.last())
        return if (spanEnd < editable.length) {
            editable.subSequence(spanEnd, editable.length).toString()
        } else {
            ""
        }
    }
}

/*
 * A quick-search list where the user picks up to maxCount forward recipients. Incoming data is
 * matched against selectedItems by buddy jid before it reaches the adapter, so earlier picks stay
 * checked. Item clicks toggle selection, update selectedItems in place and report each change to
 * the SelectionListener. Assigning selectedItems, or setting a listener, replays every current
 * pick to the listener as selected.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import us.zoom.proguard.SelectedRecipient
import us.zoom.uicommon.widget.listview.QuickSearchListView
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class PBXVoicemailForwardSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QuickSearchListView(context, attrs, defStyleAttr), AdapterView.OnItemClickListener {

    interface SelectionListener {
        fun onSelectionChanged(item: ZmBuddyMetaInfo, isSelected: Boolean)
    }

    /**
     * Later code casts this list to MutableList and edits it in place, so any assigned list must
     * be mutable; the default is an ArrayList.
     */
    var selectedItems: List<SelectedRecipient> = ArrayList()
        set(value) {
            field = value
            selectionListener?.let { listener ->
                for (item in selectedItems) {
                    listener.onSelectionChanged(item.buddy(), true)
                }
            }
        }

    private val adapter = PBXVoicemailForwardSelectAdapter(context)

    /**
     * Once selectedItems reaches this size, onItemClick ignores clicks on unselected rows.
     */
    var maxCount = 10

    private val viewMoreView: View

    var onClickViewMore: (() -> Unit)? = null

    private var selectionListener: SelectionListener? = null

    init {
        setAdapter(adapter)
        setOnItemClickListener(this)

        viewMoreView = View.inflate(context, R.layout.zm_search_view_more, null)
        initViewMore()
    }

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
        if (listener != null) {
            for (item in selectedItems) {
                listener.onSelectionChanged(item.buddy(), true)
            }
        }
    }

    /**
     * Each new item whose jid matches a picked one is marked selected and replaces the old entry.
     * For example, if selectedItems holds A with jid x and the new data holds A' with jid x, A' is
     * checked and selectedItems[0] becomes A'. Later remove(item) calls then find the same object
     * the adapter shows.
     */
    private fun markSelectedItems(data: List<SelectedRecipient>){
        for (newItem in data){
            var index = 0
            for (oldItem in selectedItems){
                if (isSameBuddy(newItem.buddy(), oldItem.buddy())){
                    newItem.setSelected(true)
                    (selectedItems as MutableList<SelectedRecipient>)[index] = newItem
                    break
                }
                index++
            }
        }
    }

    private fun initViewMore() {
        viewMoreView.setOnClickListener(::onViewMoreClicked)
        viewMoreView.setBackgroundResource(R.drawable.zm_list_selector_background)
    }

    private fun onViewMoreClicked(v: View) {
        onClickViewMore?.invoke()
    }

    fun addViewMoreFooter() {
        removeFooterView(viewMoreView)
    }

    fun ensureViewMoreFooter() {
        // Adds the footer only when the list has none, so repeated calls never stack duplicates.
        if (listView.footerViewsCount > 0) return
        addFooterView(viewMoreView)
    }

    fun setData(data: List<SelectedRecipient>) {
        markSelectedItems(data)
        adapter.setData(data)
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = getDataItem(position)
        if (item is SelectedRecipient) {
            if (item.isSelected()) {
                item.setSelected(false)
                (selectedItems as MutableList).remove(item)
            } else {
                // With maxCount 10 and 10 picks, the click returns here with no state change and
                // no listener call.
                if (selectedItems.size >= maxCount) return
                item.setSelected(true)
                (selectedItems as MutableList).add(item)
            }
            // The listener receives the new state, which is false after a deselect and true after
            // a select.
            selectionListener?.onSelectionChanged(item.buddy(), item.isSelected())
            adapter.notifyDataSetChanged()
        }
    }

    fun removeBuddy(item: ZmBuddyMetaInfo) {
        // Walks backward and stops after the first match, so at most one entry is removed for each
        // call.
        for (i in selectedItems.indices.reversed()) {
            if (!isSameBuddy(item, selectedItems[i].buddy())) continue
            val removedItem = (selectedItems as MutableList).removeAt(i)
            removedItem.setSelected(false)
            selectionListener?.onSelectionChanged(item, false)
            adapter.notifyDataSetChanged()
            break
        }
    }

    private fun isSameBuddy(buddy: ZmBuddyMetaInfo, another: ZmBuddyMetaInfo?): Boolean {
        if (another == null) {
            return false
        }
        // A null jid on either side counts as a mismatch, so buddies without a jid never match
        // anything.
        return if (buddy.jid == null || another.jid == null) {
            false
        } else buddy.jid == another.jid
    }

}

/*
 * Adapts call-history entries for a multi-type list and routes clicks on call log rows by the id
 * of the clicked view. The init block pairs each of four item classes with its binder. A checkbox
 * toggle records the selection in the shared view model and announces the new state to a screen
 * reader. A tap on the menu view asks the view model for that row's menu data. Other clicks go
 * through the checkbox while a filter is active, or to the registered ItemActionListener.
 * Selection and filter state live in the view model, so the adapter reads them back instead of
 * keeping its own copy.
 */
package us.zoom.zphone.zpbx.ui.history

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.CallLogItemBinder
import us.zoom.proguard.HistoryExtraItem
import us.zoom.proguard.HistoryExtraItemBinder
import us.zoom.proguard.HistoryGroupItem
import us.zoom.proguard.HistoryGroupItemBinder
import us.zoom.proguard.HistoryNoticeItem
import us.zoom.proguard.HistoryNoticeItemBinder
import us.zoom.proguard.MultiTypeListAdapter
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.history.CallLogItem

class CallLogListAdapter(context: Context, val viewModel: PhonePBXHistoryNewViewModel) :
    MultiTypeListAdapter() {
    private var itemActionListener: ItemActionListener? = null
    /**
     * Starts with the call id known to the server provider when the adapter is built; only
     * setCallId changes it later.
     */
    private var callId = ZPhoneServerProvider.getCallId()

    /**
     * Registers each list item type with its view binder.
     */
    init {
        register(HistoryGroupItem::class.java, HistoryGroupItemBinder())
        register(CallLogItem::class.java, CallLogItemBinder(context))
        register(HistoryNoticeItem::class.java, HistoryNoticeItemBinder())
        register(HistoryExtraItem::class.java, HistoryExtraItemBinder())
    }

    /**
     * Branches are tried in order: checkbox, menu view, filter mode, then non-selectable rows. A
     * click on a selectable row outside filter mode does nothing here. In filter mode a row click
     * performs a click on the row's checkbox, so the whole row toggles like the box. If the row
     * has no checkbox, the click goes to the listener instead.
     */
    fun onItemClick(v: View, item: CallLogItem) {
        // indexOf returns -1 when the item is no longer in items, and that -1 is passed on
        // unchanged to the view model or listener.
        val position = items.indexOf(item)
        val viewId = v.id
        if (viewId == R.id.checkSelectItem) {
            // Only a CompoundButton has a checked state to read; any other view carrying this id
            // is ignored.
            if (v is CompoundButton) {
                val isChecked = v.isChecked
                viewModel.setItemSelected(item.id, isChecked)
                announceCheckedState(v.context, isChecked)
            }
        } else if (viewId == R.id.showDialog) {
            viewModel.generateItemMenuData(position, item, null)
        } else if (isFilterActive) {
            (v.findViewById<View>(R.id.checkSelectItem) as CompoundButton?)?.performClick()
                ?: notifyItemActionListener(v, position, item)
        } else if (!item.isSelectable) {
            notifyItemActionListener(v, position, item)
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun notifyItemActionListener(view: View, position: Int, item: CallLogItem) {
        itemActionListener?.onItemAction(view, position, item)
    }

    private fun announceCheckedState(context: Context, checked: Boolean) {
        // Returns before any string lookup, so nothing is announced unless a screen reader is on.
        if (!AccessibilityUtils.isScreenReaderOn(context)) {
            return
        }
        val string = context.getString(
            if (checked) R.string.zm_txt_checkbox_checked_179487 else R.string.zm_txt_checkbox_unchecked_179487
        )
        AccessibilityUtils.announce(context, string, true)
    }

    /**
     * Linear scan that skips header, notice and extra rows. It returns the first matching
     * CallLogItem, so for duplicate ids the earliest index wins, and it returns -1 when nothing
     * matches.
     */
    fun indexOfItem(id: String): Int {
        for ((index, item) in items.withIndex()) {
            if (item is CallLogItem && item.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * Both feature flags are read from PbxFeatureUtils on every access, not cached.
     */
    val isPbxFeatureEnabled: Boolean
        get() = PbxFeatureUtils.isPbxFeatureEnabled()
    val isPbxExtendedFeatureEnabled: Boolean
        get() = PbxFeatureUtils.isPbxExtendedFeatureEnabled()

    fun setCallId(l: Long) {
        callId = l
    }

    val isFilterActive: Boolean
        get() = viewModel.isFilterActive

    fun getCallId(): Long {
        return callId
    }

    fun isItemSelected(id: String): Boolean {
        return viewModel.isIdSelected(id)
    }

    fun setItemActionListener(itemActionListener: ItemActionListener?) {
        this.itemActionListener = itemActionListener
    }

    /**
     * Throws for a position outside items. Returns null when the row at that position is not a
     * CallLogItem, such as a group header or notice.
     */
    fun getItemAt(pos: Int): CallLogItem? {
        val o = items[pos]
        if (o is CallLogItem) {
            return o
        }
        return null
    }

    interface ItemActionListener {
        fun onItemAction(v: View, position: Int, item: CallLogItem)
    }
}

/*
 * Backs a quick-search contact list: updateData replaces the rows and the search filter, and
 * getView builds each row through PBXSearchViewHelper and records the row's jid. The owning view
 * reads those jids with getLoadedJids to refresh vCards, then empties them with clearLoadedJids.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import us.zoom.proguard.PBXSearchViewHelper
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.widget.listview.QuickSearchListView

class PBXMessageGroupDirectoryAdapter(private val mContext: Context) : QuickSearchListView.QuickSearchListDataAdapter() {

    /**
     * A non-empty filter also sets the boolean passed just before it to the row helper.
     */
    private var filter: String? = null
    private val data = mutableListOf<PBXMessageContact>()
    /**
     * Jids of rows built since the last clear, each held once, with the most recently shown last.
     */
    private val loadedJids = ArrayList<String>()

    override fun getItem(position: Int): PBXMessageContact? {
        // Out-of-range positions give null instead of throwing, and getView then returns an empty
        // View.
        return if (position < 0 || position >= data.size) {
            null
        } else data[position]
    }

    fun clearLoadedJids(){
        loadedJids.clear()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Only PBXMessageContact items have a sort key; anything else gives null.
     */
    override fun getItemSortKey(item: Any): String? {
        return if (item is PBXMessageContact) {
            item.sortKey
        } else null
    }

    fun getLoadedJids(): List<String> {
        return loadedJids
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) ?: return View(mContext)
        // Track the jids of shown contacts so their vCards can be refreshed
        loadedJids.remove(item.jid!!)
        // Each shown contact must have a non-null jid. Removing before adding keeps one entry per
        // jid and moves it to the end, e.g. [a, b] becomes [b, a] when a is shown again.
        loadedJids.add(item.jid!!)
        val contactItemView = PBXSearchViewHelper.getPBXSearchView(
            mContext,
            convertView,
            item,
            false,
            true,
            !StringUtils.isEmptyOrNull(filter),
            filter
        )
        return contactItemView
    }

    /**
     * A null list empties the adapter. Otherwise the elements are copied into the adapter's own
     * list, so later changes to the caller's list are not seen until the next call.
     */
    fun updateData(data: List<PBXMessageContact>?, filter: String?) {
        if (data == null) {
            this.data.clear()
        } else {
            this.data.clear()
            this.data.addAll(data)
        }
        this.filter = filter
        notifyDataSetChanged()
    }
}

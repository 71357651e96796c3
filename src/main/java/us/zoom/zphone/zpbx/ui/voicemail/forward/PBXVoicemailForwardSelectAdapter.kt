/*
 * Backs a quick-search list of voicemail-forward recipients. It holds the recipient list, a
 * search-mode flag and a filter string, and turns each recipient into a reusable select row. The
 * owning list view pushes data through setData and must call notifyDataSetChanged itself. getView
 * reads the search flag and filter on every bind, so changes to them appear only after the list
 * redraws.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.content.Context
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.SelectedRecipient
import us.zoom.uicommon.widget.listview.QuickSearchListView
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class PBXVoicemailForwardSelectAdapter(private val context: Context) : QuickSearchListView.QuickSearchListDataAdapter() {

    private var isSearchMode = false

    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private var data: List<SelectedRecipient> = ArrayList()

    private var filter = ""

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): SelectedRecipient? {
        // getOrNull returns null for an out-of-range position instead of throwing, and getView
        // then returns a blank View.
        return data.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getItemSortKey(item: Any?): String? {
        // The key comes from the recipient's buddy; any other item type, or null, gives a null
        // key.
        return (item as? SelectedRecipient)?.buddy()?.sortKey
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position) ?: return View(context)

        val view = getSelectView(item.buddy(), context, convertView, item.isSelected())

        val email = item.buddy().accountEmail
        // Items of type 4 also show the account e-mail
        if (item.type() == 4 &&
            email != null && email.isNotEmpty()) {
            view.showAccountEmail(email)
        }
        return view
    }

    fun isSearchMode(): Boolean {
        return isSearchMode
    }

    fun setSearchMode(searchMode: Boolean) {
        isSearchMode = searchMode
    }

    fun getFilter(): String {
        return filter
    }

    fun setFilter(filter: String) {
        this.filter = filter
    }

    fun getData(): List<SelectedRecipient> {
        return data
    }

    /**
     * Only stores the list and sends no change notice, so the caller must notify the adapter
     * afterwards.
     */
    fun setData(data: List<SelectedRecipient>) {
        this.data = data
    }

    private fun getSelectView(item: ZmBuddyMetaInfo, context: Context, convertView: View?, isItemSelected: Boolean): PBXVoicemailForwardSelectItemView {
        // convertView is reused only when it is already a select row; a blank View or any other
        // view gets a fresh row.
        val view = if (convertView !is PBXVoicemailForwardSelectItemView) {
            PBXVoicemailForwardSelectItemView(context)
        } else {
            convertView
        }
        view.bind(item, isSearchMode, filter, isItemSelected)
        return view
    }
}

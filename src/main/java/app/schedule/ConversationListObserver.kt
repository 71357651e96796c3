/*
 * Puts each new conversation list into the fragment's adapter, redraws it and refreshes the host
 * activity. It rebuilds the options menu only when the tab that is showing is the conversations
 * tab.
 */
package app.schedule

import androidx.lifecycle.Observer
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ZohoSalesIQ

class ConversationListObserver(private val fragment: ConversationFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The unchecked cast lets a null list through, and the whole list is replaced rather than
        // merged.
        fragment.chatAdapter.s0 = t as List<Nothing>?
        fragment.chatAdapter.notifyDataSetChanged()
        fragment.showProgressDialog()
        if (fragment.activity is SalesIQActivity) {
            (fragment.activity as SalesIQActivity).d0()
        }
        // Refresh the menu only while the conversations tab is shown.
        if (!fragment.skipMenuRefresh && fragment.activity != null && MobilistenUtil.e().isEmpty().not() && ZohoSalesIQ.Tab.Conversations === MobilistenUtil.e()[(fragment.activity as SalesIQActivity).j0.viewPager.currentItem]
        ) {
            // The condition has already checked that activity is not null, so the !! holds.
            fragment.activity!!.invalidateOptionsMenu()
        }
    }
}

/*
 * Wraps a QuickSearchListView that fills a vertical LinearLayout and drives it with a
 * PBXMessageGroupDirectoryAdapter. Every constructor calls initViews, so the lateinit fields are
 * set before any other method runs. Scrolling feeds vCard refreshes: the adapter collects the jids
 * of rows it builds, refreshVCards sends them to ZoomMessenger, and the collected jids are cleared
 * once scrolling settles. A footer "more" row can be added, and it removes itself when tapped.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.widget.listview.QuickSearchListView
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class PBXMessageGroupDirectoryListView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    private lateinit var adapter: PBXMessageGroupDirectoryAdapter
    private var emptyView: View? = null
    private var moreView: View? = null
    private lateinit var listView: QuickSearchListView

    fun hasItems(): Boolean {
        return adapter.getCount() > 0
    }

    /**
     * Does nothing if the more row was never inflated.
     */
    fun removeMoreView() {
        if (moreView == null) {
            return
        }
        listView.removeFooterView(moreView!!)
    }

    fun getItemAt(position: Int): Any? {
        return listView.getItemAtPosition(position)
    }

    fun updateData(zmBuddyMetaInfos: List<PBXMessageContact>, keyword: String?) {
        adapter.updateData(zmBuddyMetaInfos, keyword)
        // Quick search is on only when there is no keyword, e.g. null or "" turns it on and "an"
        // turns it off, so it is available only for the unfiltered list.
        listView.setQuickSearchEnabled(StringUtils.isEmptyOrNull(keyword))
    }

    private fun initViews() {
        orientation = VERTICAL
        listView = QuickSearchListView(context)
        addView(listView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        adapter = PBXMessageGroupDirectoryAdapter(context)
        listView.setmOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
                // While the list sits at the top with rows visible, vCards refresh on every scroll
                // callback, and the collected jids are not cleared.
                if (firstVisibleItem == 0) {
                    if (visibleItemCount > 0) {
                        refreshVCards()
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // When scrolling stops, the list refreshes first and then clears, so the next
                // scroll collects only rows built after this point. Clearing first would send an
                // empty list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    refreshVCards()
                    adapter.clearLoadedJids()
                }
            }
        })
        listView.setAdapter(adapter)
    }

    private fun refreshVCards() {
        val messageModule = MessengerModule.getInstance()
        val zoomMessenger: ZoomMessenger? = messageModule.getZoomMessenger()
        // Does nothing when no messenger is available; the collected jids stay until the next idle
        // clear.
        zoomMessenger?.refreshBuddyVCards(adapter.getLoadedJids())
    }

    fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    fun reset() {
        listView.reset()
    }

    fun addMoreView() {
        // Any existing footer, not only the more row, stops a second one from being added.
        if (listView.listView?.footerViewsCount ?: 0 > 0) {
            return
        }
        if (moreView == null) {
            // Inflated once and reused on later calls.
            moreView = View.inflate(context, R.layout.zm_search_view_more, null)
        }
        // Tapping the row removes it through onMoreClicked. The listener and background are set
        // again on each add.
        moreView!!.setOnClickListener { v -> onMoreClicked(this, v) }
        moreView!!.setBackgroundResource(R.drawable.zm_list_selector_background)
        listView.addFooterView(moreView!!)
    }

    val dataItemCount: Int
        get() = listView.dataItemCount

    fun getAdapter(): PBXMessageGroupDirectoryAdapter {
        return adapter
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        listView.setOnItemClickListener(listener)
    }

    companion object {
        private const val TAG = "PBXMessageGroupDirectoryListView"

        /**
         * Only removes the footer; the tapped view is not used.
         */
        private fun onMoreClicked(pbxMessageContactListView: PBXMessageGroupDirectoryListView, view: View?) {
            pbxMessageContactListView.removeMoreView()
        }
    }
}

/*
 * Shows a grid of GIF previews in the emoji panel, filled with trending results when the query is
 * empty and with search results otherwise. loadData asks the messenger for results and stores the
 * returned request id. Results come back through the listener, and only a response whose id
 * matches the stored one is applied, through setData, on the view's message queue.
 * updateStatusViews picks the loading, empty or grid view from that id and the adapter's item
 * count. The listener is added in onViewCreated and removed in onDestroyView, which also cancels
 * any pending debounced search.
 */
package us.zoom.zmsg.fragment.composebox.emoji.giphy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import java.util.Collections

import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabGiphyBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabGiphyLoginLayoutBinding
import us.zoom.zmsg.fragment.composebox.emoji.BaseEmojiFragment
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.GiphyPreviewView

class GiphyContentFragment : BaseEmojiFragment() {
    private var adapter: GiphyPreviewAdapter? = null
    private var binding: ZmEmojiPanelTabGiphyBinding? = null
    /**
     * A non-empty value means a request is in flight and its response is still wanted;
     * updateStatusViews shows the loading layout while it is set.
     */
    private var currentSearchReqId: String? = null
    private var loginLayoutBinding: ZmEmojiPanelTabGiphyLoginLayoutBinding? = null
    /**
     * Holds the pending debounced search so the next query change or onDestroyView can cancel it.
     */
    private var searchRunnable: Runnable? = null

    private val mZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        @SuppressLint("NotifyDataSetChanged")
        override fun Indicate_DownloadGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            url: String?,
            localPath: String?,
            sessionID: String?,
            giphyID: String?
        ) {
            super.Indicate_DownloadGIFFromGiphyResultIml(result, reqID, url, localPath, sessionID, giphyID)
            // When a GIF download finishes, only the matching adapter entry is refreshed; a null
            // giphyID or a missing adapter is ignored.
            val giphyPreviewAdapter = this@GiphyContentFragment.adapter
            if (giphyPreviewAdapter != null && giphyID != null) {
                giphyPreviewAdapter.updateGiphyInfo(giphyID)
            }
        }

        override fun Indicate_GetGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            giphyIds: List<String>?,
            msgStr: String?,
            sessionID: String?
        ) {
            super.Indicate_GetGIFFromGiphyResultIml(result, reqID, giphyIds, msgStr, sessionID)
            // Search results and trending results share one handler, so the request-id check
            // covers both.
            this@GiphyContentFragment.Indicate_GiphyResultIml(result, reqID, giphyIds, msgStr, sessionID)
        }

        override fun Indicate_GetHotGiphyInfoResult(
            result: Int,
            reqID: String?,
            giphyIds: List<String>?,
            msgStr: String?,
            sessionID: String?
        ) {
            super.Indicate_GetHotGiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
            this@GiphyContentFragment.Indicate_GiphyResultIml(result, reqID, giphyIds, msgStr, sessionID)
        }
    }

    private fun Indicate_GiphyResultIml(
        result: Int,
        reqID: String?,
        giphyIds: List<String>?,
        msgStr: String?,
        sessionID: String?
    ) {
        // Only handle the response of the latest request
        if (StringUtils.isEqual(currentSearchReqId, reqID)) {
            // Clearing the id before posting drops any later duplicate response with the same id,
            // and stops updateStatusViews from showing loading.
            currentSearchReqId = null
            // If the view is already gone, the post does not happen and the result is discarded,
            // although the id has already been cleared.
            view?.post {
                if (result == 0) {
                    val safeString = StringUtils.safeString(msgStr)
                    // A null id list is treated as empty, so the empty layout is shown.
                    setData(sessionID, safeString, giphyIds ?: Collections.emptyList())
                } else {
                    // On failure the current items are kept; the empty layout appears only if the
                    // adapter holds none.
                    updateStatusViews()
                }
            }
        }
    }

    private fun loadData() {
        // Without a messenger this returns silently and leaves the views as they are.
        val zoomMessenger = this.zmMessengerInst?.zoomMessenger ?: return
        if (StringUtils.isEmpty(query)) {
            // Cached trending ids are rendered directly with no request; clearing the id makes any
            // in-flight response be ignored.
            val hotGiphyIds = zoomMessenger.checkIfNeedUpdateHotGiphyInfo()
            if (hotGiphyIds != null && !hotGiphyIds.isEmpty()) {
                currentSearchReqId = null
                setData(sessionId, "", hotGiphyIds)
                return
            }
            // Otherwise up to GIPHY_MAX_COUNT trending GIFs are requested, and the stored id makes
            // the loading layout show.
            currentSearchReqId = zoomMessenger.getHotGiphyInfo(sessionId, GIPHY_MAX_COUNT)
            updateStatusViews()
            return
        }
        // loadData reads the query property, not the parameter passed to onSearchQueryChanged.
        currentSearchReqId = zoomMessenger.getGiphyInfoByStr(query, sessionId, GIPHY_MAX_COUNT)
        updateStatusViews()
    }

    private fun setData(sessionID: String?, giphyStr: String, giphyIds: List<String>) {
        val messengerInst = this.zmMessengerInst ?: return
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val items = ArrayList<GiphyPreviewView.GiphyPreviewItem>(giphyIds.size)
        for (id in giphyIds) {
            if (!TextUtils.isEmpty(id)) {
                // Blank ids and ids with no stored info are skipped, so 30 ids with 2 unknown give
                // 28 cells.
                val giphyInfo = zoomMessenger.getGiphyInfo(id) ?: continue
                val giphyPreviewItem = GiphyPreviewView.GiphyPreviewItem(messengerInst)
                giphyPreviewItem.setSessionId(sessionID)
                giphyPreviewItem.setGiphyStr(giphyStr)
                giphyPreviewItem.setGiphyInfo(giphyInfo)
                items.add(giphyPreviewItem)
            }
        }
        this.adapter?.setItems(items)
        updateStatusViews()
    }

    private fun updateStatusViews() {
        // The in-flight check comes first, so a pending request shows loading even when old items
        // exist.
        if (!StringUtils.isEmpty(currentSearchReqId)) {
            binding?.loadingLayout?.root?.visibility = View.VISIBLE
            binding?.emptyLayout?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else if (this.adapter?.itemCount == 0) {
            binding?.emptyLayout?.root?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
            binding?.loadingLayout?.root?.visibility = View.GONE
        } else {
            binding?.loadingLayout?.root?.visibility = View.GONE
            binding?.emptyLayout?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun onContentLayoutChanged(frameLayout: FrameLayout) {
        // The login layout exists only after onViewCreated; before that, nothing is added.
        val loginBinding = this.loginLayoutBinding ?: return
        val loginView = loginBinding.root
        frameLayout.addView(
            loginView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.RIGHT
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ZmEmojiPanelTabGiphyBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        // Removes the pending search while the view still exists, so loadData cannot run after the
        // binding is torn down.
        searchRunnable?.let { view?.removeCallbacks(it) }
        searchRunnable = null
        currentSearchReqId = null
        super.onDestroyView()
        this.zmMessengerInst?.messengerUIListenerMgr?.removeListener(mZoomMessengerUIListener)
    }

    override fun onSearchQueryChanged(query: String) {
        // Each keystroke cancels the previous runnable, so loadData runs only after 400 ms without
        // a further change.
        searchRunnable?.let { view?.removeCallbacks(it) }
        val runnable = Runnable { loadData() }
        // Debounce the search while the user is typing
        view?.postDelayed(runnable, 400L)
        searchRunnable = runnable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a messenger, no listener, adapter or login layout is created, and the status
        // views are never set.
        val messengerInst = this.zmMessengerInst ?: return
        messengerInst.messengerUIListenerMgr.addListener(mZoomMessengerUIListener)
        val giphyPreviewAdapter = GiphyPreviewAdapter(onClickCellListener)
        this.adapter = giphyPreviewAdapter
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = giphyPreviewAdapter
            val context = recyclerView.context
            // The column count comes from TabData, so it matches the other emoji tabs for this
            // context.
            recyclerView.layoutManager = StaggeredGridLayoutManager(
                TabData.getGridColumnCount(context),
                StaggeredGridLayoutManager.VERTICAL
            )
            recyclerView.addItemDecoration(GiphyPreviewAdapter.GiphyItemSpacingDecoration())
        }
        if (emojiPanelConfig.composeStyle) {
            EmojiViewCompact.setTopCenterGravity(
                binding?.loadingLayout?.root,
                binding?.emptyLayout?.root
            )
        }
        loginLayoutBinding = ZmEmojiPanelTabGiphyLoginLayoutBinding.inflate(LayoutInflater.from(view.context))
        // The first load runs at once, without the debounce used for query changes.
        loadData()
    }

    companion object {
        /**
         * Upper limit on GIFs requested per trending or search call.
         */
        private const val GIPHY_MAX_COUNT = 30
    }
}

/*
 * Shows the custom emoji grid in an emoji panel tab and searches it as the query changes. Query
 * changes and custom emoji update callbacks go through loadDateLater, which waits 400 ms before
 * loadLocalData runs. An empty query shows the full list, and one or two characters filter it
 * locally. Longer queries start a web search whose request id is stored in currentSearchReqId, and
 * the matching search callback fills the grid. setData puts two fixed cells at the front of every
 * list, and updateStatusViews chooses between the loading, empty and grid views.
 */
package us.zoom.zmsg.fragment.composebox.emoji.custom

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import c10.t_2
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiPanelAdapter
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabPlaceholderBinding
import us.zoom.zmsg.fragment.composebox.emoji.BaseEmojiFragment
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack

class CustomContentFragment : BaseEmojiFragment() {
    /**
     * Uses the main looper, so the delayed load runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending delayed load, so a newer request or view teardown can cancel it.
     */
    private var searchRunnable: Runnable? = null
    private var binding: ZmEmojiPanelTabPlaceholderBinding? = null
    private var adapter: EmojiPanelAdapter? = null
    /**
     * Holds the id of the web search in flight. While it is non-empty the loading view is shown,
     * and only a result with the same id is applied.
     */
    private var currentSearchReqId: String? = null

    /**
     * Added in onViewCreated and removed in onDestroyView. Update callbacks trigger a delayed
     * reload, and search results are checked against the current request.
     */
    private val privateStickerListener =
        object : PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
            override fun OnCustomEmojisUpdated() {
                super.OnCustomEmojisUpdated()
                loadDateLater()
            }

            override fun OnCustomEmojisUpdatedV2(reqId: String, result: Int, searchAfter: String?) {
                super.OnCustomEmojisUpdatedV2(reqId, result, searchAfter)
                loadDateLater()
            }

            override fun OnSearchCustomEmojis(
                reqId: String,
                result: Int,
                searchAfter: String?,
                list: IMProtos.StickerInfoList?
            ) {
                super.OnSearchCustomEmojis(reqId, result, searchAfter, list)
                onSearchCustomEmojisResult(reqId, result, list)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmEmojiPanelTabPlaceholderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancels the pending load and clears the request id before teardown, so no queued load
        // runs afterwards and any late search result fails the id check.
        searchRunnable?.run {
            mainHandler.removeCallbacks(this)
        }
        searchRunnable = null
        currentSearchReqId = null
        PrivateStickerUICallBack.getInstance().removeListener(privateStickerListener)
        super.onDestroyView()
    }

    override fun onSearchQueryChanged(query: String) {
        loadDateLater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = EmojiPanelAdapter(zmMessengerInst, onClickCellListener)
        this.adapter = adapter
        binding?.recyclerView?.let {
            it.adapter = adapter
            // Lays the grid out in 6 columns.
            it.layoutManager = EmojiViewCompact.CustomGridLayoutManager(
                it,
                it.context,
                6
            )
            val spacing = it.context.resources.getDimensionPixelSize(R.dimen.zm_margin_small)
            it.addItemDecoration(EmojiViewCompact.GridDividerDecoration(spacing))
            it.addItemDecoration(EmojiViewCompact.GridSpacingDecoration())
        }
        if (emojiPanelConfig.placeLayoutToTop) {
            EmojiViewCompact.setTopCenterGravity(
                binding?.loadingLayout?.root,
                binding?.emptyLayout?.root
            )
        }
        PrivateStickerUICallBack.getInstance().addListener(privateStickerListener)

        // Shows whatever the data source holds right away. Later updates come back through the
        // listener as delayed reloads.
        loadLocalData()

        zmMessengerInst?.emojiManager?.customEmojiDataSource?.init()
    }

    private fun loadDateLater() {
        // Each call cancels the pending load and schedules a new one. For example, three
        // keystrokes 100 ms apart give a single load 400 ms after the last one.
        searchRunnable?.run {
            mainHandler.removeCallbacks(this)
        }
        searchRunnable = null
        val runnable = Runnable { loadLocalData() }
        mainHandler.postDelayed(runnable, 400)
        searchRunnable = runnable
    }

    private fun loadLocalData() {
        // Clearing this first means a web search still in flight is ignored when it returns. Only
        // performWebSearch sets the id again.
        currentSearchReqId = null
        // Uses the whole list for an empty query. "ab" is matched locally, and "abc" or longer
        // goes to the web search.
        if (StringUtils.isEmptyOrNull(query)) {
            val list = zmMessengerInst?.emojiManager?.customEmojiDataSource?.emojiList.orEmpty()
            setData(list)
        } else if (query.length <= 2) {
            // local matching
            val list = zmMessengerInst?.emojiManager?.customEmojiDataSource?.emojiList.orEmpty().mapNotNull {
                val name = it.name
                // Compares the name lowercased with Locale.ROOT, and drops entries that have no
                // name.
                if (name != null && t_2.v(name.lowercase(Locale.ROOT), query, false)) {
                    it
                } else {
                    null
                }
            }
            setData(list)
        } else {
            performWebSearch(query)
        }
    }

    private fun onSearchCustomEmojisResult(
        reqId: String,
        result: Int,
        list: IMProtos.StickerInfoList?
    ) {
        // Ignores results from superseded requests. The post is skipped if the view is gone, and a
        // null list yields only the two fixed cells.
        if (StringUtils.isSameString(currentSearchReqId, reqId)) {
            currentSearchReqId = null
            view?.post {
                setData(TabData.buildStickerItems(list?.stickersList ?: Collections.emptyList()))
            }
        }
    }

    private fun performWebSearch(query: String) {
        val zmMessengerInst = zmMessengerInst ?: return
        // Returns without setting a request id when custom emoji is disabled, so the grid keeps
        // its previous contents.
        if (!zmMessengerInst.emojiSettings.isCustomEmojiEnable) {
            return
        }

        // Builds a single attribute of type 1 and asks for the first page of 30 results, which is
        // why searchAfter is empty.
        val searchAttr = ZMsgProtos.CustomEmojiSearchAttribute.newBuilder()
            .setType(1)
            .setValue(query)
            .build()

        val searchFilter = ZMsgProtos.CustomEmojiSearchFilter.newBuilder()
            .addSearchAtrributes(searchAttr)
            .setPageSize(30)
            .setSearchAfter("")
            .build()

        // The setting picks which manager sends the search. If that manager is null, reqId is
        // null.
        val reqId = if (zmMessengerInst.emojiSettings.isCustomEmojiMgrEnabled) {
            zmMessengerInst.customEmojiMgr?.searchCustomEmojiFromWeb(searchFilter)
        } else {
            zmMessengerInst.privateStickerMgr?.searchCustomEmojiFromWeb(searchFilter)
        }
        // A null id leaves the loading view off, so updateStatusViews shows the grid or the empty
        // view instead.
        currentSearchReqId = reqId?.let { StringUtils.safeString(it) }
        updateStatusViews()
    }

    private fun setData(list: List<EmojiData>) {
        // Copies the list so the caller's list is not changed. Add goes at index 0 and Manage at
        // index 1, so five emojis become seven cells.
        val data = LinkedList<EmojiData>(list)
        data.add(0, EmojiData().apply {
            tag = TabData.CustomEmojiCellType.Add.tag
        })
        data.add(1, EmojiData().apply {
            tag = TabData.CustomEmojiCellType.MANAGE.tag
        })
        adapter?.setData(data)
        updateStatusViews()
    }

    private fun updateStatusViews() {

        // Loading takes precedence over everything while a request id is set. After that, an empty
        // adapter shows the empty view, and otherwise the grid is shown.
        if (!StringUtils.isEmptyOrNull(currentSearchReqId)) {
            // show loading view
            binding?.loadingLayout?.root?.isVisible = true
            binding?.emptyLayout?.root?.isVisible = false
            binding?.recyclerView?.isVisible = false
        } else if (adapter?.itemCount == 0) {
            // show empty view
            binding?.emptyLayout?.root?.isVisible = true
            binding?.recyclerView?.isVisible = false

            binding?.loadingLayout?.root?.isVisible = false
        } else {
            // show recycler view
            binding?.loadingLayout?.root?.isVisible = false
            binding?.emptyLayout?.root?.isVisible = false
            binding?.recyclerView?.isVisible = true
        }
    }
}

/*
 * Shows one scrolling panel that mixes emoji, custom emoji and GIF results for the current search
 * query. onViewCreated sets up the adapter, registers three listeners and calls loadData, and each
 * query change runs loadData again after a 400 ms debounce. loadData fills the inner
 * EmojiPanelData at once where it can and stores request ids for GIF and custom emoji searches
 * whose results arrive later through listener callbacks, which apply a result only while its id
 * still matches the stored one. Every data change ends in getSections, which also switches the
 * loading, empty and list views through updateStatus. onDestroyView cancels the pending search and
 * removes the listeners.
 */
package us.zoom.zmsg.fragment.composebox.emoji.all

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.emoji.EmojiPackageManager
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.util.LinkedList
import us.zoom.proguard.BaseRowItem
import us.zoom.proguard.Emoji
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiPanelAdapter
import us.zoom.proguard.EmojiSelectListener
import us.zoom.proguard.PackageInstallCallback
import us.zoom.proguard.SkinToneHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabHandler
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabPlaceholderBinding
import us.zoom.zmsg.fragment.composebox.emoji.BaseEmojiFragment
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact
import us.zoom.zmsg.fragment.composebox.emoji.RowType
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.fragment.composebox.emoji.emoji.EmojiAdapter
import us.zoom.zmsg.fragment.composebox.emoji.giphy.GiphyPreviewAdapter
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack

class AllContentFragment : BaseEmojiFragment() {

    /**
     * Set in onCreateView; every view access uses safe calls, so code that runs before then does
     * nothing.
     */
    private var binding: ZmEmojiPanelTabPlaceholderBinding? = null
    private var adapter: EmojiPanelAdapter? = null
    private var callback: RowTypeCallback? = null
    private val data = EmojiPanelData()

    /**
     * Id of the GIF request in flight, or null when none is pending. Responses with any other id
     * are dropped, and a non-null value makes an empty panel show the loading view.
     */
    private var currentGiphySearchReqId: String? = null
    /**
     * Same role as currentGiphySearchReqId, for server-side custom emoji searches.
     */
    private var currentCustomEmojiSearchReqId: String? = null
    /**
     * The debounced loadData task posted on the fragment view, kept so that a newer query or
     * onDestroyView can cancel it.
     */
    private var searchRunnable: Runnable? = null
    private var skinHelper: SkinToneHelper? = null

    /**
     * Handles both search and trending GIF responses. A result is applied only when result is 0
     * and reqID matches the pending id. The id is cleared first so that updateStatus, run from
     * getSections, no longer treats the GIF section as loading. A null id list becomes empty.
     */
    private fun Indicate_GiphyInfoResult(
        result: Int,
        reqID: String?,
        giphyIds: List<String>?,
        msgStr: String?,
        sessionID: String?
    ) {
        if (result == 0 && StringUtils.isEqual(currentGiphySearchReqId, reqID)) {
            currentGiphySearchReqId = null
            data.setGiphyData(StringUtils.safeString(msgStr), giphyIds ?: emptyList())
            adapter?.setData(data.getSections())
        }
    }

    /**
     * Rebuilds the input of every enabled tab for the current query and publishes it. It returns
     * without changes if the messenger instance is unavailable.
     */
    private fun loadData() {
        val zmMessengerInst = getZmMessengerInst() ?: return
        val messenger = zmMessengerInst.zoomMessenger ?: return

        if (emojiPanelConfig.enabledTabs.contains(TabData.TabType.EMOJI)) {
            if (StringUtils.isEmpty(query)) {
                data.setEmojis(zmMessengerInst.emojiMgr.defaultGroup.emojis)
            } else {
                // With a query, every category except the three named ones is searched, collecting
                // emojis whose lowercased label contains the query. The query itself is compared
                // as given.
                val categories = zmMessengerInst.emojiMgr.emojiCategories.filter {
                    it.key != "Frequent" &&
                            it.key != "CustomEmoji" &&
                            it.key != "Animated"
                }
                data.setEmojis(LinkedList<EmojiData>().apply {
                    categories.forEach {
                        addAll(it.emojis.filter { emoji ->
                            emoji.label?.lowercase()
                                ?.contains(query) == true
                        })
                    }
                })
            }
        }

        if (emojiPanelConfig.enabledTabs.contains(TabData.TabType.GIPHY)) {
            if (StringUtils.isEmpty(query)) {
                // display trending gif
                val cachedHotGif = messenger.checkIfNeedUpdateHotGiphyInfo()
                if (!cachedHotGif.isNullOrEmpty()) {
                    currentGiphySearchReqId = null
                    data.setGiphyData("", cachedHotGif)
                } else {
                    data.setGiphyData("", emptyList())
                    currentGiphySearchReqId = messenger.getHotGiphyInfo(sessionId, GIPHY_MAX_COUNT)
                }
            } else {
                // display search
                data.setGiphyData("", emptyList())
                // A search clears the GIFs shown before and stores the request id, so old results
                // stay hidden until the matching response arrives.
                currentGiphySearchReqId = messenger.getGiphyInfoByStr(query, sessionId, GIPHY_MAX_COUNT)
            }
        }

        if (emojiPanelConfig.enabledTabs.contains(TabData.TabType.CUSTOM_EMOJI)) {
            // Empty query: no custom section. One or two characters, e.g. "ab": local label match.
            // Three or more, e.g. "abc": the section is cleared and a server search starts.
            if (query.isEmpty()) {
                data.setCustomEmojis(emptyList())
                currentCustomEmojiSearchReqId = null
            } else if (query.length <= 2) {
                // the query length is short, match with locally loaded custom emojis
                val emojis = zmMessengerInst.emojiMgr.customGroup.emojis.filter {
                    it.label?.lowercase()?.contains(query) == true
                }
                data.setCustomEmojis(emojis)
                currentCustomEmojiSearchReqId = null
            } else {
                data.setCustomEmojis(emptyList())
                searchCustomEmoji(query)
            }
        }

        // Publishing here shows emoji and local matches at once. If every section is empty but a
        // request id is set, updateStatus shows the loading view until a callback arrives.
        adapter?.setData(data.getSections())

    }

    private val mEmojiPackageInstallListener: PackageInstallCallback = object : PackageInstallCallback {
        override fun onPackageInstallStart() {}

        override fun onPackageInstallFinish() {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onDataChanged() {
            // Installing a package can change how the cells render, so the whole list is rebound.
            adapter?.notifyDataSetChanged()
        }
    }

    private val mZoomMessengerUIListener: SimpleZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {

            @SuppressLint("NotifyDataSetChanged")
            override fun Indicate_DownloadGIFFromGiphyResultIml(
                result: Int,
                reqID: String?,
                url: String?,
                localPath: String?,
                sessionID: String?,
                giphyID: String?
            ) {
                super.Indicate_DownloadGIFFromGiphyResultIml(
                    result,
                    reqID,
                    url,
                    localPath,
                    sessionID,
                    giphyID
                )
                // A finished GIF download only affects the GIF row, so nothing is done when that
                // row is absent (negative position).
                if (giphyID == null) {
                    return
                }
                val position = adapter?.getRowPosition(RowType.GIPHY) ?: return
                if (position < 0) {
                    return
                }
                // If the GIF row is off screen, the matching preview in the row item gets fresh
                // GIF info, and the row is marked changed so it rebinds when shown. The itemCount
                // check guards against a stale position.
                val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
                val target = layoutManager.findViewByPosition(position)
                if (target == null) {
                    // out of screen, recreate viewHolder when displayed in the future
                    val row = adapter?.findRowItem(RowType.GIPHY) as? GiphyRowAdapter.GiphyItem
                    val preview = row?.getGiphyPreviews()?.firstOrNull {
                        giphyID == it.getGiphyInfo()?.getId()
                    }
                    if (preview != null) {
                        preview.setGiphyInfo(getZmMessengerInst()?.zoomMessenger?.getGiphyInfo(giphyID))
                    }
                    if (position < adapter?.itemCount ?: return) {
                        adapter?.notifyItemChanged(position)
                    }
                } else {
                    // If the row is visible, the nested RecyclerView inside it is reached
                    // directly, and only that one GIF is updated in its preview adapter.
                    val giphyAdapter = target.findViewById<View>(R.id.recyclerView).let {
                        it as? RecyclerView
                    }?.adapter
                    if (giphyAdapter is GiphyPreviewAdapter) {
                        giphyAdapter.updateGiphyInfo(giphyID)
                    }
                }
            }

            override fun Indicate_GetGIFFromGiphyResultIml(
                result: Int,
                reqID: String?,
                giphyIds: List<String>?,
                msgStr: String?,
                sessionID: String?
            ) {
                super.Indicate_GetGIFFromGiphyResultIml(
                    result,
                    reqID,
                    giphyIds,
                    msgStr,
                    sessionID
                )
                // Search and trending responses share one handler; the stored request id decides
                // whether either is still current.
                Indicate_GiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
            }

            override fun Indicate_GetHotGiphyInfoResult(
                result: Int,
                reqID: String?,
                giphyIds: List<String>?,
                msgStr: String?,
                sessionID: String?
            ) {
                super.Indicate_GetHotGiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
                Indicate_GiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
            }
        }

    private val privateStickerListener: PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener =
        object : PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
            override fun OnSearchCustomEmojis(
                reqId: String,
                result: Int,
                searchAfter: String?,
                list: IMProtos.StickerInfoList?
            ) {
                super.OnSearchCustomEmojis(reqId, result, searchAfter, list)
                // Forwarded so that only the response to the latest custom emoji search is
                // applied.
                onSearchCustomEmojisResult(reqId, result, list)
            }
        }

    private val onLongClickListener = object : EmojiAdapter.OnEmojiLongClickListener {
        override fun onItemLongClick(view: View, item: EmojiData) {
            // A long press opens the skin tone picker anchored at the pressed cell; the chosen
            // tone comes back through the listener set in onViewCreated.
            skinHelper?.showSkinTones(view)
        }
    }

    /**
     * Follows the same rule as the GIF handler: result 0 and a matching id. The returned stickers
     * become panel items through TabData.buildStickerItems.
     */
    private fun onSearchCustomEmojisResult(reqId: String, result: Int, list: IMProtos.StickerInfoList?) {
        if (result == 0 && StringUtils.isEqual(currentCustomEmojiSearchReqId, reqId)) {
            currentCustomEmojiSearchReqId = null
            data.setCustomEmojis(TabData.buildStickerItems(list?.stickersList ?: emptyList()))
            adapter?.setData(data.getSections())
        }
    }

    /**
     * Returns without a request when custom emoji are disabled for this account.
     */
    private fun searchCustomEmoji(filter: String) {
        val instance = getZmMessengerInst()
        if (instance?.customEmojiSettings?.isCustomEmojiEnable() != true) {
            return
        }

        // One search attribute carries the filter text; the page is capped at
        // CUSTOM_EMOJI_MAX_COUNT and starts with an empty searchAfter.
        val searchAttribute = ZMsgProtos.CustomEmojiSearchAttribute.newBuilder()
            .setType(1)
            .setValue(filter)
            .build()

        val filterInfo = ZMsgProtos.CustomEmojiSearchFilter.newBuilder()
            .addSearchAtrributes(searchAttribute)
            .setPageSize(CUSTOM_EMOJI_MAX_COUNT)
            .setSearchAfter("")
            .build()

        // The isWebEnabled setting picks which manager sends the request. A null request id leaves
        // nothing pending, so no loading view is shown for it.
        val reqId = if (instance.customEmojiSettings?.isWebEnabled == true) {
            instance.customEmojiMgr?.searchCustomEmojiFromWeb(filterInfo)
        } else {
            instance.privateStickerMgr?.searchCustomEmojiFromWeb(filterInfo)
        }
        currentCustomEmojiSearchReqId = reqId?.let(StringUtils::safeString)
    }

    /**
     * Three states: any section present shows the list; none but a request pending shows loading;
     * none and nothing pending shows the empty view. Example: a query with no emoji matches while
     * a GIF search is pending gives a count of 0 and a non-null GIF id, so loading is shown.
     */
    private fun updateStatus(dataCount: Int) {
        if (dataCount != 0) {
            binding?.loadingLayout?.root?.visibility = View.GONE
            binding?.emptyLayout?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else if (currentCustomEmojiSearchReqId != null || currentGiphySearchReqId != null) {
            binding?.loadingLayout?.root?.visibility = View.VISIBLE
            binding?.emptyLayout?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.loadingLayout?.root?.visibility = View.GONE
            binding?.emptyLayout?.root?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Holds the input for each section; getSections turns it into row items again on every call.
     */
    inner class EmojiPanelData {
        private val emojis = LinkedList<EmojiData>()
        /**
         * Starts with no GIF ids, so the GIF section is absent until setGiphyData gets a non-empty
         * list.
         */
        private var giphyData = TabData.GiphyData(
            sessionId = StringUtils.safeString(sessionId),
            giphyStr = "",
            emptyList<String>()
        )
        private val customEmojis = LinkedList<EmojiData>()

        /**
         * Caps the ids at GIPHY_MAX_COUNT: a list of 20 keeps its first 8.
         */
        fun setGiphyData(giphyStr: String, list: List<String>) {
            giphyData = TabData.GiphyData(
                sessionId = StringUtils.safeString(sessionId),
                giphyStr = giphyStr,
                giphyIds = if (list.size > GIPHY_MAX_COUNT) list.subList(0, GIPHY_MAX_COUNT) else list
            )
        }

        /**
         * Copies the elements into this object's own list, replacing the previous content.
         */
        fun setEmojis(list: List<EmojiData>) {
            emojis.clear()
            emojis.addAll(list)
        }

        fun setCustomEmojis(list: List<EmojiData>) {
            customEmojis.clear()
            customEmojis.addAll(list)
        }

        /**
         * Returns null when empty so listOfNotNull drops the row. It caps at
         * CUSTOM_EMOJI_MAX_COUNT, and the title is null once the fragment has no context.
         */
        fun buildCustomEmojiSection(): CustomEmojiRowAdapter.CustomEmojiItem? {
            if (customEmojis.isEmpty()) {
                return null
            }
            return CustomEmojiRowAdapter.CustomEmojiItem(
                if (customEmojis.size > CUSTOM_EMOJI_MAX_COUNT) {
                    customEmojis.subList(0, CUSTOM_EMOJI_MAX_COUNT)
                } else {
                    customEmojis
                },
                context?.getString(R.string.zm_custom_emoji_506846)
            )
        }

        /**
         * Without a query, the whole default group is shown under the frequently used title. With
         * one, matches are capped: 30 matches show 12.
         */
        private fun buildEmojiSection(): EmojiRowAdapter.EmojiItem? {
            if (emojis.isEmpty()) {
                return null
            }
            val hasQuery = !StringUtils.isEmpty(query)
            return EmojiRowAdapter.EmojiItem(
                if (hasQuery && emojis.size > COMMON_EMOJI_MAX_COUNT) {
                    emojis.subList(0, COMMON_EMOJI_MAX_COUNT)
                } else {
                    emojis
                },
                context?.getString(if (hasQuery) R.string.zm_im_emojis_1136640 else R.string.zm_im_frequently_used_emojis_1136640)
            )
        }

        /**
         * Null when the messenger is unavailable or no preview could be built; the title depends
         * on whether the previews are trending or search results.
         */
        fun buildGiphySection(): GiphyRowAdapter.GiphyItem? {
            val instance = getZmMessengerInst() ?: return null
            val items = TabData.buildGiphyPreviews(instance, giphyData)
            if (items.isEmpty()) {
                return null
            }
            return GiphyRowAdapter.GiphyItem(
                items,
                context?.getString(if (StringUtils.isEmpty(query)) R.string.zm_im_trending_gifs_1136640 else R.string.zm_im_emoji_panel_giphy_label_1136640),
            )
        }

        /**
         * Rows come in the order emoji, custom emoji, GIF. Each call also refreshes the
         * placeholder views through updateStatus.
         */
        fun getSections(): List<BaseRowItem<*>> {
            val result = listOfNotNull(buildEmojiSection(), buildCustomEmojiSection(), buildGiphySection())
            updateStatus(result.size)
            return result
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for the other methods; the view is not attached to the container here.
        val binding = ZmEmojiPanelTabPlaceholderBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the pending debounced load while the view can still be reached, then removes the
        // three listeners added in onViewCreated.
        searchRunnable?.let { view?.removeCallbacks(it) }
        searchRunnable = null
        currentGiphySearchReqId = null
        super.onDestroyView()
        PrivateStickerUICallBack.getInstance().removeListener(privateStickerListener)
        getZmMessengerInst()?.messengerUIListenerMgr?.removeListener(mZoomMessengerUIListener)
        EmojiPackageManager.removePackageInstallListener(mEmojiPackageInstallListener)
    }

    /**
     * Each change cancels the previous task and posts a new one 400 ms later, so typing "c", "ca",
     * "cat" within that time runs loadData once. loadData reads the fragment's query property, not
     * this parameter.
     */
    override fun onSearchQueryChanged(query: String) {
        searchRunnable?.let { view?.removeCallbacks(it) }
        val runnable = Runnable {
            loadData()
        }
        searchRunnable = runnable
        view?.postDelayed(runnable, 400)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a messenger instance, no adapter, listeners or data are set up.
        val instance = getZmMessengerInst() ?: return

        // init emoji panel adapter
        skinHelper = SkinToneHelper().apply {
            attach(binding?.recyclerView)
            setEmojiSelectListener(object : EmojiSelectListener {
                override fun onEmojiItemSelected(emoji: Emoji?) {}
                override fun onEmojiSelected(emoji: EmojiData?) {
                    if (emoji != null) {
                        onClickCellListener?.onEmojiClick(emoji)
                    }
                }
            })
        }

        // The search action of a row passes its row type to the callback, and rows read the
        // current query through getSearchText.
        val adapter = EmojiPanelAdapter(instance).apply {
            setOnClickCellListener(this@AllContentFragment.onClickCellListener)
            setOnLongClickListener(this@AllContentFragment.onLongClickListener)
            setTabHandler(object : TabHandler {
                override fun onSearchClicked(rowType: RowType) {
                    callback?.onRowTypeSelected(rowType)
                }

                override fun getSearchText(): String {
                    return this@AllContentFragment.query
                }
            })
        }.also { this.adapter = it }

        // The list container itself takes no focus, clicks or accessibility role; input goes to
        // the rows inside it.
        binding?.recyclerView?.apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(context)
            isFocusable = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // init UI listener and notify it to display
        if (emojiPanelConfig.isCompactLayout()) {
            EmojiViewCompact.setTopCenterGravity(
                binding?.loadingLayout?.root,
                binding?.emptyLayout?.root
            )
        }
        // Listeners are registered before loadData so that responses to the requests it starts are
        // caught.
        instance.messengerUIListenerMgr.addListener(mZoomMessengerUIListener)
        PrivateStickerUICallBack.getInstance().addListener(privateStickerListener)
        EmojiPackageManager.addPackageInstallListener(mEmojiPackageInstallListener)

        loadData()
    }

    /**
     * The callback receives the row type when a row's search action is clicked.
     */
    fun setCallback(callback: RowTypeCallback) {
        this.callback = callback
    }

    interface RowTypeCallback {
        fun onRowTypeSelected(rowType: RowType)
    }

    companion object {
        /**
         * Upper bounds on the items shown per section: emoji search results, custom emoji and GIF
         * previews.
         */
        private const val COMMON_EMOJI_MAX_COUNT = 12
        private const val CUSTOM_EMOJI_MAX_COUNT = 12
        private const val GIPHY_MAX_COUNT = 8
    }
}

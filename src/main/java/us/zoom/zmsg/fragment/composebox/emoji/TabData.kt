/*
 * Static helpers for an emoji panel turn sticker and GIF data from the messenger into display
 * items, pick a grid column count by device type, and decide which tabs appear and with which icon
 * and title. getAvailableTabs builds an ordered tab list from messenger switches, caller flags and
 * an optional allow set. getTabIconRes and getTabTitleRes then map each TabType to a drawable and
 * a string. The nested data classes carry the panel configuration and the input for GIF previews.
 * No instance state is held, and the companion functions keep nothing between calls.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.content.Context
import android.text.TextUtils
import com.belrozo.videobox.ptapp.IMProtos
import java.util.Collections
import java.util.LinkedList
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.EmojiData
import us.zoom.proguard.MessengerInstance
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.GiphyPreviewView

class TabData {

    companion object {
        /**
         * getGridColumnCount chooses between these two counts according to whether the device is a
         * tablet.
         */
        private const val COLUMN_COUNT_PHONE = 2
        private const val COLUMN_COUNT_TABLET = 3
        const val MAX_RECENT_COUNT = 6
        const val PAGE_SIZE = 15
        const val DELAY_MS = 400L
        const val ARG_KEY = "key"

        /**
         * 将自定义 Emoji 数据转换为 EmojiData 列表
         */
        @JvmStatic
        fun buildStickerItems(list: List<IMProtos.StickerInfo>): List<EmojiData> {
            val beanList = LinkedList<EmojiData>()
            // Entries whose emoji name is null or empty are skipped, so the result can be shorter
            // than the input; the remaining entries keep their input order.
            list.forEach { serverValue ->
                val filename = serverValue.getEmojiName()?.let {
                    it.ifEmpty { null } ?: return@forEach
                } ?: return@forEach

                beanList.add(
                        EmojiData().apply {
                            setCategory("CustomEmoji")
                            // The key joins the name and the file id. For example, name smile with
                            // file id f1 gives key smile:f1 and short name :smile:, so two entries
                            // that share a name but not a file id still get distinct keys.
                            setKey("$filename:${serverValue.getFileId()}")
                            setName(filename)
                            setDisplayText(filename)
                            setShortName(":$filename:")
                            setFileId(serverValue.getFileId())
                        }
                )
            }
            return beanList
        }

        /**
         * 将 GIF 数据转换为预览项列表
         */
        @JvmStatic
        fun buildGiphyPreviews(
            zmMessengerInst: MessengerInstance,
            giphyData: GiphyData
        ): List<GiphyPreviewView.GiphyPreviewItem> {
            // Without a messenger no GIF info can be looked up, so an empty list is returned
            // instead of partial items.
            val zoomMessenger = zmMessengerInst.zoomMessenger ?: return Collections.emptyList()
            return ArrayList<GiphyPreviewView.GiphyPreviewItem>(giphyData.data.size).apply {
                // Ids that are empty, or that have no GIF info in the messenger, are dropped.
                // Every kept item carries the same session id and giphy string from giphyData.
                giphyData.data.forEach { fid ->
                    if (TextUtils.isEmpty(fid)) return@forEach

                    val gif = zoomMessenger.getGiphyInfo(fid) ?: return@forEach

                    val item = GiphyPreviewView.GiphyPreviewItem(zmMessengerInst).apply {
                        setSessionId(giphyData.sessionID)
                        setGiphyStr(giphyData.giphyStr)
                        setGiphyInfo(gif)
                    }
                    add(item)
                }
            }
        }

        /**
         * 根据设备是否为平板返回网格列数
         */
        @JvmStatic
        fun getGridColumnCount(context: Context): Int {
            return if (ZmDeviceUtils.isTabletNew(context)) {
                COLUMN_COUNT_TABLET
            } else {
                COLUMN_COUNT_PHONE
            }
        }

        /**
         * 判断是否为 E2E 加密会话
         */
        @JvmStatic
        fun isE2ESession(
            zmMessengerInst: MessengerInstance,
            sessionID: String
        ): Boolean {
            // Both conditions must hold: the chat must report E2E and the messenger's session type
            // must equal 2. A missing messenger yields false.
            if (!zmMessengerInst.isE2EChat(sessionID)) return false
            val messenger = zmMessengerInst.zoomMessenger ?: return false
            return messenger.getE2ESessionType(sessionID) == 2
        }

        /**
         * 获取指定 Tab 的图标资源
         */
        @JvmStatic
        fun getTabIconRes(tabType: TabType): Int {
            // This when is exhaustive over TabType, so adding an enum constant stops compilation
            // here until that constant gets an icon.
            return when (tabType) {
                TabType.ALL -> R.drawable.ic_im_icon_clock
                TabType.EMOJI -> R.drawable.ic_im_icon_emoji
                TabType.GIPHY -> R.drawable.ic_im_icon_gif
                TabType.CUSTOM_EMOJI -> R.drawable.ic_im_icon_custom_emoji
                TabType.STICKER -> R.drawable.ic_im_icon_sticker
            }
        }

        /**
         * 获取可用的 Tab 列表
         */
        @JvmStatic
        fun getAvailableTabs(
            zmMessengerInst: MessengerInstance,
            allTabEnable: Boolean,
            giphyTabEnable: Boolean,
            stickerTabEnable: Boolean,
            customEmojiEnable: Boolean,
            allowedTabs: Set<TabType>? = null
        ): List<TabType> {
            // Tabs are added in the fixed order ALL, EMOJI, STICKER, GIPHY, CUSTOM_EMOJI, which
            // differs from the enum's declaration order. Giphy needs both the messenger switch and
            // giphyTabEnable. Custom emoji also depends on the messenger's emoji switch, so
            // turning emoji off hides both tabs. For example, allowedTabs of {GIPHY} with GIF
            // enabled everywhere gives [GIPHY].
            return ArrayList<TabType>(5).apply {
                val enableEmoji = zmMessengerInst.isChatEmojiEnabled
                val enableGiphy = zmMessengerInst.isEnableGiphy

                if (allTabEnable && isTabAllowed(allowedTabs, TabType.ALL)) {
                    add(TabType.ALL)
                }
                if (enableEmoji && isTabAllowed(allowedTabs, TabType.EMOJI)) {
                    add(TabType.EMOJI)
                }
                if (stickerTabEnable && isTabAllowed(allowedTabs, TabType.STICKER)) {
                    add(TabType.STICKER)
                }
                if (enableGiphy && giphyTabEnable && isTabAllowed(allowedTabs, TabType.GIPHY)) {
                    add(TabType.GIPHY)
                }
                if (enableEmoji && customEmojiEnable && isTabAllowed(allowedTabs, TabType.CUSTOM_EMOJI)) {
                    add(TabType.CUSTOM_EMOJI)
                }
            }
        }

        /**
         * A null set means no restriction, while an empty set rejects every tab and so leaves the
         * tab list empty.
         */
        private fun isTabAllowed(allowedTabs: Set<TabType>?, tabType: TabType): Boolean {
            return allowedTabs == null || allowedTabs.contains(tabType)
        }


        /**
         * 获取指定 Tab 的标题资源
         */
        @JvmStatic
        fun getTabTitleRes(tabType: TabType): Int {
            // Like the icon lookup, this when must cover every TabType.
            return when (tabType) {
                TabType.ALL -> R.string.zm_im_emoji_panel_filter_all_1136640
                TabType.EMOJI -> R.string.zm_im_emoji_panel_filter_emoji_1136640
                TabType.GIPHY -> R.string.zm_im_emoji_panel_filter_giphy_1136640
                TabType.CUSTOM_EMOJI -> R.string.zm_im_emoji_panel_filter_custom_emoji_1136640
                TabType.STICKER -> R.string.zm_im_emoji_panel_sticker_label_1136640
            }
        }
    }

    /**
     * tabs defaults to an empty list, so a default-built config shows no tabs.
     */
    data class EmojiPanelConfig(
        /**
         * 当前可用的Tab列表
         */
        val tabs: List<TabType> = LinkedList(),

        /**
         * 是否为 compose 样式
         */
        val composeStyle: Boolean = false
    )

    /**
     * 用于 Giphy 预览的数据载体
     */
    data class GiphyData(
        val sessionID: String,
        val giphyStr: String,
        val data: List<String>,
    )

    // Tab 类型枚举
    enum class TabType {
        ALL,
        EMOJI,
        GIPHY,
        CUSTOM_EMOJI,
        STICKER
    }

    /**
     * tag holds the lowercase string for each cell kind.
     */
    enum class CustomEmojiCellType(val tag: String) {
        Add("add"),
        MANAGE("manage")
    }

}

/*
 * Moves the messenger's sidebar tab layout between SidebarTabItem lists and the IMProtos sidebar
 * option. Writes go through saveTabs, which maps each item key to its enum name and sends one
 * SidebarItemInfoList. Reads map names back to keys: getRemoteTabs returns them directly, and
 * syncSidebarWithRemoteSide pushes them to collectors of tabs. The default layout comes from the
 * SidebarNames categories, and resetToDefault just saves it. Each call looks up the messenger
 * again, so a missing messenger gives false or null instead of an exception.
 */
package us.zoom.zimmsg.teamchat.tab.repository

import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.LogSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.SidebarNames
import us.zoom.proguard.SidebarTabItem
import us.zoom.proguard.TabBarConfig
import us.zoom.proguard.TagLogger
import us.zoom.zimmsg.teamchat.tabreorder.model.CustomizeTabItem.PinType
import java.util.concurrent.atomic.AtomicLong

class MMCLTabsAcquisitionRepository(
    private val coroutineScope: CoroutineScope,
    private val mLogger: LogSink = TagLogger(TAG),
) : TabBarConfig {

    companion object {
        private const val TAG = "MMCLTabsAcquisitionRepository"

        /**
         * Maps a pin type to the category key that getDefaultTabs also reads; any value other than
         * PINNED or UNPINNED gives null.
         */
        fun getCategoryKey(itemPinType: Int): String? {
            return when (itemPinType) {
                PinType.PINNED    -> "tabBar"
                PinType.UNPINNED  -> "moreCategory"
                else              -> null
            }
        }
    }

    /**
     * There is no replay or buffer, so emit suspends until the current collectors take the value,
     * and a collector that subscribes later misses earlier lists.
     */
    private val mutableTabs: MutableSharedFlow<List<SidebarTabItem>?> =
        MutableSharedFlow(replay = 0)

    override val tabs: SharedFlow<List<SidebarTabItem>?> = mutableTabs

    override fun saveTabs(tabsInfo: List<SidebarTabItem>): Boolean {
        // An empty list is refused, so saveTabs never sends an empty layout; items whose key has
        // no non-blank enum name are dropped from the request without notice.
        if (tabsInfo.isEmpty()) return false
        val handler = MessengerProvider.getMessenger() ?: return false
        return handler.setSidebarOption(
            IMProtos.SidebarItemInfoList.newBuilder()
                .addAllItemList(tabsInfo.mapNotNull {
                    SidebarNames.getEnumName(it.key)?.takeIf(String::isNotBlank)
                        ?.let { name ->
                            IMProtos.SidebarItemInfo.newBuilder()
                                .setName(name)
                                .setIndex(it.index)
                                .setPinType(it.pinType)
                                .build()
                        }
                })
                .build()
        )
    }

    override fun getDefaultTabs(): List<SidebarTabItem> {
        // Indices run across both categories: with 3 tabBar and 2 moreCategory keys, tabBar gets
        // 0..2 and moreCategory gets 3..4, but the returned list puts the moreCategory items
        // first. The !! throws when the defaults have no tabBar entry.
        val idx = AtomicLong(0)
        val defaultCategories = SidebarNames.getDefaultCategories()
        val tabBar = defaultCategories["tabBar"]?.map {
            SidebarTabItem(it, idx.getAndIncrement(), PinType.PINNED)
        }!!
        val moreCategory = defaultCategories["moreCategory"]?.map {
            SidebarTabItem(it, idx.getAndIncrement(), PinType.UNPINNED)
        }
        return (moreCategory ?: emptyList()) + tabBar
    }

    /**
     * get all the tab key list
     */
    override fun getTabKeys(): List<String> {
        return SidebarNames.getAllKeys().toList()
    }

    override fun syncSidebarWithRemoteSide() {
        coroutineScope.launch {
            // Emits null when there is no messenger or no sidebar option; unlike getRemoteTabs,
            // names without a key are dropped without logging.
            mutableTabs.emit(MessengerProvider.getMessenger()
                ?.getSidebarOption(false)
                ?.itemListList
                ?.mapNotNull {
                    SidebarNames.getKeyForName(it.name)
                        .takeUnless { c -> c.isNullOrBlank() }
                        ?.let { key ->
                            SidebarTabItem(key, it.index.toLong(), it.pinType)
                        }
                }
            )
        }
    }

    override fun getRemoteTabs(): List<SidebarTabItem>? {
        return MessengerProvider.getMessenger()
            ?.getSidebarOption()
            ?.itemListList
            ?.mapNotNull {
                SidebarNames.getKeyForName(it.name)
                    .takeUnless { c -> c.isNullOrBlank() }
                    ?.let { key ->
                        SidebarTabItem(key, it.index.toLong(), it.pinType)
                    } ?: kotlin.run {
                    mLogger.log("cannot look up the ${it.name} name in android enum")
                    null
                }
            }
    }

    override fun resetToDefault(): Boolean {
        return saveTabs(getDefaultTabs()).also {
            Logger4.log(TAG, "[resetToDefault] update custom tab list result=$it")
        }
    }
}

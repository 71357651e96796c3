package com.belrozo.videobox

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import us.zoom.uicommon.activity.ZMActivity as BaseActivity
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import kotlinx.coroutines.launch
import us.zoom.android.navigation.PackedNavId
import us.zoom.android.navigation.ZmNavigationSupervisor
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.NavigationLogTag as NavigationLog
import us.zoom.proguard.log
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.videomeetings.R

/**
 * 管理员排序配置相关的逻辑都抽出来放到这里
 */
class ZmNavigationBarAdminOrderConfigure {
    // 检查管理员是否配置排序，默认为true
    private val checkAdminOrderOptions: Boolean = true

    companion object {
        /**
         * Used as Home's server priority when the dynamic tab list has no "Home" entry.
         */
        const val DEFAULT_PRIORITY = 0
        private const val TAG = "ZmNavigationBarAdminOrderConfigure"
        /**
         * Bit mask for the lowest bit of settingInfo.options, which marks the admin order as
         * enabled.
         */
        private const val ONE_VALUE = 1L

        /**
         * Server-side name of the Home tab. applyTabOrder measures every other priority against
         * this tab.
         */
        private const val HOME_TAB_ID = "Home"

        // 服务器tab名和客户端tab ID的映射
        private val TAB_NAME_TO_ID = mapOf(
            "Home" to "home",
            "aicw" to "aicw",
            "Team Chat" to "teamchat",
            "Phone" to "phone",
            "SMS" to "sms",
            "Contact center" to "cci",
            "ZoomIQ" to "zra",
            "Scheduler" to "scheduler",
            "Workspace" to "workspaces",
            "wfm" to "wfm",
            "Clinical Note" to "CLINICAL_NOTES",
            "Drive" to "hub",
            "Docs" to "docs",
            "sheet" to "sheet",
            "present" to "present",
            "Whiteboard" to "whiteboard",
            "Clips" to "clips",
            "Tasks" to "tasks",
            "Notes" to "notes",
            "Meetings" to "calendar",
            "Email" to "mail",
            "Apps" to "apps",
            "Contacts" to "contacts",
            "Fax" to "Fax",
            "Events" to "events",
            "paper" to "paper",
        )
    }

    /**
     * 是否强制启用管理员排序
     */
    fun isForceEnabled(): Boolean {
        // Force-enable counts only when the full configuration check passes. The proto is then
        // parsed a second time here to read forceEnable.
        if (!isAdminOrderConfigured()) {
            return false
        }
        val settingInfoProto = ZmPTApp.getInstance().commonApp.clientTabSettingInfoProto
            ?: return false
        val settingInfo = PTAppProtos.ClientTabSettingInfoProto.parseFrom(settingInfoProto)
        return settingInfo.forceEnable
    }

    /**
     * 检查管理员是否配置了tab排序
     */
    fun isAdminOrderConfigured(): Boolean {
        // The sign service may be missing. In that case loginApp is null and the account is
        // treated as not a cap account.
        val loginApp = ServiceLocator.getInstance().getService(
            IZmSignService::class.java
        )?.loginApp
        val isCapAccount = loginApp?.isCapAccount() == true
        val isFLWEnabled = FlwHelper.isFlwEnabled()
        val isPhoneOnlyUx = RestrictionChecker.isPhoneOnlyUx()
        val settingInfoProto = ZmPTApp.getInstance().commonApp.clientTabSettingInfoProto
        NavigationLog.log("[AdminOrder][Check] settingInfoProto=${settingInfoProto?.size ?: 0} bytes, isCapAccount=$isCapAccount, isFLWEnabled=$isFLWEnabled, isPhoneOnlyUx=$isPhoneOnlyUx")
        // Any one of these conditions disables admin ordering before the proto is parsed.
        if (settingInfoProto == null || isCapAccount || isFLWEnabled || isPhoneOnlyUx) {
            NavigationLog.log("[AdminOrder][Check] configured=false by account/state/proto conditions")
            return false
        }

        val settingInfo = PTAppProtos.ClientTabSettingInfoProto.parseFrom(settingInfoProto)
        // Requires options to be positive and its low bit set. For example, options=3 is enabled,
        // while options=2 or any negative value is not.
        val isEnabled = settingInfo.options > 0 && (settingInfo.options and ONE_VALUE) != 0L
        NavigationLog.log("[AdminOrder][Check] options=${settingInfo.options.toULong().toString(2)} enabled=$isEnabled dynamicTabs=${settingInfo.dynamicTabCount}")
        // An empty dynamic tab list disables ordering even when the options bit is set.
        if (settingInfo.dynamicTabList.isEmpty()) {
            NavigationLog.log("[AdminOrder][Check] skip because dynamicTabList is empty")
            return false
        }
        // When checkAdminOrderOptions is false, the options bit is ignored and a non-empty tab
        // list is enough.
        if (!checkAdminOrderOptions) {
            NavigationLog.log("[AdminOrder][Check] configured=true because checkAdminOrderOptions=false")
            return true
        }

        if (isEnabled) {
            NavigationLog.log("[AdminOrder][Check] configured=true by options flag")
            return true
        }
        NavigationLog.log("[AdminOrder][Check] configured=false because options flag disabled")
        NavigationLog.log("[AdminOrder][Check] configured=false by account/state/proto conditions")
        return false
    }

    /**
     * 应用管理员配置的tab排序（如果需要）
     */
    fun applyAdminOrderedTabsIfNeeded(activity: BaseActivity, userForceReset: Boolean, supervisor: ZmNavigationSupervisor, originalSettingInfo: PTAppProtos.ClientTabSettingInfoProto? = null) {
        NavigationLog.log("[AdminOrder][Entry] applyAdminOrderedTabsIfNeeded called, userForceReset=$userForceReset supervisor=${supervisor.hashCode()}")
        // The work runs in the activity's lifecycle scope. withStarted suspends until the
        // lifecycle reaches STARTED, so tabs are reordered and the toast is shown only while the
        // activity is at least started.
        activity.lifecycleScope.launch {
            activity.lifecycle.withStarted {
                // Configuration is checked again inside the started block, because account and
                // proto state may have changed while waiting.
                if (isAdminOrderConfigured()) {
                    val settingInfoProto = ZmPTApp.getInstance().commonApp.clientTabSettingInfoProto
                    // The stored proto must still exist even when a caller supplied
                    // originalSettingInfo.
                    if (settingInfoProto == null) {
                        NavigationLog.log("applyAdminOrderedTabsIfNeeded: settingInfo is null")
                        return@withStarted
                    }
                    // A caller-supplied settingInfo takes precedence over the stored proto for
                    // every decision below.
                    val info = originalSettingInfo ?: PTAppProtos.ClientTabSettingInfoProto.parseFrom(settingInfoProto)
                    val forceEnable = info.forceEnable
                    val settingVersion = info.settingVersion
                    val dynamicTabs = info.dynamicTabCount
                    NavigationLog.log(
                        "[AdminOrder][Entry] parsed settingInfo forceEnable=$forceEnable settingVersion=$settingVersion dynamicTabs=$dynamicTabs"
                    )

                    // The order is applied when the admin forces it or the user asks for a reset.
                    // Any failure is caught and logged inside applyTabOrder.
                    if (forceEnable || userForceReset) {
                        NavigationLog.log("[AdminOrder][Entry] proceed applyAdminOrder")
                        applyTabOrder(supervisor, info)
                    } else {
                        NavigationLog.log("[AdminOrder][Entry] skip applyAdminOrder because both force flags are false")
                    }

                    // The overwrite is reported only for forced orders, whether or not the user
                    // also requested a reset.
                    if (forceEnable) {
                        NavigationLog.log("[AdminOrder][Entry] reportAdminTabOrderOverwrite")
                        ZmPTApp.getInstance().commonApp.reportAdminTabOrderOverwrite(
                            info.settingVersion,
                            info.settingObjectId
                        )
                    }

                    // The toast is shown only for an admin-forced order that the user did not
                    // request, and only while the activity is still alive.
                    if (!forceEnable || userForceReset || activity.isFinishing || activity.isDestroyed) {
                        return@withStarted
                    }

                    ZMPrismToast.make(
                        activity,
                        R.string.zm_toast_nav_bar_force_admin_order_1224058
                    ).show()
                } else {
                    NavigationLog.log("[AdminOrder][Entry] admin order is not configured")
                }
            }
        }
    }

    /**
     * 使用传入的 settingInfo 调用 [applyAdminOrderedTabsIfNeeded]，userForceReset 为 false。
     */
    fun applyAdminOrder(activity: IMActivity, supervisor: ZmNavigationSupervisor, settingInfo: PTAppProtos.ClientTabSettingInfoProto) {
        // The activity is passed where a BaseActivity is expected. userForceReset=false means the
        // order is applied only if the settings force it.
        applyAdminOrderedTabsIfNeeded(
            activity = activity,
            userForceReset = false,
            supervisor = supervisor,
            originalSettingInfo = settingInfo
        )
    }

    /**
     * 应用管理员配置的tab排序
     *
     * 输入变量：
     * - navigationSupervisor: NavigationBar 当前的 supervisor，真正执行
     *   applyItemsPriority2() 的对象。
     * - settingInfo: 已经确定要应用的 tab 排序信息，包含 tabId、优先级、以及是否置顶。
     *
     * 中间变量说明：
     * - 优先级转换：
     *   settingInfo 中的优先级是服务端格式，需要先根据 Home 基准转换成当前客户端内部
     *   使用的数值优先级。
     * - 动态 tab 转换结果：
     *   把服务器下发的动态 tab 集合转换成客户端内部结构 [AdminTabSort]，此时还不是最终顺序。
     * - finalTabs:
     *   在动态 tab 基础上补出 `meetings` tab 后得到的最终集合；最终 UI 顺序也是基于它决定。
     *
     * 注意:
     * - “服务器优先级”和“客户端优先级”不一样：
     *   - 服务器优先级是绝对数值，用来表达后台配置的相对位置；
     *   - 服务器优先级为负数时，客户端优先级固定为 1；
     *   - 客户端优先级是当前 App 真正要用来排序的数值，数值越大越靠前。
     * - 普通 tab 的客户端优先级公式是：
     *   `priority = PackedNavId.getUserTabTopPriority() - 服务端优先级`，排在 Home 之后的 tab 再减 1
     * - `Home` 在客户端内部固定视为基准项，因此他的客户端优先级也是：
     *   `PackedNavId.getUserTabTopPriority() - Home的服务端优先级` 优先级相减得出
     * - `meetings` 是客户端固定补进来的 tab，并且它的优先级统一放到 Home 之后、
     *   其他比它更“后面”的 tab 之前。
     *
     * settingInfo中的tab的置顶属性解析
     * - 如果所有 tab 的置顶属性都是false，则客户端强制 home 和 meetings 这两个tab置顶
     */
    fun applyTabOrder(navigationSupervisor: ZmNavigationSupervisor, settingInfo: PTAppProtos.ClientTabSettingInfoProto): Result<Unit> {
        // Any exception is logged and returned as a failed Result, so callers that ignore the
        // result continue without reordering.
        return runCatching {
            NavigationLog.log("[AdminOrder][Apply] start, dynamicTabs=${settingInfo.dynamicTabCount} supervisor=${navigationSupervisor.hashCode()}")

            // 调试打印: 输出服务器下发的原始tab配置信息，用于排查服务器传过来的数据是否正确
            val originalTabsInfo = settingInfo.dynamicTabList.map { tab ->
                "${tab.tabId}(${tab.priority},${tab.pinTab})"
            }
            NavigationLog.log("applyAdminOrderedTabsIfNeeded original settingInfo tabs: $originalTabsInfo")
            // The Home entry is found by server name. If it is missing, homePriority falls back to
            // DEFAULT_PRIORITY.
            val homeSettingTab = settingInfo.dynamicTabList.firstOrNull { tab -> tab.tabId == HOME_TAB_ID }
            val homePriority = homeSettingTab?.priority ?: DEFAULT_PRIORITY

            // meetings tab 排在 Home 之后，比 Home 的客户端优先级低 1
            val meetingDefaultConvertSortPriority = convertPriority(
                homeTabPriority = homePriority,
                sourcePriority = homePriority,
            ) - 1
            // 动态 tab 从纯数字的优先级值开始进行转换
            val tabSort = settingInfo.dynamicTabList.map { tab ->
                TAB_NAME_TO_ID[tab.tabId]?.let { convertedTabId ->
                    AdminTabSort(
                        tabId = convertedTabId,
                        convertedPriority = convertPriority(homeTabPriority = homePriority, sourcePriority = tab.priority),
                        pinTab = tab.pinTab
                    )
                } ?: AdminTabSort(
                    tabId = tab.tabId,
                    convertedPriority = convertPriority(homeTabPriority = homePriority, sourcePriority = tab.priority),
                    pinTab = tab.pinTab
                )
            }

            // meetings is listed first. Because sortedByDescending is stable, meetings stays ahead
            // of any dynamic tab that ties with its priority.
            val finalTabs = listOf(
                // 默认把meetings tab添加进去，并设置默认优先级
                AdminTabSort(
                    "meetings",
                    meetingDefaultConvertSortPriority,
                    false,
                )
            ) + tabSort
            if (finalTabs.isNotEmpty()) {
                // A higher converted priority sorts earlier. For example, with Home at 2: a tab at
                // 1 gives T-1, Home gives T-2, meetings T-3, and a tab at 5 gives T-6.
                val sortedTabs = finalTabs.sortedByDescending { it.convertedPriority }

                // 如果没有置顶的tab，那么强制把 home 和 meetings 设置为置顶
                if (sortedTabs.count { it.pinTab } == 0) {
                    // filter returns the same AdminTabSort instances, so setting pinTab here
                    // changes the entries in sortedTabs. A dynamic tab with id "meetings" would
                    // also be pinned.
                    val housePinTab = sortedTabs.filter { it.tabId == "home" || it.tabId == "meetings" }
                    housePinTab.forEach { it.pinTab = true }
                }

                // The count is taken after the fallback pinning, so it includes the home and
                // meetings tabs pinned there.
                val pinTabCount = sortedTabs.count { it.pinTab }

                // 调试打印: 输出排序后的payload信息，用于排查计算的优先级是否正确
                val sortedTabsInfo = sortedTabs.map { tab -> "${tab.tabId}(${tab.convertedPriority},${tab.pinTab})" }
                NavigationLog.log("applyAdminOrderedTabsIfNeeded sortedTabs: $sortedTabsInfo")

                // If two entries share a tabId, associate keeps the later one in sorted order,
                // which is the lower priority.
                val itemPriorityMap = sortedTabs.associate { it.tabId to it.convertedPriority }
                NavigationLog.log("[AdminOrder][Apply] applyItemsPriority size=${itemPriorityMap.size}, homeTabCount=$pinTabCount")
                // The supervisor receives the tab-to-priority map and the number of pinned tabs,
                // but not which tabs are pinned.
                navigationSupervisor.applyItemsPriority(itemPriorityMap, pinTabCount)
                NavigationLog.log("[AdminOrder][Apply] applyItemsPriority finished")
            }
        }.onFailure {
            Logger.e(TAG, it, "[AdminOrder][Apply] failed")
        }
    }

    /**
     * 把服务器传过来的优先级转换为客户端使用的优先级
     */
    private fun convertPriority(homeTabPriority: Int, sourcePriority: Int): Int {
        // T is the top value every converted priority is subtracted from.
        val userTabTopPriority = PackedNavId.getMask255Value()
        // 负数的服务器优先级直接返回 1
        if (sourcePriority < 0)  return 1
        // Tabs at or before Home give T minus their server priority. Tabs after Home lose one
        // more, which frees the slot just below Home for meetings. For example, with Home at 2,
        // server priority 3 gives T-4 rather than T-3.
        return if (sourcePriority <= homeTabPriority) {
            userTabTopPriority - sourcePriority
        } else {
            userTabTopPriority - sourcePriority - 1
        }
    }

    /**
     * 管理员排序数据类
     */
    data class AdminTabSort(val tabId: String, val convertedPriority: Int, var pinTab: Boolean)
}

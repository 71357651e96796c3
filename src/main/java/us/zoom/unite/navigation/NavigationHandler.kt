/*
 * Takes navigation-bar commands from a web page as JSONObject payloads and passes them to a set of
 * replaceable UI handlers, and sends UI events back to the page as JavaScript run in the web view.
 * Each public set/on entry point logs the payload and reads only the keys that are present. It
 * converts the values to typed arguments and hands them to one handler through a with* helper,
 * which logs and skips the call when that handler is unset. The isInDetail flag, switched by
 * onContextChange, decides whether sub-navigation calls go to the main or the detail handler, so
 * such a call reaches the handler that matches the last main or detail config call.
 * useDefaultCallback builds default handlers that share configStore with this class, and the
 * interface getters read their answers back from that store.
 */
package us.zoom.unite.navigation

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.ContextChangeListener
import us.zoom.proguard.DefaultFloatingActionHandler
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.FloatingActionHandler
import us.zoom.proguard.GlobalHandler
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.LogicHook
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MenuHeaderItem
import us.zoom.proguard.NavigationCallback
import us.zoom.proguard.NavigationMapper
import us.zoom.proguard.JsMessageHelper
import us.zoom.proguard.NavigationSearchHandler
import us.zoom.proguard.PresenceStatus
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.UniteUi
import us.zoom.unite.navigation.NavigationItems.SearchShowConfig

/**
 * Every handler is held in a nullable field. The setters below can assign it directly, or
 * useDefaultCallback can replace it, so whichever was assigned last wins.
 */
class NavigationHandler: HybridNavigationHandler, NavigationCallback, ContextChangeListener {

    /**
     * Receives the main top-bar settings. useDefaultCallback overwrites it when a top bar is found
     * and clears it on an exception.
     */
    private var navigationHandler: NavigationBarView? = null

    private var searchHandler: NavigationSearchHandler? = null

    /**
     * Receives detail-page settings such as the title, back style, right items and AIC.
     * useDefaultCallback always replaces it, even after an exception.
     */
    private var detailNavigationConfigHandler: NavigationCallbacks? = null

    /**
     * withSubNavigationHandler uses this handler only while isInDetail is false.
     */
    private var subNavigationHandler: NavigationItemActions? = null

    private var floatingActionHandler: FloatingActionHandler? = null

    /**
     * withSubNavigationHandler uses this handler only while isInDetail is true.
     */
    private var detailSubNavigationHandler: NavigationItemActions? = null

    /**
     * Only onShowNavigationBar forwards to this callback.
     */
    private var callback: NavigationCallback? = null

    /**
     * Starts false and changes only through onContextChange.
     */
    private var isInDetail = false

    /**
     * One store is handed to every default handler built in useDefaultCallback.
     * shouldShowMoreMenu, onCreateMenuItems, onCreateIconMenu, shouldShowAic,
     * fabContentDescription and shouldShowFloatingActionButton all read from it.
     */
    private val configStore = NavigationDataStore()

    private var logicHook: LogicHook? = null

    /**
     * Each property reads the current logicHook at access time. Default handlers built before
     * setLogicHook, or kept after it is replaced, therefore see the latest hook, or null when none
     * is set.
     */
    private val logicHookDelegate = object: LogicHook {

        override val navigationFragment: Fragment?
            get() = logicHook?.navigationFragment

        override val uniteUi: UniteUi?
            get() = logicHook?.uniteUi

        override val webView: ZmSafeWebView?
            get() = logicHook?.webView
    }

    fun setNavigationHandler(handler: NavigationBarView?) {
        navigationHandler = handler
    }

    fun setSearchHandler(handler: NavigationSearchHandler?) {
        searchHandler = handler
    }

    fun setDetailNavigationConfigHandler(handler: NavigationCallbacks?) {
        detailNavigationConfigHandler = handler
    }

    fun setDetailSubNavigationHandler(handler: NavigationItemActions?) {
        detailSubNavigationHandler = handler
    }

    fun setSubNavigationHandler(handler: NavigationItemActions?) {
        subNavigationHandler = handler
    }

    fun setFloatingActionHandler(handler: FloatingActionHandler?) {
        floatingActionHandler = handler
    }

    fun setCallback(handler: NavigationCallback?) {
        callback = handler
    }

    fun getNavigationHandler(): NavigationBarView? = navigationHandler

    fun getSearchHandler(): NavigationSearchHandler? = searchHandler

    fun getDetailNavigationConfigHandler(): NavigationCallbacks? = detailNavigationConfigHandler

    fun getDetailSubNavigationHandler(): NavigationItemActions? = detailSubNavigationHandler

    fun getSubNavigationHandler(): NavigationItemActions? = subNavigationHandler

    fun getFloatingActionHandler(): FloatingActionHandler? = floatingActionHandler

    fun getCallback(): NavigationCallback? = callback

    override fun onShowNavigationBar(show: Boolean) {
        callback?.onShowNavigationBar(show)
    }

    /**
     * Has the same effect as onContextChange and only adds a log line.
     */
    fun setIsInDetail(isInDetail: Boolean) {
        Logger4.d(TAG, "setIsInDetail, isInDetail=$isInDetail")
        onContextChange(isInDetail)
    }

    override fun isDetailMode(): Boolean {
        return isInDetail
    }

    /**
     * Returns early when the state is unchanged, so a repeated setDetailNavigationBarConfig does
     * not cancel the search or reset the sub-navigation again.
     */
    override fun onContextChange(isInDetail: Boolean) {
        Logger4.d(TAG, "onContextChange, isInDetail=$isInDetail")
        if (this.isInDetail == isInDetail) {
            return
        }
        this.isInDetail = isInDetail
        if (isInDetail) {
            // setItems(false, null) is sent straight to subNavigationHandler.
            // withSubNavigationHandler would pick the detail handler here, because isInDetail was
            // already set to true above.
            searchHandler?.cancelSearch(true)
            subNavigationHandler?.setItems(false, null)
            navigationHandler?.setGlobalSearchEnabled(false)
            detailNavigationConfigHandler?.setShowAIC(true)
        } else {
            // Leaving detail mode re-enables global search but does not restore the main
            // sub-navigation items cleared on entry.
            navigationHandler?.setGlobalSearchEnabled(true)
            detailNavigationConfigHandler?.setShowAIC(false)
        }
    }

    /**
     * A key holding JSON null clears the menu by passing an empty list. A key that is missing
     * leaves the menu as it is.
     */
    private fun checkNavigationBarMoreMenuContent(param: JSONObject) {
        if(param.has(MORE_MENU_CONTENT)) {
            if (param.isNull(MORE_MENU_CONTENT)) {
                Logger4.d(TAG, "checkNavigationBarMoreMenuContent, null content")
                withNavigationHandler { handler ->
                    handler.setMoreMenuContent(emptyList())
                }
                return
            }
            // optJSONObject gives null for a value that is not an object, such as a string or
            // array. Unlike checkDetailRight, this path then keeps the current menu instead of
            // emptying it.
            val moreMenuJsonObj = param.optJSONObject(MORE_MENU_CONTENT)
            if (moreMenuJsonObj == null) {
                Logger4.w(TAG, "checkNavigationBarMoreMenuContent, parse MoreMenuContent error!!")
                return
            }
            val moreMenu = parseMoreMenu(moreMenuJsonObj)
            withNavigationHandler { handler ->
                handler.setMoreMenuContent(moreMenu)
            }
        }
    }

    /**
     * The red-dot key's Boolean is passed to setShowFAB. optBoolean yields false for a value it
     * cannot read as a Boolean.
     */
    private fun checkNavigationBarRedDotBadge(param: JSONObject) {
        if (param.has(SHOW_NAV_BAR_RED_DOT_BADGE)) {
            val showFloatingActionBtn = param.optBoolean(SHOW_NAV_BAR_RED_DOT_BADGE)
            withNavigationHandler { handler ->
                handler.setShowFAB(showFloatingActionBtn)
            }
        }
    }

    /**
     * A JSON null value removes the primary item by passing null. A value that is not an object is
     * logged and leaves the item unchanged.
     */
    private fun checkNavigationBarPrimaryNavigationItem(param: JSONObject) {
        if (param.has(PRIMARY_NAVIGATION_ITEM)) {
            if (param.isNull(PRIMARY_NAVIGATION_ITEM)) {
                Logger4.d(TAG, "checkNavigationBarPrimaryNavigationItem, null item")
                withNavigationHandler { handler ->
                    handler.setPrimaryNavigationItem(null)
                }
                return
            }
            val primaryNavigationItemJSONObj = param.optJSONObject(PRIMARY_NAVIGATION_ITEM)
            if (primaryNavigationItemJSONObj == null) {
                Logger4.w(TAG, "checkNavigationBarPrimaryNavigationItem, parse primaryNavigationItem error!!")
                return
            }
            val primaryNavigationItem = NavigationMapper.parsePrimaryNavigationItem(primaryNavigationItemJSONObj)
            withNavigationHandler { handler ->
                handler.setPrimaryNavigationItem(primaryNavigationItem)
            }
        }
    }

    private fun checkNavigationBarShowAic(param: JSONObject) {
        if (param.has(SHOW_AIC)) {
            // optBoolean returns false when the value cannot be read as a Boolean, so
            // {"showAIC":"yes"} hides it.
            val show = param.optBoolean(SHOW_AIC)

            withNavigationHandler { handler ->
                handler.setShowAIC(show)
            }
        }
    }

    /**
     * A search value that is not an object is logged and ignored.
     */
    private fun checkNavigationBarSearch(param: JSONObject) {
        if (param.has(SEARCH)) {
            val searchObj: JSONObject? = param.optJSONObject(SEARCH)
            if (searchObj == null) {
                Logger4.w(TAG, "checkNavigationBarSearch, search parse error!!")
                return
            }
            // Missing fields default to hidden, an empty source type and non-local search. For
            // example, {"search":{"show":true}} calls onSetSearchConfig(true, "", false).
            val show = searchObj.optBoolean(SHOW, false)
            val sourceType = searchObj.optString(SOURCE_TYPE, "")
            val localSearch = searchObj.optBoolean(LOCAL_SEARCH, false)
            withSearchHandler { handler ->
                handler.onSetSearchConfig(show, sourceType, localSearch)
            }
        }
    }

    /**
     * A userContent value that is not an object is logged and ignored.
     */
    private fun checkNavigationBarUserContent(param: JSONObject) {
        if(param.has(USER_CONTENT)) {
            val userContent: JSONObject? = param.optJSONObject(USER_CONTENT)
            if(userContent == null) {
                Logger4.w(TAG, "checkNavigationBarUserContent, parse user content error!!")
                return
            }
            // Each field stays null unless its key is present. setAvatarAndFeatureTitle always
            // receives all four values, with the missing ones as null.
            var avatar: String? = null
            var featureTitle: String? = null
            var status: PresenceStatus? = null
            var axLabel: String? = null
            if (userContent.has(USER_AVATAR)) {
                avatar = userContent.optString(USER_AVATAR)
            }
            if (userContent.has(FEATURE_TITLE)) {
                featureTitle = userContent.optString(FEATURE_TITLE)
            }
            if (userContent.has(USER_STATUS)) {
                val status2 = userContent.optString(USER_STATUS)
                // The status string is mapped to a PresenceStatus by NavigationMapper.
                status = NavigationMapper.parsePresenceStatus(status2)
            }
            if (userContent.has(AX_LABEL)) {
                axLabel = userContent.optString(AX_LABEL)
            }
            withNavigationHandler { handler ->
                handler.setAvatarAndFeatureTitle(avatar, featureTitle, status, axLabel)
            }
        }
    }

    /**
     * The showNavigationBar value is passed to setGlobalSearchEnabled on the main handler.
     */
    private fun checkNavigationBarShowNavigationBar(param: JSONObject) {
        if(param.has(SHOW_NAVIGATION_BAR)) {
            val show = param.optBoolean(SHOW_NAVIGATION_BAR)
            withNavigationHandler { handler ->
                handler.setGlobalSearchEnabled(show)
            }
        }
    }

    /**
     * onContextChange(false) runs first, so the page leaves detail mode before the main bar is
     * configured. The checks then run in a fixed order, and each one acts only on the keys it
     * finds.
     */
    fun setNavigationBarConfig(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web]setNavigationBarConfig $param")
        onContextChange(false)
        checkNavigationBarShowNavigationBar(param)
        checkNavigationBarRedDotBadge(param)
        checkNavigationBarUserContent(param)
        checkNavigationBarPrimaryNavigationItem(param)
        checkNavigationBarMoreMenuContent(param)
        checkNavigationBarShowAic(param)
        checkNavigationBarSearch(param)
    }

    /**
     * Entry point for native callers. The defaults give an empty source type and non-local search.
     */
    fun setSearchConfig(show: Boolean, sourceType: String = "", isLocalSearch: Boolean = false) {
        Logger4.d(TAG,  "biz set searchConfig")
        withSearchHandler { handler ->
            handler.onSetSearchConfig(show, sourceType, isLocalSearch)
        }
    }

    /**
     * A missing text key activates the search with an empty keyword.
     */
    private fun checkSearchText(param: JSONObject) {
        val keyword = param.optString(TEXT, "")
        withSearchHandler { handler ->
            handler.activeSearch(keyword)
        }
    }

    fun onActiveSearch(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] onActiveSearch $param")
        checkSearchText(param)
    }

    fun onCancelSearch() {
        Logger4.i(TAG, "[Navigation_Web] onCancelSearch")
        cancelSearch()
    }

    private fun cancelSearch() {
        withSearchHandler { handler ->
            handler.cancelSearch()
        }

    }

    /**
     * Passed to the detail handler only when the key is present.
     */
    private fun checkNavigatingToNewPage(param: JSONObject) {
        if (param.has(IS_NAVIGATING_TO_NEW_PAGE)) {
            val isNavigating = param.optBoolean(IS_NAVIGATING_TO_NEW_PAGE)
            withDetailConfigHandler { handler ->
                handler.setNavigatingToNewPage(isNavigating)
            }
        }
    }

    fun onSetSelectedSubNavigationItem(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] onSetSelectedSubNavigationItem $param")
        checkSubNavigationSelected(param)
    }

    /**
     * A missing actionID means no call is made. The action is routed to the main or detail
     * sub-navigation handler according to isInDetail.
     */
    private fun checkSubNavigationSelected(param: JSONObject) {
        if (param.has(ACTION_ID)) {
            val actionId = param.optString(ACTION_ID)
            withSubNavigationHandler { handler ->
                handler.selectAction(actionId)
            }
        }
    }

    fun onRemoveSubNavigationItem(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] onRemoveSubNavigationItem $param")
        checkSubNavigationActionId(param)
    }

    /**
     * Uses the same routing as checkSubNavigationSelected. A missing actionID means nothing is
     * removed.
     */
    private fun checkSubNavigationActionId(param: JSONObject) {
        if (param.has(ACTION_ID)) {
            val actionId = param.optString(ACTION_ID)
            withSubNavigationHandler { handler ->
                handler.removeAction(actionId)
            }
        }
    }

    fun setSubNavigationConfig(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] setSubNavigationConfig $param")
        checkSetSubNavigationConfig(param)
    }

    /**
     * setItems is called even when neither key is present. In that case it receives show=false and
     * items=null.
     */
    private fun checkSetSubNavigationConfig(param: JSONObject) {
        var show = false
        if (param.has(SHOW_SUB_NAVIGATION)) {
            show = param.optBoolean(SHOW_SUB_NAVIGATION)
        }
        // Stays null when the items key is missing or its value is not an array. It becomes an
        // empty list for an empty array.
        var items: MutableList<NavigationItems.SubNavigationItem>? = null
        if (param.has(ITEMS)) {
            val itemsObj = param.optJSONArray(ITEMS)
            if (itemsObj != null) {
                items = mutableListOf()
                val l = itemsObj.length()
                // Entries that are not objects are skipped. For example, [{…}, 5, {…}] yields two
                // items and one warning for index 1.
                for (i in 0 until l) {
                    val item = itemsObj.optJSONObject(i)
                    if (item != null) {
                        val item1 = NavigationMapper.parseSubNavigationItem(item)
                        items.add(item1)
                    } else {
                        Logger4.w(TAG, "checkSetSubNavigationConfig, parse subNavigationItem index=$i error")
                    }
                }
            } else {
                Logger4.w(TAG, "checkSetSubNavigationConfig, parse items error")
            }
        }

        withSubNavigationHandler { handler ->
            handler.setItems(show, items)
        }
    }

    fun updateSubNavigationItem(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] updateSubNavigationItem $param")
        checkUpdateSubNavigationItem(param)
    }

    /**
     * Nothing happens unless both actionID and an "update" object are present.
     */
    private fun checkUpdateSubNavigationItem(param: JSONObject) {
        if (param.has(ACTION_ID)) {
            val actionId = param.optString(ACTION_ID, "")
            val updateObj = param.optJSONObject("update")
            if (updateObj != null) {
                // Only the fields present in update are passed; the rest are null. For example,
                // {"actionID":"a","update":{"badgeNumber":3}} calls updateAction("a", null, null,
                // 3).
                val title = if (updateObj.has(TITLE)) updateObj.optString(TITLE) else null
                val style = if (updateObj.has(BADGE_TYPE)) NavigationMapper.parseBadgeStyle(
                    updateObj.optString(BADGE_TYPE)
                ) else null
                val number = if (updateObj.has(BADGE_NUMBER)) updateObj.optInt(BADGE_NUMBER) else null
                withSubNavigationHandler { handler ->
                    handler.updateAction(actionId, title, style, number)
                }
            }
        }
    }

    fun onInsertSubNavigationItem(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] onInsertSubNavigationItem $param")
        checkInsertItem(param)
    }

    /**
     * Requires both an index key and an item object. Otherwise nothing is inserted.
     */
    private fun checkInsertItem(param: JSONObject) {
        if (param.has(INDEX)) {
            // optInt falls back to -1 when the value cannot be read as a number. setItemAt then
            // receives -1.
            val index = param.optInt(INDEX, -1)
            val itemObj: JSONObject? = param.optJSONObject(ITEM)
            if (itemObj != null) {
                withSubNavigationHandler { handler ->
                    handler.setItemAt( index, NavigationMapper.parseSubNavigationItem(itemObj))
                }
            }
        }
    }

    /**
     * onContextChange(true) runs first, so later sub-navigation calls go to
     * detailSubNavigationHandler. The detail checks then apply the bar, back button, title, right
     * side and the navigating flag.
     */
    fun setDetailNavigationBarConfig(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] setDetailNavigationBarConfig $param")
        onContextChange(true)
        checkDetailNavigationBar(param)
        checkDetailBackButton(param)
        checkNavBarTitle(param)
        checkDetailRight(param)
        checkNavigatingToNewPage(param)
    }

    /**
     * The visibility, label and icon are each applied only when their key is present, so a payload
     * can change one without the others.
     */
    fun setFloatingActionButtonConfig(param: JSONObject) {
        Logger4.i(TAG, "[Navigation_Web] setFloatingActionButtonConfig $param")
        checkFloatingActionShow(param)
        checkDetailAxLabel(param)
        checkDetailIcon(param)
    }

    private fun checkFloatingActionShow(param: JSONObject) {
        if (param.has(SHOW)) {
            val show = param.optBoolean(SHOW)
            withFloatingActionHandler { handler ->
                handler.setVisible(show)
            }
        }
    }

    /**
     * Acts when either icon key is present.
     */
    private fun checkDetailIcon(param: JSONObject) {
        if (param.has(ICON_BASE64) || param.has(DARK_ICON_BASE64)) {
            val iconBase64 = param.optString(ICON_BASE64, "")
            val darkIconBase64 = param.optString(DARK_ICON_BASE64, "")
            // The dark icon is chosen only in dark mode and only when it is non-empty. Otherwise
            // the light icon is used, even in dark mode.
            val iconB64 = if (DisplayUtils.isDarkMode() && !darkIconBase64.isNullOrEmpty()) {
                darkIconBase64
            } else {
                iconBase64
            }
            val bitmap = JsMessageHelper.loadBitmap(iconB64)
            // Resources come from the current navigation fragment. Without a fragment, or when the
            // bitmap cannot be loaded, the icon is left unchanged.
            val resources: Resources? = logicHook?.navigationFragment?.resources
            if (bitmap == null || resources == null) {
                return
            }
            val drawable = BitmapDrawable(resources, bitmap)
            withFloatingActionHandler { handler ->
                handler.setIcon(drawable)
            }
        }
    }

    private fun checkDetailAxLabel(param: JSONObject) {
        if (param.has(AX_LABEL)) {
            val axLabel = param.optString(AX_LABEL)
            withFloatingActionHandler { handler ->
                handler.setTitle(axLabel)
            }
        }
    }

    /**
     * The showNavigationBar value goes to the detail handler's setShowAIC. This runs after
     * onContextChange(true), so {"showNavigationBar":false} ends with setShowAIC(false).
     */
    private fun checkDetailNavigationBar(param: JSONObject) {
        if (param.has(SHOW_NAVIGATION_BAR)) {
            val show = param.optBoolean(SHOW_NAVIGATION_BAR)
            withDetailConfigHandler { handler ->
                handler.setShowAIC(show)
            }
        }
    }

    /**
     * Both parts go to the handler in one call. A key that is missing is passed as null, while a
     * key holding JSON null or a malformed value is passed as an empty list. For example,
     * {"moreMenuContent":null} calls setMoreMenuAndNavBarItems(emptyList(), null).
     */
    private fun checkDetailRight(param: JSONObject) {
        if (param.has(MORE_MENU_CONTENT) || param.has(NAV_BAR_RIGHT_ITEMS)) {
            var moreMenu: List<List<MenuContentItem>>? = null
            var navBarRight: List<NavigationItems.NavBarRightItem>? = null
            if(param.has(MORE_MENU_CONTENT)) {
                if (param.isNull(MORE_MENU_CONTENT)) {
                    Logger4.i(TAG, "checkDetailRight, MoreMenuContent value is null, hide more menu")
                    moreMenu = emptyList()
                } else {
                    val moreMenuJsonObj = param.optJSONObject(MORE_MENU_CONTENT)
                    if (moreMenuJsonObj == null) {
                        Logger4.w(TAG, "checkDetailRight, parse MoreMenuContent error!!")
                        // setMoreMenu to empty if json parse error. only set (parse success) not null property.
                        moreMenu = emptyList()
                    } else {
                        moreMenu = parseMoreMenu(moreMenuJsonObj)
                    }
                }
            }
            if (param.has(NAV_BAR_RIGHT_ITEMS)) {
                if (param.isNull(NAV_BAR_RIGHT_ITEMS)) {
                    Logger4.i(TAG,"checkDetailRight, NavBarRight value is null, hide items")
                    navBarRight = emptyList()
                } else {
                    val navBarRightJsonArray = param.optJSONArray(NAV_BAR_RIGHT_ITEMS)
                    if (navBarRightJsonArray == null) {
                        Logger4.w(TAG, "checkDetailRight, parse NavBarRightItems error!!")
                        // setNavBarRightItemsItem to empty list if json parse error. only set (parse success) not null property.
                        navBarRight = emptyList()
                    } else {
                        navBarRight = mutableListOf()
                        val l = navBarRightJsonArray.length()
                        // Entries that are not objects are skipped with a warning. The others are
                        // parsed in order.
                        for (i in 0 until l) {
                            val navBarRightJsonObj = navBarRightJsonArray.optJSONObject(i)
                            if (navBarRightJsonObj == null) {
                                Logger4.w(TAG, "checkDetailRight, parse nav bar right index=$i error!!")
                                continue
                            }
                            val navBarItemItem = NavigationMapper.parseNavBarRightItem(navBarRightJsonObj)
                            navBarRight.add(navBarItemItem)
                        }
                    }
                }
            }
            withDetailConfigHandler { handler ->
                handler.setMoreMenuAndNavBarItems(moreMenu, navBarRight)
            }
        }
    }

    /**
     * Builds one list per group, with a MenuHeaderItem first when the group has a non-empty title,
     * followed by the parsed entries. Returns an empty list when itemsGroup is missing or not an
     * array. For example, [{"groupTitle":"A","items":[{…},{…}]},{"groupTitle":""}] gives one group
     * of three items, and the second group is dropped because it ends up empty.
     */
    private fun parseMoreMenu(moreMenuJsonObj: JSONObject): MutableList<List<MenuContentItem>> {
        val moreMenu = mutableListOf<List<MenuContentItem>>()
        if (moreMenuJsonObj.has(ITEMS_GROUP)) {
            val itemsGroupJsonArray = moreMenuJsonObj.optJSONArray(ITEMS_GROUP)
            if (itemsGroupJsonArray == null) {
                Logger4.w(TAG, "parseMoreMenuGroup error, not has itemsGroup")
                // setMoreMenu to empty list if json parse error. only set (parse success) not null property.
            } else {
                val groupCount = itemsGroupJsonArray.length()
                for (i in 0 until groupCount) {
                    val newGroup = mutableListOf<MenuContentItem>()
                    val jsonObject = itemsGroupJsonArray.optJSONObject(i)
                    if (jsonObject == null) {
                        Logger4.w(TAG, "parseMoreMenuGroup error, newGroup index=$i is not JSON object!!")
                        // only set (parse success) not null property.
                        continue
                    }
                    if (jsonObject.has(GROUP_TITLE)) {
                        val groupTitle = jsonObject.optString(GROUP_TITLE)
                        if (groupTitle.isNotEmpty()) {
                            newGroup.add(MenuHeaderItem(groupTitle))
                        } else {
                            Logger4.d(TAG, "parseMoreMenuGroup, item title is empty, not show group title")
                        }
                    }
                    if (jsonObject.has(ITEMS)) {
                        val items = jsonObject.optJSONArray(ITEMS)
                        if (items != null) {
                            val itemsCount = items.length()
                            for (j in 0 until itemsCount) {
                                // Item entries that are not objects are skipped without a log.
                                val obj = items.optJSONObject(j) ?: continue
                                // The resources may be null when no navigation fragment is
                                // attached. They are passed through to the mapper as they are.
                                val menuEntry = NavigationMapper.parseMenuEntry(obj, logicHook?.navigationFragment?.resources)
                                newGroup.add(menuEntry)
                            }
                        }
                    }
                    // Empty groups are dropped, so a group that holds only an empty title never
                    // appears.
                    if (newGroup.isNotEmpty()) {
                        moreMenu.add(newGroup)
                    } else {
                        Logger4.w(TAG, "parseMoreMenuGroup, newGroup is empty")
                    }
                }
            }
        }
        return moreMenu
    }

    /**
     * A backButton value that is not an object is logged and ignored.
     */
    private fun checkDetailBackButton(param: JSONObject) {
        if (param.has(BACK_BUTTON)) {
            val backBtnObj = param.optJSONObject(BACK_BUTTON)
            if (backBtnObj == null) {
                Logger4.w(TAG, "checkDetailBackButton, parse back button error!!")
                return
            }
            // optString yields an empty string when style is missing, and that is passed to
            // parseBackButtonStyle as it is.
            val style = backBtnObj.optString(STYLE)
            val backButtonStyle = NavigationMapper.parseBackButtonStyle(style)
            withDetailConfigHandler { handler ->
                handler.setStyle(backButtonStyle)
            }
        }
    }

    private fun checkNavBarTitle(param: JSONObject) {
        if (param.has(NAV_BAR_TITLE)) {
            val title = param.optString(NAV_BAR_TITLE)
            withDetailConfigHandler { handler ->
                handler.setTitle(title)
            }
        }
    }

    /** Whether the page's top bar offers back; a page shown as a tab of its own turns it off. */
    private var backEnabled = true

    fun setBackEnabled(enabled: Boolean) {
        backEnabled = enabled
    }

    /**
     * Reads the device and search flags from the navigation view model, optionally preloads a
     * search config, then builds top-bar and page handlers for the module. The detail handlers are
     * always rebuilt at the end, outside the try, so they exist even when the rest failed.
     */
    fun useDefaultCallback(module: String) {
        Logger4.d(TAG, "useDefaultCallback module=$module")
        try {
            val navigationViewModel = NavigationMapper.findNavigationViewModel(logicHook?.navigationFragment)
            if (navigationViewModel == null) {
                Logger4.e(TAG, "can't find NavigationViewModel!!!")
            }
            // Both flags default to false when no view model is found, so the default search
            // config is skipped.
            val isTablet = navigationViewModel?.isTablet ?: false
            val isGlobalSearchEnable = navigationViewModel?.uniqueIdFlag ?: false
            Logger4.d(TAG, "isTablet=$isTablet")
            Logger4.d(TAG, "isGlobalSearchEnable=$isGlobalSearchEnable")

            configStore.globalSearchEnabled = isGlobalSearchEnable
            // The default search config is written to the store only for a non-tablet with global
            // search enabled.
            if(!isTablet && isGlobalSearchEnable) {
                Logger4.d(TAG, "load default search config")
                configStore.searchConfig = SearchShowConfig(true, "", false)
            }

            // When the top bar is missing, the three existing top-bar handlers are kept rather
            // than cleared.
            val topBar = navigationViewModel?.findNavigationItem(module)?.topBar
            if (topBar == null) {
                Logger4.w(TAG, "useDefaultCallback, but topBar is null!!!!")
            } else {
                navigationHandler = DefaultNavigationConfig(topBar, logicHookDelegate, configStore)
                searchHandler = DefaultNavigationSearchHandler(topBar, logicHookDelegate, configStore)
                subNavigationHandler = DefaultNavigationMode(topBar, logicHookDelegate, configStore)
            }

            val page = navigationViewModel?.findNavigationItem(module)?.page
            if (page == null) {
                Logger4.w(TAG, "useDefaultCallback, but page is null!!!!")
            } else {
                floatingActionHandler = DefaultFloatingActionHandler(page, logicHookDelegate, configStore)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            navigationHandler = null
            searchHandler = null
            subNavigationHandler = null
            floatingActionHandler = null
        }

        // This instance is passed to the detail handler alongside the shared store and delegate.
        detailNavigationConfigHandler = DefaultDetailNavigationConfigHandler(logicHookDelegate, configStore, this)
        detailSubNavigationHandler = DetailNavigationMode(logicHookDelegate, configStore)
    }

    /**
     * Returns after a warning when no web view is available. Otherwise the page is notified with
     * an onAvatarClick message.
     */
    override fun onAvatarViewClick() {
        val webView: ZmSafeWebView = logicHook?.webView ?: run {
            Logger4.w(TAG, "onAvatarViewClick, but can't find webview!!")
            return
        }

        val js = JsMessageHelper.buildJs("onAvatarClick")
        webView.evaluateJs(js)
    }

    /**
     * The view argument is not used; the click goes to the floating action handler.
     */
    override fun onFloatingActionClicked(view: View) {
        withFloatingActionHandler { handler ->
            handler.onClick()
        }
    }

    override fun onFloatingActionLongClicked(view: View) {
        //not support
    }

    /**
     * Reads only the shared store, so it reflects what the handlers have written there.
     */
    override fun shouldShowMoreMenu(): Boolean {
        return configStore.moreMenuContent.isNotEmpty()
    }

    /**
     * Converts the stored groups into PrismMenu items and returns the same group list to the
     * caller.
     */
    override fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuContentItem>> {
        val moreMenuContent = configStore.moreMenuContent

        // Create and populate Prism menu items
        prismMenu.setMenuItems(NavigationMapper.toPrismMenuItems(moreMenuContent))
        return moreMenuContent
    }

    /**
     * Only String action tags are handled. Primary-item clicks and other menu clicks become
     * different page messages.
     */
    override fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2) {
        val actionId = menuItem.actionTag
        if (actionId !is String) {
            Logger4.w(TAG, "onMenuItemClick, but can't find actionId, current actionId=$actionId")
            return
        }
        val webView = logicHook?.webView
        if (webView == null) {
            Logger4.w(TAG, "onMenuItemClick, but can't find webview!!")
            return
        }

        // This tag marks the primary navigation item and sends a message with no payload.
        if (actionId == "_primary_navigation_item_") {
            val js = JsMessageHelper.buildJs("onPrimaryNavigationItemClick")
            webView.evaluateJs(js)
        } else {
            // The tag is passed to the page under the actionID key.
            val js = JsMessageHelper.buildJs("onMoreMenuClick") { result ->
                result.put(ACTION_ID, actionId)
            }
            webView.evaluateJs(js)
        }
    }

    /**
     * Returns false when no search handler is set. The same holds for shouldShowFakeSearchBar.
     */
    override fun shouldShowSearchBar(): Boolean {
        return searchHandler?.isSearchInProgress() ?: false
    }

    override fun shouldShowFakeSearchBar(): Boolean {
        return searchHandler?.isSearchBarShowing() ?: false
    }

    override fun onSearch(uniqueId: String) {
        withSearchHandler { handler ->
            handler.onGlobalSearch(uniqueId)
        }
    }

    override fun onSearchBegin() {
        withSearchHandler { handler ->
            handler.onSearchBegin()
        }
    }

    override fun onSearchDone(searchText: CharSequence) {
        withSearchHandler { handler ->
            handler.onSearchDone(searchText)
        }
    }

    override fun onSearchTextChanged(searchText: CharSequence) {
        withSearchHandler { handler ->
            handler.onSearchTextChanged(searchText)
        }
    }

    /**
     * The icon menu view is not used; the icon comes from the shared store.
     */
    override fun onCreateIconMenu(iconMenuView: ZMPrismButton): MenuItem2? {
        return configStore.primaryNavigationIcon
    }


    override fun shouldShowAic(): Boolean {
        return configStore.showAIC
    }

    override fun onSearchCancel() {
        withSearchHandler { handler ->
            handler.onSearchCancel()
        }
    }

    override fun fabContentDescription(): String {
        return configStore.fabAxLabel
    }

    override fun shouldShowFloatingActionButton(): Boolean {
        return configStore.showFAB
    }

    /**
     * Native entry point that sets AIC on the main handler, unlike the detail path, which goes
     * through detailNavigationConfigHandler.
     */
    fun setShowAIC(show: Boolean) {
        Logger4.d(TAG, "set showAIC, show=$show")
        withNavigationHandler { handler ->
            handler.setShowAIC(show)
        }
    }

    fun getConfigStore(): NavigationDataStore {
        return configStore
    }

    /**
     * Takes effect immediately for the default handlers, because they read through
     * logicHookDelegate.
     */
    fun setLogicHook(logicHook: LogicHook?) {
        Logger4.d(TAG, "setLogicHook, is null: ${logicHook == null}")
        this.logicHook = logicHook
    }

    /**
     * Copies the field into a local, so the null check and the call use the same handler. The same
     * pattern is used in each with* helper.
     */
    private fun withNavigationHandler(task: (handler: NavigationBarView) -> Unit) {
        val handler = navigationHandler
        if (handler == null) {
            Logger4.w(TAG, "NavigationHandler not set!!!")
            return
        }
        task(handler)
    }

    private fun withSearchHandler(task: (handler: NavigationSearchHandler) -> Unit) {
        val handler = searchHandler
        if (handler == null) {
            Logger4.w(TAG, "NavigationSearchHandler not set!!!")
            return
        }
        task(handler)
    }

    private fun withDetailConfigHandler(task: (handler: NavigationCallbacks) -> Unit) {
        val handler = detailNavigationConfigHandler
        if (handler == null) {
            Logger4.w(TAG, "DetailNavigationConfigHandler not set!!!")
            return
        }
        task(handler)
    }

    /**
     * Picks the detail or main handler from isDetailMode at call time, so the same payload can
     * reach different handlers before and after a context change.
     */
    private fun withSubNavigationHandler(task: (handler: NavigationItemActions) -> Unit) {
        if(isDetailMode()) {
            val handler = detailSubNavigationHandler
            if (handler == null) {
                Logger4.w(TAG, "Detail SubNavigationHandler not set!!!")
                return
            }
            task(handler)
        } else {
            val handler = subNavigationHandler
            if (handler == null) {
                Logger4.w(TAG, "SubNavigationHandler not set!!!")
                return
            }
            task(handler)
        }
    }

    private fun withFloatingActionHandler(task: (handler: FloatingActionHandler) -> Unit) {
        val handler = floatingActionHandler
        if (handler == null) {
            Logger4.w(TAG, "FABConfigHandler not set!!!")
            return
        }
        task(handler)
    }

    /**
     * The constants hold the JSON keys read from the page's payloads, grouped by the kind of bar
     * they configure.
     */
    companion object {
        private const val TAG = "NavigationHandler"

        /**
         * Shared by every instance. registerGlobalHandler replaces it, and passing null clears it.
         */
        var globalHandler: GlobalHandler? = null

        fun registerGlobalHandler(handler: GlobalHandler?) {
            globalHandler = handler
        }
        
        // navigation bar
        private const val SEARCH = "search"
        private const val SHOW = "show"
        private const val SOURCE_TYPE = "sourceType"
        private const val LOCAL_SEARCH = "localSearch"

        private const val SHOW_NAVIGATION_BAR = "showNavigationBar"
        private const val SHOW_AIC = "showAIC"
        private const val MORE_MENU_CONTENT = "moreMenuContent"
        private const val ITEMS_GROUP = "itemsGroup"
        private const val GROUP_TITLE = "groupTitle"
        private const val ITEMS = "items"

        private const val PRIMARY_NAVIGATION_ITEM = "primaryNavigationItem"
        private const val SHOW_NAV_BAR_RED_DOT_BADGE = "showNavBarRedDotBadge"
        private const val USER_CONTENT = "userContent"
        private const val USER_AVATAR = "userAvatar"
        private const val FEATURE_TITLE = "featureTitle"
        private const val AX_LABEL = "axLabel"
        private const val USER_STATUS = "userStatus"

        // detail navigation bar
        private const val NAV_BAR_TITLE = "navBarTitle"
        private const val BACK_BUTTON = "backButton"
        private const val NAV_BAR_RIGHT_ITEMS = "navBarRightItems"
        private const val STYLE = "style"

        // sub navigation
        private const val SHOW_SUB_NAVIGATION = "showSubNavigation"
        private const val ACTION_ID = "actionID"
        private const val INDEX = "index"
        private const val ITEM = "item"
        private const val TITLE = "title"
        private const val BADGE_TYPE = "badgeType"
        private const val BADGE_NUMBER = "badgeNumber"

        // floating action
        private const val ICON_BASE64 = "iconBase64"
        private const val DARK_ICON_BASE64 = "darkIconBase64"

        // sub navigation search
        private const val TEXT = "text"

        /**
         * Read only by checkNavigatingToNewPage, inside setDetailNavigationBarConfig.
         */
        private const val IS_NAVIGATING_TO_NEW_PAGE = "isNavigatingToNewPage"
    }
}

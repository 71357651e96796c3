package us.zoom.proguard

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.Fragment
import org.json.JSONObject
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.unite.navigation.NavigationItems

/**
 * Stand-in for unite's navigation mapper (not in this tree): reads the navigation bar's items from
 * the JSON a page sends (the keys its handler names: actionID, title, axLabel, iconBase64,
 * darkIconBase64, badgeType, badgeNumber, useIconAsTemplate) and turns the "more" menu into prism
 * menu items. The navigation shell whose tabs would host unite pages is not in this app, so no
 * navigation host is found for a page.
 */
object NavigationMapper {
    private const val ACTION_ID = "actionID"
    private const val TITLE = "title"
    private const val AX_LABEL = "axLabel"
    private const val ICON_BASE64 = "iconBase64"
    private const val DARK_ICON_BASE64 = "darkIconBase64"

    /** The navigation shell hosting a page: whether it is a tablet's, whether global search is on, and its items. */
    interface NavigationHost {
        val isTablet: Boolean
        val uniqueIdFlag: Boolean
        fun findNavigationItem(module: String): NavigationEntry?
    }

    /** A shell item: its top bar and the page it shows. */
    interface NavigationEntry {
        val topBar: TopBar?
        val page: Fragment?
    }

    @JvmStatic
    fun findNavigationViewModel(fragment: Fragment?): NavigationHost? = null

    @JvmStatic
    fun parseBackButtonStyle(style: String): Int = when (style.lowercase()) {
        "close" -> ZMPrismDefaultTopBar.ACTION_CLOSE
        "none" -> ZMPrismDefaultTopBar.ACTION_NONE
        else -> ZMPrismDefaultTopBar.ACTION_BACK
    }

    @JvmStatic
    fun parseBadgeStyle(style: String): NotifierBadgeStyle =
        NotifierBadgeStyle.values().firstOrNull { it.name.equals(style, ignoreCase = true) } ?: NotifierBadgeStyle.NONE

    @JvmStatic
    fun parsePresenceStatus(status: String): PresenceStatus = when (status.lowercase()) {
        "hidden" -> PresenceStatus.Hidden
        "none", "" -> PresenceStatus.None
        else -> PresenceStatus.Default
    }

    @JvmStatic
    fun parsePrimaryNavigationItem(obj: JSONObject): NavigationItems.PrimaryNavigationItem =
        NavigationItems.PrimaryNavigationItem(obj.optString(AX_LABEL), obj.optString(ICON_BASE64))

    @JvmStatic
    fun parseSubNavigationItem(obj: JSONObject): NavigationItems.SubNavigationItem =
        NavigationItems.SubNavigationItem(
            obj.optString(ACTION_ID),
            obj.optString(TITLE),
            parseBadgeStyle(obj.optString("badgeType")),
            obj.optInt("badgeNumber")
        )

    @JvmStatic
    fun parseNavBarRightItem(obj: JSONObject): NavigationItems.NavBarRightItem =
        NavigationItems.NavBarRightItem(
            obj.optString(ACTION_ID),
            obj.optString(AX_LABEL),
            if (obj.has(TITLE)) obj.optString(TITLE) else null,
            if (obj.has(ICON_BASE64)) obj.optString(ICON_BASE64) else null,
            if (obj.has(DARK_ICON_BASE64)) obj.optString(DARK_ICON_BASE64) else null,
            obj.optBoolean("useIconAsTemplate", true)
        )

    /** A "more" menu entry: its title, its action id as the item's tag, its icon when the page sends one. */
    @JvmStatic
    fun parseMenuEntry(obj: JSONObject, resources: Resources?): MenuContentItem =
        MenuItem2(obj.optString(TITLE)).apply {
            actionTag = obj.optString(ACTION_ID)
            val base64 = if (DisplayUtils.isDarkMode() && obj.optString(DARK_ICON_BASE64).isNotEmpty()) {
                obj.optString(DARK_ICON_BASE64)
            } else {
                obj.optString(ICON_BASE64)
            }
            val bitmap = JsMessageHelper.loadBitmap(base64)
            if (bitmap != null && resources != null) {
                setIcon(CheckIcon(BitmapDrawable(resources, bitmap)))
            }
        }

    /** The menu's items in order, group headers left out. */
    @JvmStatic
    fun toPrismMenuItems(content: List<List<MenuContentItem>>): List<MenuItem2> =
        content.flatten().filterIsInstance<MenuItem2>()
}

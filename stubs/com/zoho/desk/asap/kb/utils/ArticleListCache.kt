package com.zoho.desk.asap.kb.utils

import android.content.Context
import com.google.gson.Gson
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.kb.ZDPortalKB
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.Locale

/**
 * Stand-in for the help center's shared state (missing from the tree): the language articles are
 * asked for, the five-article previews (popular, most viewed, recent) of each category kept in
 * memory, the style that article bodies are shown with, the host's help-center settings (none set by
 * this app: the defaults) and the search scope it chose (none: the portal's own).
 */
class ArticleListCache {
    var config: ZDPKBConfiguration? = ZDPKBConfiguration.Builder().build()
    var searchScope: ZDPortalKB.SearchScope? = null
    val popularArticlesCache = HashMap<String?, List<KBArticleEntity>>()
    val mostViewedCache = HashMap<String?, List<KBArticleEntity>>()
    val recentArticlesCache = HashMap<String?, List<KBArticleEntity>>()

    /** The portal's language set by the host, else the device's, where the portal has it; else the portal's primary one. */
    fun getLocale(context: Context): String {
        val wanted = (DeskCommonUtil.getInstance().getLocale() ?: Locale.getDefault()).language
        val prefs = ZohoDeskPrefUtil.getInstance(context)
        val portal = prefs.locales.mapNotNull { it.locale }
        return if (portal.isEmpty() || wanted in portal) wanted else prefs.asapConfig?.primaryLocale ?: portal[0]
    }

    fun getArticleLocale(context: Context): String = getLocale(context)

    /** The language an article is read in. */
    fun getSelectedLocale(context: Context): String = getLocale(context)

    /** The portal's languages as the language picker's menu (JSON of its entries). */
    fun getMenuData(context: Context): String =
        Gson().toJson(ZohoDeskPrefUtil.getInstance(context).locales.orEmpty().map { ZDPActionField(it.locale, 0, Locale.forLanguageTag(it.locale).displayName) })

    /** Stored articles are kept per language; a category's list is read for this one. */
    fun getArticleFilter(context: Context): String = getLocale(context)

    companion object {
        var instance: ArticleListCache? = null

        /** The article screen's top bar has nothing of the help center's own to fill. */
        fun bindTopNav(context: Context, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

        /** The style sheet that article and comment bodies are shown with. */
        fun getWebViewCss(context: Context): String = "file:///android_asset/css/zdp_webview_style.css"
    }
}

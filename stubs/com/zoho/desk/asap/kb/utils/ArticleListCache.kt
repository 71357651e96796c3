package com.zoho.desk.asap.kb.utils

import android.content.Context
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.Locale

/**
 * Stand-in for the help center's shared state (missing from the tree): the language articles are
 * asked for, the five-article previews (popular, most viewed, recent) of each category kept in
 * memory, and the style that article bodies are shown with.
 */
class ArticleListCache {
    val popularArticlesCache = HashMap<String?, List<KBArticleEntity>>()
    val mostViewedCache = HashMap<String?, List<KBArticleEntity>>()
    val recentArticlesCache = HashMap<String?, List<KBArticleEntity>>()

    /** The portal's language ("en"), else the device's. */
    fun getLocale(context: Context): String = (DeskCommonUtil.getInstance().getLocale() ?: Locale.getDefault()).language

    fun getArticleLocale(context: Context): String = getLocale(context)

    /** Stored articles are kept per language; a category's list is read for this one. */
    fun getArticleFilter(context: Context): String = getLocale(context)

    companion object {
        var instance: ArticleListCache? = null

        /** The article screen's top bar has nothing of the help center's own to fill. */
        fun bindTopNav(context: Context, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

        /** The style sheet that comment bodies are shown with. */
        fun getWebViewCss(context: Context): String = "file:///android_asset/css/zdp_webview_style.css"

        /** Inline style of an article body: the theme's text colour on its background. */
        fun getWebViewStyle(context: Context): String {
            val theme = DeskCommonUtil.getInstance().currentThemeBuilder
            return String.format("body{color:#%06X;background-color:#%06X;}", theme.textColorPrimary and 0xFFFFFF, theme.windowBackground and 0xFFFFFF)
        }
    }
}

/*
 * Holds process-wide chat settings: the flags and locale are plain fields, while the referer,
 * theme, theme type and hook setters pass their values on to ZInternalUtil. Only the footer is
 * stored here, and it is read back through getFooterContent.
 */
package com.zoho.gc.gc_base

import android.text.SpannableStringBuilder
import java.util.Locale

object ZConfigUtil {
    @JvmField
    var hideEndChatPopupWindow: Boolean = false

    @JvmField
    var hideLocationSearch: Boolean = false

    @JvmField
    var hideLanguageSelectionOption: Boolean = false

    @JvmField
    var locale: Locale? = null

    private lateinit var footerValue: SpannableStringBuilder

    @JvmStatic
    fun getFooterContent(): SpannableStringBuilder? {
        // Returns null both before setFooterContent has ever been called and when the stored text
        // is empty, so callers need only a null check.
        return if (::footerValue.isInitialized && footerValue.isNotEmpty()) footerValue else null
    }

    @JvmStatic
    fun setReferer(referer: String) {
        ZInternalUtil.setReferer(referer)
    }

    @JvmStatic
    fun setThemeBuilder(theme: ZDTheme) {
        ZInternalUtil.setThemeBuilder(theme)
    }

    @JvmStatic
    fun setTokenHook(
        appId: String,
        hook: ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook>
    ) {
        ZInternalUtil.setTokenHook(appId, hook)
    }

    @JvmStatic
    fun setFooterContent(content: SpannableStringBuilder) {
        this.footerValue = content
    }

    @JvmStatic
    fun setThemeType(mThemeType: ZDThemeType) {
        ZInternalUtil.setThemeType(mThemeType)
    }

    @JvmStatic
    fun setASAPHook(appId: String, hook: ZDChatCallback.ZDAsapHook) {
        ZInternalUtil.setASAPHook(appId, hook)
    }

}

package com.zoho.desk.asap.common

import com.zoho.desk.asap.common.utils.DeskCommonUtil
import java.util.Locale

/**
 * Stand-in for the support-desk portal's configuration entry (missing from the tree): `init` sets up
 * the portal's shared settings (DeskCommonUtil) before the live-chat bridge registers with them;
 * `setLanguage` sets the portal's language (a language tag such as "en"), as an article's language
 * does when one opens.
 */
object ZDPortalConfiguration {
    @JvmStatic
    fun init() {
        DeskCommonUtil.getInstance()
    }

    @JvmStatic
    fun setLanguage(language: String?) {
        DeskCommonUtil.getInstance().setLocale(if (language.isNullOrEmpty()) null else Locale.forLanguageTag(language))
    }
}

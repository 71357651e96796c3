/*
 * Holds process-wide SDK settings as mutable singleton state: light and dark themes, the mode and
 * night flag that choose between them, referer text for request headers, and per-app-id hook maps.
 * Setters only store values. The getters recompute from whatever was last set, so the theme
 * returned depends on earlier setThemeType and setNightModeFlags calls.
 */
package com.zoho.gc.gc_base

import android.content.res.Configuration

import com.zoho.gc.gc_base.ZDChatCallback.ZDAsapHook
import com.zoho.gc.gc_base.ZDChatCallback.ZDHook
import com.zoho.gc.gc_base.ZDChatCallback.ZDTokenHook

import java.util.HashMap

internal object ZInternalUtil {


    private var lightThemeBuilder = ZDTheme.Builder(false).build()
    private var darkThemeBuilder = ZDTheme.Builder(true).build()
    /**
     * This stays -1 until setNightModeFlags is called, so SYSTEM mode gives the light theme until
     * then.
     */
    private var nightModeFlags = -1
    private var themeType = ZDThemeType.SYSTEM
    private var referer = "IM_SDK_ANDROID"
    private var given_referer = ""
    @JvmField
    var isInstantApp: Boolean = false

    @JvmStatic
    val currentThemeBuilder: ZDTheme
        get() {
            return if (isDarkTheme)
                darkThemeBuilder
            else
                lightThemeBuilder
        }

    @JvmStatic
    val isDarkTheme: Boolean
        get() {
            // DARK always gives dark. SYSTEM follows the night flag. Any other type gives light.
            return themeType == ZDThemeType.DARK || (themeType == ZDThemeType.SYSTEM && nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
        }

    /**
     * Joins the fixed prefix and the given referer with a space, e.g. "IM_SDK_ANDROID X". With
     * nothing given, the result ends in a trailing space.
     */
    @JvmStatic
    fun getReferer() = "$referer ${given_referer}"

    @JvmStatic
    fun setNightModeFlags(mNightModeFlags: Int) {
        nightModeFlags = mNightModeFlags
    }

    @JvmStatic
    fun setReferer(referer: String) {
        given_referer = referer
    }

    @JvmStatic
    fun setThemeType(mThemeType: ZDThemeType) {
        themeType = mThemeType
    }

    val asapHookMap = HashMap<String, ZDAsapHook>()

    val tokenHookMap = HashMap<String, ZDHook<ZDTokenHook>>()

    /**
     * Unregistered app ids get a fresh no-op DefaultAsapHook on each call, so callers never
     * receive null.
     */
    fun getASAPHook(appId: String): ZDAsapHook {
        return if (asapHookMap.containsKey(appId)) {
            asapHookMap[appId]!!
        } else {
            DefaultAsapHook()
        }
    }

    fun setASAPHook(appId: String, hook: ZDAsapHook) {
        asapHookMap[appId] = hook
    }

    fun setTokenHook(appId: String, hook: ZDHook<ZDTokenHook>) {
        tokenHookMap.put(appId, hook)
    }

    /**
     * The theme's own isDarkMode flag decides which slot it replaces.
     */
    fun setThemeBuilder(theme: ZDTheme) {
        if (theme.isDarkMode) {
            darkThemeBuilder = theme
        } else {
            lightThemeBuilder = theme
        }
    }

    @JvmField
    var serviceType = ZDServiceType.GC

    var serviceMap = HashMap<String, ZDServiceType>()

    enum class ZDServiceType {
        GC, ZIA, ASAP
    }

}

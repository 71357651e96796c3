/*
 * Values accepted by ZConfigUtil.setThemeType to choose the chat's theme mode.
 */
package com.zoho.gc.gc_base

enum class ZDThemeType {
    SYSTEM,
    LIGHT,
    DARK,
}

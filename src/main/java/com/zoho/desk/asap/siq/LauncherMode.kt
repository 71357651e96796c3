/*
 * Public launcher choices; setLauncherVisibility maps each to one VisibilityMode.
 */
package com.zoho.desk.asap.siq

enum class LauncherMode {
    ALWAYS_VISIBLE, NEVER_VISIBLE, VISIBLE_WHEN_ACTIVE_CHAT
}

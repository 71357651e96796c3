package com.zoho.livechat.android.modules.common.domain.entities

/** Stand-in for the live-chat SDK's app status (the SDK's core is not in this tree): whether operators take chats or calls. */
enum class AppStatus {
    Online,
    Offline,
    CallOnline,
    CallOffline;

    companion object {
        /** The status stored under its name, or null. */
        @JvmStatic
        fun fromString(name: String?): AppStatus? = entries.firstOrNull { it.name == name }
    }
}

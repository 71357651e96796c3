package constants

import com.google.gson.Gson
import com.zoho.livechat.android.provider.MobilistenInitProvider
import serialization.ChatMessageKind as JsonHolder

/**
 * Stand-in for the live-chat SDK's shared constants (the SDK's core is not in this tree): its Gson
 * (`ChatMessageKind`, the one that `serialization.ChatMessageKind` holds) and the SDK's instance,
 * the application it was started with (null before the start).
 */
object AppConstants {
    @JvmField val ChatMessageKind: Gson = JsonHolder.gson

    @JvmStatic fun getInstance() = this

    fun getChatSdkInstance(): Any? = MobilistenInitProvider.a_2.b()
}

package preferences

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/** Stand-in for the live-chat SDK's preference key names (the SDK's core is not in this tree): the name a key is stored under. */
object PreferenceKeyMapper {
    @JvmStatic
    fun toKey(key: PreferenceKey): String = key.name
}

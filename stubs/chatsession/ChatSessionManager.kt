package chatsession

import android.content.Context
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.provider.MobilistenInitProvider
import commonpreferences.CommonPreferencesRepository
import constants.AppConstants
import preferences.PreferenceKeyMapper

/**
 * Stand-in for the live-chat SDK's preferences store (the SDK's core is not in this tree): keeps
 * the SDK's preferences in the app's shared preferences, one entry a key (a null value removes
 * it). The server stand-in keeps no preferences, so a read that asks the server reads them here.
 */
class ChatSessionManager(context: Context) : CommonPreferencesRepository {
    /** The store of the application that the SDK was started with. */
    constructor() : this(MobilistenInitProvider.Companion.getApplication())

    private val preferences = context.getSharedPreferences("siq_session", Context.MODE_PRIVATE)

    override fun readPreference(preferenceKey: PreferenceKey, fetchFromServer: Boolean): SalesIQResult<*> =
        SalesIQResult(preferences.getString(preferenceKey.name, null))

    override fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean> =
        SalesIQResult(preferences.getString(PreferenceKeyMapper.toKey(preferenceKey), null)?.toBoolean() ?: defaultValue)

    /** The stored entries read as other types: a number, a text, a set (kept as a JSON array). */
    fun sessionStore(): SessionStore = SessionStore()

    inner class SessionStore {
        fun getLong(defaultValue: Long, key: String): SalesIQResult<Long> =
            SalesIQResult(preferences.getString(key, null)?.toLongOrNull() ?: defaultValue)

        fun getString(preferenceKey: PreferenceKey, defaultValue: String?): SalesIQResult<String?> =
            SalesIQResult(preferences.getString(PreferenceKeyMapper.toKey(preferenceKey), defaultValue))

        fun getStringSet(preferenceKey: PreferenceKey): SalesIQResult<Set<String>?> =
            SalesIQResult(preferences.getString(PreferenceKeyMapper.toKey(preferenceKey), null)?.let {
                AppConstants.ChatMessageKind.fromJson(it, Array<String>::class.java).toSet()
            })

        fun remove(key: String) {
            preferences.edit().remove(key).apply()
        }
    }

    override fun getChannel(): Result<com.zoho.livechat.android.modules.core.domain.entities.Channel> =
        runCatching { app.preferences.ChannelRepositoryImpl().getChannel() }

    override fun updatePreferences(preferences: Map<PreferenceKey, String?>, fetchFromServer: Boolean): SalesIQResult<Unit> {
        this.preferences.edit().apply {
            for ((key, value) in preferences) if (value == null) remove(key.name) else putString(key.name, value)
        }.apply()
        return SalesIQResult(Unit)
    }

    /** The app's information on the visitor, one entry a key ("info_" and the key). */
    override fun addInfo(key: String, value: String) = preferences.edit().putString("info_$key", value).apply()

    companion object {
        /** Guards [instance]: the app shares one store. */
        @JvmField val lock = Any()
        @JvmField var instance: ChatSessionManager? = null
    }
}

package commonpreferences

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/**
 * Stand-in for the live-chat SDK's preferences repository type (the SDK's core is not in this
 * tree): reads one of the SDK's preferences (a flag as well) and writes several at once, and keeps
 * the app's information on the visitor (a key and its value).
 */
interface CommonPreferencesRepository {
    fun readPreference(preferenceKey: PreferenceKey, fetchFromServer: Boolean): SalesIQResult<*>

    /** A stored "true" or "false"; the default while the key is not stored. */
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean = false): SalesIQResult<Boolean>

    /** The SDK's channel: its departments. */
    fun getChannel(): Result<com.zoho.livechat.android.modules.core.domain.entities.Channel>

    fun updatePreferences(preferences: Map<PreferenceKey, String?>, fetchFromServer: Boolean): SalesIQResult<Unit>

    fun addInfo(key: String, value: String)
}

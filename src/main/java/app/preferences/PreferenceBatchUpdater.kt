/*
 * Collects preference values in memory, then submits them all to the preferences repository in a
 * single updatePreferences call.
 */
package app.preferences

import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import commonpreferences.CommonPreferencesRepository

class PreferenceBatchUpdater(commonPreferencesRepository: ChatSessionManager) {

    val repository: CommonPreferencesRepository = commonPreferencesRepository

    /**
     * Queuing the same key twice keeps only the latest value.
     */
    val pendingValues: MutableMap<PreferenceKey, String?> = mutableMapOf<PreferenceKey, String?>()


    fun queuePreference(preferenceKey: PreferenceKey, value: String?) {
        // A null value is stored as it is and sent with the batch.
        pendingValues[preferenceKey] = value

    }


    /**
     * Sends every queued value and returns the repository's result unchanged. fetchFromServer
     * defaults to true.
     */
    fun fetchPreferences(fetchFromServer: Boolean = true): SalesIQResult<Unit> {
        return repository.updatePreferences(preferences = pendingValues, fetchFromServer = fetchFromServer)
    }
}

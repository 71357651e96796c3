/*
 * Reads a single preference through the preferences repository, always with fetchFromServer set to
 * true.
 */
package app.preferences

import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import commonpreferences.CommonPreferencesRepository

/**
 * Takes a ChatSessionManager and stores it typed as CommonPreferencesRepository.
 */
class PreferenceKeyReader(commonPreferencesRepository: ChatSessionManager) {

    val repository: CommonPreferencesRepository = commonPreferencesRepository

    /**
     * The result uses a star projection, so callers must check the value's type themselves.
     */
    fun getPreference(preferenceKey: PreferenceKey): SalesIQResult<*> {
        return repository.readPreference(preferenceKey, fetchFromServer = true)
    }

}

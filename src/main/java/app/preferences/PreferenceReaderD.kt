/*
 * Wraps a ChatSessionManager and exposes it only through the CommonPreferencesRepository type.
 */
package app.preferences

import chatsession.ChatSessionManager
import commonpreferences.CommonPreferencesRepository

class PreferenceReaderD(commonPreferencesRepository: ChatSessionManager) {

    val repository: CommonPreferencesRepository = commonPreferencesRepository

}

package app.conversations.usecases

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository

/**
 * UseCase for getting boolean preferences
 */
internal class PreferenceBooleanUseCase(conversationsRepository: ConversationRepositoryImpl) {
    /**
     * The concrete repository is kept behind the ConversationRepository interface.
     */
    private val repository: ConversationRepository = conversationsRepository
    
    /**
     * Get boolean preference by key with default value
     * @param preferenceKey The preference key to retrieve
     * @param defaultValue Default value if preference doesn't exist
     * @return LiveChatResult containing the boolean preference value
     */
    fun getBooleanPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean> {
        // Delegates directly; the default value is handed to the repository unchanged, and its
        // result is returned as is.
        return repository.getPreference(preferenceKey, defaultValue)
    }
}

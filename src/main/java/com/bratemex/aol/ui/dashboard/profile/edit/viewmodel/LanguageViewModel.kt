package com.bratemex.aol.ui.dashboard.profile.edit.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiClientFactory
import app.language.LoadLanguageAction
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * languageName and languageCode are plain LiveData, while languageResponse is a SingleLiveEvent.
 */
class LanguageViewModel : BaseViewModel<Any>() {

    val languageName = MutableLiveData<String>()
    val languageCode = MutableLiveData<String>()
    val languageResponse = SingleLiveEvent<ResponseNewAppLanguage>()

    /** Fetches the language list from the master data's appLanguage path into languageResponse. */
    suspend fun loadNewAppLanguage(languagePath: String) = LoadLanguageAction(this, languagePath)()

    /** Sends the user's settings JSON to the master data's setting path; the answer is not used. */
    suspend fun updateSetting(apiKeyPath: String, token: String, userId: String, data: String) {
        try {
            withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.submitUidPayload(apiKeyPath, token, userId, data)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/*
 * Fetches the public settings lookup for a type on the IO dispatcher, decrypts the result and
 * parses it into a settings response for the view model. A null response or a code other than 1
 * posts nothing to either LiveData, so observers see no change.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import crypto.Decryptor
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.setting_api.SettingApiResponse
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the settings lookup, decrypts it and pushes [SettingApiResponse] into `settingsLiveData`.
 *
 * Errors are delivered via `errorLiveData`.
 */
class SettingsLoader(
    private val viewModel: HomeViewModel,
    private val type: String
) {
    suspend fun load() {
        try {
            val resultSetting = withContext(Dispatchers.IO) { SettingsFetch(type).invoke() }
            if (resultSetting != null && resultSetting.code == 1) {
                val encryptedData = "${resultSetting.result}"
                // A failed decryption falls back to an empty payload
                val decryptedJson = try {
                    String(Decryptor().decryptmyapi(encryptedData))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: ""
                val settingApiResponse = Json.parseJson(
                    decryptedJson.trim { it <= ' ' },
                    SettingApiResponse::class.java
                )
                // A parse that yields null, for example from the "" fallback, is reported as error
                // "0". This code is distinct from the message posted when an exception is thrown.
                if (settingApiResponse != null) {
                    viewModel.settingsLiveData.postValue(settingApiResponse)
                } else {
                    viewModel.errorLiveData.postValue("0")
                }
            }
        } catch (e: Throwable) {
            viewModel.errorLiveData.postValue("Something went wrong")
            e.printStackTrace()
        }
    }

    private class SettingsFetch(private val type: String) {
        suspend operator fun invoke(): LookUpResponses? {
            val apiService = ApiClientFactory.createApiService() ?: return null
            return apiService.getLookUpPublic(type)
        }
    }
}

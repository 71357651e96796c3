/*
 * Looks up a language through the API using a session token, device id, country code and language
 * code, and reports the outcome through LanguageViewModel LiveData. The action runs the nested
 * request on the IO dispatcher. It posts the lookup result to languageCode on success and the
 * string "0" to languageName otherwise. A thrown error posts a localized error message to
 * languageName and prints the stack trace.
 */
package app.language

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.edit.viewmodel.LanguageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LookUpLanguageAction(
    private val viewModel: LanguageViewModel,
    private val token: String,
    private val deviceId: String,
    private val countryCode: String,
    private val languageCode: String
) {

    suspend operator fun invoke() {
        try {

            // The request runs on the IO dispatcher
            val response=withContext(Dispatchers.IO){
                LookUpLanguageRequest(token, deviceId, countryCode, languageCode).invoke()
            }

            // The safe calls make both values null when the request returned null, for example
            // when no API service could be created, and that case falls through to the "0" branch.
            val responseCode = response?.getCode()
            val result = response?.getResult()

            // Only a code of 1 with a result counts as success
            if (responseCode!=null && responseCode==1 && result!=null) viewModel.languageCode.postValue(result)
            else viewModel.languageName.postValue("0")

        }catch (e:Throwable){
            viewModel.languageName.postValue(AppClass.getInstance().getString(R.string.something_went_wrong))
            e.printStackTrace()
        }
    }

    private class LookUpLanguageRequest(
        private val token: String,
        private val deviceId: String,
        private val countryCode: String,
        private val languageCode: String
    ) {

        suspend operator fun invoke(): LookUpResponses? {

            // No API service available means no response
            val apiService = ApiClientFactory.createApiService() ?: return null

            return apiService.lookUp(
                sessionIdRequest = token,
                deviceId = deviceId,
                countryCode = countryCode,
                language = languageCode
            )
        }
    }
}

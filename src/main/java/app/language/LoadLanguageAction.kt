/*
 * Fetches app language data for one language code and reports the outcome through
 * LanguageViewModel LiveData. The public action runs the nested request on the IO dispatcher, then
 * posts one of three outcomes: the response goes to languageResponse, while the "0" marker and the
 * error string both go to languageName.
 */
package app.language

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.ui.dashboard.profile.edit.viewmodel.LanguageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLanguageAction(
    private val viewModel: LanguageViewModel,
    private val languageCode: String
) {

    suspend operator fun invoke() {
        try {

            // The request runs on the IO dispatcher
            val response=withContext(Dispatchers.IO){
                LoadLanguageRequest(languageCode).invoke()
            }

            // A null here covers both a missing API service and any null result from the service
            // call, so both end in the "0" branch.
            if (response!=null) viewModel.languageResponse.postValue(response)
            else viewModel.languageName.postValue("0")

        }catch (e:Throwable){
            viewModel.languageName.postValue(AppClass.getInstance().getString(R.string.something_went_wrong))
            e.printStackTrace()
        }
    }

    private class LoadLanguageRequest(private val languageCode: String) {

        suspend operator fun invoke(): ResponseNewAppLanguage? {

            // No API service available means no response
            val apiService = ApiClientFactory.createApiService() ?: return null

            return apiService.getNewAppLanguage(languageCode)
        }
    }
}

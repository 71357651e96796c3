/*
 * Fetches look-up options for a language and title, then either continues the home loading or
 * finishes it. The request runs on the IO dispatcher. On code 1, the result string is decrypted,
 * trimmed and parsed into a SingerListResponse, which is posted to featuredSingersLiveData. In
 * every outcome, audio continue content loads only when the session is active and the continue
 * flag is set. Otherwise the unchanged home response is posted to home4LiveData. Failures add
 * either the server message or an error callback.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.singer_list.SingerListResponse
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.HomeView

class LookUpLoader(
    private val viewModel: HomeViewModel,
    private val language: String,
    private val title: String,
    private val type: String,
    private val homeResponse: Home4Response,
    private val languageId: String,
) {

    suspend fun load() {

        try {

            //  API Call, null when no API service is available
            val lookUpResponse = withContext(Dispatchers.IO) { LookUpFetcher(languageId, title).fetch() }

            if (lookUpResponse != null && lookUpResponse.code == 1) {
                val singerResponse = lookUpResponse.result.toString()
                // A decryption failure is caught and logged right here, so it never reaches the
                // outer catch. An empty string is parsed in its place.
                val decryptedArtist = try { String(Decryptor().decryptmyapi(singerResponse)) } catch (e: Exception) { e.printStackTrace(); "" }
                // The trim predicate strips leading and trailing characters whose code is at or
                // below the space character, so control characters around the decrypted text are
                // removed, not just spaces.
                val artistList = Json.parseJson(decryptedArtist.trim { it <= ' ' }, SingerListResponse::class.java)
                //  POST ARTIST FILTER LIST

                viewModel.featuredSingersLiveData.postValue(artistList)

                // The singer list has already been posted by this point. The choice below only
                // decides whether the chain continues to audio continue content or ends with the
                // home response.
                if (viewModel.isSessionActive) {

                    //  → AUDIO CONTINUE API CALL
                    if (viewModel.isContinueLoaded) {
                        viewModel.loadAudioContent(language, title, type, homeResponse)
                        return
                    }
                }

                // ✅ RETURN EVERYTHING TO VIEW
                viewModel.home4LiveData.postValue(homeResponse)
                return
            } else {

                //  → AUDIO CONTINUE API CALL
                if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
                    viewModel.loadAudioContent(language, title, type, homeResponse)
                }

                // ✅ RETURN EVERYTHING TO VIEW
                else {
                    viewModel.home4LiveData.postValue(homeResponse)
                }
                // The server message is posted only when a response exists and carries a msg. A
                // null response, meaning no API service, reaches the view with no error at all.
                lookUpResponse?.msg?.let { viewModel.errorLiveData.postValue(it) }
                return
            }

        } catch (e: Throwable) {

            //  → AUDIO CONTINUE API CALL
            if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
                viewModel.loadAudioContent(language, title, type, homeResponse)
            }

            // ✅ RETURN EVERYTHING TO VIEW
            else {
                viewModel.home4LiveData.postValue(homeResponse)
            }
            (viewModel.viewRef as HomeView?)?.onError(1, "Something went wrong!")
            e.printStackTrace()
        }
    }


    /* ---------------- PRIVATE FETCHER ---------------- */

    private class LookUpFetcher(
        private val languageId: String,
        private val title: String
    ) {
        /**
         * The result is null when createApiService returns null, and load sends that down the same
         * path as an unsuccessful code.
         */
        suspend fun fetch(): LookUpResponses? =
            ApiClientFactory.createApiService()?.getLookUpOption(languageId, title)
    }
}

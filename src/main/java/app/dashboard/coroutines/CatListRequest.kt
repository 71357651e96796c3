/*
 * Fetches lookup info off the main thread, decrypts and parses it into a category list posted to
 * the view model, then picks the next content load from the view model's flags. Both the success
 * path and the catch path call dispatch, so the chain of loads goes on whether or not this step
 * succeeds. Most constructor arguments are only passed through to the view model's load methods.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.cat_list.CatListResponse
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatListRequest(
    private val viewModel: HomeViewModel,
    private val lookUpKey: String,
    private val lookUpValue: String,
    private val country: String,
    private val mobile: String,
    private val home4Response: Home4Response,
    private val token: String,
    private val encryptedBody: String,
    private val requestKey: String
) {

    suspend fun run() = try {
        val result = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.getLookUpInfo(requestKey, mobile)
        }

        // Only code 1 leads to decryption; any other code or a null result skips straight to
        // dispatch.
        if (result != null && result.code == 1) {
            var decryptedText: String? = null
            try {
                decryptedText = String(Decryptor().decryptmyapi(result.result.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failed decryption leaves the text null, and then nothing is parsed or posted.
            if (decryptedText != null) {
                decryptedText = decryptedText ?: ""
                // Leading and trailing characters at or below space, control characters included,
                // are trimmed before parsing.
                val catListResponse = Json.parseJson(decryptedText.trim { it <= ' ' }, CatListResponse::class.java)
                viewModel.catListLiveData.postValue(catListResponse)
            }
        }
        dispatch()

    } catch (e: Throwable) {
        // The follow-up load still runs when the request or parsing fails
        dispatch()
        e.printStackTrace()
    }

    // Starts the content load that matches the view model's current state
    private fun dispatch() {
        // Branches are checked in order, so the first true flag wins; for example, with
        // isPlanLoaded and isLanguageLoaded both true, only loadLanguageContent runs. When no flag
        // matches, home4Response is posted unchanged.
        if (viewModel.isPlanLoaded) {
            viewModel.loadLanguageContent(
                lookUpKey,
                lookUpValue,
                country,
                mobile,
                home4Response,
                token,
                encryptedBody
            )
        } else if (viewModel.isSessionActive && viewModel.isHomeLoaded) {
            viewModel.loadHome4Content(lookUpValue, country, mobile, token, home4Response)
        } else if (viewModel.isLanguageLoaded) {
            viewModel.loadSingerContent(country, lookUpValue, mobile, token, home4Response)
        } else if (viewModel.isSingerLoaded) {
            viewModel.loadComposerContent(country, lookUpValue, mobile, token, home4Response)
        } else if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
            viewModel.loadAudioContent(lookUpValue, mobile, token, home4Response)
        } else {
            viewModel.home4LiveData.postValue(home4Response)
        }
    }

}

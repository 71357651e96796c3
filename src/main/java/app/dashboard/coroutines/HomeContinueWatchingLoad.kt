/*
 * Fetches the continue-listening data for a profile, decrypts and parses it, and publishes it
 * alongside a home response that has already been loaded. The nested request class makes the token
 * lookup call, which runs on the IO dispatcher. Every path (success, a code other than 1, or an
 * exception) ends by posting homeResponse to home4LiveData, so the home screen is delivered even
 * when this extra data is not. On success the parsed list is posted first.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import com.bratemex.aol.model.continue_watching.ContinueWatchingListeningResponse
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class HomeContinueWatchingLoad(val model: HomeViewModel, val homeResponse:Home4Response,val accessToken:String,val profileId:String) {

    suspend operator fun invoke() {
        try {
            val data = withContext(Dispatchers.IO) {
                HomeLookupRequest(accessToken,profileId).invoke()
            }
            (data as LookUpResponses?).let {
                if (it?.code == 1) {
                    // The lookup result carries the encrypted JSON payload
                    val result = it.result.toString()
                    val decryptor = Decryptor()
                    var loadList = ""
                    try {
                        // If decryption fails, the error is logged and loadList stays empty, so
                        // the parser then receives an empty string.
                        loadList = String(decryptor.decryptmyapi(result))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Strip leading and trailing spaces and control characters
                    val response: ContinueWatchingListeningResponse? =
                        Json.parseJson(
                            loadList.trim { c -> c <= ' ' },
                            ContinueWatchingListeningResponse::class.java
                        )
                    // This is posted before home4LiveData, and it is posted even when parsing
                    // yields null.
                    model.continueListeningLiveData.postValue(response)

                    model.home4LiveData.postValue(homeResponse)
                } else {
                    model.home4LiveData.postValue(homeResponse)
                }
            }
        } catch (e: Throwable) {
            model.home4LiveData.postValue(homeResponse)
            e.printStackTrace()
        }
    }

    class HomeLookupRequest(val accessToken:String,val profileId:String) {
        suspend operator fun invoke(): LookUpResponses? = ApiClientFactory.createApiService()?.getLookUpByToken(accessToken,profileId)
    }
}

/*
 * Fetches a lookup response off the main thread and hands its outcome to the page's view through
 * onSelect. The nested request class makes the single API call, and the outer class runs it on the
 * IO dispatcher and then maps the response code to a status.
 */
package app.dashboard.coroutines

import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class AudioDetailLookup(val model: AudioDetailPageViewModel,val userId:String?,val accessToken:String,val sessionKey:String,val appVersion:String,val locale:String) {
    suspend operator fun invoke() {
       try {
            val data = withContext(Dispatchers.IO) {
                AudioLookupRequest(userId,accessToken,sessionKey,appVersion,locale).invoke()
            }
            (data as LookUpResponses?).let {
                // Code 1 gives status 0 with the result, while any other code or a null response
                // gives status 1.
                if (it?.code == 1) {
                    model.getViewRef()?.onSelect(0, it.result)
                } else {
                    model.getViewRef()?.onSelect(1, it?.result)
                }
            }
        } catch (e: Throwable) {
           // Any exception, including one thrown by the service call, also gives status 1.
           model.getViewRef()?.onSelect(1, "Something went wrong!")
            e.printStackTrace()
        }
    }
  class AudioLookupRequest(val userId:String?, val accessToken:String, val sessionKey:String, val appVersion:String, val locale:String) {
        suspend operator fun invoke(): LookUpResponses? = ApiClientFactory.createApiService()?.addContentToPlaylist(userId.toString(),accessToken,sessionKey,appVersion,"android",locale)
    }
}

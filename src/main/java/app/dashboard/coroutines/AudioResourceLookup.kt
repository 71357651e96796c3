/*
 * Loads a page of favourite items for a profile on the IO dispatcher and passes the response to
 * the page's view. The nested request class picks one of two endpoints by flag and forwards the
 * offset, the sort order and either the limit or the filter. The outer class then sends a
 * successful response with a non-null result to onMyListResult, and sends everything else to
 * onSelect with status 0.
 */
package app.dashboard.coroutines

import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

class AudioResourceLookup(val model: AudioDetailPageViewModel,val flag:String,val token:String,val profileId:String,val offset:Int?,val limit:String?,val sortOrder:Int?,val filter:String?) {
    suspend operator fun invoke() {
        try {
            val data = withContext(Dispatchers.IO) {
                AudioResourceRequest(flag,token,profileId,offset,limit,sortOrder,filter).invoke()
            }
            (data as LookUpResponses?).let {
                // Both checks are needed, because a code of 1 with a null result still counts as a
                // failure and reports the response's error text.
                if (it?.code == 1 && it.result!= null) {
                    model.getViewRef()?.onMyListResult(it)
                } else {
                    model.getViewRef()?.onSelect(0, it?.error)
                }
            }
        } catch (e: Throwable) {
            // A thrown exception reports a fixed message under the same status 0.
            model.getViewRef()?.onSelect(0, "Something went wrong!")
            e.printStackTrace()
        }
    }
    class AudioResourceRequest(
        val flag: String,
        val token: String,
        val profileId: String,
        val offset: Int?,
        val limit: String?,
        val sortOrder: Int?,
        val filter: String?
    ) {

        // A flag of "1" selects the endpoint taking the limit, any other the one taking the filter
        suspend operator fun invoke(): LookUpResponses? {
            return if (flag == "1")
                ApiClientFactory.createApiService()
                    ?.setSeasonFavourite(token, profileId, offset, limit, sortOrder)
            else
                ApiClientFactory.createApiService()
                    ?.setContentFavourite(token, profileId, offset, filter, sortOrder)
        }
    }

}

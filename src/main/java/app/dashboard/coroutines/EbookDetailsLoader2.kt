/*
 * Runs one favourite lookup against the API off the main thread and hands the outcome to the view
 * that the view model holds. load() builds a LookupRequest from its constructor values, awaits
 * fetch() on the IO dispatcher, then sends a success to onWatchlistResult and any other outcome,
 * or a thrown error, to onFailure on the ActivityCallbacks view.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import xm.ActivityCallbacks
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EbookDetailsLoader2(
    private val viewModel: EbookDetailsViewModel,
    private val activity: EbookDetailsActivity,
    private val ebookId: String,
    private val ebookCode: String,
    private val pageNo: String,
    private val pageSize: Int?,
    private val ebookToken: String,
    private val languageId: Int?,
    private val ebookSource:String
) {
    /**
     * Takes the loader's parameters so the request can be built and run inside the IO block; it
     * keeps no other state.
     */
    private class LookupRequest(
        private val ebookId: String,
        private val ebookCode: String,
        private val pageNo: String,
        private val pageSize: Int?,
        private val ebookToken: String,
        private val languageId: Int?,
        private val ebookSource:String
    ) {
        // "1" selects the season request, anything else the content request.
        suspend fun fetch(): LookUpResponses? {
            return if(ebookId == "1"){
                // The season call sends ebookToken where the content call sends ebookSource; if
                // createApiService() returns null, fetch() returns null and load() reports a
                // failure.
                ApiClientFactory.createApiService()?.setSeasonFavourite(ebookCode,pageNo, pageSize, ebookToken, languageId)
            }else{
                ApiClientFactory.createApiService()?.setContentFavourite(ebookCode,pageNo, pageSize,ebookSource, languageId)
            }
        }
    }

    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO) {
                LookupRequest(ebookId, ebookCode, pageNo, pageSize, ebookToken, languageId,ebookSource).fetch()
            }

            // A null response and a null code both end in onFailure with response?.error, which is
            // null when the response itself is null.
            if(response?.code!=null){
                // Success needs code 1 and a non-null result, so code 1 with a null result still
                // goes to onFailure.
                if (response.code == 1 && response.result!= null) {
                    (viewModel.getViewRef() as ActivityCallbacks?)?.onWatchlistResult(response)
                } else {
                    (viewModel.getViewRef() as ActivityCallbacks?)?.onFailure(0,response.error)
                }
            }else{
                (viewModel.getViewRef() as ActivityCallbacks?)?.onFailure(0,response?.error)

            }

        } catch (e: Throwable) {
            (viewModel.getViewRef() as ActivityCallbacks?)?.onFailure(0,activity.resources.getString(R.string.something_went_wrong))
            e.printStackTrace()
        }
    }
}

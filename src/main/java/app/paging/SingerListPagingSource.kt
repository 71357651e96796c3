/*
 * Pages singer or composer lists from an encrypted lookup endpoint, forward only. Each load asks
 * for params.loadSize records starting at the paging key, fetches with the model's token, decrypts
 * and parses the body into SingerListResponse, and uses the server's displayOffset as the next key
 * until it reaches totalcount.
 */
package app.paging

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiClientFactory
import app.network.PlatformConfig
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.singer_list.SingerListResponse
import com.bratemex.aol.utils.Json
import crypto.Decryptor

class SingerListPagingSource(
    private val contentModel: GetContentModel
) : PagingSource<Int, Any>() { // returns a list of the specified datatype per "page"

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            val offset = params.key ?: 0
            // The count requested follows Paging's load size, so the first load can ask for a
            // different number of records than later appends.
            val loadSize = params.loadSize

            val builder = Uri.parse(contentModel.url).buildUpon()
                .appendPath(ApiPathKeys.DEVICE.value())
                .appendPath(PlatformConfig.platform.value())
                .appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                .appendPath(offset.toString())
                .appendPath(ApiPathKeys.MAX_COUNTER.value())
                .appendPath(loadSize.toString())
                .appendPath(ApiPathKeys.TYPE.value())


            // A podcast category, matched ignoring case, lists composers; any other or missing
            // category lists singers.
            if (contentModel.categoryType != null && contentModel.categoryType.equals("podcast", true)) {
                builder.appendPath("composer")
            }else{
                builder.appendPath("singer")
            }
            val url = builder.build().toString()

            val apiService = ApiClientFactory.createApiService()
            val responses = apiService?.getLookUpExtra(url, contentModel.token.toString())

            // A decryption failure is logged and becomes null, ending in the generic error rather
            // than an exception.
            val decryptedModel = try {
                String(Decryptor().decrypt(responses?.result.toString()))
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
            return Json.parseJson(
                decryptedModel.orEmpty().trim { it <= ' ' },
                SingerListResponse::class.java
            )?.let {
                // displayOffset 30 with totalcount 100 gives nextKey 30; once displayOffset
                // reaches 100, nextKey is null and appending stops.
                LoadResult.Page(
                    data = it.data ?: emptyList(),
                    prevKey = null,
                    nextKey = if (
                        it.displayOffset != null
                        && it.totalcount != null
                        && it.displayOffset.toInt() < it.totalcount
                    ) it.displayOffset else null
                )
            } ?: LoadResult.Error(throwable = Throwable("Request failed"))
        } catch (e: Exception) {
            return LoadResult.Error(throwable = e)
        }
    }
}

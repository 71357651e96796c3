/*
 * Loads lookup items page by page for Paging, using integer offsets as keys. Each load builds a
 * URL from the content model's base url plus path segments, then fetches it with the model's
 * token. It decrypts the response, parses it into ResultData and returns its content. Paging only
 * moves forward.
 */
package app.paging

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClientFactory
import crypto.Decryptor
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.result.ResultData
import com.bratemex.aol.utils.Json

class ContentLookupPagingSource(
    private val contentModel: GetContentModel
) : PagingSource<Int, Any>() {

    /**
     * Returning null makes a refresh start again from offset 0, not from the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The first load has no key, so it starts at offset 0.
            val key = params.key ?: 0

            val builder = Uri.parse(contentModel.url).buildUpon()
            builder?.appendPath(contentModel.pId)
            builder?.appendPath(ApiPathKeys.LIMIT.value())
            // The page size is fixed at 100 and does not depend on params.loadSize.
            builder?.appendPath("100")
            builder?.appendPath(ApiPathKeys.OFFSET.value())
            builder?.appendPath(key.toString())
            builder?.appendPath(ApiPathKeys.DEVICE.value())
            builder?.appendPath(Platform.ANDROID.value())

            val url = builder.toString()

            val response = ApiClientFactory.createApiService()?.getLookUpOption(url, contentModel.token.toString())
            // The response arrives encrypted and is decrypted before parsing.
            val decryptedList: String =
                try {
                    // If decryption throws, the parse below receives an empty string.
                    Decryptor().decrypt(response.toString()).toString(Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            // The trim removes spaces and control characters at both ends. A null parse result
            // becomes an Error page.
            val data = Json.parseJson(decryptedList.trim { it <= ' ' }, ResultData::class.java)
                ?: return LoadResult.Error(Throwable("Request failed"))
            val items = data.content ?: emptyList()
            // The next key is the offset the server returns, not key plus 100. Paging continues
            // only while that offset is below totalCount. For example, offset 100 with totalCount
            // 250 gives key 100, while 300 with 250 gives null and paging stops. A missing offset
            // or totalCount also stops paging.
            val nextOffset = data.offset?.takeIf { offset -> data.totalCount?.let { offset < it } == true }
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextOffset
            )
        } catch (e: Exception) {
            // Any exception, including network and parsing failures, becomes an Error result.
            LoadResult.Error(e)
        }
    }
}

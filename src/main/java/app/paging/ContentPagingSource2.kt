/*
 * Pages content lists from an encrypted lookup endpoint, moving only forward from the first page.
 * Each load picks a starting offset from the paging key, from the model's own offset in grouped
 * mode, or from zero. It encodes that offset with the model's limit and filters as path segments,
 * fetches with the model's token, decrypts the response body and parses it into ResultData. The
 * next key is the offset the server reports back, so paging continues until that offset reaches
 * the reported total, and any failure ends in LoadResult.Error rather than an exception.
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
import com.bratemex.aol.extra.Encryption
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.result.ResultData
import com.bratemex.aol.utils.Json
import crypto.Decryptor

class ContentPagingSource2(
    private val contentModel: GetContentModel
) : PagingSource<Int, Any>() { // returns a list of the specified datatype per "page"

    /**
     * Returning null makes a refresh restart from the first page, so grouped content reloads from
     * the model's own offset and other content from zero.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // grouped content starts at the model's own offset, the rest at zero; later pages use the paging key
        val offset: Int? = if (
            !contentModel.isGroup.isNullOrEmpty()
            && contentModel.isGroup != "0"
        ) {
            // In grouped mode the first load requests the model's own offset and later loads the
            // paging key. Anything thrown here sits outside the try below.
            params.key ?: contentModel.offset?.toInt()
        } else {
            // Without a key this is the first page, which starts at offset zero.
            val key = params.key
            if (key == null) 0 else key
        }
        try {
            // A playlist id selects a separate URL shape with its own limit and offset segments;
            // the grouping, genre and location segments below apply only when it is absent.
            val url: String = if (contentModel.playListId != null) {
                Uri.parse(contentModel.url)
                    .buildUpon()
                    .appendPath(ApiPathKeys.PLAYLIST_ID.value())
                    .appendPath(contentModel.playListId.toString())
                    .appendPath(ApiPathKeys.LIMIT.value())
                    .appendPath(contentModel.limit.toString())
                    .appendPath(ApiPathKeys.OFFSET.value())
                    .appendPath(offset.toString())
                    .appendPath(ApiPathKeys.DEVICE.value())
                    .appendPath(PlatformConfig.platform.value())
                    .build().toString()
            } else {
                val builder = Uri.parse(contentModel.url).buildUpon()
                    .appendPath(ApiPathKeys.DEVICE.value())
                    .appendPath(PlatformConfig.platform.value())
                    .appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                    .appendPath(offset.toString())
                    .appendPath(ApiPathKeys.MAX_COUNTER.value())
                    .appendPath(contentModel.limit.toString())
                    .appendPath(ApiPathKeys.ENCRYPTION.value())
                    .appendPath(Encryption.TRUE.value())

                // Grouped content is narrowed by season; otherwise genre and content id filter the
                // list.
                if (
                    !contentModel.isGroup.isNullOrEmpty()
                    && contentModel.isGroup != "0"
                ) {
                    builder.appendPath(ApiPathKeys.SEASON_ID.value())
                        .appendPath(contentModel.seasonId)
                } else {
                    builder.appendPath(ApiPathKeys.GENRE_ID.value())
                        .appendPath(contentModel.genreId)
                    builder.appendPath(ApiPathKeys.CID.value())
                        .appendPath(contentModel.contentId)
                }
                builder.appendPath(ApiPathKeys.LOCATION.value())
                    .appendPath(contentModel.countryCode)
                    .build().toString()
            }

            val apiService = ApiClientFactory.createApiService()
            val responses = apiService?.getLookUpExtra(url, authHeader = contentModel.token.toString())

            // A decryption failure is logged and leaves null, so it surfaces as the generic error
            // below rather than escaping the load.
            val decryptedModel = try {
                String(Decryptor().decrypt(responses?.result.toString()))
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
            return Json.parseJson(
                decryptedModel.orEmpty().trim { it <= ' ' },
                ResultData::class.java
            )?.let {
                // The server's returned offset becomes the next key as it is: offset 20 with total
                // 50 gives nextKey 20, while offset 50 with total 50 gives null and stops
                // appending. prevKey is always null, so pages only extend forward.
                LoadResult.Page(
                    data = it.content ?: emptyList(),
                    prevKey = null,
                    nextKey = if (
                        it.offset != null
                        && it.totalCount != null
                        && it.offset < it.totalCount
                    ) it.offset else null
                )
            } ?: LoadResult.Error(throwable = Throwable("Request failed"))
        } catch (e: Exception) {
            return LoadResult.Error(throwable = e)
        }
    }
}

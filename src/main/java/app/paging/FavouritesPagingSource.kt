/*
 * Loads pages of a user's watchlist in the same way as the content paging source. A path URL is
 * built from the FavouriteModel, and the lookup list call returns an encrypted string that is
 * decrypted and parsed into FavouritesResponse. The path layout is fixed, always in this order:
 * offset, max counter, user id, the WATCHLIST type and the model's cType. Paging only moves
 * forward, starting at offset 0 and then following the offset the server returns.
 */
package app.paging

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import crypto.Decryptor
import api.ApiClientFactory
import app.network.PlatformConfig
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.model.favourites.FavouritesResponse
import com.bratemex.aol.utils.Json

class FavouritesPagingSource(
    private val model: FavouriteModel,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>) = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        return try {

            // The first load and every refresh have a null key, so they start at offset 0.
            val currentOffset = params.key ?: 0
            val limit = params.loadSize

            val uriBuilder =
                Uri.parse(model.url)
                    .buildUpon()

            uriBuilder.appendPath(ApiPathKeys.DEVICE.value())
            uriBuilder.appendPath(PlatformConfig.platform.value())

            uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
            uriBuilder.appendPath(currentOffset.toString())

            uriBuilder.appendPath(ApiPathKeys.MAX_COUNTER.value())
            uriBuilder.appendPath(limit.toString())

            uriBuilder.appendPath(ApiPathKeys.USER_ID.value())
            uriBuilder.appendPath(model.userId)

            uriBuilder.appendPath(ApiPathKeys.TYPE.value())
            // The type is always the watchlist key; only cType varies between instances of this
            // source.
            uriBuilder.appendPath(ApiPathKeys.WATCHLIST.value())

            uriBuilder.appendPath(ApiPathKeys.C_TYPE.value())
            uriBuilder.appendPath(model.cType)

            val finalUrl = uriBuilder.toString()

            val publicKey =
                ApiClientFactory.createApiService()
                    ?.getLookUpList(finalUrl, model.token)

            val encryptedString =
                publicKey?.result.toString()

            // Decryption errors are printed and turned into an empty string, so they never reach
            // the outer catch.
            val encryptedData =
                try {
                    String(
                        Decryptor().decryptmyapi(encryptedString),
                        Charsets.UTF_8
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: ""

            // Strip leading and trailing spaces and control characters
            val content =
                Json.parseJson(
                    encryptedData.trim { it <= ' ' },
                    FavouritesResponse::class.java
                )

            if (content != null) {

                val items =
                    content.content ?: emptyList()

                val nextOffset =
                    content.offset

                val total =
                    content.totalCount

                // Paging stops once the returned offset reaches the total. For example, offset 40
                // with total 40 gives a null key. It also stops when either field is absent.
                val nextKey =
                    if (
                        nextOffset != null &&
                        total != null &&
                        nextOffset < total
                    ) nextOffset else null

                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = nextKey
                )

            } else {
                LoadResult.Error(Throwable("Request failed"))
            }

        } catch (e: Exception) {
            // Exceptions from URL building, the call or parsing are returned as an error page.
            LoadResult.Error(e)
        }
    }
}

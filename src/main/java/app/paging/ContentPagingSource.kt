/*
 * Loads pages of content items for a paging list. It builds a path-style URL from a
 * GetContentModel, fetches an encrypted result string through the API service, decrypts it and
 * parses it into ResultData. Each load call writes its offset key and the requested page size into
 * the path, then returns the parsed items with the server-reported offset as the key for the next
 * page. Paging only moves forward: no page has a previous key, and a refresh always starts again
 * at offset 0.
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
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.result.ResultData
import com.bratemex.aol.utils.Json

class ContentPagingSource(
    private val model: GetContentModel,
) : PagingSource<Int, Any>() {

    /**
     * Returning null means a refresh loads with a null key, which load turns into offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>) = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        return try {

            // A null key marks the first page; later keys are the offsets that earlier responses
            // returned.
            val currentOffset = params.key ?: 0
            val limit = params.loadSize

            val uriBuilder =
                Uri.parse(model.url)
                    .buildUpon()

            uriBuilder.appendPath(ApiPathKeys.DEVICE.value())
            uriBuilder.appendPath(PlatformConfig.platform.value())

            // The language category puts the content count pair before the offset pair, while
            // every other category sends offset first and then max counter. With offset 0 and a
            // load size of 30, both orders carry the values 0 and 30; only the key names and their
            // positions differ.
            if (model.categoryType != "language") {
                uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                uriBuilder.appendPath(currentOffset.toString())
                uriBuilder.appendPath(ApiPathKeys.MAX_COUNTER.value())
                uriBuilder.appendPath(limit.toString())
            } else {
                uriBuilder.appendPath(ApiPathKeys.CONTENT_COUNT.value())
                uriBuilder.appendPath(limit.toString())
                uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                uriBuilder.appendPath(currentOffset.toString())
            }

            // Category-specific path parameters

            if (model.categoryType == "continue_watching") {

                // Both continue categories send the user id and the fixed type watching; only the
                // C_TYPE value, video here and audio below, tells them apart.
                uriBuilder.appendPath(ApiPathKeys.USER_ID.value())
                uriBuilder.appendPath(model.userId)
                uriBuilder.appendPath(ApiPathKeys.TYPE.value())
                uriBuilder.appendPath("watching")
                uriBuilder.appendPath(ApiPathKeys.C_TYPE.value())
                uriBuilder.appendPath(ApiPathKeys.VIDEO.value())

            } else if (model.categoryType == "continue_listening") {

                uriBuilder.appendPath(ApiPathKeys.USER_ID.value())
                uriBuilder.appendPath(model.userId)
                uriBuilder.appendPath(ApiPathKeys.TYPE.value())
                uriBuilder.appendPath("watching")
                uriBuilder.appendPath(ApiPathKeys.C_TYPE.value())
                uriBuilder.appendPath(ApiPathKeys.AUDIO.value())

            } else {
                // A language category with a null or empty language skips this branch and falls
                // through to the category or season id below, while keeping the language-style
                // count and offset order set above. A singer category adds no id at all.
                if (model.categoryType == "language" && !model.language.isNullOrEmpty()) {
                    uriBuilder.appendPath("lang")
                    uriBuilder.appendPath(model.language)
                } else if (model.categoryType != "singer") {
                    // A season id that is null, empty or the text 0 counts as no season, so the
                    // category id is sent instead.
                    if (model.seasonId.isNullOrEmpty() || model.seasonId == "0") {
                        uriBuilder.appendPath(ApiPathKeys.CATEGORY_ID.value())
                        uriBuilder.appendPath(model.catId)
                    } else {
                        uriBuilder.appendPath(ApiPathKeys.SEASON_ID.value())
                        uriBuilder.appendPath(model.seasonId)
                    }
                }
            }

            val finalUrl = uriBuilder.toString()

            // The result field of the returned object holds the encrypted payload; if the API
            // service cannot be created, the whole chain yields null.
            val publicKey =
                ApiClientFactory.createApiService()
                    ?.getLookUpExtra(finalUrl, model.token.toString())

            val encryptedString =
                publicKey?.result.toString()

            // A decryption failure is printed and swallowed here, leaving an empty string, so it
            // goes on to the parse step instead of reaching the outer catch.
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
                    ResultData::class.java
                )

            // A null parse result is reported as an error page rather than as an empty page.
            if (content != null) {

                val items =
                    content.content ?: emptyList()

                val nextOffset =
                    content.offset

                val total =
                    content.totalCount

                // The next key is the server's offset only while it stays below the total. Offset
                // 20 with total 50 gives key 20, while offset 50 with total 50 gives null and ends
                // paging. A missing offset or total also ends it.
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
            // Any exception thrown outside the decryption step, such as from URL building or the
            // network call, is returned as an error result.
            LoadResult.Error(e)
        }
    }
}

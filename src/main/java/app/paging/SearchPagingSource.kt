/*
 * Loads pages of search results as Content items, choosing one of three URL layouts from the
 * GetSearchModel: a tag search, a plain listing, or a recent list tied to the user id. Unlike the
 * other paging sources here, the search call returns a result object directly, with no decryption
 * or manual JSON parsing. Every layout carries the offset key and the load size. The server's
 * offset becomes the next key until it reaches the total count. Paging only moves forward, and
 * each refresh starts again at offset 0.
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
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.search.GetSearchModel
import com.bratemex.aol.model.search.SearchResponse

class SearchPagingSource(
    private val model: GetSearchModel,
) : PagingSource<Int, Content>() {

    /**
     * With no refresh key, invalidating the source reloads from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Content>) = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Content> {

        return try {

            val currentOffset = params.key ?: 0
            val limit = params.loadSize

            // The branches are checked in order, so a search tag wins even when isRecent is true.
            // Only when there is no usable tag does isRecent choose between the last two layouts.
            val url: String =
                when {

                    // An empty tag and the literal text null are both treated as no tag.
                    !model.searchTag.isNullOrEmpty() &&
                            model.searchTag != "null" -> {

                        val uriBuilder =
                            Uri.parse(model.url)
                                .buildUpon()

                        uriBuilder.appendPath(ApiPathKeys.DEVICE.value())
                        uriBuilder.appendPath(PlatformConfig.platform.value())

                        uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                        uriBuilder.appendPath(currentOffset.toString())

                        uriBuilder.appendPath(ApiPathKeys.MAX_COUNTER.value())
                        uriBuilder.appendPath(limit.toString())

                        // In this layout the optional type pair comes after offset and max
                        // counter, while the other two layouts place it right after the platform.
                        if (!model.category.isNullOrEmpty() &&
                            model.category != "null"
                        ) {
                            uriBuilder.appendPath(ApiPathKeys.TYPE.value())
                            uriBuilder.appendPath(model.category)
                        }

                        uriBuilder.appendPath(ApiPathKeys.SEARCH_TAG.value())
                        uriBuilder.appendPath(model.searchTag)

                        uriBuilder.toString()
                    }

                    // A non-recent listing sends only the device, platform, optional type and
                    // paging pairs, with no user id.
                    !model.isRecent -> {

                        val uriBuilder =
                            Uri.parse(model.url)
                                .buildUpon()

                        uriBuilder.appendPath(ApiPathKeys.DEVICE.value())
                        uriBuilder.appendPath(PlatformConfig.platform.value())

                        if (!model.category.isNullOrEmpty() &&
                            model.category != "null"
                        ) {
                            uriBuilder.appendPath(ApiPathKeys.TYPE.value())
                            uriBuilder.appendPath(model.category)
                        }

                        uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                        uriBuilder.appendPath(currentOffset.toString())

                        uriBuilder.appendPath(ApiPathKeys.MAX_COUNTER.value())
                        uriBuilder.appendPath(limit.toString())

                        uriBuilder.toString()
                    }

                    else -> {

                        val uriBuilder =
                            Uri.parse(model.url)
                                .buildUpon()

                        uriBuilder.appendPath(ApiPathKeys.DEVICE.value())
                        uriBuilder.appendPath(PlatformConfig.platform.value())

                        if (!model.category.isNullOrEmpty() &&
                            model.category != "null"
                        ) {
                            uriBuilder.appendPath(ApiPathKeys.TYPE.value())
                            uriBuilder.appendPath(model.category)
                        }

                        uriBuilder.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
                        uriBuilder.appendPath(currentOffset.toString())

                        uriBuilder.appendPath(ApiPathKeys.MAX_COUNTER.value())
                        uriBuilder.appendPath(limit.toString())

                        // Only the recent layout adds the user id, and it uses the UID key rather
                        // than USER_ID.
                        uriBuilder.appendPath(ApiPathKeys.UID.value())
                        uriBuilder.appendPath(model.userId)

                        uriBuilder.toString()
                    }
                }

            // A null token is sent as an empty string. The result is already typed, so its fields
            // are read without a decryption step.
            val response =
                ApiClientFactory.createApiService()
                    ?.getSearchResults(url, model.token.orEmpty(), 0)

            val searchResult = response?.result

            // A missing result, whether from a null response or a null result field, is reported
            // as an error page.
            if (searchResult != null) {

                val items =
                    searchResult.content ?: emptyList()

                val nextOffset =
                    searchResult.offset

                val total =
                    searchResult.totalCount

                // For example, offset 10 with total 25 gives key 10 for the next load. Offset 25
                // with total 25, or a missing offset or total, gives null and stops paging.
                val nextKey =
                    if (
                        nextOffset != null &&
                        total != null &&
                        nextOffset < total
                    ) {
                        nextOffset
                    } else {
                        null
                    }

                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = nextKey
                )

            } else {
                LoadResult.Error(Throwable("Request failed"))
            }

        } catch (e: Exception) {
            // Any exception from building the URL or from the search call becomes an error page.
            LoadResult.Error(e)
        }
    }
}

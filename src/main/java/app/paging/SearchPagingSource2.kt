/*
 * Pages search and browse results in fixed steps of ten records, forward and backward from a
 * refresh point. The paging key, clamped to zero, becomes the requested offset. The URL takes one
 * of three shapes, chosen by whether a search tag is present and, without one, by whether recent
 * items for a user are wanted. The response is read directly without decryption, and keys are
 * computed locally from the position and the server's totalCount rather than from an offset the
 * server returns.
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
import com.bratemex.aol.model.search.GetSearchModel

class SearchPagingSource2(
    private val searchModel: GetSearchModel
) : PagingSource<Int, Any>() { // returns a list of the specified datatype per "page"

    /**
     * Refresh centres on the anchor item by backing up half a page: anchor 7 with page size 10
     * gives 2, anchor 3 gives -2 which clamps to 0, and no anchor also yields 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: 0
        val adjustedPosition = anchorPosition - (state.config.pageSize / 2)
        return if (adjustedPosition >= 0) adjustedPosition else 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            val key = params.key
            // the request and the page keys both take the key clamped to zero
            val offset = (key ?: 0).coerceAtLeast(0)
            val position: Int = when {
                key == null -> 0
                key < 0 -> 0
                else -> key
            }
            // The literal string "null" is treated like a missing value for the search tag and
            // category, so neither produces a path segment.
            val url: String = if (!searchModel.searchTag.isNullOrEmpty() && searchModel.searchTag != "null") {
                // Here offset and record count come before the category segment; the other two
                // shapes put the category first.
                val builder = Uri.parse(searchModel.url).buildUpon()
                    .appendPath(ApiPathKeys.DEVICE.value())
                    .appendPath(PlatformConfig.platform.value())
                    .appendPath(ApiPathKeys.CURRENT_OFFSET.value()).appendPath(offset.toString())
                    .appendPath(ApiPathKeys.MAX_COUNTER.value()).appendPath(Companion.MAX_RECORDS.toString())

                if (!searchModel.category.isNullOrEmpty() && searchModel.category != "null")
                    builder.appendPath(ApiPathKeys.TYPE.value()).appendPath(searchModel.category)

                builder.appendPath(ApiPathKeys.SEARCH_TAG.value())
                    .appendPath(searchModel.searchTag)

                if (!searchModel.countryCode.isNullOrEmpty())
                    builder.appendPath(ApiPathKeys.LOCATION.value())
                        .appendPath(searchModel.countryCode)

                builder.build().toString()
            } else if (!searchModel.isRecent) {
                val builder = Uri.parse(searchModel.url).buildUpon()
                    .appendPath(ApiPathKeys.DEVICE.value())
                    .appendPath(PlatformConfig.platform.value())

                if (!searchModel.category.isNullOrEmpty() && searchModel.category != "null")
                    builder.appendPath(ApiPathKeys.TYPE.value()).appendPath(searchModel.category)

                builder.appendPath(ApiPathKeys.CURRENT_OFFSET.value()).appendPath(offset.toString())
                    .appendPath(ApiPathKeys.MAX_COUNTER.value()).appendPath(Companion.MAX_RECORDS.toString())

                if (!searchModel.countryCode.isNullOrEmpty())
                    builder.appendPath(ApiPathKeys.LOCATION.value())
                        .appendPath(searchModel.countryCode)

                builder.build().toString()
            } else {
                val builder = Uri.parse(searchModel.url).buildUpon()
                    .appendPath(ApiPathKeys.DEVICE.value())
                    .appendPath(PlatformConfig.platform.value())

                if (!searchModel.category.isNullOrEmpty() && searchModel.category != "null")
                    builder.appendPath(ApiPathKeys.TYPE.value()).appendPath(searchModel.category)

                builder.appendPath(ApiPathKeys.CURRENT_OFFSET.value()).appendPath(offset.toString())
                    .appendPath(ApiPathKeys.MAX_COUNTER.value()).appendPath(Companion.MAX_RECORDS.toString())
                    .appendPath(ApiPathKeys.UID.value()).appendPath(searchModel.userId)

                if (!searchModel.countryCode.isNullOrEmpty())
                    builder.appendPath(ApiPathKeys.LOCATION.value()).appendPath(searchModel.countryCode)

                builder.build().toString()
            }

            val apiService = ApiClientFactory.createApiService()
            val responses = apiService?.getSearchResults(url, searchModel.token.toString(), 0)

            // A null service or response gives the generic "Request failed" error.
            return responses?.let {
                // With position 5, prevKey is -5, and that load keeps only the first 5 items.
                // nextKey is given while position + 10 <=
                // totalCount, so position 20 with total 35 gives 30 and with total 29 gives null.
                // A null result or totalCount throws at the !! and is caught below.
                LoadResult.Page(
                    data = (it.result?.content ?: listOf()).let { content ->
                        if (key != null && key < 0) content.take(Companion.MAX_RECORDS + key) else content
                    },
                    prevKey = if (position > 0) {
                        // In the usual case this steps back one page, so position 20 gives prevKey
                        // 10 and position 10 gives 0.
                        position - Companion.MAX_RECORDS
                    } else null,
                    nextKey = if (position + Companion.MAX_RECORDS <= it.result?.totalCount!!) {
                        position + Companion.MAX_RECORDS
                    } else null
                )
            } ?: LoadResult.Error(throwable = Throwable("Request failed"))
        } catch (e: Exception) {
            return LoadResult.Error(throwable = e)
        }
    }

    companion object {
        /**
         * Both the record count in the URL and the key steps use this constant, whatever load size
         * Paging requests.
         */
        const val MAX_RECORDS: Int = 10
    }
}

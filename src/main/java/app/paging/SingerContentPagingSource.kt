/*
 * Pages a singer's or composer's content list for Paging, using offsets as keys. Each load builds
 * a URL from the content model's url and path segments, then fetches it with the model's token
 * through the API service. It publishes the response's details to a LiveData shared through the
 * companion object. It then emits the content with previous and next keys stepped by 10.
 */
package app.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClientFactory
import app.network.PlatformConfig
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Encryption
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.singer_list.Details

class SingerContentPagingSource(
    private val contentModel: GetContentModel?
) : PagingSource<Int, Content>() {

    companion object {
        /**
         * This LiveData is shared by all instances, so the last successful load decides the value
         * observers see.
         */
        val detailsLiveData = MutableLiveData<Details>()
    }

    override fun getRefreshKey(state: PagingState<Int, Content>): Int? {
        // The refresh key is centred on the anchor item. For example, anchor 25 with pageSize 20
        // gives 15. A null anchor gives 0 after clamping.
        return ((state.anchorPosition ?: 0) - state.config.pageSize / 2).coerceAtLeast(0)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Content> {

        return try {
            val currentOffset = params.key ?: 0
            // The max counter segment takes the model's limit, separate from the step of 10 used
            // for keys.
            val maxCount = contentModel?.limit
            val url = contentModel?.url

            val builder = Uri.parse(url).buildUpon()
            builder?.appendPath(ApiPathKeys.CURRENT_OFFSET.value())
            builder?.appendPath(currentOffset.toString())
            builder?.appendPath(ApiPathKeys.MAX_COUNTER.value())
            builder?.appendPath(maxCount.toString())
            builder?.appendPath(ApiPathKeys.DEVICE.value())
            builder?.appendPath(PlatformConfig.platform.value())
            builder?.appendPath(ApiPathKeys.TYPE.value())
            // A categoryType containing "podcast" in any case selects composer. Every other value,
            // including null, selects singer.
            if (contentModel?.categoryType?.contains("podcast", ignoreCase = true) == true)
                builder?.appendPath("composer")
            else
                builder?.appendPath("singer")
            builder?.appendPath(ApiPathKeys.ID.value())
            builder?.appendPath(contentModel?.contentId)
            builder?.appendPath(ApiPathKeys.ENCRYPTION.value())
            builder?.appendPath(Encryption.FALSE.value())

            val updateUrl = builder.toString()
            // A null service or null response returns an Error result without throwing.
            val apiService = ApiClientFactory.createApiService()
                ?: return LoadResult.Error(Throwable("Request failed"))

            val response =
                apiService.getSingerContentList(updateUrl, contentModel?.token.toString())
                    ?: return LoadResult.Error(Throwable("Request failed"))

            val data = response
            // postValue delivers the value on the main thread, so it can be called from this
            // coroutine. Details are posted even when the content list is empty.
            detailsLiveData.postValue(data.result?.details)
            val items = data.result?.content ?: emptyList()

            // Pages are requested in steps of 10 items.
            val nextKey = currentOffset.takeIf { it >= 0 } ?: 0
            // For example, with key 0 and totalCount 25, prev is null and next is 10. With key 20,
            // prev is 10 and next is null because 30 is above 25. A null totalCount throws at !!,
            // and that exception becomes an Error result.
            LoadResult.Page(
                data = items,
                prevKey = nextKey.takeIf { nextKey > 0 }?.minus(10)?.coerceAtLeast(0),
                nextKey = if (nextKey + 10 <= data.result?.totalCount!!) nextKey + 10 else null
            )
        } catch (e: Exception) {
            // Exceptions, including the one from a missing totalCount, become an Error result.
            LoadResult.Error(e)
        }
    }
}

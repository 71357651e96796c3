/*
 * Loads pages of audio content for a Paging 3 pager. Each load builds a request path from the
 * model in one of three shapes (search, playlist or plain content), calls a lookup endpoint
 * through ApiClientFactory with the model's token, decrypts the result field and parses it into
 * ResultData. The parsed content becomes the page and the returned offset becomes the next key.
 * Paging only moves forward, because prevKey and the refresh key are always null.
 */
package app.paging

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.PlatformConfig
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.AllAudioModel
import com.bratemex.aol.model.result.ResultData
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import api.ApiClientFactory
import kotlin.text.Charsets

/**
 * A PagingSource that loads pages of audio content from the API.
 *
 * @param model The model containing the request parameters.
 */
class AudioPagingSource(
    private val model: AllAudioModel
) : PagingSource<Int, Any>() {

    /**
     * Exceptions from building the path, calling the service or parsing come back as
     * LoadResult.Error rather than being thrown; decryption failures are caught separately below.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The key is an offset sent to the server, 0 on the first load; loadSize comes from
            // the pager config and is sent as the count for this request.
            val page = params.key ?: 0
            val pageSize = params.loadSize

            // Build the request URL depending on whether this is a search, a playlist or plain content
            val uri = if (!model.searchTag.isNullOrEmpty()) {
                // A non-empty searchTag picks this branch whatever playList holds. Example with
                // key 20 and loadSize 10: device, platform, current offset, 20, max counter, 10,
                // optional type, playlist id, search tag.
                Uri.parse(model.url).buildUpon().apply {
                    appendPath(ApiPathKeys.DEVICE.path)
                    appendPath(PlatformConfig.platform.value)
                    appendPath(ApiPathKeys.CURRENT_OFFSET.path)
                    appendPath(page.toString())
                    appendPath(ApiPathKeys.MAX_COUNTER.path)
                    appendPath(pageSize.toString())
                    // Skips the category when it is null, empty or the literal text "null".
                    if (!model.category.isNullOrEmpty() && model.category != "null") {
                        appendPath(ApiPathKeys.TYPE.path)
                        appendPath(model.category)
                    }
                    appendPath(ApiPathKeys.PLAYLIST_ID.path)
                    appendPath(model.playlistId)
                    appendPath(ApiPathKeys.SEARCH_TAG.path)
                    appendPath(model.searchTag)
                }
            } else if (model.playList == true) {
                Uri.parse(model.url).buildUpon().apply {
                    appendPath(ApiPathKeys.PLAYLIST_ID.path)
                    appendPath(model.playlistId.toString())
                    appendPath(ApiPathKeys.LIMIT.path)
                    appendPath(pageSize.toString())
                    appendPath(ApiPathKeys.OFFSET.path)
                    appendPath(page.toString())
                    appendPath(ApiPathKeys.DEVICE.path)
                    appendPath(PlatformConfig.platform.value)
                }
            } else {
                // Differs from the playlist path only in the leading content segment.
                Uri.parse(model.url).buildUpon().apply {
                    appendPath(ApiPathKeys.CONTENT.path)
                    appendPath(ApiPathKeys.PLAYLIST_ID.path)
                    appendPath(model.playlistId.toString())
                    appendPath(ApiPathKeys.LIMIT.path)
                    appendPath(pageSize.toString())
                    appendPath(ApiPathKeys.OFFSET.path)
                    appendPath(page.toString())
                    appendPath(ApiPathKeys.DEVICE.path)
                    appendPath(PlatformConfig.platform.value)
                }
            }.toString()

            // A null service makes response null, and the rest of the load then fails to parse and
            // ends in an error.
            val response = if (!model.searchTag.isNullOrEmpty()) {
                // toString on a null token sends the text "null".
                ApiClientFactory.createApiService()?.getLookUpProfile(uri.toString(), model.token.toString())
            } else {
                ApiClientFactory.createApiService()?.getLookUpSimple(uri.toString(), model.token.toString())
            }

            // Decrypt the response; a failed decryption yields an empty string
            val raw = response?.result.toString()
            val decryptor = Decryptor()
            var decryptedLookUpSimple = try {
                String(decryptor.decryptmyapi(raw), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            // Trims every character at or below space, control characters included, not only
            // ordinary whitespace.
            decryptedLookUpSimple = decryptedLookUpSimple.trim { it <= ' ' }
            // A bad payload ends as LoadResult.Error whether parseJson returns null (handled
            // below) or throws (handled by the outer catch).
            val resultData = Json.parseJson(decryptedLookUpSimple, ResultData::class.java)

            if (resultData != null) {
                val users = resultData.content ?: emptyList()

                // The returned offset is the next key while it is below the total count.
                val currentOffset = resultData.offset
                val totalCount = resultData.total_Count

                // Example: offset 30 with total 100 gives next key 30; offset 100 with total 100
                // gives null and ends paging, as does either value being missing.
                val nextKey: Int? = if (currentOffset != null && totalCount != null && currentOffset < totalCount.toInt()) {
                    currentOffset
                } else {
                    null
                }

                LoadResult.Page(
                    data = users,
                    prevKey = null,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Error(Throwable("Request failed"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With a null key, a refresh restarts from offset 0 through params.key ?: 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }
}

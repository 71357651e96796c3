// Stands in for Room's paging source (androidx.room:room-paging, not served by the registry here):
// the members the chat engine's message lists call. It pages a query with LIMIT/OFFSET and
// invalidates itself when a table it reads changes.
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending

/**
 * This stub leaves jumpingSupported unset, so it stays false and Paging never jumps straight to a
 * far position, unlike Room's own LimitOffsetPagingSource, which sets it to true.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private var observing = false

    protected abstract suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (!observing) {
            observing = true
            db.invalidationTracker.addObserver(observer)
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val arguments = sourceQuery.sql.count { it == '?' }
        val count = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )").use {
                sourceQuery.getBindingFunction().invoke(it)
                if (it.step()) it.getLong(0).toInt() else 0
            }
        }
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val page = RoomRawQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?") {
            sourceQuery.getBindingFunction().invoke(it)
            it.bindLong(arguments + 1, limit.toLong())
            it.bindLong(arguments + 2, offset.toLong())
        }
        val rows = convertRows(page, count)
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0) null else offset,
            nextKey = if (offset + rows.size >= count) null else offset + rows.size,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - offset - rows.size),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}

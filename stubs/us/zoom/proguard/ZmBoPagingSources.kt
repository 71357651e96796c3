package us.zoom.proguard

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Stand-ins for the meeting SDK's break-out paging sources (not in this tree): each pages through one of the
 * engine's lists ([ZmBoData]) by offset, parsed by [ZmBoDataParser]; an empty or missing page ends the list.
 */
abstract class ZmBoPagingSource<T : Any> : PagingSource<Int, T>() {
    protected abstract fun fetch(start: Int, count: Int): List<T>

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val start = params.key ?: 0
        val items = fetch(start, params.loadSize)
        return LoadResult.Page(items, if (start == 0) null else maxOf(0, start - params.loadSize),
            if (items.isEmpty()) null else start + items.size)
    }
}

/** The rooms of the break-out session. */
class ZmBoRoomPagingSource(private val pageSize: Int) : ZmBoPagingSource<ZmBoRoomItem>() {
    override fun fetch(start: Int, count: Int): List<ZmBoRoomItem> =
        ZmBoData.getRoomList(start, count)?.let { ZmBoDataParser.parseRooms(it) }.orEmpty()
}

/** The users of one room, or the unassigned users. */
class ZmRoomUserPagingSource(private val unassigned: Boolean, private val roomId: Int) : ZmBoPagingSource<ZmRoomUserItem>() {
    override fun fetch(start: Int, count: Int): List<ZmRoomUserItem> =
        ZmBoData.getUserList(unassigned, roomId, start, count)?.let { ZmBoDataParser.parseRoomUsers(it) }.orEmpty()
}

/** The rooms a user may be moved to: every room but the one the user is in. */
class ZmMoveToRoomPagingSource(
    private val pageSize: Int,
    private val movedUserJoinIndex: Long,
    private val currentRoomId: Int,
) : ZmBoPagingSource<ZmRoomLabelItem>() {
    override fun fetch(start: Int, count: Int): List<ZmRoomLabelItem> =
        ZmBoData.getRoomList(start, count)?.let { ZmBoDataParser.parseRooms(it) }.orEmpty()
            .filter { it.roomId != currentRoomId }
            .map { ZmRoomLabelItem(name = it.name, roomId = it.roomId) }
}

/*
 * Decodes search and chat-update callbacks, most of which arrive as serialized IMProtos byte
 * arrays, then logs each call and fans the result out to the registered ImUIObserver instances.
 * Public methods that take a ByteArray parse it inside runCatching and pass the outcome to a
 * private ...Inner method, which logs and dispatches. Methods that already receive lists or
 * strings log and dispatch directly. Registration and dispatch all go through the single
 * ZmSinkDispatcher field, and every callback here uses the synchronous dispatchToObservers path,
 * never dispatchToObserversAsync.
 */
package us.zoom.component.sdk.messagesdk.sink.chat

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ImUIObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmImUISink : ObservableSink<ImUIObserver> {

    /**
     * Used both as the log tag and as the name given to the dispatcher.
     */
    private const val TAG = "ZmImUISink"

    /**
     * The only state this object holds. Observer storage and delivery are delegated entirely to
     * this dispatcher, so the object itself keeps no observer list.
     */
    private val dispatcher = ZmSinkDispatcher<ImUIObserver>(TAG)

    /**
     * Its only caller in this file passes a non-null list, so the logged size is the real count,
     * or 0 when parsing produced nothing. Only the size is logged, never the contact ids.
     */
    private fun indicateLocalSearchContactResponseInner(
        chatType: Int,
        reqID: String?,
        contacts: List<String>?,
    ) {
        Logger4.log(
            TAG,
            "Indicate_LocalSearchContactResponse called, reqID: $reqID, contacts size: ${contacts?.size ?: 0}"
        )
        dispatchToObservers {
            onLocalSearchContactResponse(
                chatType,
                reqID,
                contacts,
            )
        }
    }

    /**
     * The response is null here both when the bytes were empty and when parsing failed. Observers
     * receive that null unchanged.
     */
    private fun indicateLocalSearchFileResponseInner(
        chatType: Int,
        reqID: String?,
        response: IMProtos.FileFilterSearchResults?,
    ) {
        Logger4.log(TAG, "Indicate_LocalSearchFileResponse called, reqID: $reqID")
        dispatchToObservers {
            onLocalSearchFileResponse(
                chatType,
                reqID,
                response,
            )
        }
    }

    /**
     * Shares the MessageContentSearchResponse type with indicateSearchMessageResponseInner, but
     * carries no result code and goes to onLocalSearchMSGResponse.
     */
    private fun indicateLocalSearchMSGResponseInner(
        chatType: Int,
        reqID: String?,
        response: IMProtos.MessageContentSearchResponse?,
    ) {
        Logger4.log(TAG, "Indicate_LocalSearchMSGResponse called, reqID: $reqID")
        dispatchToObservers {
            onLocalSearchMSGResponse(
                chatType,
                reqID,
                response,
            )
        }
    }

    /**
     * The list arriving here is the session id list of a parsed LocalSearchMsgCtx. It is logged
     * and forwarded under the msgIDs name.
     */
    private fun indicateQueryLocalMsgCtxResponseInner(
        chatType: Int,
        reqID: String?,
        msgIDs: List<String>?,
    ) {
        Logger4.log(
            TAG,
            "Indicate_QueryLocalMsgCtxResponse called, reqID: $reqID, msgIDs size: ${msgIDs?.size ?: 0}"
        )
        dispatchToObservers {
            onQueryLocalMsgCtxResponse(
                chatType,
                reqID,
                msgIDs,
            )
        }
    }

    /**
     * The result code is forwarded as given, whatever became of parsing, so a null response may
     * arrive alongside any result value.
     */
    private fun indicateSearchChannelMemberResponseInner(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: IMProtos.ChannelMemberSearchResponse?,
    ) {
        Logger4.log(TAG, "Indicate_SearchChannelMemberResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchChannelMemberResponse(
                chatType,
                reqID,
                result,
                response,
            )
        }
    }

    private fun indicateSearchChannelResponseInner(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: IMProtos.ChannelSearchResponse?,
    ) {
        Logger4.log(TAG, "Indicate_SearchChannelResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchChannelResponse(
                chatType,
                reqID,
                result,
                response,
            )
        }
    }

    private fun indicateSearchFileResponseInner(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: IMProtos.FileFilterSearchResults?,
    ) {
        Logger4.log(TAG, "Indicate_SearchFileResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchFileResponse(
                chatType,
                reqID,
                result,
                response,
            )
        }
    }

    private fun indicateSearchMessageBySenderResponseInner(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: IMProtos.SearchMessageBySenderResponse?,
    ) {
        Logger4.log(TAG, "Indicate_SearchMessageBySenderResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchMessageBySenderResponse(
                chatType,
                reqID,
                result,
                response,
            )
        }
    }

    private fun indicateSearchMessageResponseInner(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: IMProtos.MessageContentSearchResponse?,
    ) {
        Logger4.log(TAG, "Indicate_SearchMessageResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchMessageResponse(
                chatType,
                reqID,
                result,
                response,
            )
        }
    }

    /**
     * Forwards both member lists as received, nulls included, without parsing. The log records the
     * search key but not the list sizes.
     */
    @Suppress("unused")
    fun Indicate_ExhaustiveSearchContactResponse(
        chatType: Int,
        result: Int,
        searchKey: String?,
        reqId: String?,
        inContainerMembers: List<String>?,
        notInContainerMembers: List<String>?,
    ) {
        Logger4.log(
            TAG,
            "Indicate_ExhaustiveSearchContactResponse called, result: $result, searchKey: $searchKey, reqId: $reqId"
        )
        dispatchToObservers {
            onExhaustiveSearchContactResponse(
                chatType,
                result,
                searchKey,
                reqId,
                inContainerMembers,
                notInContainerMembers,
            )
        }
    }

    /**
     * Turns the serialized ContactSearchResponse into its jid list before dispatch. Observers
     * always get a non-null list, which is empty when the input was null, empty or unparseable.
     */
    @Suppress("unused")
    fun Indicate_LocalSearchContactResponse(
        chatType: Int,
        reqID: String?,
        response: ByteArray?,
    ) {
        // A null or empty array returns null as a success, so it is not logged as an error. Only
        // an exception from parseFrom reaches onFailure.
        val pair = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.ContactSearchResponse.parseFrom(response)
            searchResult.jidList
        }

        pair.onFailure {
            Logger4.error(TAG, it, "Indicate_LocalSearchContactResponseImpl, parse content failed!")
        }

        // Example: response = byteArrayOf() gives a successful null, which becomes emptyList(), so
        // the log shows "contacts size: 0". A parse failure ends the same way, so observers cannot
        // tell it apart from an empty input.
        indicateLocalSearchContactResponseInner(
            chatType,
            reqID,
            pair.getOrNull() ?: emptyList(),
        )
    }

    /**
     * Unlike the contact variant, there is no fallback value here. Observers get null for an empty
     * input or a failed parse.
     */
    @Suppress("unused")
    fun Indicate_LocalSearchFileResponse(
        chatType: Int,
        reqID: String?,
        response: ByteArray?,
    ) {
        val result = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.FileFilterSearchResults.parseFrom(response)
            searchResult
        }

        result.onFailure {
            Logger4.error(TAG, it, "Indicate_LocalSearchFileResponseImpl, parse content failed!")
        }

        indicateLocalSearchFileResponseInner(
            chatType,
            reqID,
            result.getOrNull(),
        )
    }

    /**
     * Empty input and parse failure both reach onLocalSearchMSGResponse as a null response. There
     * is no result code to distinguish them.
     */
    @Suppress("unused")
    fun Indicate_LocalSearchMSGResponse(
        chatType: Int,
        reqID: String?,
        response: ByteArray?,
    ) {
        val result = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.MessageContentSearchResponse.parseFrom(response)
            searchResult
        }

        result.onFailure {
            Logger4.error(TAG, it, "Indicate_LocalSearchMSGResponseImpl, parse content failed!")
        }

        indicateLocalSearchMSGResponseInner(
            chatType,
            reqID,
            result.getOrNull(),
        )
    }

    /**
     * Parses a LocalSearchMsgCtx and forwards its sessionidList. As with the contact variant, a
     * missing or bad payload becomes an empty list rather than null.
     */
    @Suppress("unused")
    fun Indicate_QueryLocalMsgCtxResponse(
        chatType: Int,
        reqID: String?,
        response: ByteArray?,
    ) {
        val pair = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.LocalSearchMsgCtx.parseFrom(response)
            searchResult.sessionidList
        }

        pair.onFailure {
            Logger4.error(TAG, it, "Indicate_QueryLocalMsgCtxResponseImpl, parse content failed!")
        }

        indicateQueryLocalMsgCtxResponseInner(
            chatType,
            reqID,
            pair.getOrNull() ?: emptyList(),
        )
    }

    /**
     * Receives an already-decoded list, so it skips parsing and dispatches straight away. A null
     * channelIds is logged as size 0 and forwarded as null.
     */
    @Suppress("unused")
    fun Indicate_SearchChannelByMemberResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        channelIds: List<String>?,
    ) {
        Logger4.log(
            TAG,
            "Indicate_SearchChannelByMemberResponse called, reqID: $reqID, result: $result, channelIds size: ${
                channelIds?.size ?: 0
            }"
        )
        dispatchToObservers {
            onSearchChannelByMemberResponse(
                chatType,
                reqID,
                result,
                channelIds,
            )
        }
    }

    /**
     * The Int result and the byte payload are independent. A parse failure is logged, but the
     * original result code still reaches observers with a null response.
     */
    @Suppress("unused")
    fun Indicate_SearchChannelMemberResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: ByteArray?,
    ) {
        val searchResult = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.ChannelMemberSearchResponse.parseFrom(response)
            searchResult
        }

        searchResult.onFailure {
            Logger4.error(TAG, it, "Indicate_SearchChannelMemberResponseImpl, parse content failed!")
        }

        indicateSearchChannelMemberResponseInner(
            chatType,
            reqID,
            result,
            searchResult.getOrNull(),
        )
    }

    /**
     * Follows the same pattern as the channel-member variant: parse failure or empty bytes yield a
     * null ChannelSearchResponse next to the untouched result code.
     */
    @Suppress("unused")
    fun Indicate_SearchChannelResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: ByteArray?,
    ) {
        val searchResult = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.ChannelSearchResponse.parseFrom(response)
            searchResult
        }

        searchResult.onFailure {
            Logger4.error(TAG, it, "Indicate_SearchChannelResponseImpl, parse content failed!")
        }

        indicateSearchChannelResponseInner(
            chatType,
            reqID,
            result,
            searchResult.getOrNull(),
        )
    }

    /**
     * Already-decoded jids are dispatched as received. The log includes the search key and request
     * id, not the jids.
     */
    @Suppress("unused")
    fun Indicate_SearchContactAndChannelResponse(
        chatType: Int,
        result: Int,
        searchKey: String?,
        reqId: String?,
        resultJids: List<String>?,
    ) {
        Logger4.log(
            TAG,
            "Indicate_SearchContactAndChannelResponse called, result: $result, searchKey: $searchKey, reqId: $reqId"
        )
        dispatchToObservers {
            onSearchContactAndChannelResponse(
                chatType,
                result,
                searchKey,
                reqId,
                resultJids,
            )
        }
    }

    /**
     * Forwards resultJids as received, null included. Only the request id and result code are
     * logged.
     */
    @Suppress("unused")
    fun Indicate_SearchContactFromAsyncResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        resultJids: List<String>?,
    ) {
        Logger4.log(TAG, "Indicate_SearchContactFromAsyncResponse called, reqID: $reqID, result: $result")
        dispatchToObservers {
            onSearchContactFromAsyncResponse(
                chatType,
                reqID,
                result,
                resultJids,
            )
        }
    }

    /**
     * Decodes the same FileFilterSearchResults type as Indicate_LocalSearchFileResponse, but also
     * passes a result code and notifies onSearchFileResponse instead.
     */
    @Suppress("unused")
    fun Indicate_SearchFileResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: ByteArray?,
    ) {
        val searchResult = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.FileFilterSearchResults.parseFrom(response)
            searchResult
        }

        searchResult.onFailure {
            Logger4.error(TAG, it, "Indicate_SearchFileResponseImpl, parse content failed!")
        }

        indicateSearchFileResponseInner(
            chatType,
            reqID,
            result,
            searchResult.getOrNull(),
        )
    }

    /**
     * Any parse failure is logged under the ...Impl name in the error message. Dispatch still
     * happens, with a null SearchMessageBySenderResponse.
     */
    @Suppress("unused")
    fun Indicate_SearchMessageBySenderResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: ByteArray?,
    ) {
        val searchResult = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.SearchMessageBySenderResponse.parseFrom(response)
            searchResult
        }

        searchResult.onFailure {
            Logger4.error(TAG, it, "Indicate_SearchMessageBySenderResponseImpl, parse content failed!")
        }

        indicateSearchMessageBySenderResponseInner(
            chatType,
            reqID,
            result,
            searchResult.getOrNull(),
        )
    }

    /**
     * Decodes the same message type as Indicate_LocalSearchMSGResponse, but adds the result code
     * and notifies onSearchMessageResponse.
     */
    @Suppress("unused")
    fun Indicate_SearchMessageResponse(
        chatType: Int,
        reqID: String?,
        result: Int,
        response: ByteArray?,
    ) {
        val searchResult = runCatching {
            if (response == null || response.isEmpty()) {
                return@runCatching null
            }

            val searchResult = IMProtos.MessageContentSearchResponse.parseFrom(response)
            searchResult
        }

        searchResult.onFailure {
            Logger4.error(TAG, it, "Indicate_SearchMessageResponseImpl, parse content failed!")
        }

        indicateSearchMessageResponseInner(
            chatType,
            reqID,
            result,
            searchResult.getOrNull(),
        )
    }

    /**
     * Carries only a group id, which may be null, so there is nothing to parse before notifying
     * observers.
     */
    @Suppress("unused")
    fun Notify_AsyncMUCGroupInfoUpdated(
        chatType: Int,
        groupid: String?,
    ) {
        Logger4.log(TAG, "Notify_AsyncMUCGroupInfoUpdated called, groupid: $groupid")
        dispatchToObservers {
            onAsyncMUCGroupInfoUpdated(
                chatType,
                groupid,
            )
        }
    }

    /**
     * msgGuids arrives and is forwarded as one String. It is not split into separate ids before
     * dispatch.
     */
    fun OnUnsupportMessageRecevied(
        chatType: Int,
        result: Int,
        reqID: String?,
        session: String?,
        msgGuids: String?,
    ) {
        Logger4.log(
            TAG,
            "OnUnsupportMessageRecevied called, result: $result, reqID: $reqID, session: $session, msgGuids: $msgGuids"
        )
        dispatchToObservers {
            onUnsupportMessageReceived(
                chatType,
                result,
                reqID,
                session,
                msgGuids
            )
        }
    }

    /**
     * Registration is handled entirely by the dispatcher. Whether repeat registration is allowed
     * follows its rules, not this object's.
     */
    override fun observe(observer: ImUIObserver) {
        dispatcher.observe(observer)

    }

    override fun unobserve(observer: ImUIObserver) {
        dispatcher.unobserve(observer)
    }

    /**
     * Each callback in this object goes through this method, so observer code runs on whatever
     * thread invoked the Indicate_ or Notify_ method, unless the dispatcher changes that.
     */
    override fun dispatchToObservers(block: ImUIObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    /**
     * Offered as part of the ObservableSink contract. No callback in this object uses it.
     */
    override fun dispatchToObserversAsync(block: ImUIObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}

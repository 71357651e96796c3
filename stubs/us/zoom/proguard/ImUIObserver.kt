package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the messaging SDK's IM observer (not in this tree): the observer that ZmImUISink
 * hands the engine's search results to (each ignored unless an observer overrides it).
 */
interface ImUIObserver {
    fun onLocalSearchContactResponse(chatType: Int, reqID: String?, contacts: List<String>?) {}
    fun onLocalSearchFileResponse(chatType: Int, reqID: String?, response: IMProtos.FileFilterSearchResults?) {}
    fun onLocalSearchMSGResponse(chatType: Int, reqID: String?, response: IMProtos.MessageContentSearchResponse?) {}
    fun onQueryLocalMsgCtxResponse(chatType: Int, reqID: String?, msgIDs: List<String>?) {}
    fun onSearchChannelMemberResponse(chatType: Int, reqID: String?, result: Int, response: IMProtos.ChannelMemberSearchResponse?) {}
    fun onSearchChannelResponse(chatType: Int, reqID: String?, result: Int, response: IMProtos.ChannelSearchResponse?) {}
    fun onSearchFileResponse(chatType: Int, reqID: String?, result: Int, response: IMProtos.FileFilterSearchResults?) {}
    fun onSearchMessageBySenderResponse(chatType: Int, reqID: String?, result: Int, response: IMProtos.SearchMessageBySenderResponse?) {}
    fun onSearchMessageResponse(chatType: Int, reqID: String?, result: Int, response: IMProtos.MessageContentSearchResponse?) {}
    fun onExhaustiveSearchContactResponse(chatType: Int, result: Int, searchKey: String?, reqId: String?, inContainerMembers: List<String>?, notInContainerMembers: List<String>?) {}
    fun onSearchChannelByMemberResponse(chatType: Int, reqID: String?, result: Int, channelIds: List<String>?) {}
    fun onSearchContactAndChannelResponse(chatType: Int, result: Int, searchKey: String?, reqId: String?, resultJids: List<String>?) {}
    fun onSearchContactFromAsyncResponse(chatType: Int, reqID: String?, result: Int, resultJids: List<String>?) {}
    fun onAsyncMUCGroupInfoUpdated(chatType: Int, groupid: String?) {}
    fun onUnsupportMessageReceived(chatType: Int, result: Int, reqID: String?, session: String?, msgGuids: String?) {}
}

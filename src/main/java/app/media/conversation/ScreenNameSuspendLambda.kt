/*
 * Sends the current screen name from LiveChatUtil, with the response's conversation id, through
 * the chat API service, which is read through its value property on each call.
 */
package app.media.conversation

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.utils.LiveChatUtil
import f10.o0_2

class ScreenNameSuspendLambda(
    private val mediaSyncManager: MediaSyncManager,
    private val mediaResponse: MediaResponse
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(p1: o0_2) {
        mediaSyncManager.chatApiService.value.updateScreenName(LiveChatUtil.getScreenName(), mediaResponse.conversationId)
    }
}

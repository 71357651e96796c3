package app.conversations

import android.app.Application
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.MobilistenUtil
import jt.ConversationContract
import kz.LazyValue
import livechat.di.CallManager
import nw.ConversationCallback
import us.LiveChatCache
import preferences.PreferenceKeyMapper
import java.text.DecimalFormat

class ConversationManager(
    private val application: Application,
    private val chatApi: LazyValue<*>,
    private val helperLazy: LazyValue<*>
) : ConversationContract {
    companion object {
        var instance: ConversationManager? = null
    }

    override suspend fun handleCallResponse(
        response: ConversationResponse?,
        conversationId: String,
        isDraft: Boolean,
        draftMessage: Message,
        conversationCallback: ConversationCallback?
    ) {
        response?.let { conversationResponse ->
            clearOngoingContext(conversationResponse.acknowledgementKey)
            LiveChatCache.instance.attributes[conversationId]?.let { attrs ->
                // Copies the attributes with only the last field cleared
                LiveChatCache.instance.attributes[conversationId] = attrs.copy(
                    attrs.component1(),
                    attrs.component2(),
                    attrs.component3(),
                    attrs.component4(),
                    attrs.component5(),
                    null
                )
            }
            if(conversationResponse.type == ConversationResponse.Type.Call){
                val callResponse= conversationResponse.mediaData
                // This is the direct call path only when there is no queue type and the media
                // operation isn't Queue. Otherwise the queue branch runs.
                if(conversationResponse.queueType ==null && callResponse?.operation != MediaResponse.Operation.Queue){
                    // If the response has no media data, the failure callback runs instead.
                    callResponse?.let { response ->
                        if(conversationResponse.chatId !=null){
                            // This joins only when a chat id is present, but it passes the
                            // response id.
                            joinConversation(conversationResponse.id)

                        }
                        conversationCallback?.let {
                            val appName=getChatSession().currentChannel?.callConfigurations?.appName
                            MobilistenUtil.c()
                            val packageName=application.packageName
                            val clientOtp=response.rtcpCredential?.clientOtp
                            val conferenceKey  =response.rtcpCredential?.conferenceKey
                            val userId=response.rtcpCredential?.userId
                            val mediaId=response.mediaId
                            val callConversationId=response.conversationId
                            val recordingType=response.recordingType
                            // A null URL throws here, before onSuccess and before the conversation
                            // is saved.
                            val url=UrlUtil.c()!!
                            it.onSuccess()
                        }

                    }?:run{
                        conversationCallback?.let {
                            val errorMessage=application.getString(R.string.call_state_failed)
                            it.onFailure()
                        }
                    }
                }else{
                    CallManager.updateCallState(conversationResponse.id,conversationResponse.mediaData?.mediaId )
                    conversationCallback?.let {
                        // Position is clamped to at least 1 and zero-padded to two digits, so 0
                        // becomes "01", 7 becomes "07" and 12 stays "12".
                        val position =
                            DecimalFormat("00").format(
                                conversationResponse.currentPosition.coerceAtLeast(1)
                            )
                        // The preference defaults to true, but a failed read makes getOrNull
                        // return null, which counts as false.
                        val isSelected =
                            getChatSession().getBooleanValue(PreferenceKeyMapper.toKey(PreferenceKey.CallsQueuePosition), true)
                                .getOrNull() == true
                        it.onQueueUpdated()
                    }

                }

            }
            // Every non-null response is saved after the call handling, whatever its type. A null
            // response does nothing.
            saveConversation(conversationResponse, conversationId, draftMessage, isDraft)



        }
    }


}

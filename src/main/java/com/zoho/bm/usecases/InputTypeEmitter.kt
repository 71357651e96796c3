/*
 * Derives the chat input state from the two newest messages. It first posts a loading flag to the
 * owner's holder, then emits exactly one InputType to the LiveData scope. Both steps read the same
 * pair of actors and parsed type objects, and the list's first element is taken as the latest.
 * TAP_TO_CHAT comes only from a BLOCK_SESSION action or from a non-TICKET message that passes
 * every actor and INFO check. All other paths emit ENTER_INPUT.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import org.json.JSONObject

internal class InputTypeEmitter(
    private val owner: ChatStoreHolder,
    private val collector: LiveDataScope<InputType>
){
    internal suspend fun emitInputType(messages: List<Message?>){
        val sizeOfMessages = messages.size
        val firstMessage = messages.firstOrNull()
        // Index 1 is read only when present. A one-message list leaves secondMessage null, and
        // every later check on it then treats it as absent.
        val secondMessage = if (messages.size > 1) messages[1] else null

        // The type object stays null when the message, its chat or its typeObject is null, and the
        // has() checks below depend on that.
        val firstMsgActionObj = firstMessage?.chat?.typeObject?.let{ ZDUtil.safeParseJson(it)}
        val secondMsgActionObj = secondMessage?.chat?.typeObject?.let{ ZDUtil.safeParseJson(it)}

        val isLoading = owner.loading

        // Update the loading state from the two latest messages
        when{
            // Only the first matching branch runs. If the first message has a subType other than
            // an agent TRANSFER, no branch posts and loading keeps its previous value.
            secondMessage?.chat?.direction == "in" && firstMessage?.chat?.direction == "in" -> {
                isLoading.postValue(true)
            }
            (firstMessage?.actor?.service == "ZOHO_DESK" && firstMessage?.actor?.type == "AGENT") -> {
                isLoading.postValue(true)
            }
            (firstMessage?.chat?.direction == "in" && secondMessage?.chat?.message.isNullOrEmpty()) -> {
                isLoading.postValue(true)
            }
            (firstMessage?.chat?.direction == "in") && (secondMessage?.actor?.service == "ZOHO_DESK" && secondMessage?.actor?.type == "AGENT") -> {
                isLoading.postValue(true)
            }
            firstMsgActionObj == null || !firstMsgActionObj.has("subType") -> {
                if (firstMessage?.actor?.type == "END_USER") {
                    if ((firstMessage?.actor?.service == "IM_TALK") && secondMsgActionObj != null && secondMsgActionObj.has("subType") && "AGENT" == secondMsgActionObj.optString("subType")
                        && "TRANSFER" == secondMsgActionObj.optString("type")
                    ) {
                        isLoading.postValue(true)
                    } else {
                        // A null flag value counts as false. For an empty list the earlier
                        // branches all fail on null, so this posts the flag's own value, while any
                        // non-null first message posts false.
                        isLoading.postValue(firstMessage == null && ChatFlags.fourthFalseFlag.value == true)
                    }
                } else {
                    isLoading.postValue(firstMessage == null && ChatFlags.fourthFalseFlag.value == true)
                }
           }
           "AGENT" == firstMsgActionObj.optString("subType") && "TRANSFER" == firstMsgActionObj.optString("type") -> {
               isLoading.postValue(true)
           }
        }

        val firstActor = firstMessage?.actor
        val secondActor = secondMessage?.actor

        // Emit the input type matching the latest message
        if(firstMsgActionObj != null && firstMsgActionObj.has("action") && firstMsgActionObj.optString("action") == "BLOCK_SESSION"){
            collector.emit(InputType.TAP_TO_CHAT)
        }else{
            // An empty list with the flag set, or two consecutive IM_TALK end-user messages, go
            // straight to ENTER_INPUT.
            if((firstMessage != null || ChatFlags.fourthFalseFlag.value != true) &&
                !(firstActor?.type == "END_USER" && firstActor?.service == "IM_TALK" && secondActor?.type == "END_USER" &&
                        secondActor?.service == "IM_TALK")){
                if(!((firstActor?.type == "END_USER" && firstActor?.service == "IM_TALK") &&
                    (secondMsgActionObj != null && secondMsgActionObj.has("subType") && "AGENT" == secondMsgActionObj.optString("subType") &&
                            "TRANSFER" == secondMsgActionObj.optString("type")))){
                    // Because && binds tighter than ||, this is an OR of five cases: end user
                    // after a desk agent, an agent TRANSFER action, a Zia bot or desk agent as the
                    // latest, or end user after a Zia bot. Any of them gives ENTER_INPUT.
                    if(!((firstActor?.type == "END_USER" && firstActor?.service == "IM_TALK") &&
                                (secondActor?.type == "AGENT" && secondActor?.service == "ZOHO_DESK") ||
                                (firstMsgActionObj != null && firstMsgActionObj.has("subType") && "AGENT" == firstMsgActionObj.optString("subType") &&
                                        "TRANSFER" == firstMsgActionObj.optString("type")) ||
                                (firstActor?.type == "BOT" && firstActor?.service == "DESK_ZIA_BOT") ||
                                (firstActor?.type == "AGENT" && firstActor?.service == "ZOHO_DESK") ||
                                ((firstActor?.type == "END_USER" && firstActor?.service == "IM_TALK") && (secondActor?.type == "BOT" && secondActor?.service == "DESK_ZIA_BOT")))){
                        if(!(firstMessage?.chat?.type == "INFO" || (firstActor?.type == "END_USER" && secondActor?.type == "END_USER") ||
                                    (firstActor?.type == "END_USER" && secondActor == null) ||
                                    (firstActor?.type == "END_USER" && secondActor?.type == "AGENT"))){
                            // Worked case: an empty list with the flag unset passes every check
                            // above because all actor fields are null. Its null chat type is not
                            // TICKET, so TAP_TO_CHAT is emitted.
                            if(firstMessage?.chat?.type == "TICKET"){
                                collector.emit(InputType.ENTER_INPUT)
                            }else{
                                collector.emit(InputType.TAP_TO_CHAT)
                            }
                        }else{
                            collector.emit(InputType.ENTER_INPUT)
                        }
                    }else{
                        collector.emit(InputType.ENTER_INPUT)
                    }
                }else{
                    collector.emit(InputType.ENTER_INPUT)
                }
            }else{
              collector.emit(InputType.ENTER_INPUT)
            }
        }

    }

}

/*
 * Posts the view model's loading and error flags based on the two newest messages, with index 0
 * taken as the current message and index 1 as the previous one. Both messages are stored on the
 * view model first. Each message's typeObject is then parsed as JSON, and the first matching
 * branch of the when decides the flag pair.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

internal class ChatTransferStateLambda(
    private val viewModel: ConversationSyncUseCase
) : suspend (List<Message>) -> Unit {

    override suspend fun invoke(messages: List<Message>) {
        // getOrNull returns null for a short list, so an empty list leaves every check false and
        // reaches the else branch, which posts loading true and error false.
        val current = messages.getOrNull(0)
        val last = messages.getOrNull(1)

        viewModel.lastMessage = last
        viewModel.currentMessage = current

        val currentData = current?.chat?.typeObject?.let { ZDUtil.safeParseJson(it) }
        val lastData = last?.chat?.typeObject?.let { ZDUtil.safeParseJson(it) }

        // If currentData is null, both comparisons are false, so a message with no typeObject
        // never counts as a transfer.
        val isTransfer =
            currentData?.optString("subType") == "AGENT" &&
            currentData?.optString("type") == "TRANSFER"

        // Branch order matters. If the current message is a transfer and the previous one came
        // from DESK_ZIA_BOT, case 1 wins and posts loading true. A bot message as current is
        // checked before a bot message as previous.
        when {
            // 1. Latest message is an agent transfer event
            isTransfer -> {
                // postValue can be called off the main thread, and observers receive the value
                // later on the main thread.
                viewModel.isLoading.postValue(true)
                viewModel.hasError.postValue(false)
            }

            // 2. Latest message from an IM_TALK end user, previous message is an agent transfer event
            current?.actor?.type == "END_USER" &&
            current?.actor?.service == "IM_TALK" &&
            lastData?.has("subType") == true &&
            "AGENT" == lastData?.optString("subType") &&
            "TRANSFER" == lastData?.optString("type") -> {

                viewModel.isLoading.postValue(true)
                viewModel.hasError.postValue(false)
            }

            // 3. Latest message from the DESK_ZIA_BOT bot
            current?.actor?.type == "BOT" && current?.actor?.service == "DESK_ZIA_BOT" -> {
                viewModel.isLoading.postValue(false)
                viewModel.hasError.postValue(true)
            }

            // 4. Previous message from the DESK_ZIA_BOT bot
            last?.actor?.type == "BOT" && last?.actor?.service == "DESK_ZIA_BOT" -> {
                viewModel.isLoading.postValue(false)
                viewModel.hasError.postValue(true)
            }
            else -> {
                viewModel.isLoading.postValue(true)
                viewModel.hasError.postValue(false)
            }
        }
    }
}

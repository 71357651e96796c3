package com.zoho.businesschat

import com.zoho.bm.usecases.ChatLayoutValidator
import com.zoho.bm.usecases.ChatValidDataLambda
import com.zoho.bm.usecases.ChatValidationAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Validates the user input of a [ZDChatQuery.ZDValidInputQuery] message and reports the result
 * through [callback].
 *
 * Messages with `AUDIO`/`VIDEO`/`IMAGE`/`EMOJI`/`URL_BUTTON`/non-skip `BUTTON` layouts, or with
 * `CARD` layouts, are handed to [ChatValidationAction]. Otherwise the first `INPUT` layout is
 * checked: `FILE` inputs go to [ChatLayoutValidator]; other inputs are length-checked
 * (EMAIL: ≤ 254 chars, TEXT: ≤ 1000 chars, URL: ≤ 3000 chars, anything else: ≤ 200 chars)
 * and reported through [ChatValidDataLambda]. A violation is written onto the chat as an
 * error and the message is saved back to the data store.
 */
internal class MessageValidationCoroutine(
    private val viewModel: ChatViewModel2,
    private val query: ZDChatQuery,
    private val callback: (ZDChatData) -> Unit
) {

    suspend operator fun invoke() {
        val useCases = viewModel.chatUseCases
        val dispatcher = useCases.mainDispatcher
        val scope = useCases.scope

        val dataStore = useCases.chatDataStore

        // 1. Lookup message
        val message = dataStore.findMessage(query.messageId)
        // An unknown messageId ends silently, and callback is never invoked.
        if (message == null) {
            return
        }

        // 2. Dispatch validation
        if (query is ZDChatQuery.ZDValidInputQuery) {
            val chat = message.chat
            val chatLayouts = message.chatLayouts ?: emptyList()
            val layouts = message.layouts ?: emptyList()
            val combinedLayouts = message.combineLayout()

            // A BUTTON counts unless its action is SKIP. Missing or unparsable content gives null,
            // which is not SKIP, so it counts.
            val isCard = layouts.any {
                val json = ZDUtil.safeParseJson(it.content)
                when (it.type) {
                    "AUDIO",
                    "VIDEO",
                    "IMAGE",
                    "EMOJI",
                    "URL_BUTTON" -> true
                    "BUTTON" -> json?.optString("action") != "SKIP"
                    else -> false
                }
            }

            val isNormalCard = (!isCard && layouts.any { it.type == "CARD" })

            val isNotCard = isNormalCard.not() && isCard.not()

            // Only messages with neither media-style nor CARD layouts reach input validation.
            // Without an INPUT layout, nothing is reported.
            if (isNotCard) {
                if (layouts.any { it.type == "INPUT" }) {
                    // Assumes combineLayout pairs every INPUT layout. If none matches, !! throws
                    // NullPointerException.
                    val (input, layout) = combinedLayouts.find { it.first.type == "INPUT" }!!
                    val value = layout.value
                    // The input layout's content declares which kind of value is expected
                    val json = JSONObject(input.content)
                    // Content without a "type" key is left unvalidated, and callback is not
                    // invoked.
                    if (json.has("type")) {
                        val type = json.getString("type")

                        if (type == "FILE") {
                            scope.launch(dispatcher) {
                                ChatLayoutValidator(layout, callback, chat).validate()
                            }
                        } else {
                            // A null value counts as empty, so it passes every length check.
                            val data = layout.value ?: ""

                            // Limits are inclusive. For TEXT, 1000 characters pass and 1001 fail.
                            // Unknown types allow 200.
                            val error = when (type) {
                                "EMAIL" -> if (data.length > 254) ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_LENGTH_VALIDATION) else null
                                "TEXT" -> if (data.length > 1000) ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION) else null
                                "URL" -> if (data.length > 3000) ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_LENGTH_VALIDATION) else null
                                else -> if (data.length > 200) ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION) else null
                            } ?: ""

                            // Launched in every case. An empty error string means the input
                            // passed.
                            scope.launch(dispatcher) {
                                ChatValidDataLambda(callback, chat, layout, error).invoke()
                            }
                            // Only a violation marks the chat as ERROR and saves the message back
                            // to the store.
                            if (error.isNotEmpty()) {
                                chat.status = "ERROR"
                                chat.message = error
                                dataStore.insertMessage(message)
                            }
                        }
                    }
                }
            } else {
                scope.launch(dispatcher) {
                    ChatValidationAction(callback, chat, chatLayouts).invoke()
                }
            }
        }
    }

}

/*
 * Checks a user's answer to a chat message and hands onResult to an invoker launched on the main
 * dispatcher, using the use cases' own scope rather than the caller's. Only a ZDValidInputQuery
 * for a message found in the store is handled. Layouts are sorted into selection answers, file
 * inputs and text-like inputs. Text-like inputs are checked against a length limit for their type,
 * and any error is also saved on the IO dispatcher.
 */
package com.zoho.gc

import kotlinx.coroutines.launch

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.usecases.AttachmentValidDataInvoker
import com.zoho.gc.usecases.ErrorMessageSaver
import com.zoho.gc.usecases.LayoutValidDataInvoker
import com.zoho.gc.usecases.SelectionValidDataInvoker

class ValidateChatQueryCoroutine(
    private val owner: ChatViewModel2,
    private val query: ZDChatQuery,
    private val onResult: (ZDChatData) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: kotlinx.coroutines.CoroutineScope) {
        val useCase = owner.chatUseCases
        val scope = useCase.scope
        val mainDispatcher = useCase.mainDispatcher
        val chatDataStore = useCase.chatDataStore
        // An unknown message id, or any other query type, ends the call with no result.
        val message = chatDataStore.findMessage(query.messageId)
        if (message != null && query is ZDChatQuery.ZDValidInputQuery) {
            val baseMessage = message.chat
            val chatLayouts = message.chatLayouts ?: emptyList()
            val layouts = message.layouts ?: emptyList()
            val combinedLayouts = message.combineLayout() ?: emptyList()

            // Media, emoji, link buttons and non-skip buttons are answered by selection
            val shouldShowOnQueue = layouts.any {
                // A BUTTON whose content has no SKIP action, or whose content does not parse,
                // counts as a selection.
                val contentJson = ZDUtil.safeParseJson(it.content)
                it.type == "AUDIO" || it.type == "VIDEO" || it.type == "IMAGE" || it.type == "EMOJI" ||
                    it.type == "URL_BUTTON" || (it.type == "BUTTON" && contentJson?.optString("action") != "SKIP")
            }
            // Cards go down the same selection path as media and buttons; inputs count only when
            // neither is present.
            val hasCardLayout = !shouldShowOnQueue && layouts.any { it.type == "CARD" }
            val hasInput = !hasCardLayout && !shouldShowOnQueue && layouts.any { it.type == "INPUT" }

            if (!hasCardLayout && !shouldShowOnQueue) {
                // A message with none of these layout kinds gets no callback at all.
                if (hasInput) {
                    // This uses the first INPUT pair from combineLayout: the base layout gives the
                    // input type, and the paired layout gives the entered value.
                    val pair = combinedLayouts.firstOrNull { it.first.type == "INPUT" }!!
                    val baseLayout = pair.first
                    val inputLayout = pair.second
                    val inputValue = inputLayout.value

                    val contentJson = ZDUtil.safeParseJson(baseLayout.content)
                    val inputType = contentJson?.optString("type") ?: ""

                    if (inputType == "FILE") {
                        scope.launch(mainDispatcher) { AttachmentValidDataInvoker(inputLayout, onResult, baseMessage)() }
                    } else {
                        val valueStr = inputValue ?: ""
                        // The limits are TEXT 1000, EMAIL 254, URL 3000 and 200 characters for any
                        // other type; a missing value counts as empty. For example, a
                        // 300-character EMAIL value exceeds 254 and gets the email length label.
                        val errorMessage: String? = when (inputType) {
                            "TEXT" -> if (valueStr.length > 1000)
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION)
                            else null
                            "EMAIL" -> if (valueStr.length > 254)
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_LENGTH_VALIDATION)
                            else null
                            "URL" -> if (valueStr.length > 3000)
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_LENGTH_VALIDATION)
                            else null
                            else -> if (valueStr.length > 200)
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION)
                            else null
                        }

                        // An empty string means the value passed, and the invoker is called either
                        // way.
                        val error = errorMessage ?: ""
                        scope.launch(mainDispatcher) { LayoutValidDataInvoker(onResult, baseMessage, inputLayout, error)() }
                        // Only a value that failed is also saved as an error message, on the IO
                        // dispatcher.
                        if (error.isNotEmpty()) {
                            scope.launch(useCase.ioDispatcher, block = ErrorMessageSaver(useCase, message, error))
                        }
                    }
                }
            } else {
                scope.launch(mainDispatcher) { SelectionValidDataInvoker(onResult, baseMessage, chatLayouts)() }
            }
        }
    }
}

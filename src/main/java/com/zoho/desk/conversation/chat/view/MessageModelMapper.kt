/*
 * Turns a raw Message into the NewChatModel subtype that renders it. It first keeps only the
 * layouts whose appId matches the chat's appId, then branches on chat.direction and chat.type.
 * Attachments are split by the "type" field parsed from typeObject, and outgoing text and bot
 * replies are refined by the JSON array in chat.meta and by the layouts. The mapper mutates the
 * Message it receives (its layouts, and its typeObject for a no-answer reply), so callers see
 * those changes. Any direction other than "in" or "out" falls back to OutMessage.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil

class MessageModelMapper {

    fun map(message: Message): NewChatModel {
        
        // Null layouts become an empty list. Layouts from another app are dropped before any
        // layout-based choice below.
        message.layouts = (message.layouts ?: listOf()).filter { it.appId == message.chat.appId }
        return when(message.chat.direction) {
            "in" -> {
                when(message.chat.type) {
                    "ACTION" -> NewChatModel.ActionMessage(message)
                    "INFO" -> NewChatModel.InfoMessage(message)
                    "ATTACHMENT" -> {
                        // A null parse result fails both checks and falls through to
                        // InFileAttachmentMessage.
                        val jsonObject = ZDUtil.safeParseJson(message.chat.typeObject)
                        // Incoming audio uses the file view. Images and videos use
                        // InAttachmentMessage, and any other type uses the file view.
                        if (jsonObject != null && jsonObject.optString("type")?.startsWith("audio/") == true) {
                            NewChatModel.InFileAttachmentMessage(message)
                        } else if (jsonObject != null && jsonObject.optString("type")?.startsWith("image/") == true ||
                            jsonObject != null && jsonObject.optString("type").startsWith("video/")) {
                            
                            InAttachmentMessage(message, false, false)
                        }
                        else {
                            NewChatModel.InFileAttachmentMessage(message)
                        }
                    }
                    else -> NewChatModel.InMessage(message)
                }
            }
            "out" -> {
                when(message.chat.type) {
                    "TICKET" -> NewChatModel.TextOutMessage(message)
                    "ATTACHMENT" -> {
                        val jsonObject = ZDUtil.safeParseJson(message.chat.typeObject)
                        // Outgoing attachments separate only images; video, audio and every other
                        // type map to OutOtherAttachmentMessage.
                        if (jsonObject != null && jsonObject.optString("type")?.startsWith("image/") == true) {
                            NewChatModel.OutAttachmentMessage(message)
                        } else {
                            NewChatModel.OutOtherAttachmentMessage(message)
                        }
                    }
                    "EXTERNAL_INFO", "INFO" -> NewChatModel.InfoMessage(message)
                    "TEXT" -> {
                        // Empty meta skips parsing and gives a plain TextOutMessage.
                        if (message.chat.meta.isNotEmpty()) {
                            val metaArray = ZDUtil.safeParseJsonArray(message.chat.meta)
                            val size = (metaArray?.length() ?: 0)
                            var isSingleArticle = false
                            (0 until (metaArray?.length() ?: 0)).forEach { insight ->
                                val metaObject = metaArray?.optJSONObject(insight)
                                // Each pass overwrites the flag, but because size must be 1 it can
                                // only be true on a single pass. Example: meta
                                // [{"name":"DESK_KB_ARTICLE_TRANSLATION_ID"}] gives the
                                // single-article view, while any two-entry array gives
                                // TextOutMessage.
                                isSingleArticle = size == 1 && metaObject?.optString("name").equals("DESK_KB_ARTICLE_TRANSLATION_ID")
                            }
                            if (isSingleArticle) {
                                // This returns from map directly instead of yielding the when
                                // value; the result is the same.
                                return  NewChatModel.TextSingleArticleOutMessage(message)
                            }
                            return NewChatModel.TextOutMessage(message)
                        } else {
                            return NewChatModel.TextOutMessage(message)
                        }
                    }
                    "ACTION" -> NewChatModel.ActionMessage(message)
                    else -> {
                        // Only the first BOT_REPLY_STATUS entry is read, and a NO_ANSWER value
                        // switches to the submit-ticket view. An entry without "name" is passed over.
                        if (message.chat.meta.isNotEmpty()) {
                            val metaArray = ZDUtil.safeParseJsonArray(message.chat.meta)
                            var status = false
                            // A null array gives zero iterations and leaves status false.
                            try {
                                for (insight in 0 until (metaArray?.length() ?: 0)) {
                                    val metaObject = metaArray?.optJSONObject(insight)
                                    if (metaObject?.optString("name") == "BOT_REPLY_STATUS") {
                                        status = metaObject?.optString("value") == "NO_ANSWER"
                                        break
                                    }
                                }
                            } catch (ex: Exception) {
                            }
                            // The bot found no answer: offer to submit a ticket instead
                            if (status) {
                                // Overwrites typeObject on the caller's Message with the rendered
                                // no-info label, which replaces the bot's own content.
                                message.chat.typeObject = "{\"message\":\"${ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.NO_INFO_FOUND)}\"}"
                                return NewChatModel.SubmitTicketOutMessage(message)
                            }
                        }
                        // A media or CARD layout takes priority over the layout count. Example:
                        // layouts [TEXT, IMAGE] give a carousel.
                        if ((message.layouts ?: listOf()).any { listOf("IMAGE", "VIDEO", "AUDIO", "CARD").contains(it.type) }) {
                            return NewChatModel.OutCarouselMessage(message)
                        } else if ((message.layouts ?: listOf()).size == 1) {
                            // single() cannot throw here because the size was just checked to be
                            // 1.
                            val layoutItem  = (message.layouts ?: listOf()).single()
                            // Only one TEXT or HTML layout gives LayoutOutMessage. A single layout
                            // of another type, or several text layouts, ends in OutMessage.
                            if (layoutItem.type == "TEXT" || layoutItem.type == "HTML") {
                                return NewChatModel.LayoutOutMessage(message)
                            }
                        }
                        return NewChatModel.OutMessage(message)
                    }
                }
            }
            else -> NewChatModel.OutMessage(message)
        }
    }
}

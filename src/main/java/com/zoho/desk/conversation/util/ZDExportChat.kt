/*
 * Builds an HTML transcript of the chat list and loads it into a WebView that has a
 * PrintWebViewClient attached. parseMessage reads the adapter's current snapshot and turns each
 * message that has a direction into a ChatMessage holding the sender flag, plain text, converted
 * timestamp and whether it is text or a file. For layout messages it uses extractMessageValue to
 * flatten them into text. exportChatToPdf then writes inline CSS, a header with the export time,
 * and one bubble per message, escaping message text with htmlEncode. It hands the finished page to
 * a new WebView with JavaScript turned off.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatData.ChatMessage
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import org.json.JSONObject

object ZDExportChat {

    /**
     * Keeps snapshot order and drops entries whose direction is empty. Messages with direction
     * "out" are HTML stripped to plain text. For other directions, the text depends on the type.
     * ATTACHMENT gives "name,size" from typeObject. LAYOUT gives the extracted values joined with
     * ", ". Any other type gives the JSON "message" field. If ZDUtil.safeParseJson yields null,
     * text ends up as the string "null", or "null,null" for attachments.
     */
    private fun parseMessage(chatAdapter: ZDNewChatAdapter): List<ChatMessage> {
        val chatMessage = mutableListOf<ChatMessage>()

        val messageList = chatAdapter.snapshot().items.filter {
            it.message.chat.direction.isNotEmpty()
        }.toList()

        for (i in messageList) {
            val chat = i.message.chat
            val json = ZDUtil.safeParseJson(chat.typeObject)
            var isTextMessageType = true
            var text = when (chat.direction == "out") {
                true -> {
                    // FROM_HTML_MODE_LEGACY parses the stored HTML, and toString keeps only the
                    // visible text, so tags do not reach the export.
                    android.text.Html.fromHtml(chat.message, android.text.Html.FROM_HTML_MODE_LEGACY).toString()
                }

                else -> {
                    when (chat.type == "ATTACHMENT") {
                        true -> {
                            isTextMessageType = false
                            // For example, name "a,b.pdf" and size 2048 give "a,b.pdf,2048". The
                            // renderer splits this at the last comma, so commas inside the name
                            // survive.
                            json?.optString("name") + "," + json?.optString("size")
                        }

                        else -> {
                            val chatMessage = if (chat.type == "LAYOUT") {
                                extractMessageValue(json).joinToString(", ")
                            } else {
                                json?.optString("message")
                            }
                            chatMessage
                        }
                    }
                }
            }
            // Only "out" counts as not-user. Every other non-empty direction is rendered in the
            // "You" bubble, and "out" messages go in the "Bot" bubble.
            val isUser = if (chat.direction == "out") {
                false
            } else {
                true
            }
            chatMessage.add(
                ChatMessage(
                    isUser,
                    text.toString(),
                    ZDUtil.convertTimestamp(i.message.chat.createdTime),
                    isTextMessageType
                )
            )
        }
        return chatMessage
    }

    /**
     * Walks rows, then columns, then each column object. For a column it adds the "value" of
     * button, card, image, video, audio and emoji, in that order, then the "text" of url_button. A
     * missing or empty "rows" array returns an empty list. Because optString returns "" for an
     * absent key, a present object without the field adds an empty string. For example, one row
     * with two button columns "Yes" and "No" yields ["Yes","No"], later shown as "Yes, No".
     */
    private fun extractMessageValue(value: JSONObject?): List<String> {
        val listOfMessage = mutableListOf<String>()

        value?.optJSONArray("rows")?.let {
            if (it.length() == 0) {
                return emptyList()
            }
            for (i1 in 0 until it.length()) {
                val value1 = it.optJSONObject(i1)
                val columns = value1?.optJSONArray("columns")
                columns?.let { value ->
                    for (i2 in 0 until value.length()) {
                        val value2 = value.optJSONObject(i2)
                        (value2?.optJSONObject("button")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("card")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("image")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("video")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("audio")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("emoji")
                            ?.optString("value") ?: null)?.let { listOfMessage.add(it) }
                        (value2?.optJSONObject("url_button")
                            ?.optString("text") ?: null)?.let { listOfMessage.add(it) }
                    }
                }
            }
        }
        return listOfMessage
    }

    /**
     * Assembles the whole page in one StringBuilder before any WebView exists, so the message list
     * is read once, from the snapshot taken here.
     */
    fun exportChatToPdf(context: Context, chatAdapter: ZDNewChatAdapter) {
        val chatMessages = parseMessage(chatAdapter)
        // The bot icon is encoded once and reused as an inline data URI for every bot bubble.
        val botIcon = ZDAttachmentUtil.encodeDrawableToBase64(context, R.drawable.zd_gc_bot)
        val htmlContent = StringBuilder().apply {
            append("<html><head><style>")
            append("body { font-family: Arial, sans-serif; padding: 20px; background: #ffffff; }")

            append("@page { margin: 20px 30px; }")
            append(".header { display: flex; justify-content: space-between; align-items: center; margin-bottom: 20px; }")
            append(".date-time { font-size: 12px; color: black; flex: 1; text-align: left; }")
            append(".title { font-size: 16px; font-weight: bold; flex: 2; text-align: center; margin-right: 200px;}")

            append(".chat-container { max-width: 500px; margin: start; }")
            append(
                ".message-bubble { padding: 12px; border-radius: 12px; border: 1px solid #d1d1d1; " +
                        "margin-bottom: 15px;max-width: 65%; font-size: 14px; background: #ffffff; position: relative; " +
                        "display: inline-block; min-width: fit-content; min-width: 110px;" +
                        "word-wrap: break-word; overflow-wrap: break-word; white-space: normal;}"
            )
            append(".bot-container { display: flex; align-items: flex-start; margin-bottom: 10px; }")
            append(".bot-icon { width: 24px; height: 24px; margin-right: 10px; }")
            append(".bot-text-container { display: flex; flex-direction: column; }")
            append(".bot-name { font-weight: bold; margin-bottom: 8px; }")
            append(".bot-message { border-bottom-left-radius: 0px; padding-bottom: 22px; }")
            append(".user-header { font-weight: bold; margin-bottom: 8px; }")
            append(".user-container { display: flex; flex-direction: column; align-items: flex-start; margin-bottom: 10px; margin-left: 34px; }")
            append(".user-message { border-top-left-radius: 0px; padding-bottom: 22px; }")
            append(
                ".timestamp { font-size: 11px; color: gray; position: absolute; bottom: 5px; left: 10px; " +
                        "margin-top: 6px; white-space: nowrap;}"
            )

            append(".file-container { display: flex; align-items: center; padding: 10px; border: 1px solid #d1d1d1; border-radius: 12px; background: #ffffff; }")
            append(".file-icon { width: 40px; height: 40px; border: 1px solid #d1d1d1; margin-right: 10px; display: flex; align-items: center; justify-content: center; }")
            append(".file-info { display: flex; flex-direction: column; }")
            append(".file-name { font-weight: bold; color: #007bff; }")
            append(".file-size { font-size: 12px; color: gray; }")
            append("</style></head><body>")

            // Header section
            append("<div class='header'>")
            // The header shows when the export ran, not when the chat started.
            append("<div class='date-time'>${ZDUtil.convertTimestamp(ZDUtil.getCurrentUtcTime())}</div>")
            append("<div class='title'>Acme Chat Assistant</div>")
            append("</div>")

            // Chat section
            append("<div class='chat-container'>")
            // Each message becomes either a user container, holding a file card or escaped text,
            // or a bot container with an icon. Both bubbles end with an absolutely positioned
            // timestamp.
            for (message in chatMessages) {
                if (message.isUser) {
                    // User message container aligned to start
                    append("<div class='user-container'>")
                    append("<div class='user-header'>You</div>")
                    append("<div class='message-bubble user-message'>")

                    if (!message.isTextMessageType) {
                        // This split relies on the "name,size" shape built in parseMessage for
                        // non-text messages.
                        val nameAndSize = message.message.split(",")
                        append("<div class='file-container'>")
                        append("<div class='file-icon'>\uD83D\uDCC4</div>")
                        append("<div class='file-info'>")
                        // The size follows the last comma, so the name itself may contain commas
                        val fileName = nameAndSize.dropLast(1).joinToString(",")
                        // Names longer than 13 characters are cut. For example,
                        // "quarterly_report.pdf" becomes "quarterly_rep...".
                        val shortName =
                            if (fileName.length > 13) fileName.substring(0, 13) + "..." else fileName
                        append("<div class='file-name'>${TextUtils.htmlEncode(shortName)}</div>")
                        // The size is parsed as a double before converting to long, so "2048.0"
                        // works. A missing or non-numeric size is left out.
                        val sizeBytes = nameAndSize.last().toDoubleOrNull()
                        if (sizeBytes != null) {
                            // toLong drops any fractional part before the size is formatted.
                            append("<div class='file-size'>${com.zoho.desk.conversation.chat.util.ZDUtil.bytesToMb(sizeBytes.toLong())}</div>")
                        }
                        append("</div>")
                        append("</div>")
                    } else {
                        // htmlEncode makes characters such as < and & show literally instead of
                        // being read as markup.
                        append(TextUtils.htmlEncode(message.message))
                    }
                    append("<span class='timestamp'>${message.timestamp}</span>")
                    append("</div></div>")
                } else {
                    // Bot message container aligned to start
                    append("<div class='bot-container'>")
                    append("<img class='bot-icon' src='data:image/png;base64,$botIcon'/>")
                    append("<div class='bot-text-container'>")
                    append("<div class='bot-name'>Bot</div>")
                    // Bot text is escaped the same way as user text. The timestamp sits inside the
                    // same bubble, and the extra bottom padding leaves room for it.
                    append("<div class='message-bubble bot-message'>${TextUtils.htmlEncode(message.message)} <span class='timestamp'>${message.timestamp}</span></div>")
                    append("</div></div>")
                }
            }
            append("</div>") // Close chat container
            append("</body></html>")
        }

        // The WebView is created here from the given context, and the page is loaded from a string
        // with no base URL. Everything it needs, including the icon, is inline.
        val webView = WebView(context)
        // The generated page contains no script, so JavaScript is not needed.
        webView.settings.javaScriptEnabled = false
        webView.webViewClient =
            PrintWebViewClient(webView, context)
        webView.loadDataWithBaseURL(
            null, htmlContent.toString(), "text/html", "UTF-8", null
        )
    }
}

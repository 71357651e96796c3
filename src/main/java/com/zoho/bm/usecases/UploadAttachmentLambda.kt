/*
 * Posts a chat message for ChatMessageSender and resumes the given continuation with the outcome.
 * Unless saveLocally is set, the message is inserted locally first. A parsed server reply becomes
 * the stored message, and for attachments the local source file is copied into the app's
 * attachment directory under the new message id. Both parse failures and thrown exceptions mark
 * the message as failed.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import files.FileCopier
import java.io.File
import java.util.HashMap
import java.util.Hashtable
import kotlin.coroutines.Continuation

class UploadAttachmentLambda(
    val session: ZDGCSessionEntity,
    val sender: ChatMessageSender,
    val chat: Chat,
    val message: Message,
    val sessionKey: String,
    val fields: HashMap<String, Any?>,
    val continuation: Continuation<Message>,
    val saveLocally: Boolean
) {
    suspend operator fun invoke() {
        val dataStore = sender.dataStore
        try {
            if (!saveLocally) {
                dataStore.insertMessages(mutableListOf(message))
            }
            val response = sender.postChatMessage(this.fields, session)
            val parseResult = ApiResponseParser.parseResponse(response)
            // A failure that carries no exception leaves the continuation unresumed.
            if (parseResult.isFailure) {
                sender.markMessageFailed(message)
                val error = parseResult.exceptionOrNull()
                if (error != null) {
                    continuation.resumeWith(Result.failure(error))
                }
            } else {
                val sentMessage = ChatMessageUtil.fromHashtable(parseResult.getOrNull() as Hashtable<*, *>, session.sessionId, sender.messageContext)
                if (sentMessage.chat.type == "ATTACHMENT") {
                    val sourceApiObject = ZDAttachmentUtil.getAttachment(message)
                    val destApiObject = ZDAttachmentUtil.getAttachment(sentMessage)
                    val destDir = sender.attachmentDirectory + "/" + chat.appId
                    // The target path is attachmentDirectory/appId/messageId_name, for example
                    // 42_photo.jpg for message 42.
                    val destPath = destDir + "/" + sentMessage.chat.messageId + "_" + destApiObject.name
                    val sourceFile = File(sourceApiObject.url)
                    val destFile = File(destPath)
                    // Copies only when the source exists and the destination stays inside destDir,
                    // so a server-supplied name containing ../ cannot place the file elsewhere.
                    if (sourceFile.exists() && isInside(File(destDir), destFile)) {
                        destFile.parentFile?.mkdirs()
                        FileCopier.copy(sourceFile, destFile, 4)
                    }
                }
                dataStore.updateChat(sentMessage, this.sessionKey)
                continuation.resumeWith(Result.success(sentMessage))
            }
        } catch (e: Exception) {
            sender.markMessageFailed(message)
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Compares canonical paths with a trailing separator added to the base, so /data/a does not
     * count /data/ab/x as inside, and the base directory itself is not counted as inside.
     */
    private fun isInside(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalFile.path
        val targetPath = target.canonicalFile.path
        return targetPath.startsWith(basePath + File.separator)
    }
}

/*
 * Uploads a file for a chat message and then writes the attachment's id, type, path and a progress
 * of 100 as JSON into the message's input layout. It can also ask the server to skip a message.
 * Both network calls first suspend to gather auth headers: from the token hook registered for
 * appId, or an empty map when no hook is registered. uploadAttachment drives uploadFileRequest,
 * parses the response, and returns failures, including cancellation, as a Result instead of
 * throwing.
 */
package com.zoho.bm.usecases

import com.google.gson.Gson
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.exceptions.ChatCancelledException
import com.zoho.bm.chat.exceptions.ChatException
import com.zoho.bm.chat.network.FileProgressRequestBody
import com.zoho.bm.chat.pojo.ZDGCChat
import com.zoho.bm.chat.pojo.ZDGCFile
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody
import retrofit2.Response

class AttachmentUploader(
    private val appId: String,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val apiClient: ChatNetworkConfig
) {


    /**
     * On success the Result holds a Pair of the message and the first listed attachment, which is
     * null when the server listed none.
     */
    suspend fun uploadAttachment(
        sessionEntity: ZDGCSessionEntity,
        message: Message,
        filePath: String,
        text: String
    ): Result<Any?> {
        return try {
            val requestBody = uploadFileRequest(
                message,
                File(filePath),
                sessionEntity
            )
            // getOrElse returns the parser's failure at once. A parsed body of null becomes a
            // generic ChatException instead.
            val file = ApiResponseParser.parseResponse<ZDGCFile>(requestBody).getOrElse {
                return Result.failure(it)
            } ?: return Result.failure(
                ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)
            )

            // Only the first attachment is used. With an empty list the layout is left alone, yet
            // the call still succeeds.
            val attachment = file.attachmentList.firstOrNull()
            attachment?.let {
                val map = HashMap<String, String>()
                map["attachments"] = "[${it.id}]"
                map["message"] = text
                val custom = hashMapOf(
                    "progress" to 100,
                    "attachmentId" to it.id,
                    "path" to filePath,
                    "type" to it.type
                )
                // Progress is fixed at 100 because the upload request has already returned by this
                // point.
                val value = Gson().toJson(custom)

                message.setInputLayoutValue(value)
            }
            Result.success(
                Pair(
                   message,
                    attachment
                )
            )

        } catch (e: Exception) {
            // Catching CancellationException here turns cancellation into a failed Result carrying
            // ChatCancelledException, so it does not propagate.
            Result.failure(
                when (e) {
                    is CancellationException -> ChatCancelledException(e.message)
                    else -> e
                }
            )
        }
    }

    /**
     * Returns the raw Retrofit response without parsing it. Exceptions from the hook or the
     * network reach the caller.
     */
    suspend fun uploadFileRequest(
        message: Message,
        imageFile: File,
        sessionEntity: ZDGCSessionEntity,
    ): Response<ZDGCFile> {
        val serviceType = ZInternalUtil.ZDServiceType.GC
        // Auth headers come from the host app's token hook when one is registered
        val authMap = suspendCoroutine<Map<String, String>> {
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(AuthHeaderContinuationHook(it))
            } else {
                it.resume(hashMapOf())
            }
        }
        val params = hashMapOf<String, String>("sessionId" to sessionEntity.sessionId).apply {
            put("appId", apiClient.appId)
            put("integOrgId", apiClient.integOrgId)
            put("integOrgType", "ZOHO_DESK")
            put("action", "attach")
        }
        params.putAll(mapOf())

        // The reporter gets the file, this uploader and the message, so FileProgressRequestBody
        // can report progress against that message while the body is written.
        val progressReporter = ProgressReporter(imageFile, this, message)
        val fileBody = FileProgressRequestBody(imageFile, progressReporter)
        val filePart = MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(imageFile.name, "utf-8"),
            fileBody
        )

        return apiClient.networkInterface.uploadFile(
            file = filePart,
            options = params,
            headerParams = authMap
        )
    }

    /**
     * Skips the message on the server (the session's skip call); the chat it answers with comes
     * back, and nothing is asked without a session.
     */
    suspend fun skipMessage(message: Message, session: ZDGCSessionEntity?): Result<ZDGCChat?> {
        session ?: return Result.success(null)
        return try {
            val headers = suspendCoroutine<Map<String, String>> {
                if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                    ZInternalUtil.tokenHookMap[appId]!!.invoke(AuthHeaderContinuationHook(it))
                } else {
                    it.resume(hashMapOf())
                }
            }
            // Same identifying fields as the attach call, plus the message's id and action "skip".
            val params = hashMapOf<String, Any?>("sessionId" to session.sessionId, "appId" to apiClient.appId,
                "integOrgId" to apiClient.integOrgId, "integOrgType" to "ZOHO_DESK", "messageId" to message.chat.messageId, "action" to "skip")
            // Errors from the headers or the network call become a plain failure; unlike
            // uploadAttachment, cancellation is not converted.
            ApiResponseParser.parseResponse(apiClient.networkInterface.skipChat(params, headers))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Only the first layout pair from combineLayout whose type is "INPUT" gets the value. It is
     * marked selected only when the value is non-empty. The whole layout list is saved even if no
     * INPUT layout matched. An empty or null list saves nothing.
     */
    fun Message.setInputLayoutValue(value: String) {
        val chatLayouts = this.chatLayouts ?: listOf()
        if (chatLayouts.isNotEmpty()) {
            val pair = this.combineLayout()
                .filter { it.first.type == "INPUT" }
            pair.firstOrNull()?.second?.apply {
                this.value = value
                this.isSelected = value.isNotEmpty()
            }
            newChatDataStore.updateChatLayout(chatLayouts)
        }
    }

}

/*
 * Uploads a local file as a multipart request and turns the reply into an attachment result. It
 * also records the finished upload in the message's INPUT layout. uploadAttachment drives the
 * flow. uploadFile first suspends to collect auth headers from a token hook registered for appId,
 * then sends the file with session and org query parameters. The reply is mapped through
 * ChatUtilHolder.scope, and on success updateChatLayoutValue writes a JSON summary into the layout
 * and persists it through dataStore. Every exception thrown inside uploadAttachment is caught and
 * returned as a Result failure instead of being rethrown.
 */
package com.zoho.gc.usecases

import com.google.gson.Gson
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.exceptions.ChatException
import com.zoho.gc.chat.exceptions.ChatWrappedException
import com.zoho.gc.chat.network.FileProgressRequestBody
import com.zoho.gc.chat.pojo.ZDGCAttachment
import com.zoho.gc.chat.pojo.ZDNewGCAttachment
import com.zoho.gc.chat.util.ChatUtilHolder
import com.zoho.gc.chat.util.TokenHookContinuation
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.ZDGCNetworkHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlin.coroutines.suspendCoroutine

class AttachmentUploader(
    val appId: String,
    val integOrgId: String,
    val apiClient: ZDGCNetworkHolder,
    val dataStore: NewChatDataStoreInterface,
) {
    suspend fun uploadAttachment(
        message: Message,
        attachmentPath: String,
        messageId: String,
        session: ZDGCSessionEntity,
    ): Result<Pair<Message, ZDGCAttachment>> {
        try {
            val scope = ChatUtilHolder.scope
            val file = File(attachmentPath)
            // Suspends twice: first until the token hook supplies headers, then until the network
            // call returns.
            val response = uploadFile(message, file, session = session)
            val attachmentDataParser: Result<ZDNewGCAttachment?> =
                scope.mapResponse(response as Response<ZDNewGCAttachment>)
            // A failed mapping that carries no exception is replaced by a generic ChatException,
            // so the returned failure always has a cause.
            if (attachmentDataParser.isFailure) {
                return Result.failure(attachmentDataParser.exceptionOrNull() ?: ChatException(
                    "SOMETHING_WENT_WRONG",
                    "ERROR",
                    0,
                ))
            } else {
                // A successful mapping with a null body does not count as success and falls
                // through to the generic failure below.
                if (attachmentDataParser.getOrNull() != null) {
                    val userSelectedMessageAttachmentObj = attachmentDataParser.getOrNull()!!.attachment
                    val postMessageBody =
                        HashMap<String, String>().also {
                            // The attachment id is wrapped in brackets as a one-element list
                            // string, e.g. id 42 gives "[42]".
                            it["attachments"] = "[${userSelectedMessageAttachmentObj.id}]"
                            it["message"] = messageId
                        }

                    // Writes a summary such as
                    // {"progress":100,"attachmentId":"42","path":"/x/a.png","type":"image"} into
                    // the message's INPUT layout. Key order follows HashMap iteration order, not
                    // insertion order.
                    updateChatLayoutValue(
                        message,
                        Gson().toJson(
                            hashMapOf(
                                "progress" to 100,
                                "attachmentId" to userSelectedMessageAttachmentObj.id,
                                "path" to attachmentPath,
                                "type" to userSelectedMessageAttachmentObj.type,
                            ),
                        ),
                    )
                    return Result.success(Pair(message, userSelectedMessageAttachmentObj))
                }
                return Result.failure(
                    ChatException(
                        "SOMETHING_WENT_WRONG",
                        "ERROR",
                        0,
                    ),
                )
            }
        } catch (e: Exception) {
            // Unknown-host errors keep their original type. Every other exception is wrapped in
            // ChatWrappedException with only its message, so the original type and stack are not
            // passed on.
            return if (e is UnknownHostException) {
                Result.failure(e)
            } else {
                Result.failure(ChatWrappedException(e.message))
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    suspend fun uploadFile(
        message: Message,
        file: File,
        session: ZDGCSessionEntity,
    ): Response<*> {
        val headers =
            suspendCoroutine<HashMap<String, String>?> {
                val tokenHookMap = ZInternalUtil.tokenHookMap
                if (tokenHookMap.containsKey(appId)) {
                    ZInternalUtil.tokenHookMap[appId]!!.invoke(TokenHookContinuation(it))
                } else {
                    ContinuationUtils.resumeWithEmptyMap(it)
                }
            }

        val zdGCAttachDetails = HashMap<String, String>()
        // The body is wrapped so that the ProgressReporter, given this uploader and the message,
        // is involved while the file bytes are sent.
        val fileBody: RequestBody =
            FileProgressRequestBody(
                file,
                ProgressReporter(
                    file,
                    this,
                    message,
                ),
            )
        // attachmentType is always "inference". It is added after the map is built, alongside the
        // session id and the integration org id.
        val queryParams =
            hashMapOf<String, Any?>(
                "sessionId" to session.sessionId,
                "orgId" to integOrgId,
            ).also { it["attachmentType"] = "inference" }
        queryParams.putAll(zdGCAttachDetails)
        // The file name is URL-encoded as UTF-8, e.g. "my file.png" becomes "my+file.png".
        val part =
            MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(file.name, "utf-8"),
                fileBody,
            )
        return apiClient.networkInterface.uploadFile(
            part,
            queryParams,
            HashMap<String, Any?>(headers ?: HashMap()),
        )
    }

    /**
     * Sets the first combined layout whose type is "INPUT" to the given value and marks it
     * selected only when the value is non-empty. It then saves the message's chatLayouts list.
     * Nothing is written when chatLayouts is null or empty.
     */
    fun updateChatLayoutValue(
        message: Message,
        value: String,
    ) {
        val layouts = message.chatLayouts ?: emptyList()
        if (layouts.isNotEmpty()) {
            message.combineLayout()?.find { it.first.type == "INPUT" }?.second?.run {
                this.value = value
                isSelected = value.isNotEmpty()
            }
            dataStore.updateChatLayout(layouts)
        }
    }
}

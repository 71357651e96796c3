/*
 * Fetches resource details for one language and copies the label maps of two bots into label
 * entities tagged with appId and languageCode. The entities are written to the local store in a
 * coroutine launched on the IO dispatcher. syncLabelsAndSetLocale then sets the global locale to
 * the same language.
 */
package com.zoho.answerbot.usecases

import com.zoho.answerbot.chat.util.ChatDefaults
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.resources.ZDResources
import com.zoho.gc.gc_base.ZDUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

internal class LabelSyncUseCase(
    private val appId: String,
    private val languageCode: String,
    integOrgId: String,
    private val apiClient: AnswerBotApi,
    internal val chatDataStore: ZDChatLocalDataStore,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(ioDispatcher)

    suspend fun syncLabels() {
        try {
            val response = apiClient.fetchDetails(languageCode, hashMapOf())
            // A failed or empty response ends the sync silently, and nothing is written.
            val details = ChatDefaults.defaultInstance.mapResponse(response as Response<ZDResources>).getOrNull() ?: return
            val labelEntities = mutableListOf<ZDLabelEntity>()

            details.deskGcBot.labels.forEach { (key, value) ->
                labelEntities.add(ZDLabelEntity().apply {
                    this.appId = this@LabelSyncUseCase.appId
                    this.key = key
                    this.value = value
                    locale = languageCode
                })
            }
            // Labels from the second map are appended after the first, so a key present in both
            // yields two entities.
            details.deskZiaBot.labels.forEach { (key, value) ->
                labelEntities.add(ZDLabelEntity().apply {
                    this.appId = this@LabelSyncUseCase.appId
                    this.key = key
                    this.value = value
                    locale = languageCode
                })
            }

            // The write is launched rather than awaited, so syncLabels can return before the
            // labels are stored.
            scope.launch(ioDispatcher) {
                chatDataStore.updateResource(ArrayList(labelEntities))
            }
        } catch (e: Exception) {
            // Label sync failures are ignored.
        }
    }

    suspend fun syncLabelsAndSetLocale() {
        syncLabels()
        // The locale is set even when the sync failed, because syncLabels swallows its exceptions.
        ZDUtil.locale = Locale(languageCode)
    }
}

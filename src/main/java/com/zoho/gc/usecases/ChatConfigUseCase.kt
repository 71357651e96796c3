/*
 * Fetches chat configuration from the network in bot or flow mode, stores the server URL and, for
 * flows, language and display settings in shared globals, and downloads UI labels for the selected
 * language. fetchGcInfo maps the response into a Result and copies its fields into ApiUtilHolder,
 * ZDUtil and ChatGlobals. fetchLabels reads ZDUtil.selectedLanguage, so it needs that set first;
 * the flow-mode path of fetchGcInfo sets it. Downloaded labels become ZDLabelEntity rows through
 * buildLabelEntity and are written to localDataStore on a background coroutine.
 */
package com.zoho.gc.usecases

import com.zoho.gc.chat.util.ApiUtilHolder
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.resources.ZDGCBOT
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ChatUtilHolder
import retrofit2.Response
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.GcInfoNetworkHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class ChatConfigUseCase(
    private val appId: String,
    private val fallbackLocaleCode: String?,
    domain: String,
    private val isBotMode: Boolean,
    private val integOrgId : String,
    private val network: GcInfoNetworkHolder,
    internal val localDataStore: ZDChatLocalDataStore,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Scope on the IO dispatcher for label writes that fetchLabels starts but does not wait for.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)

    /**
     * Any exception, including the non-null assertion on the chosen language, is caught and
     * returned as Result.failure.
     */
    suspend fun fetchGcInfo(): Result<ZDGCInfo> {
        val api = network.networkInterface
        return try {
            val serviceType = ZInternalUtil.ZDServiceType.GC
            val headers = HashMap<String, Any?>()
            val queryMap = HashMap<String, Any?>().apply { put("orgId", integOrgId) }

            if (isBotMode) {
                val response = api.getBotInfo(appId, queryMap, headers)
                val result = ChatUtilHolder.scope.mapResponse(response as Response<ZDGCInfo>)
                if (result.isSuccess) {
                    val ginfo = result.getOrNull()
                    // A missing serverUrl is stored as an empty string.
                    ApiUtilHolder.serverUrl = ginfo?.serverUrl ?: ""
                }
                // Bot mode returns here and sets no language, typing, mute or logo settings.
                return result
            }

            val response = api.getFlowInfo(appId, queryMap, headers)
            val result = ChatUtilHolder.scope.mapResponse(response as Response<ZDGCInfo>)
            if (result.isSuccess) {
                val ginfo = result.getOrNull()
                ApiUtilHolder.serverUrl = ginfo?.serverUrl ?: ""
                ginfo?.defaultLanguage?.let { ZDUtil.defaultLanguage = it }
                // True only when languageSelection is exactly "allowed"; a null properties block
                // gives false.
                ChatGlobals.isTyping = ginfo?.properties?.languageSelection == "allowed"
                ChatGlobals.isMuted.postValue(ginfo?.properties?.poweredBy == "allowed")

                ZDUtil.logoType = ginfo?.properties?.welcomeScreen?.logo?.type
                // A URL is kept only for a "custom" logo with a non-empty value; any other case
                // stores null.
                ZDUtil.logoUrl = if (ginfo?.properties?.welcomeScreen?.logo?.type == "custom") {
                    ginfo?.properties?.welcomeScreen?.logo?.value?.takeIf { it.isNotEmpty() }
                } else null

                ZDUtil.updateLanguageList(ginfo?.languages ?: emptyList())

                // For language "en" and country "US" this gives "en_us"; a null default locale
                // gives "null_null", which matches no code.
                val deviceLocaleTag = ChatGlobals.defaultLocale.let { "${it?.language}_${it?.country}" }.lowercase()
                val userSelectedTag = ChatGlobals.userLocaleTag?.lowercase()
                val userLocale = ginfo?.languages?.find { it.code == userSelectedTag }
                val deviceLocale = ginfo?.languages?.find { it.code == deviceLocaleTag }
                // Without a selection yet: user's language, then the device's, then the default
                if (ZDUtil.selectedLanguage == null) {
                    // With no user tag, the device language is tried and then the default. With a
                    // user tag, the order is user, device, default. For example, a user tag
                    // "fr_fr" that is not in the list falls through to the device match.
                    val selected = if (ChatGlobals.userLocaleTag.isNullOrEmpty()) deviceLocale
                        ?: ZDUtil.defaultLanguage
                    else userLocale
                        ?: deviceLocale
                        ?: ZDUtil.defaultLanguage
                    ZDUtil.selectedLanguage = selected
                    // If all choices are null, the assertion throws and the method returns a
                    // failure.
                    com.zoho.gc.gc_base.ZDUtil.locale = Locale(selected!!.code)
                }
            }
            result
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Appends one entity per map key. Each is stamped with this appId and the selected language
     * code, or fallbackLocaleCode when none is selected.
     */
    fun buildLabelEntity(list: ArrayList<ZDLabelEntity>, labelMap: HashMap<String, String>) {
        labelMap.keys.forEach { key ->
            val labelValue = labelMap[key]
            val entity = ZDLabelEntity().apply {
                appId = this@ChatConfigUseCase.appId
                this.key = key
                this.value = labelValue
                locale = ZDUtil.selectedLanguage?.code ?: fallbackLocaleCode
            }
            list.add(entity)
        }
    }

    suspend fun fetchLabels(): Result<ZDGCBOT> {
        val api = network.networkInterface
        return try {
            // Throws if no language is selected yet; the catch turns this into a failure.
            val selectedLang = ZDUtil.selectedLanguage!!.code
            val headers = HashMap<String, Any?>()

            val queryParams = hashMapOf<String, Any?>().apply {
                put("language", selectedLang)
                put("type", "labels")
            }

            val response = api.getResources(queryParams, headers)
            val result = ChatUtilHolder.scope.mapResponse(response as Response<ZDGCBOT>)

            if (result.isSuccess) {
                val gcBot = result.getOrNull()
                if (gcBot != null) {
                    val labelEntities = ArrayList<ZDLabelEntity>()
                    buildLabelEntity(labelEntities, gcBot.labels)
                    // Not awaited, so a successful result does not mean the labels are already
                    // stored.
                    scope.launch(ioDispatcher) {
                        localDataStore.updateResource(labelEntities)
                    }
                 }
            }
            result
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun refreshGcInfo(): Result<ZDGCInfo> {
        return fetchGcInfo()
    }
}

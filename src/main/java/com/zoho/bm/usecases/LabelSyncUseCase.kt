/*
 * Keeps label text for one app and locale up to date from a resources endpoint, then loads the
 * config. syncLabels reads the version stored under "labels::<locale>" and sends it with the
 * labels request when it is above zero. It then writes the label maps of all three bot sections to
 * the local store and records the returned version. fetchConfig runs that sync first and then
 * parses the config response into a Result.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.GCChatDao
import com.zoho.bm.chat.database.GCKeyValueEntity
import com.zoho.bm.chat.pojo.ZDConfig
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.resources.ZDResources
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class LabelSyncUseCase(
    val appId: String,
    val locale: String,
    domain: String,
    val dbHolder: ChatDbProvider,
    val resourceClient: ChatNetworkConfig,
    val configClient: ChatNetworkConfig,
    val localStore: ZDChatLocalDataStore
) {
    /**
     * A version of 0 or less leaves out the "version" parameter, so the request carries no version
     * at all.
     */
    suspend fun fetchLabelResources(version: Int): Response<ZDResources> {
        return resourceClient.networkInterface.getResources(
            hashMapOf<String, Any>().apply {
                put("appId", resourceClient.appId)
                put("integOrgId", resourceClient.integOrgId)
                put("integOrgType", "ZOHO_DESK")
                put("action", "resources")
                put("language", resourceClient.portalId)
                put("type", "labels")
                if (version > 0) {
                    put("version", version)
                }
            },
            hashMapOf<String, Any?>()
        )
    }

    suspend fun fetchConfig(): Result<ZDConfig?> {
        // Failures of this step are not turned into a failed result
        syncLabels()
        // Exceptions from the config call or from parsing come back as Result.failure instead of
        // propagating.
        return try {
            ApiResponseParser.parseResponse(
                configClient.networkInterface.getConfig(configClient.appId)
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The three maps are merged into one list and passed to the store in a single updateResource
     * call.
     */
    fun storeLabels(resources: ZDResources) {
        val labels = arrayListOf<ZDLabelEntity>()
        addLabelEntities(labels, resources.deskGcBot.labels)
        addLabelEntities(labels, resources.deskZiaBot.labels)
        addLabelEntities(labels, resources.imtalk.labels)
        localStore.updateResource(labels)
    }

    /**
     * Each key becomes one entity with its value and this use case's appId and locale. An empty
     * map adds nothing.
     */
    fun addLabelEntities(list: ArrayList<ZDLabelEntity>, map: HashMap<String, String>) {
        map.keys.toList().forEach { key ->
            val value = map[key]
            list.add(ZDLabelEntity().apply {
                this.appId = this@LabelSyncUseCase.appId
                this.key = key
                this.value = value
                this.locale = this@LabelSyncUseCase.locale
            })
        }
    }

    suspend fun syncLabels() {
        val db = dbHolder.dao
        val labelsKey = "labels::$locale"
        // A missing row gives 0, so the first sync sends no version.
        val storedVersion = db.getKeyValue(appId, labelsKey)?.value?.toInt() ?: 0
        try {
            val response = fetchLabelResources(storedVersion)
            val resources = ApiResponseParser.parseResponse(response).getOrNull()
            if (resources != null) {
                storeLabels(resources)
                // This runs only after storeLabels returns, so if storing throws, the recorded
                // version does not advance and the next sync asks again from the old one.
                db.insertKeyValue(GCKeyValueEntity().apply {
                    this.appId = this@LabelSyncUseCase.appId
                    this.key = labelsKey
                    this.value = resources.version.toString()
                })
            }
        } catch (e: Exception) {
            // Label sync failures are ignored
        }
    }
}

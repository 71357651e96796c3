/*
 * Contract for storing and observing label resources: delete by id, clear all, replace a batch,
 * and a live stream of every stored label.
 */
package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

interface ZDChatInterface {

    fun delete(botId: String)

    fun getResources(): Flow<List<ZDLabelEntity>>

    fun deleteAllResources()

    fun updateResource(labels: ArrayList<ZDLabelEntity>)
}

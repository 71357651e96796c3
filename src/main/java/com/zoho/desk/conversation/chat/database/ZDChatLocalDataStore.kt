/*
 * Pass-through implementation of ZDChatInterface that forwards every call unchanged to the wrapped
 * ZDChatInterface, such as ZDChatDao, adding no caching or filtering.
 */
package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.database.ZDLabelEntity

class ZDChatLocalDataStore(private val dao: ZDChatInterface) : ZDChatInterface {

    override fun delete(botId: String) {
        dao.delete(botId)
    }

    override fun getResources() = dao.getResources()

    override fun deleteAllResources() {
        dao.deleteAllResources()
    }

    override fun updateResource(labels: ArrayList<ZDLabelEntity>) {
        dao.updateResource(labels)
    }
}

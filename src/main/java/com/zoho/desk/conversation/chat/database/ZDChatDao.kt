/*
 * Room DAO that implements ZDChatInterface with queries on the multiselect table, mapped to
 * ZDLabelEntity rows; updateResource inserts with REPLACE, so rows with an existing key are
 * overwritten.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ZDChatDao : ZDChatInterface {

    @Query("DELETE FROM multiselect where id = :botId")
    abstract override fun delete(botId: String)

    @Query("SELECT * FROM multiselect")
    abstract override fun getResources(): Flow<List<ZDLabelEntity>>

    @Query("DELETE FROM multiselect")
    abstract override fun deleteAllResources()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun updateResource(labels: ArrayList<ZDLabelEntity>)
}

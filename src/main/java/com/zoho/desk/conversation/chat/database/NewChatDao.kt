/*
 * Room data access for the chat store: inserts, updates, deletes and queries over the newchats,
 * multiselect, newlayout and selectedLanguage tables, with message reads returning Message objects
 * that bundle a chat row with its layouts, chat layouts and actor. Paged reads return
 * PagingSource, live reads return Flow, and the rest are blocking calls. The hand-written
 * updateChat ties the protected row updates to the inserts: each update returns how many rows it
 * changed, and a count of zero sends that part to its insert instead.
 */
package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage

@Dao
abstract class NewChatDao {

    /**
     * IGNORE leaves a row with the same primary key untouched, so re-inserting known chats changes
     * nothing; insertChat below uses REPLACE and overwrites instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChats(chats: List<Chat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChat(chats: Chat)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessages(messages: List<Message>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessage(message: Message)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertChatLayouts(chatView: List<ChatLayout?>?)

    /**
     * Protected, so callers outside this class write layouts only through updateChat.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertLayouts(layout: List<Layout?>?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertActor(actorData: Actor?)

    @Update
    abstract fun updateChat(chat: Chat?)

    @Update
    abstract fun updateChatLayouts(chatLayouts: List<ChatLayout?>?)

    /**
     * Rewrites every column of the row found by oldMessageId, messageId included, so a message can
     * move to a new id in place; the returned changed-row count tells updateChat whether to fall
     * back to an insert.
     */
    @Query("update newchats set `index` = :index, sessionId = :sessionId, messageId = :messageId, createdTime=:createdTime, message = :message, type = :type, direction = :direction, status = :status, typeObject = :typeObject , actorId = :actorId, appId = :appId,meta = :meta where  messageId = :oldMessageId")
    protected abstract fun updateChatRow(
        index: Long?,
        sessionId: String,
        messageId: String, oldMessageId: String?,
        createdTime: String?,
        message: String,
        type: String?,
        direction: String?,
        status: String?,
        typeObject: String,
        actorId: String?,
        appId: String?,
        meta: String
    ): Int

    /**
     * Every multiselect row whose messageId equals chatMessageId receives the given id, value,
     * selected flag and key; returns the changed-row count.
     */
    @Query("update multiselect set id=:chatLayoutId, messageId = :messageId, messagevalue = :value,  selected = :selected, layoutKey = :chatLayoutKey where messageId = :chatMessageId")
    protected abstract fun updateChatLayoutRow(
        chatLayoutId: String,
        messageId: String?,
        value: String,
        selected: Boolean,
        chatMessageId: String?,
        chatLayoutKey: String?
    ): Int

    /**
     * Updates the newlayout row with this id and returns the changed-row count.
     */
    @Query("update newlayout set type=:type, rowIndex=:rowIndex, arrangement=:arrangement, content = :content, appId=:appId, layoutKey = :layoutKey where id = :layoutId")
    protected abstract fun updateLayoutRow(
        layoutId: String?, type: String?,
        rowIndex: Int, arrangement: String?, content: String?, appId: String, layoutKey: String?
    ): Int

    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId=:sessionId AND appId=:botId ORDER BY  createdTime ,`index`, messageId ")
    abstract fun getMessages(sessionId: String, botId: String): PagingSource<Int, Message>

    /**
     * Same ordering over every session of any app in the list; an empty list matches no rows.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE appId in (:botId )ORDER BY  createdTime ,`index`, messageId ")
    abstract fun getMessages(botId: List<String>): PagingSource<Int, Message>

    /**
     * Picks the row with the greatest messageId by text comparison, not the latest createdTime,
     * and re-emits whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId= :sessionId AND appId = :botId ORDER BY  messageId DESC LIMIT 1;")
    abstract fun getLastMessage(sessionId: String?, botId: String?): Flow<List<Message>>

    /**
     * DESC applies only to messageId, so rows still run from the oldest createdTime, and only ties
     * on createdTime and index are reversed.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId= :sessionId AND appId = :botId ORDER BY  createdTime ,`index`, messageId DESC")
    abstract fun getMessageList(sessionId: String?, botId: String?): List<Message>

    /**
     * With LIMIT 1 this returns the single row that sorts first under that ordering, which is the
     * row with the smallest createdTime.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId= :sessionId AND appId = :botId ORDER BY  createdTime ,`index`, messageId DESC LIMIT 1")
    abstract fun getMessagesBySession(sessionId: String?, botId: String?): List<Message>

    /**
     * Observes one message by id and re-emits whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM newchats where messageId= :messageId")
    abstract fun getMessage(messageId: String?): Flow<Message>

    /**
     * Blocking one-shot lookup that returns null when no row has this messageId.
     */
    @Query("SELECT * FROM newchats where messageId= :messageId")
    abstract fun findMessage(messageId: String?): Message?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSelectedLanguage(selectedLanguage: SelectedLanguage)

    @Delete
    abstract fun deleteChat(chat: Chat)

    /**
     * Deletes every newchats row of the app, whatever its session.
     */
    @Query("DELETE FROM newchats WHERE appId = :botId")
    abstract fun deleteApp(botId: String?)

    @Query("DELETE FROM selectedLanguage WHERE appId = :appId")
    abstract fun deleteSelectedLanguage(appId: String?)

    /**
     * Returns at most one stored language for the app, or null when there is none.
     */
    @Query("select * from selectedLanguage where appId = :appId limit 1")
    abstract fun getSelectedLanguage(appId: String?): SelectedLanguage?

    @Query("update newchats set status = :status where messageId = :messageId")
    abstract fun updateStatus(status: String?, messageId: String?): Int

    /**
     * Moves every chat row of the app to the new session id, whatever its current session; returns
     * the number of rows changed.
     */
    @Query("update newchats set sessionId = :newSessionId where appId = :appId")
    abstract fun updateSessionIdByAppId(newSessionId: String?, appId: String?): Int

    /**
     * Upsert for a message whose id may have changed. It first rewrites the chat row stored under
     * oldMessageId, then its chat layouts, layouts and actor. Each part falls back to an insert
     * when its update touches no row, all in one transaction.
     */
    @Transaction
    open fun updateChat(message: Message, oldMessageId: String?) {

        message.chat.let { chat ->

            if (updateChatRow(
                    index = chat.index,
                    sessionId = chat.sessionId,
                    messageId = chat.messageId,
                    oldMessageId = oldMessageId,
                    createdTime = chat.createdTime,
                    message = chat.message,
                    type = chat.type,
                    direction = chat.direction,
                    status = chat.status,
                    typeObject = chat.typeObject,
                    actorId = chat.actorId,
                    appId = chat.appId,
                    meta = chat.meta
                ) == 0
            ) {
                // insertChat uses REPLACE, so a row already stored under the new messageId is
                // overwritten.
                insertChat(chat)
            }

            message.chatLayouts?.takeIf { it.isNotEmpty() }?.run {
                forEach {

                    // Keys of the form "<key>_<messageId>" are re-pointed to the old message id
                    val key_id: List<String> = it.id.split("_")
                    // For id "opt_m42" and oldMessageId "m41" the key becomes "opt_m41". An id
                    // with no "_" keeps the whole id as its key, and an id with two or more
                    // underscores keeps only its first segment, with no suffix.
                    var layoutKey: String = key_id.get(0)
                    if (key_id.size == 2) {
                        layoutKey += "_" + oldMessageId
                    }

                    if (updateChatLayoutRow(
                            chatLayoutId = it.id,
                            messageId = message.chat.messageId,
                            value = it.value,
                            selected = it.isSelected,
                            chatMessageId = message.chat.messageId,
                            chatLayoutKey = layoutKey
                        ) == 0
                    ) {
                        // On a miss, the whole chatLayouts list is inserted, not just this item;
                        // IGNORE skips rows whose key is already stored, so repeated misses in the
                        // loop add no duplicates.
                        insertChatLayouts(message.chatLayouts ?: emptyList())
                    }
                }
            }

            message.layouts?.takeIf { it.isNotEmpty() }?.run {
                forEach {
                    // Unlike chat layouts, the key here always gets the old id suffix: an id
                    // "card" with oldMessageId "m41" gives "card_m41".
                    if (updateLayoutRow(
                            layoutId = it.id,
                            type = it.type,
                            rowIndex = it.rowIndex,
                            arrangement = it.arrangement.toString(),
                            content = it.content,
                            appId = it.appId,
                            layoutKey = it.id.split("_").first() + "_" + oldMessageId
                        ) == 0
                    ) {
                        // Same fallback: the full layouts list is inserted with IGNORE.
                        insertLayouts(message.layouts ?: emptyList())
                    }

                }
            }

            message.actor?.let {
                // IGNORE keeps an existing actor row unchanged rather than updating it.
                insertActor(it)
            }

        }

    }
}

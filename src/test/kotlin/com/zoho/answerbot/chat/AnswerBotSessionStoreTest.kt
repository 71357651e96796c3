package com.zoho.answerbot.chat

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zoho.answerbot.chat.database.ZDGCDatabase
import com.zoho.answerbot.chat.database.ZDGCSessionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The answer bot's session store, which clearing chat data empties: `GuidedChatDatabase` opens
 * the database against its schema check, a stored session is read back by its appId, and
 * deleting by appId leaves none; a store from version 3 is upgraded in place.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerBotSessionStoreTest {
    @Test
    fun aStoredSessionIsReadBackAndDeletingItsAppIdRemovesIt() = offMainThread {
        val dao = GuidedChatDatabase.getDatabase(ApplicationProvider.getApplicationContext()).sessionDao
        dao.insert(ZDGCSessionEntity().apply { sessionId = "s1"; appId = "bot-1"; status = "open" })

        assertEquals("s1", dao.getSession("bot-1").sessionId)
        assertNull(dao.getSession("bot-2"))

        dao.deleteKeyValuesByAppId("bot-1")
        dao.deleteByAppId("bot-1")
        assertNull(dao.getSession("bot-1"))
    }

    @Test
    fun aVersion3StoreWithTwoSessionsOfOneAppOpensKeepingTheLaterSessionAndItsStatus() = offMainThread {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ZDGCDatabase.INSTANCE?.close()
        ZDGCDatabase.INSTANCE = null
        context.deleteDatabase("guided_conversation.db")
        val file = context.getDatabasePath("guided_conversation.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`))")
            execSQL("CREATE TABLE `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))")
            execSQL("INSERT INTO `sessions` VALUES ('s1', 1, 'p', 'bot-1', 'w', 'BOT', 'ENDED'), ('s2', 1, 'p', 'bot-1', 'w', 'BOT', 'OPEN')")
            version = 3
            close()
        }

        val session = GuidedChatDatabase.getDatabase(context).sessionDao.getSession("bot-1")
        assertEquals("s2", session.sessionId)
        assertEquals("OPEN", session.status)
    }

    /** Room refuses the main thread; the SDK's callers run on background threads too. */
    private fun offMainThread(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }
}

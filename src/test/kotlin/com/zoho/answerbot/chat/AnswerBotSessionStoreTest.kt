package com.zoho.answerbot.chat

import androidx.test.core.app.ApplicationProvider
import com.zoho.answerbot.chat.database.ZDGCSessionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The answer bot's session store, which clearing chat data empties: `GuidedChatDatabase` opens
 * the database against its schema check, a stored session is read back by its appId, and
 * deleting by appId leaves none.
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

    /** Room refuses the main thread; the SDK's callers run on background threads too. */
    private fun offMainThread(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }
}

package com.zoho.desk.conversation.chat.database

import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat engine's message store, which every bot's conversation is listed from: the database
 * opens against its own schema check; stored messages come back in order with their layouts
 * (through the chatLayout junction) and actor; a status update and deleting the app's data show.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDbTest {
    private fun message(id: String, time: String, text: String) = Message().apply {
        chat = Chat().apply { sessionId = "s1"; appId = "bot-1"; messageId = id; createdTime = time; message = text; actorId = "zia"; status = "sent" }
        layouts = listOf(Layout().apply { this.id = "choice_$id"; type = "button"; content = "Yes"; appId = "bot-1" })
        chatLayouts = listOf(ChatLayout().apply { setId("choice_$id"); setMessageId(id); setValue("Yes") })
        actor = Actor().apply { this.id = "zia"; name = "Zia"; appId = "bot-1" }
    }

    @Test
    fun storedMessagesAreListedWithTheirLayoutsAndActorAndDeletingTheAppEmptiesThem() = offMainThread {
        val dao = ZDChatDb.getInstance(ApplicationProvider.getApplicationContext())!!.newChatDao()
        dao.insertMessages(listOf(message("m2", "2", "How can I help?"), message("m1", "1", "Hello")))

        val listed = dao.getMessageList("s1", "bot-1")
        assertEquals(listOf("Hello", "How can I help?"), listed.map { it.chat.message })
        assertEquals("Yes", listed[0].layouts!!.single().content)
        assertEquals("Zia", listed[0].actor!!.name)

        assertEquals(1, dao.updateStatus("read", "m1"))
        assertEquals("read", runBlocking { dao.getMessage("m1").first() }.chat.status)

        dao.deleteApp("bot-1")
        assertTrue(dao.getMessageList("s1", "bot-1").isEmpty())
        assertNull(dao.findMessage("m1"))
    }

    /** Room refuses the main thread; the SDK's callers run on background threads too. */
    private fun offMainThread(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }
}

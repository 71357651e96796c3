package com.zoho.bm.chat.database

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Business messaging's session store, which clearing chat data empties: the database opens against
 * its own schema check; a session and an app's stored value are read back, then deleted by appId.
 */
@RunWith(RobolectricTestRunner::class)
class BMSessionStoreTest {
    @Test
    fun aSessionAndAStoredValueAreReadBackAndDeletedByAppId() = offMainThread {
        val dao = ZDGCDatabase.getInstance(ApplicationProvider.getApplicationContext()).dao()
        dao.insertSession(ZDGCSessionEntity().apply { sessionId = "c1"; appId = "bot-7"; wmsId = "w1" })
        dao.insertKeyValue(GCKeyValueEntity().apply { appId = "bot-7"; key = "labels"; value = "3" })

        assertEquals("w1", dao.getSessionConversation("bot-7").blockingGet().wmsId)
        assertEquals("3", dao.getKeyValue("bot-7", "labels").value)

        dao.deleteSession("bot-7")
        dao.deleteKeyValue("bot-7")
        assertNull(dao.getSession("bot-7"))
        assertNull(dao.getKeyValue("bot-7", "labels"))
    }

    /** Room refuses the main thread; the SDK's callers run on background threads too. */
    private fun offMainThread(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }
}

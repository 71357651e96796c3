package com.zoho.gc.chat.database

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guided conversation's session store, which the chat keeps a session in and clearing data
 * empties: the database opens against its own schema check, a stored session is read back by its
 * appId (also through the Rx query) and deleting by appId leaves none.
 */
@RunWith(RobolectricTestRunner::class)
class GCSessionStoreTest {
    @Test
    fun aStoredSessionIsReadBackAndDeletingItsAppIdRemovesIt() = offMainThread {
        val dao = ZDGCDatabase.getInstance(ApplicationProvider.getApplicationContext()).chatDao()
        dao.insertSession(ZDGCSessionEntity().apply { sessionId = "s1"; appId = "flow-1"; isInitiated = true; status = "open" })

        val stored = dao.getSession("flow-1")
        assertEquals("s1", stored.sessionId)
        assertTrue(stored.isInitiated)
        assertEquals("open", dao.observeSession("flow-1").blockingGet().status)

        dao.deleteSessionByAppId("flow-1")
        assertNull(dao.getSession("flow-1"))
        assertNull(dao.observeSession("flow-1").blockingGet())
    }

    /** Room refuses the main thread; the SDK's callers run on background threads too. */
    private fun offMainThread(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }
}

package com.bratemex.aol

import com.zoho.answerbot.AnswerBotViewModel
import com.zoho.answerbot.ClearDataCallbackWrapper
import com.zoho.answerbot.ChatViewModelFactory
import com.zoho.answerbot.ProcessQueryLambda
import com.zoho.answerbot.chat.GuidedChatDatabase
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.network.ZDZiaNetworkInterface
import com.zoho.answerbot.network.ZiaChatNetwork
import com.zoho.desk.asap.ZDPortalHome
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Issue 18's jobs (the support desk's chat bots), run from the signed-in dashboard, whose portal
 * configuration names the bots, against the desk server's bot stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEngineJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** A question gets the help article that answers it; one with no answer gets the bot's own reply. */
    @Test
    fun answerBotAnswersWithTheArticleOrItsOwnReply() {
        val (viewModel, botId) = startAnswerBot()
        ask(viewModel, "How do I download a video?")
        AppDriver.waitUntil { shown(viewModel, botId).any { "How to download a video" in it && "ka1" in it } }
        ask(viewModel, "xylophone lessons")
        AppDriver.waitUntil { shown(viewModel, botId).any { "I could not find an answer to that." in it && "NO_ANSWER" in it } }
        assertTrue(shown(viewModel, botId).none { "Renewing a plan" in it })
    }

    /**
     * Clearing the answer bot's data (`ZohoDeskAnswerBot.clearData`'s call, the entry that the
     * chat kit's clear-data contract runs; neither builds yet) empties its stored session and
     * messages, and reports success.
     */
    @Test
    fun clearDataEmptiesTheStoredSessions() {
        val (viewModel, botId) = startAnswerBot()
        val sessionId = ZDUtil.sessionId
        val sessions = GuidedChatDatabase.getDatabase(AppDriver.app).sessionDao
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { sessions.getSession(botId) } != null }
        var cleared = false
        ChatDataUtil.clearBotData(AppDriver.app, botId, ClearDataCallbackWrapper(object : ZDChatCallback.ZDClearDataCallback {
            override fun onSuccess() { cleared = true }
            override fun onFailed(exception: Exception) = throw exception
        }))
        AppDriver.waitUntil { cleared && runBlocking(Dispatchers.IO) { sessions.getSession(botId) } == null }
        assertTrue(runBlocking(Dispatchers.IO) { viewModel.chatDataStore.getMessageList(sessionId, botId) }.isEmpty())
    }

    /**
     * Signs in, opens the portal and starts the answer bot that the portal's configuration names:
     * its session begins with the bot's greeting. The bot's screen does not build yet: its view
     * model is made as the screen's setup makes it for a guest (`ChatSetupCoroutine`).
     */
    private fun startAnswerBot(): Pair<AnswerBotViewModel, String> {
        val dashboard = AppDriver.signedInDashboard()
        ZDPortalHome.show(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Ask the bot" in AppDriver.texts(portal) }
        val prefs = ZohoDeskPrefUtil.getInstance(dashboard)
        val botId = prefs.answerBotBotId
        assertEquals("zia-bot-1", botId)

        val api = Retrofit.Builder().baseUrl(ZohoDeskAPIImpl.getDomainFromResponse(dashboard))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ZDZiaNetworkInterface::class.java)
        val viewModel = ChatViewModelFactory(
            botId, true, "" + prefs.orgId, "en_us", GuidedChatDatabase.getDatabase(dashboard),
            ZDChatLocalDataStore(ZDChatDb.getInstance(dashboard)!!.chatDao()), NewChatDataStoreFactory.create(dashboard),
            ZiaChatNetwork(api), Dispatchers.IO, Dispatchers.Main
        ).create(AnswerBotViewModel::class.java)
        AppDriver.waitUntil { ZDUtil.isInitOperationCompletedForAnswerBot.value == true && shown(viewModel, botId).any { "Ask me a question." in it } }
        return viewModel to botId
    }

    /** A question, sent as the bot screen's send button sends it. */
    private fun ask(viewModel: AnswerBotViewModel, question: String) =
        runBlocking(Dispatchers.IO) { ProcessQueryLambda(viewModel, question)() }

    /** The stored messages of the bot's session: each one's text and meta. */
    private fun shown(viewModel: AnswerBotViewModel, botId: String): List<String> = runBlocking(Dispatchers.IO) {
        val sessionId = ZDUtil.sessionId.takeUnless { it.isNullOrEmpty() } ?: return@runBlocking emptyList()
        viewModel.chatDataStore.getMessageList(sessionId, botId).map { it.chat.message + " " + it.chat.meta }
    }
}

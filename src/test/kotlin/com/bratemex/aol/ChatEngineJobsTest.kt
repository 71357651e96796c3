package com.bratemex.aol

import com.zoho.answerbot.AnswerBotViewModel
import com.zoho.answerbot.ChatViewModelFactory
import com.zoho.answerbot.ProcessQueryLambda
import com.zoho.answerbot.chat.GuidedChatDatabase
import com.zoho.answerbot.network.ZDZiaNetworkInterface
import com.zoho.answerbot.network.ZiaChatNetwork
import com.zoho.desk.asap.ZDPortalHome
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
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

    /**
     * The answer bot the portal's configuration names starts a session with its greeting; a
     * question gets the help article that answers it, one with no answer the bot's own reply. The
     * bot's screen does not build yet: its view model is made as the screen's setup makes it for a
     * guest (`ChatSetupCoroutine`), and a question is sent as its send button sends it.
     */
    @Test
    fun answerBotAnswersWithTheArticleOrItsOwnReply() {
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

        ask(viewModel, "How do I download a video?")
        AppDriver.waitUntil { shown(viewModel, botId).any { "How to download a video" in it && "ka1" in it } }
        ask(viewModel, "xylophone lessons")
        AppDriver.waitUntil { shown(viewModel, botId).any { "I could not find an answer to that." in it && "NO_ANSWER" in it } }
        assertTrue(shown(viewModel, botId).none { "Renewing a plan" in it })
    }

    private fun ask(viewModel: AnswerBotViewModel, question: String) =
        runBlocking(Dispatchers.IO) { ProcessQueryLambda(viewModel, question)() }

    /** The stored messages of the bot's session: each one's text and meta. */
    private fun shown(viewModel: AnswerBotViewModel, botId: String): List<String> = runBlocking(Dispatchers.IO) {
        val sessionId = ZDUtil.sessionId.takeUnless { it.isNullOrEmpty() } ?: return@runBlocking emptyList()
        viewModel.chatDataStore.getMessageList(sessionId, botId).map { it.chat.message + " " + it.chat.meta }
    }
}

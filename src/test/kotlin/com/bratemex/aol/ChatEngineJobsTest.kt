package com.bratemex.aol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.zoho.answerbot.AnswerBotFragment
import com.zoho.answerbot.AnswerBotViewModel
import com.zoho.answerbot.chat.R
import com.zoho.answerbot.chat.GuidedChatDatabase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.gc.ChatFragment2
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The support desk's chat-bot jobs, run from the signed-in dashboard, whose portal
 * configuration names the bots, against the desk server's bot stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEngineJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * The screen, titled "Chat with us", lists the bot's greeting, each question and its
     * answer: the help article that answers it, or for a question with no answer the no-answer
     * label with the offer of a ticket.
     */
    @Test
    fun answerBotAnswersWithTheArticleOrItsOwnReply() {
        startAnswerBot()
        assertTrue("Chat with us" in AppDriver.texts(screen) && "Ask me a question." in listed())
        ask("How do I download a video?")
        AppDriver.waitUntil { listed().containsAll(listOf("How do I download a video?", "How to download a video")) }
        ask("xylophone lessons")
        AppDriver.waitUntil { listed().containsAll(listOf("xylophone lessons", "Sorry, I could not find an answer to that.", "Submit a ticket")) }
        assertTrue(listed().none { "Renewing a plan" in it })
    }

    /**
     * Clearing the portal's data (the portal core's `clearData`, as its logout runs it) runs the
     * clear-data contract that the chat kit registered as the portal opened (`ClearDataHandler`),
     * which empties each bot's own session store: the answer bot's session and messages, and
     * business messaging's session.
     */
    @Test
    fun clearDataEmptiesTheStoredSessions() {
        val (viewModel, botId) = startAnswerBot()
        val sessionId = ZDUtil.sessionId
        val sessions = GuidedChatDatabase.getDatabase(AppDriver.app).sessionDao
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { sessions.getSession(botId) } != null }
        val bmBotId = ZohoDeskPrefUtil.getInstance(AppDriver.app).getzBMBotId()
        val bmSessions = com.zoho.bm.chat.database.ZDGCDatabase.getInstance(AppDriver.app).dao()
        runBlocking(Dispatchers.IO) { bmSessions.insertSession(com.zoho.bm.chat.database.ZDGCSessionEntity().apply { this.sessionId = "bm-session"; appId = bmBotId }) }
        ZohoDeskAPIImpl.getInstance().clearData(AppDriver.app)
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { sessions.getSession(botId) == null && bmSessions.getSession(bmBotId) == null } }
        assertTrue(runBlocking(Dispatchers.IO) { viewModel.chatDataStore.getMessageList(sessionId, botId) }.isEmpty())
    }

    /**
     * The guided conversation, started from the portal side menu's "Guided help" (the chat kit's
     * `showGC`, with the portal configuration's flow): the screen lists the flow's first step with
     * its choices as buttons; a choice tapped and submitted is listed and moves the flow to the
     * step that it leads to, listed with its own choices, and the session is kept in the flow's
     * database; at the flow's last step the server ends the conversation and the
     * end-of-conversation dialog shows its labels. The screen left, nothing of it observes the
     * shared unread state any more.
     */
    @Test
    fun guidedFlowMovesOnAChoiceKeepsItsSessionAndEnds() {
        val widgetId = startGuidedFlow()
        assertTrue("Chat with us" in AppDriver.texts(screen))
        choose("What do you need help with?", "Downloads")
        AppDriver.waitUntil { "Has the video finished downloading?" in listed() }
        val sessions = ZDGCDatabase.getInstance(AppDriver.app).chatDao()
        assertEquals(ZDUtil.sessionId, runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) }?.sessionId)
        choose("Has the video finished downloading?", "Yes")
        AppDriver.waitUntil { "Open the Downloads tab to play it offline." in listed() }
        val dialog = endDialog()
        assertTrue(texts(dialog).containsAll(listOf("Conversation ended", "This conversation has ended. Clear it to start a new one.",
            "Clear conversation", "Keep chatting")))
        leaveGuidedFlow()
        assertFalse(com.zoho.gc.chat.util.ChatGlobals.unreadState.hasObservers())
    }

    /** A signed-in user's failed token request reaches the guided chat's token hook, which goes on without one. */
    @Test
    fun aFailedTokenRequestLetsTheChatGoOn() {
        val header = runBlocking {
            kotlinx.coroutines.withTimeout(5_000) {
                kotlinx.coroutines.suspendCancellableCoroutine<HashMap<String, String>?> { continuation ->
                    com.zoho.desk.asap.chatkit.util.TokenCallbackAdapter(com.zoho.gc.chat.util.TokenHookContinuation(continuation))
                        .onException(com.zoho.desk.asap.api.ZDPortalException(101, "No Network connection"))
                }
            }
        }
        assertEquals(null, header)
    }

    /**
     * Clearing a guided flow's chat from the program's start: the flow, started from the portal
     * side menu's "Guided help", ends on its "plans" choice, and the end-of-conversation dialog's
     * submit clears the flow's stored chat through the chat engine's `clearData`: the flow's session
     * and messages are gone, and the screen closes.
     */
    @Test
    fun guidedFlowsEndDialogClearsItsStoredChat() {
        val widgetId = startGuidedFlow()
        val fragment = screen.supportFragmentManager.findFragmentByTag("chat") as ChatFragment2
        choose("What do you need help with?", "Plans and payments")
        val dialog = endDialog()
        val sessions = ZDGCDatabase.getInstance(AppDriver.app).chatDao()
        val sessionId = ZDUtil.sessionId
        assertEquals(sessionId, runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) }?.sessionId)
        tap(dialog, "Clear conversation")
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) } == null }
        assertTrue(runBlocking(Dispatchers.IO) { fragment.baseViewModel!!.newChatDataStore.getMessageList(sessionId, widgetId) }.isEmpty())
        AppDriver.waitUntil { screen.isFinishing }
        leaveGuidedFlow()
    }

    /** A guided chat lists a file that the user sent without its size, and still exports. */
    @Test
    fun guidedChatExportsAFileWithoutItsSize() {
        val widgetId = startGuidedFlow()
        val fragment = screen.supportFragmentManager.findFragmentByTag("chat") as ChatFragment2
        AppDriver.waitUntil { "What do you need help with?" in listed() }
        val file = com.zoho.desk.conversation.pojo.Message().apply {
            chat = com.zoho.desk.conversation.pojo.Chat().apply {
                sessionId = ZDUtil.sessionId; appId = widgetId; messageId = "9001"; direction = "in"; type = "ATTACHMENT"
                createdTime = "2099-01-01T00:00:00.000Z"; typeObject = """{"name":"notes.txt","type":"text/plain"}"""
            }
        }
        runBlocking(Dispatchers.IO) { fragment.baseViewModel!!.newChatDataStore.insertMessage(file) }
        AppDriver.waitUntil { "notes.txt" in listed() }
        com.zoho.desk.conversation.util.ZDUtil.setExportChatValue(true)
        AppDriver.waitUntil { com.zoho.desk.conversation.util.ZDUtil.exportChat.value == true }
        leaveGuidedFlow()
    }

    /**
     * Business messaging: a message typed and sent goes to the desk server's bot, and the screen
     * lists the bot's answer after it, with no row of messages still to fetch ("More
     * Conversation") in a chat that holds them all.
     */
    @Test
    fun businessMessagingSendsAMessageAndShowsTheAnswer() {
        openBusinessMessaging()
        assertTrue("Chat with us" in AppDriver.texts(screen))
        screen.findViewById<EditText>(com.zoho.bm.chat.R.id.chat_box).setText("How do I get a refund?")
        screen.findViewById<View>(com.zoho.bm.chat.R.id.send_button).performClick()
        AppDriver.waitUntil { "Refunds reach your account within five days." in listed() }
        val shown = listed()
        assertTrue(shown.lastIndexOf("How do I get a refund?") in 0 until shown.lastIndexOf("Refunds reach your account within five days."))
        assertTrue(shown.none { it.endsWith("More Conversation") })
    }

    /**
     * Business messaging's attachment: the icon's popup offers the document picker (the system's
     * `ACTION_GET_CONTENT`); the file picked there is copied under the name that its provider
     * gives, listed as an attachment, uploaded, and the bot acknowledges it (the SDK dates its own
     * attachment two seconds ahead, so the two are not compared in order).
     */
    @Test
    fun businessMessagingSendsAPickedFile() {
        openBusinessMessaging()
        screen.findViewById<View>(com.zoho.bm.chat.R.id.attachment).performClick()
        val popup = shadowOf(AppDriver.app).latestPopupWindow
        popup.contentView.findViewById<View>(com.zoho.bm.chat.R.id.layoutDocument).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val picked = File(AppDriver.app.externalCacheDir, "receipt.txt").apply { writeText("Order 1042: paid") }
        val uri = FileProvider.getUriForFile(AppDriver.app, "com.bratemex.aol.provider", picked)
        // Its bytes as a stream of their own (closing a provider's file descriptor needs java.io opened to Robolectric).
        shadowOf(AppDriver.app.contentResolver).registerInputStreamSupplier(uri) { picked.inputStream() }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppDriver.waitUntil { listed().containsAll(listOf("receipt.txt", "Thanks, we received your file.")) }
    }

    /** A file input's size limit, which its JSON gives as a number, is read as that many bytes. */
    @Test
    fun aFileInputsSizeLimitIsReadFromItsNumber() {
        val input = com.zoho.desk.conversation.pojo.Layout().apply { type = "INPUT"; content = """{"size":5000000}""" }
        val message = com.zoho.desk.conversation.pojo.Message().apply { layouts = listOf(input) }
        assertEquals(5_000_000L, com.google.common.primitives.ChatMessageLayouts.inputSize(message))
    }

    /** A ticket's description from a chat links an incoming file's card to the file, under its name. */
    @Test
    fun aTicketDescriptionLinksAnIncomingFileToTheFile() {
        val message = com.zoho.desk.conversation.pojo.Message().apply {
            chat.type = "ATTACHMENT"
            chat.direction = "in"
            chat.typeObject = """{"name":"receipt.txt","url":"https://desk.test/files/receipt.txt"}"""
            actor = com.zoho.desk.conversation.pojo.Actor().apply { name = "Bot"; photoUrl = "https://desk.test/bot.png" }
        }
        val description = com.zoho.desk.conversation.util.ZDSubmitTicketUtil.getDescription(listOf(message))
        assertTrue(description, "<a href=\"https://desk.test/files/receipt.txt\">receipt.txt</a>" in description)
    }

    /**
     * Opens business messaging by the portal side menu's "zbm" item (the chat kit's `showBM`,
     * through the chat bridge), once its chat box takes input.
     */
    private fun openBusinessMessaging() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        var portal = AppDriver.next()
        // The portal's first call fetches its configuration, which names the bot; the side menu,
        // built as the portal opens, lists it from the next visit on.
        AppDriver.waitUntil { ZohoDeskPrefUtil.getInstance(portal).getzBMBotId() != null }
        portal.finish()
        openHelp(dashboard)
        portal = AppDriver.next()
        AppDriver.waitUntil { "Message us" in AppDriver.texts(portal) }
        tap(portal, "Message us")
        screen = AppDriver.next() as FragmentActivity
        val fragment = { screen.supportFragmentManager.findFragmentByTag("chat") as com.zoho.businesschat.ChatFragment2? }
        AppDriver.waitUntil { fragment()?.viewModel != null }
        val box = screen.findViewById<EditText>(com.zoho.bm.chat.R.id.chat_box)
        AppDriver.waitUntil { box.isEnabled }
    }

    /** Taps the dashboard bar's Help, which opens the portal. */
    private fun openHelp(dashboard: com.bratemex.aol.ui.dashboard.DashboardActivity) {
        dashboard.findViewById<BottomNavigationView>(com.bratemex.aol.R.id.nav_view).selectedItemId = com.bratemex.aol.R.id.navigation_help
    }

    /** Clicks the shown text view that reads [text]. */
    private fun tap(activity: android.app.Activity, text: String) = tap(activity.window.decorView, text)

    /** Clicks the shown text view under [root] that reads [text]. */
    private fun tap(root: View, text: String) {
        find(root, text)!!.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The shown text view under [v] that reads [text]. */
    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Opens the portal and starts the guided flow that its configuration names from its side menu. */
    private fun startGuidedFlow(): String {
        openHelp(AppDriver.signedInDashboard())
        val portal = AppDriver.next()
        val prefs = ZohoDeskPrefUtil.getInstance(portal)
        AppDriver.waitUntil { prefs.gcWidgetId != null }
        val widgetId = prefs.gcWidgetId
        assertEquals("gc-widget-1", widgetId)
        tap(portal, "Guided help")
        screen = AppDriver.next() as FragmentActivity
        return widgetId
    }

    /** Waits for the step that reads [step] to list its choices, taps the choice [choice] and, once it shows selected, the step's submit button. */
    private fun choose(step: String, choice: String) {
        AppDriver.waitUntil { step in listed() && choice in listed() }
        tap(chatList(), choice)
        AppDriver.waitUntil { find(chatList(), choice)?.isSelected == true && find(chatList(), "Submit")?.isEnabled == true }
        tap(chatList(), "Submit")
    }

    /**
     * Robolectric does not destroy a finished activity: the flow's fragment goes, and with it the
     * observers of the SDK's shared LiveData, as the activity's end would take them, once the main
     * thread has run what the removal posts.
     */
    private fun leaveGuidedFlow() {
        val fragment = screen.supportFragmentManager.findFragmentByTag("chat")!!
        screen.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The end-of-conversation dialog, once shown. */
    private fun endDialog(): View {
        AppDriver.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The screen's message list. */
    private fun chatList(): View = screen.findViewById(com.zoho.desk.conversation.R.id.chat_list)

    /** The texts that the screen's message list shows, top to bottom. */
    private fun listed(): List<String> = screen.findViewById<View>(com.zoho.desk.conversation.R.id.chat_list)?.let(::texts).orEmpty()

    /** The texts of the shown text views under [v]. */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The answer bot's screen, once started. */
    private lateinit var screen: FragmentActivity

    /**
     * Signs in, opens the portal and starts the answer bot that the portal's configuration names
     * from its side menu (the chat kit's `showAnswerBot`): its screen sets the bot up for a guest
     * and lists its session, which begins with the bot's greeting.
     */
    private fun startAnswerBot(): Pair<AnswerBotViewModel, String> {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Ask the bot" in AppDriver.texts(portal) }
        val prefs = ZohoDeskPrefUtil.getInstance(dashboard)
        val botId = prefs.answerBotBotId
        assertEquals("zia-bot-1", botId)
        tap(portal, "Ask the bot")
        screen = AppDriver.next() as FragmentActivity
        val fragment = { screen.supportFragmentManager.findFragmentByTag("chat") as AnswerBotFragment? }
        AppDriver.waitUntil { fragment()?.viewModel != null }
        val viewModel = fragment()!!.viewModel!!
        AppDriver.waitUntil { ZDUtil.isInitOperationCompletedForAnswerBot.value == true && listed().isNotEmpty() }
        return viewModel to botId
    }

    /** A question, typed in the screen's chat box and sent with its send button. */
    private fun ask(question: String) {
        screen.findViewById<EditText>(R.id.chat_box).setText(question)
        screen.findViewById<View>(R.id.send_button).performClick()
    }
}

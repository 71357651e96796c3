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
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.ChatFragment2
import com.zoho.gc.ChatViewModel2
import com.zoho.gc.chat.database.ZDGCDatabase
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
import org.robolectric.Shadows.shadowOf
import java.io.File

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
        ask("How do I download a video?")
        AppDriver.waitUntil { shown(viewModel, botId).any { "How to download a video" in it && "ka1" in it } }
        ask("xylophone lessons")
        AppDriver.waitUntil { shown(viewModel, botId).any { "I could not find an answer to that." in it && "NO_ANSWER" in it } }
        assertTrue(shown(viewModel, botId).none { "Renewing a plan" in it })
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
     * `showGC`, with the portal configuration's flow): the flow's first step comes with its choices,
     * a choice moves it to the step that the choice leads to, and the session is kept in the flow's
     * database; at the flow's last step the server ends the conversation, and the flow's end message
     * is listed and the end-of-conversation dialog shows.
     */
    @Test
    fun guidedFlowMovesOnAChoiceKeepsItsSessionAndEnds() {
        val (fragment, widgetId) = startGuidedFlow()
        val viewModel = fragment.baseViewModel!!
        AppDriver.waitUntil { gcShown(viewModel, widgetId).any { it.chat.message == "What do you need help with?" } }
        val step = gcShown(viewModel, widgetId).first { it.chat.message == "What do you need help with?" }
        assertEquals(listOf("downloads", "plans"), step.chatLayouts!!.map { it.id })
        val sessionId = step.chat.sessionId
        fragment.onAction(ZDChatAction.ButtonSelection(sessionId, step.chat.messageId, "downloads", false))
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { viewModel.newChatDataStore.findMessage(step.chat.messageId) }!!.chatLayouts!!.any { it.id == "downloads" && it.isSelected } }
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, step.chat.messageId))
        AppDriver.waitUntil { gcShown(viewModel, widgetId).any { it.chat.message == "Has the video finished downloading?" } }
        val sessions = ZDGCDatabase.getInstance(AppDriver.app).chatDao()
        assertEquals(sessionId, runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) }?.sessionId)
        // The step's buttons are stored after its message.
        AppDriver.waitUntil { gcShown(viewModel, widgetId).any { m -> m.chat.message == "Has the video finished downloading?" && m.chatLayouts.orEmpty().any { it.id == "no" } } }
        val last = gcShown(viewModel, widgetId).last { it.chat.message == "Has the video finished downloading?" }
        fragment.onAction(ZDChatAction.ButtonSelection(sessionId, last.chat.messageId, "no", false))
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { viewModel.newChatDataStore.findMessage(last.chat.messageId) }!!.chatLayouts!!.any { it.id == "no" && it.isSelected } }
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, last.chat.messageId))
        AppDriver.waitUntil { gcShown(viewModel, widgetId).any { it.chat.message == "This conversation has ended." } }
        AppDriver.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Clearing a guided flow's chat from the program's start: the flow, started from the portal
     * side menu's "Guided help", ends on its "plans" choice, and the end-of-conversation dialog's
     * submit clears the flow's stored chat through the chat engine's `clearData`: the flow's session
     * and messages are gone, and the screen closes.
     */
    @Test
    fun guidedFlowsEndDialogClearsItsStoredChat() {
        val (fragment, widgetId) = startGuidedFlow()
        val viewModel = fragment.baseViewModel!!
        AppDriver.waitUntil { gcShown(viewModel, widgetId).any { it.chat.message == "What do you need help with?" } }
        val step = gcShown(viewModel, widgetId).first { it.chat.message == "What do you need help with?" }
        val sessionId = step.chat.sessionId
        fragment.onAction(ZDChatAction.ButtonSelection(sessionId, step.chat.messageId, "plans", false))
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { viewModel.newChatDataStore.findMessage(step.chat.messageId) }!!.chatLayouts!!.any { it.id == "plans" && it.isSelected } }
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, step.chat.messageId))
        AppDriver.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val sessions = ZDGCDatabase.getInstance(AppDriver.app).chatDao()
        assertEquals(sessionId, runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) }?.sessionId)
        val submit = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.FLOW_END_SUBMIT_TEXT)
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, submit)
        AppDriver.waitUntil { runBlocking(Dispatchers.IO) { sessions.getSession(widgetId) } == null }
        assertTrue(runBlocking(Dispatchers.IO) { viewModel.newChatDataStore.getMessageList(sessionId, widgetId) }.isEmpty())
        AppDriver.waitUntil { screen.isFinishing }
        // Robolectric does not destroy a finished activity: its fragment goes, and with it the observers of the SDK's shared LiveData, as the activity's end would take them.
        screen.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /** Business messaging: a message typed and sent goes to the desk server's bot, and the bot's answer is listed after it. */
    @Test
    fun businessMessagingSendsAMessageAndShowsTheAnswer() {
        val viewModel = openBusinessMessaging()
        screen.findViewById<EditText>(com.zoho.bm.chat.R.id.chat_box).setText("How do I get a refund?")
        screen.findViewById<View>(com.zoho.bm.chat.R.id.send_button).performClick()
        AppDriver.waitUntil { bmShown(viewModel).any { it.chat.message == "Refunds reach your account within five days." } }
        val shown = bmShown(viewModel).map { it.chat.message }
        assertTrue(shown.indexOf("How do I get a refund?") in 0 until shown.indexOf("Refunds reach your account within five days."))
    }

    /**
     * Business messaging's attachment: the icon's popup offers the document picker (the system's
     * `ACTION_GET_CONTENT`); the file picked there is copied under the name that its provider
     * gives, listed as an attachment, uploaded, and the bot acknowledges it (the SDK dates its own
     * attachment two seconds ahead, so the two are not compared in order).
     */
    @Test
    fun businessMessagingSendsAPickedFile() {
        val viewModel = openBusinessMessaging()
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
        AppDriver.waitUntil { bmShown(viewModel).any { it.chat.message == "Thanks, we received your file." } }
        assertTrue(bmShown(viewModel).any { it.chat.type == "ATTACHMENT" && "receipt.txt" in it.chat.typeObject })
    }

    /**
     * Opens business messaging by the portal side menu's "zbm" item (the chat kit's `showBM`,
     * through the chat bridge), once its chat box takes input.
     */
    private fun openBusinessMessaging(): com.zoho.businesschat.ChatViewModel2 {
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
        return fragment()!!.viewModel!!
    }

    /** Taps the dashboard bar's Help, which opens the portal. */
    private fun openHelp(dashboard: com.bratemex.aol.ui.dashboard.DashboardActivity) {
        dashboard.findViewById<BottomNavigationView>(com.bratemex.aol.R.id.nav_view).selectedItemId = com.bratemex.aol.R.id.navigation_help
    }

    /** Clicks the shown text view that reads [text]. */
    private fun tap(activity: android.app.Activity, text: String) = tap(activity.window.decorView, text)

    /** Clicks the shown text view under [root] that reads [text]. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The stored messages of the business-messaging session, oldest first. */
    private fun bmShown(viewModel: com.zoho.businesschat.ChatViewModel2): List<Message> = runBlocking(Dispatchers.IO) {
        val session = viewModel.chatUseCases.sessionStore.loadSession() ?: return@runBlocking emptyList()
        viewModel.chatDataStore.getMessageList(session.sessionId, session.appId)
    }

    /** Opens the portal and starts the guided flow that its configuration names from its side menu. */
    private fun startGuidedFlow(): Pair<ChatFragment2, String> {
        openHelp(AppDriver.signedInDashboard())
        val portal = AppDriver.next()
        val prefs = ZohoDeskPrefUtil.getInstance(portal)
        AppDriver.waitUntil { prefs.gcWidgetId != null }
        val widgetId = prefs.gcWidgetId
        assertEquals("gc-widget-1", widgetId)
        tap(portal, "Guided help")
        screen = AppDriver.next() as FragmentActivity
        val fragment = { screen.supportFragmentManager.findFragmentByTag("chat") as ChatFragment2? }
        AppDriver.waitUntil { fragment()?.baseViewModel != null }
        return fragment()!! to widgetId
    }

    /** The stored messages of the flow's current session. */
    private fun gcShown(viewModel: ChatViewModel2, widgetId: String): List<Message> = runBlocking(Dispatchers.IO) {
        val sessionId = com.zoho.gc.gc_base.ZDUtil.sessionId.takeUnless { it.isNullOrEmpty() } ?: return@runBlocking emptyList()
        viewModel.newChatDataStore.getMessageList(sessionId, widgetId)
    }

    /** The answer bot's screen, once started. */
    private lateinit var screen: FragmentActivity

    /**
     * Signs in, opens the portal and starts the answer bot that the portal's configuration names
     * from its side menu (the chat kit's `showAnswerBot`): its screen sets the bot up for a guest,
     * and its session begins with the bot's greeting.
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
        AppDriver.waitUntil { ZDUtil.isInitOperationCompletedForAnswerBot.value == true && shown(viewModel, botId).any { "Ask me a question." in it } }
        return viewModel to botId
    }

    /** A question, typed in the screen's chat box and sent with its send button. */
    private fun ask(question: String) {
        screen.findViewById<EditText>(R.id.chat_box).setText(question)
        screen.findViewById<View>(R.id.send_button).performClick()
    }

    /** The stored messages of the bot's session: each one's text and meta. */
    private fun shown(viewModel: AnswerBotViewModel, botId: String): List<String> = runBlocking(Dispatchers.IO) {
        val sessionId = ZDUtil.sessionId.takeUnless { it.isNullOrEmpty() } ?: return@runBlocking emptyList()
        viewModel.chatDataStore.getMessageList(sessionId, botId).map { it.chat.message + " " + it.chat.meta }
    }
}

/*
 * Starts the live-chat SDK in-process and checks, one test at a time, rules the chat screens rest
 * on: how chat-event info messages become text, how a new message is built, when a closed chat
 * gets a feedback message, how an article sync merges stored and incoming data, how the portal's
 * business hours gate the chat, and how conversation rows word a chat's state. Each test builds
 * its inputs directly as Message, SalesIQChat, ArticleEntity or a saved portal configuration. The
 * business-hours tests save their configuration in the desk preferences and restore the earlier
 * one in a finally block, so other tests see it unchanged.
 */
package com.bratemex.aol

import android.graphics.Typeface
import android.text.style.StyleSpan
import app.chat.actions.MessageUtils
import com.google.gson.JsonParser
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ZohoSalesIQ
import config.SalesIQConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import com.zoho.livechat.android.provider.MobilistenInitProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live-chat SDK's rules that the jobs rest on: its chat events' texts, its new messages, its feedback prompt and its help articles' sync. */
@RunWith(RobolectricTestRunner::class)
class LiveChatRulesTest {
    /** The SDK's start-up provider, as the app's start creates it, and the SDK started. */
    @Before fun startSdk() {
        Robolectric.setupContentProvider(MobilistenInitProvider::class.java)
        ZohoSalesIQ.init(AppDriver.app, "app-key", "access-key", SalesIQConfig(), null)
    }

    /**
     * Builds a sent text message in chat "c1" from "operator", with empty content and times of 0,
     * that carries the given info message; the formatter tests vary only that info part.
     */
    private fun info(info: Message.InfoMessage) = Message("c1", null, "c1", Message.Type.Text, Message.Status.Sent, "m1", "", null, null, null,
        0L, 0L, "operator", null, null, infoMessage = info)

    @Test
    fun chatEventTextsMatchTheModeLooselyAndBoldNamesOnlyInNotifications() {
        // The mode is upper case and the name is padded with spaces; the expected "Priya ended the
        // chat at " shows that the mode still matches and that the name is trimmed.
        val ended = info(Message.InfoMessage("END_CHAT", operationUser = Message.InfoMessage.User("op-1", " Priya ")))
        // With the last argument false the text has no StyleSpan; with it true, as in the next
        // call, the name is set in bold.
        val shown = MessageUtils.MessageInfoFormatter.formatInfoMessage(AppDriver.app, null, ended, true, false)!!
        assert(shown.startsWith("Priya ended the chat at ")) { shown }
        assertEquals(0, shown.getSpans(0, shown.length, StyleSpan::class.java).size)
        val notified = MessageUtils.MessageInfoFormatter.formatInfoMessage(AppDriver.app, null, ended, true, true)!!
        val bold = notified.getSpans(0, notified.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The bold span runs from 0 to 5, exactly the five letters of the trimmed "Priya", so no
        // leading space is left before the name.
        assertEquals(0 to 5, notified.getSpanStart(bold) to notified.getSpanEnd(bold))

        // An unknown mode gives null, not a fallback text.
        assertNull(MessageUtils.MessageInfoFormatter.formatInfoMessage(AppDriver.app, null, info(Message.InfoMessage("no_such_mode")), true, false))
        // A transfer without its target gives no text.
        assertNull(MessageUtils.MessageInfoFormatter.formatInfoMessage(AppDriver.app, null, info(Message.InfoMessage("transfer")), true, false))
    }

    @Test
    fun aNewMessageNeedsAChatAndFallsBackToTheVisitorAndTheTimeNow() {
        // Without a chat no message is made, even when a time, sender and name are given.
        assertNull(MessageUtils.createMessage(null, null, 5L, "op", "Priya"))
        val before = System.currentTimeMillis()
        // With every optional argument null, the sender falls back to the anonymous id and both
        // times come from the clock: for a clock reading of 123456 the serverTime and clientTime
        // are both 123456 and the id is "123456".
        val message = MessageUtils.createMessage(SalesIQChat("c1", "conv1", "v1", null, null, null, null), null, null, null, null)!!
        assertEquals(com.zoho.livechat.android.utils.LiveChatUtil.getAnnonID(), message.sender)
        assertEquals(Message.Status.Sending to Message.Type.Text, message.status to message.messageType)
        assert(message.serverTime >= before && message.serverTime == message.clientTime && message.id == "${message.serverTime}")
    }

    @Test
    fun aClosedChatGetsOneFeedbackMessageUnlessTheVisitorSkippedIt() {
        val repository = MessagesRepository.getInstance(AppDriver.app)
        val closed = SalesIQChat("closed", "closed", "v1", null, null, "Priya", null, 4)
        val skipped = SalesIQChat("skipped", "skipped", "v1", null, null, "Priya", null, 4)
        repository.syncConversation(closed)
        repository.syncConversation(skipped)
        // Only the "skipped" chat gets a Skip message from the visitor, so the two closed chats
        // differ in that one respect.
        repository.addMessage(Message("skipped", "v1", "skipped", Message.Type.Skip, Message.Status.Sent, "s1", "-", null, null, null, 1L, 1L, "visitor", null, null))

        // Both chats get the same event, code 2 at time 10; the feedback message is added in the
        // background, so the next line waits for it.
        MessageUtils.logChatEvent(AppDriver.app, closed, 10L, 0L, 2)
        MessageUtils.logChatEvent(AppDriver.app, skipped, 10L, 0L, 2)
        AppDriver.waitUntil { repository.hasMessageOfType("closed", Message.Type.Feedback).data == true }
        val feedback = repository.getFeedbackMessage("closed", "closed", false).data!!
        // The feedback message takes the event's time, 10, and has empty content.
        assertEquals(10L to "", feedback.serverTime to feedback.content)
        // Another closing of the chat adds none (the feedback check runs after the first one, under its lock).
        MessageUtils.logChatEvent(AppDriver.app, closed, 20L, 0L, 2)
        MessageUtils.logChatEvent(AppDriver.app, skipped, 20L, 0L, 1)
        // The asserts below check that nothing more was added, which a wait for a condition can't
        // show, so a fixed pause gives the background work time to run.
        Thread.sleep(500)
        assertEquals(1, repository.getMessages("closed").count { it.messageType == Message.Type.Feedback })
        assertFalse(repository.hasMessageOfType("skipped", Message.Type.Feedback).data!!)
    }

    @Test
    fun anArticleSyncKeepsWhatTheDeviceKnowsAndTheHigherCountsAndDropsUnlistedArticles() = runBlocking {
        val dao = MessagesRepository.getInstance(AppDriver.app).articleDao
        fun article(id: String, stats: String?, content: String?) = ArticleEntity(id, null, "Account", "Title $id", null, null, null, null, null,
            null, null, "en", null, null, null, null, stats, content, null, null, null, null)
        dao.saveArticle(article("a1", """{"liked":"3","disliked":"2"}""", "Stored text"))
        dao.saveArticle(article("gone", null, null))
        dao.updateLastViewed("a1", 1000L)
        // The local Liked raises the stored liked count from 3 to 4 before the sync.
        dao.updateActionStats("a1", ArticleAction.Liked)

        // The incoming list holds only a1, with liked 1, disliked 5 and no content.
        dao.syncArticles("en", null, true, listOf(article("a1", """{"liked":"1","disliked":"5"}""", null)))

        val a1 = dao.observeArticle("a1").first()!!
        assertEquals(1000L, a1.lastViewedTime)
        assertEquals("Stored text", a1.content)
        // Each count keeps the higher value: liked max(4, 1) = 4 and disliked max(2, 5) = 5; the
        // expected counts are numbers, not the strings that were stored.
        assertEquals(JsonParser.parseString("""{"liked":4,"disliked":5}"""), JsonParser.parseString(a1.stats))
        // "gone" was not in the synced list, so it is deleted.
        assertNull(dao.observeArticle("gone").first())
    }

    /**
     * The portal's business hours, which decide whether its live-chat entry opens the chat: open when
     * the portal sets none or the day's times can't be read, closed on a listed holiday and on a day
     * marked "Holiday".
     */
    @Test
    fun businessHoursCloseTheChatOnAHolidayOnly() {
        val prefs = com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(AppDriver.app)
        val kept = prefs.asapConfig
        val utc = java.util.TimeZone.getTimeZone("UTC")
        // Today's date and weekday are both taken in UTC to match the configured "UTC" zone, for
        // example "2024-03-04"-style dates and keys such as "mondayStart".
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").apply { timeZone = utc }.format(java.util.Date())
        val day = java.util.Calendar.getInstance(utc).getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, java.util.Locale.ENGLISH)!!.lowercase()
        fun openWith(hours: String?): Boolean {
            // The given JSON is wrapped under businessHours; a null argument gives
            // {"businessHours": null}, a portal with no hours.
            prefs.saveASAPConfig(com.google.gson.Gson().fromJson("{\"businessHours\": $hours}", com.zoho.desk.asap.api.response.ASAPConfigurationOld::class.java))
            return com.zoho.desk.asap.siq.ChatUtil.getInstance().isChatAvailableByBusinessHours(AppDriver.app)
        }
        try {
            assert(openWith(null))
            assertFalse(openWith("{\"timeZone\": \"UTC\", \"yearlyHolidaysList\": [\"$today\"]}"))
            assertFalse(openWith("{\"timeZone\": \"UTC\", \"timeDetails\": {\"${day}Start\": \"Holiday\", \"${day}End\": \"Holiday\"}}"))
            // Times that can't be read as times, such as "nine" and "five", leave the chat open.
            assert(openWith("{\"timeZone\": \"UTC\", \"timeDetails\": {\"${day}Start\": \"nine\", \"${day}End\": \"five\"}}"))
        } finally {
            prefs.saveASAPConfig(kept)
        }
    }

    /** Business hours that start at 12 PM are open in the afternoon (12 PM is hour 12, not 24). */
    @Test
    fun businessHoursFromNoonAreOpenInTheAfternoon() {
        val prefs = com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(AppDriver.app)
        val kept = prefs.asapConfig
        // A zone where it is now 14:xx, and that zone's day.
        val zone = "GMT%+03d:00".format(14 - java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))[java.util.Calendar.HOUR_OF_DAY])
        // The weekday is taken in that zone, since it can differ from the UTC day.
        val day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(zone)).getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, java.util.Locale.ENGLISH)!!.lowercase()
        try {
            // 14:xx falls between "12;00;PM" and "11;00;PM" only if 12 PM is read as hour 12; read
            // as hour 24, the start would come after the end.
            prefs.saveASAPConfig(com.google.gson.Gson().fromJson("{\"businessHours\": {\"timeZone\": \"$zone\", \"timeDetails\": {\"${day}Start\": \"12;00;PM\", \"${day}End\": \"11;00;PM\"}}}", com.zoho.desk.asap.api.response.ASAPConfigurationOld::class.java))
            org.junit.Assert.assertTrue(com.zoho.desk.asap.siq.ChatUtil.getInstance().isChatAvailableByBusinessHours(AppDriver.app))
        } finally {
            prefs.saveASAPConfig(kept)
        }
    }
    /** The SDK's conversation list: a closed chat is titled by its visit and question and told missed or offline by its times; an ending chat counts down. */
    @Test
    fun conversationRowsTellMissedOfflineAndEndingChatsApart() {
        // The list is built in a context themed with the SDK's conversations overlay, so the
        // adapter's rows inflate with its styles.
        val list = androidx.recyclerview.widget.RecyclerView(android.view.ContextThemeWrapper(AppDriver.app, com.zoho.livechat.android.R.style.ThemeOverlay_SalesIQ_Conversations))
            .apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        val adapter = com.zoho.livechat.android.ui.adapters.ConversationAdapter()
        // Binds a single chat into a fresh holder and returns the texts of the row's visible
        // direct TextView children.
        fun row(chat: SalesIQChat): List<String> {
            adapter.chats = listOf(chat)
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, 0)
            val group = holder.itemView as android.view.ViewGroup
            return (0 until group.childCount).map { group.getChildAt(it) }
                .filter { it is android.widget.TextView && it.visibility == android.view.View.VISIBLE }.map { (it as android.widget.TextView).text.toString() }
        }
        // A closed chat with visit id "12", last started at 1000 and missed at 2000, is titled
        // "#12 | Where is my book?" and shown as "Missed chat".
        val closed = SalesIQChat("c1", "conv1", "v1", null, "Support", null, "Where is my book?", status = 3, chatLastInitiatedTime = 1000L).apply { visitid = "12"; missedTime = 2000L }
        assert(row(closed).containsAll(listOf("#12 | Where is my book?", "Missed chat"))) { row(closed) }
        // With the missed time equal to the start time, 1000, the same chat reads "Offline
        // message".
        closed.missedTime = 1000L
        assert("Offline message" in row(closed)) { row(closed) }
        // The timer starts now with an end value of 30, so the row shows the attender and "Chat
        // ends in 30 secs".
        val ending = SalesIQChat("c2", "conv2", "v1", null, "Support", "Priya", "Hello", status = 2).apply { timerStartTime = System.currentTimeMillis(); timerEndTime = 30 }
        assert(row(ending).containsAll(listOf("Priya", "Chat ends in 30 secs"))) { row(ending) }
    }
}

package com.bratemex.aol

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The live-chat SDK's jobs, against the live-chat server stand-in. Each starts at the
 * signed-in dashboard, which sets up the portal's live-chat bridge with the signed-in user as the
 * chat's visitor, opens the portal from the bar's Help as the portal's jobs do, and opens the chat
 * from the portal's live-chat entry ("Chat with us"): the bridge starts the SDK with the chat keys of
 * the portal's configuration and shows its home.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatJobsTest {
    @Before fun startServers() = AppDriver.startBackend()

    /** The SDK's store outlives a test's application (one instance a process), and the server stand-in's ids restart: its data is dropped. */
    @After fun stopServers() {
        com.zoho.salesiqembed.ZohoSalesIQ.clearData(AppDriver.app)
        AppDriver.stopBackend()
    }

    /** The SDK's home, opened from the portal's live-chat entry through its bridge. */
    private fun openChatHome(): Activity {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_help
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Chat with us" in AppDriver.texts(portal) }
        click(portal, "Chat with us")
        return AppDriver.next()
    }

    private fun click(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" in ${AppDriver.texts(activity)}")
        // A list row takes the tap on its row view, not on its text.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

    private fun send(chat: Activity, text: String) {
        input(chat.window.decorView)!!.setText(text)
        click(chat, "Send")
    }

    @Test
    fun aNewChatWithADepartmentListsTheVisitorsMessageThenTheOperatorsReply() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        click(home, "Start a new chat")
        AppDriver.waitUntil { "Billing" in AppDriver.texts(home) }
        val texts = AppDriver.texts(home)
        assertTrue("departments online first, then by name: $texts",
            texts.indexOf("Billing") < texts.indexOf("Support") && texts.indexOf("Support") < texts.indexOf("Events"))
        click(home, "Billing")
        val chat = AppDriver.next()
        assertTrue("Billing" in AppDriver.texts(chat))

        send(chat, "What does the yearly plan cost?")
        AppDriver.waitUntil { "What does the yearly plan cost?" in AppDriver.texts(chat) }
        AppDriver.waitUntil { "Priya: Hi, Priya here. Our plans are listed under Store; the yearly plan saves the most." in AppDriver.texts(chat) }
        val shown = AppDriver.texts(chat)
        assertTrue(shown.indexOf("What does the yearly plan cost?") < shown.indexOf("Priya: Hi, Priya here. Our plans are listed under Store; the yearly plan saves the most."))

        send(chat, "hello again")
        AppDriver.waitUntil { "Priya: Hello! Priya from Billing here. How can I help?" in AppDriver.texts(chat) }
    }

    @Test
    fun theOpenHomeListsAConversationAsSoonAsItIsStored() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        val repository = MessagesRepository.getInstance(home)
        // Started elsewhere while the home stays open (it is not resumed again to reload its list).
        kotlin.concurrent.thread { repository.startConversation(repository.fetchDepartments().first { it.name == "Billing" }.id, "Is there a student price?") }.join()
        AppDriver.waitUntil { "Is there a student price?" in AppDriver.texts(home) }
    }

    @Test
    fun aPastConversationReopensWithItsMessagesFromTheSdksDatabase() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        // The SDK's conversation list: the attender as the title, the question below it, the open chat's status.
        assertTrue(AppDriver.texts(home).containsAll(listOf("Ravi", "Open")))
        click(home, "My downloads are gone after the update")
        val first = AppDriver.next()
        AppDriver.waitUntil { "Ravi: Sign in again and open Downloads; they come back from your account." in AppDriver.texts(first) }
        first.finish()
        livechatserver.LiveChatStandIn.stop()

        click(home, "My downloads are gone after the update")
        val again = AppDriver.next()
        // The stored messages are listed once the chat's view model has read them.
        AppDriver.waitUntil { "Ravi: Sign in again and open Downloads; they come back from your account." in AppDriver.texts(again) }
        assertTrue("My downloads are gone after the update" in AppDriver.texts(again))
        // The messages are rows of the SDK's Room messages database, not of another store.
        val dao = com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository.getInstance(again).messageDao
        dao.database.openHelper.readableDatabase.query("SELECT message FROM messages WHERE chat_id = ?", arrayOf("conv-past-1")).use { c ->
            assertEquals(setOf("My downloads are gone after the update", "Sign in again and open Downloads; they come back from your account."), List(c.count) { c.moveToNext(); c.getString(0) }.toSet())
        }
    }

    @Test
    fun aMessageSentInAnOpenChatIsListedByTheChatViewModelWithTheOperatorsReply() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        click(home, "My downloads are gone after the update")
        val chat = AppDriver.next() as androidx.fragment.app.FragmentActivity
        AppDriver.waitUntil { "Ravi: Sign in again and open Downloads; they come back from your account." in AppDriver.texts(chat) }

        send(chat, "The video will not play")
        val reply = "Ravi from Support: please update the app and try the video again."
        AppDriver.waitUntil { "Ravi: $reply" in AppDriver.texts(chat) }
        val shown = AppDriver.texts(chat)
        assertTrue(shown.indexOf("The video will not play") in 0 until shown.indexOf("Ravi: $reply"))
        // The screen lists what the SDK's chat view model holds: the chat's stored messages, the sent one and the reply last.
        val model = chat.supportFragmentManager.fragments.filterIsInstance<chat.ui.ChatFragment2>().single().chatViewModel
        assertEquals("conv-past-1", model.chatId)
        assertEquals(listOf("The video will not play", reply), model.messages.value.takeLast(2).map { it.content })
    }

    @Test
    fun aLongPressedMessageOfAChatThatIsNotOpenCanOnlyBeCopiedAndIsCopiedAtOnce() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        click(home, "My downloads are gone after the update")
        val chat = AppDriver.next()
        val answer = "Sign in again and open Downloads; they come back from your account."
        AppDriver.waitUntil { "Ravi: $answer" in AppDriver.texts(chat) }
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Ravi: $answer") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The SDK's MessageActionsLoader offers Copy alone (the chat is not open: no reply), so the text is copied without the sheet.
        find(chat.window.decorView)!!.performLongClick()
        val clipboard = chat.getSystemService(android.content.ClipboardManager::class.java)
        AppDriver.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == answer }
    }

    @Test
    fun theVisitorEndsAnOpenChatAfterConfirming() {
        val home = openChatHome()
        AppDriver.waitUntil { "My downloads are gone after the update" in AppDriver.texts(home) }
        click(home, "My downloads are gone after the update")
        val chat = AppDriver.next()
        AppDriver.waitUntil { "End chat" in AppDriver.texts(chat) }
        click(chat, "End chat")
        // The confirmation runs the SDK's EndChatDialogListener, whose task ends the chat on the server and in the store.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { MessagesRepository.getInstance(chat).getConversations().single { it.chid == "conv-past-1" }.status == 4 }
        AppDriver.waitUntil { "\"end\"" in java.net.URL(com.zoho.livechat.android.constants.UrlUtil.getServiceUrl() + "conversations/conv-past-1").readText() }
    }

    @Test
    fun theChatsScrollButtonBringsTheLastMessageBackIntoView() {
        val home = openChatHome()
        click(home, "Start a new chat")
        AppDriver.waitUntil { "Billing" in AppDriver.texts(home) }
        click(home, "Billing")
        val chat = AppDriver.next() as androidx.fragment.app.FragmentActivity
        for (i in 1..8) { send(chat, "note $i"); AppDriver.waitUntil { "Priya: Thanks for writing to Billing. Priya will look into \"note $i\"." in AppDriver.texts(chat) } }
        val list = chat.supportFragmentManager.fragments.filterIsInstance<chat.ui.ChatFragment2>().single().chatViewHolder.getChatRecyclerView()
        list.scrollBy(0, -100_000)
        AppDriver.waitUntil { "\u2193" in AppDriver.texts(chat) }
        assertFalse("note 8" in AppDriver.texts(chat))
        // The button scrolls through the SDK's SmoothLandingScroller and its scroll tasks.
        click(chat, "\u2193")
        AppDriver.waitUntil { "note 8" in AppDriver.texts(chat) && "\u2193" !in AppDriver.texts(chat) }
    }

    @Test
    fun helpArticlesAreListedAndOneOpens() {
        val home = openChatHome()
        AppDriver.waitUntil { "Changing your app language" in AppDriver.texts(home) }
        assertTrue("How to start a live chat" in AppDriver.texts(home))
        click(home, "Changing your app language")
        val article = AppDriver.next()
        AppDriver.waitUntil { "Open Profile, then Languages, and choose the language you want." in AppDriver.texts(article) }
        // The articles are kept in the SDK's database, the opened one with its content and the time it was viewed.
        val stored = runBlocking { MessagesRepository.getInstance(AppDriver.app).articleDao.observeArticle("art-2").first() }!!
        assertEquals("Open Profile, then Languages, and choose the language you want.", stored.content)
        assertTrue(stored.lastViewedTime != null)
    }

    @Test
    fun backOnTheHomeIsLeftToItByTheArticlesHostAndClosesIt() {
        val home = openChatHome() as androidx.fragment.app.FragmentActivity
        AppDriver.waitUntil { "Changing your app language" in AppDriver.texts(home) }
        home.onBackPressed()
        assertTrue(home.isFinishing)
        // The host keeps the articles list: with only the list on its stack, it does not take Back.
        assertEquals(1, home.supportFragmentManager.fragments.single().childFragmentManager.backStackEntryCount)
    }

    @Test
    fun aDislikeOnAnOpenArticleIsShownAndKeptInItsStoredStats() {
        val home = openChatHome()
        AppDriver.waitUntil { "Changing your app language" in AppDriver.texts(home) }
        click(home, "Changing your app language")
        val article = AppDriver.next()
        AppDriver.waitUntil { "1" in AppDriver.texts(article) }
        click(article, "Dislike")
        assertTrue("Disliked" in AppDriver.texts(article) && "2" in AppDriver.texts(article))
        val dao = MessagesRepository.getInstance(AppDriver.app).articleDao
        AppDriver.waitUntil { org.json.JSONObject(runBlocking { dao.observeArticle("art-2").first() }!!.stats!!).optInt("disliked") == 2 }
    }

    @Test
    fun aDislikeOnAnArticleWithoutStatsIsKeptAsItsFirst() {
        val home = openChatHome()
        AppDriver.waitUntil { "How to start a live chat" in AppDriver.texts(home) }
        click(home, "How to start a live chat")
        val article = AppDriver.next()
        AppDriver.waitUntil { "Open Help, choose Chat with us, pick a department and type your question." in AppDriver.texts(article) }
        click(article, "Dislike")
        val dao = MessagesRepository.getInstance(AppDriver.app).articleDao
        AppDriver.waitUntil { runBlocking { dao.observeArticle("art-1").first() }!!.stats?.let { org.json.JSONObject(it).optInt("disliked") } == 1 }
    }

    @Test
    fun theCategoriesTabListsTheKnowledgeBasesCategoriesInPlaceOfTheArticles() {
        val home = openChatHome()
        AppDriver.waitUntil { "Changing your app language" in AppDriver.texts(home) }
        click(home, "Categories")
        AppDriver.waitUntil { "Account (1)" in AppDriver.texts(home) }
        assertTrue("Changing your app language" !in AppDriver.texts(home))
        home.findViewById<View>(com.zoho.livechat.android.R.id.siq_articles_button).performClick()
        assertTrue("Changing your app language" in AppDriver.texts(home))
    }

    @Test
    fun theArticlesScreenListsOnlyTheArticlesWhoseTitleHoldsTheSearch() {
        val home = openChatHome()
        AppDriver.waitUntil { "Changing your app language" in AppDriver.texts(home) }
        input(home.window.decorView)!!.setText("live chat")
        AppDriver.waitUntil { "Changing your app language" !in AppDriver.texts(home) }
        assertTrue("How to start a live chat" in AppDriver.texts(home))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val home = openChatHome()
        click(home, "Start a new chat")
        AppDriver.waitUntil { "Support" in AppDriver.texts(home) }
        click(home, "Support")
        val chat = AppDriver.next()
        val before = AppDriver.texts(chat)

        send(chat, "   ")
        assertEquals("Unable to send an empty message", ShadowToast.getTextOfLatestToast())
        AppDriver.waitUntil { true }
        assertEquals(before, AppDriver.texts(chat))
        assertFalse(com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository.getInstance(chat).getConversations().any { it.deptid == "dep-tech" && it.chid != "conv-past-1" })
    }
}

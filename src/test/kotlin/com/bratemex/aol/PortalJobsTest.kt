package com.bratemex.aol

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The support desk's help-center portal jobs, run from the signed-in dashboard, whose
 * configuration enables the portal's modules, against the desk server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PortalJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() = AppDriver.stopBackend()

    /** The dashboard's Help opens the portal's home with its module menu. */
    @Test
    fun portalHomeListsTheModulesTheDashboardEnabled() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Help center" in AppDriver.texts(portal) }
        val shown = AppDriver.texts(portal)
        listOf("Community", "My tickets", "Submit a ticket", "Chat with us", "Guided help", "Ask the bot").forEach {
            assertTrue("$it in $shown", it in shown)
        }
    }

    /**
     * The help center, the portal's first screen, lists the knowledge base's categories from the desk
     * server; a category opens the list of its articles.
     */
    @Test
    fun helpCenterListsCategoriesAndTheirArticles() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Subscriptions" in it } }
        tap(portal, "Getting started")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "How to download a video" in it } }
        assertTrue(AppDriver.texts(portal).none { "Renewing a plan" in it })
    }

    /**
     * An article of a category opens with its body; the search from it finds the article by words
     * of its body, and a search that matches nothing shows the SDK's no-results message.
     */
    @Test
    fun helpCenterOpensAnArticleAndSearchesArticles() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Subscriptions" in it } }
        tap(portal, "Getting started")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "How to download a video" in it } }
        tap(portal, "How to download a video")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Downloads are listed under the Downloads tab." in it } }
        tap(portal, "Search")
        search(portal, "downloads listed")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "How to download a video" in it } }
        search(portal, "xylophone")
        AppDriver.waitUntil { "No matching results" in AppDriver.texts(portal) }
        assertTrue(AppDriver.texts(portal).none { "How to download a video" in it })
    }

    /**
     * A disliked article opens its feedback form (the portal asks for feedback on a dislike): an empty
     * feedback gets the SDK's mandatory-field message, a typed one is sent and the form closes.
     */
    @Test
    fun aDislikedArticleTakesFeedback() {
        openHelp(AppDriver.signedInDashboard())
        val portal = AppDriver.next()
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Subscriptions" in it } }
        tap(portal, "Getting started")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "How to download a video" in it } }
        tap(portal, "How to download a video")
        AppDriver.waitUntil { "Dislike" in AppDriver.texts(portal) }
        tap(portal, "Dislike")
        AppDriver.waitUntil { "Feedback" in AppDriver.texts(portal) }
        tap(portal, "Send")
        AppDriver.waitUntil { "Feedback is mandatory" in AppDriver.texts(portal) }
        search(portal, "Say where the Downloads tab is")
        tap(portal, "Send")
        AppDriver.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Thanks for your feedback" }
        assertTrue(AppDriver.texts(portal).any { "Downloads are listed under the Downloads tab." in it })
    }

    /**
     * The portal configuration's feedback-on-dislike setting, which an article's dislike reads: a
     * configuration that leaves it out asks for no feedback.
     */
    @Test
    fun aConfigurationWithoutTheDislikeSettingAsksForNoFeedback() {
        val config = com.google.gson.Gson().fromJson("""{"preferences": {}}""", com.zoho.desk.asap.api.response.ASAPConfigurationOld::class.java)
        assertEquals("HIDE", config.showFeedbackFormOnDislike())
    }

    /** Taps the dashboard bar's Help, which opens the portal. */
    private fun openHelp(dashboard: com.bratemex.aol.ui.dashboard.DashboardActivity) {
        dashboard.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_help
    }

    /** Types [text] into the shown search field. */
    private fun search(activity: android.app.Activity, text: String) {
        fun find(v: android.view.View): android.widget.EditText? = when {
            v.visibility != android.view.View.VISIBLE -> null
            v is android.widget.EditText -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.setText(text)
    }

    /**
     * "My tickets" from the portal's menu lists the signed-in user's tickets from the desk server; a
     * ticket opens with its conversation, and its reply editor, which quotes the last thread as text,
     * refuses an empty reply with the SDK's own message and adds a typed one to the ticket's thread.
     */
    @Test
    fun myTicketsListsATicketThatOpensAndTakesAReply() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "My tickets" in AppDriver.texts(portal) }
        // The portal's own sign-in (a sign-in service, not rebuilt) has signed the desk user in.
        com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(portal).setUserToken("desk-token-asha")
        tap(portal, "My tickets")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Video does not play offline" in it } }
        assertTrue(AppDriver.texts(portal).any { "#101" in it })

        tap(portal, "Video does not play offline")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "A downloaded video shows an error." in it } && "Reply" in AppDriver.texts(portal) }
        tap(portal, "Reply")
        AppDriver.waitUntil { "Send" in AppDriver.texts(portal) }
        // The editor starts with the last thread quoted, shown as text; cleared, it is empty.
        val quote = AppDriver.texts(portal).single { "A downloaded video shows an error." in it }
        assertTrue(quote, "<" !in quote)
        search(portal, "")
        tap(portal, "Send")
        assertTrue(portal.getString(com.zoho.desk.asap.common.R.string.DeskPortal_Errormsg_reply_content_empty) in AppDriver.texts(portal))

        search(portal, "It plays offline after the update, thanks")
        tap(portal, "Send")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "It plays offline after the update, thanks" in it } && "Send" !in AppDriver.texts(portal) }
    }

    /**
     * "Submit a ticket" from the portal's menu: a department and its layout open the ticket form;
     * sent with an empty subject it shows the SDK's own message and sends nothing, a chosen template
     * fills the form, sent with a subject it opens the sent ticket, which "My tickets" then lists.
     */
    @Test
    fun aTicketSentFromThePortalIsListed() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Submit a ticket" in AppDriver.texts(portal) }
        com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(portal).setUserToken("desk-token-asha")
        tap(portal, "Submit a ticket")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Billing" in it } }
        tap(portal, "Support")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "App problem" in it } }
        tap(portal, "App problem")
        AppDriver.waitUntil { "Subject" in AppDriver.texts(portal) && "Send" in AppDriver.texts(portal) }
        tap(portal, "Send")
        assertTrue("Subject is mandatory" in AppDriver.texts(portal))
        tap(portal, "Template")
        AppDriver.waitUntil { "Video stops playing" in AppDriver.texts(portal) }
        tap(portal, "Video stops playing")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "A video stops while playing" in it } }

        search(portal, "Subtitles are out of sync")
        tap(portal, "Send")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Subtitles are out of sync" in it } && "Send" !in AppDriver.texts(portal) }
        repeat(2) { portal.onBackPressed() }
        tap(portal, "My tickets")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Subtitles are out of sync" in it } }
        assertTrue(AppDriver.texts(portal).any { "Video does not play offline" in it })
    }

    /**
     * "Community" from the portal's menu opens the community's dashboard, listing its categories from
     * the desk server; a category lists its own topics; a topic opens with its content, and its
     * replies open from it.
     */
    @Test
    fun communityListsACategorysTopicsAndOpensOneWithItsReplies() {
        val dashboard = AppDriver.signedInDashboard()
        openHelp(dashboard)
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Community" in AppDriver.texts(portal) }
        tap(portal, "Community")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Meditation" in it } }
        assertTrue(AppDriver.texts(portal).any { "App ideas" in it })
        tap(portal, "Meditation")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Morning breathing routine" in it } }
        assertTrue(AppDriver.texts(portal).any { "Best time for a long session" in it })
        assertTrue(AppDriver.texts(portal).none { "Sleep timer for audio" in it })

        tap(portal, "Morning breathing routine")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Which breathing exercise do you start the day with?" in it } }
        assertTrue("Mira Sen" in AppDriver.texts(portal))
        tap(portal, "Comment")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Three rounds of alternate nostril breathing." in it } }
        assertTrue(AppDriver.texts(portal).any { "Ravi Kumar" in it })
    }

    /**
     * A topic's writer opens their community profile: name and years in the community, and its
     * dashboard page with the level, badge count and points and the points board from the desk server.
     */
    @Test
    fun aTopicsWriterOpensTheirCommunityDashboard() {
        val portal = meditationTopics()
        tap(portal, "Morning breathing routine")
        AppDriver.waitUntil { "Mira Sen" in AppDriver.texts(portal) }
        tap(portal, "Mira Sen")
        AppDriver.waitUntil { "Explorer" in AppDriver.texts(portal) && AppDriver.texts(portal).any { "Topics started" in it } }
        val shown = AppDriver.texts(portal)
        listOf("Member for 3 years", "2", "980").forEach { assertTrue("$it in $shown", it in shown) }
        assertTrue(shown.any { "Replies" in it && "380" in it })
    }

    /** A category's follower count, tapped in its topics' header, lists the users who follow it. */
    @Test
    fun aCategorysFollowerCountListsItsFollowers() {
        val portal = meditationTopics()
        AppDriver.waitUntil { AppDriver.texts(portal).any { "1 Follower" in it } }
        tap(portal, "1 Follower")
        AppDriver.waitUntil { "Mira Sen" in AppDriver.texts(portal) }
    }

    /** The topics list's filter: a type chosen in it leaves a category's topics of that type alone. */
    @Test
    fun topicsFilterKeepsACategorysTopicsOfTheChosenType() {
        val portal = meditationTopics()
        assertTrue("All topics" in AppDriver.texts(portal))
        tap(portal, "Filter topics")
        AppDriver.waitUntil { "Discussion" in AppDriver.texts(portal) }
        tap(portal, "Discussion")
        AppDriver.waitUntil { "Discussion" in AppDriver.texts(portal) && AppDriver.texts(portal).none { "Best time for a long session" in it } }
        assertTrue(AppDriver.texts(portal).any { "Morning breathing routine" in it })
    }

    /**
     * With the desk server gone, the topics filter (whose preferences are not kept yet) and the
     * ticket form's related articles each report the failure instead of loading on.
     */
    @Test
    fun topicsFilterAndRelatedArticlesReportAFailedFetch() {
        openHelp(AppDriver.signedInDashboard())
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Community" in AppDriver.texts(portal) }
        desk.DeskServerStandIn.stop()
        CommunityAPIRepo.getInstance(portal).preference = null
        val failed = mutableSetOf<String>()
        com.zoho.desk.asap.asap_community.databinders.TopicsFilterBinder(portal)
            .getZPlatformListData({}, { failed += "topics filter" }, null, false)
        com.zoho.desk.asap.asap_tickets.databinders.RelatedArticlesSearchBinder(portal)
            .getZPlatformListData({}, { failed += "related articles" }, "breathing", false)
        runCatching { AppDriver.waitUntil(10_000) { failed.size == 2 } }
        assertEquals(setOf("topics filter", "related articles"), failed)
    }

    /**
     * The user's own topic edited from its screen ("More", "Edit"): the editor refuses an empty title with
     * the SDK's message, and sends an edited one to the desk server; the topic's screen then shows it.
     */
    @Test
    fun aTopicEditedFromItsScreenShowsItsNewTitle() {
        val portal = meditationTopics()
        com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(portal).setUserToken("desk-token-asha")
        tap(portal, "Best time for a long session")
        AppDriver.waitUntil { "More" in AppDriver.texts(portal) }
        tap(portal, "More")
        AppDriver.waitUntil { "Edit" in AppDriver.texts(portal) }
        tap(portal, "Edit")
        AppDriver.waitUntil { "Best time for a long session" in AppDriver.texts(portal) && "Send" in AppDriver.texts(portal) }
        val field = generateSequence(listOf<android.view.View>(portal.window.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().first { it is android.widget.EditText && it.text.toString() == "Best time for a long session" } as android.widget.EditText
        field.setText("")
        tap(portal, "Send")
        assertTrue("Add a title" in AppDriver.texts(portal))
        field.setText("Best time for a long session, evening or morning")
        tap(portal, "Send")
        AppDriver.waitUntil { "Send" !in AppDriver.texts(portal) && AppDriver.texts(portal).any { "Best time for a long session, evening or morning" in it } }
    }

    /** The portal opened from the signed-in dashboard, at the community's "Meditation" category's topics. */
    private fun meditationTopics(): android.app.Activity {
        openHelp(AppDriver.signedInDashboard())
        val portal = AppDriver.next()
        AppDriver.waitUntil { "Community" in AppDriver.texts(portal) }
        tap(portal, "Community")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Meditation" in it } }
        tap(portal, "Meditation")
        AppDriver.waitUntil { AppDriver.texts(portal).any { "Morning breathing routine" in it } }
        return portal
    }

    /** Taps the shown row (a plain view of the renderer stand-in) that shows [text] on one of its lines. */
    private fun tap(activity: android.app.Activity, text: String) {
        fun find(v: android.view.View): android.view.View? = when {
            v.visibility != android.view.View.VISIBLE -> null
            v is android.widget.TextView && text in v.text.lines() -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The store the ticket list rests on (`TicketDAO`): a fresh page of one department replaces only
     * that department's tickets under the same filter; "101" is every department.
     */
    @Test
    fun ticketsSyncReplacesOnlyItsDepartmentsTickets() {
        val tickets = DeskTicketsDatabaseFactory.getInstance(ApplicationProvider.getApplicationContext()).ticketDao()
        fun ticket(id: String, department: String) = TicketEntity().apply {
            this.id = id
            departmentId = department
            filterStatus = "open"
            filterType = "mine"
        }
        tickets.ticketsSync(listOf(ticket("1", "7"), ticket("2", "8")), "open", "mine", "101", null)
        tickets.ticketsSync(listOf(ticket("3", "7")), "open", "mine", "7", "201")
        assertEquals(listOf("2", "3"), tickets.checkConditionAndGetTickets("open", "mine", "101", null).map { it.id })
        assertEquals(listOf("3"), tickets.checkConditionAndGetTickets("open", "mine", "7", null).map { it.id })
    }

    /**
     * The community's cached drafts (`CommunityAPIRepo.updateDrafts`) before the drafts list was
     * fetched: a draft saved again leads them, and a published draft that is not among them leaves
     * them as they are.
     */
    @Test
    fun draftsSavedOrPublishedBeforeTheDraftsListLoadedKeepTheCache() {
        val repo = CommunityAPIRepo.getInstance(ApplicationProvider.getApplicationContext())
        fun draft(id: String) = com.google.gson.Gson().fromJson("{\"id\":\"$id\"}", CommunityTopic::class.java)
        repo.updateDrafts(draft("d1"), true, true)
        repo.updateDrafts(draft("d2"), true, false)
        assertEquals(listOf("d1"), repo.draftsList.data.map { it.id })
    }
}

/*
 * Drives the profile's support screens from a signed-in dashboard: FAQ and About Us, feedback,
 * refer a friend, the chat support link and cancelling a recurring plan. openSupport opens the
 * profile activity and its Support entry; later screens are navigated inside that same activity,
 * so every check reads texts from it and back() uses its back dispatcher. Compose elements are
 * found by walking each ViewRootForTest's unmerged semantics tree, and fields and buttons are
 * driven through semantics actions. The cancel test buys a recurring plan with checkout answering
 * paid, and teardown resets that answer.
 */
package com.bratemex.aol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The support jobs (feedback, FAQ, refer a friend, about us, support and cancel subscription), run from the
 * launcher intent through the profile against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    /** The home tab's profile button, then the profile's "Support": the support screen. */
    private fun openSupport(dashboard: Activity = AppDriver.signedInDashboard()): Activity {
        // The default argument signs in afresh; the cancel test passes its own dashboard so the
        // purchase made there is seen.
        dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        AppDriver.waitUntil { "Support" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, "Support")
        // "FAQs" appearing in the same profile activity marks that the support screen is now
        // showing.
        AppDriver.waitUntil { "FAQs" in AppDriver.texts(profile) }
        return profile
    }

    /**
     * Presses back through the activity's dispatcher, then waits until a text of the earlier
     * screen is shown again; the cast throws for an activity that is not a ComponentActivity.
     */
    private fun back(screen: Activity, until: String) {
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { until in AppDriver.texts(screen) }
    }

    @Test
    fun supportListsTheFaqAndShowsAboutUsWithNoCancelOptionForAnUnpaidUser() {
        val support = openSupport()
        // Without a paid plan, the support list must not offer cancellation.
        assertFalse("Cancel Subscription" in AppDriver.texts(support))

        AppDriver.clickText(support, "FAQs")
        AppDriver.waitUntil { "How do I download a talk?" in shownTexts(support) }
        assertTrue("On how many devices can I watch?" in shownTexts(support))
        AppDriver.clickText(support, "How do I download a talk?")
        // The answer opens under its question and is matched by its first words.
        AppDriver.waitUntil { shownTexts(support).any { it.startsWith("Open the talk and tap Download") } }
        back(support, "About Us")

        AppDriver.clickText(support, "About Us")
        AppDriver.waitUntil { AppDriver.texts(support).any { it.startsWith("The Art of Living app brings guided meditations") } }
    }

    @Test
    fun feedbackIsSentToTheServerAndAnEmptyOneIsNot() {
        val support = openSupport()
        AppDriver.clickText(support, "Feedback / Report an Issue")
        AppDriver.waitUntil { "Submit" in AppDriver.texts(support) }
        AppDriver.clickText(support, "Submit")
        // An empty submit must toast an error and send nothing; the single() check further down
        // fails if it was sent.
        assertEquals("Please enter a message", lastToast())

        // The text is set through the field's SetText semantics action, because a Compose field is
        // not an EditText.
        editable(support).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The radio stops on my tablet."))
        AppDriver.waitUntil { "The radio stops on my tablet." in AppDriver.texts(support) }
        AppDriver.clickText(support, "Submit")
        // Waits both for the backend to record the feedback and for the screen to return to the
        // support list.
        AppDriver.waitUntil { backend.BackendStandIn.receivedFeedback().isNotEmpty() && "FAQs" in AppDriver.texts(support) }
        val sent = backend.BackendStandIn.receivedFeedback().single()
        assertEquals(listOf("asha@example.com", "The radio stops on my tablet."),
            listOf(sent.get("email").asString, sent.get("feedback").asString))
    }

    @Test
    fun referAFriendSharesTheUsersReferralCode() {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        AppDriver.waitUntil { "Support" in AppDriver.texts(profile) }
        // Nothing in the profile's menu opens it: the graph's own action does.
        Navigation.findNavController(profile, R.id.nav_host_fragment).navigate(R.id.profileItemFragmentToReferFriend)
        AppDriver.waitUntil { "ASHA-LOTUS-7" in AppDriver.texts(profile) }
        profile.findViewById<View>(R.id.shareReferralCode).performClick()
        // Sharing must start a chooser that wraps an intent whose text begins with the referral
        // code line.
        val chooser = AppDriver.nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("My referral code is: ASHA-LOTUS-7\n"))
    }

    @Test
    fun whatsAppSupportOpensAWellFormedLinkWithTheUsersMessage() {
        val support = openSupport()
        AppDriver.clickText(support, "WhatsApp Support")
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's "Yes" button: the clickable node above its label.
        fun search(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Yes" } == true) n.parent
            else n.children.firstNotNullOfOrNull(::search)
        // Searches each Compose root in the dialog's own window, which is separate from the
        // activity's window.
        fun yes(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::yes)
        // The dialog's content can compose after the dialog shows, so the search repeats until the
        // Yes node exists.
        AppDriver.waitUntil { yes(dialog.window!!.decorView) != null }
        yes(dialog.window!!.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Yes must fire a view intent; its data is parsed with java.net.URI, which throws on a
        // malformed link.
        val link = AppDriver.nextIntent()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The message is one query value, so the link stays a valid URI.
        assertEquals("Hi, I am Asha Rao and I have a query about the App.", java.net.URI(link.dataString).query.substringAfter("&text="))
    }

    @Test
    fun cancelSubscriptionOpensFromSupportForARecurringPlan() {
        Checkout.answerPaid(true)
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscription = AppDriver.next()
        AppDriver.waitUntil { "Monthly Plan" in AppDriver.texts(subscription) }
        val plans = subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions)
        // Scrolls to the end so the recurring plan's row is attached, because rows off screen are
        // not children of the RecyclerView.
        plans.scrollToPosition(plans.adapter!!.itemCount - 1)
        AppDriver.waitUntil { "Monthly Auto-Renew" in AppDriver.texts(subscription) }
        plans.children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == "Monthly Auto-Renew" }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.withoutCoupon)?.isShown == true }
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { "Congratulations!" in AppDriver.texts(subscription) }
        // Finishing the subscription screen returns to the same dashboard, whose support list must
        // now offer cancellation.
        subscription.finish()

        val support = openSupport(dashboard)
        AppDriver.waitUntil { "Cancel Subscription" in AppDriver.texts(support) }
        AppDriver.clickText(support, "Cancel Subscription")
        AppDriver.waitUntil { "Confirm cancellation" in AppDriver.texts(support) }
    }

    /** The texts once the Compose content is measured and laid out (a lazy list composes its rows then). */
    private fun shownTexts(activity: Activity): List<String> {
        // Recurses into every child group, so Compose roots nested inside views are laid out too.
        fun layOut(v: View) {
            (v as? ViewRootForTest)?.measureAndLayoutForTest()
            (v as? ViewGroup)?.children?.forEach(::layOut)
        }
        layOut(activity.window.decorView)
        return AppDriver.texts(activity)
    }

    /**
     * Null when no toast was shown, or when its view has no R.id.text.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /** The screen's text field. */
    private fun editable(activity: Activity): SemanticsNode {
        // Returns the first node with editable text in depth-first order; the !! below fails the
        // test when the screen has none.
        fun search(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.EditableText) != null) n else n.children.firstNotNullOfOrNull(::search)
        fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        return find(activity.window.decorView)!!
    }
}

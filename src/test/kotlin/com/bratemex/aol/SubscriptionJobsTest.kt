/*
 * Walks the subscription screens from a signed-in dashboard: the plan list, a checkout reported as
 * paid or unpaid, coupons, buying over an active plan, and My Plans with its invoice download.
 * SubscriptionSteps holds the shared navigation and keeps the dashboard activity in a field, so a
 * test can return to it after finishing the subscription screen; plans() must run before that
 * field is read. Checkout.answerPaid switches the checkout's outcome through a static call, so
 * every teardown sets it back to false before the next test runs. Compose screens are read and
 * clicked through their semantics tree rather than through views.
 */
package com.bratemex.aol

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.transaction_history.TransactionHistory
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The subscription jobs, each run from the launcher intent against the backend stand-in and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    /**
     * The paid answer is reset before the backend stops, because a static setting would otherwise
     * carry over into the next test.
     */
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    /**
     * Reads the TextView with id R.id.text inside the latest toast's view; null when no toast was
     * shown or its view lacks that id.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun plansListTheStandInsPlansAndAnUnpaidCheckoutShowsTheFailure() {
        val subscription = SubscriptionSteps.plans()
        assertTrue(AppDriver.texts(subscription).containsAll(listOf("Monthly Plan", "Yearly Plan")))
        SubscriptionSteps.choose(subscription, "Monthly Plan")
        // Paying without a coupon while checkout answers unpaid must toast the failure and leave
        // the coupon step on screen.
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { lastToast() == subscription.getString(R.string.your_payment_has_been_failed) }
        assertTrue(subscription.findViewById<View>(R.id.couponCodeCheck).isShown)
    }

    @Test
    fun aPaidCheckoutShowsThePurchaseSuccessAndTheActivePlan() {
        val subscription = SubscriptionSteps.buyYearlyPlan()
        // The bought plan's name, with its device count, appears once the purchase result is
        // shown.
        AppDriver.waitUntil { "Yearly Plan - 4 Devices" in AppDriver.texts(subscription) }
        assertTrue(AppDriver.texts(subscription).contains(subscription.getString(R.string.you_re_subscribed)))
    }

    @Test
    fun aCouponIsAppliedToThePriceOrTheServersErrorIsShown() {
        val subscription = SubscriptionSteps.plans()
        SubscriptionSteps.choose(subscription, "Monthly Plan")
        val code = subscription.findViewById<EditText>(R.id.couponCode)
        val apply = subscription.findViewById<View>(R.id.couponCodeCheck)
        // With an empty code, the apply click must set the field's error.
        apply.performClick()
        assertEquals(subscription.getString(R.string.please_enter_coupon_code), code.error)

        code.setText("NOPE10")
        apply.performClick()
        val invalid = subscription.findViewById<TextView>(R.id.invalidCouponCode)
        // An unknown code must show the server's message verbatim in invalidCouponCode.
        AppDriver.waitUntil { invalid.isShown && invalid.text == "Coupon NOPE10 does not exist" }

        code.setText("WELCOME20")
        apply.performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.couponAppliedLayout).isShown }
        // A valid code must show the applied layout and the discounted price written with two
        // decimals.
        assertEquals("159.20", subscription.findViewById<TextView>(R.id.discountPrice).text.toString())
    }

    @Test
    fun withAOneOffPlanActiveBuyingAsksFirstAndProceedGoesOnToCheckout() {
        // Finishing the subscription screen returns to the stored dashboard, now with the yearly
        // plan active.
        SubscriptionSteps.buyYearlyPlan().finish()
        SubscriptionSteps.dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscription = AppDriver.next()
        AppDriver.waitUntil { "Monthly Plan" in AppDriver.texts(subscription) }
        SubscriptionSteps.tapBuy(subscription, "Monthly Plan")
        // Buying while a one-off plan is active must open a confirmation dialog that names the
        // active plan, instead of going straight to the coupon step.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(R.id.message).text.toString()
        assertEquals(subscription.getString(R.string.active_plan_purchase_confirmation, "Yearly Plan - 4 Devices"), message)
        // The dialog's purchase button must lead to the same coupon step as a first purchase.
        dialog.findViewById<View>(R.id.purchase).performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.couponCodeCheck)?.isShown == true }
    }
}

/** The steps the subscription jobs share: open the plans from the home tab, pick one, buy one. */
private object SubscriptionSteps {
    /** Home tab → "Subscribe": the subscription screen once it lists the stand-in's plans. */
    lateinit var dashboard: Activity

    /**
     * Stores the dashboard in the shared field before opening the plans, so later steps and tests
     * can click its buttons again.
     */
    fun plans(): Activity {
        dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscription = AppDriver.next()
        assertTrue(subscription is SubscriptionActivity)
        AppDriver.waitUntil { "Monthly Plan" in AppDriver.texts(subscription) }
        return subscription
    }

    /** Selects the plan named [name] and taps buy. */
    fun tapBuy(subscription: Activity, name: String) {
        // Rows are matched by the text of their green view, and only attached children are
        // searched, so the plan must already be on screen; first() throws when nothing matches.
        // Clicking the row's price selects it.
        subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == name }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
    }

    /** Selects the plan named [name] and buys it: the coupon step. */
    fun choose(subscription: Activity, name: String) {
        tapBuy(subscription, name)
        // The coupon check view showing marks that the buy tap reached the coupon step; ?. keeps
        // the wait going while the view is absent.
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.couponCodeCheck)?.isShown == true }
    }

    /** Buys the yearly plan without a coupon, with the billing stand-in answering paid. */
    fun buyYearlyPlan(): Activity {
        // Set before the plans open, so this run's checkout answers paid; teardown resets it.
        Checkout.answerPaid(true)
        val subscription = plans()
        choose(subscription, "Yearly Plan")
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        // Waits for the success text before returning, so callers continue only after the purchase
        // has completed.
        AppDriver.waitUntil { "Congratulations!" in AppDriver.texts(subscription) }
        return subscription
    }

}

/**
 * My Plans (active plan, transaction history, invoice), run from the launcher intent against the
 * backend and billing stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionMyPlansJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    @Test
    fun myPlansShowTheActivePlanItsTransactionAndTheInvoiceDownloads() {
        SubscriptionSteps.buyYearlyPlan().finish()
        // The profile (home tab's profile button) → "My Plans".
        SubscriptionSteps.dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        AppDriver.waitUntil { "My Plans" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, "My Plans")
        val myPlans = AppDriver.next()
        AppDriver.waitUntil { "Yearly Plan - 4 Devices" in shownTexts(myPlans) }

        myPlans.findViewById<View>(R.id.btTransactionHistory).performClick()
        val history = AppDriver.next()
        assertTrue(history is TransactionHistory)
        AppDriver.waitUntil { "Yearly Plan" in shownTexts(history) }
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        clickDescribed(history, "download image")
        val downloads = shadowOf(AppDriver.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request must reach the DownloadManager, and its URI must end with the
        // order's invoice path.
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/invoice/ORD1001"))
    }

    /** The texts once the Compose content is measured and laid out (a lazy list composes its rows then). */
    private fun shownTexts(activity: Activity): List<String> {
        // Walks the view tree depth-first and forces measure and layout on every Compose root it
        // meets, including nested ones.
        fun layOut(v: View) {
            (v as? ViewRootForTest)?.measureAndLayoutForTest()
            (v as? ViewGroup)?.children?.forEach(::layOut)
        }
        layOut(activity.window.decorView)
        return AppDriver.texts(activity)
    }

    /** Clicks the Compose element whose content description is [description]. */
    private fun clickDescribed(activity: Activity, description: String) {
        // Depth-first search of the unmerged semantics tree for the first node whose content
        // descriptions contain the text.
        fun search(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) n
            else n.children.firstNotNullOfOrNull(::search)
        // Tries each Compose root in view-tree order and returns the first match.
        fun find(v: View): SemanticsNode? =
            (v as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        var node = find(activity.window.decorView)
        // The matched node may have no click action of its own, so the loop climbs to the nearest
        // ancestor that has one.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // The !! throws and fails the test when nothing matched or no ancestor is clickable.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

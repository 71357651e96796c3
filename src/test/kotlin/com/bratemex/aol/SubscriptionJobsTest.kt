package com.bratemex.aol

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 6's subscription jobs, each run from the launcher intent against the backend stand-in and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    /** Home tab → "Subscribe": the subscription screen once it lists the stand-in's plans. */
    private fun plans(): Activity {
        val dashboard = AppDriver.signedInDashboard()
        dashboard.findViewById<View>(R.id.subscription).performClick()
        val subscription = AppDriver.next()
        assertTrue(subscription is SubscriptionActivity)
        AppDriver.waitUntil { "Monthly Plan" in AppDriver.texts(subscription) }
        return subscription
    }

    /** Selects the plan named [name] and buys it: the coupon step. */
    private fun choose(subscription: Activity, name: String) {
        subscription.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).children
            .first { it.findViewById<TextView>(R.id.green).text.toString() == name }.findViewById<View>(R.id.price).performClick()
        subscription.findViewById<View>(R.id.buySubscription).performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.couponCodeCheck)?.isShown == true }
    }

    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /** Buys the yearly plan without a coupon, with the billing stand-in answering paid. */
    private fun buyYearlyPlan(): Activity {
        Checkout.answerPaid(true)
        val subscription = plans()
        choose(subscription, "Yearly Plan")
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { "Congratulations!" in AppDriver.texts(subscription) }
        return subscription
    }

    @Test
    fun plansListTheStandInsPlansAndAnUnpaidCheckoutShowsTheFailure() {
        val subscription = plans()
        assertTrue(AppDriver.texts(subscription).containsAll(listOf("Monthly Plan", "Yearly Plan")))
        choose(subscription, "Monthly Plan")
        subscription.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { lastToast() == subscription.getString(R.string.your_payment_has_been_failed) }
        assertTrue(subscription.findViewById<View>(R.id.couponCodeCheck).isShown)
    }

    @Test
    fun aPaidCheckoutShowsThePurchaseSuccessAndTheActivePlan() {
        val subscription = buyYearlyPlan()
        AppDriver.waitUntil { "Yearly Plan - 4 Devices" in AppDriver.texts(subscription) }
        assertTrue(AppDriver.texts(subscription).contains(subscription.getString(R.string.you_re_subscribed)))
    }

    @Test
    fun aCouponIsAppliedToThePriceOrTheServersErrorIsShown() {
        val subscription = plans()
        choose(subscription, "Monthly Plan")
        val code = subscription.findViewById<EditText>(R.id.couponCode)
        val apply = subscription.findViewById<View>(R.id.couponCodeCheck)
        apply.performClick()
        assertEquals(subscription.getString(R.string.please_enter_coupon_code), code.error)

        code.setText("NOPE10")
        apply.performClick()
        val invalid = subscription.findViewById<TextView>(R.id.invalidCouponCode)
        AppDriver.waitUntil { invalid.isShown && invalid.text == "Coupon NOPE10 does not exist" }

        code.setText("WELCOME20")
        apply.performClick()
        AppDriver.waitUntil { subscription.findViewById<View>(R.id.couponAppliedLayout).isShown }
        assertEquals("159.20", subscription.findViewById<TextView>(R.id.discountPrice).text.toString())
    }
}

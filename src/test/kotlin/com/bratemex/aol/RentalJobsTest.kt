package com.bratemex.aol

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.ui.dashboard.home.MainFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The rental (prime, pay per content) job, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RentalJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()
    @After fun stopBackend() {
        Checkout.answerPaid(false)
        AppDriver.stopBackend()
    }

    @Test
    fun aPrimeContentsPackageIsShownAndOnlyAPaidCheckoutBuysIt() {
        val dashboard = AppDriver.signedInDashboard()
        // The PRIME content (not on the home feed) opened through the home tab's own content routing.
        val host = (dashboard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        with(MainFragment) { (host.childFragmentManager.primaryNavigationFragment as MainFragment).openContentDetails("621", "audio", "0", null, 0, null) }
        val details = AppDriver.next() as AudioDetailsActivity
        // The PRIME content's access check answers "not purchased" (code 2); Download then asks to pay, and Pay now opens the rental screen.
        AppDriver.waitUntil { details.currentIndex == 2 }
        details.findViewById<View>(R.id.downloadButton).performClick()
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        while (shadowOf(AppDriver.app).nextStartedActivity != null) Unit // earlier starts: the permission request
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        find(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, details.getString(R.string.pay_now))!!.performClick()
        val rental = AppDriver.next() as SubscriptionActivity
        AppDriver.waitUntil { "Retreat Talk Pass" in AppDriver.texts(rental) && "₹ 99" in AppDriver.texts(rental) }

        // Unpaid checkout: the order is made, the gateway refuses, no plan is stored and the screen stays.
        rental.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        AppDriver.waitUntil { true }
        assertNull(PrefManager(AppDriver.app).getPrefData("package_id_prime").ifEmpty { null })
        assertNull(shadowOf(AppDriver.app).peekNextStartedActivity())

        // Paid checkout (the billing stand-in set paid by this test): the order completes and the user goes back to the content.
        Checkout.answerPaid(true)
        rental.findViewById<View>(R.id.withoutCoupon).performClick()
        AppDriver.waitUntil { PrefManager(AppDriver.app).getPrefData("package_id_prime") == "51" }
        assertEquals(AudioDetailsActivity::class.java.name, AppDriver.nextIntent().component!!.className)
        assertTrue(rental.isFinishing)
    }
}

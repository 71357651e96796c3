/*
 * Hosts the sign-up fragment in a plain ZMActivity, opens its waiting dialog, then feeds it the
 * email-verification callback and checks that the dialog's tag is gone. Pending fragment
 * transactions are executed after each step because showing and dismissing are committed
 * asynchronously, so the tag lookups would otherwise miss them.
 */
package com.belrozo.videobox.fragment

import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.uicommon.activity.ZMActivity

/**
 * Sign-up: once the email is verified the sign-in starts; when it cannot start, the waiting
 * dialog closes instead of spinning on.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountFragmentTest {
    @Test fun waitingDialogClosesWhenTheSignInCannotStart() {
        val controller = Robolectric.buildActivity(ZMActivity::class.java)
        // The theme is set before setup because setup inflates the views, and AppCompat widgets
        // need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val fm = activity.supportFragmentManager
        CreateAccountFragment.show(activity, "Ann", "Lee", "ann@example.com", "", false)
        fm.executePendingTransactions()
        val fragment = fm.findFragmentByTag(CreateAccountFragment::class.java.name) as CreateAccountFragment

        fragment.showWaitingDialog()
        fm.executePendingTransactions()
        assertNotNull(fm.findFragmentByTag("CreateAccount_Waiting"))

        // These arguments are the case, per the test name, where sign-in cannot start. Idling the
        // main looper lets any dismissal posted to it run before the check.
        fragment.onNotifyVerifySignUpEmail("1", 0, "")
        fm.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag("CreateAccount_Waiting"))
    }
}

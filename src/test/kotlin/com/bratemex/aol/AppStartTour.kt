package com.bratemex.aol

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.LoginBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B -Pstart test`): runs the backend stand-in, starts the app
 * from its launcher intent and lets it move on as for a new user (language, then sign-in with the
 * stand-in's first user, then the dashboard and its bottom bar's tabs). For each screen it prints the activity and fragment
 * names and the visible texts, and saves a PNG under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTour {
    private var step = 0

    private fun show(activity: Activity) {
        AppDriver.waitUntil(10_000) { true }
        val fragments = mutableListOf<String>()
        fun walk(f: Fragment) { if (f.isVisible) fragments += f.javaClass.simpleName; f.childFragmentManager.fragments.forEach(::walk) }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach(::walk)
        val png = AppDriver.screenshot(activity, "%02d-%s".format(++step, activity.javaClass.simpleName))
        println("== screen $step: ${activity.javaClass.simpleName} ${if (fragments.isEmpty()) "" else fragments.toString()}")
        AppDriver.texts(activity).forEach { println("   | $it") }
        println("   saved $png")
    }

    @Test
    fun tour() {
        AppDriver.startBackend()
        try {
            show(AppDriver.launch())
            val languages = AppDriver.next()
            AppDriver.waitUntil { "English" in AppDriver.texts(languages) }
            show(languages)
            AppDriver.clickText(languages, "Done")
            val login = AppDriver.next()
            show(login)
            val b = DataBindingUtil.findBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            b.confirmPasswordEdit.setText("asha@example.com")
            b.forgotPassword.performClick()
            AppDriver.waitUntil { b.confirmPasswordCard.isShown }
            b.mobileNumber.setText("Lotus#2024")
            show(login)
            b.forgotPassword.performClick()
            val dashboard = AppDriver.next()
            AppDriver.waitUntil(30_000) { AppDriver.texts(dashboard).size > 3 }
            show(dashboard)
            // The bottom bar's other tabs.
            val nav = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)
            for (tab in listOf(R.id.navigation_mylist, R.id.navigation_store, R.id.navigation_download)) {
                nav.selectedItemId = tab
                show(dashboard)
            }
        } finally {
            AppDriver.stopBackend()
        }
    }
}

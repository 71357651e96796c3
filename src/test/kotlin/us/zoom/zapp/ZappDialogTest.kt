/*
 * A ZappDialog is shown from a real activity through its builder block, then each button is
 * clicked and the fragment manager is checked. Pending transactions are executed after each click,
 * because a dismissal is committed as a transaction. Without that step, the lookup would still
 * find the dialog.
 */
package us.zoom.zapp

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.dialog.view.ZappDialog

/**
 * Zapp's dialog shows only the texts and buttons it is given; a button runs its listener, then
 * closes the dialog unless told to stay open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZappDialogTest {
    @Test fun buttonRunsItsListenerThenClosesUnlessToldToStay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the dialog is shown, so its views resolve attributes from an
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val clicks = mutableListOf<String>()
        ZappDialog.showFromActivity(activity) {
            firstLevelContent = "Open the app?"
            positiveButtonText = "Open"
            negativeButtonText = "Cancel"
            // Only the negative button stays open; the positive one keeps the default of closing.
            dismissOnNegativeClick = false
            onPositiveClick = { _, _ -> clicks += "positive" }
            onNegativeClick = { _, _ -> clicks += "negative" }
        }
        val fm = activity.supportFragmentManager
        val view = (fm.findFragmentByTag(ZappDialog.TAG) as ZappDialog).requireView()
        // No second-level text was given, so that view is gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.secondLevelContentText).visibility)

        view.findViewById<Button>(R.id.negative_button).performClick()
        fm.executePendingTransactions()
        // The dialog is still present after the negative click, because dismissOnNegativeClick is
        // false.
        assertNotNull(fm.findFragmentByTag(ZappDialog.TAG))

        view.findViewById<Button>(R.id.positiveButton).performClick()
        fm.executePendingTransactions()
        assertNull(fm.findFragmentByTag(ZappDialog.TAG))
        // Both listeners ran in click order, the positive one before its close.
        assertEquals(listOf("negative", "positive"), clicks)
    }
}

/*
 * Shows the fragment that asks the host to start an AI feature in a fresh activity and reads back
 * its dialog. Features 2 and 1 must each give an AlertDialog with their own title. Feature 3, or a
 * null conference info, must give a dialog that is not an AlertDialog.
 */
package us.zoom.aicplus

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.aicplus.conf.dialog.request.ZmAicNewSendRequestHostStartAIFeaturesDialogFragment
import us.zoom.proguard.ConfInstInfo2

/**
 * The request asking the host to start AI features is titled by its feature (questions or summary);
 * an unmapped feature, or no conference to ask about, gives an empty dialog with nothing to send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiCompanionRequestDialogsTest {
    /**
     * The lookup in show only finds the fragment if it was added under its class's fully qualified
     * name.
     */
    private val tag = ZmAicNewSendRequestHostStartAIFeaturesDialogFragment::class.java.name

    private fun show(confInfo: ConfInstInfo2?, feature: Int): android.app.Dialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AppCompat's AlertDialog needs an AppCompat theme on the activity.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fm = activity.supportFragmentManager
        // The three trailing flags are the same in every case; only confInfo and feature vary.
        ZmAicNewSendRequestHostStartAIFeaturesDialogFragment.show(fm, confInfo, feature, true, false, false)
        // Commits the show transaction now, so findFragmentByTag can see the fragment.
        fm.executePendingTransactions()
        // requireDialog throws if the fragment has no dialog, so every case, including the
        // rejected ones, must still create one.
        return (fm.findFragmentByTag(tag) as DialogFragment).requireDialog()
    }

    @Test fun hostStartRequestIsTitledByItsFeatureAndNeedsAConference() {
        for ((feature, title) in listOf(
            2 to "Ask the host to start meeting questions?",
            1 to "Ask the host to start the meeting summary?",
        )) {
            val dialog = show(ConfInstInfo2(1), feature) as AlertDialog
            assertEquals(title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        }
        // Feature 3 has no title mapping, so the dialog must not be an AlertDialog.
        assertFalse(show(ConfInstInfo2(1), 3) is AlertDialog)
        assertFalse(show(null, 2) is AlertDialog)
    }
}

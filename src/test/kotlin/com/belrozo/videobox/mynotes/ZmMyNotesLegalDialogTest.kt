/*
 * Shows the My Notes legal dialog in a fresh ZMActivity and checks how its recording option reacts
 * to the engine's answer. It also opens the notes page with a stub data bridge installed on the
 * notes manager. The answer is delivered by calling the service sink's static callback directly;
 * the main looper is then idled so the dialog's views update before they are read. The second test
 * replaces the manager's bridge with a list-backed fake, and resets the manager with initialize
 * and shutdown in a finally block, which runs even when an assertion fails.
 */
package com.belrozo.videobox.mynotes

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belrozo.videobox.mynotes.bridge.ZmMyNotesServiceSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.proguard.MyNotesDataBridge
import us.zoom.proguard.MyNotesNavigator
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unify.webview.UnifyWebView
import us.zoom.videomeetings.R

/**
 * My notes' legal notice offers turning on saved recordings only once the engine says the setting
 * may change: until then the option is disabled under the admin's note; a yes enables it and says
 * so, a no leaves it as it was. The notes page opens the notes home page.
 */
@RunWith(RobolectricTestRunner::class)
class ZmMyNotesLegalDialogTest {
    /**
     * Each call builds a new activity and dialog, so every pass of the first test's loop starts
     * from a dialog that has had no answer yet.
     */
    private fun show(): android.app.Dialog {
        val controller = Robolectric.buildActivity(ZMActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        ZmMyNotesLegalDialog.showLegalDialog(activity, null)
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ZmMyNotesLegalDialog::class.java.name)
        // requireDialog throws if the fragment has no dialog, so a failed show fails here rather
        // than later at a null view.
        return (fragment as DialogFragment).requireDialog()
    }

    @Test fun recordingOptionWaitsForTheEnginesAnswer() {
        // Both answers are tried. true must enable the option, hide the admin note and change the
        // message; false must leave all three as they were before the answer.
        for (canModify in listOf(true, false)) {
            val dialog = show()
            val neutral = dialog.findViewById<Button>(R.id.zmMyNotesLegalBtnNeutral)
            val adminNote = dialog.findViewById<TextView>(R.id.zmMyNotesLegalNeutralSub)
            val message = dialog.findViewById<TextView>(R.id.zmMyNotesLegalMsg)
            // The message text before the answer is kept so the last assertion can tell whether it
            // changed.
            val before = message.text.toString()
            assertFalse(neutral.isEnabled)
            assertEquals(View.VISIBLE, adminNote.visibility)

            ZmMyNotesServiceSink.OnCanModifyMyNotesAutoSaveRecordingsChecked(canModify)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(canModify, neutral.isEnabled)
            assertEquals(if (canModify) View.GONE else View.VISIBLE, adminNote.visibility)
            // With canModify true this asserts false == (text unchanged), so the text must differ.
            // With false, the text must still equal what it was before.
            assertEquals(!canModify, message.text.toString() == before)
        }
    }

    @Test fun notesPageOpensTheHomeUrlRatherThanItsWebViewId() {
        val registered = mutableListOf<String>()
        // The fake keeps registered guids in a list, so the test can check how many registrations
        // happened. The current guid is the last one registered, or null once the list is empty.
        ZmMyNotesMgr.setDataBridge(object : MyNotesDataBridge {
            override fun getHomeUrl() = "https://notes.example.com/home"
            override fun getMiniHomeUrl() = ""
            override fun registerUnifyWebView(guid: String) { registered += guid }
            override fun unregisterUnifyWebView(guid: String) { registered -= guid }
            override fun getCurrentGuid() = registered.lastOrNull()
            override fun releaseWebView() = registered.clear()
            override fun isAvailable(context: Context?) = true
            override fun isWebViewLoaded() = false
        })
        try {
            val controller = Robolectric.buildActivity(ZMActivity::class.java)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            val activity = controller.setup().get()
            MyNotesNavigator.show(activity, false)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentByTag(MyNotesNavigator.TAG)!!.requireView() as ViewGroup
            // single fails if the page's direct children hold no UnifyWebView or more than one;
            // deeper descendants are not searched.
            val webView = (0 until page.childCount).map(page::getChildAt).filterIsInstance<UnifyWebView>().single()
            // Exactly one registration shows that opening the page registered its web view with
            // the bridge once.
            assertEquals(1, registered.size)
            // The web view must hold the bridge's home URL, not a URL built from its guid.
            assertEquals("https://notes.example.com/home", webView.getUrl())
        } finally {
            ZmMyNotesMgr.initialize()
            ZmMyNotesMgr.shutdown()
        }
    }
}

/*
 * Drives the reader's read-aloud controls end to end under Robolectric: it opens e-book 701 from
 * the signed-in home tab, starts reading from the menu, and checks what reaches
 * ShadowTextToSpeech. The Compose controls have no view ids, so control walks the window's view
 * tree to each ViewRootForTest and searches its unmerged semantics for a content description. The
 * search then climbs to the nearest ancestor that has an OnClick action. click invokes that action
 * and idles the main looper, so the control's effects have run before the next assertion. Each
 * test starts the backend in @Before and stops it in @After.
 */
package com.bratemex.aol

import android.app.Activity
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The read-aloud job, against the backend stand-in's e-book 701 (two chapters). */
@RunWith(RobolectricTestRunner::class)
class ReadAloudJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()

    @After fun stopBackend() = AppDriver.stopBackend()

    /** Sign-in → home tab → e-book 701's details → Start reading: the reader on the stand-in's book. */
    private fun openedBook(): ReaderActivity {
        // The notification permission is granted before sign-in, so the dashboard already holds it
        // when it starts.
        shadowOf(AppDriver.app).grantPermissions(AppUtils.notificationPermission)
        // The home fragment sits one level down, inside a top-level fragment's child manager;
        // first() throws if no MainFragment is attached.
        val home = AppDriver.signedInDashboard().supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().first()
        // with(MainFragment) brings openContentDetails, a member extension on MainFragment's
        // companion, into scope so it can be called on the home instance.
        with(MainFragment) { home.openContentDetails("701", "ebook", "0", null, 0, null) }
        val details = AppDriver.next()
        // The details screen counts as loaded once the book's title text is shown.
        AppDriver.waitUntil { "The Quiet Mind" in AppDriver.texts(details) }
        details.findViewById<View>(R.id.startReadingEbook).performClick()
        // The reader is returned only after its model has a bookId, so callers start from an
        // opened book.
        return (AppDriver.next() as ReaderActivity).also { reader -> AppDriver.waitUntil { reader.model.bookId.value != null } }
    }

    /** The clickable Compose element described as [description] (an icon button), or null. */
    private fun control(activity: Activity, description: String): SemanticsNode? {
        // This is a depth-first search. On a description match it returns that node or its nearest
        // ancestor with OnClick. If no ancestor is clickable, the branch yields null and the
        // search goes on with the next sibling. contains checks for an exact element of the
        // description list, not a substring.
        fun search(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) {
                generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            } else n.children.firstNotNullOfOrNull(::search)
        // A Compose root is searched first. If it holds no match, the ?: falls through to the
        // ViewGroup branch, so nested views are still tried.
        fun find(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    private fun click(activity: Activity, description: String) {
        // Both !! throw if the control is absent or has no click lambda, which fails the test at
        // that step.
        control(activity, description)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The looper is idled so work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun readAloudSpeaksTheChapterShownAndItsControlsPauseMoveOnAndStop() {
        val reader = openedBook()
        // The tts menu item starts read-aloud; its Pause control appearing shows that reading has
        // begun.
        shadowOf(reader).clickMenuItem(R.id.tts)
        val pause = reader.getString(R.string.pause)
        val play = reader.getString(R.string.exo_controls_play_description)
        AppDriver.waitUntil { control(reader, pause) != null }
        // The engine's init is completed by hand with SUCCESS; until onInit runs, nothing is
        // spoken.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The first utterance is the chapter title, before any body sentence.
        assertEquals("Chapter One", tts.lastSpokenText)
        shadowOf(reader).clickMenuItem(R.id.tts) // while reading, the menu item opens no second reading
        // The same shadow instance means the second menu click created no new TextToSpeech.
        assertEquals(tts, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()))

        // Pause stops the engine and swaps Pause for Play, and nothing beyond the title has been
        // spoken.
        click(reader, pause)
        assertTrue(tts.isStopped)
        AppDriver.waitUntil { control(reader, play) != null }
        assertEquals(listOf("Chapter One"), tts.spokenTextList)

        // Next moves past the title to the first sentence. Play then reads on through the rest of
        // the book, so the list gains that sentence, chapter two's title and its sentence. Play
        // shows again once speech ends.
        click(reader, reader.getString(R.string.tts_next))
        click(reader, play)
        AppDriver.waitUntil { control(reader, play) != null }
        assertEquals(
            listOf("Chapter One", "The mind settles like water left still.", "Chapter Two", "Breath by breath, the day grows quiet."),
            tts.spokenTextList
        )
        assertEquals(1, reader.model.chapterIndex.value) // the page followed the spoken sentence into chapter two

        // Stop removes the controls altogether (no Play is left) and shuts the engine down.
        click(reader, reader.getString(R.string.tts_stop))
        AppDriver.waitUntil { control(reader, play) == null }
        assertTrue(tts.isShutdown)
    }
}

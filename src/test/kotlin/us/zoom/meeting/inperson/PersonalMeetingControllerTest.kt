package us.zoom.meeting.inperson

import android.app.Application
import androidx.compose.ui.Alignment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.data.TranscriptItem
import us.zoom.proguard.ConfContextApi
import us.zoom.proguard.ConfInstInfo2
import us.zoom.uicommon.avatar.AvatarController

/**
 * The personal-meeting transcript joins one speaker's consecutive pieces while they fall under 300 s
 * of the run's first piece, with a space unless the next piece opens with punctuation; a speaker
 * header, another text direction or a gap of 300 s starts a new entry. The prompt to confirm the
 * identified speaking language is shown on the first identification only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalMeetingControllerTest {
    private fun piece(text: String, time: Long, speaker: Long = 1L, direction: Int = 1) =
        TranscriptItem.Content(text, "", direction, Alignment.Start).apply { speakerId = speaker; this.time = time; msgId = "m$time" }

    @Test fun transcriptPiecesMergeWithinTheirRun() {
        val controller = ZmPersonalMeetingPageController(
            ApplicationProvider.getApplicationContext(),
            object : ConfContextApi { override fun isConfInstReady(confInstType: Int) = false },
        )
        val header = TranscriptItem.UnknownSpeaker(AvatarController.Builder(true), "Guest", "")
        val merged = with(controller) {
            listOf(
                piece("Hello", 100), piece(", world", 250), piece("again", 390), piece("late", 400),
                header, piece("after header", 401), piece("other side", 402, direction = 2),
            ).mergeContentItems()
        }
        assertEquals(
            listOf("Hello, world again", "late", null, "after header", "other side"),
            merged.map { (it as? TranscriptItem.Content)?.content },
        )
        assertEquals(100L, merged[0].time)
    }

    @Test fun speakingLanguagePromptIsShownOnlyOnFirstIdentification() {
        val controller = ZmPersonalMeetingPageController(
            ApplicationProvider.getApplicationContext(),
            object : ConfContextApi { override fun isConfInstReady(confInstType: Int) = false },
        )
        controller.OnASRIdentifiedSpeakingLanguage(ConfInstInfo2(1), 0)
        assertTrue(controller.showLanguageConfirm.value)
        controller.OnASRIdentifiedSpeakingLanguage(ConfInstInfo2(1), 0)
        assertFalse(controller.showLanguageConfirm.value)
    }
}

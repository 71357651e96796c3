/*
 * Builds reminder models from one JSON push object and checks the derived fields, a Parcel round
 * trip and the static reply check. The push gives the start and end as strings of seconds, and an
 * original meeting number of 0 next to a real meeting number. That lets the first test cover both
 * the fallback to meeting_number and the override by a non-zero original number.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.app.Application
import android.os.Parcel
import com.belrozo.videobox.fragment.reminder.ReminderUIType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An offline auto-call push becomes a reminder with the original meeting number when it has one and
 * times in milliseconds; an auto-call reminder comes back whole from a parcel, its push extra with
 * it; without a chat channel the reply follows whether the meeting has chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderModelsTest {
    /**
     * Start and end are 3600 s apart, which the first test expects as a duration of 3_600_000 ms.
     * original_meeting_number is 0, so 98765 is the number expected to be used.
     */
    private val push = JSONObject()
        .put("meeting_start_t", "1700000000").put("meeting_end_t", "1700003600")
        .put("original_meeting_number", 0L).put("meeting_number", 98765L)
        .put("caption", "Weekly sync").put("event_id", "ev-1").put("passcode", "p4ss")

    @Test
    fun offlinePushTakesTheMeetingNumberAndMilliseconds() {
        val model = AutoCallReminderModel.fromServerOfflinePush(push)
        assertEquals(98765L, model.reallyMeetingNumber)
        // 1700000000 s × 1000 = 1_700_000_000_000 ms.
        assertEquals(1_700_000_000_000L, model.reallyStartTime)
        assertEquals(3_600_000L, model.duration)
        assertFalse(model.shouldShowReminderLater())

        // Parsing push's string makes a separate object, so push is left unchanged, and put then
        // replaces the 0 with 12345.
        val withOriginal = AutoCallReminderModel.fromServerOfflinePush(JSONObject(push.toString()).put("original_meeting_number", 12345L))
        assertEquals(12345L, withOriginal.reallyMeetingNumber)
    }

    @Test
    fun autoCallReminderSurvivesAParcel() {
        val extra = AutoCallExtraModel.fromServerOfflinePush(push)
            .copy(onlinePushExtraData = AutoCallServerOnlinePushExtraData("reminder-7"))
        val model = AutoCallReminderModel(ReminderUIType.SERVER_ONLINE_AUTO_CALL, 98765L, "Weekly sync", 1L, 2L, extra)
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Reading must start from position 0, where writing began; without this rewind,
        // createFromParcel would start reading after the written data.
        parcel.setDataPosition(0)
        val back = AutoCallReminderModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // The first check relies on the model's equals. The second checks by value that the nested
        // online extra was written and read back too.
        assertEquals(model, back)
        assertEquals("reminder-7", back.autoCallExtraModel.onlinePushExtraData?.reminderId)
    }

    @Test
    fun replyFollowsChatWithoutAChannel() {
        // With no channel (null or empty), the result is expected to equal the first argument:
        // true gives true, false gives false.
        assertTrue(NormalReminderExtraModel.checkCanShowReply(true, null))
        assertFalse(NormalReminderExtraModel.checkCanShowReply(false, ""))
    }
}

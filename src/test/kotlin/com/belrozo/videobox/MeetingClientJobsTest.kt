package com.belrozo.videobox

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The meeting client: a push reaches the strategy group whose tag it carries, which posts its notification. */
@RunWith(RobolectricTestRunner::class)
class MeetingClientJobsTest {
    /** A booking push posts a notification with its title and text; a push no group takes posts none. */
    @Test fun bookingPushPostsItsNotification() {
        val service = Robolectric.setupService(ZMFirebaseMessagingService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onMessageReceived(RemoteMessage.Builder("push@fcm.googleapis.com").addData("other", "x").build())
        assertEquals(0, shadowOf(manager).allNotifications.size)

        service.onMessageReceived(
            RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("notification", """{"title":"Booked","body":"Tomorrow at 10"}""")
                .addData("bookingSchedulerInfo", """{"url":"https://booking.example/b/1"}""")
                .build()
        )
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Booked", shadowOf(posted).contentTitle)
        assertEquals("Tomorrow at 10", shadowOf(posted).contentText)
    }

    /** A meeting-change push posts what happened, with the meeting's topic; one of an unknown kind posts nothing. */
    @Test fun meetingChangePushPostsWhatHappened() {
        val service = Robolectric.setupService(ZMFirebaseMessagingService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun push(event: String) = RemoteMessage.Builder("push@fcm.googleapis.com").addData("meetingEventChange", event).build()

        service.onMessageReceived(push("""{"type":"renamed","meetingTopic":"Weekly sync"}"""))
        assertEquals(0, shadowOf(manager).allNotifications.size)

        service.onMessageReceived(push("""{"type":"delete","meetingTopic":"Weekly sync","organizerName":"Ana","meetingTime":1700000000000}"""))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Meeting deleted", shadowOf(posted).contentTitle)
        assertTrue(shadowOf(posted).contentText.startsWith("Weekly sync"))
    }

    /** A meeting call push posts an incoming call with its caption; one five minutes old or more posts nothing. */
    @Test fun meetingCallPushPostsAnIncomingCall() {
        val service = Robolectric.setupService(ZMFirebaseMessagingService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun push(sentAt: Long) = RemoteMessage.Builder("push@fcm.googleapis.com")
            .addData("body", "1;2;3;4;5;6;7;Ana").addData("caption", "Weekly sync").addData("time", sentAt.toString())
            .build()

        service.onMessageReceived(push(System.currentTimeMillis() - 5 * 60 * 1000L))
        assertEquals(0, shadowOf(manager).allNotifications.size)

        service.onMessageReceived(push(System.currentTimeMillis()))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Incoming meeting call", shadowOf(posted).contentTitle)
        assertEquals("Weekly sync", shadowOf(posted).contentText)
    }
}

/*
 * Feeds pushes straight to FirebaseMessageReceiver, built as a service and given a RemoteMessage
 * made from a Bundle. Each outcome is then checked where it lands: stored rows through the Room
 * DAO, shown notifications through the notification manager's shadow, and started screens through
 * AppDriver's intents. Database reads and writes go through onDb, off the test thread, while
 * Compose screens are read through shown, which forces a draw first. Each test starts the backend
 * after the process name is set and stops it afterwards; the cleanup test relies on the launch to
 * schedule its worker.
 */
package com.bratemex.aol

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import com.bratemex.aol.ui.dashboard.fcm.FirebaseMessageReceiver
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.preference.SMTPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The notifications job: a push stored and listed, a row opening its content, the cleanup worker;
 * the push SDK's: a push it claims, shown by it, its tap opening the content, one with images drawn
 * by the SDK's multi-image generator; the SDK's test-device
 * link, which the SDK's own handler takes only for this app's id.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    @Before fun startBackend() {
        // The host leaves the application's process name unset; a device names it after the package,
        // and WorkManager (one instance for all tests here) runs work only in that process.
        AppDriver.app.applicationInfo.processName = AppDriver.app.packageName
        AppDriver.startBackend()
    }
    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * The getter asks NotificationDatabase for the database on every use, and the DAO it returns
     * is only ever called inside onDb.
     */
    private val dao get() = NotificationDatabase.getDatabase(AppDriver.app).notificationDao()

    /**
     * What [screen] shows after a frame is drawn: the host draws no frames, and Compose lays out a list
     * that appears in place of another only at the next draw.
     */
    private fun shown(screen: Activity): List<String> {
        screen.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        return AppDriver.texts(screen)
    }

    /**
     * Work runs on a new single thread while the caller blocks on get(), which keeps Room's
     * database calls off the main thread. An exception thrown by work comes back wrapped by get().
     */
    private fun <T> onDb(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T>(work).get()

    @Test
    fun pushIsListedOnTheNotificationsScreenAndItsRowOpensTheContent() {
        val dashboard = AppDriver.signedInDashboard()
        val push = Bundle().apply {
            // A gcm.n.e of 1 marks the bundle as a notification message, so RemoteMessage's
            // notification carries the gcm.n title, body and image.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New talk")
            putString("gcm.n.body", "Morning Meditation is out")
            putString("gcm.n.image", "http://127.0.0.1/cover.png")
            // The shareUrl extra becomes the saved row's link, and the key's own name is stored as
            // its push type, as the assertion below expects.
            putString("shareUrl", "morning-meditation")
        }
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // The row is polled for rather than read at once, since it need not be written yet when
        // onMessageReceived returns.
        AppDriver.waitUntil { onDb { dao.getAllNotifications() }.size == 1 }
        val saved = onDb { dao.getAllNotifications() }.single()
        assertEquals(listOf("New talk", "Morning Meditation is out", "morning-meditation", "shareUrl"),
            listOf(saved.title, saved.message, saved.link, saved.pushType))

        dashboard.findViewById<View>(R.id.profile)!!.performClick()
        val profile = AppDriver.next()
        AppDriver.waitUntil { "Notifications" in AppDriver.texts(profile) }
        AppDriver.clickText(profile, "Notifications")
        AppDriver.waitUntil { "New talk" in shown(profile) }
        AppDriver.clickText(profile, "New talk")
        AppDriver.waitUntil { "Morning Meditation is out" in shown(profile) }
        AppDriver.clickText(profile, "Morning Meditation is out")

        // Intents without a component are skipped. The first explicit one must open the video
        // details for content id 501, which the morning-meditation link resolves to.
        val opened = generateSequence { AppDriver.nextIntent() }.first { it.component != null }
        assertEquals(VideoDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("501", opened.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("content_id"))
    }

    @Test
    fun aPushWhoseBodyExtraIsPlainTextIsStillShown() {
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Morning Meditation is out")
            putString("gcm.n.image", "http://127.0.0.1/cover.png")
            // The same text also comes as a plain body data extra; the one notification shown must
            // still carry it as its text.
            putString("body", "Morning Meditation is out")
        }
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Morning Meditation is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPromotionLinkKeepsItsIdWhenTrackingTagsComeFirst() {
        AppDriver.signedInDashboard()
        // The tracking tags come before id in the query, and the dashboard must still receive 7 as
        // the promotion id.
        AppDriver.start(AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
            .putExtra("shareUrl", "https://aol.example/promotion?utm_source=push&utm_medium=app&id=7"))
        val opened = generateSequence { AppDriver.nextIntent() }.first { it.component?.className == DashboardActivity::class.java.name }
        assertEquals("7", opened.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("promotionId"))
    }

    @Test
    fun aPushMarkedAsThePushSdksIsShownByTheSdkAndItsTapOpensTheContent() {
        AppDriver.signedInDashboard()
        val push = Bundle().apply {
            // The smtPayload key marks the push for the push SDK, which posts the notification
            // itself with the payload's title.
            putString("smtPayload", """{"title":"New talk","message":"Morning Meditation is out","deeplink":"morning-meditation"}""")
        }
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New talk", shown.extras.getString(Notification.EXTRA_TITLE))

        // The content PendingIntent's saved intent is started as a tap would start it, and its
        // deeplink must lead to the same content id 501.
        AppDriver.start(shadowOf(shown.contentIntent).savedIntent)
        val opened = generateSequence { AppDriver.nextIntent() }.first { it.component?.className == VideoDetailsActivity::class.java.name }
        assertEquals("501", opened.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")!!.getString("content_id"))
    }

    @Test
    fun aPushSdkPushWithImagesIsDrawnByTheSdksMultiImageGenerator() {
        AppDriver.signedInDashboard()
        // A 4×4 PNG in a temporary file gives the carousel an image that loads from a file URI.
        val image = java.io.File.createTempFile("cover", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val push = Bundle().apply {
            putString("smtPayload", """{"title":"New talks","message":"Two are out","carousel":[{"imgUrl":"${image.toURI()}","imgDeeplink":"morning-meditation"}]}""")
        }
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(com.pritanor.android.smartechpush.R.layout.smt_multiple_images_layout, shown.bigContentView.layoutId)
        assertEquals("New talks", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun aTestDeviceLinkIsTakenByThePushSdksHandlerOnlyWhenItNamesThisAppsId() {
        // The SDK's stored app id is A1. The link naming A1 is taken by the handler, which clears
        // the intent's data, while the B2 link keeps its data.
        SMTPreferenceHelper.getAppPreferenceInstance(AppDriver.app, null).setString("app_id", "A1")
        fun link(appId: String) = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
            .setData(Uri.parse("aol://smartech_sdk_td?authKey=k&appId=$appId&osName=android"))
        val taken = AppDriver.start(link("A1"))
        AppDriver.waitUntil { taken.intent.data == null }
        assertNotNull(AppDriver.start(link("B2")).intent.data)
    }

    @Test
    fun theCleanupWorkerTheLauncherSchedulesRemovesOldNotificationsAndKeepsNewOnes() {
        val now = System.currentTimeMillis()
        onDb {
            // One row is 31 days old and the other 29, so the worker's age cutoff must fall
            // between the two.
            dao.insertNotification(NotificationEntity(1, "Old", "old", timestamp = now - TimeUnit.DAYS.toMillis(31)))
            dao.insertNotification(NotificationEntity(2, "New", "new", timestamp = now - TimeUnit.DAYS.toMillis(29)))
        }
        // Launching the app is what schedules the cleanup; the rows are then polled until Old is
        // gone and New remains.
        AppDriver.launch()
        AppDriver.waitUntil { onDb { dao.getAllNotifications() }.map { it.title }.let { "Old" !in it && "New" in it } }
    }
}

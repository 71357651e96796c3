/*
 * Runs as a WorkManager coroutine job that hands the app's notification permission state and chat
 * settings to ChatSettingsUpdater at most once per 24 hours of uptime, plus once after each
 * detected reboot. doWork moves to the main dispatcher and calls doWorkOnMainThread. That method
 * reads the last upload's elapsedRealtime and derived boot time from preferences, decides whether
 * to skip, and then calls uploadTelemetryData. Both stored values are written together, and only
 * after a successful upload. An exception at either level becomes a retry result.
 */
package com.belrozo.videobox.notification

import android.content.Context
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingControlHelper
import us.zoom.zimmsg.module.MessengerModule
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class TelemetryUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "TelemetryUploadWorker"
        private const val LAST_UPLOAD_ELAPSED_TIME_KEY = "notification_telemetry_last_upload_elapsed_time"
        private const val LAST_BOOT_TIME_KEY = "notification_telemetry_last_boot_time"
        
        // 24 * 60 * 60 * 1000
        private val UPLOAD_INTERVAL_MS = TimeUnit.HOURS.toMillis(24)
    }

    /**
     * Exceptions thrown inside the main-dispatcher block, including any that escape
     * doWorkOnMainThread's own catch, are logged and returned as a retry.
     */
    override suspend fun doWork(): Result {
        Logger4.info(TAG, "========================================")
        Logger4.info(TAG, "[doWork] Worker ID: $id")
        Logger4.info(TAG, "[doWork] Thread: ${Thread.currentThread().name}")
        Logger4.info(TAG, "========================================")
        
        return try {
            // Switches to the main dispatcher so that doWorkOnMainThread and the messenger calls
            // beneath it run on the main thread while this coroutine suspends.
            withContext(Dispatchers.Main) {
                doWorkOnMainThread()
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "[doWork] Error during telemetry upload: ", e.message)
            Result.Retry()
        }
    }

    private fun doWorkOnMainThread(): Result {
        try {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            val currentTimeMs = System.currentTimeMillis()
            // Boot time is derived so that it stays the same within one boot. For example, wall
            // 1,000,000 ms minus elapsed 400,000 gives 600,000, and a later run at wall 1,200,000
            // with elapsed 600,000 again gives 600,000.
            val currentBootTime = currentTimeMs - currentElapsedTime // bootTime = systemTime - elapsedRealtime 
            
            // lastUploadElapsedTimeMs : elapsedRealtime 
            // lastBootTime : (systemTime - elapsedRealtime)
            val lastUploadElapsedTime = PreferenceUtil.readLongValue(LAST_UPLOAD_ELAPSED_TIME_KEY, 0L)
            val lastBootTime = PreferenceUtil.readLongValue(LAST_BOOT_TIME_KEY, 0L)
            
            // 2. 判断设备是否重启过，如果重启过，执行一次上传，然后重置计数
            val bootTimeDiff = abs(currentBootTime - lastBootTime)
            val bootTimeDiffThresholdMs = 5 * 60 * 1000L // 5 分钟

            // A missing record reads as 0, which skips the reboot test. A shift of more than five
            // minutes counts as a reboot, so a wall-clock change that large also reads as one. The
            // reboot branch then goes straight to upload without checking the interval.
            if (lastBootTime > 0 && bootTimeDiff > bootTimeDiffThresholdMs){
                // 设备重启，执行一次上传，然后重置计数
                Logger4.info(TAG, "[doWork] Device reboot detected. Last boot: $lastBootTime, Current boot: $currentBootTime. Resetting upload timer.")
            } else if (lastUploadElapsedTime > 0) {
                // 1. 判断是否在 24 小时内已经执行过上传
                val timeSinceLastUpload = currentElapsedTime - lastUploadElapsedTime
                // Elapsed times are compared only when no reboot was seen, because elapsedRealtime
                // restarts at boot. For example, a last upload at 10 h and now 30 h gives 20 h, so
                // the run is skipped with about 4 h to go; toHours truncates, so 3.9 h is logged
                // as 3.
                if (timeSinceLastUpload < UPLOAD_INTERVAL_MS) {
                    val nextUploadHours = TimeUnit.MILLISECONDS.toHours(UPLOAD_INTERVAL_MS - timeSinceLastUpload)
                    Logger4.info(TAG, "[doWork] Upload already executed within 24 hours. Last upload elapsed time: ${lastUploadElapsedTime}ms, Time since: ${TimeUnit.MILLISECONDS.toHours(timeSinceLastUpload)} hours. Skipping this run. Next upload in approximately $nextUploadHours hours.")
                    // Skipping still reports success, so WorkManager does not retry, and the
                    // stored timestamps stay unchanged.
                    return Result.Success()
                } else {
                    Logger4.debug(TAG, "[doWork] Proceeding with upload. Last upload was ${TimeUnit.MILLISECONDS.toHours(timeSinceLastUpload)} hours ago")
                }
            } else {
                Logger4.debug(TAG, "[doWork] First upload or no previous record found. Proceeding with upload.")
            }
            
            val succeed = uploadTelemetryData()
            
            if (succeed) {
                // 上传成功，保存时间戳
                PreferenceUtil.saveLongValue(LAST_UPLOAD_ELAPSED_TIME_KEY, currentElapsedTime)
                PreferenceUtil.saveLongValue(LAST_BOOT_TIME_KEY, currentBootTime)
                
                Logger4.info(TAG, "[doWorkOnMainThread] Telemetry upload completed successfully. " +
                        "Elapsed time: ${currentElapsedTime}ms, Boot time: $currentBootTime")
                return Result.Success()
            } else {
                Logger4.warn(TAG, "[doWorkOnMainThread] Telemetry upload failed, will retry later")
                return Result.Retry()
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "[doWorkOnMainThread] Error during telemetry upload: ", e.message)
            return Result.Retry()
        }
    }

    /**
     * Relies on areNotificationsEnabled, which reflects whether the user currently allows
     * notifications for this app.
     */
    private fun hasNotificationPermission(context: Context): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Reads the permission flag and, only when the messenger module has a messenger object, passes
     * the module, its persistent meeting chat flag, MeetingControlHelper.currentState() and the
     * permission flag to ChatSettingsUpdater.update.
     */
    private fun uploadTelemetryData() : Boolean {
        Logger4.debug(TAG, "[uploadTelemetryData] Uploading notification op flag message records.")
        val hasPermission = hasNotificationPermission(applicationContext)
        Logger4.debug(TAG, "[uploadTelemetryData] Notification permission granted: $hasPermission")
        val instance = MessengerModule.getInstance()
        val zoomMessenger = instance.zoomMessenger
        if (zoomMessenger != null) {
            ChatSettingsUpdater.update(
                instance,
                zoomMessenger.isEnablePersistentMeetingChat,
                MeetingControlHelper.currentState(),
                hasPermission
            )
        }
        return true
    }
}

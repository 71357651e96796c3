/*
 * Runs the meeting side of the app as a foreground Android service that starts and stops in step
 * with a meeting. onCreate registers the process with the IPC host and enters the foreground with
 * a notification. onStartCommand reads a command from the intent's "ARGS_EXTRA" bundle. That
 * command can start the meeting runtime, leave or release it, or change the service's foreground
 * types for projection, microphone or connected devices. Releasing clears state and stops the
 * service, and onDestroy then releases again, which the released flag turns into a no-op, before
 * ending the whole process.
 */
package us.zoom.component.businessline.meeting

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.meeting.Meeting2PTIPCPort
import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AppVersion
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.BluetoothManager
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.CrashInitTask
import us.zoom.proguard.InitOptions
import us.zoom.proguard.IpcHost
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.MeetingIpcCallback
import us.zoom.proguard.MeetingPrefs
import us.zoom.proguard.MeetingSession
import us.zoom.proguard.ModuleInitializer
import us.zoom.proguard.NotificationIds
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.PtConnector
import us.zoom.proguard.UnifyWebViewTask
import us.zoom.telemetry.jni.TelemetryBridge
import us.zoom.unite.delegate.UnifyWebViewDelegate
import us.zoom.videomeetings.R

open class ZmMeetingService : Service() {

    companion object {
        private const val TAG = "ZmMeetingService"

        private const val NOTIFICATION_CHANNEL_ID = "zoom_service_notification_channel_id"
    }

    /**
     * Tagged with the Meeting business-line ordinal. It is connected in doInitMeeting and
     * disconnected in releaseMeeting.
     */
    private val ptConnector = PtConnector(
        IZmBusinessLine.Meeting.ordinal,
        MeetingComponents.me()
    )

    /**
     * Makes releaseMeeting run its teardown once. Both COMMAND_TERMINATE and onDestroy call it. It
     * is set only after every step succeeds, so a throw midway leaves it false.
     */
    private var released = false

    /**
     * A new plain Binder with no methods is returned each time, so a bound client holds only the
     * connection and cannot call into the service through it.
     */
    override fun onBind(intent: Intent?): IBinder {
        logMessage("onBind")
        return Binder()
    }

    override fun onCreate() {
        logMessage("onCreate")
        // When the stored flag does not match, the service is stopped after 1000 ms on the
        // locator's scope. The IPC registration and foreground notification below still run
        // meanwhile.
        if (isMeetingLegal(applicationContext)) {
            MeetingPrefs.setFlag(applicationContext, "meeting_legal")
        } else {
            logMessage("onCreate: illegal service, stop it in 1s")
            AiInterpreterServiceLocator.scope().launch {
                delay(1000)
                stopSelf()
            }
        }
        super.onCreate()
        IpcHost.register(
            ZmProcessEntity.Meeting,
            true
        )
        IpcHost.bridge().register(ZmProcessEntity.Meeting, MeetingIpcCallback())
        // Entering the foreground from onCreate puts the notification up as soon as the service is
        // created.
        showNotification()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        logMessage("onTaskRemoved, intent=$rootIntent")
        super.onTaskRemoved(rootIntent)
        // For example, a root intent with ACTION_MAIN and CATEGORY_LAUNCHER, or one whose
        // component is ZmMainMeetingActivity, stops the service. Any other task removal, or a null
        // intent, leaves it running.
        val isLauncherIntent =
            rootIntent?.action == Intent.ACTION_MAIN &&
                    rootIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        val isMeetingIntent = ZmMainMeetingActivity::class.java.name == rootIntent?.component?.className
        logMessage("onTaskRemoved, isLauncherIntent=$isLauncherIntent, isMeetingIntent=$isMeetingIntent")
        if (isLauncherIntent || isMeetingIntent) {
            stopSelf()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logMessage("onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * releaseMeeting must come before killProcess, because killProcess exits the process and
     * nothing after it runs.
     */
    override fun onDestroy() {
        logMessage("onDestroy")
        super.onDestroy()
        releaseMeeting()
        killProcess()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logMessage("onStartCommand")
        // A missing bundle becomes an empty one, so the strings default to "", uiMode and
        // commandType to -1, and extraLibs to an empty list. A commandType matching no branch does
        // nothing.
        val args = intent?.getBundleExtra("ARGS_EXTRA") ?: Bundle()
        val commandLine = args.getString("ARG_COMMAND_LINE") ?: ""
        val ptServiceName = args.getString("ARG_PT_SERVICE_NAME") ?: ""
        val uiMode = args.getInt("ARG_MEETING_UI_MODE", -1)
        val commandType = args.getInt("commandType", -1)
        val extraLibs = args.getStringArrayList("ARG_MEETING_EXTRA_LIBS") ?: emptyList()
        when (commandType) {
            ZmMeetingCtrl.COMMAND_LAUNCH -> doInitMeeting(
                commandLine,
                ptServiceName,
                uiMode,
                extraLibs
            )

            ZmMeetingCtrl.COMMAND_TERMINATE -> releaseMeeting()
            ZmMeetingCtrl.COMMAND_LEAVE -> leaveMeeting()
            ZmMeetingCtrl.COMMAND_BACKGROUND,
            ZmMeetingCtrl.COMMAND_FOREGROUND -> {
                // do nothing
            }

            ZmMeetingCtrl.COMMAND_START_ACTIVITY -> handleMediaProjection(true, args)
            ZmMeetingCtrl.COMMAND_STOP_ACTIVITY -> handleMediaProjection(false, args)
            // RESET and CLOSE both only add the microphone type. RECOVER also scans Bluetooth
            // devices and SWITCH does not.
            ZmMeetingCtrl.COMMAND_RESET -> addMicrophoneType()
            ZmMeetingCtrl.COMMAND_CLOSE -> addMicrophoneType()
            ZmMeetingCtrl.COMMAND_RECOVER -> addConnectedDeviceType(true)
            ZmMeetingCtrl.COMMAND_SWITCH -> addConnectedDeviceType(false)
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so a
        // restart needs a new start command.
        return START_NOT_STICKY
    }

    private fun isMeetingLegal(context: Context): Boolean {
        // The check passes only when the stored value equals the string "meeting_legal".
        val state = MeetingPrefs.getFlag(context, "meeting_legal")
        return ("meeting_legal" == state)
    }

    private fun logMessage(log: String) {
        val tag = TAG
        val message = "$log, this=$this"
        Logger4.log(tag, message)
    }

    /**
     * Initialisation runs in this order: set the UI mode, attach the process binder, and enable
     * the mainboard if the settings allow. Then record pid, version and command line, initialise
     * the IPC port with the pid, connect to the PT service, and start the PT host. Last, crash
     * reporting, booking and UnifyWebView tasks are registered and run through the module
     * initializer.
     */
    private fun doInitMeeting(
        commandLine: String,
        ptServiceName: String,
        uiMode: Int,
        extraLibs: List<String>
    ) {
        Logger4.log(
            "ZmMeetingService",
            "doInitMeeting called, uiMode=" + uiMode + ", commandLine=" + commandLine + ", ptServiceName=" + ptServiceName
        )
        AiInterpreterServiceLocator.setUiMode(uiMode)
        MeetingComponents.processBinder().attach(applicationContext, ptServiceName)
        if (AiInterpreterServiceLocator.runtime().getSession().getSettings().isMainboardEnabled()) {
            MeetingComponents.mainboardState().setEnabled(true)
        }

        val processId = Process.myPid()
        val version = AppVersion.getVersionCode(this, packageName)
        val processState =
            AiInterpreterServiceLocator.runtime().getSession().getProcessState()
        processState.setProcessId(processId)
        processState.setProcessVersion(version)
        processState.setCommandLine(commandLine)
        Meeting2PTIPCPort.getInstance().initialize(processId)
        // Losing this connection later calls onPTServiceDisconnected, which stops the service.
        // That leads to onDestroy and ends the process.
        ptConnector.connect(
            applicationContext,
            ptServiceName,
            this::onPTServiceConnected,
            this::onPTServiceDisconnected
        )
        AiInterpreterServiceLocator.ptHost().initialize(commandLine, extraLibs)
        ModuleInitializer.create(
            applicationContext,
            "mainboardInited"
        ).run {
            // Crash report
            register(
                "xCrashInit", CrashInitTask(
                    applicationContext,
                    BackgroundExecutor.scheduler()
                )
            )
            register("booking", InitOptions(applicationContext, false))
            val unifyWebViewDelegate = UnifyWebViewDelegate()
            register("UnifyWebView",
                UnifyWebViewTask(applicationContext,
                    unifyWebViewDelegate))
            start()
        }
    }

    private fun onPTServiceConnected(name: ComponentName?, service: IBinder?) {
        logMessage("onPTServiceConnected")
    }

    /**
     * Stopping here leads to onDestroy, which releases the meeting and exits the process.
     */
    private fun onPTServiceDisconnected(name: ComponentName?) {
        logMessage("onPTServiceDisconnected")
        stopSelf()
    }

    /**
     * On Android 14 and later, the projection bit is added to or cleared from the current type.
     * For example, a current type of 2 (media playback) becomes 2 | 32 = 34 on start, and 34 and
     * ~32 = 2 on stop. The request id, default -1, is emitted only on start, even on older
     * versions.
     */
    private fun handleMediaProjection(start: Boolean, args: Bundle) {
        if (ZmOsUtils.isAtLeastU()) {
            var foregroundServiceType = getCurrentForegroundServiceType()
            foregroundServiceType = if (start) {
                foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            } else {
                foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
            }
            logMessage("doMediaProjection, start=$start, foregroundServiceType=$foregroundServiceType")
            buildNotification()?.let {
                startForeground(NotificationIds.meetingId(), it, foregroundServiceType)
            }
        }
        if (start) {
            val requestId: Int = args.getInt("commandRequestId", -1)
            AiInterpreterServiceLocator.eventBus()
                .emitCustomEventInScope(AiInterpreterServiceLocator.scope(), ConfEvent.CommandRequest(requestId))
        }
    }

    /**
     * The microphone type is added only with RECORD_AUDIO granted on Android 14 or later. If
     * startForeground throws for the combined type, the service re-enters the foreground with
     * media playback alone.
     */
    private fun addMicrophoneType() {
        if (ZmOsUtils.isAtLeastU() && PermissionUtil2.hasPermissions(
                this,
                arrayOf("android.permission.RECORD_AUDIO")
            )
        ) {
            val foregroundServiceType =
                getCurrentForegroundServiceType() or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            logMessage("doAddMicrophoneType, foregroundServiceType=$foregroundServiceType")
            buildNotification()?.let {
                try {
                    startForeground(
                        NotificationIds.meetingId(),
                        it,
                        foregroundServiceType
                    )
                } catch (exception: Exception) {
                    startForeground(
                        NotificationIds.meetingId(),
                        it,
                        fallbackServiceType
                    )
                }
            }
        }
    }

    /**
     * The type used when startForeground rejects a combined type.
     */
    private val fallbackServiceType: Int
        get() = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK

    /**
     * The connected-device type needs BLUETOOTH_CONNECT. A Bluetooth scan follows only after
     * startForeground has returned, with either the combined or the fallback type.
     */
    private fun addConnectedDeviceType(isNeedScanBtDevice: Boolean) {
        if (ZmOsUtils.isAtLeastU()
            && PermissionUtil2.hasPermissions(
                this,
                arrayOf("android.permission.BLUETOOTH_CONNECT")
            )
        ) {
            val foregroundServiceType =
                getCurrentForegroundServiceType() or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            logMessage(
                "doAddConnectedDeviceType, " +
                        "isNeedScanBtDevice=$isNeedScanBtDevice, " +
                        "foregroundServiceType=$foregroundServiceType"
            )
            buildNotification()?.let {
                try {
                    startForeground(
                        NotificationIds.meetingId(),
                        it,
                        foregroundServiceType
                    )
                } catch (exception: Exception) {
                    startForeground(
                        NotificationIds.meetingId(),
                        it,
                        fallbackServiceType
                    )
                }
                if (isNeedScanBtDevice) {
                    BluetoothManager.getInstance().scanDevices()
                }
            }
        }
    }

    private fun leaveMeeting() {
        logMessage("doLeaveMeeting")
        MeetingSession.leave()
    }

    /**
     * The mainboard is disabled only if the settings enable it, mirroring doInitMeeting. After the
     * PT host and locator are released and the connector is dropped, the process-id and ready
     * flags are set and the service stops itself.
     */
    private fun releaseMeeting() {
        if (!released) {
            logMessage("doReleaseMeeting")
            removeNotification()
            if (AiInterpreterServiceLocator.runtime().getSession().getSettings()
                    .isMainboardEnabled()
            ) {
                MeetingComponents.mainboardState().setEnabled(false)
            }
            AiInterpreterServiceLocator.ptHost().shutdown()
            AiInterpreterServiceLocator.release()
            ptConnector.disconnect(applicationContext)
            MeetingPrefs.setFlag(applicationContext, "meeting_process_id")
            MeetingPrefs.setFlag(applicationContext, "meeting_ready")
            stopSelf()
            released = true
        }
    }

    /**
     * Returns null only on Android 8 and later when the notification system service is not a
     * NotificationManager. Callers then skip startForeground.
     */
    private fun buildNotification(): Notification? {
        val contentTitle = getString(R.string.zm_app_name_in_app_675433)
        val contentText = getString(R.string.zm_msg_conf_in_progress)
        val iconId = R.drawable.meeting_notification_icon
        val iconColor = getColor(R.color.zm_v1_gray_B200)
        val builder: NotificationCompat.Builder
        if (ZmOsUtils.isAtLeastO()) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE)
            if (notificationManager !is NotificationManager) {
                return null
            }
            // The channel is created only once and reused on later calls. It uses low importance
            // and has badges turned off.
            if (null == notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)) {
                val name: CharSequence =
                    resources.getString(R.string.zm_service_notification_channel_name_43235)
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    name,
                    importance
                )
                if (notificationChannel.canShowBadge()) {
                    notificationChannel.setShowBadge(false)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
            builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(this)
        }

        // A when of 0 together with ongoing and alert-once flags keeps the notification persistent
        // and quiet when it is rebuilt for each type change.
        builder.setWhen(0)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setColor(iconColor)
        builder.setContentTitle(contentTitle)
        builder.setContentText(contentText)
        builder.setSmallIcon(iconId)
        return builder.build()
    }

    /**
     * The four flush flags are OR'd into one mask of 30. exit(0) then ends the whole process, not
     * just this service. The method is open so a subclass can replace it.
     */
    open fun killProcess() {
        val eventTracing = TelemetryBridge.getInstance()
        eventTracing.flush(2 or 4 or 8 or 16)
        Runtime.getRuntime().exit(0)
    }

    /**
     * The result starts from the service's current foreground type and always adds media playback
     * (2). It then sets or clears projection (32) per policy. For example, starting from 0, it
     * returns 34 if projection is allowed and 2 if not.
     */
    fun getCurrentForegroundServiceType(): Int {
        var foregroundServiceType = this.foregroundServiceType
        foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        foregroundServiceType = if (AiInterpreterServiceLocator.policy().isProjectionAllowed()) {
            foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        } else {
            foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.inv()
        }
        logMessage("getCurrentForegroundServiceType foregroundServiceType=$foregroundServiceType")
        return foregroundServiceType
    }

    /**
     * A failure to cancel is logged and swallowed, so releaseMeeting continues.
     */
    open fun removeNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE)
        if (notificationManager !is NotificationManager) {
            return
        }
        try {
            notificationManager.cancel(NotificationIds.meetingId())
        } catch (exception: Exception) {
            Logger4.error(
                "ZmMeetingService",
                "removeNotification failed, MEETING_NOTIFICATION_ID"
            )
        }
    }

    open fun showNotification() {
        Logger4.log("ZmMeetingService", "showNotification called")
        val notification = buildNotification()
        if (notification != null) {
            Logger4.log("ZmMeetingService", "got notification")
            // Only Android 14 and later pass an explicit type set. Older versions use the
            // two-argument startForeground. If buildNotification returned null, the service never
            // enters the foreground.
            if (ZmOsUtils.isAtLeastU()) {
                startForeground(
                    NotificationIds.meetingId(),
                    notification,
                    getCurrentForegroundServiceType()
                )
            } else {
                startForeground(NotificationIds.meetingId(), notification)
            }
        }
    }

}

/*
 * Acts as the platform in-call service, bound by the system only on Android 12 and later. Each
 * call added while dialing, connecting or ringing is routed to a system call screen, a third-call
 * handler, the app's own calling flow or the launcher, based on sign-in, calling, network and
 * emergency checks. Call, mute, endpoint and audio-state events are forwarded to SysCallManager,
 * which this service clears when it unbinds or is destroyed. One Call.Callback is registered on
 * every added call and removed when the call goes away. Foreground state is tracked in a flag that
 * safeStartForeground sets and removeSystemCallNotificationFromForeground clears, and other code
 * reaches the bound service through a weak static reference.
 */
package us.zoom.zphone.zpbx.syscall

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.InCallService
import android.telephony.TelephonyManager

import com.belrozo.videobox.ServiceProxy

import java.lang.ref.WeakReference

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.ActivityRunnable
import us.zoom.proguard.ActivityTaskQueue
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.Logger4 as LogUtil
import us.zoom.proguard.PstnPreferenceUtil
import us.zoom.proguard.LoginApp
import us.zoom.proguard.StringUtils
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zphone.server.CmmSIPCallManager

class SipInCallService : InCallService() {

    /**
     * Main-thread handler that delays the outgoing call placed by callPeer.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last call passed to onCallAdded; it is only compared with callback arguments for logging and
     * is cleared in onDestroy.
     */
    private var currentCall: Call? = null
    /**
     * Sign-in object from IZmSignService, filled lazily by isWebSignedOn and dropped in onDestroy
     * so a later instance fetches it again.
     */
    private var loginApp: LoginApp? = null
    /**
     * True only after a startForeground call in safeStartForeground succeeded;
     * removeSystemCallNotificationFromForeground checks it before calling stopForeground.
     */
    private var isForeground = false

    companion object {
        const val TAG = "SipInCallService"
        /**
         * Weak reference to the bound service, set in onBind and cleared in onUnbind and
         * onDestroy, so the static holder does not keep a finished service alive.
         */
        private var instance: WeakReference<SipInCallService>? = null

        // Action to show the foreground notification
        const val SHOW_NOTIFICATION_ACTION = "us.zoom.zphone.zpbx.syscall.ACTION_SHOW_SYSTEM_CALL_NOTIFICATION"

        // Action to remove foreground notification (but keep service running)
        const val REMOVE_NOTIFICATION_ACTION = "us.zoom.zphone.zpbx.syscall.ACTION_REMOVE_SYSTEM_CALL_NOTIFICATION"

        private const val LAUNCHER_ACTIVITY_CLASS = "com.belrozo.videobox.LauncherActivity"

        private const val CHARSET_UTF8 = "UTF-8"

        // Number of calls when a third incoming call arrives
        private const val THREE_WAY_CALL_COUNT = 3

        /**
         * Returns null before onBind has run on Android 12+, after unbind or destroy, or once the
         * service has been collected.
         */
        fun getInstance(): SipInCallService? {
            return instance?.get()
        }
    }

    /**
     * A single shared instance is registered on every added call; onCallRemoved must pass this
     * same object to unregisterCallback to detach it.
     */
    private val callCallback = CallStateCallback()

    /**
     * Show LauncherActivity for default phone app flow
     */
    private fun showLauncher(number: String) {
        // Opens the launcher for the dialed number, preferring IMainService; if that service is
        // missing or its call throws, it falls back to starting the launcher activity by class
        // name.
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        if (mainService != null) {
            LogUtil.i(TAG, "Using MainService to show launcher")
            try {
                mainService.showLauncherActivityForDefaultPhoneApp(
                    this,
                    number
                )
                return
            } catch (e: Exception) {
                LogUtil.e(TAG, "Failed to show launcher via MainService: ${e.message}")
            }
        }

        // Fallback: try to start LauncherActivity directly
        val ctx = ZmBaseApplication.getInstance()
        // Without an application context the explicit intent cannot be built, so the number is
        // dropped after logging.
        if (ctx == null) {
            LogUtil.e(TAG, "Application context is null")
            return
        }

        try {
            val launchIntent = Intent().apply {
                setClassName(ctx, LAUNCHER_ACTIVITY_CLASS)
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            }

            ActivityLauncher2.startActivity(ctx, launchIntent)
            LogUtil.i(TAG, "LauncherActivity started from CallRedirectionService")

        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to start LauncherActivity: ${e.message}")
        }
    }

    /**
     * Places the call through CmmSIPCallManager once the activity task queue runs the task, then
     * waits a further 50 ms on the main thread; the activity passed to run is not used, so the
     * call is placed even when it is null.
     */
    private fun callPeer(number: String) {
        LogUtil.i(TAG, "callPeer,number:$number")

        val task: ActivityRunnable =
            object : ActivityRunnable("SipInCallService callPeer") {
                override fun run(activity: ZMActivity?) {
                    mainHandler.postDelayed({
                        CmmSIPCallManager.getInstance().callPeer(number)
                    }, 50)
                }
            }
        ActivityTaskQueue.getInstance().addTask(task)
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.i(TAG, "onBind")
        // Below Android 12 the binding is refused, so none of the call callbacks run and instance
        // stays null; onCallAdded checks the same API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        instance = WeakReference(this)
        return super.onBind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Unbinding drops the static handle and resets SysCallManager so call state does not carry
        // into the next binding.
        instance = null
        SysCallManager.reset()
        return super.onUnbind(intent)
    }


    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        LogUtil.i(TAG, "onAvailableCallEndpointsChanged,availableEndpoints:$availableEndpoints")
        // Endpoint lists are forwarded only on Android 14+, where they replace
        // onCallAudioStateChanged; below that level the audio-state path feeds SysCallManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ (API 34)
            SysCallManager.onAvailableEndpointsChanged(availableEndpoints)
        }
    }


    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        LogUtil.i(TAG, "onMuteStateChanged,isMuted:$isMuted")
        // Mute changes are forwarded on every API level.
        SysCallManager.onMuteChanged(isMuted)
    }

    /**
     * Handles the two notification actions; a null or unknown action only falls through to the
     * default start result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        LogUtil.i(TAG, "onStartCommand, action: $action")

        when (action) {
            SHOW_NOTIFICATION_ACTION -> {
                // Explicitly request showing notification
                SysCallManager.showForegroundNotification(this)
                // After the notification is shown, the service leaves foreground and stops itself
                // unless the current call is dialing or active. Example: a single call in HOLDING
                // matches neither state, so the notification is removed and stopSelf runs; a null
                // current call is handled the same way.
                if (SysCallManager.hasCalls()) {
                    val currentCall = SysCallManager.getCurrentCall()
                    if (currentCall?.state != Call.STATE_DIALING && currentCall?.state != Call.STATE_ACTIVE) {
                        LogUtil.w(TAG, "No active call, starting foreground with placeholder notification")
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf()
                    }
                } else {
                    LogUtil.w(TAG, "No active call, starting foreground with placeholder notification")
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf()
                }
            }
            REMOVE_NOTIFICATION_ACTION -> {
                // Remove foreground notification but keep service running
                removeSystemCallNotificationFromForeground()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)
        // The order of the checks below decides the UI: ringing calls are handled first, then only
        // dialing or connecting calls are routed further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12+ (API 31)
            LogUtil.i(TAG, "onCallAdded,call:$call")
            LogUtil.i(TAG,
                "onCallAdded,callState:" + call?.details?.state + ",peerName:" + call?.details?.callerDisplayName
                        + ",handle:" + call?.details?.handle + ",callerDisplayNamePresentation:" + call?.details?.callerDisplayNamePresentation
                        + ",accountHandle:" + call?.details?.accountHandle + ",callDirection:" + call?.details?.callDirection
                        + ",contactDisplayName:" + call?.details?.contactDisplayName + ",gatewayInfo:" + call?.details?.gatewayInfo)

            // Registered before any early return, so state changes of every added call, including
            // ringing ones, reach SysCallManager.
            call?.registerCallback(callCallback)
            val ctx = ZmBaseApplication.getInstance() ?: return
            // Initialized before the account_login read further down, which goes through
            // PreferenceUtil.
            PreferenceUtil.initialize(ctx)
            val isMainBoardInit = isMainBoardReady()
            val isWebLogin = isWebSignedOn()
            val isZoomCallEnable = isZoomCallEnabled()
            // One-shot flag: when it is set, the next outgoing call takes the system dialer path,
            // and that path writes the flag back to false.
            val isForceUsePstnCall =  PstnPreferenceUtil.readBooleanValue(ctx, "is_force_use_pstn_call_tag", "is_force_use_pstn_call_key", false, true)
            val isSipRegister = CmmSIPCallManager.getInstance().isSipRegistered()
            // A call counts as blocked exactly when SIP is not registered.
            val isPhoneBlocked = !isSipRegister
            val hasNetWork = NetworkUtil.isNetworkAvailable(this)

            // Stored before SysCallManager sees the call, so callback logging can compare against
            // it.
            currentCall = call
            SysCallManager.onCallAdded(call)
            val rawSchemeSpecificPart = call?.details?.handle?.schemeSpecificPart

            // A call without a handle is routed with an empty number.
            val schemeSpecificPart = rawSchemeSpecificPart ?: ""
            val contactName = SysCallManager.lookupContactName(schemeSpecificPart)
            // 检查是否是紧急号码
            val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // For dialing or connecting calls, an emergency number always selects the system
            // in-call screen, before any sign-in check.
            val isEmergencyNumber = telephonyManager.isEmergencyNumber(schemeSpecificPart)

            // Defaults to true when the account_login key has never been written.
            val isAutoSignIn = PreferenceUtil.readBooleanValue("account_login", true)
            val callsSize = getCalls().size
            LogUtil.i(TAG, "isMainBoardInit:" + isMainBoardInit +
                                ",isWebSignedOn:" + isWebLogin +
                                ",isSipRegister:" + isZoomCallEnable +
                                ",isForceUsePstnCall:" + isForceUsePstnCall +
                                ",isPhoneBlocked:" + isPhoneBlocked +
                                ",isEmergencyNumber:" + isEmergencyNumber +
                                ",decodedNumber:" + schemeSpecificPart +
                                ", callsSize:" + callsSize +
                                ",isAutoSignIn:" + isAutoSignIn +
                                ",hasNetWork:" + hasNetWork +
                                ",contactName:" + contactName)
            // For incoming calls, exactly three calls known to the service (the new ringing one
            // included) hand off to IncomingCallHandler; any other count opens
            // SystemIncomeActivity. No further routing runs for a ringing call.
            if (call != null && call.details?.state == Call.STATE_RINGING) {
                // 检查是否是 3 路通话：如果当前已经有 2 个通话（通话中+保留），再有来电就是第 3 路
                val currentCallCount = getCalls().size

                if (currentCallCount == THREE_WAY_CALL_COUNT) {
                    // 第 3 路来电
                    IncomingCallHandler.handleIncomingCall(call)
                } else {
                    // 第 1 路或第 2 路通话，使用普通来电界面
                    SystemIncomeActivity.show(ctx, null)
                }
                return
            }
            // ✅ 拨号流程
            if  (call?.details?.state != Call.STATE_DIALING
                && call?.details?.state != Call.STATE_CONNECTING
            ) {
                // Calls in any other state when added, such as active or holding, get no UI
                // routing here.
                return
            }
            // System dialer path: emergency number, forced PSTN, no network, or a contact name
            // equal to the fixed label checked here. Example: dialing with the forced flag set
            // shows SystemInCallActivity, starts the notification and clears the flag, so the
            // following call is routed normally.
            if (isEmergencyNumber || isForceUsePstnCall || !hasNetWork || StringUtils.isSameString(contactName, "Via Zoom")) {
                // 紧急号码使用原生拨号
                SystemInCallActivity.show(ctx, null)
                SysCallManager.showForegroundNotification(this)
                PstnPreferenceUtil.writeBooleanValue(ctx,
                    "is_force_use_pstn_call_tag",
                    "is_force_use_pstn_call_key",
                    false, true)
                return
            }

            // App calling path: the platform call is hung up and the same number is redialed
            // through the app after the IM screen opens. Example: main board ready, signed on,
            // calling enabled, network up and a normal number take this branch even when SIP is
            // not registered.
            if (isMainBoardInit  && isWebLogin && isZoomCallEnable) {
                SysCallManager.hangUpCall()
                showIMActivity()
                callPeer(schemeSpecificPart)
                return
            }

            // 主界面已初始化但未登录或 SIP 不可用 - 显示系统通话界面
            if ((isMainBoardInit && !isWebLogin) || (isMainBoardInit && (!isSipRegister || !isZoomCallEnable))) {
                // Because the app-calling check above failed, every case with the main board
                // initialized reaches this branch and keeps the call on the system in-call screen.
                SystemInCallActivity.show(ctx, null)
                SysCallManager.showForegroundNotification(this)
                return
            }

            // Reached only when the main board is not initialized: with auto sign-in on, the
            // platform call is ended before the launcher opens; otherwise it is left running.
            if (isAutoSignIn) {
                SysCallManager.hangUpCall()
            }
            // 其余情况 - 显示 LauncherActivity
            showLauncher(schemeSpecificPart)
        }

    }


    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)
        var isSameCall = (currentCall == call)
        LogUtil.i(TAG, "onCallRemoved,call:$call,isSameCall:$isSameCall")
        // Every removed call updates SysCallManager and detaches the callback; only when no calls
        // remain does the service return to the IM screen and stop itself.
        SysCallManager.onCallRemoved(call)
        call?.unregisterCallback(callCallback)
        if (getCalls() != null && getCalls().isEmpty()) {
            showIMActivity()
            stopSelf();
        }
    }

    override fun onCanAddCallChanged(canAddCall: Boolean) {
        LogUtil.i(TAG, "onCanAddCallChanged,canAddCall:$canAddCall")
        super.onCanAddCallChanged(canAddCall)
        SysCallManager.onCanAddCallChanged(canAddCall)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        // From Android 14, audio routing arrives through the endpoint callbacks, so this
        // deprecated callback is ignored there and only one path feeds SysCallManager on each API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return
        }
        LogUtil.i(TAG, "onCallAudioStateChanged,callEndpoint:$audioState")
        SysCallManager.onAudioStateChanged(audioState)
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        LogUtil.i(TAG, "onCallEndpointChanged,callEndpoint:$callEndpoint")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SysCallManager.onEndpointChanged(callEndpoint)
        }
    }
    

    /**
     * Connection events are only logged.
     */
    override fun onConnectionEvent(call: Call?, event: String?, extras: Bundle?) {
        super.onConnectionEvent(call, event, extras)
        LogUtil.i(TAG, "onConnectionEvent,call:$call,event:$event")
    }

    override fun onCreate() {
        super.onCreate()

        // Used only for the startup log; onCreate changes no state.
        val mainService = ServiceProxy.getService(TAG, "onCreate", arrayOf<Any>(), IMainService::class.java) as IMainService?
        LogUtil.i(TAG, "isMainBoardInit:" + (mainService != null && mainService.isMainBoardInitialized) +
                ",iswebLogin:" + isWebSignedOn()
                )
    }

    override fun onDestroy() {
        // Clears the static handle, the cached login and the current call, then empties
        // SysCallManager's calls and listeners so nothing from this instance outlives it.
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
        instance = null
        loginApp = null
        currentCall = null
        SysCallManager.clearCalls()
        SysCallManager.clearListeners()
    }

    /**
     * Removes the system call notification from foreground state.
     * Keeps service running but removes foreground status and notification.
     */
    @SuppressLint("ForegroundServiceType")
    fun removeSystemCallNotificationFromForeground() {
        LogUtil.i(TAG, "removeSystemCallNotificationFromForeground, current state: $isForeground")
        // The flag decides, not the platform's own state: if stopForeground throws, the flag stays
        // true and a later call tries again.
        if (!isForeground) {
            LogUtil.w(TAG, "removeSystemCallNotificationFromForeground: service is not in foreground, skip")
            return
        }
        
        try {
                stopForeground(STOP_FOREGROUND_REMOVE)
                isForeground = false
                LogUtil.i(TAG, "removeSystemCallNotificationFromForeground: stopped successfully")
        } catch (e: Exception) {
            LogUtil.e(TAG, "removeSystemCallNotificationFromForeground: error stopping foreground", e)
        }
    }



    /**
     * The phone-call type is always included; computeForegroundServiceType adds or removes other
     * bits around it.
     */
    private fun getBaseServiceType(): Int {
        return ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
    }


    /**
     * Returns false when IMainService is not available.
     */
    private fun isMainBoardReady(): Boolean {
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        return mainService?.isMainBoardInitialized ?: false
    }


    private fun isZoomCallEnabled(): Boolean {
        return SIPLineManager.getInstance().isZoomCallEnabled()
    }

    private fun isWebSignedOn(): Boolean {
        // Only a non-null loginApp is cached, so a missing sign-in service is queried again on the
        // next call.
        if (loginApp == null) {
            val zmSignService =
                ServiceLocator.getInstance().getService(IZmSignService::class.java)
            if (zmSignService != null) {
                loginApp = zmSignService.loginApp
            }
        }
        return loginApp != null && loginApp!!.isWebSignedOn()
    }

    /**
     * Does nothing when IMainService is not available.
     */
    private fun showIMActivity() {
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        if (mainService != null) {
            mainService.showIMActivity(this)
        }
    }

    fun isForeground(): Boolean{
        return isForeground
    }

    @SuppressLint("ForegroundServiceType")
    fun safeStartForeground(notificationId: Int, notification: Notification) {
        // On Android 14+ foreground is started with a computed service type, below that without
        // one. If that throws, one retry without a type follows, and isForeground records whether
        // either attempt succeeded.
        LogUtil.i(TAG, "safeStartForegroundForSystemCall, current state: $isForeground")

        try {
            if (ZmOsUtils.isAtLeastU()) {
                startForeground(notificationId, notification, computeForegroundServiceType())
            } else {
                startForeground(notificationId, notification)
            }
            isForeground = true
            LogUtil.i(TAG, "safeStartForegroundForSystemCall: started successfully")
        } catch (e: Exception) {
            LogUtil.e(TAG, "safeStartForegroundForSystemCall: error starting foreground", e)
            try {
                startForeground(notificationId, notification)
                isForeground = true
            } catch (fallbackException: Exception) {
                LogUtil.e(TAG, "safeStartForegroundForSystemCall: fallback also failed", fallbackException)
                isForeground = false
            }
        }
    }


    private fun computeForegroundServiceType(): Int {
        // Starts from the current foreground type plus phone call, then sets or clears the
        // microphone and connected-device bits from the granted permissions. Example: microphone
        // granted and BLUETOOTH_CONNECT denied give PHONE_CALL | MICROPHONE, with CONNECTED_DEVICE
        // cleared even if it was set before.
        var foregroundServiceType: Int = getForegroundServiceType() or getBaseServiceType()
        // Without an application context only the phone-call type is returned, and the bits
        // already combined above are dropped.
        val context = ZmBaseApplication.getInstance() ?: return getBaseServiceType()
        // 设备或Call APP侧授权"使用麦克风"权限时，启动前台服务应携带"麦克风"服务类型
        val isMicGranted = PermissionUtil2.hasPermissions(context, arrayOf("android.permission.RECORD_AUDIO"))
        foregroundServiceType = if (isMicGranted) {
            foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        } else {
            foregroundServiceType and (ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE.inv())
        }
        val isBluetoothGranted = PermissionUtil2.hasPermissions(context, arrayOf("android.permission.BLUETOOTH_CONNECT"))
        foregroundServiceType = if (isBluetoothGranted) {
            foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        } else {
            foregroundServiceType and (ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE.inv())
        }
        LogUtil.i(TAG, "foregroundServiceType= %d", foregroundServiceType)
        return foregroundServiceType
    }
    /**
     * Shows the default welcome UI screen
     */
    fun showDefaultWelcome() {
        showWelcomeScreen(null, null)
    }
    private fun showWelcomeScreen(action: String?, bundle: Bundle?) {
        LogUtil.e(TAG, "showWelcomeUI")

        // Get MainService for welcome UI
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        // Skipped when IMainService is not available.
        if (mainService != null) {
            mainService.showWelcomeActivity(this, false, true)
        }
    }



    /**
     * Call state callback to monitor call state changes
     */
    private inner class CallStateCallback : Call.Callback() {
        /**
         * Forwards each added call's state changes to SysCallManager; the comparison with
         * currentCall only affects logging.
         */
        override fun onStateChanged(call: Call, state: Int) {
            var isSameCall = (currentCall == call)
            LogUtil.i(TAG, "Call.Callback onStateChanged: $call, state: $state,isSameCall:$isSameCall")
            SysCallManager.onCallStateChanged(call, state)
        }

        /**
         * Details changes are passed to the base class only.
         */
        override fun onDetailsChanged(call: Call?, details: Call.Details?) {
            super.onDetailsChanged(call, details)
        }

        /**
         * Destruction is only logged; detaching and cleanup happen in onCallRemoved.
         */
        override fun onCallDestroyed(call: Call?) {
            super.onCallDestroyed(call)
            var isSameCall = (currentCall == call)
            LogUtil.i(TAG, "Call.Callback onCallDestroyed: $call,isSameCall:$isSameCall")
        }
    }
}

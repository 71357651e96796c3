/*
 * Drives a separate meeting process from the calling process through an Android service whose
 * class name comes from getMeetingServiceName. Every command is a Bundle carrying a
 * KEY_COMMAND_TYPE code, delivered by starting that service with the bundle under ARGS_EXTRA_KEY;
 * binding the same service yields the IMeetingService stub and the connect and disconnect
 * callbacks. A launch first tears down the previous connection and stored keys, then starts the
 * service, polls for the meeting process pid and binds. The terminate and disconnect paths undo
 * the same state and notify listeners. processState, serviceConnection, meetingService and the
 * values stored through utils are the shared state these paths keep in step, and several of them
 * block the calling thread with Thread.sleep.
 */
package us.zoom.component.businessline.meeting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import com.belrozo.cmmlib.MemLogEx
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.platform.PT2MeetingIPCPort
import us.zoom.component.clientbase.uicore.activity.ZmBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AppVersion
import us.zoom.proguard.BLHelper
import us.zoom.proguard.BLMessenger
import us.zoom.proguard.BLUtils
import us.zoom.proguard.IBusinessLineListener
import us.zoom.proguard.IMeetingCtrl
import us.zoom.proguard.IMeetingService
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingProcessState
import us.zoom.telemetry.jni.ChatMailMessage

internal open class ZmMeetingCtrl(
    private val context: Context,
    private val mainScope: CoroutineScope,
    private val blHelper: BLHelper,
    private val blMessenger: BLMessenger,
    private val utils: BLUtils,
) : IMeetingCtrl {

    /**
     * Blocks for up to about 4.2 s in waitForProcessPid; if no pid appears, -1 is still recorded
     * in processState and passed to the launch screen and the IPC port.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun launchMeeting(
        commandLine: String,
        ptServiceName: String,
        args: Bundle
    ): Int {
        // 更新进程的状态
        processState.setCommandLine(commandLine)
        processState.setPtPid(Process.myPid())

        // 准备启动的参数
        args.putInt(KEY_COMMAND_TYPE, COMMAND_LAUNCH)
        // The same args bundle is later handed to bindMeetingService, so these keys reach the
        // service through both the start intent and the bind intent.
        args.putInt(ARG_PT_PROCESS_ID, Process.myPid())
        args.putString(ARG_PT_SERVICE_NAME, ptServiceName)
        args.putString(ARG_COMMAND_LINE, commandLine)

        // 启动会议进程，并等待进程初始化完毕
        val meetingPid = doLaunchMeeting(commandLine, args)
        // 更新进程的状态
        processState.setMeetingPid(meetingPid)
        // 弹出启动动画
        showPrepareScreen(meetingPid)
        // 初始化Pt进程与MeetingService进程的通信
        PT2MeetingIPCPort.getInstance().initialize(meetingPid)
        return meetingPid
    }

    override fun terminateMeeting(pid: Int): Boolean {
        Logger4.info(TAG, "terminateMeeting called, pid=$pid")
        // Killing its own pid would end the caller, so the call is refused inside the meeting
        // process.
        if (pid == Process.myPid()) {
            Logger4.error(TAG, "terminateMeeting failed, can't call inside meeting process")
            return false
        }
        // Passing false makes doTerminateMeeting send the terminate command only if the process is
        // alive, then unbind, stop the service and notify listeners, all before the hard kill
        // below.
        doTerminateMeeting(false)
        Process.killProcess(pid)
        // waitForProcessExit has no time limit, so this returns only once no process with the
        // meeting process name is found.
        waitForProcessExit()
        processState = MeetingProcessState()
        return true
    }

    override fun requestLeaveMeeting(calledInMeeting: Boolean, blockWait: Boolean): Boolean {
        Logger4.info(TAG, "requestLeaveMeeting called, calledInMeeting=$calledInMeeting, blockWait=$blockWait")
        sendCommandToMeetingService(calledInMeeting, COMMAND_LEAVE, getMeetingServiceName())
        // The leave command is delivered only when the meeting process is alive or the call comes
        // from inside it; waiting is skipped inside the meeting process, since the poll would be
        // looking for the caller's own process.
        if (!calledInMeeting && blockWait) {
            waitForProcessExit()
        }
        return true
    }

    override fun requestTerminateMeeting(calledInMeeting: Boolean, blockWait: Boolean): Boolean {
        Logger4.info(TAG, "requestTerminateMeeting called, calledInMeeting=$calledInMeeting, blockWait=$blockWait")
        ZmBLLeavingActivity.requestDoingAction(context, "action_show_leaving")
        val result = doTerminateMeeting(calledInMeeting)
        if (!calledInMeeting && blockWait) {
            waitForProcessExit()
        }
        // Replacing processState discards everything set on it during launchMeeting, whatever
        // doTerminateMeeting returned.
        processState = MeetingProcessState()
        return result
    }

    override fun requestMeetingActivity(requestID: Int, isRunBackground: Boolean): Boolean {
        if (!utils.isBusinessLineRunning(IZmBusinessLine.Meeting.ordinal)) {
            return false
        }
        val args = Bundle().apply {
            // true maps to COMMAND_START_ACTIVITY and false to COMMAND_STOP_ACTIVITY.
            // calledInMeeting is passed as true below, so the bundle is sent whether or not the
            // process is seen alive.
            if (isRunBackground) {
                putInt(KEY_COMMAND_TYPE, COMMAND_START_ACTIVITY)
            } else {
                putInt(KEY_COMMAND_TYPE, COMMAND_STOP_ACTIVITY)
            }
            putInt(KEY_COMMAND_REQUEST_ID, requestID)
        }
        sendBundleToMeetingService(true, args, getMeetingServiceName())
        return true
    }

    override fun isMeetingReady(): Boolean = processState.isMeetingReady()

    override fun isMeetingLegal(): Boolean = processState.isMeetingLegal()

    override fun getPtPid(): Int = processState.getPtPid()

    override fun isMeetingProcessAlive(): Boolean = processState.isMeetingProcessAlive()

    override fun getMeetingPid(): Int = processState.getMeetingPid()

    override fun addListener(listener: IBusinessLineListener): Boolean {
        return listeners.add(listener)
    }

    override fun removeListener(listener: IBusinessLineListener): Boolean {
        return listeners.remove(listener)
    }

    open fun showPrepareScreen(meetingPid: Int) {
        val callback = LaunchingCallback(meetingPid)
        ZmBLLaunchingActivity.requestDoingAction(
            context,
            "action_show_prepare",
            callback
        )
    }

    /**
     * 告知监听者，会议状态发生变化
     */
    private fun notifyListenersMeetingState(isStarted: Boolean) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException on the live set.
        for (listener in listeners.toSet()) {
            if (isStarted) {
                listener.onStarted(IZmBusinessLine.Meeting.ordinal)
                continue
            }
            listener.onStopped(IZmBusinessLine.Meeting.ordinal)
        }
    }

    /**
     * 启动会议进程，并等待进程初始化完毕
     * 返回会议进程的PID
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun doLaunchMeeting(commandLine: String, args: Bundle): Int {
        // The steps run in a fixed order. The old connection and stored keys are torn down first,
        // so the poll and the bind that follow refer only to the new process. KEY_MEETING_LEGAL is
        // written before the service starts, so it stays set even if the start fails.
        Logger4.info(TAG, "doLaunchMeeting called, commandLine=$commandLine")

        // 重置Message缓存
        PT2MeetingIPCPort.getInstance().clearAllCachedMessages()

        // 获取 MeetingService 的完整类名
        val serviceName = getMeetingServiceName()

        // 解绑 MeetingService
        unbindMeetingService()

        // 停止 MeetingService
        stopMeetingService(serviceName)

        // 重置 MeetingService
        this@ZmMeetingCtrl.serviceConnection = null

        // 重置 MeetingServiceProxy
        this@ZmMeetingCtrl.meetingService = null

        // 清除会议进程的进程PID
        utils.removeValue(context, KEY_MEETING_PROCESS_ID)

        // 清除准备好的标志
        utils.removeValue(context, KEY_MEETING_READY)

        // 标记存在遗留的会议进程
        utils.putValue(context, KEY_MEETING_LEGAL, KEY_MEETING_LEGAL)

        // 启动 MeetingService
        startMeetingService(args, serviceName)

        // 获取会议进程的进程PID
        val pid = waitForProcessPid()

        // 绑定 MeetingService
        bindMeetingService(args, serviceName)

        // 更新会议进程的进程PID
        if (pid > 0) {
            // A timed-out launch yields -1, so the pid key is written only for a real pid and
            // otherwise stays removed.
            utils.putValue(context, KEY_MEETING_PROCESS_ID, pid.toString())
        }

        Logger4.info(TAG, "doLaunchMeeting end, meetingPid=$pid")
        return pid
    }

    /**
     * 会议进程的进程启动并绑定完成后的回调
     */
    private fun onMeetingServiceConnected(name: ComponentName?, service: IBinder?) {
        // The stub is stored before buffered IPC messages are flushed and before listeners receive
        // onStarted.
        Logger4.info(TAG, "onMeetingServiceConnected called, name=$name")
        // 保持 MeetingServiceProxy 作为Ipc客户端stub
        this@ZmMeetingCtrl.meetingService = IMeetingService.Stub.asInterface(service)
        // 发送缓存的消息
        PT2MeetingIPCPort.getInstance().flushAllBufferedMessage()
        // 告知监听者，会议状态发生变化
        notifyListenersMeetingState(true)
    }

    /**
     * 会议进程的进程断开连接后的回调
     */
    private fun onMeetingServiceDisconnected(name: ComponentName?) {
        // Android calls this when the process hosting the bound service goes away. It repeats the
        // teardown of doTerminateMeeting's outside branch and also replaces processState.
        Logger4.info(TAG, "onMeetingServiceDisconnected called, name=$name")

        ChatMailMessage.getInstance().clearPublishedMessages(30)

        // 解绑 MeetingService
        unbindMeetingService()

        // 重置 MeetingService
        this@ZmMeetingCtrl.meetingService = null
        this@ZmMeetingCtrl.serviceConnection = null

        // 清除会议进程的进程PID
        utils.removeValue(context, KEY_MEETING_PROCESS_ID)

        // 清除准备好的标志
        utils.removeValue(context, KEY_MEETING_READY)

        // 告知监听者，会议状态发生变化
        notifyListenersMeetingState(false)

        // 重置一遍状态，保证相关变量是干净的
        processState = MeetingProcessState()
    }

    /**
     * 结束会议进程，并等待进程结束
     */
    private fun doTerminateMeeting(calledInMeeting: Boolean): Boolean {
        // Returns true on every path. When called inside the meeting process only the terminate
        // command is sent; the unbind, stop, key cleanup and listener notice are skipped.
        Logger4.info(TAG, "doTerminateMeeting called, calledInMeeting=$calledInMeeting")

        // 获取 MeetingService 的完整类名
        val serviceName = getMeetingServiceName()

        // 杀掉会议进程
        sendCommandToMeetingService(calledInMeeting, COMMAND_TERMINATE, serviceName)

        // 不是在会议进程内调用时
        if (!calledInMeeting) {
            // 解绑 MeetingService
            unbindMeetingService()

            // 停止 MeetingService
            stopMeetingService(serviceName)

            // 重置 MeetingService
            this@ZmMeetingCtrl.meetingService = null
            this@ZmMeetingCtrl.serviceConnection = null

            // 清除会议进程的进程PID
            utils.removeValue(context, KEY_MEETING_PROCESS_ID)

            // 清除准备好的标志
            utils.removeValue(context, KEY_MEETING_READY)

            // 告知监听者，会议状态发生变化
            notifyListenersMeetingState(false)
        }
        return true
    }

    /**
     * 发送命令到会议进程
     */
    private fun sendCommandToMeetingService(calledInMeeting: Boolean, command: Int, serviceName: String) {
        Logger4.info(TAG, "sendCommandToMeetingService called, " +
                "calledInMeeting=$calledInMeeting, command=$command, serviceName=$serviceName")
        val args = Bundle().apply {
            putInt(KEY_COMMAND_TYPE, command)
        }
        sendBundleToMeetingService(calledInMeeting, args, serviceName)
    }

    /**
     * When the meeting process is not alive and the call comes from outside it, the bundle is
     * dropped here without a log entry.
     */
    private fun sendBundleToMeetingService(calledInMeeting: Boolean, args: Bundle, serviceName: String) {
        // 如果会议进程存在，或者在会议进程内调用
        if (isMeetingProcessAlive() || calledInMeeting) {
            // 启动 MeetingService
            startMeetingService(args, serviceName)
        }
    }

    private fun startMeetingService(args: Bundle, serviceName: String) {
        Logger4.info(TAG, "startMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(context.packageName, serviceName)
                putExtra(ARGS_EXTRA_KEY, args)
            }
            // From Android O on, a service started while the app may be in the background has to
            // be started with startForegroundService, and that service must then call
            // startForeground.
            if (ZmOsUtils.isAtLeastO()) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (e: Exception) {
            // Failures are only logged at info level; callers cannot tell that the start failed.
            Logger4.info(TAG, "startMeetingService called, startService failed")
        }
    }

    private fun stopMeetingService(serviceName: String) {
        Logger4.info(TAG, "stopMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(context.packageName, serviceName)
            }
            context.stopService(intent)
        } catch (e: Exception) {
            Logger4.info(TAG, "stopMeetingService called, stopService failed")
        }
    }

    private fun bindMeetingService(args: Bundle, serviceName: String) {
        Logger4.info(TAG, "bindMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(context.packageName, serviceName)
                putExtra(ARGS_EXTRA_KEY, args)
            }

            // Android delivers these callbacks on the main thread; they route into
            // onMeetingServiceConnected and onMeetingServiceDisconnected.
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    onMeetingServiceConnected(name, service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    onMeetingServiceDisconnected(name)
                }
            }
            // Stored before bindService, so unbindMeetingService can release it even when the bind
            // returns false.
            this@ZmMeetingCtrl.serviceConnection = connection

            var flag = Context.BIND_IMPORTANT
            // On Android 14 and later, BIND_ALLOW_ACTIVITY_STARTS lets the bound meeting service
            // start activities while this binding is held; BIND_IMPORTANT is used on every
            // version.
            if (ZmOsUtils.isAtLeastU()) {
                flag = Context.BIND_IMPORTANT or Context.BIND_ALLOW_ACTIVITY_STARTS
            }
            val bindRet = context.bindService(intent, connection, flag)
            MemLogEx.memlog(
                "2I4MM0NJN9U", 1006, 1,
                "startConfService bindService ret=", bindRet
            )
            Logger4.info(TAG, "bindMeetingService bindService ret=$bindRet")

        } catch (e: Exception) {
            Logger4.info(TAG, "bindMeetingService called, bindService failed")
        }
    }

    private fun unbindMeetingService() {
        Logger4.info(TAG, "unbindMeetingService called")
        // Does nothing when no connection was stored; unbinding a connection that was never bound
        // throws IllegalArgumentException, which the catch absorbs.
        serviceConnection?.let {
            try {
                context.unbindService(it)
            } catch (e: Exception) {
                Logger4.info(TAG, "unbindMeetingService called, unbindService failed")
            }
        }
    }

    /**
     * 阻塞等待，获取会议进程的进程PID
     */
    @Throws(InterruptedException::class)
    open fun waitForProcessPid(): Int {
        // Sleeps before each lookup, so the first one happens at 200 ms. Lookups run at 200, 400 …
        // 4200 ms, 21 in all, and the loop exits once waitingTime reaches 4200. A pid found on
        // that last lookup is still returned, though the timeout message is logged because 4200 >
        // 4000.
        val waitInterval = 200L // 200ms
        val waitTimeoutMax = 4000 // 4000ms

        var meetingPid = -1
        var waitingTime = 0L
        while (meetingPid <= 0 && waitingTime <= waitTimeoutMax) {
            Thread.sleep(waitInterval)
            waitingTime += waitInterval
            val processName = "${context.packageName}:${IZmBusinessLine.Meeting.getProcessExtName()}"
            meetingPid = AppVersion.getPidByProcessName(context, processName)
        }
        if (waitingTime <= waitTimeoutMax) {
            Logger4.info(TAG, "blockGetConfProcessPID success, waiting time is $waitingTime ms")
        } else {
            Logger4.error(TAG, "blockGetConfProcessPID failed, waiting timeout")
        }
        return meetingPid
    }

    /**
     * 阻塞等待，直到多进程模式下会议进程退出
     */
    open fun waitForProcessExit() {
        // Polls every 20 ms with no upper bound and swallows interrupts, so only the disappearance
        // of the process ends the wait.
        val processName = "${context.packageName}:${IZmBusinessLine.Meeting.getProcessExtName()}"
        while (AppVersion.getPidByProcessName(context, processName) > 0) {
            try {
                Thread.sleep(20L)
            } catch (e: InterruptedException) {
                // ignore
            }
        }
    }

    /**
     * A service name supplied through the customization service takes precedence; otherwise the
     * ZmMeetingService class name is used, always resolved inside this app's package.
     */
    open fun getMeetingServiceName(): String {
        return AiInterpreterServiceLocator.getCustomizeService().getString("custom_key_meeting_service_name")
            ?: ZmMeetingService::class.java.name
    }


    // --------------------------------------------------------------------
    // Constants
    // --------------------------------------------------------------------

    companion object {

        private const val TAG = "ZmMeetingCtrl"

        // key of bundle
        const val ARGS_EXTRA_KEY = "ARGS_EXTRA"
        /**
         * Holds one of the COMMAND_ codes below. Launching sends COMMAND_LAUNCH; the other paths
         * here send TERMINATE, LEAVE, START_ACTIVITY or STOP_ACTIVITY.
         */
        const val KEY_COMMAND_TYPE = "commandType"
        const val KEY_COMMAND_REQUEST_ID = "commandRequestId"

        // key of arguments
        const val ARG_PT_PROCESS_ID = "ARG_PT_PROCESS_ID"
        const val ARG_PT_SERVICE_NAME = "ARG_PT_SERVICE_NAME"
        const val ARG_MEETING_UI_MODE = "ARG_MEETING_UI_MODE"
        const val ARG_MEETING_EXTRA_LIBS = "ARG_MEETING_EXTRA_LIBS"
        const val ARG_USE_NEW_TOOLBAR_MULTITASKING = "ARG_USE_NEW_TOOLBAR_MULTITASKING"
        const val ARG_COMMAND_LINE = "ARG_COMMAND_LINE"
        const val ARG_ZPP_INFO = "ARG_ZPP_INFO"
        const val ARG_CAMERA_CAPACITY = "ARG_CAMERA_CAPACITY"

        // keys of stored values
        const val KEY_MEETING_PROCESS_ID = "meeting_process_id"
        /**
         * Values stored through utils: the meeting pid as a decimal string, the ready flag, and
         * the legal flag, whose stored value is its own key name.
         */
        const val KEY_MEETING_READY = "meeting_ready"
        const val KEY_MEETING_LEGAL = "meeting_legal"

        // command types
        val COMMAND_TERMINATE = 2
        val COMMAND_LEAVE = 3
        val COMMAND_BACKGROUND = 4
        val COMMAND_FOREGROUND = 5
        val COMMAND_START_ACTIVITY = 6
        val COMMAND_STOP_ACTIVITY = 7
        val COMMAND_LAUNCH = 1
        val COMMAND_RESET = 8

        val COMMAND_CLOSE = 9
        val COMMAND_RECOVER = 10
        val COMMAND_SWITCH = 11
        private var COMMAND_NOTIFY = 12


    }

    // --------------------------------------------------------------------
    // Inner Class
    // --------------------------------------------------------------------

    class LaunchingCallback(
        private val meetingPid: Int
    ) : ZmBLLaunchingActivity.ILaunchingCallback {
        /**
         * Aborting from the launch screen hands the meeting pid captured at launch to the
         * launcher.
         */
        override fun onAbortLaunching() {
            AiInterpreterServiceLocator.getMeetingLauncher().abortLaunching(meetingPid)
        }
    }

    // --------------------------------------------------------------------
    // Storage
    // --------------------------------------------------------------------

    var serviceConnection: ServiceConnection? = null

    /**
     * Set from the binder in onMeetingServiceConnected and cleared on every teardown path; it is
     * null until a bind completes.
     */
    var meetingService: IMeetingService? = null

    /**
     * Replaced with a new instance after terminate, requestTerminate and disconnect, not reset
     * field by field.
     */
    var processState: MeetingProcessState = MeetingProcessState()

    /**
     * A set, so adding the same listener twice returns false and it is notified once.
     */
    var listeners = mutableSetOf<IBusinessLineListener>()

}

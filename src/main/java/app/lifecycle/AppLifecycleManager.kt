/*
 * Tracks the app's activities through the Android lifecycle callbacks to decide when it is in the
 * foreground or background and when every activity is gone. A single manager is registered once
 * through the companion and keeps a count of started activities. The count crossing one or zero
 * drives the foreground notice and the background work. Weak reference lists record created
 * activities. The last destroy tears down the live connections unless a call is active. Pause,
 * stop and destroy also update shared state in ActivityTracker, the launcher and the call screen.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import livechat.di.CallManager
import callscreen.CallScreenChecker
import app.livechat.tasks.CallState
import chat.ui.backstack.ChatScreenActivity
import com.zoho.livechat.android.MbedableComponent
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSAdapter
import connection.ConnectionChecker
import launcher.LauncherManager
import pex.PexStatusChecker
import session.ChatSessionState
import app.storage.StorageConfig
import tracking.ActivityTracker
import tracking.ApplicationManagerTask
import java.lang.ref.WeakReference
import java.util.ArrayList

class AppLifecycleManager : Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities started but not yet stopped. A move from 0 to 1 marks foreground, and a
     * move from 1 to 0 marks background.
     */
    var startedCount = 0
    /**
     * These lists hold weak references so tracked activities can still be garbage collected. An
     * entry is removed on destroy by matching its referent.
     */
    val chatActivityRefs = ArrayList<WeakReference<ChatScreenActivity>>()
    val activityRefs = ArrayList<WeakReference<Activity>>()
    companion object LifecycleRegistrar {
        private var instance: AppLifecycleManager? = null
        // This runs once, when the companion is initialized. Instance is still null then, so one
        // manager is created and kept for the life of the process.
        val sharedInstance: AppLifecycleManager = instance ?: run {
            instance = AppLifecycleManager()
            instance!!
        }
        var isForeground: Boolean = false

        var firstRegistration = true

        // Registers the callbacks only on the first call
        @JvmStatic
        fun register(app: Application, foreground: Boolean) {
            // Later calls return here, so the callbacks are never registered twice and the seeded
            // count is not reset.
            if (!firstRegistration) return
            val lm = sharedInstance
            app.registerActivityLifecycleCallbacks(lm)
            firstRegistration = false
            // An activity already visible at registration had its start missed. Seeding the count
            // with 1 lets that activity's stop bring the count to 0 and mark background, and stops
            // the next start from notifying foreground again.
            if (foreground) {
                isForeground = true
                lm.startedCount = 1
            }
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activityRef = WeakReference(activity)
        // Every created activity is added here. onActivityDestroyed treats an empty list as the
        // sign that all activities are gone.
        activityRefs.add(activityRef)
        LiveChatUtil.log("App onActivityCreated")
        ActivityTracker.currentActivity = activity
        if (activity is ChatScreenActivity) {
            chatActivityRefs.add(WeakReference(activity))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This removes the last reference whose referent is this activity. indexOfLast gives -1
        // when nothing matches, takeIf filters that out, and then nothing is removed.
        activityRefs.indexOfLast { activity == it.get() }.takeIf { it > -1 }?.let { activityRefs.removeAt(it) }
        LiveChatUtil.log("App onActivityDestroyed ${activity::class.java.canonicalName}")
        val activityIndex = ActivityTracker.activityHashes.indexOfLast {
            activity.hashCode() == it
        }
        // The hash is also dropped from stoppedActivities, so a stale Stopped mark cannot outlive
        // its activity.
        if (activityIndex > -1) {
            val removedActivityHash: Int = ActivityTracker.activityHashes.removeAt(activityIndex)
            ActivityTracker.stoppedActivities.remove(removedActivityHash)
        }
        try {
            LauncherManager.showLauncher(activity)
            ActivityTracker.moduleStates[MbedableComponent.CHAT]?.apply {
                val topActivity: Activity? = ActivityTracker.currentActivity
                // The destroyed activity's class name is removed from the chat module state only
                // when no activity is current or the current activity's class name is itself a key
                // there.
                if (topActivity == null || containsKey(topActivity.javaClass.canonicalName)) {
                    this.remove(activity.javaClass.canonicalName)
                }
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
        // Closing the call screen during an active call reports that the outgoing audio UI is
        // cleared and resets both call flags.
        if (CallState.instance.active && CallScreenChecker.isCallScreen(activity)) {
            CallManager.dispatchMediaAction(MediaAction.AudioOutgoingUICleared)
            CallState.instance.audioCleared = false
            CallState.instance.active = false
        }
        chatActivityRefs.indexOfLast { activity == it.get() }.takeIf { it > -1 }?.let { chatActivityRefs.removeAt(it) }
        // The list is empty only after the last created activity is destroyed, and only then are
        // the connections torn down.
        if (activityRefs.isEmpty()) {
            LiveChatUtil.log("App onAllActivitiesDestroyed")
            if (PexStatusChecker.isConnected(ConnectionChecker.getConnection())) {
                LiveChatUtil.log("PEX | WMS ALIVE ON APP DESTROY")
                // An ongoing call keeps the connection open even with no activities left.
                if(CallManager.isCallActive()){
                    LiveChatUtil.log("PEX | DISCONNECT RETURNED FOR ACTIVE CALL")
                }else {
                    LiveChatUtil.log("PEX | DISCONNECT CALLED FROM APP MANAGER")
                    ConnectionChecker.disconnect()
                    ConnectionChecker.clearConnection()
                }

            }
            if (UTSAdapter.isUtsConnected()) {
                LiveChatUtil.log("UTS DISCONNECT CALLED FROM APP MANAGER")
                UTSAdapter.disconnect()
            } else {
                LiveChatUtil.log("UTS ALREADY DISCONNECTED")
            }
            LiveChatUtil.log("App all activities destroyed, handled cleanup")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.currentActivity = null
        try {
            // The shared layout listener is detached from this window. Any failure is logged, and
            // the rest of the pause still runs.
            activity.window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                ActivityTracker.globalLayoutListener
            )
            LauncherManager.dismissed = false
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }

        if (ActivityTracker.isActive().not()) {
            ActivityTracker.dismissFlag = true
        }

        try {
            // With caching on, only this activity is cleaned up. Otherwise all tracked resources
            // are released.
            if (StorageConfig.cacheEnabled) {
                ActivityTracker.cleanupActivity(activity)
            } else {
                ActivityTracker.releaseResources(true)
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
        if (CallScreenChecker.isCallScreen(activity)) {
            CallManager.dispatchMediaAction(MediaAction.AudioUICleared)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.trackResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityTracker.trackStarted(activity)
        startedCount += 1
        if (startedCount == 1) {
            isForeground = true
            ZohoLiveChat.getApplicationManager()?.notifyForeground(null)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LiveChatUtil.log("App onActivityStopped")
        val hashCode: Int = activity.hashCode()
        val activityCount: Int = ActivityTracker.activityHashes.size
        if (activityCount > 1) {
            // Only the two most recent hashes qualify. With hashes [a, b, c], stopping b or c
            // records Stopped and stopping a does not. With fewer than two entries, nothing is
            // recorded.
            if (ActivityTracker.activityHashes[activityCount - 1] == hashCode || ActivityTracker.activityHashes[activityCount - 2] == hashCode) {
                ActivityTracker.stoppedActivities.put(activity.hashCode(), "Stopped")
            }
        }
        startedCount -= 1
        // At zero no started activity remains, so the app counts as backgrounded. The session is
        // marked inactive and the background task is queued on an executor.
        if (startedCount == 0) {
            isForeground = false
            ZohoLiveChat.getApplicationManager()?.run {
                LiveChatUtil.log("App onMoveToBackground")
                try {
                    if (!StorageConfig.cacheEnabled) {
                        ActivityTracker.releaseResources(true)
                    }
                    ChatSessionState.isSessionActive = false
                    ConnectionChecker.onAppBackground()
                    LiveChatUtil.submitTaskToExecutorServiceSafely(ApplicationManagerTask(this))
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                }
            }
        }
    }
}

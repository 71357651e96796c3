/*
 * Single-process meeting service that, while it exists, listens for meeting state changes and
 * tells a process-wide MeetingSdkListener when a meeting reaches Prepared. The listener is held in
 * the companion object, so it can be set before the service starts and it outlives any one
 * instance. The service also changes notification handling. Removal cancels one more notification
 * id after the base removal, and showing posts the SDK conference notification only when
 * ZmOsUtils.isAtLeastU() is true.
 */
package us.zoom.component.businessline.meeting.singleprocess

import android.app.NotificationManager
import android.content.Context
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStateListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingSdkListener
import us.zoom.proguard.ServiceTypeHelper
import us.zoom.sdk.SDKNotificationMgr

internal class ZmMeetingServiceForSDK : ZmMeetingServiceForSP() {
    companion object {
        private const val TAG = "ZmMeetingServiceForSDK"

        private var listener: MeetingSdkListener? = null

        fun getListener(): MeetingSdkListener? {
            return listener
        }

        fun setListener(value: MeetingSdkListener?) {
            listener = value
        }
    }

    class MeetingStateListener : ConfStateListener {
        override fun onMeetingStateChanged(info: ConfInstInfo2, oldState: IZmMeetingState, newState: IZmMeetingState) {
            // Every other transition is ignored, and with no listener set the event is dropped.
            if (newState == IZmMeetingState.Prepared) {
                // 会议启动
                getListener()?.onMeetingPrepared()
            }
        }
    }

    private val stateListener: ConfStateListener = MeetingStateListener()

    override fun removeNotification() {
        super.removeNotification()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return
        try {
            // meeting notification id
            notificationManager.cancel(4)
        } catch (e: Exception) {
            Logger4.error(TAG, "removeNotification failed, MEETING_NOTIFICATION_ID")
        }
    }

    override fun showNotification() {
        if (ZmOsUtils.isAtLeastU()) {
            try {
                // If posting with the current foreground service type throws, it is logged and
                // retried once with the default type.
                SDKNotificationMgr.showConfNotificationForSDK(this, true, getCurrentForegroundServiceType())
            } catch (e: Exception) {
                Logger4.error(TAG, e, "showNotification", )
                SDKNotificationMgr.showConfNotificationForSDK(this, true, ServiceTypeHelper.getDefaultServiceType())
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val stateManager = AiInterpreterServiceLocator.getMeetingModule().getStateManager()
        stateManager.addStateListener(stateListener)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, mirroring the add made after super.onCreate.
        AiInterpreterServiceLocator.getMeetingModule().getStateManager().removeStateListener(stateListener)
        super.onDestroy()
    }

}

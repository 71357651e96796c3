package com.pritanor.android.smartechpush.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import boot.BootReceiverTask
import com.pritanor.android.smartechpush.SmartPush
import push.smartech.SmartPushPushTask
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's boot receiver (absent from the tree). After a reboot it hands its
 * work to boot.BootReceiverTask off the main thread; the work ([refreshPushToken]) asks Firebase for the push token
 * again, so the SDK's store holds the current one (no marketing server schedules notifications
 * here). Registered in the manifest for BOOT_COMPLETED.
 */
class SMTPNBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) Thread(BootReceiverTask(context, context.applicationContext, this)).start()
    }

    companion object {
        @JvmStatic
        fun refreshPushToken(context: Context, appContext: Context, receiver: SMTPNBootReceiver) = SmartPushPushTask(appContext, SmartPush.getInstance(WeakReference(appContext))).run()
    }
}

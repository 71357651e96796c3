package com.pritanor.android.appinfo

import android.app.Activity
import android.widget.Toast
import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.logger.SMTLogger

/**
 * Object `ToastHelper` provides utility functions for displaying toast messages within the application.
 * Toasts are shown on the current active activity, if there is one.
 */
object ToastHelper {
    /**
     * Displays a toast message with the given text on the current activity.
     * The toast is shown with a long duration on the calling thread.
     *
     * @param text The text message to be displayed in the toast.
     */
    fun showToast(text: String) {
        // Toast.makeText needs a Looper thread. When called from other threads, the error is
        // caught and logged, not thrown.
        try {
            // The activity is held weakly; if none is current, or it was collected, no toast is
            // shown.
            val activity = SMTActivityLifecycleCallback.getInstance().activity?.get()
            activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
        } catch (exception: Throwable) {
            SMTLogger.printStackTrace(exception)
        }
    }

    /** Shows [text] as a long toast on [activity]: what [ToastRunnable] runs. */
    @JvmStatic
    fun showToast(activity: Activity, text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Displays a toast message with the given text on the current activity, running it on the UI thread.
     * The message is displayed with a long duration.
     *
     * @param text The text message to be shown in the toast.
     */
    fun showToastOnUiThread(text: String) {
        try {
            val activity = SMTActivityLifecycleCallback.getInstance().activity?.get()
            activity?.let {
                // The activity taken here is the one used in the posted block, even if the current
                // activity changes first.
                activity.runOnUiThread(ToastRunnable(it, text))
            }
        } catch (exception: Throwable) {
            SMTLogger.printStackTrace(exception)
        }
    }
}

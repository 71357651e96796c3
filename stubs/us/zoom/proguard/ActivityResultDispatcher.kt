package us.zoom.proguard

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's result dispatcher (not in this tree): a page hands on a result that
 * one of its entries asked for; the receivers are the engine's modules, not here, so it is logged.
 */
class ActivityResultDispatcher private constructor() {

    fun dispatch(fragment: Fragment, data: Intent) {
        Logger4.info("ActivityResultDispatcher", "dispatch from ${fragment.javaClass.simpleName}: no receiver without the engine")
    }

    companion object {
        private val instance = ActivityResultDispatcher()

        @JvmStatic
        fun getInstance(): ActivityResultDispatcher = instance
    }
}

package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Stand-in for the meeting SDK's view-lifecycle helper (not in this tree). */
object ViewLifecycleHelper {
    /**
     * Runs [block] each time [owner] resumes, posted to the main thread so that it runs after the
     * layout pass that the resume schedules.
     */
    @JvmStatic
    fun observe(owner: LifecycleOwner, block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) handler.post { block() }
        })
    }
}

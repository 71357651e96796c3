/*
 * Keeps one shared map from an activity class to an integer toast margin, built lazily on the
 * first getInstance call. putMargin replaces any earlier value for the same class.
 */
package us.zoom.prism.toast

import android.app.Activity

class ActivityToastMargins private constructor() {

    private val marginsByActivity = HashMap<Class<out Activity>, Int>()

    fun removeMargin(activity: Class<out Activity>) {
        marginsByActivity.remove(activity)
    }

    fun putMargin(activity: Class<out Activity>, margin: Int) {
        marginsByActivity[activity] = margin
    }

    /**
     * Takes any Class, so a class that was never registered simply yields defaultMargin.
     */
    fun getMargin(activity: Class<*>, defaultMargin: Int): Int {
        return marginsByActivity.getOrDefault(activity, defaultMargin)
    }

    companion object {
        private val instanceLazy: Lazy<ActivityToastMargins> = lazy { createInstance() }

        private fun createInstance(): ActivityToastMargins {
            return ActivityToastMargins()
        }

        fun getInstance(): ActivityToastMargins {
            return instanceLazy.value
        }
    }
}

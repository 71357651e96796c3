/*
 * For navigation to the "/videobox/activity/mmChatInIM" path, checks the "mInitTabExtraInHome"
 * bundle in the extras. When its "close_background_simple_activity" entry is "true", it finishes
 * every SimpleActivity in the in-process activity stack that is not already finishing. Navigation
 * is always passed on through callback.onContinued, whatever the path or flag.
 */
package com.belrozo.videobox.interceptor

import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.template.ICustomInterceptor
import us.zoom.proguard.InterceptorCallback
import us.zoom.uicommon.activity.ZMActivity

@ZmInterceptor(
    name = "finish_background_simple_activity",
    priority = 65553,
)
class FinishBackgroundSimpleActivityInterceptor : ICustomInterceptor {

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        if (fiche.path != "/videobox/activity/mmChatInIM") {
            callback.onContinued(fiche)
            return
        }
        val bundle = fiche.extra.getBundle("mInitTabExtraInHome")
        // A missing bundle, a missing key or any value other than "true" leaves every activity
        // untouched.
        if (bundle?.getString("close_background_simple_activity", "false") == "true") {
            // Walks the stack indices from the last one down to 0, finishing matching activities
            // as it goes.
            for (i in ZMActivity.getInProcessActivityCountInStack() - 1 downTo 0) {
                val activity = ZMActivity.getInProcessActivityInStackAt(i)
                if (activity is SimpleActivity && !activity.isFinishing) {
                    activity.finish()
                }
            }
        }
        callback.onContinued(fiche)
    }
}

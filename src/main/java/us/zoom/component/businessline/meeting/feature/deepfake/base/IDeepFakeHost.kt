/*
 * Lets a host supply a nullable app context and a coroutine scope for its lifecycle.
 */
package us.zoom.component.businessline.meeting.feature.deepfake.base

import android.content.Context
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope

@Keep
interface IDeepFakeHost {
    fun getAppCtx(): Context?
    fun getLifecycleScope(): CoroutineScope
}

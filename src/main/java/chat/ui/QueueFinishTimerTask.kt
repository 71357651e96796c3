/*
 * When the timer fires, starts the queue wait coroutine on the fragment's lifecycle scope, but
 * only if the fragment still has a context and a chat.
 */
package chat.ui

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class QueueFinishTimerTask(
    private val contextRef: Ref.ObjectRef<Context?>,
    private val fragment: ChatFragment2
) : TimerTask() {

    override fun run() {
        val context = fragment.context
        // Written before the null check, so the shared ref also receives null.
        contextRef.element = context
        if (context == null || fragment.chat == null) {
            LiveChatUtil.log("Fragment context or salesIQChat is null, cannot start queue finish timer")
            return
        }
        fragment.lifecycleScope.launch {
            QueueWaitTimeCoroutine(fragment).invoke(this)
        }
        // Reached only after the launch; the early return leaves queueTimer2 as it was.
        fragment.queueTimer2 = null
    }
}

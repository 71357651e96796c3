/*
 * Routes a view click by choice: 0 runs a MessageHolder's action handler, and any other value runs
 * a throttled view handler.
 */
package app.chat.ui

import android.view.View
import listeners.ChatActionListener2
import kotlin.jvm.internal.Ref

class DispatchingClickListener(
    val choice: Int,
    val dependencyHolder: Any,

    val dependencyAction: Any

) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (choice) {
            0 -> {
                // With choice 0, dependencyHolder must be a MessageHolder and dependencyAction a
                // ChatActionListener2, or the casts throw.
                val messageHolder = dependencyHolder as MessageHolder
                messageHolder.handleAction(
                    messageHolder.chat,
                    messageHolder.message,
                    messageHolder.actionIcon,
                    dependencyAction as ChatActionListener2,
                    MessageUpdateHandler(messageHolder)
                )
            }
            else -> {
                // Otherwise dependencyHolder is a LongRef holding the last accepted click time,
                // and dependencyAction is the handler.
                val lastClickTime = dependencyHolder as Ref.LongRef
                @Suppress("UNCHECKED_CAST")
                val editTimeHandler = dependencyAction as (View) -> Unit
                val currentTime = System.currentTimeMillis()

                // Ignore clicks that follow the previous one within 800 ms
                if (currentTime - lastClickTime.element < 800L) return

                // Only accepted clicks update the stored time. After a click at 1000 ms, one at
                // 1500 is dropped and one at 1900 runs.
                lastClickTime.element = currentTime
                editTimeHandler.invoke(view!!)
            }
        }

    }
}

/*
 * When the awaited fragment result arrives, this sets chatMissing, shows the result view and,
 * unless the chat's status is 3 or 4, sets up the chat input again.
 */
package chat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.zoho.livechat.android.models.SalesIQChat

class FragmentResultHandler(
    private val chat: SalesIQChat,
    private val fragment: ChatFragment2,
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        fragment.chatMissing = true
        fragment.chatViewHolder.resultView.visibility = View.VISIBLE

        if (chat.status != 4 && chat.status != 3) {
            fragment.setupChatInput()
        }
    }
}

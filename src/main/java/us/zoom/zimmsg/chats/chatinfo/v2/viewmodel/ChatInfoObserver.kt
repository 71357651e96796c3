package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfoState
import androidx.core.util.Consumer

/**
 * A functional, coroutine-based observer that manages subscription and cleanup,
 * leveraging the AAC lifecycleScope.launch and repeatOnLifecycle pattern.
 */
object ChatInfoObserver {

    @JvmStatic
    fun observe(
        owner: LifecycleOwner,
        viewModel: ChatInfoViewModel,
        onState: Consumer<ChatInfoState>
    ) {
        owner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED. It is cancelled on stop
            // and begins again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> onState.accept(state) }
            }
        }
    }
}

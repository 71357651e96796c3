/*
 * Carries close signals from senders to whatever is collecting for the same web view id. Both
 * sending and observing go through getOrCreateChannel, so each id maps to one buffered channel,
 * which is created only while a controller for that id is registered; removeChannel drops the
 * mapping.
 */
package us.zoom.unite.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.UnifyWebViewManager

internal object ZmUniteEventChannels {
    private val channels = mutableMapOf<String, Channel<Boolean>>()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Channels are only handed out for web views that still have a registered controller.
    private fun getOrCreateChannel(webViewId: String): Channel<Boolean>? {
        val controller = UnifyWebViewManager.getInstance().findController(webViewId)
        if (controller == null) {
            return null
        }
        return channels.getOrPut(webViewId) {
            Channel(Channel.BUFFERED)
        }
    }

    fun observeCloseEvents(webViewId: String): Flow<Boolean>? {
        return getOrCreateChannel(webViewId)?.receiveAsFlow()
    }

    fun sendCloseEvent(webViewId: String) {
        val channel = getOrCreateChannel(webViewId)
        scope.launch {
            // With no controller the channel is null, so the launched coroutine sends nothing.
            channel?.send(true)
        }
    }

    fun removeChannel(webViewId: String) {
        channels.remove(webViewId)
    }
}

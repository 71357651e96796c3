/*
 * Forwards each native action the view model emits to the fragment's handler, in emission order.
 */
package us.zoom.zimmsg.chats.chatinfo.v2

import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel

/**
 * Suspends for as long as collection runs.
 */
internal suspend fun MMChatInfoV2Fragment.collectNativeActions(vm: ChatInfoViewModel) {
    vm.nativeActions.collect { action ->
        handleNativeAction(action)
    }
}

/*
 * Runs as the second step of the controller's async init. It subscribes the controller's observer
 * fields to view-model UI state and to the message SDK, chat, whiteboard and Ze notifiers. It then
 * starts the controller's listeners and refreshes the toolbar.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.ChatManager
import us.zoom.proguard.WbWebManager
import us.zoom.proguard.ZeManager
import us.zoom.proguard.Logger4

// Second stage of the controller's async init: registers all observers and listeners.
internal class InitAsyncSetup(
    private val receiver: ZmToolbarPageController
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger4.log("ZmToolbarPageController", "[initAsync] (2)")
        // The observers are fields on the controller, so the controller must have built them
        // before this runs.
        receiver.viewModel.uiState().getAiInterpreterStatus()
            .observe(receiver.aiInterpreterObserver)
        receiver.viewModel.uiState().getShareOutContent()
            .observe(receiver.shareOutObserver)
        receiver.viewModel.uiState().getShareSubscription()
            .observe(receiver.shareSubscriptionObserver)
        receiver.viewModel.uiState().getWbWebStatus()
            .observe(receiver.wbWebObserver)
        receiver.viewModel.uiState().getFocusMode()
            .observe(receiver.focusModeObserver)
        ZmMessageSDKMgr.getMessageServiceProxy().getSdkMessage().observe(receiver.sdkMessageObserver)
        ZmMessageSDKMgr.getMessageServiceProxy().getSdkState().observe(receiver.sdkStateObserver)
        ChatManager.getNotifier().getUpdates().observe(receiver.chatManagerObserver)
        WbWebManager.getNotifier().getUpdates().observe(receiver.wbWebManagerObserver)
        ZeManager.getNotifier().getUpdates().observe(receiver.zeObserver)
        receiver.listenToAiInterpreterStatus()
        receiver.listenToShareOutUiState()
        receiver.listenToMeetingCallback()
        // The toolbar is computed only after every subscription and listener above is in place.
        receiver.updateToolbarState()
        receiver.refreshToolbarItems()
        // lastInitTime is stamped last, so it records when setup finished rather than when it
        // began.
        receiver.lastInitTime = System.currentTimeMillis()
    }
}

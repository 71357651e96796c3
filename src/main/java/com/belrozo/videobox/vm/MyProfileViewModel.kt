/*
 * Exposes observable results for copying the user's direct chat link.
 * copyMyDirectChatLinkToClipboard registers a one-shot DirectChatLinkCopyListener and then
 * requests the link, so success is posted by that callback, not by this coroutine.
 */
package com.belrozo.videobox.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import us.zoom.proguard.BaseMessengerViewModel
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ObservableData
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

class MyProfileViewModel(application: Application, inst: MessengerInstance) : BaseMessengerViewModel(application, inst) {
    val copyFailed = ObservableData<Boolean>()

    val copyLinkSuccess = ObservableData<Unit>()

    fun copyMyDirectChatLinkToClipboard(context: Context) = viewModelScope.launch {
        val deepLinkV2Manager = MessengerModule.getInstance().zoomMessenger?.deepLinkManager
        // A missing deep-link manager or disabled IM fails right away through copyFailed, without
        // registering a listener.
        if (deepLinkV2Manager == null || MessengerModule.getInstance().isIMDisabled) {
            copyFailed.postValue(false)
            return@launch
        }
        // The listener is added before make1to1Link so it is already in place when the callback
        // arrives.
        DeepLinkV2ManagerUI.getInstance().addListener(DirectChatLinkCopyListener(context, this@MyProfileViewModel))
        deepLinkV2Manager.make1to1Link()
    }
}

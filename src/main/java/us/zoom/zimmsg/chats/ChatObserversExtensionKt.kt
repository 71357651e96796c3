/*
 * Connects a fragment or lifecycle owner to chat session and voicemail events, routing each event
 * to a callback supplied by the caller. Session actions go through a service looked up via
 * RouteManager. Voicemail flows come from the ServiceLocator voicemail service, and each is
 * collected in its own coroutine in the owner's lifecycleScope, wrapped in one of the typed
 * collector classes. Those coroutines are cancelled when the owner's lifecycle is destroyed.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import us.zoom.bridge.core.RouteManager
import us.zoom.proguard.ActionEvent
import us.zoom.proguard.ServiceLocator
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction

/**
 * Both callbacks are subscribed with the fragment as their owner; when no service is registered,
 * nothing is subscribed and no error is raised.
 */
fun registerSessionCommunicationObservers(
    fragment: Fragment,
    openCommentObserver: (ActionEvent<Any>) -> Unit,
    scrollBottomObserver: (ActionEvent<Any>) -> Unit
) {
    val service: ISessionCommunicationService? =
        RouteManager.getService(ISessionCommunicationService::class.java)
    if (service != null) {
        service.subscribe(SessionCommunicateAction.OPEN_COMMENT, fragment) { event ->
            openCommentObserver.invoke(event)
        }
        service.subscribe(SessionCommunicateAction.SCROLL_BOTTOM, fragment) { event ->
            scrollBottomObserver.invoke(event)
        }
    }
}

/**
 * Every callback defaults to null, but its flow is still collected; the collector then drops each
 * value instead of delivering it.
 */
fun registerVoicemailObservers(
    lifecycleOwner: LifecycleOwner,
    sessionId: String,
    vmMediaObserver: ((Int) -> Unit)? = null,
    onVMDeletedObserver: ((String) -> Unit)? = null,
    onVoicemailAdd: ((Triple<String, Boolean, Bundle>) -> Unit)? = null,
    onVoicemailStatus: ((Boolean) -> Unit)? = null,
    onPbxFunctionEnable: ((Boolean) -> Unit)? = null,
    telemetryObserver: ((Int) -> Unit)? = null
) {
    val voicemailService = ServiceLocator.getInstance().getVoicemailService()

    // Each flow is looked up inside its own coroutine; a missing flow just ends that coroutine.
    lifecycleOwner.lifecycleScope.launch {
        voicemailService.getVoicemailMediaStateFlow(sessionId)?.collect(VoicemailMediaObserver(vmMediaObserver))
    }

    lifecycleOwner.lifecycleScope.launch {
        voicemailService.getOnDeleteSharedFlow(sessionId)?.collect(VoicemailDeletedObserver(onVMDeletedObserver))
    }

    lifecycleOwner.lifecycleScope.launch {
        voicemailService.getOnVoicemailAddFlow(sessionId)?.collect(VoicemailAddObserver(onVoicemailAdd))
    }

    lifecycleOwner.lifecycleScope.launch {
        voicemailService.getVoicemailEnableFlow(sessionId)?.collect(VoicemailStatusObserver(onVoicemailStatus))
    }

    lifecycleOwner.lifecycleScope.launch {
        // This flow takes no sessionId, unlike the other five.
        voicemailService.getPBXFunctionEnableFlow()?.collect(PbxFunctionObserver(onPbxFunctionEnable))
    }

    lifecycleOwner.lifecycleScope.launch {
        voicemailService.getTelemetryEventFlow(sessionId)?.collect(TelemetryObserver(telemetryObserver))
    }
}

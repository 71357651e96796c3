/*
 * Adapts an AnnoBizApi to the AnnoBizCallback interface. State queries, view binding and reset go
 * straight to the wrapped API. The three notifyBeforeTo methods each turn a coming toolbar state
 * into an AnnoActionEvent holding the instance's config and a target AnnoUIState, either bar, none
 * or point. The event goes to the notifier registered in AnnoCallbackRegistry, from a coroutine
 * launched in the given scope.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoUIState
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoBizApi
import us.zoom.proguard.AnnoBizCallback
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoViewInstInfo

class AnnoToolbarBizCallbakcImpl(
    val annoBizApi: AnnoBizApi,
    private val coroutineScope: CoroutineScope
) : AnnoBizCallback {

    override fun isEnabled() = annoBizApi.isEnabled()

    override fun isVisible() = annoBizApi.isVisible()

    override fun bindView(view: View) {
        annoBizApi.bindView(view)
    }

    override fun notifyBeforeToBar(viewInstInfo: AnnoViewInstInfo?) {
        // If no notifier is registered or viewInstInfo is null, nothing is sent and no coroutine
        // starts. The notifier is read once, before launch.
        AnnoCallbackRegistry.containerViewNotify?.let { notify ->
            viewInstInfo?.let {
                // Delivery runs in coroutineScope, so the event is dropped if that scope is
                // already cancelled.
                coroutineScope.launch {
                    notify.notifyEvent(
                        AnnoActionEvent(
                            config = it.instConfig,
                            value = AnnoUIState.SHOW_BAR,
                        )
                    )
                }
            }
        }
    }

    /**
     * Same path as notifyBeforeToBar, with SHOW_NONE as the target state.
     */
    override fun notifyBeforeToNone(viewInstInfo: AnnoViewInstInfo?) {
        AnnoCallbackRegistry.containerViewNotify?.let { notify ->
            viewInstInfo?.let {
                coroutineScope.launch {
                    notify.notifyEvent(
                        AnnoActionEvent(
                            config = it.instConfig,
                            value = AnnoUIState.SHOW_NONE,
                        )
                    )
                }
            }
        }
    }

    /**
     * Same path as notifyBeforeToBar, with SHOW_POINT as the target state.
     */
    override fun notifyBeforeToPoint(viewInstInfo: AnnoViewInstInfo?) {
        AnnoCallbackRegistry.containerViewNotify?.let { notify ->
            viewInstInfo?.let {
                coroutineScope.launch {
                    notify.notifyEvent(
                        AnnoActionEvent(
                            config = it.instConfig,
                            value = AnnoUIState.SHOW_POINT,
                        )
                    )
                }
            }
        }
    }

    override fun reset() {
        annoBizApi.reset()
    }
}

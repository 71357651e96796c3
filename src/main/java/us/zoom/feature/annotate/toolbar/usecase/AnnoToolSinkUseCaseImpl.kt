/*
 * Takes annotation callbacks that arrive as a conference instance type, a share source id and a
 * handle. It wraps each one in an AnnoActionEvent with an AnnoInstConfig and passes it to the
 * toolbar tip presenter or notification object held by AnnoManager.instance. Each callback
 * launches a coroutine on the injected scope, so delivery is asynchronous and ends when that scope
 * is cancelled. A null presenter or notification is skipped. The class keeps no state between
 * calls apart from the scope.
 */
package us.zoom.feature.annotate.toolbar.usecase

import android.graphics.Point
import com.belrozo.annotate.protos.AnnotationProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoToolSinkUseCase
import us.zoom.proguard.WbPageChangedEvent

/**
 * The injected scope decides the dispatcher and the lifetime of every forwarded call.
 */
class AnnoToolSinkUseCaseImpl(private val coroutineScope: CoroutineScope) :
    AnnoToolSinkUseCase {

    override fun onAnnoStartup(
        annoInstConfig: AnnoInstConfig,
        isMyselfAnnotation: Boolean,
        isWb: Boolean
    ) {
        coroutineScope.launch {
            // Startup by someone else goes to onAnnoStartup with value true, while your own
            // startup goes to onMyAnnoStartup and carries the isWb flag instead.
            if (!isMyselfAnnotation) {
                AnnoManager.instance.toolbarTipPresenter?.onAnnoStartup(
                    AnnoActionEvent(
                        config = annoInstConfig,
                        value = true
                    )
                )
            } else {
                AnnoManager.instance.toolbarTipPresenter?.onMyAnnoStartup(
                    AnnoActionEvent(
                        config = annoInstConfig,
                        value = isWb
                    )
                )
            }
        }
    }

    override fun onAnnotationPageChanged(wbPageChangedEvent: WbPageChangedEvent) {
        // The presenter is read here, before launch, so a null presenter launches nothing, and the
        // launched coroutine keeps using the reference read at this moment.
        AnnoManager.instance.toolbarTipPresenter?.apply {
            coroutineScope.launch {
                onPageChanged(
                    AnnoActionEvent(
                        config = wbPageChangedEvent.instConfig,
                        value = wbPageChangedEvent.pageIndex
                    )
                )
            }
        }
    }

    override fun onShareSourceSendStatusChanged(
        confInstType: Int,
        shareSourceId: Long,
        annoHandle: Long,
        paused: Boolean,
        isPresenter: Boolean
    ) {
        // For the presenter side nothing is sent. For a viewer, a send-status change is reported
        // like another user's annotation startup, with value true.
        if (!isPresenter) {
            coroutineScope.launch {
                AnnoManager.instance.toolbarTipPresenter?.onAnnoStartup(
                    AnnoActionEvent(
                        config = AnnoInstConfig(
                            confInstType = confInstType,
                            shareSourceId = shareSourceId,
                            annoHandle = annoHandle
                        ),
                        value = true
                    )
                )
            }
        }
    }

    override fun textBoxBegingEditing(
        confInstType: Int,
        shareSourceId: Long,
        annoHandle: Long,
        zoomFactor: Float,
        offsetX: Float,
        offsetY: Float,
        x: Int,
        y: Int
    ) {
        // This maps the annotation point to view coordinates, for example x = 100, zoomFactor =
        // 1.5 and offsetX = 20 give 170. toInt truncates toward zero, so 170.9 also gives 170. The
        // mapping is done before launch, so the coroutine only captures the results.
        val newX = (x * zoomFactor + offsetX).toInt()
        val newY = (y * zoomFactor + offsetY).toInt()
        coroutineScope.launch {
            AnnoManager.instance.notification?.apply {
                onTextBoxBeginEditing(AnnoActionEvent(
                    config = AnnoInstConfig(
                        confInstType = confInstType,
                        shareSourceId = shareSourceId,
                        annoHandle = annoHandle
                    ),
                    value = Point(newX, newY)
                ))
            }
        }
    }


    override fun notifyEvents(
        confInstType: Int,
        shareSourceId: Long,
        annoHandle: Long,
        annoEventInfo: AnnotationProtos.AnnoEventInfo
    ) {
        // Both events below share one config, and both run in the same coroutine, so the
        // notification sees the event before the presenter does.
        val annoInstConfig = AnnoInstConfig(
            confInstType = confInstType,
            shareSourceId = shareSourceId,
            annoHandle = annoHandle
        )
        coroutineScope.launch {
            AnnoManager.instance.notification?.apply {
                onAnnoEvent(AnnoActionEvent(
                    config = annoInstConfig,
                    value = annoEventInfo
                ))
            }
            AnnoManager.instance.toolbarTipPresenter?.onAnnoEvent(
                AnnoActionEvent(
                    config = annoInstConfig,
                    value = annoEventInfo
                )
            )
        }
    }

    /**
     * The coroutine is on the injected scope, so cancelling coroutineScope cancels it.
     */
    override fun textBoxEndEditing(
        confInstType: Int,
        shareSourceId: Long,
        annoHandle: Long
    ) {
        // Runs on the injected scope, like the begin-editing callback
        coroutineScope.launch {
            // Ending an edit carries no payload, which is why the event value is Unit.
            AnnoManager.instance.notification?.apply {
                onTextBoxEndEditing(AnnoActionEvent(
                    config = AnnoInstConfig(
                        confInstType = confInstType,
                        shareSourceId = shareSourceId,
                        annoHandle = annoHandle
                    ),
                    value = Unit
                ))
            }
        }
    }
}

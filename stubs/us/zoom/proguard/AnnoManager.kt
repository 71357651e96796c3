package us.zoom.proguard

import android.graphics.Rect
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the annotation module's manager (not in this tree), as the engine's sink use cases
 * and the annotation views reach it: the scope the annotation's UI events run in, set by the meeting's
 * business line (none while that line is out), the toolbar's tip presenter and the notification
 * listener (a text box's flows when it is an [AnnoTextboxNotification]), each set by the view that shows them (none while no annotation view is built); the toolbar's
 * business-line callback, its per-instance toolbar and text-box callbacks, its "more" menu and the area its entry
 * point keeps to, and where a whiteboard container's tap is sent ([actionSender]), all set by the business line
 * (none while it is out).
 */
object AnnoManager {
    val instance: AnnoManager
        get() = this

    @Volatile
    var coroutineScope: CoroutineScope? = null

    @Volatile
    var toolbarTipPresenter: AnnoToolbarTipPresenter? = null

    @Volatile
    var notification: AnnoNotification? = null

    @Volatile
    private var bizCallback: AnnoBizCallback? = null

    @Volatile
    private var moreMenuConfig: AnnoMoreMenuConfig? = null

    val toolbarCallbacks = ConcurrentHashMap<Long, AnnoToolbarCallback>()

    val textboxCallbacks = ConcurrentHashMap<Long, AnnoTextboxCallback>()

    val entryPointLimitRect = MutableSharedFlow<Rect>(replay = 1, extraBufferCapacity = 1)

    @Volatile
    var actionSender: SendChannel<AnnoActionEvent<Unit>>? = null

    private val shareScreenNotify = AnnoShareScreenNotify()

    /** What the draw bar's colour view is told (a colour picked, a touch outside it): the share-screen notification, which hands both on to the draw bar. */
    @Volatile
    var colorListener: AnnoColorUpdater? = shareScreenNotify

    /** The share's draw-bar callbacks by annotation instance, set by the business line (none while it is out). */
    val shareScreenDrawCallbacks = ConcurrentHashMap<Long, ShareScreenDrawCallback>()

    fun getShareScreenNotify(): AnnoShareScreenNotify? = shareScreenNotify

    fun getCallback(instId: Long?): ShareScreenDrawCallback? = instId?.let { shareScreenDrawCallbacks[it] }

    fun colorUpdater(): AnnoColorUpdater? = colorListener

    fun getBizCallback(): AnnoBizCallback? = bizCallback

    fun setBizCallback(callback: AnnoBizCallback?) {
        bizCallback = callback
    }

    fun setMoreMenuConfig(config: AnnoMoreMenuConfig?) {
        moreMenuConfig = config
    }

    fun getToolbarCallback(instId: Long?): AnnoToolbarCallback? = instId?.let { toolbarCallbacks[it] }

    fun findTextboxCallback(instId: Long?): AnnoTextboxCallback? = instId?.let { textboxCallbacks[it] }

    fun textboxNotification(): AnnoTextboxNotification? = notification as? AnnoTextboxNotification

    fun getMoreMenuConfig(): AnnoMoreMenuConfig? = moreMenuConfig

    fun getEntryPointLimitRectFlow(): Flow<Rect> = entryPointLimitRect
}

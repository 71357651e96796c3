/*
 * Ties a screen share's lifetime to an annotation toolbar and a desktop-mode broadcast receiver.
 * onStarted subscribes a nested share-event listener, reads two preference flags that decide
 * whether the toolbar is built, registers the receiver and sets the sharing flag. onStopped
 * destroys the toolbar and unregisters the receiver. The share-event listener binds the toolbar to
 * the share source once it is known, and the desktop-mode listener either drops the toolbar or
 * forwards the change, depending on the flags. HDPI updates and custom share handlers are posted
 * to the main thread.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SdkModeUtils
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.proguard.ConfActivity as ZmConfActivity
import com.belrozo.videobox.util.DesktopModeReceiver
import com.belrozo.videobox.util.IShareCustomScreenHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ExceptionReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ScreenShareProxy
import us.zoom.proguard.ScreenShareStatusChangedListener
import us.zoom.proguard.ServiceRegistry
import us.zoom.proguard.ShareEvent2
import us.zoom.proguard.ShareInfo
import us.zoom.proguard.ShareScreenAnnoToolbar
import us.zoom.proguard.ShareScreenAnnoToolbarImpl

class ScreenShareStatusChangedListenerImpl(private val proxy: ScreenShareProxy) : ScreenShareStatusChangedListener {
    /**
     * Set true at the end of onStarted and false in onStopped; the desktop-mode listener forwards
     * changes to the toolbar only while it is true.
     */
    private var sharing = false
    /**
     * Read by DesktopModeListener and overwritten from preferences on every onStarted; when both
     * flags are true no toolbar is built at start.
     */
    var hideAnnotationToolbar = false
    var hideStopShareToolbar = false
    /**
     * Nullable throughout: it is absent when both toolbar parts are hidden, after onStopped, or
     * after a desktop-mode change drops it, so every use goes through a safe call.
     */
    private var annoToolbar: ShareScreenAnnoToolbar? = null
    private var desktopModeReceiver: DesktopModeReceiver? = null
    /**
     * Created on the first custom share start and reused for later ones.
     */
    private var mainHandler: Handler? = null
    /**
     * One instance per impl, so the object observed in onStarted is the same one that unobserves
     * itself in onStopSendShare.
     */
    private val shareListener by lazy(LazyThreadSafetyMode.NONE) { ShareSourceListener(this) }
    private val desktopModeListener by lazy(LazyThreadSafetyMode.NONE) { DesktopModeListener(this) }

    companion object {
        private const val TAG = "ScreenShareStatusChangedListenerImpl"
    }

    override fun onStarted() {
        Logger4.info(TAG, "[onStarted]")
        // Subscribes before the toolbar exists, so onStartSendShare can bind the toolbar if the
        // share source only becomes known later.
        ZmMeetingSDKMgr.getInstance().shareEventSource.observe(shareListener)
        hideAnnotationToolbar = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false)
        hideStopShareToolbar = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false)
        // The toolbar is built unless both parts are hidden; for example, annotation hidden but
        // stop-share shown still builds it.
        if (!hideAnnotationToolbar || !hideStopShareToolbar) {
            initAnnoToolbar(VideoBoxApplication.getNonNullAppContext())
        }
        // onStopped nulls the receiver, so the first start after a stop creates a fresh one.
        val mReceiver = desktopModeReceiver ?: DesktopModeReceiver().also {
            desktopModeReceiver = it
        }
        mReceiver.setListener(desktopModeListener)
        mReceiver.register(ZmBaseApplication.getAppContext())
        sharing = true
        annoToolbar?.onShareStarted()
    }

    override fun onStopped() {
        Logger4.info(TAG, "[onStopped]")
        sharing = false
        // The share-event subscription is not removed here; ShareSourceListener removes itself in
        // onStopSendShare.
        annoToolbar?.destroy()
        annoToolbar = null
        desktopModeReceiver?.unregister(ZmBaseApplication.getAppContext())
        desktopModeReceiver = null
    }

    override fun onHdpiChanged(isHdpi: Boolean) {
        // setHdpi is called only on a change: with the toolbar at false, an event of true sets it
        // and an event of false does nothing. The toolbar is read when the block runs on the main
        // thread, not when the event arrives.
        runOnMainScope { annoToolbar?.takeIf { it.isHdpi() != isHdpi }?.setHdpi(isHdpi) }
    }

    override fun onCustomShareStart(handlerClass: String) {
        Logger4.info(TAG, "[onCustomShareStart] handler class:$handlerClass")
        try {
            // The named class needs a public no-argument constructor and must implement
            // IShareCustomScreenHandler; a missing class, a failed instantiation or a failed cast
            // lands in the catch below.
            val customShareHandler = Class.forName(handlerClass).newInstance() as IShareCustomScreenHandler
            mainHandler?.let {
                it.post {
                    customShareHandler.onStartedShareCustomScreen(ZmBaseApplication.getAppContext())
                }
            } ?: run {
                val handler = Handler(Looper.getMainLooper())
                mainHandler = handler
                handler.post {
                    customShareHandler.onStartedShareCustomScreen(ZmBaseApplication.getAppContext())
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "[onCustomShareStart] error:$e")
            // The failure is reported with the current thread and a label only if an
            // ExceptionReporter service is registered.
            ServiceRegistry.getInstance().getService(ExceptionReporter::class.java)
                ?.report(Thread.currentThread(), e, "ScreenShareStatusChangedListenerImpl CustomShare")
        }
    }

    private fun initAnnoToolbar(context: Context) {
        annoToolbar = ShareScreenAnnoToolbarImpl().also {
            it.init(context)
        }
        // Tries to bind immediately from the current share source; if there is none yet, binding
        // waits for onStartSendShare.
        initAnnoViewInstInfo(ConfInjector.uiState.shareSourceInfo.value)
    }

    private fun initAnnoViewInstInfo(shareOutSourceInfo: ShareInfo?) {
        // Copied into a local so the null check below holds for the rest of the method.
        val shareScreenAnnoToolbar = annoToolbar
        if (shareOutSourceInfo == null) {
            Logger4.error(TAG, "[initSharescreenBarViewInstInfo] shareOutSourceInfo is null")
            return
        }
        if (shareScreenAnnoToolbar == null) {
            Logger4.error(TAG, "[initSharescreenBarViewInstInfo] shareScreenAnnoToolbar is null")
            return
        }
        // Binding happens at most once per toolbar instance; a later onStartSendShare is ignored
        // once the toolbar reports it is initialised.
        if (shareScreenAnnoToolbar.isInited()) {
            Logger4.error(TAG, "[initSharescreenBarViewInstInfo] isInited")
            return
        }
        val annoViewInstInfo =
            AnnoViewInstInfo(
                shareOutSourceInfo.confInstInfo.confInstType,
                shareOutSourceInfo.shareSourceId,
                AnnoBizType.SHARE_SCREEN
            )
        Logger4.info(TAG, "[initSharescreenBarViewInstInfo] annoViewInstInfo=$annoViewInstInfo")
        shareScreenAnnoToolbar.setAnnoViewInstInfo(annoViewInstInfo)
    }

    class ShareSourceListener(private val impl: ScreenShareStatusChangedListenerImpl) : ShareEvent2 {

        override fun onStartSendShare(confInstInfo: ConfInstInfo2, sharePortId: String, shareSourceId: Long) {
            Logger4.info(TAG, "[OnStartSendShare]")
            impl.initAnnoViewInstInfo(ShareInfo(confInstInfo, sharePortId, shareSourceId))
        }

        override fun onStopSendShare(confInstInfo: ConfInstInfo2, sharePortId: String) {
            Logger4.info(TAG, "[OnStopSendShare]")
            // After notifying the use case the listener unobserves itself, so no further send
            // events arrive until the next onStarted observes again.
            ConfInjector.di.shareUseCase.onShareStopped()
            ZmMeetingSDKMgr.getInstance().shareEventSource.unobserve(this)
        }
    }

    private class DesktopModeListener(private val impl: ScreenShareStatusChangedListenerImpl) :
        DesktopModeReceiver.OnDesktopModeChangeListener {
        override fun onDesktopModeChange(on: Boolean) {
            ZmMeetingSDKMgr.coroutineScope.launch {
                // Nothing happens while no share source is known.
                if (ConfInjector.uiState.shareSourceInfo.value == null) {
                    return@launch
                }
                // With both toolbar parts hidden the toolbar is dropped entirely
                if (impl.hideAnnotationToolbar && impl.hideStopShareToolbar) {
                    impl.annoToolbar?.destroy()
                    impl.annoToolbar = null
                } else if (impl.sharing) {
                    impl.annoToolbar?.onDesktopModeChanged()
                }
            }
        }
    }

    // Launches on the SDK scope in custom UI mode, else on the meeting activity's lifecycle, then runs the block on the main thread
    private fun runOnMainScope(block: () -> Unit) {
        if (SdkModeUtils.isSDKCustomizeUIMode()) {
            AiInterpreterServiceLocator.coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    block.invoke()
                }
            }
        } else {
            // In non-custom mode, with no conference activity, the block is dropped without
            // running.
            val mainActivity: ZmConfActivity? = proxy.getConfActivity()
            if (mainActivity != null) {
                mainActivity.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        block.invoke()
                    }
                }
            }
        }
    }
}

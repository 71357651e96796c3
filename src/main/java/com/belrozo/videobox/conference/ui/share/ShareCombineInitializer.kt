/*
 * Wires the share modules to one set of lazily created API objects and tracks which host
 * activities they may attach to. initialize hands each module a factory that returns those shared
 * objects and subscribes two settings observers; release undoes this and empties the activity
 * list, but the API objects survive and are reused by the next initialize.
 * specifyActiveAttachedActivity adds an activity entry plus a lifecycle observer that flips its
 * flag on resume and pause and drops it on destroy, and ShareSourceProvider reads that list to
 * pick an activity.
 */
package com.belrozo.videobox.conference.ui.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.VideoBoxApplication
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ShareFeatureApi
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.Logger4
import us.zoom.proguard.IShareBaseApi
import us.zoom.proguard.ShareLabelApiImpl
import us.zoom.proguard.ShareModule
import us.zoom.proguard.ShareLabelModule
import us.zoom.proguard.ShareStatusApi
import us.zoom.proguard.ShareUiApi
import us.zoom.proguard.ShareSourceApiImpl
import us.zoom.proguard.ShareDataApi
import us.zoom.proguard.ShareSessionApi
import us.zoom.proguard.ShareViewApi
import us.zoom.proguard.ShareBridge
import us.zoom.proguard.ScreenShareStatusChangedListener
import us.zoom.proguard.ShareSettingsApi
import us.zoom.proguard.ShareActivityProvider
import us.zoom.proguard.ShareInfoApi

/**
 * Sets up the share feature modules and keeps track of the activities they are attached to.
 */
object ShareCombineInitializer {
    private const val TAG = "ShareCombineInitializer"

    //region init
    private var initialized = false

    fun initialize() {
        if (initialized) {
            Logger4.warn(TAG, "[initialize] already initialized")
            return
        }

        Logger4.info(TAG, "[initialize]")

        initialized = true

        val context: Context = VideoBoxApplication.getNonNullAppContext()

        // Function references are passed rather than objects, so each module asks for its API when
        // it needs it, and the lazy fields behind them keep one instance per API.
        ShareListenManager.initialize(AiInterpreterServiceLocator.getApplication(), ::generateShareBaseApi)

        ShareSessionHub.initialize(context, ::generateShareSourceApi)

        ConfInjector.initialize(context, ::generateSharePresenterApi)

        ShareModule.initialize(context)

        ShareLabelModule.initialize(context, ::generateShareLabelApi)

        // The lambda reads shareBridge on each call, so the bridge is first built when the module
        // first asks for it.
        ConfConstants.initialize(context) { shareBridge }

        // The listener and settings API come from lazy getters, so release later hands the very
        // same instances to unobserve.
        ZmMeetingSDKMgr.meetingSettingsComponent.observeConfUISettingsInitialized().observe(confStatusListener)

        ZmMeetingSDKMgr.meetingSettingsComponent.observeAIInterpreterSettingsInitialized().observe(shareSettingsApi)
    }

    fun release() {
        if (!initialized) {
            Logger4.warn(TAG, "[release] already released")
            return
        }

        Logger4.info(TAG, "[release]")

        initialized = false

        // Clearing the list below drops the activity references, but lifecycle observers already
        // added stay registered, and their later callbacks find no entry.
        ZmMeetingSDKMgr.meetingSettingsComponent.observeConfUISettingsInitialized().unobserve(confStatusListener)

        ZmMeetingSDKMgr.meetingSettingsComponent.observeAIInterpreterSettingsInitialized().unobserve(shareSettingsApi)

        // release holders etc
        attachedActivities.clear()

        // The lazy API objects are not reset here, so the next initialize reuses them.
        ConfConstants.release()

        ShareLabelModule.release()

        ShareSessionHub.release()

        ConfInjector.release()

        ShareModule.release()
    }

    /**
     * Makes the given activity the only active entry until lifecycle callbacks change flags.
     * Example: after calls for A then B the list is [A inactive, B active]; if B pauses and A
     * resumes, A becomes the active one.
     */
    fun specifyActiveAttachedActivity(activity: FragmentActivity) {
        Logger4.info(TAG, "[specifyActiveAttachedActivity] isInitialized:$initialized")
        if (!initialized) {
            return
        }

        // mark all attached activities inactive
        for (activityInfo in attachedActivities) {
            activityInfo.isActive = false
        }

        // There is no check for an existing entry: calling twice for one activity adds two entries
        // and two observers, and each observer's onDestroy removes one entry.
        attachedActivities.add(
            AttachedActivityInfo(
                activity = activity,
                isActive = true
            )
        )

        val lifecycle = activity.lifecycle
        // If the activity is already resumed, the lifecycle replays onResume to the new observer
        // at once, which sets the same flag again and refreshes the UI holder.
        lifecycle.addObserver(ActivityLifecycleObserver(activity))
    }

    // returns the last entry attached for the given activity
    private fun findAttachedActivityInfo(activity: FragmentActivity): AttachedActivityInfo? {
        // The loop keeps overwriting matched instead of stopping at the first hit, and uses
        // identity, so only the very same activity object matches; null comes back, after a
        // warning, when there is none.
        var matched: AttachedActivityInfo? = null
        for (info in attachedActivities) {
            if (activity === info.activity) {
                Logger4.info(TAG, "[getMatchedAttachedActivityInfo] success")
                matched = info
            }
        }
        if (matched == null) {
            Logger4.warn(TAG, "[getMatchedAttachedActivityInfo] failed")
        }
        return matched
    }


    fun bindAttachedActivity(activity: FragmentActivity) {
        Logger4.info(TAG, "[bindAttachedActivity]")
        // Binds through the view API holder only; it adds no entry to attachedActivities and does
        // not check the initialized flag.
        shareViewApi.getAttachedActivityHolder().bind(activity)
    }

    fun bindScreenShareStatusChangedListener(listener: ScreenShareStatusChangedListener, lifecycle: Lifecycle) {
        Logger4.info(TAG, "[bindScreenShareStatusChangedListener]")
        ConfInjector.di.getScreenShareStatusHolder().bindListener(listener, lifecycle)
    }
//endregion

    //region factories
    private fun generateShareBaseApi() = object : IShareBaseApi {
        // Each call of generateShareBaseApi builds a new wrapper object, but its getters return
        // the shared lazy instances.
        override fun getShareDataApi(): ShareDataApi {
            return ShareCombineInitializer.shareDataApi
        }

        override fun getShareUiApi(): ShareUiApi {
            return ShareCombineInitializer.shareUiApi
        }
    }

    private fun generateShareLabelApi(): ShareLabelApiImpl = shareLabelApi

    private fun generateSharePresenterApi() = object : ShareFeatureApi {

        // The view API is captured when the wrapper is built, while the other getters read the
        // lazy fields on each call; both reach the same instances.
        private val cachedShareViewApi: ShareViewApi = ShareCombineInitializer.shareViewApi

        override fun getShareInfoApi(): ShareInfoApi = ShareCombineInitializer.shareInfoApi

        override fun getShareStatusApi(): ShareStatusApi = ShareCombineInitializer.shareStatusApi

        override fun getShareSessionApi(): ShareSessionApi = ShareCombineInitializer.shareSessionApi

        override fun getShareViewApi(): ShareViewApi = cachedShareViewApi

    }

    private fun generateShareSourceApi(): ShareSourceApiImpl = shareSourceApi
    //endregion

    //region lazy fields
    private val lazyShareDataApi: Lazy<ShareDataApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareDataApi() })

    /**
     * Every lazy field uses mode NONE, which creates without locking, so one instance per field
     * holds only while first access happens on one thread.
     */
    private val shareDataApi: ShareDataApi get() = lazyShareDataApi.value

    private val lazyConfStatusListener: Lazy<ShareConfStatusListener> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareConfStatusListener() })

    private val confStatusListener: ShareConfStatusListener get() = lazyConfStatusListener.value

    private val lazyShareUiApi: Lazy<ShareUiApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareUiApi() })

    private val shareUiApi: ShareUiApi
        get() = lazyShareUiApi.value

    /**
     * Kept in attach order and holding strong references until onDestroy or release. Several
     * entries may be active at once, since onResume sets its flag without clearing the others.
     */
    private val attachedActivities: MutableList<AttachedActivityInfo> = mutableListOf()

    private val lazyShareSettingsApi: Lazy<ShareSettingsApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareSettingsApi() })

    private val shareSettingsApi: ShareSettingsApi
        get() = lazyShareSettingsApi.value

    private val lazyShareSourceApi: Lazy<ShareSourceApiImpl> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareSourceApiImpl(ShareSourceProvider()) })

    private val shareSourceApi: ShareSourceApiImpl
        get() = lazyShareSourceApi.value

    private val lazyShareLabelApi: Lazy<ShareLabelApiImpl> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareLabelApiImpl() })

    private val shareLabelApi: ShareLabelApiImpl
        get() = lazyShareLabelApi.value

    private val lazyShareStatusApi: Lazy<ShareStatusApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareStatusApi() })

    private val shareStatusApi: ShareStatusApi
        get() = lazyShareStatusApi.value

    private val lazyShareViewApi: Lazy<ShareViewApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareViewApi() })

    private val shareViewApi: ShareViewApi
        get() = lazyShareViewApi.value

    private val lazyShareSessionApi: Lazy<ShareSessionApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareSessionApi() })

    private val shareSessionApi: ShareSessionApi
        get() = lazyShareSessionApi.value

    private val lazyShareInfoApi: Lazy<ShareInfoApi> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareInfoApi() })

    private val shareInfoApi: ShareInfoApi
        get() = lazyShareInfoApi.value

    private val lazyShareBridge: Lazy<ShareBridge> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = { ShareBridge() })

    private val shareBridge: ShareBridge
        get() = lazyShareBridge.value
    //endregion


    class ActivityLifecycleObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {

        var currentActivity: FragmentActivity? = activity

        override fun onResume(owner: LifecycleOwner) {
            val info = ShareCombineInitializer.findAttachedActivityInfo(activity)
            info?.isActive = true

            ShareSessionHub.di.getUiHolder().refresh()
        }

        override fun onPause(owner: LifecycleOwner) {
            val info = ShareCombineInitializer.findAttachedActivityInfo(activity)

            info?.isActive = false
        }

        override fun onDestroy(owner: LifecycleOwner) {
            val info = ShareCombineInitializer.findAttachedActivityInfo(activity)
            if (info != null) {
                // remove deletes the first element equal to info; data class equality compares
                // activity and flag, so with two matching entries the earlier one may be the one
                // removed.
                ShareCombineInitializer.attachedActivities.remove(info)
            }
            currentActivity = null
        }

    }

    class ShareConfStatusListener : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // Only command 194 is forwarded, with the conference type and ret passed unchanged;
            // every other command is ignored.
            if (cmd == 194) {
                ShareSessionHub.di.getStateHolder().onShareStatusChanged(confInstInfo.confInstType, ret)
            }
        }
    }

    class ShareSourceProvider : ShareActivityProvider {
        override fun getAttachedActivity(): FragmentActivity? {
            // The first active entry in attach order wins. Example: [A active, B active] gives A;
            // [A inactive] gives A through the single-entry fallback; [A inactive, B inactive]
            // gives null.
            var activity: FragmentActivity? = attachedActivities.find { it.isActive }?.activity
            if (activity == null) {
                activity = attachedActivities.let {
                    if (it.size == 1) it[0].activity else null
                }
            }
            return activity
        }
    }

}

/*
 * Manages the video effects module's lifecycle. initialize registers the API with ZmLogHelper,
 * starts the module and, if a video effects listener is available, creates a callback that starts
 * observing; release undoes these steps. An isInitialized flag makes repeated calls to either
 * method do nothing, and showMainUI calls initialize first, so the UI can open without a separate
 * setup call.
 */
package com.belrozo.videobox.confapp.videoeffects

import android.app.Activity
import android.content.Context
import com.belrozo.videobox.VideoBoxApplication
import kotlinx.coroutines.MainScope
import us.zoom.component.businessline.meeting.feature.videoeffects.ZmVideoEffectsCallback
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmLogHelper

object ZmConfVideoEffectsDependencyMgr {

    private const val TAG = "ZmConfVideoEffectsDependencyMgr"
    
    /**
     * Both getters are evaluated on every access rather than cached.
     */
    private val appCtx: Context get() = VideoBoxApplication.getNonNullAppContext()
    private val sdk: ConfSdk get() = ZmMeetingSDKMgr
    private val mainScope = MainScope()

    private val api = ZmConfVideoEffectsAPI()

    private var callback: ZmVideoEffectsCallback? = null

    private var isInitialized = false

    fun initialize(){
        Logger4.log(TAG, "initialize called")
        if(isInitialized.not()) {
            ZmLogHelper.registerApi(api)
            ZmLogHelper.initModule()
            // If no listener is returned, no callback is created but the flag is still set, so
            // later initialize calls do not retry until release runs.
            ZmLogHelper.getVideoEffectsListener()?.let { interf ->
                callback = ZmVideoEffectsCallback(mainScope, sdk, interf)
            }
            callback?.startObserving()

            isInitialized = true
        }
    }

    fun release(){
        Logger4.log(TAG, "release called")
        if (isInitialized) {
            callback?.stopObserving()
            callback = null

            ZmLogHelper.releaseModule()

            isInitialized = false
        }
    }

    fun showMainUI(
        activity: Activity?,
        initialFeatureTag: String = ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS.tag,
    ) {
        initialize()

        ZmLogHelper.showMainUI(activity, initialFeatureTag)
    }

}

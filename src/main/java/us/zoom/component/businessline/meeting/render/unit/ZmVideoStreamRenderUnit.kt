/*
 * Binds one renderer unit to one participant's stream and shows either an avatar image or a
 * subscribed video, keeping that choice in step with meeting events. startRendering resolves the
 * stripe item's user, stores it in streamId and picks the avatar or video path from the video
 * type. Only when that succeeds does it turn on the video mask, the conference-status listener,
 * custom-event listening and extensions; stopRunning undoes these steps and unsubscribes.
 * ConfEventHandler passes status callbacks back to the unit, which then re-checks the video type,
 * refreshes the avatar or updates the mask. The streamId and avatarShown fields are the shared
 * state that every event path reads, so events have no effect until a start has succeeded.
 */
package us.zoom.component.businessline.meeting.render.unit

import android.graphics.Color
import android.graphics.Rect

import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.mlkit_common.a_2
import com.belrozo.videobox.confapp.CmmVideoRect
import com.belrozo.videobox.ConfHelper

import kotlinx.coroutines.Job

import kotlin.math.max
import kotlin.math.min

import us.zoom.component.businessline.meeting.feature.common.video.VideoConfigHelper
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.renderer.i420.I420BitmapMaskType
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.RendererUnitArea
import us.zoom.proguard.StripeItem
import us.zoom.proguard.VideoSubscribeConfig
import us.zoom.proguard.ZmAvatarRenderHelper
import us.zoom.proguard.ZmBaseRenderUnit
import us.zoom.proguard.KeyRendererDelegate

/**
 * Passes a fixed false flag, a key renderer delegate built from the resolved video config, the
 * unit index and the post-process flag to the base unit; enableVideoMask is kept as a field
 * because both startRendering and setVideoMask consult it.
 */
open class ZmVideoStreamRenderUnit(
    private val enableVideoMask: Boolean = false,
    needPostProcess: Boolean = false,
    unitIndex: Int = 0
) : ZmBaseRenderUnit(
    false,
    KeyRendererDelegate(VideoConfigHelper.resolveVideoConfig(ZmMeetingSDKMgr)),
    unitIndex,
    needPostProcess
) {
    // 会议状态事件监听实例
    val eventListener: ConfStatusListener = ConfEventHandler(this)

    companion object {
        private const val TAG = "ZmVideoStreamRenderUnit"

        // Sentinel user id: startRendering treats a stripe item whose user id equals 1 as having
        // no user and substitutes the value returned by getActiveUserId.
        const val NO_USER_ID = 1L
    }

    /**
     * Set only by startRendering and cleared by stopRunning or by a failed start; it holds the
     * resolved user id rather than the caller's item, so a restart from rerunWhenVideoTypeMismatch
     * reuses the concrete user.
     */
    var streamId: StripeItem? = null
        private set
    /**
     * True while renderer image key 1 holds an avatar; it decides whether a running unit counts as
     * subscribing to an avatar or to video, and it lets show and remove return early when there is
     * nothing to do.
     */
    private var avatarShown = false

    /**
     * Job of the custom-event subscription, kept so that setCustomEventListening(false) can cancel
     * it; null while the unit is not listening.
     */
    private var customEventJob: Job? = null

    /**
     * 开启渲染
     */
    fun startRendering(streamID: StripeItem): Boolean {
        // Each guard returns before any state is touched, so a rejected call leaves streamId and
        // the running flag as they were.
        if (!isInIdle()) {
            Logger4.info(TAG, "${getId()}->startRunning return, unit isn't idle")
            return false
        }

        if (streamId != null) {
            Logger4.info(TAG, "${getId()}->startRunning return, streamID isn't null")
            return false
        }

        if (!streamID.isValid()) {
            Logger4.info(TAG, "${getId()}->startRunning return, id isn't valid")
            return false
        }

        // Only the conference instance types are compared; a different type calls instTransform,
        // and a false result aborts the start.
        val prevInst = getInstHolder().getConfInstInfo()
        val currInstInfo = streamID.getConfInstInfo().getOriginalInstInfo()

        // 如果会议实例不同，尝试进行 transform，来切换到当前的会议实例
        if (currInstInfo.getConfInstType() != prevInst.getConfInstType() && !instTransform(currInstInfo)) {
            Logger4.info(TAG, "${getId()}->startRunning return, instTransform failed")
            return false
        }

        val confInstInfo = streamID.getConfInstInfo()
        var userID: Long? = streamID.getUserId()
        // Example: an item with user id 1 becomes null here, and the next step replaces it with
        // the active user id; any other id is kept unchanged.
        if (userID == NO_USER_ID) {
            userID = null
        }

        userID = userID ?: a_2.b(ZmMeetingSDKMgr).getActiveUserId(streamID.getConfInstInfo())
        // streamId must be stored before the show calls below, because showAvatarOnRender and
        // showVideoOnRender read it and return false when it is null.
        this.streamId = StripeItem(confInstInfo, userID)

        // Video type 0 takes the avatar path and 2 the video path; any other value, or a show call
        // that fails, falls to the failure branch.
        val videoType = ZmMeetingSDKMgr.session.videoModule.videoHelper.getVideoType(currInstInfo, userID)
        val userName = c_2.b(ZmMeetingSDKMgr)
            .getUserName(ZmMeetingSDKMgr.session.userHelper.getUserKey(confInstInfo, userID))


        Logger4.info(
            TAG,
            "${getId()}->startRunning called, " +
                    "confInstInfo=${confInstInfo}, userID=${userID}, userName=$userName, " +
                    "videoType=$videoType"
        )

        // 根据视频类型显示头像或视频
        if (videoType == 0 && showAvatarOnRender()) {
            Logger4.info(
                TAG, "${getId()}->startRunning called, show avatar success"
            )
            setRunning(true)
        } else if (videoType == 2 && showVideoOnRender()) {
            Logger4.info(
                TAG, "${getId()}->startRunning called, show video success"
            )
            setRunning(true)
        } else {
            Logger4.info(
                TAG, "${getId()}->startRunning failed"
            )

            // Undoes the streamId assignment so the unit can be started again, since
            // startRendering rejects calls while streamId is set.
            streamId = null
            setRunning(false)
        }

        // 设置当前操作是只需要在 running 状态生效的
        if (getRunning()) {
            if (enableVideoMask) {
                // The transparency is read for the current conference instance from ConfHelper,
                // not for the stream's own instance.
                val curInstInfo: ConfInstInfo2 = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
                setVideoMask(
                    ZmMeetingSDKMgr.session.confModule.videoMaskHelper
                        .getTransparency(curInstInfo)
                )
            }
            // Listeners are registered only after a successful start, and stopRunning removes them
            // again.
            observeUserStatus(true)
            setCustomEventListening(true)

            // 启动扩展
            startExtensions()
        }

        return getRunning()
    }


    /**
     * 设置蒙层，仅在 running 状态下生效
     */
    private fun setVideoMask(transparency: Int) {
        Logger4.info(TAG, "${getId()}->setVideoMask called, transparency=$transparency")

        // Together these guards make the call do nothing when masking is disabled or the unit is
        // not running, whenever a transparency event arrives.
        if (!enableVideoMask) {
            Logger4.info(TAG, "setVideoMask return, enableVideoMask is false")
            return
        }

        if (!getRunning()) {
            Logger4.info(TAG, "setVideoMask return, unit isn't running")
            return
        }

        // A negative transparency drops the mask and restores the plain background color.
        if (transparency < 0) {
            clearVideoMask()
            getSession().setRendererBackgroundColor(this, getBgColor())
            Logger4.info(TAG, "setVideoMask called, transparency < 0, clear video mask, reset bg color")
        } else {
            // Splits the packed ARGB background into channels; for example, 0x80FF2000 gives
            // A=0x80, R=0xFF, G=0x20 and B=0x00. Only the alpha channel is combined with
            // transparency before repacking.
            val bgColorA = getBgColor() shr 24 and 255
            val bgColorR = getBgColor() shr 16 and 255
            val bgColorG = getBgColor() shr 8 and 255
            val bgColorB = getBgColor() and 255
            getSession().setRendererBackgroundColor(
                this,
                Color.argb(
                    bgColorA and transparency,
                    bgColorR,
                    bgColorG,
                    bgColorB
                )
            )

            streamId?.let {
                val userInfo =
                    ZmMeetingSDKMgr.session.userHelper
                        .getUserKey(it.getConfInstInfo(), it.getUserId())
                // When the user key does not support background transparency, the mask is cleared
                // and the method returns, leaving the background color set above in place.
                if (!HostHelper.isSupportBackgroundTransparency(userInfo)) {
                    Logger4.info(
                        TAG,
                        "setVideoMask called, isSupportBackgroundTransparency return false, clear video mask, reset bg color"
                    )
                    clearVideoMask()
                    return
                }
            }

            // Clamps the value to one byte: 300 becomes 255, while 128 stays 128. Negative values
            // never reach this line, and the two-argument overload receives the oval mask type.
            setVideoMask(I420BitmapMaskType.OVAL, min(transparency, 0xff))
        }
    }

    /**
     * Read-only view of the constructor flag.
     */
    val isVideoMaskEnabled: Boolean
        get() {
            return enableVideoMask
        }

    /**
     * 判断 streamID 是否在我订阅的列表中，如果在才执行 runnable
     */
    private fun runIfUserSubscribed(confInstInfo: ConfInstInfo2, userID: Long, unit: () -> Unit) {
        // Events are ignored unless the unit is running and has a stream; the callback runs only
        // when isSameUser matches the stored stream's user key against the key built from the
        // event.
        if (!isInRunning()) {
            return
        }

        streamId?.let {
            val mySubscribeUserID =
                ZmMeetingSDKMgr.session.userHelper
                    .getUserKey(it.getConfInstInfo(), it.getUserId())
            val subscribeUserID =
                ZmMeetingSDKMgr.session.userHelper
                    .getUserKey(confInstInfo, userID)
            if (ZmMeetingSDKMgr.session.userHelper
                    .isSameUser(mySubscribeUserID, subscribeUserID)
            ) {
                unit()
            }
        }
    }

    /**
     * 判断 streamID 是否在我订阅的列表中，如果在才执行 runnable
     */
    private fun runIfAnyUserSubscribed(
        confInstInfo: ConfInstInfo2,
        userIDArray: LongArray,
        unit: () -> Unit
    ) {
        if (!isInRunning()) {
            return
        }

        streamId?.let {
            val mySubscribeUserID =
                ZmMeetingSDKMgr.session.userHelper
                    .getUserKey(it.getConfInstInfo(), it.getUserId())
            // Stops at the first matching id, so the callback runs at most once per event even if
            // the array repeats the subscribed user; an empty array runs nothing.
            for (userID in userIDArray) {
                val subscribeUserID =
                    ZmMeetingSDKMgr.session.userHelper
                        .getUserKey(confInstInfo, userID)
                if (ZmMeetingSDKMgr.session.userHelper
                        .isSameUser(mySubscribeUserID, subscribeUserID)
                ) {
                    unit()
                    return
                }
            }
        }
    }

    private fun checkRenewAvatar() {
        Logger4.info(TAG, "${getId()}->checkRenewAvatar called, ret=$avatarShown")
        // Acts only while an avatar is shown on a running unit; removing first resets avatarShown,
        // otherwise showAvatarOnRender would return early without reloading the bitmap.
        if (isSubscribeAvatar) {
            removeAvatarOnRender()
            showAvatarOnRender()
        }
    }

    private fun removeAvatarOnRender(): Boolean {
        // Returns true when nothing is shown, so callers can call it without checking first; after
        // a failed removal avatarShown stays true.
        if (!avatarShown) {
            Logger4.info(TAG, "${getId()}->removeAvatarOnRender return, already removed")
            return true
        }

        // Image key 1 is the same key that addRendererImage, getAddedImageSizes and
        // updateRendererImage use for the avatar.
        val ret = removeRendererImage(1)
        if (!ret) {
            Logger4.info(TAG, "${getId()}->removeAvatarOnRender return, remove failed")
            return false
        } else {
            Logger4.info(TAG, "${getId()}->removeAvatarOnRender called, success")
            avatarShown = false
            return true
        }
    }

    open fun showAvatarOnRender(): Boolean {
        Logger4.info(TAG, "${getId()}->showAvatarOnRender called")

        // The early return keeps a second call from adding a second image.
        if (avatarShown) {
            Logger4.info(TAG, "${getId()}->showAvatarOnRender return, already set")
            return true
        }

        // The renderer is cleared before the avatar is drawn.
        clearRenderer()

        streamId?.let {
            // Passes 0L as a third argument to getUserKey, unlike the two-argument calls elsewhere
            // in this class.
            val userInfo = ZmMeetingSDKMgr.session.userHelper
                .getUserKey(it.getConfInstInfo(), it.getUserId(), 0L)
            val bitmap = ZmAvatarRenderHelper.getAvatarBitmap(userInfo)
            if (bitmap != null) {
                // The draw size comes from the unit area and the bitmap dimensions; it is stored
                // with the image so that onUnitAreaChanged can rescale it later.
                val rendererImageDrawSizes = ZmAvatarRenderHelper.calculateDrawSize(
                    getRendererUnitArea().getWidth(),
                    getRendererUnitArea().getHeight(),
                    bitmap.getWidth(),
                    bitmap.getHeight()
                )
                val index = addRendererImage(bitmap, rendererImageDrawSizes, 1)
                // A returned index of 0 counts as failure, so avatarShown stays false and the
                // caller receives false.
                avatarShown = index != 0L
                Logger4.info(
                    TAG, "${getId()}->showAvatarOnRender called, ret=${avatarShown}"
                )
                return avatarShown
            }
        }

        // Reached when there is no stream or no avatar bitmap.
        return false
    }

    /**
     * Both flags are false when the unit is not running; while it is running, exactly one of them
     * is true, decided by avatarShown.
     */
    val isSubscribeAvatar: Boolean
        get() {
            return getRunning() && avatarShown
        }

    val isSubscribeVideo: Boolean
        get() {
            return getRunning() && !avatarShown
        }

    override fun onUnitAreaChanged(
        oldArea: RendererUnitArea, newArea: RendererUnitArea
    ) {
        super.onUnitAreaChanged(oldArea, newArea)
        // Only a change of width or height counts; a move that keeps the same size leaves the
        // avatar as drawn.
        val rendererUnitAreaChanged =
            oldArea.getWidth() != newArea.getWidth() || oldArea.getHeight() != newArea.getHeight()

        // 更新 Avatar 的绘制位置和 Region
        if (isSubscribeAvatar && rendererUnitAreaChanged) {
            // The new size is derived from the previous draw size rather than from the bitmap;
            // nothing happens when no image is stored under key 1.
            val oldDrawSize = getAddedImageSizes()[1]

            if (oldDrawSize != null) {
                Logger4.info(TAG, "${getId()}->updateAvatarSize")

                val newDrawSize = ZmAvatarRenderHelper.calculateDrawSize(
                    getRendererUnitArea().getWidth(),
                    getRendererUnitArea().getHeight(),
                    oldDrawSize.width(),
                    oldDrawSize.height()
                )
                updateRendererImage(1, newDrawSize)
            }
        }
    }

    private fun showVideoOnRender(): Boolean {
        Logger4.info(TAG, "${getId()}->showVideoOnRender called")
        // Any avatar is removed first, and the result of that removal is ignored.
        removeAvatarOnRender()

        streamId?.let {
            val session = a_2.b(ZmMeetingSDKMgr)
            // The longer side of the unit becomes the requested size. A 1280x720 area asks for
            // 1280, or 360 when subscription size is restricted; a 200x100 area asks for 200
            // either way.
            val size = max(getRendererUnitArea().getWidth(), getRendererUnitArea().getHeight())
            val restrict = VideoSubscribeConfig.isRestrictSubscribeSize()
            var p3 = size
            if (restrict) {
                p3 = min(360, size)
            }

            // The result of subscribeVideo becomes the result of the video path in startRendering.
            val ret = session.subscribeVideo(
                it.getConfInstInfo(),
                getRendererInfo(),
                it.getUserId(),
                p3
            )

            Logger4.info(
                TAG,
                "${getId()}->showVideoOnRender, renderSize=${size}, subscribeSize=${p3}, restrict=${restrict}, ret=$ret"
            )

            return ret
        }

        return false
    }

    // ---------------------------------------------------------------------------------------------
    //
    // public API
    //
    // ---------------------------------------------------------------------------------------------

    override fun stopRunning(clearRender: Boolean): Boolean {
        Logger4.info(TAG, "${getId()}->stopRunning called, clearRender=$clearRender")

        // Avatar removal and extension stop happen before the running check, so a stop with
        // clearRender cleans up any initialized unit, even one that never reached running.
        if (isInitialized() && clearRender) {
            removeAvatarOnRender()
            // 释放渲染前停止扩展
            stopExtensions()
        }

        // A unit that is not running still drops its streamId, and returns false so the caller
        // knows nothing was unsubscribed.
        if (!isInRunning()) {
            Logger4.info(TAG, "stopRunning return, unit isn't running")
            streamId = null
            return false
        }

        val id = streamId ?: run {
            Logger4.info(TAG, "stopRunning return, streamID is null")
            return false
        }

        Logger4.info(TAG, "${getId()}->stopRunning called, streamID=$id")
        // Unsubscribes with the stored stream's instance info and passes clearRender through; the
        // resets that follow mirror the setup done in startRendering.
        a_2.b(ZmMeetingSDKMgr).unsubscribeVideo(id.getConfInstInfo(), getRendererInfo(), clearRender)
        streamId = null
        setRunning(false)
        observeUserStatus(false)
        setCustomEventListening(false)

        return true
    }

    /**
     * Returns the video rectangle reported for this unit's renderer as an Android Rect; it is null
     * when no stream is set, the renderer info is not positive, or the reported object is not a
     * CmmVideoRect.
     */
    override fun getRendererContentRect(): Rect? {
        streamId?.let {
            val confInstInfo = it.getConfInstInfo() ?: return null

            val rendererInfo = getRendererInfo()
            if (rendererInfo <= 0) {
                return null
            }

            val rect = (ZmMeetingSDKMgr.session.videoModule.videoHelper
                .getVideoRect(confInstInfo, rendererInfo)
                    ) as? CmmVideoRect ?: return null

            return Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom())
        }

        return null
    }

    private fun handleCustomEvent(event: ConfEvent) {
    }

    private fun setCustomEventListening(listen: Boolean) {
        if (listen) {
            // The subscription is started in the locator's scope and its Job is stored, so the
            // stop branch cancels that exact subscription.
            customEventJob = AiInterpreterServiceLocator.scope().run {
                AiInterpreterServiceLocator.eventBus().subscribeCustomEvents(this) { handleCustomEvent(it) }
            }
        } else {
            customEventJob?.cancel()
            customEventJob = null
        }
    }

    /**
     * Registers or removes the same eventListener instance, so the unobserve in stopRunning
     * matches the observe in startRendering.
     */
    private fun observeUserStatus(listen: Boolean) {
        if (listen) {
            ZmMeetingSDKMgr.eventCenter.confStatusObservable.observe(eventListener)
        } else {
            ZmMeetingSDKMgr.eventCenter.confStatusObservable.unobserve(eventListener)
        }
    }

    // 视频类型与当前订阅方式不一致时，重新订阅
    private fun rerunWhenVideoTypeMismatch() {
        // Does nothing unless the unit is running and has a stream.
        if (!isInRunning()) {
            return
        }

        // The stream item is captured here, so the restart below still has it after stopRunning
        // has cleared streamId.
        streamId?.let {
            val confContext = a_2.b(ZmMeetingSDKMgr)
            val videoStatus = confContext.getVideoType(it.getConfInstInfo(), it.getUserId())

            // hasVideoData is consulted only for a subscribed video whose type is 2; a unit
            // showing an avatar reruns only on type 2.
            val needRerun = when {
                // 订阅的是头像，但用户已有视频，则重新订阅
                (this.isSubscribeAvatar) -> {
                    videoStatus == 2
                }

                // 未处于订阅状态，无需重新订阅
                (!isSubscribeVideo) -> false

                else -> {
                    // 订阅的是视频，但用户没有视频，则重新订阅
                    (videoStatus == 0) ||

                            // 如果视频状态没问题，但是数据未到达，则重新订阅
                            (videoStatus == 2 && !confContext.hasVideoData(
                                it.getConfInstInfo(),
                                getRendererInfo()
                            ))
                }
            }

            Logger4.info(
                TAG,
                "${getId()}->rerunWhenVideoTypeMismatch called, " +
                        "isSubscribeAvatar=$isSubscribeAvatar, videoType=$videoStatus, needRerun=$needRerun"
            )

            // The restart is a full stop with clearRender followed by startRendering, which picks
            // the avatar or video path afresh from the current video type.
            if (needRerun) {
                stopRunning(true)
                startRendering(it)
            }
        }

    }

    // ---------------------------------------------------------------------------------------------
    //
    // ConfStatusListener Handler
    //
    // ---------------------------------------------------------------------------------------------
    private class ConfEventHandler(private val owner: ZmVideoStreamRenderUnit) :
        ConfStatusListener {

        /**
         * Command codes 154 and 236 refresh the avatar, and 220 re-checks the video type; other
         * codes are ignored. These conference events are not filtered by user.
         */
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            when (cmd) {
                154, 236 -> {
                    owner.checkRenewAvatar()
                }

                220 -> {
                    owner.rerunWhenVideoTypeMismatch()
                }
            }
        }

        /**
         * Any video status change re-checks the subscription, whatever instance is passed in.
         */
        override fun onVideoStatusChanged(confInstInfo: ConfInstInfo2) {
            owner.rerunWhenVideoTypeMismatch()
        }

        /**
         * Forwards directly to setVideoMask, whose guards drop the change when masking is off or
         * the unit is not running; senderId is not checked.
         */
        override fun onVideoMaskTransparencyChanged(confInstInfo: ConfInstInfo2, senderId: Long, transparency: Int) {
            owner.setVideoMask(transparency)
        }

        /**
         * Unlike the conference commands, user commands 5 and 18 take effect only when the event's
         * user is the subscribed one.
         */
        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            cmd: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean
        ) {
            when (cmd) {
                5 -> {
                    owner.runIfUserSubscribed(confInstInfo, userID) { owner.rerunWhenVideoTypeMismatch() }
                }

                18 -> {
                    owner.runIfUserSubscribed(confInstInfo, userID) { owner.checkRenewAvatar() }
                }
            }
        }

        /**
         * Batch form of the per-user handler: it uses the same command codes, matched against
         * every id in userIDArray. The unique ids, actions and myself flags are not used.
         */
        override fun onUsersStatusChanged(
            confInstInfo: ConfInstInfo2,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray
        ) {
            when (userCMD) {
                5 -> {
                    owner.runIfAnyUserSubscribed(confInstInfo, userIDArray) { owner.rerunWhenVideoTypeMismatch() }
                }

                18 -> {
                    owner.runIfAnyUserSubscribed(confInstInfo, userIDArray) { owner.checkRenewAvatar() }
                }
            }
        }
    }
}

/*
 * Links a share source repository with a host's state and notifications: it passes most queries
 * and reason changes to the repository and listens to repository callbacks. A new recommended
 * source comes in through switchShareSource or onShareSourceRequiredAutoChanged and is assigned to
 * currentInfo. The setter of currentInfo persists the source, applies it to the repository and
 * recomputes the displayed info. updateDisplayInfo picks the repository's displayed info over the
 * proposed one, then writes it to the repository, notifies, copies it into the host states, syncs
 * the content-size notification and refreshes state. initialize must run before callbacks arrive,
 * and release undoes the registration.
 */
package us.zoom.component.businessline.meeting.feature.share.source.usecase

import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.share.source.base.IShareSourceMgrHost
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareInfoType
import us.zoom.proguard.ShareSourceEvents
import us.zoom.proguard.ShareSourceListener
import us.zoom.proguard.ShareSourceReason
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceUseCase
import us.zoom.proguard.ShareSourceList
import us.zoom.proguard.ShareSubscriptionInfo

/**
 * states, notifications and lifecycleScope used below come from the host through interface
 * delegation.
 */
class ShareSourceUseCaseImpl(
    private val shareSourceRepository: ShareSourceRepository,
    private val host: IShareSourceMgrHost
) : ShareSourceUseCase, ShareSourceListener, ShareSourceEvents, IShareSourceMgrHost by host {

    companion object {
        private const val TAG = "ShareSourceUseCaseImpl"
    }

    /**
     * Local copy of the recommended source, separate from the repository's current info. Assigning
     * an equal value does nothing, so a duplicate never runs the persist and apply chain twice.
     */
    private var currentInfo: ShareSubscriptionInfo? = null
        set(value) {
            if (field != value) {
                field = value
                onRecommendedInfoChanged(value)
            }
        }

    override fun currentShareInfo(): ShareSubscriptionInfo? {
        return shareSourceRepository.currentInfo()
    }

    override fun setCurrentInfo(info: ShareSubscriptionInfo?) {
        shareSourceRepository.setCurrentInfo(info)
    }

    override fun clearShareSourceInfos() {
        shareSourceRepository.clear()
    }

    override fun findShareSourceInfo(
        instanceType: Int,
        shareSourceId: Long
    ): ShareSubscriptionInfo? {
        return shareSourceRepository.findInfo(instanceType, shareSourceId)
    }

    /**
     * Compares against the repository's current info, not the local field. The assignment to
     * currentInfo starts the persist, apply and display chain only when the target differs from
     * the local field.
     */
    override fun switchShareSource(targetInfo: ShareSubscriptionInfo) {
        val preInfo = currentShareInfo()
        Logger4.info(TAG, "[switchShareSource] from:$preInfo, to:$targetInfo")
        if (preInfo == targetInfo) {
            Logger4.warn(TAG, "[switchShareSource] same share source")
            return
        }
        if (!isValidShareSource(targetInfo)) {
            Logger4.warn(TAG, "[switchShareSource] target info is invalid")
            return
        }

        currentInfo = targetInfo
    }

    /**
     * The prescribed info is proposed for display, but updateDisplayInfo uses the repository's
     * displayed info first when it has one.
     */
    override fun onPrescribeShareSource(info: ShareSubscriptionInfo) {
        Logger4.info(TAG, "[onPrescribeShareSourceInProctoringMode] info:$info")
        shareSourceRepository.setPrescribedInfo(info)
        updateDisplayInfo(getDisplayedInfo(), info)
    }

    override fun showShareManually() {
        Logger4.info(TAG, "[showShareManually]")
        setShareSourceReason(ShareSourceReason.ShowShareManually)
    }

    /**
     * Synchronizing happens before the resume reason is applied.
     */
    override fun onActivityResumed() {
        Logger4.info(TAG, "[onBindActivityResume]")
        synchronizeRecommendedShareSource()
        setShareSourceReason(ShareSourceReason.ActivityResume)
    }

    /**
     * Refreshes the repository with the info the host states show.
     */
    override fun onBindActivityResume() {
        Logger4.info(TAG, "[onBindActivityResume]")
        shareSourceRepository.refreshInfo(getDisplayedInfo())
    }

    override fun isShareInstance(instanceType: Int): Boolean {
        return shareSourceRepository.isShareInstance(instanceType)
    }

    override fun addListener(listener: ShareSourceListener) {
        shareSourceRepository.addListener(listener)
    }

    override fun updateRecommendedInfo(info: ShareSubscriptionInfo) {
        shareSourceRepository.updateRecommendedInfo(info)
    }

    override fun isValidShareSource(info: ShareSubscriptionInfo): Boolean {
        return shareSourceRepository.isValidInfo(info)
    }

    override fun persistInfo(info: ShareSubscriptionInfo?) {
        shareSourceRepository.persistInfo(info)
    }

    /**
     * The displayed info as recorded in the host states, which updateDisplayInfo keeps in step
     * with the repository.
     */
    private fun getDisplayedInfo(): ShareSubscriptionInfo? {
        return states.currentInfo()
    }

    private fun getShareSourceList(): ShareSourceList? {
        return states.shareSourceList()
    }

    /**
     * Runs only from the currentInfo setter, after a real change. For example, a change from A to
     * B persists B, applies B, then proposes B for display.
     */
    private fun onRecommendedInfoChanged(info: ShareSubscriptionInfo?) {
        Logger4.info(TAG, "[onRecommendedShareSubscriptionInfoChanged] info:$info")
        persistInfo(info)
        shareSourceRepository.applyRecommendedInfo(info)
        updateDisplayInfo(getDisplayedInfo(), info)
    }

    private fun syncContentSizeNotification(info: ShareSubscriptionInfo?) {
        Logger4.info(TAG, "[syncNormalShareContentSizeChangedNotification]")
        val notifiedData = notifications.contentSizeNotification()
        // The content-size notification is hidden when the info is null, or when it does not name the
        // same instance type and source id as the new normal share.
        if (notifiedData != null && (info == null || !isMatchedNormalShareInfo(
                notifiedData.instanceType(),
                notifiedData.shareSourceId(),
                info
            ))
        ) {
            // Hiding is skipped when the host has no lifecycle scope. Otherwise it runs as a
            // coroutine and may finish after this method returns.
            lifecycleScope?.launch { notifications.showContentSizeNotification(null) }
        }
    }

    override fun setShareSourceReason(reason: ShareSourceReason) {
        shareSourceRepository.applyReason(reason)
    }

    override fun onZoomDocsStatusChanged(enable: Boolean) {
        Logger4.info(TAG, "[onZoomDocsStatusChanged] enable:$enable")
        setShareSourceReason(if (enable) ShareSourceReason.ZoomDocsOn else ShareSourceReason.ZoomDocsOff)
    }

    override fun removeListener(listener: ShareSourceListener) {
        shareSourceRepository.removeListener(listener)
    }

    override fun onWhiteBoardStatusChanged(enable: Boolean) {
        Logger4.info(TAG, "[onWhiteBoardStatusChanged] enable:$enable")
        setShareSourceReason(if (enable) ShareSourceReason.WhiteboardOn else ShareSourceReason.WhiteboardOff)
    }

    /**
     * Setting currentInfo to null runs the setter chain when the field was non-null: null is
     * persisted and applied, and the display is recomputed before states are cleared.
     */
    fun release() {
        Logger4.info(TAG, "[release]")
        removeListener(this)
        currentInfo = null
        states.clear()
    }

    override fun getNormalShareType(): ShareInfoType.NormalShare? {
        return (states.currentInfo()?.shareInfoType() as? ShareInfoType.NormalShare)
    }

    override fun hasShareInfoType(): Boolean {
        return getShareInfoType() != null
    }

    override fun hasNormalShare(): Boolean {
        return getNormalShareType() != null
    }

    override fun onNormalShareSourceSelected() {
        Logger4.info(TAG, "[onNormalShareSourceSelected]")
        setShareSourceReason(ShareSourceReason.NormalShareSelected)
    }

    /**
     * After the prescription is removed, the repository's current info becomes the proposed
     * display.
     */
    override fun onUnprescribeShareSourceInProctoringMode() {
        Logger4.info(TAG, "[onUnprescribeShareSourceInProctoringMode]")
        shareSourceRepository.setPrescribedInfo(null)
        updateDisplayInfo(getDisplayedInfo(), currentShareInfo())
    }

    override fun getShareInfoType(): ShareInfoType? {
        return states.currentInfo()?.shareInfoType()
    }

    override fun requestShareManually() {
        Logger4.info(TAG, "[showShareManually]")
        setShareSourceReason(ShareSourceReason.ShowShareManuallyRequest)
    }

    override fun synchronizeRecommendedShareSource() {
        Logger4.info(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceRepository.synchronize()
    }

    fun initialize() {
        Logger4.info(TAG, "[initialize]")
        addListener(this)
    }

    /**
     * The list is stored in states first, so anything that reads states during the display update
     * sees the new list.
     */
    override fun onShareSourceListChanged(newList: ShareSourceList?) {
        Logger4.info(TAG, "[onShareSourceListChanged] form:${getShareSourceList()}, to:$newList")
        states.setShareSourceList(newList)
        updateDisplayInfo(getDisplayedInfo(), currentShareInfo())
    }

    /**
     * Assigning through the setter means an unchanged info coming from the repository does
     * nothing.
     */
    override fun onShareSourceRequiredAutoChanged(newInfo: ShareSubscriptionInfo?) {
        Logger4.info(TAG, "[onShareSourceRequiredAutoChanged] from:$currentInfo, to:$newInfo")
        currentInfo = newInfo
    }

    /**
     * preInfo is what states show. Take preInfo A, a repository displayed info of null and newInfo
     * B: the result is B, which differs from A, so the repository stores B, notifies (A, B) and
     * states become B. If the repository already displays A, the result equals preInfo and nothing
     * changes.
     */
    private fun updateDisplayInfo(
        preInfo: ShareSubscriptionInfo?,
        newInfo: ShareSubscriptionInfo?
    ) {
        val tempDisplayInfo = shareSourceRepository.displayedInfo() ?: newInfo
        if (preInfo != tempDisplayInfo) {
            shareSourceRepository.apply {
                setDisplayedInfo(tempDisplayInfo)
                notifyDisplayChanged(preInfo, tempDisplayInfo)
            }
            Logger4.debug(TAG, "[updateDisplayShareSubscriptionInfo] newInfo:$newInfo")
            // states records what the repository now displays.
            states.setCurrentInfo(tempDisplayInfo)
            // Status has been modified
            syncContentSizeNotification(tempDisplayInfo)
            shareSourceRepository.refreshState()
        } else {
            Logger4.debug(TAG, "[updateDisplayShareSubscriptionInfo] no changes")
        }
    }

    /**
     * Returns true only when the target is a normal share whose instance type and share source id
     * both equal the notified ones. Any other share type returns false at once.
     */
    private fun isMatchedNormalShareInfo(
        confInstanceType: Int,
        shareSourceId: Long,
        targetDisplayedInfo: ShareSubscriptionInfo,
    ): Boolean {
        if (targetDisplayedInfo.shareInfoType() !is ShareInfoType.NormalShare) {
            Logger4.info(
                TAG,
                "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not normal share"
            )
            return false
        }

        if (!(targetDisplayedInfo.shareInfoType().instanceType() == confInstanceType && targetDisplayedInfo.shareInfoType()
                .shareSourceId() == shareSourceId)
        ) {
            Logger4.info(
                TAG,
                "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not matched with notified one"
            )
            return false
        }
        return true
    }

    /**
     * State is refreshed after the green-room reason is applied.
     */
    override fun onViewPresentingInGreenRoomStatusChanged(isViewing: Boolean) {
        Logger4.info(TAG, "[onViewPresentingInGreenRoomStatusChanged] isViewing:$isViewing")
        setShareSourceReason(if (isViewing) ShareSourceReason.GreenRoomViewingOn else ShareSourceReason.GreenRoomViewingOff)
        shareSourceRepository.refreshState()
    }
}

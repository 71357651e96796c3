package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the share viewer's present-mode presenter type (not in this tree), with the members that
 * PurePresentModeInstance implements and PurePresentModeViewerFragment calls.
 */
interface PurePresentModePresenter {
    fun getContentFragment(): Fragment

    fun canScroll(dx: Float): Boolean

    fun onAttachedFragmentResumed()

    fun notifyStartReceivingShareContent()

    fun notifyShareSendingStatusChanged()

    fun refreshSubscriptionNormalShare()

    fun onDisplayShareSubscriptionInfoChanged(info: ShareSubscriptionInfo?)

    fun updateBacksplash(path: String)

    fun refreshExtensionUnit()

    fun getCoordinateMapper(): ShareCoordinateMapper

    fun initialize()

    fun release()
}

/*
 * Connects the more-options panel base to the chat input fragment, using the fragment's panel
 * callback and keyboard detector, and handles what happens when the options are shown.
 */
package us.zoom.zmsg.fragment

import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ChatActivityHostApi
import us.zoom.proguard.MoreOptionsHost
import us.zoom.proguard.MoreOptionsPanelBase
import us.zoom.proguard.PanelCallback
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.videomeetings.R

class MoreOptionsPanel(
    private val factory: ViewPanelFactory,
    host: ChatActivityHostApi,
    callback: MoreOptionsHost,
    panelCondition: PanelCondition
) : MoreOptionsPanelBase.Host(host, callback, panelCondition) {

    override fun getPanelListener(): PanelCallback? {
        return factory.fragment.panelCallback
    }

    /**
     * The order is: show the menus, mark them visible, then block gesture-driven activity
     * finishing through the factory. Screen readers get a spoken announcement only when a more
     * button exists and spoken feedback is on.
     */
    override fun showMoreOptions() {
        factory.fragment.showMoreMenus()
        factory.fragment.setMoreOptionsVisible(true)
        factory.disableFinishActivityByGesture(true)
        factory.fragment.moreButton?.let {
            if (factory.fragment.moreButton != null && AccessibilityUtils.isSpokenFeedbackEnabled(it.context)) {
                AccessibilityUtils.announceForAccessibility(
                    factory.fragment.moreButton,
                    factory.fragment.getString(R.string.zm_description_mm_more_btn_is_showed_115414)
                );
            }
        }
    }

    override fun getKeyboardDetector(): ZMKeyboardDetector? {
        return factory.fragment.keyboardDetector
    }
}

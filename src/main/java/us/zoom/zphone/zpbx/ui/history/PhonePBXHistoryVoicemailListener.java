/*
 * Accessibility delegate that passes each accessibility info factory it receives to the history
 * fragment's static applyAccessibilityInfo.
 */
package us.zoom.zphone.zpbx.ui.history;

import g5.AccessibilityInfoFactory;

import us.zoom.proguard.AccessibilityDelegate;

public final class PhonePBXHistoryVoicemailListener implements AccessibilityDelegate {
    @Override
    public final void onAccessibilityInfo(AccessibilityInfoFactory accessibilityInfoFactory) {
        PhonePBXHistoryNewFragment.applyAccessibilityInfo(accessibilityInfoFactory);
    }
}

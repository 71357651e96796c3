package us.zoom.feature.videoeffects.ui.avatar.customized

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's customised 3D-avatar creation screen (not in this tree), the base
 * that the meeting's and the clips' creation activities extend. **Engine stand-in**: the avatar is
 * built by the native engine, which is not here, so the screen creates none; [close] leaves it, as
 * the cancel dialog's Exit asks.
 */
open class ZmCreateCustomized3DAvatarActivity : ZMActivity() {
    open fun close() {
        finish()
    }
}

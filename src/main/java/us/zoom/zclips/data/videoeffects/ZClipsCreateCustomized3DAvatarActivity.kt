/*
 * Subclass of the 3D avatar creation activity that calls delegate.z() before attaching the base
 * context and does nothing when asked to recreate for dark mode.
 */
package us.zoom.zclips.data.videoeffects

import android.content.Context
import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity

class ZClipsCreateCustomized3DAvatarActivity : ZmCreateCustomized3DAvatarActivity() {
    override fun recreateForDarkMode(uiMode: Int) {
    }

    override fun attachBaseContext(newBase: Context?) {
        delegate.z()
        super.attachBaseContext(newBase)
    }
}

/*
 * Passes each click on to owner.P0, and does nothing while P0 is null.
 */
package app.livechat.fab

import android.view.View
import com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB

class CoreFabClickListener(val owner: MobilistenCoreToggleFAB) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.P0?.onClick(v)
    }
}

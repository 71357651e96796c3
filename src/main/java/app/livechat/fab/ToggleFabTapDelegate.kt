/*
 * Passes each click on to owner.W0, and does nothing while W0 is null.
 */
package app.livechat.fab

import android.view.View
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

class ToggleFabTapDelegate(val owner: MobilistenToggleFAB) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.W0?.onClick(v)
    }
}

/*
 * Passes each click on to owner.Y0, and does nothing while Y0 is null.
 */
package app.livechat.fab

import android.view.View
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

class ToggleFabClickDelegate(val owner: MobilistenToggleFAB) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.Y0?.onClick(v)
    }
}

/*
 * Stores the received ComponentListener in the image view's tag, so the listener stays attached to
 * that view.
 */
package com.zoho.desk.platform.sdk.v2.ui.component

import android.widget.ImageView
import com.zoho.desk.platform.sdk.v2.ui.component.util.ComponentListener

class PipCloseClickListener(val view : ImageView) : Function1<ComponentListener, Unit> {

    override fun invoke(it : ComponentListener) {
        view.tag = it
    }

}

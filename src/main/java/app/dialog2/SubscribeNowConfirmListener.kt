/*
 * Handles a tap on the subscribe text by reporting onLinkClick; the dialog stays open unless the
 * callback closes it.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View

class SubscribeNowConfirmListener(val host:SubscribeNowDialog,val dialog: AlertDialog):View.OnClickListener{
    override fun onClick(v: View) {
        host.subscribeNowDialogCallback.onLinkClick(dialog)
    }

}

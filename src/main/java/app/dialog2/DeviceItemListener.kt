/*
 * Forwards each device picked in the list to the DeviceLimitDialog callback, which is looked up at
 * selection time.
 */
package app.dialog2

import callbacks.OnItemSelectedListener

class DeviceItemListener(val dialog: DeviceLimitDialog):OnItemSelectedListener {
    override fun onItemSelected(item: String) {
        dialog.deviceLimitDialogCallback.onItemSelected(item)
    }
}

/*
 * Shows a non-cancelable dialog that lists the given ResultItem entries and tells the user the
 * plan's device limit. show stores the callback, raises the shared shown flag, builds the view and
 * wires three paths back to the caller. A list selection goes through DeviceItemListener, the
 * confirm view through DeviceLimitConfirmListener, and the close view goes straight to onClose.
 * The listeners read deviceLimitDialogCallback at click time, so show must run before any of them
 * fire.
 */
package app.dialog2

import devicelimit.DeviceLimitAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bratemex.aol.R
import com.bratemex.aol.model.ifallowed.ResultItem
import app.databinding.BaseDeviceLimitBinding

class DeviceLimitDialog(context: Context, val items: ArrayList<ResultItem>){
    interface DeviceLimitCallback{
        fun onConfirm(dialog:AlertDialog)
        fun onClose(dialog: AlertDialog)
        fun onItemSelected(item:String)
    }
    companion object{
        /**
         * One flag for the whole process, not one per dialog; show sets it to true.
         */
        @JvmField
        var shown = false
    }

    /**
     * This is lateinit, so reading it before show has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceLimitDialogCallback:DeviceLimitCallback

    @SuppressLint("SetTextI18n")
    fun show(context: Context,limit:String,callback: DeviceLimitCallback){
        // The callback is assigned first because every listener wired below reads it when clicked.
        this.deviceLimitDialogCallback = callback
        shown = true
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutId = R.layout.device_limit_dialog
        val view = DataBindingUtil.inflate(inflater,layoutId,null,false) as BaseDeviceLimitBinding
        val dialogBuilder = AlertDialog.Builder(context)
            .apply {
                setView(view.root)
                setCancelable(false)
            }
        val subscribeDialog = dialogBuilder.create()
        subscribeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subscribeDialog.show()
        val itemSelectedListener = DeviceItemListener(this)
        val adapter = DeviceLimitAdapter(context,items, itemSelectedListener)
        // With limit "2 devices" this reads "Your current plan support 2 devices only".
        view.cancelText.text = "Your current plan support $limit only"
        view.contentList.adapter = adapter
        // Close reports onClose before dismissing, so the callback still receives an open dialog.
        view.countView.setOnClickListener {
            deviceLimitDialogCallback.onClose(subscribeDialog)
            subscribeDialog.dismiss()
        }
        // Unlike close, the confirm path does not dismiss the dialog here.
        view.deviceLimitView.setOnClickListener(DeviceLimitConfirmListener(this,subscribeDialog))
        // The dismiss listener runs on every dismissal, whichever path closed the dialog.
        subscribeDialog.setOnDismissListener (ResetFlagDismissListener())

    }
}

package us.zoom.proguard

import android.app.ProgressDialog
import android.widget.Toast
import us.zoom.prism.dialog.PrismDialog
import us.zoom.videomeetings.R
import us.zoom.zspaces.model.MeetingActionResultAlertParam
import us.zoom.zspaces.model.SpaceToastParam

/**
 * Stand-in for the Rooms module's prompts (not in this tree), as the Rooms manager reaches it: a
 * waiting dialog per process type over the front activity, toasts, and a meeting action's result as
 * a toast or an alert. Texts come by their resource names (the engine names them), or as given.
 */
object ZMSpacesPromptHelper {
    private val waitingDialogs = HashMap<Int, ProgressDialog>()

    @JvmStatic
    fun showWaitingUI(msgResId: String?, procType: Int, page: Int) {
        ZMSpacesUIUtils.runOnUIThread({
            hide(procType)
            val activity = ZMSpacesUIUtils.getFrontZMActivity() ?: return@runOnUIThread
            @Suppress("DEPRECATION")
            val dialog = ProgressDialog(activity).apply {
                setMessage(ZMSpacesUIUtils.getStringByName(msgResId))
                setCancelable(false)
            }
            dialog.show()
            waitingDialogs[procType] = dialog
        }, "showWaitingUI page=$page", procType)
    }

    @JvmStatic
    fun hideWaitingUI(procType: Int) {
        ZMSpacesUIUtils.runOnUIThread({ hide(procType) }, "hideWaitingUI", procType)
    }

    private fun hide(procType: Int) {
        waitingDialogs.remove(procType)?.takeIf { it.isShowing }?.dismiss()
    }

    @JvmStatic
    fun showToast(body: ByteArray?, procType: Int) {
        val param = ZMSpacesUIUtils.parse(body, SpaceToastParam::class.java) ?: return
        val text = when {
            param.isCustomMsg -> param.customMsg
            param.isUseArgMsg -> ZMSpacesUIUtils.getStringByName(param.msgResId).replace("%@", param.argMsg)
            else -> ZMSpacesUIUtils.getStringByName(param.msgResId)
        }
        toast(text, procType)
    }

    @JvmStatic
    fun showMeetingActionResultAlert(args: ByteArray?, procType: Int) {
        val param = ZMSpacesUIUtils.parse(args, MeetingActionResultAlertParam::class.java) ?: return
        val message = if (param.isCustomMsg) param.customMsg else ZMSpacesUIUtils.getStringByName(param.msgResId)
        if (param.isShowToast) {
            toast(message, procType)
            return
        }
        val title = ZMSpacesUIUtils.getStringByName(param.titleResId)
        ZMSpacesUIUtils.runOnUIThread({
            val activity = ZMSpacesUIUtils.getFrontZMActivity() ?: return@runOnUIThread
            if (title.isEmpty() && message.isEmpty()) return@runOnUIThread
            PrismDialog(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.zm_btn_ok, null).show()
        }, "showMeetingActionResultAlert", procType)
    }

    private fun toast(text: String, procType: Int) {
        if (text.isEmpty()) return
        ZMSpacesUIUtils.runOnUIThread({
            Toast.makeText(AppContextProvider.getAppContext(), text, Toast.LENGTH_SHORT).show()
        }, "showToast", procType)
    }
}

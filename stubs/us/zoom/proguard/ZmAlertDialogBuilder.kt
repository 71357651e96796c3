package us.zoom.proguard

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import us.zoom.aicplus.conf.data.AicDialogFragmentType
import us.zoom.uicommon.dialog.ZmAlertDialog

/**
 * Stand-in for the AI companion's dialog controller (not in this tree), as its dialogs reach it:
 * the dialogs now created, one for each type; a short message to the user; and the alert its dialogs describe ([Params]: a title,
 * a message and up to three buttons, each running its listener when tapped).
 */
class ZmAlertDialogBuilder private constructor() {
    private val dialogs = HashMap<AicDialogFragmentType, DialogFragment>()

    fun register(type: AicDialogFragmentType, dialog: DialogFragment) {
        dialogs[type] = dialog
    }

    fun unregister(type: AicDialogFragmentType) {
        dialogs.remove(type)
    }

    /** Tells the user a short message. */
    fun showMessage(messageRes: Int) {
        val context = AppContextProvider.getAppContext()
        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_LONG).show()
    }

    private val checkedOptions = HashMap<ConfInstInfo2, MutableSet<Int>>()

    /** The stop panel's options the user ticked for a conference instance (1 stop the companion, 2 ask the host to). */
    fun addCheckedOption(confInfo: ConfInstInfo2, option: Int) {
        checkedOptions.getOrPut(confInfo) { HashSet() }.add(option)
    }

    fun removeCheckedOption(confInfo: ConfInstInfo2, option: Int) {
        checkedOptions[confInfo]?.remove(option)
    }

    fun getCheckedOptions(confInfo: ConfInstInfo2): Set<Int> = checkedOptions[confInfo].orEmpty()

    /** Turns the companion on or off in the meeting (**engine stand-in**: no meeting runs, logged). */
    fun turnOnAiCompanion(confInfo: ConfInstInfo2) {
        Logger4.w("ZmAlertDialogBuilder", "no meeting engine: companion not turned on for %s", confInfo)
    }

    fun turnOffAiCompanion(confInfo: ConfInstInfo2) {
        Logger4.w("ZmAlertDialogBuilder", "no meeting engine: companion not turned off for %s", confInfo)
    }

    /** Deletes the companion's assets of the meeting, its transcript too when [withTranscript] (**engine stand-in**: logged). */
    fun deleteAiCompanionAssets(confInfo: ConfInstInfo2, withTranscript: Boolean) {
        Logger4.w("ZmAlertDialogBuilder", "no meeting engine: companion assets not deleted for %s, transcript %b", confInfo, withTranscript)
    }

    /**
     * The confirm-stop dialog for [option] (1 stop, 2 ask the host): which form of the turn-off with its assets
     * (`ZmAicTurnOffWithDeleteAssetsDialogFragment`'s) shows is the engine controller's choice, so it is logged.
     */
    fun showStopDialog(confInfo: ConfInstInfo2, option: Int, askHost: Boolean, stop: Boolean, transcriptChecked: Boolean) {
        Logger4.w("ZmAlertDialogBuilder", "no stop dialog: option %d, ask host %b, stop %b, transcript %b", option, askHost, stop, transcriptChecked)
    }

    /** An alert's title, message and buttons; a text is a string resource or the text itself. */
    /**
     * The companion's option dialog for a host or co-host who joins while it runs: that dialog is in no file of the
     * tree, and the engine (see README) reports no join status, so none is shown.
     */
    fun showAicOptionDialog(fragmentManager: FragmentManager, aicOption: Long, assetsOption: Long) {
        Logger4.w("ZmAlertDialogBuilder", "no option dialog: option %d, assets %d", aicOption, assetsOption)
    }

    class Params private constructor(
        private val titleRes: Int,
        private val title: CharSequence?,
        private val messageRes: Int,
        private val message: CharSequence?,
        private val cancelable: Boolean,
        private val positive: Button?,
        private val negative: Button?,
        private val neutral: Button?,
        private val messageGravity: Int = 0,
    ) {
        /** A button: whether it can be tapped, its text and what a tap runs (nothing when null). */
        class Button(val enabled: Boolean, val textRes: Int, val listener: ClickListener?)

        class Builder {
            private var titleRes = 0
            private var title: CharSequence? = null
            private var messageRes = 0
            private var message: CharSequence? = null
            private var cancelable = true
            private var positive: Button? = null
            private var negative: Button? = null
            private var neutral: Button? = null
            private var messageStyle = 0

            fun setTitle(titleRes: Int) = apply { this.titleRes = titleRes }
            fun setTitle(title: CharSequence?) = apply { this.title = title }
            fun setMessage(messageRes: Int) = apply { this.messageRes = messageRes }
            fun setMessage(message: CharSequence?) = apply { this.message = message }
            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            /** How the message stands: read as its gravity (its one caller's 3 is `Gravity.LEFT`, for a bulleted body). */
            fun setMessageStyle(style: Int) = apply { messageStyle = style }
            fun setPositiveButton(button: Button?) = apply { positive = button }
            fun setNegativeButton(button: Button?) = apply { negative = button }
            fun setNeutralButton(button: Button?) = apply { neutral = button }

            fun build() = Params(titleRes, title, messageRes, message, cancelable, positive, negative, neutral, messageStyle)
        }

        /** The alert, or null without an activity to show it in. */
        fun createDialog(activity: Activity?): Dialog? {
            if (activity == null) return null
            val builder = ZmAlertDialog.Builder(activity).setCancelable(cancelable)
            if (titleRes != 0) builder.setTitle(titleRes) else builder.setTitle(title)
            if (messageRes != 0) builder.setMessage(messageRes) else builder.setMessage(message)
            if (messageGravity != 0) builder.setMessageGravity(messageGravity)
            positive?.let { builder.setPositiveButton(it.textRes, listenerOf(it)) }
            negative?.let { builder.setNegativeButton(it.textRes, listenerOf(it)) }
            val dialog = builder.create()
            neutral?.let { dialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(it.textRes), listenerOf(it)) }
            dialog.setOnShowListener {
                positive?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = it.enabled }
                negative?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = it.enabled }
                neutral?.let { dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.isEnabled = it.enabled }
            }
            return dialog
        }

        private fun listenerOf(button: Button) = DialogInterface.OnClickListener { _, _ -> button.listener?.call() }
    }

    companion object {
        private val instance = ZmAlertDialogBuilder()

        @JvmStatic
        fun getInstance(): ZmAlertDialogBuilder = instance

        /** What a dialog button runs when tapped. */
        fun interface ClickListener {
            fun call()
        }
    }
}

package us.zoom.proguard

import android.content.DialogInterface
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog

/**
 * Stand-in for the meeting SDK's alert helper (not in this tree), with the form its built caller uses: an alert
 * with a title, a message and up to three buttons, shown on a running activity.
 */
object AlertDialogHelper {
    /**
     * Shows the alert and returns it (none for a finishing activity). A button with an empty or null text is left
     * out; a tap runs the button's listener and closes the alert. The flag each button carries (its style in the
     * SDK's own dialog, which nothing in the tree describes) is not applied.
     */
    @JvmStatic
    fun showDialog(
        activity: ZMActivity,
        cancelable: Boolean,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: CharSequence?,
        positiveListener: DialogInterface.OnClickListener?,
        positiveFlag: Boolean,
        neutralText: CharSequence?,
        neutralListener: DialogInterface.OnClickListener?,
        neutralFlag: Boolean,
        negativeText: CharSequence?,
        negativeListener: DialogInterface.OnClickListener?,
        negativeFlag: Boolean,
    ): ZmAlertDialog? {
        if (activity.isFinishing) return null
        val builder = ZmAlertDialog.Builder(activity).setCancelable(cancelable).setTitle(title).setMessage(message)
        if (!positiveText.isNullOrEmpty()) builder.setPositiveButton(positiveText, positiveListener)
        if (!neutralText.isNullOrEmpty()) builder.setNeutralButton(neutralText, neutralListener)
        if (!negativeText.isNullOrEmpty()) builder.setNegativeButton(negativeText, negativeListener)
        return builder.show()
    }

    /** Shows a titled (or untitled) message with one button, whose tap runs [listener] and closes the alert. */
    @JvmStatic
    fun showAlert(
        activity: ZMActivity,
        title: CharSequence?,
        message: CharSequence?,
        buttonText: Int,
        listener: DialogInterface.OnClickListener?,
    ): ZmAlertDialog? = showDialog(
        activity, true, title, message, activity.getString(buttonText), listener, false, null, null, false, null, null,
        false,
    )

    /** Shows a message (a string resource) with one button that closes it, in any fragment activity. */
    @JvmStatic
    fun showAlert(activity: androidx.fragment.app.FragmentActivity, messageRes: Int, buttonText: Int) {
        ZmAlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(buttonText, null).create().show()
    }

    /** Shows a message (a string resource) with one button, whose tap runs [listener] and closes the alert; [cancelable] as given. */
    @JvmStatic
    fun showAlert(
        activity: ZMActivity, messageRes: Int, buttonText: Int, cancelable: Boolean, listener: DialogInterface.OnClickListener?,
    ): ZmAlertDialog? = showDialog(
        activity, cancelable, null, activity.getString(messageRes), activity.getString(buttonText), listener, false,
        null, null, false, null, null, false,
    )

    /** Shows a message (a string resource) with one button, whose tap runs [listener] and closes the alert. */
    @JvmStatic
    fun show(activity: ZMActivity, messageRes: Int, buttonText: Int, listener: DialogInterface.OnClickListener?): ZmAlertDialog? =
        showAlert(activity, null, activity.getString(messageRes), buttonText, listener)

    /** Shows a message with one button that closes it, under a title (a string resource; none for -1). */
    @JvmStatic
    fun show(activity: ZMActivity, titleRes: Int, messageRes: Int, buttonText: Int): ZmAlertDialog? =
        showAlert(activity, if (titleRes == -1) null else activity.getString(titleRes), activity.getString(messageRes), buttonText, null)

    /** Shows a titled message with a positive and a negative button (string resources), each running its listener and closing the alert. */
    @JvmStatic
    fun showAlertDialog(
        activity: ZMActivity,
        cancelable: Boolean,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: Int,
        negativeListener: DialogInterface.OnClickListener?,
    ): ZmAlertDialog? = showDialog(
        activity, cancelable, title, message, activity.getString(positiveText), positiveListener, false, null, null,
        false, activity.getString(negativeText), negativeListener, false,
    )

    /** Whether a dialog may be shown on [activity]: it is neither finishing nor gone. */
    @JvmStatic
    fun canShowDialog(activity: android.app.Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Shows a spinning progress dialog with this message on [activity] and returns it; the caller dismisses it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun showProgressDialog(activity: android.app.Activity, messageRes: Int): android.app.ProgressDialog =
        android.app.ProgressDialog(activity).apply {
            setMessage(activity.getString(messageRes))
            setCancelable(false)
            show()
        }

    /** Shows a titled message with an OK-type button, whose tap runs [listener], and a button that only closes it. */
    @JvmStatic
    fun showDialog(
        activity: ZMActivity, title: String?, message: String?, positiveRes: Int, negativeRes: Int,
        listener: DialogInterface.OnClickListener?,
    ): ZmAlertDialog? = showDialog(activity, true, title, message, activity.getString(positiveRes), listener, false,
        null, null, false, activity.getString(negativeRes), null, false)

    /**
     * Asks under a title (string resources for the buttons): a positive and a negative button, each running its
     * listener and closing the alert, [dismissListener] when it closes, the positive button's text in [positiveColor].
     */
    @JvmStatic
    fun showDialog(
        activity: ZMActivity, title: String?, message: String?, positiveRes: Int, negativeRes: Int, cancelable: Boolean,
        positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?, positiveColor: Int,
    ): ZmAlertDialog? = showDialog(activity, cancelable, title, message, activity.getString(positiveRes), positiveListener,
        false, null, null, false, activity.getString(negativeRes), negativeListener, false)?.apply {
        setOnDismissListener(dismissListener)
        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(positiveColor)
    }

    /** Asks under a title (in any fragment activity): a negative and a positive button (string resources), each running its listener. */
    @JvmStatic
    fun showDialog(
        activity: androidx.fragment.app.FragmentActivity?, title: String?, message: String?, negativeRes: Int,
        negativeListener: DialogInterface.OnClickListener?, positiveRes: Int, positiveListener: DialogInterface.OnClickListener?,
    ) {
        if (activity == null || activity.isFinishing) return
        ZmAlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setNegativeButton(negativeRes, negativeListener).setPositiveButton(positiveRes, positiveListener)
            .create().show()
    }

    /** Shows a titled message with one OK button that closes it. */
    @JvmStatic
    fun showAlert(activity: ZMActivity, title: String?, message: String?): ZmAlertDialog? =
        showAlert(activity, title, message, us.zoom.videomeetings.R.string.zm_btn_ok, null)

    /** Asks to confirm (string resources): a negative and a positive button, each running its listener and closing the alert. */
    @JvmStatic
    fun showConfirm(
        activity: ZMActivity,
        titleRes: Int,
        messageRes: Int,
        negativeText: Int,
        negativeListener: DialogInterface.OnClickListener?,
        positiveText: Int,
        positiveListener: DialogInterface.OnClickListener?,
    ): ZmAlertDialog? = showAlertDialog(
        activity, true, activity.getString(titleRes), activity.getString(messageRes), positiveText, positiveListener,
        negativeText, negativeListener,
    )
}

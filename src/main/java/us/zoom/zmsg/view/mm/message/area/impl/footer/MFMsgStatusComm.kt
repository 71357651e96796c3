/*
 * Binds the status footer of a message. It picks one status from the message's state, decides
 * whether that status may be shown in the current style, and fills a stub-inflated row with text,
 * colour, spinner or icon. bindContent drives the flow in order: resolveStatus, the
 * shouldShowStatus hook, isStatusVisible, view setup with setupRetry, and finally
 * MessageFooterUtils.updateStatusFooter. Subclasses can override isRestrictedDownload and
 * shouldShowStatus to change which status appears.
 */
package us.zoom.zmsg.view.mm.message.area.impl.footer

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageBodyBinder
import us.zoom.proguard.MessageStyle
import us.zoom.proguard.MessageStatusHelper
import us.zoom.proguard.MessageFooterUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.RetryActionType
import us.zoom.zmsg.view.mm.message.MessageView

/**
 * A common message status footer binder.
 * Shows sending / editing / decrypting / failed status, and the bookmarked status.
 */
open class MFMsgStatusComm(private val messageView: MessageView) :
    MessageBodyBinder<MessageItem>() {

    /**
     * Each status carries its text, text colour, optional icon, whether a spinner is shown in
     * place of the icon, and whether tapping the footer retries. Every entry with showProgress set
     * has no icon.
     */
    enum class MsgStatusType(
        val textRes: Int,
        val textColorRes: Int,
        val iconRes: Int?,
        val showProgress: Boolean,
        val retryable: Boolean = false
    ) {
        SENDING(
            R.string.zm_msg_view_sending_1137602,
            R.color.text_text_neutral,
            null,
            true
        ),
        EDITING(
            R.string.zm_msg_view_editing_1137602,
            R.color.text_text_neutral,
            null,
            true
        ),
        SEND_FAILED(
            R.string.zm_msg_view_failed_to_send_1137602,
            R.color.text_text_error,
            R.drawable.ic_mm_comm_error,
            false,
            retryable = true
        ),
        DECRYPTING(
            R.string.zm_msg_view_decrypting_1137602,
            R.color.text_text_neutral,
            null,
            true
        ),
        DECRYPT_FAILED(
            R.string.zm_msg_view_failed_to_decrypt_1137602,
            R.color.text_text_error,
            R.drawable.ic_mm_comm_error,
            false,
            retryable = true
        ),
        /**
         * Same text, colour and icon as DECRYPT_FAILED, but tapping does not retry.
         */
        DECRYPT_WRONG(
            R.string.zm_msg_view_failed_to_decrypt_1137602,
            R.color.text_text_error,
            R.drawable.ic_mm_comm_error,
            false,
            retryable = false
        ),

        FILE_DOWNLOAD_FAILED(
            R.string.zm_msg_view_failed_to_download_1137602,
            R.color.text_text_error,
            R.drawable.ic_mm_comm_error,
            false,
            retryable = true
        ),

        /**
         * isErrorStatus returns false only for this status, so it is hidden in no-indent styles.
         */
        BOOKMARKED(
            R.string.zm_msg_view_bookmarked_1137602,
            R.color.text_text_supplementary2,
            R.drawable.ic_mm_msg_bookmark,
            false
        ),
    }

    /**
     * Returns true when the message type is 66, or when any non-null attached file reports a
     * download restriction for the messenger instance. An empty file list gives false. A true
     * result keeps FILE_DOWNLOAD_FAILED from being shown.
     */
    open fun isRestrictedDownload(data: MessageItem): Boolean {
        if (data.messageType == 66) {
            return true
        }
        val model = data.messengerInst
        val list = data.multipleZoomfiles
        if (list.isEmpty()) {
            return false
        }
        list.forEach { zoomFile ->
            if (zoomFile != null) {
                if (zoomFile.isRestrictionDownload(model)) {
                    return true
                }
            }
        }
        return false
    }

    private fun resolveStatus(data: MessageItem): MsgStatusType? {
        // Checks run in order and the first match wins. A message that is both send-failed and
        // bookmarked shows SEND_FAILED, and DECRYPT_WRONG takes precedence over DECRYPT_FAILED.
        return when {
            MessageStatusHelper.isSending(data) -> MsgStatusType.SENDING

            MessageStatusHelper.isEditing(data) -> MsgStatusType.EDITING

            MessageStatusHelper.isDecrypting(data) -> MsgStatusType.DECRYPTING

            MessageStatusHelper.isSendFailed(data) -> MsgStatusType.SEND_FAILED

            MessageStatusHelper.isDecryptWrong(data) -> MsgStatusType.DECRYPT_WRONG

            MessageStatusHelper.isDecryptFailed(data) -> MsgStatusType.DECRYPT_FAILED

            MessageStatusHelper.isFileDownloadFailed(data) && !isRestrictedDownload(data) -> MsgStatusType.FILE_DOWNLOAD_FAILED

            MessageStatusHelper.isBookmarked(data) -> MsgStatusType.BOOKMARKED

            else -> null
        }
    }

    private fun isErrorStatus(status: MsgStatusType): Boolean {
        // Returns true for every status except BOOKMARKED. The when has no else branch, so adding
        // an enum entry requires a branch here.
        return when (status) {
            // Sending status, use neutral color
            MsgStatusType.SENDING,
            MsgStatusType.EDITING,
            MsgStatusType.DECRYPTING,
            // Error status, use error color
            MsgStatusType.SEND_FAILED,
            MsgStatusType.DECRYPT_WRONG,
            MsgStatusType.DECRYPT_FAILED,
            MsgStatusType.FILE_DOWNLOAD_FAILED -> true
            MsgStatusType.BOOKMARKED -> false
        }
    }

    private fun setupRetry(container: View, data: MessageItem, status: MsgStatusType) {
        // A retryable status turns the whole footer row into a pressable button that retries the
        // message with the legacy action.
        if (status.retryable) {
            container.background =
                ContextCompat.getDrawable(container.context, R.drawable.zm_msg_footer_status_press_bg)
            container.setClickable(true)
            container.setOnClickListener { messageView.retryMessage(data, RetryActionType.LEGACY) }
        } else {
            // Clearing the background and every listener keeps a retry handler from an earlier
            // bind from staying active on the same container.
            container.background = null
            container.setOnTouchListener(null as View.OnTouchListener?)
            container.setOnLongClickListener(null as View.OnLongClickListener?)
            container.setOnClickListener(null as View.OnClickListener?)
            container.setClickable(false)
            container.setLongClickable(false)
        }
    }

    override fun unbindContent(container: View) {
    }

    /**
     * Lets subclasses suppress a resolved status.
     * @param data Current message item data
     * @param status The resolved status type
     * @return true to hide the status.
     */
    open fun shouldShowStatus(data: MessageItem, status: MsgStatusType?): Boolean {
        // A true result makes bindContent treat the status as null, which hides the footer; by
        // default nothing is suppressed.
        return false
    }

    private fun isStatusVisible(css: MessageStyle, data: MessageItem, status: MsgStatusType?): Boolean {
        // The footer is visible only when there is a resolved status that MessageStatusHelper
        // allows. No-indent styles show only the statuses isErrorStatus accepts, which is all but
        // BOOKMARKED. Other styles show any status unless the style hides statuses.
        if (status != null && MessageStatusHelper.canShowStatus(data)) {
            if (css.isNoIndent()) {
                return isErrorStatus(status)
            }
            if (!css.isStatusHidden()) {
                return true
            }
        }
        return false
    }

    override fun bindContent(container: View, data: MessageItem, css: MessageStyle): View? {
        var status = resolveStatus(data)
        // The hook is consulted only for a non-null status.
        if (status == null || shouldShowStatus(data, status)) {
            // No need to show
            status = null
        }
        val isVisible = isStatusVisible(css, data, status)
        // The stub is shown or hidden according to isVisible. The result may be null, and in that
        // case no view setup happens.
        val statusContainer = obtainStubView(
            container,
            R.id.vsMsgStatus,
            show = isVisible
        )
        var viewToCheckRetry: View? = statusContainer
        statusContainer?.let {
            if (status != null) {
                // Set padding and left margin
                (it.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                    it.setPadding(
                        if (css.isNoIndent()) 0 else it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        it.paddingBottom
                    )
                    // No-indent styles get zero left padding and zero left margin. Otherwise the
                    // padding keeps its current value and the margin comes from the smaller or the
                    // large dimension, as the style chooses.
                    layoutParams.leftMargin = if (css.isNoIndent()) 0 else {
                        it.resources.getDimension(
                            if (css.useSmallerMargin()) R.dimen.zm_margin_smaller_size else R.dimen.zm_margin_large_size
                        )
                            .toInt()
                    }
                }
                findChildView(it, R.id.tvMsgStatusText)?.let { tv ->
                    (tv as TextView).let { vtv ->
                        vtv.setText(status.textRes)
                        vtv.setTextColor(ContextCompat.getColor(vtv.context, status.textColorRes))
                    }
                }
                findChildView(it, R.id.msgStatusProgress)?.let { pb ->
                    (pb as ProgressBar).apply {
                        // In-progress statuses (sending, editing, decrypting) show the spinner and
                        // start its animation when the drawable is animatable.
                        if (status.showProgress) {
                            visibility = View.VISIBLE
                            (indeterminateDrawable as? Animatable)?.start()
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                findChildView(it, R.id.ivMsgStatusIcon)?.let { iv ->
                    (iv as ImageView).apply {
                        // The icon appears only when there is no spinner and an icon resource
                        // exists. For example, SEND_FAILED shows the error icon and SENDING shows
                        // none.
                        if (status.showProgress || status.iconRes == null) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(status.iconRes)
                        }
                    }
                }
                setupRetry(it, data, status)
            }
            viewToCheckRetry = it
        }

        // The footer utility receives the container, the possibly null status view and the
        // visibility flag; that same status view is returned to the caller.
        MessageFooterUtils.updateStatusFooter(container, viewToCheckRetry, data, R.id.vsMsgStatus, isVisible)
        return viewToCheckRetry
    }
}

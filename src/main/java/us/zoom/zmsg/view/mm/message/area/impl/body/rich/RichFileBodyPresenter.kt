/*
 * Binds the rich body of a message that carries files: link previews, a file card, a playable
 * video, an image grid, a file list and restricted files, each in its own child view of the
 * container. bind first decides whether a file card is shown. That result suppresses the video and
 * the file list and removes the message-level click listener. Each file view gets the message item
 * and this presenter as its item listener, so taps come back to onItemClick, onFileClick and their
 * long-click forms, which forward to the message view. Link previews toggle through
 * CollapsibleViewHelper's shared record.
 */
package us.zoom.zmsg.view.mm.message.area.impl.body.rich

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessageBodyBinder
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageStyle
import us.zoom.proguard.ZoomFileActions
import us.zoom.proguard.ZoomFileListener
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.AdaptWidthLinearLayout
import us.zoom.zmsg.view.mm.message.MessageMultiFileImprovementsLayout
import us.zoom.zmsg.view.mm.message.MessageMultiImageImprovementsLayout
import us.zoom.zmsg.view.mm.message.MessagePlayableVideoView
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileImprovementsLayout
import us.zoom.zmsg.view.mm.message.TemplateLinkPreviewHelper
import us.zoom.zmsg.view.mm.message.TemplateViewGroupHelper

class RichFileBodyPresenter(
    val messageView: us.zoom.zmsg.view.mm.message.MessageItem
) : MessageBodyBinder<MessageItem>(), ZoomFileActions, ZoomFileListener {
    private val templateHelper: TemplateViewGroupHelper = TemplateLinkPreviewHelper(messageView)
    private val clickAction: (View) -> Unit = { _ -> messageView.performMessageClick() }

    override fun unbind(container: View) {
    }

    override fun bind(
        container: View,
        data: MessageItem,
        css: MessageStyle
    ): View? {
        val isCustomMsg = css.isCustomMsg()
        // Custom messages get no rich body. canRichBody is the show condition passed for previews,
        // the file card, images, the file list and restricted files.
        val canRichBody = !isCustomMsg
        bindPreviewLinks(container, canRichBody, data, css.isForwardedMsg())
        val hasFileCardShown = bindFileCards(container, data, canRichBody)
        // When a file card is shown, the card's items get this presenter as listener and the
        // whole-message click is removed. Otherwise a tap anywhere performs the message click.
        messageView.setOnClickListener(if (hasFileCardShown) null else clickAction)
        // A playable video is shown only if at least one file may be played in this message.
        val showVideo = data.hasMultipleFiles() && !hasFileCardShown && data.multipleZoomfiles.any {
            // A file counts when it is playable in a mixed message and either restriction checks
            // are skipped or it is not download-restricted for the session.
            it.isPlayableVideoInMixMsg && (data.skipRestrictionCheck || !it.isRestrictionDownload(data.getSession()))
        }
        (inflateView(container, R.id.vsVideoView) { showVideo } as MessagePlayableVideoView?)?.let {
            bindVideo(it, data)
        }
        val imageLayout = inflateView(
            container,
            R.id.multiImageLayout
        ) { canRichBody } as MessageMultiImageImprovementsLayout?
        imageLayout?.let {
            if (it.visibility == View.VISIBLE) bindImages(it, data)
        }
        (inflateView(
            container,
            R.id.multiFileLayout
        ) { canRichBody && !hasFileCardShown && !showVideo } as MessageMultiFileImprovementsLayout?)?.let {
            // This layout is requested only when there is neither a file card nor a video, so at
            // most one of those three shows the files.
            if (it.visibility == View.VISIBLE) {
                bindFiles(it, data)
                applyTopMargin(it, imageLayout)
            }
        }
        (inflateView(
            container,
            R.id.restrictionFileLayout
        ) { canRichBody } as MessageRestrictionFileImprovementsLayout?)?.let {
            if (it.visibility == View.VISIBLE) bindRestrictedFiles(it, data)
        }
        // Always null; the views are bound in place inside container.
        return null
    }

    private fun bindFileCards(
        container: View,
        data: MessageItem,
        canRichBody: Boolean
    ): Boolean {
        // inflateStub gets a factory that builds the card through the message context's view
        // factory. It also gets a condition that allows the card only for rich bodies whose
        // session does not hide file cards.
        val fallbackFileCard: LinearLayout? = inflateStub(
            container,
            R.id.stubFileCardContainer,
            R.id.inflatedFileCardContainer,
            {
                data.msgContext.getViewFactory().inflateFileCard(
                    container,
                    R.id.stubFileCardContainer,
                    R.id.inflatedFileCardContainer
                )
            },
            { canRichBody && !data.getSession().isFileCardHidden() }
        )
        // The card counts as shown only if it exists, is visible and bindLinearFiles accepts it.
        return fallbackFileCard != null && fallbackFileCard.visibility == View.VISIBLE &&
                bindLinearFiles(fallbackFileCard, data)
    }

    private fun bindPreviewLinks(container: View, canRichBody: Boolean, data: MessageItem, isForwardedMsg: Boolean) {
        val previewHolder = findView(container, R.id.previewLabel) as TextView?
        val previewPanel = findView(container, R.id.panelLinkPreview) as AdaptWidthLinearLayout?
        val linksHolder = findView(container, R.id.linksLayout) as AdaptWidthLinearLayout?

        if (ZmDeviceUtils.isTabletNew()) {
            previewPanel?.setMaximunWidth(
                container.context.resources
                    .getDimensionPixelSize(R.dimen.zm_msg_template_width)
            )
            linksHolder?.setMaximunWidth(
                container.context.resources
                    .getDimensionPixelSize(R.dimen.zm_msg_template_width)
            )
        }

        // Without a rich body, both preview holders are cleared and hidden and the label loses its
        // click listener, so nothing from an earlier binding stays.
        if (!canRichBody) {
            previewPanel?.run {
                removeAllViews()
                visibility = View.GONE
            }

            linksHolder?.run {
                removeAllViews()
                visibility = View.GONE
            }

            previewHolder?.run {
                setOnClickListener(null)
                visibility = View.GONE
            }

            return
        }

        if (previewPanel != null && linksHolder != null) {
            templateHelper.bindTemplateViews(
                container.context,
                data,
                previewPanel,
                linksHolder
            )
        }

        // Forwarded messages drop the link details.
        if (isForwardedMsg) {
            // Here the label and preview panel keep what bindTemplateViews left. Only the link
            // list is cleared and hidden, and no toggle listener is set.
            linksHolder?.run {
                removeAllViews()
                visibility = View.GONE
            }
            return
        }

        CollapsibleViewHelper.bindLinkPreview(linksHolder, previewHolder, data.messageId)
        previewHolder?.setOnClickListener { onPreviewClick(data, linksHolder, previewHolder, it) }
        // Moves this message's record to the newest position, so it is among the last evicted
        // while still shown.
        CollapsibleViewHelper.getSharedRecord().refreshRecord(data.messageId)
    }

    override fun onItemLongClick(zoomFile: MMZoomFile) {
        messageView.onLongClickFile(zoomFile)
    }

    override fun onItemClick(zoomFile: MMZoomFile) {
        // A single image or GIF in a message without text opens the media viewer. Anything else is
        // handled as a file click.
        if (messageView.messageItem?.isSingleMediaItem() == true) {
            messageView.openSingleMedia()
        } else {
            messageView.onClickFile(zoomFile)
        }
    }

    private fun bindVideo(it: MessagePlayableVideoView, data: MessageItem) {
        it.setMessageItem(data)
        it.setOnItemClickListener(this)
    }

    private fun bindImages(it: MessageMultiImageImprovementsLayout, data: MessageItem) {
        it.setMessageItem(data)
        it.setOnItemClickListener(this)
    }

    private fun bindFiles(it: MessageMultiFileImprovementsLayout, data: MessageItem) {
        it.setMessageItem(data)
        it.setOnItemClickListener(this)
    }

    private fun bindRestrictedFiles(it: MessageRestrictionFileImprovementsLayout, data: MessageItem) {
        it.setMessageItem(data)
        it.setOnItemClickListener(this)
    }

    private fun bindLinearFiles(fallbackFileCard: LinearLayout, data: MessageItem): Boolean {
        fallbackFileCard.orientation = LinearLayout.VERTICAL

        (fallbackFileCard as? MessageMultiFileImprovementsLayout)?.apply {
            setMessageItem(data)
            setOnItemClickListener(this@RichFileBodyPresenter)
            if (visibility != View.GONE) return true
        }

        return false
    }

    private fun applyTopMargin(it: MessageMultiFileImprovementsLayout, imageLayout: View?) {
        (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Adds a 2 dp gap only when the image layout is also visible. Otherwise the margin is
            // reset to 0, so a gap from an earlier binding does not linger.
            topMargin = if (imageLayout != null && it.visibility == View.VISIBLE && imageLayout.visibility == View.VISIBLE) {
                DisplayUtils.dpToPx(it.context, 2f)
            } else {
                0
            }
        }
    }

    override fun onFileClick(zoomFile: MMZoomFile?) {
        messageView.onClickFile(zoomFile)
    }

    override fun onFileLongClick(zoomFile: MMZoomFile?) {
        messageView.onLongClickFile(zoomFile)
    }

    companion object {
        private fun MessageItem.isSingleMediaItem(): Boolean {
            // A non-empty body returns false at once: isNullOrEmpty gives false, takeIf keeps it
            // and let returns. Example: body "hi" with one image gives false, while an empty body
            // with one Giphy gives true.
            this.getMessageBody().isNullOrEmpty().takeIf { !it }?.let { return false }

            return multipleZoomfiles.let { files ->
                if (files.size != 1) {
                    false
                } else files[0].let { file ->
                    file.isImage || file.isGiphy
                }
            }
        }

        private fun onPreviewClick(
            data: MessageItem,
            holder: AdaptWidthLinearLayout?,
            hint: TextView?,
            it: View
        ) {
            // Toggles the record using the current number of previews, then redraws the label and
            // panel from the new record.
            CollapsibleViewHelper.getSharedRecord().updateRecord(data.messageId, holder?.childCount ?: 0)
            CollapsibleViewHelper.bindLinkPreview(holder, hint, data.messageId)
        }
    }

}

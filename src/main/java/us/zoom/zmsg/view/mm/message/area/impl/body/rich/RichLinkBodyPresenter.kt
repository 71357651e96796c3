/*
 * Binds link previews for a message that shows link or GIF content, choosing among three states.
 * Either everything is hidden, or a single GIF preview shows with no details or label, or link
 * templates show with a collapsible details list. The collapsed or expanded state of the details
 * comes from CollapsibleViewHelper's shared record, which a click on the label toggles. Unlike the
 * file presenter, this one always leaves the whole message clickable.
 */
package us.zoom.zmsg.view.mm.message.area.impl.body.rich

import android.view.View
import android.widget.TextView
import us.zoom.libtools.utils.ZmDeviceUtils
import util.CollectionUtils
import us.zoom.proguard.MessageBodyBinder
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageStyle
import us.zoom.proguard.RichBodyBinder
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.AdaptWidthLinearLayout
import us.zoom.zmsg.view.mm.message.TemplatePreviewHelper

class RichLinkBodyPresenter(
    val messageView: us.zoom.zmsg.view.mm.message.MessageItem
) : MessageBodyBinder<MessageItem>(), RichBodyBinder {
    private val templateHelper = TemplatePreviewHelper(messageView)
    private val clickAction: (View) -> Unit = { _ -> messageView.performMessageClick() }

    override fun unbind(container: View) {
    }

    override fun bind(
        container: View,
        data: MessageItem,
        css: MessageStyle
    ): View? {
        // Custom messages are passed as not rich, which hides every preview view.
        bindLinks(container, data, canRichBody = !css.isCustomMsg())
        messageView.setOnClickListener(clickAction)
        return null
    }

    private fun bindLinks(
        container: View,
        data: MessageItem,
        canRichBody: Boolean,
    ) {
        val isGifMsg = data.isGifMsg() || data.isGiphyMsg()
        val isLinksEmpty = CollectionUtils.isEmpty(data.parsedLinks)

        val hint = findView(container, R.id.previewLabel) as TextView?
        val previewHolder = findView(container, R.id.panelLinkPreview) as AdaptWidthLinearLayout?
        val detailHolder = findView(container, R.id.linksLayout) as AdaptWidthLinearLayout?

        if (ZmDeviceUtils.isTabletNew()) {
            previewHolder?.setMaximunWidth(
                container.context.resources.getDimensionPixelSize(R.dimen.zm_msg_template_width)
            )
            detailHolder?.setMaximunWidth(
                container.context.resources.getDimensionPixelSize(R.dimen.zm_msg_template_width)
            )
        }

        // Everything is hidden when rich bodies are off, or when there are no links and the
        // message is neither a GIF nor a Giphy. A GIF without links still gets a preview.
        if (!canRichBody || (isLinksEmpty && !isGifMsg)) {
            previewHolder?.run {
                removeAllViews()
                visibility = View.GONE
            }

            detailHolder?.run {
                removeAllViews()
                visibility = View.GONE
            }

            hint?.run {
                setOnClickListener(null)
                visibility = View.GONE
            }

            return
        }

        // Only GIF messages reach here without links. The preview panel gets a template, the
        // details list stays hidden and the label is hidden.
        if (isLinksEmpty) {
            previewHolder?.run {
                removeAllViews()
                templateHelper.bindPreview(
                    this,
                    data.getSession(),
                    data.msgContext,
                )
                visibility = View.VISIBLE
            }

            detailHolder?.run {
                removeAllViews()
                visibility = View.GONE
            }

            hint?.run {
                setOnClickListener(null)
                visibility = View.GONE
            }
        } else {
            // Templates are built only when both holders exist, but the collapse state is applied
            // either way. With three link previews and no record, the details start hidden.
            if (previewHolder != null && detailHolder != null) {
                templateHelper.bindLinkTemplates(
                    container.context,
                    data,
                    previewHolder,
                    detailHolder
                )
            }

            CollapsibleViewHelper.bindLinkPreview(detailHolder, hint, data.messageId)
            hint?.setOnClickListener { onLinkClick(data, detailHolder, hint, it) }
            // Moves this message's record to the newest position so that, with at most 50 ids
            // kept, a message still on screen is among the last evicted.
            CollapsibleViewHelper.getSharedRecord().refreshRecord(data.messageId)
        }
    }

    /**
     * Exposes the container the helper built its preview in, for callers through RichBodyBinder.
     */
    override fun getPreviewView(): View? = templateHelper.getPreviewContainer()

    companion object {
        private fun onLinkClick(
            data: MessageItem,
            detailHolder: AdaptWidthLinearLayout?,
            hint: TextView?,
            it: View
        ) {
            // The current child count decides the toggle: one preview records Collapsed, more
            // record Expand, and a second click removes the entry.
            CollapsibleViewHelper.getSharedRecord().updateRecord(data.messageId, detailHolder?.childCount ?: 0)
            CollapsibleViewHelper.bindLinkPreview(detailHolder, hint, data.messageId)
        }
    }

}
